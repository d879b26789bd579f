package app.text.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneTextWatcherTest {
    private String lastValue;
    private boolean lastIsPhone;

    private EditText field() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        PhoneTextWatcher watcher = new PhoneTextWatcher();
        watcher.setCallback(new PhoneCallback() {
            @Override
            public void afterTextChanged(String value, boolean isPhone) {
                lastValue = value;
                lastIsPhone = isPhone;
            }
        });
        editText.addTextChangedListener(watcher);
        return editText;
    }

    @Test
    public void formatterPutsSeparatorsAfterThirdAndSeventhDigit() {
        assertEquals("123 4567 8901", new PhoneFormatter().format("12345678901"));
        assertEquals("", new PhoneFormatter().format(""));
    }

    @Test
    public void typedNumberIsFormattedAndReportedAsPhone() {
        EditText editText = field();
        editText.setText("13812345678");
        assertEquals("138 1234 5678", editText.getText().toString());
        assertEquals("13812345678", lastValue);
        assertTrue(lastIsPhone);
    }

    @Test
    public void nonDigitsAreDroppedAndTooLongIsNoPhone() {
        EditText editText = field();
        editText.setText("138a1-2");
        assertEquals("138 12", editText.getText().toString());
        assertFalse(lastIsPhone);
        editText.setText("1381234567890");
        assertEquals("1381234567890", lastValue);
        assertFalse(lastIsPhone);
    }

    @Test
    public void cursorStaysAfterTheLastDigitWhenOnlyASeparatorFollowsIt() {
        EditText editText = field();
        editText.setText("1384");
        editText.setSelection(3);
        // "138 4" loses its last digit while the cursor sits after the "8".
        editText.getText().delete(4, 5);
        assertEquals("138", editText.getText().toString());
        assertEquals(3, editText.getSelectionStart());
    }
}
