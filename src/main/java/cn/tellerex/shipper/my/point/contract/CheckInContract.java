/*
 * Declares only the view side of the check-in screen, which CheckInPresenter drives: it shows and
 * hides the loading dialog, redirects to login, receives history and check-in results, and gets
 * ranking refreshes keyed by an integer type.
 */
package cn.tellerex.shipper.my.point.contract;

import cn.tellerex.shipper.bean.CheckInHistoryBean;
import cn.tellerex.shipper.bean.RankingBean;
import cn.tellerex.shipper.postBean.OnlyPageAndSize;

import java.util.List;

public interface CheckInContract {
    interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();

        void refreshCheckIn(List<CheckInHistoryBean> listBeans);

        void checkInSuccess(String data);

        void refreshEarlyFirst(RankingBean rankingBean);

        void refreshPowerFirst(RankingBean rankingBean);

        void rankSuccess(RankingBean rankingBean, int type);

        void clearCount(int type);

        /**
         * The presenter reads this bean for the given ranking type just before each ranking
         * request, and after clearCount when the load is a cleared one.
         */
        OnlyPageAndSize getPostBean(int type);

        void ifLoadMore(boolean isLoadMore, boolean hasMoreData);
    }
}
