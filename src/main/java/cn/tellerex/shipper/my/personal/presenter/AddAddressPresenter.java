/*
 * Drives an address add/edit screen. Each public action shows the loading dialog, sends an id or
 * address bean through AddAddressModel with addSubscription, and routes the server's BaseBean to a
 * matching handle method. Every path hides the dialog again, whether the call succeeds or fails. A
 * failure whose message equals the fixed string compared in onFailure also sends the view to
 * login. Loading fills the view with the parsed AddAddressPostBean, while delete, save and update
 * close the screen through tofinish only when the server reports success.
 */
package cn.tellerex.shipper.my.personal.presenter;

import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.my.personal.contract.AddAddressContract;
import cn.tellerex.shipper.my.personal.model.AddAddressModel;
import cn.tellerex.shipper.postBean.AddAddressPostBean;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class AddAddressPresenter extends MVPPresenter<AddAddressContract.IView,AddAddressModel> implements AddAddressContract.IPresenter {
    @Override
    protected AddAddressModel createModel() {
        return new AddAddressModel();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void getList(String id) {
        view.showLoadingDialog();
        // The id is wrapped in OnlyIdBean because the model's list and delete calls take that bean
        // rather than a raw string.
        OnlyIdBean onlyIdBean=new OnlyIdBean(id);
        addSubscription(model.getUserAddressList(onlyIdBean),new RxSubscriber(){
            @Override
            protected void onSuccess(Object o) {
                BaseBean data= (BaseBean) o;
                handleAddressList(data);
            }

            @Override
            protected void onFailure(String message) {
                ToastUtil.showShortToastCenter(message);
                view.hideLoadingDialog();
                // The login redirect fires only on an exact match of this text; any other failure
                // just shows the toast. A null message would throw here.
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    /**
     * 处理地址列表
     * @param data
     */
    protected void handleAddressList(BaseBean data){
        view.hideLoadingDialog();
        if (data.isSuccess()){
            // data.getData() is parsed with fastjson into a single AddAddressPostBean, so one bean
            // type serves both for showing an existing address and for posting save or update.
            AddAddressPostBean addAddressPostBean= JSONObject.parseObject(data.getData(),AddAddressPostBean.class);
            view.initData(addAddressPostBean);
        }else{
            ToastUtil.showShortToastCenter(data.getMessage());
        }
    }

    @Override
    public void delete(String id) {
        view.showLoadingDialog();
        OnlyIdBean onlyIdBean=new OnlyIdBean(id);
        addSubscription(model.delete(onlyIdBean),new RxSubscriber(){
            @Override
            protected void onSuccess(Object o) {
                BaseBean data= (BaseBean) o;
                handleDeleteResult(data);
            }

            @Override
            protected void onFailure(String message) {
                ToastUtil.showShortToastCenter(message);
                view.hideLoadingDialog();
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    /**
     * 处理删除结果
     * @param data
     */
    protected void handleDeleteResult(BaseBean data){
        view.hideLoadingDialog();
        if (data.isSuccess()){
            ToastUtil.showShortToastCenter("删除成功！");
            // The screen closes only after the server confirms, so a failed delete leaves the user
            // on the form with the server's message.
            view.tofinish();
        }else{
            ToastUtil.showShortToastCenter(data.getMessage());
        }
    }

    @Override
    public void save(AddAddressPostBean addAddressPostBean) {
        view.showLoadingDialog();
        // save and update differ only in the model call and the toast text. Both post the whole
        // AddAddressPostBean built by the view.
        addSubscription(model.save(addAddressPostBean),new RxSubscriber(){
            @Override
            protected void onSuccess(Object o) {
                BaseBean data= (BaseBean) o;
                handleSaveResult(data);
            }

            @Override
            protected void onFailure(String message) {
                ToastUtil.showShortToastCenter(message);
                view.hideLoadingDialog();
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    /**
     * 处理添加结果
     * @param data
     */
    protected void handleSaveResult(BaseBean data){
        view.hideLoadingDialog();
        if (data.isSuccess()){
            ToastUtil.showShortToastCenter("添加成功！");
            view.tofinish();
        }else{
            ToastUtil.showShortToastCenter(data.getMessage());
        }
    }

    @Override
    public void update(AddAddressPostBean addAddressPostBean) {
        view.showLoadingDialog();
        addSubscription(model.update(addAddressPostBean),new RxSubscriber(){
            @Override
            protected void onSuccess(Object o) {
                BaseBean data=(BaseBean) o;
                handleUpdateResult(data);
            }

            @Override
            protected void onFailure(String message) {
                ToastUtil.showShortToastCenter(message);
                view.hideLoadingDialog();
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    /**
     * 处理编辑结果
     * @param data
     */
    protected void handleUpdateResult(BaseBean data){
        view.hideLoadingDialog();
        if (data.isSuccess()){
            ToastUtil.showShortToastCenter("编辑成功！");
            view.tofinish();
        }else{
            ToastUtil.showShortToastCenter(data.getMessage());
        }
    }

}
