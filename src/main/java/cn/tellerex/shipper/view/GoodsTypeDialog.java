/*
 * A bottom-sheet dialog for entering a cargo weight or volume as a single number or a min~max
 * range. Two text watchers hold each field to a number with at most three integer digits and two
 * decimals, deleting the character just typed whenever the text stops matching. The add button
 * joins the fields and hands the result to the addressPick listener. The views are looked up in
 * onCreate, which runs during the first show(), so show() sets the title and unit only after
 * calling super.
 */
package cn.tellerex.shipper.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;

import java.util.regex.Pattern;

/**
 * 货物重量/体积dialog
 */

public class GoodsTypeDialog extends AlertDialog {
    private Context context;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_dismiss)
    TextView tvDismiss;
    @BindView(R.id.et_mix)
    EditText etMix;
    @BindView(R.id.et_max)
    EditText etMax;
    @BindView(R.id.tv_danwei)
    TextView tvDanwei;
    @BindView(R.id.bt_add)
    Button btAdd;
    /**
     * Set only by the longer constructor.
     */
    private addressPick listener;
    /**
     * 0 selects the weight title and tonne unit in show(); any other value selects volume in cubic
     * metres.
     */
    private int type = 0;

    public interface addressPick {
        void onSureClick(String content);
    }

    public GoodsTypeDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    public GoodsTypeDialog(@NonNull Context context, addressPick listener, int type) {
        super(context, R.style.dialog);
        this.type = type;
        this.listener = listener;
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_goods_type_layout);
        Window window = getWindow();
        // Clearing this window flag lets the soft keyboard open for the two number fields inside
        // this AlertDialog.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The keyboard starts hidden, and the window pans rather than resizes when the keyboard
        // appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        setCancelable(false);
        //高度自适应
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //宽度，全屏显示
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);

        // These lookups fill the fields as soon as the content view exists, which show() relies
        // on.
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvDismiss = (TextView) findViewById(R.id.tv_dismiss);
        etMix = (EditText) findViewById(R.id.et_mix);
        etMax = (EditText) findViewById(R.id.et_max);
        tvDanwei = (TextView) findViewById(R.id.tv_danwei);
        btAdd = (Button) findViewById(R.id.bt_add);
        tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String min = etMix.getText().toString().trim();
                String max = etMax.getText().toString().trim();
                // When both fields are blank, a toast asks for input and the dialog stays open.
                if (StringUtils.isBlank(min) && StringUtils.isBlank(max)) {
                    ToastUtil.showShortToastCenter("请输入");
                } else if ((!StringUtils.isBlank(min) && StringUtils.isBlank(max)) || (StringUtils.isBlank(min) && !StringUtils.isBlank(max))) {
                    // When exactly one field is filled, the concatenation yields just that value.
                    // For example, min 5 with an empty max gives 5.
                    listener.onSureClick(min + max);
                    dismiss();
                } else {
                    // When both fields are filled, the result is joined with a tilde. For example,
                    // min 5 and max 10 give 5~10.
                    listener.onSureClick(min + "~" + max);

                    dismiss();
                }
            }
        });

        etMix.addTextChangedListener(new TextWatcher() {
            private int startPos;
            private int endPos;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = etMix.getText().toString();
                // 当input为空时，不进行字段判断和输入框重新赋值
                if (StringUtils.isBlank(input)) {
                    return;
                }
                // 获取editText光标开始位置
                startPos = etMix.getSelectionStart();
                // 获取editText光标结束位置
                endPos = etMix.getSelectionEnd();
                //不符合数字格式时，删除光标前刚输入的字符
                if (!matchesNumber(input) && startPos > 0) {
                    // startPos greater than 0 keeps the delete range from starting at -1. With the
                    // cursor at the end, typing 1234 removes the 4 and leaves 123.
                    s.delete(startPos - 1, endPos);
                    // Changing the text inside afterTextChanged runs this watcher again. The
                    // nested calls see the shortened text and stop deleting once it matches or the
                    // cursor reaches 0.
                    etMix.setText(s);
                    // 重新赋值后光标会处于字符开头，移到末尾
                    etMix.setSelection(s.toString().length());
                    return;
                }

            }
        });

        etMax.addTextChangedListener(new TextWatcher() {
            private int startPos;
            private int endPos;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = etMax.getText().toString();
                // 当input为空时，不进行字段判断和输入框重新赋值
                if (StringUtils.isBlank(input)) {
                    return;
                }
                // 获取editText光标开始位置
                startPos = etMax.getSelectionStart();
                // 获取editText光标结束位置
                endPos = etMax.getSelectionEnd();
                //不符合数字格式时，删除光标前刚输入的字符
                if (!matchesNumber(input) && startPos > 0) {
                    // Applies the same correction to the maximum field as to the minimum field.
                    s.delete(startPos - 1, endPos);
                    etMax.setText(s);
                    // 重新赋值后光标会处于字符开头，移到末尾
                    etMax.setSelection(s.toString().length());
                    return;
                }

            }
        });
    }

    /**
     * 判断是否为最多三位整数、两位小数的数字
     */
    private boolean matchesNumber(String str) {
        // Matches 0, or a number from 1 to 999 with no leading zero, each optionally followed by a
        // point and up to two digits. For example, 12.5, 0.75 and 999. match, while 1000, 012 and
        // 1.234 do not. A trailing point is allowed so that a decimal can be typed one digit at a
        // time.
        Pattern pattern = Pattern.compile("(^[1-9][0-9]{0,2}(\\.[0-9]{0,2})?)|(^0(\\.[0-9]{0,2})?)");
        return pattern.matcher(str).matches();
    }


    @Override
    public void show() {
        // The views exist only after onCreate, which runs within the first show(), so the texts
        // are set after super.show().
        super.show();
        if (type == 0) {
            tvTitle.setText("货物重量");
            tvDanwei.setText("吨");
        } else {
            tvTitle.setText("货物体积");
            tvDanwei.setText("方");
        }
    }

}
