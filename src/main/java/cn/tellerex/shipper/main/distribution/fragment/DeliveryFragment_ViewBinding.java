/*
 * Attaches the views of an inflated delivery layout to the fields of DeliveryFragment and sends
 * every click on the chosen views to fragment.onViewClicked. The constructor runs a single pass
 * over source. Each required view is looked up by id and, where the fragment field has a narrower
 * type, cast to it and assigned. Clickable views are wrapped with a debounced listener and also
 * remembered in this object. unbind later reverses both effects, nulling the fragment's fields and
 * detaching each remembered listener, and it may succeed only once per binding.
 */
package cn.tellerex.shipper.main.distribution.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

/**
 * As an Unbinder, this object gives its creator one call that releases every reference and
 * listener it set up on DeliveryFragment.
 */
public class DeliveryFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment from construction until unbind. Its being null is the only state
     * unbind checks to detect a repeated call.
     */
    private DeliveryFragment fragment;
    /**
     * These eighteen View fields store exactly the views that got a click listener, so unbind can
     * detach them. Views that are only assigned to fragment fields need no such record, because
     * their listeners are never touched.
     */
    private View tvZhongliangView;
    private View tvTijiView;
    private View tvBaozhengjinView;
    private View rlOwnedCompanyView;
    private View rlSourceVendorsView;
    private View rlTransportChooseView;
    private View rlGoodsTypeView;
    private View llChufadiView;
    private View llMudidiView;
    private View rlCarNeedView;
    private View rlLoadingTimeView;
    private View rlDockTypeView;
    private View rlPayTypeView;
    private View btChangfahuoyuanView;
    private View btUpView;
    private View llBailRuleView;
    private View tvToZhipaiView;
    private View tvLichengView;

    /**
     * Must be called on the UI thread with the fragment and the root view that contains every id
     * below. A missing id makes the lookup throw IllegalStateException, whose message quotes the
     * description argument. For example, a layout lacking rl_transport_choose stops the
     * constructor there with a message naming field 'rlTransportChoose' and method
     * 'onViewClicked', after the earlier fields have already been assigned.
     */
    @UiThread
    public DeliveryFragment_ViewBinding(final DeliveryFragment fragment, View source) {
        this.fragment = fragment;
        // The lookup and the cast happen together. If the view found is not a TextView, the call
        // throws IllegalStateException naming the field, instead of assigning a wrong type.
        fragment.tvChufadi = Utils.findRequiredViewAsType(source, R.id.tv_chufadi, "field 'tvChufadi'", TextView.class);
        fragment.tvMudidi = Utils.findRequiredViewAsType(source, R.id.tv_mudidi, "field 'tvMudidi'", TextView.class);
        fragment.etGoodsType = Utils.findRequiredViewAsType(source, R.id.et_goods_type, "field 'etGoodsType'", TextView.class);
        fragment.etCarNeed = Utils.findRequiredViewAsType(source, R.id.et_car_need, "field 'etCarNeed'", TextView.class);
        // Because this view serves both as a field and as a click target, it is fetched once as a
        // View. It is then cast for the fragment field, while the uncast reference is stored and
        // given the listener.
        View viewZhongliang = Utils.findRequiredView(source, R.id.tv_zhongliang, "field 'tvZhongliang' and method 'onViewClicked'");
        fragment.tvZhongliang = Utils.castView(viewZhongliang, R.id.tv_zhongliang, "field 'tvZhongliang'", TextView.class);
        tvZhongliangView = viewZhongliang;
        // The debouncing listener ignores a click that arrives before it has re-armed after the
        // previous one, so a fast repeat tap does not call onViewClicked twice.
        viewZhongliang.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All click targets share this single handler and are told apart only by the View
                // passed in. The listener holds the captured final fragment, so it must be removed
                // in unbind to stop the view from keeping the fragment reachable.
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
        // These two are looked up as EditText rather than TextView, so the fragment's field types
        // must accept an EditText.
        fragment.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", EditText.class);
        fragment.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
        fragment.tvTipZhipai = Utils.findRequiredViewAsType(source, R.id.tv_tip_zhipai, "field 'tvTipZhipai'", TextView.class);
        fragment.rbZhipaiNo = Utils.findRequiredViewAsType(source, R.id.rb_zhipai_no, "field 'rbZhipaiNo'", RadioButton.class);
        fragment.rbZhipaiOk = Utils.findRequiredViewAsType(source, R.id.rb_zhipai_ok, "field 'rbZhipaiOk'", RadioButton.class);
        // Bound with no type argument, so vZhipai stays a plain View and no cast is checked. The
        // same holds for lineDeliverModel and lineTransport below.
        fragment.vZhipai = Utils.findRequiredView(source, R.id.v_zhipai, "field 'vZhipai'");
        fragment.tvZhipaiList = Utils.findRequiredViewAsType(source, R.id.tv_zhipai_list, "field 'tvZhipaiList'", TextView.class);
        fragment.llZhipaiList = Utils.findRequiredViewAsType(source, R.id.ll_zhipai_list, "field 'llZhipaiList'", LinearLayout.class);
        fragment.rgZhipai = Utils.findRequiredViewAsType(source, R.id.rg_zhipai, "field 'rgZhipai'", RadioGroup.class);
        fragment.svFahuo = Utils.findRequiredViewAsType(source, R.id.sv_fahuo, "field 'svFahuo'", ScrollView.class);
        fragment.tvChooseTip = Utils.findRequiredViewAsType(source, R.id.tv_choose_tip, "field 'tvChooseTip'", TextView.class);
        fragment.etOilCar = Utils.findRequiredViewAsType(source, R.id.et_oil_car, "field 'etOilCar'", TextView.class);
        fragment.lineDeliverModel = Utils.findRequiredView(source, R.id.line_deliver_model, "field 'lineDeliverModel'");
        // The deliver-model radio buttons, their group and the surrounding layout are bound as
        // fields only. They get no listener here, so any reaction to their selection has to be set
        // up by the fragment itself.
        fragment.rbNomal = Utils.findRequiredViewAsType(source, R.id.rb_nomal, "field 'rbNomal'", RadioButton.class);
        fragment.rbEntrust = Utils.findRequiredViewAsType(source, R.id.rb_entrust, "field 'rbEntrust'", RadioButton.class);
        fragment.rpDeliverModel = Utils.findRequiredViewAsType(source, R.id.rp_deliver_model, "field 'rpDeliverModel'", RadioGroup.class);
        fragment.llDeliverModel = Utils.findRequiredViewAsType(source, R.id.ll_deliver_model, "field 'llDeliverModel'", LinearLayout.class);
        fragment.etOwnedCompany = Utils.findRequiredViewAsType(source, R.id.et_owned_company, "field 'etOwnedCompany'", TextView.class);
        // rlOwnedCompany, rlSourceVendors and rlTransportChoose are each both a RelativeLayout
        // field and a click target. The fragment therefore gets the typed reference, and this
        // binding keeps the View for clearing its listener.
        View viewOwnedCompany = Utils.findRequiredView(source, R.id.rl_owned_company, "field 'rlOwnedCompany' and method 'onViewClicked'");
        fragment.rlOwnedCompany = Utils.castView(viewOwnedCompany, R.id.rl_owned_company, "field 'rlOwnedCompany'", RelativeLayout.class);
        rlOwnedCompanyView = viewOwnedCompany;
        viewOwnedCompany.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // Follows the same pattern as the owned-company row: a field-only TextView comes first,
        // then the clickable row that contains it.
        fragment.etSourceVendors = Utils.findRequiredViewAsType(source, R.id.et_source_vendors, "field 'etSourceVendors'", TextView.class);
        View viewSourceVendors = Utils.findRequiredView(source, R.id.rl_source_vendors, "field 'rlSourceVendors' and method 'onViewClicked'");
        fragment.rlSourceVendors = Utils.castView(viewSourceVendors, R.id.rl_source_vendors, "field 'rlSourceVendors'", RelativeLayout.class);
        rlSourceVendorsView = viewSourceVendors;
        viewSourceVendors.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // The transport yes/no buttons and their RadioGroup, like the deliver-model group, are
        // bound with no listener from this class.
        fragment.rbRgTransportYes = Utils.findRequiredViewAsType(source, R.id.rb_rg_transport_yes, "field 'rbRgTransportYes'", RadioButton.class);
        fragment.rbRgTransportNo = Utils.findRequiredViewAsType(source, R.id.rb_rg_transport_no, "field 'rbRgTransportNo'", RadioButton.class);
        fragment.rgTransport = Utils.findRequiredViewAsType(source, R.id.rg_transport, "field 'rgTransport'", RadioGroup.class);
        fragment.lineTransport = Utils.findRequiredView(source, R.id.line_transport, "field 'lineTransport'");
        fragment.etTransportChoose = Utils.findRequiredViewAsType(source, R.id.et_transport_choose, "field 'etTransportChoose'", TextView.class);
        // tvRight6 is cast to ImageView, not TextView. Placing an ImageView under this id is what
        // the cast requires, and a TextView there would throw IllegalStateException.
        fragment.tvRight6 = Utils.findRequiredViewAsType(source, R.id.tv_right6, "field 'tvRight6'", ImageView.class);
        View viewTransportChoose = Utils.findRequiredView(source, R.id.rl_transport_choose, "field 'rlTransportChoose' and method 'onViewClicked'");
        fragment.rlTransportChoose = Utils.castView(viewTransportChoose, R.id.rl_transport_choose, "field 'rlTransportChoose'", RelativeLayout.class);
        rlTransportChooseView = viewTransportChoose;
        viewTransportChoose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.llTransport = Utils.findRequiredViewAsType(source, R.id.ll_transport, "field 'llTransport'", LinearLayout.class);
        // From here to the end, the views get only a listener and no fragment field. Their
        // descriptions mention just the method, and the references are kept solely in this
        // binding.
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
        // The bt_changfahuoyuan button is handled like the other listener-only views, with its
        // reference kept in btChangfahuoyuanView for unbind.
        View viewChangfahuoyuan = Utils.findRequiredView(source, R.id.bt_changfahuoyuan, "method 'onViewClicked'");
        btChangfahuoyuanView = viewChangfahuoyuan;
        viewChangfahuoyuan.setOnClickListener(new DebouncingOnClickListener() {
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
        // This is the last listener installed. If the lookup above it threw, none of the
        // listener-holding fields would be seen by unbind, because no binding object is returned.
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
        // The field is read into a local first so the rest of the method can use it after the
        // field itself is cleared.
        DeliveryFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the field before clearing anything else makes a second unbind call throw
        // IllegalStateException on its null check, instead of running a second time over already
        // cleared fields.
        this.fragment = null;

        // Sets all thirty-nine fragment fields assigned in the constructor back to null. After
        // this the fragment no longer holds any of the views, and any later access to them fails
        // with NullPointerException.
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
        // This section clears the fields only DeliveryFragment has: the deliver-model controls,
        // the owned-company and source-vendor rows, and the transport controls including tvRight6.
        fragment.lineDeliverModel = null;
        fragment.rbNomal = null;
        fragment.rbEntrust = null;
        fragment.rpDeliverModel = null;
        fragment.llDeliverModel = null;
        fragment.etOwnedCompany = null;
        fragment.rlOwnedCompany = null;
        fragment.etSourceVendors = null;
        fragment.rlSourceVendors = null;
        fragment.rbRgTransportYes = null;
        fragment.rbRgTransportNo = null;
        fragment.rgTransport = null;
        fragment.lineTransport = null;
        fragment.etTransportChoose = null;
        fragment.tvRight6 = null;
        fragment.rlTransportChoose = null;
        fragment.llTransport = null;

        // Detaches each listener before dropping the stored View. The view would otherwise still
        // hold the anonymous listener and, through it, the fragment. Every field here is non-null
        // because the constructor that created this object completed all eighteen assignments.
        tvZhongliangView.setOnClickListener(null);
        tvZhongliangView = null;
        tvTijiView.setOnClickListener(null);
        tvTijiView = null;
        tvBaozhengjinView.setOnClickListener(null);
        tvBaozhengjinView = null;
        // The three rows that are also fragment fields were nulled on the fragment above. Their
        // listeners, however, can only be removed through the references kept here.
        rlOwnedCompanyView.setOnClickListener(null);
        rlOwnedCompanyView = null;
        rlSourceVendorsView.setOnClickListener(null);
        rlSourceVendorsView = null;
        rlTransportChooseView.setOnClickListener(null);
        rlTransportChooseView = null;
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
        btChangfahuoyuanView.setOnClickListener(null);
        btChangfahuoyuanView = null;
        btUpView.setOnClickListener(null);
        btUpView = null;
        llBailRuleView.setOnClickListener(null);
        llBailRuleView = null;
        tvToZhipaiView.setOnClickListener(null);
        tvToZhipaiView = null;
        // The final listener removed. After this, nothing installed by the constructor remains on
        // any view or in this object.
        tvLichengView.setOnClickListener(null);
        tvLichengView = null;
    }
}
