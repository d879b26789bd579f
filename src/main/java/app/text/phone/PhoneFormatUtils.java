package app.text.phone;

/**
 * Helpers of PhoneTextWatcher: its formatter and what counts as a digit of a phone number.
 */
public final class PhoneFormatUtils {
    private PhoneFormatUtils() {
    }

    public static PhoneFormatter createFormatter() {
        return new PhoneFormatter();
    }

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }
}
