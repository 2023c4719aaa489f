/*
 * Attaches the views of an inflated layout to the matching fields of DeliveryFragment2 and sends
 * their clicks back to it. The constructor looks up each required view in source by resource id,
 * casts it where the fragment field needs a narrower type, and assigns it to the fragment. Every
 * clickable view gets a debounced listener that calls the same fragment.onViewClicked. The views
 * that carry a listener are also kept in this object so that unbind can detach them. unbind is
 * meant to run once, after construction; it nulls the fragment's view fields and removes every
 * listener installed here.
 */
package cn.tellerex.shipper.main.distribution.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

/**
 * Implements Unbinder, so whoever creates this binding can keep it and later release every view
 * reference and listener with a single unbind call.
 */
public class DeliveryFragment2_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind; unbind treats null here as the sign that the
     * bindings are already cleared.
     */
    private DeliveryFragment2 fragment;
    /**
     * This field and the fourteen after it hold only the views that received a click listener,
     * fifteen in all, because unbind must reach them again to remove those listeners. Views that
     * are only assigned to fragment fields are not kept here, since nothing on them needs undoing.
     */
    private View tvZhongliangView;
    private View tvTijiView;
    private View tvBaozhengjinView;
    private View rlGoodsTypeView;
    private View llChufadiView;
    private View llMudidiView;
    private View rlCarNeedView;
    private View rlLoadingTimeView;
    private View rlDockTypeView;
    private View rlPayTypeView;
    private View btUpView;
    private View llBailRuleView;
    private View tvToZhipaiView;
    private View ivTitleBack2View;
    private View tvLichengView;

    /**
     * Annotated to run on the UI thread. When an id is missing from source, Utils.findRequiredView
     * throws IllegalStateException, and the message includes the description string. For example,
     * a layout without tv_chufadi fails on the next line with a message naming field 'tvChufadi'.
     * Fields assigned before the failing lookup stay set on the fragment, and no binding object is
     * returned.
     */
    @UiThread
    public DeliveryFragment2_ViewBinding(final DeliveryFragment2 fragment, View source) {
        this.fragment = fragment;
        // findRequiredViewAsType does the lookup and the cast in one step. A view of the wrong
        // class makes it throw IllegalStateException naming the field, rather than a bare
        // ClassCastException.
        fragment.tvChufadi = Utils.findRequiredViewAsType(source, R.id.tv_chufadi, "field 'tvChufadi'", TextView.class);
        fragment.tvMudidi = Utils.findRequiredViewAsType(source, R.id.tv_mudidi, "field 'tvMudidi'", TextView.class);
        fragment.etGoodsType = Utils.findRequiredViewAsType(source, R.id.et_goods_type, "field 'etGoodsType'", TextView.class);
        fragment.etCarNeed = Utils.findRequiredViewAsType(source, R.id.et_car_need, "field 'etCarNeed'", TextView.class);
        // A view that is both a fragment field and a click target is looked up once as a plain
        // View, which is why the description names both uses. It is then cast only for the field,
        // and the uncast reference is what gets stored and given the listener.
        View viewZhongliang = Utils.findRequiredView(source, R.id.tv_zhongliang, "field 'tvZhongliang' and method 'onViewClicked'");
        fragment.tvZhongliang = Utils.castView(viewZhongliang, R.id.tv_zhongliang, "field 'tvZhongliang'", TextView.class);
        tvZhongliangView = viewZhongliang;
        // DebouncingOnClickListener drops a click that comes in before it has re-enabled itself
        // after the previous one. A quick double tap therefore reaches onViewClicked only once.
        viewZhongliang.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards to this one handler with the clicked view, so the
                // fragment has to tell the targets apart by v's id. The anonymous class captures
                // the final fragment parameter, which is why unbind removes these listeners again.
                fragment.onViewClicked(v);
            }
        });
        View viewTiji = Utils.findRequiredView(source, R.id.tv_tiji, "field 'tvTiji' and method 'onViewClicked'");
        fragment.tvTiji = Utils.castView(viewTiji, R.id.tv_tiji, "field 'tvTiji'", TextView.class);
        tvTijiView = viewTiji;
        viewTiji.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.etLoadingTime = Utils.findRequiredViewAsType(source, R.id.et_loading_time, "field 'etLoadingTime'", TextView.class);
        View viewBaozhengjin = Utils.findRequiredView(source, R.id.tv_baozhengjin, "field 'tvBaozhengjin' and method 'onViewClicked'");
        fragment.tvBaozhengjin = Utils.castView(viewBaozhengjin, R.id.tv_baozhengjin, "field 'tvBaozhengjin'", TextView.class);
        tvBaozhengjinView = viewBaozhengjin;
        viewBaozhengjin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.etDockType = Utils.findRequiredViewAsType(source, R.id.et_dock_type, "field 'etDockType'", TextView.class);
        fragment.etPayType = Utils.findRequiredViewAsType(source, R.id.et_pay_type, "field 'etPayType'", TextView.class);
        // tvYunfei and etBeizhu are looked up as EditText, so the fragment fields must have a type
        // that an EditText can be assigned to.
        fragment.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", EditText.class);
        fragment.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
        fragment.tvTipZhipai = Utils.findRequiredViewAsType(source, R.id.tv_tip_zhipai, "field 'tvTipZhipai'", TextView.class);
        fragment.rbZhipaiNo = Utils.findRequiredViewAsType(source, R.id.rb_zhipai_no, "field 'rbZhipaiNo'", RadioButton.class);
        fragment.rbZhipaiOk = Utils.findRequiredViewAsType(source, R.id.rb_zhipai_ok, "field 'rbZhipaiOk'", RadioButton.class);
        // No type is given here, so vZhipai is kept as a plain View and no cast check runs.
        fragment.vZhipai = Utils.findRequiredView(source, R.id.v_zhipai, "field 'vZhipai'");
        fragment.tvZhipaiList = Utils.findRequiredViewAsType(source, R.id.tv_zhipai_list, "field 'tvZhipaiList'", TextView.class);
        fragment.llZhipaiList = Utils.findRequiredViewAsType(source, R.id.ll_zhipai_list, "field 'llZhipaiList'", LinearLayout.class);
        fragment.rgZhipai = Utils.findRequiredViewAsType(source, R.id.rg_zhipai, "field 'rgZhipai'", RadioGroup.class);
        fragment.svFahuo = Utils.findRequiredViewAsType(source, R.id.sv_fahuo, "field 'svFahuo'", ScrollView.class);
        fragment.tvChooseTip = Utils.findRequiredViewAsType(source, R.id.tv_choose_tip, "field 'tvChooseTip'", TextView.class);
        fragment.etOilCar = Utils.findRequiredViewAsType(source, R.id.et_oil_car, "field 'etOilCar'", TextView.class);
        fragment.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
        // From here on the views need only a click handler and no fragment field. The description
        // therefore names just the method, and the reference lives only in this binding's own
        // fields.
        View viewGoodsType = Utils.findRequiredView(source, R.id.rl_goods_type, "method 'onViewClicked'");
        rlGoodsTypeView = viewGoodsType;
        viewGoodsType.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        View viewChufadi = Utils.findRequiredView(source, R.id.ll_chufadi, "method 'onViewClicked'");
        llChufadiView = viewChufadi;
        viewChufadi.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        View viewMudidi = Utils.findRequiredView(source, R.id.ll_mudidi, "method 'onViewClicked'");
        llMudidiView = viewMudidi;
        viewMudidi.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        View viewCarNeed = Utils.findRequiredView(source, R.id.rl_car_need, "method 'onViewClicked'");
        rlCarNeedView = viewCarNeed;
        viewCarNeed.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        View viewLoadingTime = Utils.findRequiredView(source, R.id.rl_loading_time, "method 'onViewClicked'");
        rlLoadingTimeView = viewLoadingTime;
        viewLoadingTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        View viewDockType = Utils.findRequiredView(source, R.id.rl_dock_type, "method 'onViewClicked'");
        rlDockTypeView = viewDockType;
        viewDockType.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        View viewPayType = Utils.findRequiredView(source, R.id.rl_pay_type, "method 'onViewClicked'");
        rlPayTypeView = viewPayType;
        viewPayType.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        View viewUp = Utils.findRequiredView(source, R.id.bt_up, "method 'onViewClicked'");
        btUpView = viewUp;
        viewUp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        View viewBailRule = Utils.findRequiredView(source, R.id.ll_bail_rule, "method 'onViewClicked'");
        llBailRuleView = viewBailRule;
        viewBailRule.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        View viewToZhipai = Utils.findRequiredView(source, R.id.tv_to_zhipai, "method 'onViewClicked'");
        tvToZhipaiView = viewToZhipai;
        viewToZhipai.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // Follows the same lookup, store and listen steps as the others; only the local variable
        // is named differently, and the reference goes into ivTitleBack2View.
        View view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
        ivTitleBack2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        View viewLicheng = Utils.findRequiredView(source, R.id.tv_licheng, "method 'onViewClicked'");
        tvLichengView = viewLicheng;
        viewLicheng.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and nulled before any other work. A second call then
        // finds null and throws IllegalStateException instead of clearing things twice.
        DeliveryFragment2 fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        // Nulling the twenty-three fragment fields drops the fragment's hold on the views while
        // the fragment object itself can live on. Any later use of these fields fails with
        // NullPointerException instead of touching stale views.
        fragment.tvChufadi = null;
        fragment.tvMudidi = null;
        fragment.etGoodsType = null;
        fragment.etCarNeed = null;
        fragment.tvZhongliang = null;
        fragment.tvTiji = null;
        fragment.etLoadingTime = null;
        fragment.tvBaozhengjin = null;
        fragment.etDockType = null;
        fragment.etPayType = null;
        fragment.tvYunfei = null;
        fragment.etBeizhu = null;
        fragment.tvTipZhipai = null;
        fragment.rbZhipaiNo = null;
        fragment.rbZhipaiOk = null;
        fragment.vZhipai = null;
        fragment.tvZhipaiList = null;
        fragment.llZhipaiList = null;
        fragment.rgZhipai = null;
        fragment.svFahuo = null;
        fragment.tvChooseTip = null;
        fragment.etOilCar = null;
        fragment.tvTitleTitle = null;

        // Each listener is cleared before its reference is dropped, because otherwise the view
        // would keep the listener, and through it the fragment, reachable. These fields are all
        // non-null at this point: the constructor either assigned all of them or threw before any
        // binding object existed.
        tvZhongliangView.setOnClickListener(null);
        tvZhongliangView = null;
        tvTijiView.setOnClickListener(null);
        tvTijiView = null;
        tvBaozhengjinView.setOnClickListener(null);
        tvBaozhengjinView = null;
        rlGoodsTypeView.setOnClickListener(null);
        rlGoodsTypeView = null;
        llChufadiView.setOnClickListener(null);
        llChufadiView = null;
        llMudidiView.setOnClickListener(null);
        llMudidiView = null;
        rlCarNeedView.setOnClickListener(null);
        rlCarNeedView = null;
        rlLoadingTimeView.setOnClickListener(null);
        rlLoadingTimeView = null;
        rlDockTypeView.setOnClickListener(null);
        rlDockTypeView = null;
        rlPayTypeView.setOnClickListener(null);
        rlPayTypeView = null;
        btUpView.setOnClickListener(null);
        btUpView = null;
        llBailRuleView.setOnClickListener(null);
        llBailRuleView = null;
        tvToZhipaiView.setOnClickListener(null);
        tvToZhipaiView = null;
        ivTitleBack2View.setOnClickListener(null);
        ivTitleBack2View = null;
        tvLichengView.setOnClickListener(null);
        tvLichengView = null;
    }
}
