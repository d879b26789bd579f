package app.text.phone;

/**
 * Formats text into the phone number layout XXX XXXX XXXX.
 */
@SuppressWarnings("WeakerAccess")
public class PhoneFormatter {

    /**
     * This static is mutable. The no-argument PhoneTextWatcher constructor reads it when it runs,
     * so a later change only affects watchers created afterwards.
     */
    public static char DEFAULT_SEPARATOR = ' ';

    public final StringBuilder buffer = new StringBuilder();
    public char separator = DEFAULT_SEPARATOR;

    public void clear() {
        buffer.setLength(0);
    }

    public char getSeparator() {
        return separator;
    }

    /**
     * The buffer keeps the raw characters. Each append reformats the whole buffer.
     */
    public String append(char c) {
        buffer.append(c);
        String output = format(buffer.toString());
        // Falls back to the raw buffer when formatting drops everything. For example, a buffer
        // holding only a separator at index 0 formats to "".
        return output.length() > 0 ? output : buffer.toString();
    }

    public void setSeparator(char separator) {
        this.separator = separator;
    }

    /**
     * Example: "12345678901" becomes "123 4567 8901", and an empty input gives "".
     */
    public final String format(String input) {
        //XXX XXXX XXXX
        final StringBuilder sb = new StringBuilder();
        if (!input.isEmpty()) {
            for (int i = 0; i < input.length(); i++) {
                // A separator at input index 3 or 8 is kept because that is its slot. Separators
                // anywhere else are dropped.
                if (i == 3 || i == 8 || input.charAt(i) != separator) {
                    sb.append(input.charAt(i));

                    // Put a separator before the 4th and 9th character unless that character already is one
                    if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != separator) {
                        sb.insert(sb.length() - 1, separator);
                    }
                }
            }
        }

        return sb.toString();
    }
}
