/*
 * Declares view callbacks for the second phone-change step: timer start, success, and an upload
 * given a token and key; SView declares no members.
 */
package cn.tellerex.shipper.my.personal.contract;

public interface ChangePhoneContract2 {
    interface IView {
        void startTimer();
        void changeSuccess();
        void upload(String sToken, String key);
        void showLoadingDialog();
        void hideLoadingDialog();
        void toLogin();
    }

    public interface SView {
    }
}
