package cn.tellerex.shipper.my;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.InviteCodeBean;
import cn.tellerex.shipper.postBean.LayoutListBean;

import greendao.bean.LayoutBean;
import greendao.bean.UserBean;

import java.util.List;

import rx.Observable;

public interface MyFragmentContract {

    interface IPresenter{
        void getData();

        void initDatas();

        void layoutMenu();

        void initMassegeCount();
    }
    interface IView{
        void showLoadingDialog();

        void hideLoadingDialog();

        void initData(List<LayoutBean> result);

        void initData(UserBean result);

        void initData2(UserBean result);

        void initData(String result);

        void showCode(InviteCodeBean bean);

        void showAuditFailue(UserBean bean);

        void toLogin();

        void updateFailed(List<String> result);

        void inintSign(boolean b);
    }

    interface IModel{
        Observable<BaseBean> layoutMenu(LayoutListBean bean);

        Observable<BaseBean> layoutMeuserIndexShipperIndexDatanu();

        Observable<BaseBean> message();

        Observable<BaseBean> getCode();
    }
}
