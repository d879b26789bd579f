/*
 * Stand-in for the Aliyun one-key login SDK (a sign-in service, not rebuilt): the look of the
 * SDK's own login page. That page never opens here (see PhoneNumberAuthHelper), so the builder
 * takes the settings callers give and keeps none.
 */
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {
    public static class Builder {
        public Builder setLightColor(boolean light) { return this; }
        public Builder setNavColor(int color) { return this; }
        public Builder setBottomNavColor(int color) { return this; }
        public Builder setNavText(String text) { return this; }
        public Builder setNavReturnImgPath(String drawableName) { return this; }
        public Builder setNavReturnImgHeight(int dp) { return this; }
        public Builder setNavReturnImgWidth(int dp) { return this; }
        public Builder setNumFieldOffsetY(int dp) { return this; }
        public Builder setNumberSize(int sp) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setSloganOffsetY(int dp) { return this; }
        public Builder setSloganTextSize(int sp) { return this; }
        public Builder setSloganTextColor(int color) { return this; }
        public Builder setLogBtnText(String text) { return this; }
        public Builder setLogBtnBackgroundPath(String drawableName) { return this; }
        public Builder setLogBtnHeight(int dp) { return this; }
        public Builder setLogBtnWidth(int dp) { return this; }
        public Builder setLogBtnOffsetY(int dp) { return this; }
        public Builder setLogBtnTextColor(int color) { return this; }
        public Builder setSwitchAccHidden(boolean hidden) { return this; }
        public Builder setSwitchAccTextSize(int sp) { return this; }
        public Builder setPrivacyBefore(String text) { return this; }
        public Builder setPrivacyTextSize(int sp) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }
        public Builder setPrivacyState(boolean checked) { return this; }
        public Builder setPrivacyOffsetY(int dp) { return this; }
        public Builder setCheckBoxWidth(int dp) { return this; }
        public Builder setCheckBoxHeight(int dp) { return this; }
        public Builder setUncheckedImgPath(String drawableName) { return this; }
        public Builder setCheckedImgPath(String drawableName) { return this; }

        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
