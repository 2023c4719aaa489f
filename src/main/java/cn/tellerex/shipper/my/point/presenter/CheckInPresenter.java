/*
 * Drives the check-in screen. initData loads the check-in history and starts a cleared type 1
 * ranking, and its success chains a cleared type 2 request, so the two ranking lists load one
 * after the other. Response data is parsed with fastjson. Unsuccessful bodies show their message,
 * and a failure whose text equals the fixed verification string sends the view to login.
 */
package cn.tellerex.shipper.my.point.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.CheckInHistoryBean;
import cn.tellerex.shipper.bean.RankingBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.point.contract.CheckInContract;
import cn.tellerex.shipper.my.point.model.CheckInModel;
import cn.tellerex.shipper.postBean.OnlyPageAndSize;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class CheckInPresenter extends MVPPresenter<CheckInContract.IView, CheckInModel> {
    @Override
    protected CheckInModel createModel() {
        return new CheckInModel();
    }

    @Override
    protected void initData() {
        loadCheckInHistory();
        loadRanking(true, 1);
    }

    /**
     * Shows the loading dialog before subscribing, and the success and failure handlers each hide
     * it before anything else.
     */
    public void checkIn() {
        view.showLoadingDialog();
        addSubscription(model.checkIn(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object t) {
                handleCheckIn((BaseBean) t);
            }

            protected void handleCheckIn(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    view.checkInSuccess(bean.getData());
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String error) {
                view.hideLoadingDialog();
                // Any other error hides the dialog and shows the message.
                if (error.equals("验证失败")) {
                    view.toLogin();
                } else {
                    ToastUtil.showShortToastCenter(error);
                }
            }
        });
    }

    public void loadCheckInHistory() {
        addSubscription(model.loadCheckInHistory(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object t) {
                handleHistory((BaseBean) t);
            }

            protected void handleHistory(BaseBean bean) {
                if (bean.isSuccess()) {
                    // fastjson parses the data string as a JSON array of history beans, and the
                    // list goes to the view without a null or empty check.
                    List<CheckInHistoryBean> listBeans = JSONObject.parseArray(bean.getData(), CheckInHistoryBean.class);
                    view.refreshCheckIn(listBeans);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String error) {
                // The history load never showed the dialog, so it leaves the dialog to the
                // ranking or check-in call that opened it.
                ToastUtil.showShortToastCenter(error);
                // The toast above runs first, so a login redirect still shows the error text.
                if (error.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    /**
     * With clear true, clearCount runs before getPostBean, so the paging bean is read after the
     * reset and the result goes to the first-list refreshers. With clear false, the bean is read
     * as the view left it and the result goes to rankSuccess.
     */
    public void loadRanking(final boolean clear, final int type) {
        view.showLoadingDialog();
        if (clear) {
            view.clearCount(type);
        }
        OnlyPageAndSize postBean = view.getPostBean(type);
        addSubscription(model.ranking(postBean, type), new RxSubscriber() {
            @Override
            protected void onSuccess(Object t) {
                handleRanking((BaseBean) t);
            }

            protected void handleRanking(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    RankingBean rankingBean = JSONObject.parseObject(bean.getData(), RankingBean.class);
                    if (clear) {
                        if (1 == type) {
                            view.refreshEarlyFirst(rankingBean);
                            // The type 2 ranking is chained only after type 1 succeeds; if type 1
                            // fails, initData never requests type 2. The nested call reopens the
                            // dialog that was just hidden.
                            loadRanking(true, 2);
                        } else {
                            view.refreshPowerFirst(rankingBean);
                        }
                    } else {
                        view.rankSuccess(rankingBean, type);
                    }
                } else {
                    // An unsuccessful body resets the view's paging state with both flags false
                    // before showing the message.
                    view.ifLoadMore(false, false);
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String error) {
                view.hideLoadingDialog();
                view.ifLoadMore(false, false);
                // Unlike the history load, this handler shows no toast; only the fixed
                // verification string leads to any further action.
                if (error.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }
}
