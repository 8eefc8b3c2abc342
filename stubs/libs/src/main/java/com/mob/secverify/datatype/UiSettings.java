/* Stand-in for MobTech SecVerify (not served): the look of the one-key login page. That page is never shown
 * here (one-key login is unavailable), so the builder's settings are accepted and not kept. */
package com.mob.secverify.datatype;

public class UiSettings {

    /**
     * Every setter ignores its argument, and build returns settings that carry none of them,
     * unlike SecVerify, whose builder keeps each value for its login page.
     */
    public static class Builder {

        public Builder setNavCloseImgWidth(int width) {
            return this;
        }

        public Builder setNavCloseImgHeight(int height) {
            return this;
        }

        public Builder setLogoImgId(int resId) {
            return this;
        }

        public Builder setSwitchAccColorId(int resId) {
            return this;
        }

        public Builder setSwitchAccText(String text) {
            return this;
        }

        public Builder setLoginBtnImgId(int resId) {
            return this;
        }

        public Builder setLoginBtnTextId(String text) {
            return this;
        }

        public Builder setLoginBtnHeight(int height) {
            return this;
        }

        public Builder setCheckboxScaleX(float scale) {
            return this;
        }

        public Builder setCheckboxScaleY(float scale) {
            return this;
        }

        public Builder setAgreementCmccText(String text) {
            return this;
        }

        public Builder setAgreementColorId(int resId) {
            return this;
        }

        public Builder setCheckboxDefaultState(boolean checked) {
            return this;
        }

        public Builder setCheckboxHidden(boolean hidden) {
            return this;
        }

        public Builder setAgreementOffsetBottomY(int offset) {
            return this;
        }

        public Builder setImmersiveTheme(boolean immersive) {
            return this;
        }

        public Builder setImmersiveStatusTextColorBlack(boolean black) {
            return this;
        }

        public Builder setSloganOffsetBottomY(int offset) {
            return this;
        }

        public Builder setBottomTranslateAnim(boolean anim) {
            return this;
        }

        public UiSettings build() {
            return new UiSettings();
        }
    }
}
