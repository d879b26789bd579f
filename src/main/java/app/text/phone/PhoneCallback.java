/*
 * Listener that PhoneTextWatcher calls with the separator-free text and an eleven-digit check.
 */
package app.text.phone;

public abstract class PhoneCallback {
    public abstract void afterTextChanged(String valueWithoutSeparator, boolean isPhoneNumber);
}
