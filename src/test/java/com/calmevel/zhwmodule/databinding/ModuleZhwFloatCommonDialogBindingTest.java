package com.calmevel.zhwmodule.databinding;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.resources.LayoutIds;
import app.resources.StringRes;
import app.ui.ids.ViewIds;

/** The numbers the id holders give are the ones aapt gives the resources they name. */
@RunWith(RobolectricTestRunner.class)
public class ModuleZhwFloatCommonDialogBindingTest {
  @Test
  public void inflatesWithTheHoldersNumbers() {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    ModuleZhwFloatCommonDialogBinding binding =
        ModuleZhwFloatCommonDialogBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));

    assertEquals(ViewIds.title, binding.title.getId());
    assertEquals("module_zhw_float_common_dialog",
        res.getResourceEntryName(LayoutIds.module_zhw_float_common_dialog));
    // library resources too: a string written <string description=".." name="..">, an enum value id
    assertEquals("mtrl_picker_cancel", res.getResourceEntryName(StringRes.mtrl_picker_cancel));
    assertEquals("BOTH", res.getResourceEntryName(ViewIds.BOTH));
  }
}
