/*
 * Declares what the evaluation screen must provide: a refreshView with no arguments after a
 * submit, a refreshView that takes the loaded items, loading-dialog control and a login redirect.
 */
package cn.tellerex.shipper.my.finished.evaluate;

import cn.tellerex.shipper.bean.ConfigDataBean;

import java.util.List;

public interface EvaluateContract {
    interface IView {
        void refreshView();

        void refreshView(List<ConfigDataBean> result);

        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();
    }
}
