/*
 * Bottom-sheet dialog that lets the user pick one entry from a string array on a NumberPicker
 * wheel and hands the chosen text to clickListener.ok. The picked index is saved in preferences
 * under typeVale on confirm, and initData reads it back to preselect the wheel next time. val and
 * selectedValue change only through the picker's change listener, so confirming without moving the
 * wheel sends nothing.
 */
package cn.tellerex.shipper.my.point.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.base.BaseBottomSheetDialog;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;

import java.lang.reflect.Field;

public class BSDType extends BaseBottomSheetDialog {
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.np_type)
    NumberPicker npType;
    /**
     * Text of the picked entry. It stays null until the wheel is moved.
     */
    private String selectedValue;
    private String[] types;
    /**
     * Index of the picked entry, readable by callers. It is saved as typeVale on confirm.
     */
    public int val = 0;

    public BSDType(@NonNull Context context, String[] types) {
        super(context);
        this.context = context;
        this.types = types;

    }


    @Override
    public void initData() {
        // Uses the bound picker, so it relies on the layout from initView and the view bindings
        // already being in place. The stored index defaults to 0.
        int value = (int) SPUtil.get(context, "typeVale", 0);
        npType.setDisplayedValues(types);
        npType.setMinValue(0);
        // The range 0 to length-1 makes each wheel position an index into types.
        npType.setMaxValue(types.length - 1);
        npType.setValue(value);
        npType.setWrapSelectorWheel(false);//禁止循环滚动
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so
        // values come only from scrolling.
        npType.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        npType.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                ToastUtil.showShortToastCenter(oldVal + "   " + newVal);
                val = newVal;
                selectedValue = types[newVal];
            }
        });
        tintSelectionDivider(npType);
    }

    /**
     * Swaps NumberPicker's private selection divider drawable for a flat colour via reflection. If
     * no field has that name, the loop ends and nothing changes.
     */
    private void tintSelectionDivider(NumberPicker picker) {

        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                // Needed because the field is private to the platform class.
                pf.setAccessible(true);
                try {
                    pf.set(picker, new ColorDrawable(context.getResources().getColor(R.color.color_DCDCDC)));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_change_type);
    }


    @OnClick({R.id.tv_cancle, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_ok:
                // With a blank selection, saving and the callback are skipped, but the dialog
                // still closes.
                if (!(StringUtils.isBlank(selectedValue))) {
                    SPUtil.put(context, "typeVale", val);
                    clickListener.ok(selectedValue);
                }
                dismiss();
                break;
        }
    }
}
