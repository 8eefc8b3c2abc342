/* Stand-in for MobTech SecVerify (not served): lets the app follow the one-key login page's events. The page is
 * never shown here, so the registered callbacks are kept and never called. */
package com.mob.secverify;

public interface OAuthPageEventCallback {

    void initCallback(OAuthPageEventResultCallback callback);

    /**
     * The setters only store each callback and nothing here ever calls one, unlike SecVerify,
     * which calls them as its login page opens, closes, is tapped or changes its checkbox.
     */
    class OAuthPageEventResultCallback {

        PageOpenedCallback pageOpened;
        PageClosedCallback pageClosed;
        LoginBtnClickedCallback loginBtnClicked;
        AgreementPageClosedCallback agreementPageClosed;
        AgreementClickedCallback agreementPageOpened;
        CusAgreement1ClickedCallback cusAgreement1Clicked;
        CusAgreement2ClickedCallback cusAgreement2Clicked;
        CheckboxStatusChangedCallback checkboxStatusChanged;

        public void pageOpenCallback(PageOpenedCallback callback) {
            pageOpened = callback;
        }

        public void pageCloseCallback(PageClosedCallback callback) {
            pageClosed = callback;
        }

        public void loginBtnClickedCallback(LoginBtnClickedCallback callback) {
            loginBtnClicked = callback;
        }

        public void agreementPageClosedCallback(AgreementPageClosedCallback callback) {
            agreementPageClosed = callback;
        }

        public void agreementPageOpenedCallback(AgreementClickedCallback callback) {
            agreementPageOpened = callback;
        }

        public void cusAgreement1ClickedCallback(CusAgreement1ClickedCallback callback) {
            cusAgreement1Clicked = callback;
        }

        public void cusAgreement2ClickedCallback(CusAgreement2ClickedCallback callback) {
            cusAgreement2Clicked = callback;
        }

        public void checkboxStatusChangedCallback(CheckboxStatusChangedCallback callback) {
            checkboxStatusChanged = callback;
        }
    }

    interface PageOpenedCallback {
        void handle();
    }

    interface PageClosedCallback {
        void handle();
    }

    interface LoginBtnClickedCallback {
        void handle();
    }

    interface AgreementPageClosedCallback {
        void handle();
    }

    interface AgreementClickedCallback {
        void handle();
    }

    interface CusAgreement1ClickedCallback {
        void handle();
    }

    interface CusAgreement2ClickedCallback {
        void handle();
    }

    interface CheckboxStatusChangedCallback {
        void handle(boolean checked);
    }
}
