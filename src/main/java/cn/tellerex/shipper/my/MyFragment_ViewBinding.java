package cn.tellerex.shipper.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class MyFragment_ViewBinding implements Unbinder {
    private MyFragment target;

    private View viewIvRenzhengShibai;
    private View viewRlWeituo;
    private View viewIvMessage;
    private View viewIvSetting;
    private View viewIvToLogin;
    private View viewLlMyCredit;
    private View viewLlMyPoints;
    private View viewLlMyBalance;
    private View viewRlFabu;
    private View viewRlQianding;
    private View viewRlYunshu;
    private View viewRlWanjie;
    private View viewRlXiajia;

    @UiThread
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        View view;
        target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", QMUIRadiusImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvCreditScore = Utils.findRequiredViewAsType(source, R.id.tv_credit_score, "field 'tvCreditScore'", TextView.class);
        target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
        target.tvEndMoney = Utils.findRequiredViewAsType(source, R.id.tv_end_money, "field 'tvEndMoney'", TextView.class);
        target.rlFist = Utils.findRequiredViewAsType(source, R.id.rl_fist, "field 'rlFist'", LinearLayout.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.qrbSigning = Utils.findRequiredViewAsType(source, R.id.qrb_signing, "field 'qrbSigning'", TextView.class);
        target.qrbInTransit = Utils.findRequiredViewAsType(source, R.id.qrb_inTransit, "field 'qrbInTransit'", TextView.class);
        target.gvServer = Utils.findRequiredViewAsType(source, R.id.gv_server, "field 'gvServer'", RecyclerView.class);
        target.qrbFabu = Utils.findRequiredViewAsType(source, R.id.qrb_fabu, "field 'qrbFabu'", TextView.class);
        target.qrbWeituo = Utils.findRequiredViewAsType(source, R.id.qrb_weituo, "field 'qrbWeituo'", TextView.class);
        target.ivRenzheng = Utils.findRequiredViewAsType(source, R.id.iv_renzheng, "field 'ivRenzheng'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_renzheng_shibai, "field 'ivRenzhengShibai' and method 'onViewClicked'");
        target.ivRenzhengShibai = Utils.castView(view, R.id.iv_renzheng_shibai, "field 'ivRenzhengShibai'", TextView.class);
        viewIvRenzhengShibai = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sign = Utils.findRequiredView(source, R.id.sign, "field 'sign'");
        target.sign2 = Utils.findRequiredView(source, R.id.sign_2, "field 'sign2'");
        view = Utils.findRequiredView(source, R.id.rl_weituo, "field 'rlWeituo' and method 'onViewClicked'");
        target.rlWeituo = Utils.castView(view, R.id.rl_weituo, "field 'rlWeituo'", RelativeLayout.class);
        viewRlWeituo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
        viewIvMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
        viewIvSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_to_login, "method 'onViewClicked'");
        viewIvToLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_credit, "method 'onViewClicked'");
        viewLlMyCredit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_points, "method 'onViewClicked'");
        viewLlMyPoints = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_balance, "method 'onViewClicked'");
        viewLlMyBalance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_fabu, "method 'onViewClicked'");
        viewRlFabu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_qianding, "method 'onViewClicked'");
        viewRlQianding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_yunshu, "method 'onViewClicked'");
        viewRlYunshu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wanjie, "method 'onViewClicked'");
        viewRlWanjie = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_xiajia, "method 'onViewClicked'");
        viewRlXiajia = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivFace = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvCreditScore = null;
        target.tvPoint = null;
        target.tvEndMoney = null;
        target.rlFist = null;
        target.tvType = null;
        target.qrbSigning = null;
        target.qrbInTransit = null;
        target.gvServer = null;
        target.qrbFabu = null;
        target.qrbWeituo = null;
        target.ivRenzheng = null;
        target.ivRenzhengShibai = null;
        target.sign = null;
        target.sign2 = null;
        target.rlWeituo = null;

        viewIvRenzhengShibai.setOnClickListener(null);
        viewIvRenzhengShibai = null;
        viewRlWeituo.setOnClickListener(null);
        viewRlWeituo = null;
        viewIvMessage.setOnClickListener(null);
        viewIvMessage = null;
        viewIvSetting.setOnClickListener(null);
        viewIvSetting = null;
        viewIvToLogin.setOnClickListener(null);
        viewIvToLogin = null;
        viewLlMyCredit.setOnClickListener(null);
        viewLlMyCredit = null;
        viewLlMyPoints.setOnClickListener(null);
        viewLlMyPoints = null;
        viewLlMyBalance.setOnClickListener(null);
        viewLlMyBalance = null;
        viewRlFabu.setOnClickListener(null);
        viewRlFabu = null;
        viewRlQianding.setOnClickListener(null);
        viewRlQianding = null;
        viewRlYunshu.setOnClickListener(null);
        viewRlYunshu = null;
        viewRlWanjie.setOnClickListener(null);
        viewRlWanjie = null;
        viewRlXiajia.setOnClickListener(null);
        viewRlXiajia = null;
    }
}
