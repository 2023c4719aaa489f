/*
 * Loads the user's cards page by page and deletes cards, keeping the accumulated list and the next
 * page number in fields that change only when a page arrives successfully. getCards sends a page
 * request and appends the parsed page to cards. It advances currentPage while fewer cards are held
 * than the server's total, then pushes the whole list and a load-more flag to the view. deleteCard
 * calls the model and then reloads from page one through getCards(true).
 */
package cn.tellerex.shipper.my.purse.presenter;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.MyCardBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.purse.contract.MyCardContract;
import cn.tellerex.shipper.my.purse.model.MyCardModel;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.postBean.OnlyPageAndSize;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MyCardPresenter extends MVPPresenter<MyCardContract.IView, MyCardModel> implements MyCardContract.IPresenter{
    /**
     * Next page to request; it is reset to 1 only by a successful refresh.
     */
    private int currentPage = 1;
    /**
     * Every card loaded so far; the same list instance is handed to view.setData on each success.
     */
    private List<MyCardBean.ListCard> cards = new ArrayList<>();

    @Override
    protected MyCardModel createModel() {
        return new MyCardModel();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void getCards(final boolean refresh) {
        // A refresh builds its request with page 1 but restores the old page right away, so a
        // failed refresh leaves paging where it was; the reset to 1 is repeated on success.
        final int previousPage = currentPage;
        if (refresh) {
            currentPage = 1;
        }
        view.showLoadingDialog();
        OnlyPageAndSize pageRequest = createPageRequest();
        currentPage = previousPage;
        addSubscription(model.getCards(pageRequest), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleCardsResult((BaseBean) o);
            }

            protected void handleCardsResult(BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    if (refresh) {
                        cards.clear();
                        currentPage = 1;
                    }
                    MyCardBean data = JSONObject.parseObject(baseBean.getData(), MyCardBean.class);
                    cards.addAll(data.getList());
                    // Example with a total of 25 and a page size of 10: a refresh loads 10 cards,
                    // and since 10 < 25 the page becomes 2 with load-more on. The next pages bring
                    // the count to 20 and then 25, and at 25 load-more is turned off.
                    if (cards.size() < data.getTotalCount()) {
                        currentPage++;
                        view.ifLoadMore(true, true);
                    } else {
                        view.ifLoadMore(true, false);
                    }
                    view.setData(cards);
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
                view.hideLoadingDialog();
            }

            @Override
            protected void onFailure(String message) {
                view.ifLoadMore(false, false);
                ToastUtil.showShortToastCenter(message);
                view.hideLoadingDialog();
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void deleteCard(String Id) {
        view.showLoadingDialog();
        addSubscription(model.deleteCards(createIdRequest(Id)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleDeleteResult((BaseBean) o);
            }

            protected void handleDeleteResult(BaseBean baseBean) {
                view.hideLoadingDialog();
                if (!baseBean.isSuccess()) {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
                // The list is reloaded even when the server rejects the delete, but not after a
                // transport failure.
                getCards(true);
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    private OnlyIdBean createIdRequest(String id) {
        OnlyIdBean bean = new OnlyIdBean();
        bean.setId(id);
        return bean;
    }

    private OnlyPageAndSize createPageRequest() {
        OnlyPageAndSize onlyPageAndSize = new OnlyPageAndSize();
        onlyPageAndSize.setCurrentPage(currentPage);
        onlyPageAndSize.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        return onlyPageAndSize;
    }
}
