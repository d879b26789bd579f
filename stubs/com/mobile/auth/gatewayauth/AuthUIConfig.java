package com.mobile.auth.gatewayauth;

import java.util.HashMap;
import java.util.Map;

/** Stand-in (Aliyun one-key login): the login page's look, kept by name. */
public class AuthUIConfig {
    public final Map<String, Object> values;

    AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder setLightColor(boolean value) { values.put("LightColor", value); return this; }
        public Builder setNavColor(int value) { values.put("NavColor", value); return this; }
        public Builder setBottomNavColor(int value) { values.put("BottomNavColor", value); return this; }
        public Builder setNavText(String value) { values.put("NavText", value); return this; }
        public Builder setNavReturnImgPath(String value) { values.put("NavReturnImgPath", value); return this; }
        public Builder setNavReturnImgHeight(int value) { values.put("NavReturnImgHeight", value); return this; }
        public Builder setNavReturnImgWidth(int value) { values.put("NavReturnImgWidth", value); return this; }
        public Builder setNumFieldOffsetY(int value) { values.put("NumFieldOffsetY", value); return this; }
        public Builder setNumberSize(int value) { values.put("NumberSize", value); return this; }
        public Builder setNumberColor(int value) { values.put("NumberColor", value); return this; }
        public Builder setSloganTextSize(int value) { values.put("SloganTextSize", value); return this; }
        public Builder setSloganTextColor(int value) { values.put("SloganTextColor", value); return this; }
        public Builder setSloganOffsetY(int value) { values.put("SloganOffsetY", value); return this; }
        public Builder setLogBtnText(String value) { values.put("LogBtnText", value); return this; }
        public Builder setLogBtnBackgroundPath(String value) { values.put("LogBtnBackgroundPath", value); return this; }
        public Builder setLogBtnHeight(int value) { values.put("LogBtnHeight", value); return this; }
        public Builder setLogBtnWidth(int value) { values.put("LogBtnWidth", value); return this; }
        public Builder setLogBtnOffsetY(int value) { values.put("LogBtnOffsetY", value); return this; }
        public Builder setLogBtnTextColor(int value) { values.put("LogBtnTextColor", value); return this; }
        public Builder setSwitchAccHidden(boolean value) { values.put("SwitchAccHidden", value); return this; }
        public Builder setPrivacyTextSize(int value) { values.put("PrivacyTextSize", value); return this; }
        public Builder setSwitchAccTextSize(int value) { values.put("SwitchAccTextSize", value); return this; }
        public Builder setPrivacyBefore(String value) { values.put("PrivacyBefore", value); return this; }
        public Builder setPrivacyState(boolean value) { values.put("PrivacyState", value); return this; }
        public Builder setPrivacyOffsetY(int value) { values.put("PrivacyOffsetY", value); return this; }
        public Builder setCheckBoxWidth(int value) { values.put("CheckBoxWidth", value); return this; }
        public Builder setCheckBoxHeight(int value) { values.put("CheckBoxHeight", value); return this; }
        public Builder setUncheckedImgPath(String value) { values.put("UncheckedImgPath", value); return this; }
        public Builder setCheckedImgPath(String value) { values.put("CheckedImgPath", value); return this; }

        public Builder setAppPrivacyOne(String name, String url) { values.put("AppPrivacyOne", name + " " + url); return this; }

        public Builder setAppPrivacyTwo(String name, String url) { values.put("AppPrivacyTwo", name + " " + url); return this; }

        public Builder setAppPrivacyColor(int base, int link) { values.put("AppPrivacyColor", base + " " + link); return this; }

        public AuthUIConfig create() {
            return new AuthUIConfig(values);
        }
    }
}
