/*
 * Drives the add-bank-card screen. On init it fills in the holder name from the locally stored
 * user. Its two addCard overloads send either a new card or a location update for an existing card
 * id through the model. Both requests share one result path: the loading dialog is shown before
 * the call and hidden in every callback, a successful response's data goes to view.addData, and a
 * failure whose text matches the fixed message in onFailure sends the view to login.
 */
package cn.tellerex.shipper.my.purse.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.purse.contract.AddCardContract;
import cn.tellerex.shipper.my.purse.model.AddCardModel;
import cn.tellerex.shipper.postBean.BankCardAddBean;
import cn.tellerex.shipper.postBean.UpdateCarPostBean;
import cn.tellerex.shipper.utils.ToastUtil;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

public class AddCardPresenter extends MVPPresenter<AddCardContract.IView, AddCardModel> {

    @Override
    protected AddCardModel createModel() {
        return new AddCardModel();
    }

    @Override
    protected void initData() {
        // Any exception from the local user lookup is printed and swallowed, so a failed lookup
        // leaves the name field unset instead of crashing the screen.
        try {
            UserBean userBean = UserBizImpl.getInstanse().find();
            if (userBean != null) {
                view.initName(userBean.getTrueName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The name argument is stored as the bank name and code as the bank code, and the request is
     * sent through model.addCards.
     */
    public void addCard(String name, String cardNumber, String code, String province, String city) {
        view.showLoadingDialog();
        BankCardAddBean bankCardAddBean = new BankCardAddBean();
        bankCardAddBean.setBankcode(code);
        bankCardAddBean.setBankName(name);
        bankCardAddBean.setBankcardnumber(cardNumber);
        bankCardAddBean.setCity(city);
        bankCardAddBean.setProvince(province);
        addSubscription(model.addCards(bankCardAddBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleAddCardResult((BaseBean) o);
            }

            protected void handleAddCardResult(BaseBean baseBean) {
                view.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    view.addData(baseBean.getData());
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                // Only this exact message triggers the login redirect; any other failure text just
                // shows the toast.
                if (msg.equals("验证失败"))
                    view.toLogin();
            }
        });
    }

    /**
     * Reports back through the same view.addData callback as the five-argument overload, but sends
     * only the card id, province and city, in an UpdateCarPostBean through model.uplade.
     */
    public void addCard(String id, String province, String city) {
        view.showLoadingDialog();
        UpdateCarPostBean bankCardAddBean = new UpdateCarPostBean();
        bankCardAddBean.setId(id);
        bankCardAddBean.setCity(city);
        bankCardAddBean.setProvince(province);
        addSubscription(model.uplade(bankCardAddBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleUpdateCardResult((BaseBean) o);
            }

            protected void handleUpdateCardResult(BaseBean baseBean) {
                view.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    view.addData(baseBean.getData());
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败"))
                    view.toLogin();
            }
        });
    }
}
