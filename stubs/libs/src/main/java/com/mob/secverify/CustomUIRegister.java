/* Stand-in for MobTech SecVerify (not served): extra settings of the one-key login page, which is never shown here. */
package com.mob.secverify;

public class CustomUIRegister {

    /**
     * The body is empty, so the loading view is never hidden; in SecVerify this setting hides the
     * loading view on its login page.
     */
    public static void setLoadingViewHidden(boolean hidden) {
    }
}
