/*
 * Reformats an Editable's digits into the 3-4-4 layout after each edit, keeps the cursor beside
 * the same digit, and reports the separator-free value to an optional PhoneCallback.
 * afterTextChanged drives the work: formatText rebuilds the text through the shared
 * PhoneFormatter. The result is then written back with the formatting flag raised, so the watcher
 * ignores its own edit. While skipNextChange is set, edits pass through unformatted until the text
 * is emptied.
 */
package app.text.phone;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.util.regex.Pattern;

/**
 * Formats input into the phone number layout XXX XXXX XXXX while it is typed.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class PhoneTextWatcher implements TextWatcher {

    public final PhoneFormatter formatter = PhoneFormatUtils.createFormatter();
    public boolean formatting = false;
    public boolean skipNextChange;
    public PhoneCallback callback;

    public PhoneTextWatcher() {
        this(PhoneFormatter.DEFAULT_SEPARATOR);
    }

    public PhoneTextWatcher(final char separator) {
        formatter.setSeparator(separator);
        formatter.clear();
    }

    public boolean isPhoneNumber(String text) {
        String regexNumber = "\\d{11}";
        return Pattern.matches(regexNumber, text);
    }

    // Appends each digit to the formatter one step behind, so the last digit goes in after the
    // loop and its formatted return value becomes the result. Characters that isDigit rejects are
    // dropped, and text with no digits gives an empty string. For example, "1381234" gives "138
    // 1234". Digits past the eleventh are not cut, so "138123456789" gives "138 1234 56789".
    public String formatText(CharSequence s) {
        formatter.clear();
        final String digits = s.toString();
        String output = null;
        for (char c : digits.toCharArray()) {
            if (PhoneFormatUtils.isDigit(c)) {
                if (output != null) {
                    formatter.append(output.charAt(output.length() - 1));
                }

                output = String.valueOf(c);
            }
        }

        if (output != null) {
            output = formatter.append(output.charAt(0));
        }

        final String trimmed = output == null ? "" : output.trim();
        return !TextUtils.isEmpty(trimmed) ? trimmed : "";
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (formatting) {
            return;
        }

        if (skipNextChange) {
        }
    }

    @Override
    public synchronized void afterTextChanged(Editable s) {
        if (skipNextChange) {
            skipNextChange = s.length() != 0;
            return;
        }

        // The replace below calls this watcher again on the same thread. Because synchronized is
        // reentrant it does not block that nested call, so this flag is what makes the call
        // return.
        if (formatting) {
            return;
        }

        int selection = Selection.getSelectionEnd(s);
        boolean appended = selection == s.length();
        final String formatted = formatText(s);

        if (!formatted.equals(s.toString())) {
            if (!appended) {
                // Counts the digits before the cursor, then finds the index just after that many
                // digits in the formatted text. For example, "13812" with the cursor at 4 becomes
                // "138 12" with the cursor at 5.
                int digits = 0;
                int i = 0;
                while (i < s.length() && i < selection) {
                    if (PhoneFormatUtils.isDigit(s.charAt(i))) {
                        digits++;
                    }
                    i++;
                }

                int newSelection = 0;
                i = 0;
                int inc = 0;
                while (i < formatted.length()) {
                    if (inc == digits) {
                        newSelection = i;
                        break;
                    }

                    if (PhoneFormatUtils.isDigit(formatted.charAt(i))) {
                        inc++;
                    }

                    i++;
                }

                // The loop checks the count before reading each character, so a match reached only
                // after the last character lands here.
                if (i == formatted.length() && inc == digits) {
                    newSelection = i;
                }

                if (newSelection > 0) {
                    selection = newSelection;
                } else {
                    selection = 0;
                }
            } else {
                selection = formatted.length();
            }
        }

        if (!appended) {
            // Move the cursor back over separators so it sits right after a digit
            while (selection - 1 > 0 && !PhoneFormatUtils.isDigit(formatted.charAt(selection - 1))) {
                selection--;
            }
        }

        if (formatted != null) {
            try {
                formatting = true;
                s.replace(0, s.length(), formatted, 0, formatted.length());
                formatting = false;
                Selection.setSelection(s, selection);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Called after every handled edit, even when the text was already formatted.
        if (callback != null) {
            final String value = stripSeparator(s);
            callback.afterTextChanged(value, isPhoneNumber(value));
        }
    }

    public void setCallback(PhoneCallback callback) {
        this.callback = callback;
    }

    public String stripSeparator(CharSequence cs) {
        final String separator = String.valueOf(formatter.getSeparator());
        return cs.toString().replace(separator, "");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (formatting) {
            return;
        }

        if (skipNextChange) {
        }
    }
}
