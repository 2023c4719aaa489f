/*
 * Holds a count that the minus and plus buttons step by one and shows it in tv_amount. The count
 * stays between 1 and goods_storage when pressing plus, and the listener hears about each real
 * change. isLimit only chooses which toast explains a refused increase.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.utils.ToastUtil;

/**
 * Minus / amount / plus stepper from 1 up to goods_storage, reporting each change.
 */
public class AmountView extends LinearLayout implements View.OnClickListener {
    /**
     * The lower bound is fixed at 1 and the count starts there.
     */
    private int amount = 1;
    /**
     * Defaults to 1, so plus is refused until the caller sets a larger bound.
     */
    private int goods_storage = 1;
    private boolean isLimit;
    private TextView tvAmount;
    private OnAmountChangeListener listener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_amount, this);
        tvAmount = findViewById(R.id.tv_amount);
        tvAmount.setText(String.valueOf(amount));
        findViewById(R.id.btn_decrease).setOnClickListener(this);
        findViewById(R.id.btn_increase).setOnClickListener(this);
    }

    /**
     * Does not clamp or redraw the current amount: lowered below amount, it leaves amount above
     * the bound until minus is pressed.
     */
    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
    }

    /**
     * true: the upper bound is a purchase limit; false: it is the stock left.
     */
    public void setIsLimit(boolean isLimit) {
        this.isLimit = isLimit;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Any click not from btn_decrease counts as an increase.
        if (v.getId() == R.id.btn_decrease) {
            // At 1, minus does nothing: no toast, no listener call.
            if (amount <= 1) {
                return;
            }
            amount--;
        } else {
            // With goods_storage 5 and amount 5, plus shows the toast and returns, so the amount
            // stays 5 and the listener is not called.
            if (amount >= goods_storage) {
                ToastUtil.showShortToastCenter(isLimit ? "已达到限购数量" : "库存不足");
                return;
            }
            amount++;
        }
        tvAmount.setText(String.valueOf(amount));
        // Reached only after the amount really changed.
        if (listener != null) {
            listener.onAmountChange(this, amount);
        }
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}
