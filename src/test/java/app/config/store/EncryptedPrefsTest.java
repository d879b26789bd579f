package app.config.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.log.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class EncryptedPrefsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void storedConfigIsEncryptedAndReadsBack() {
        PrefStore.putString(null, app, "alipay_cashier_dynamic_config", "{\"timeout\":15000}");
        String stored = PrefsHelper.getString(app, PrefStore.SP_NAME, "alipay_cashier_dynamic_config", "");
        assertTrue(stored, stored.matches("[0-9a-f]+"));
        assertEquals("{\"timeout\":15000}", PrefStore.getString(null, app, "alipay_cashier_dynamic_config", null));

        assertEquals("-1", PrefStore.getString(null, app, "utdid_factor", "-1"));
        assertNull(EncryptedPrefs.getString(null, PrefStore.SP_NAME, "utdid_factor"));
    }
}
