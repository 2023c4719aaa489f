/*
 * Declares only a view role for the personal profile screen, with two setData overloads (UserBean
 * and DetailsBean), an update-success callback carrying a storage token, and a failure callback
 * listing apiNames.
 */
package cn.tellerex.shipper.my.personal.contract;

import cn.tellerex.shipper.bean.DetailsBean;

import greendao.bean.UserBean;

import java.util.List;

public interface PersonalContract {
    interface IView {
        void setData(UserBean userBean);

        void updateDetailSuccess(String storageToken);

        void setData(DetailsBean detailsBean);

        void updateFailed(List<String> apiNames);

        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();
    }
}
