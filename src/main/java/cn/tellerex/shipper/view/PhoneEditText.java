/*
 * Formats an 11-digit phone number as three, four and four digits separated by spaces while the
 * user types, and shows a clear icon at the right end whenever the text is not empty.
 * PhoneTextWatcher counts the spaces before each change and copies the new text. In
 * afterTextChanged it rebuilds the text with spaces at indexes 3 and 8, then writes it back with
 * setText, which runs the watcher again. The formatPending flag makes that nested pass skip
 * formatting. TouchClearListener empties the field when a finger lifts over the icon.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import cn.tellerex.shipper.R;

public class PhoneEditText extends EditText {


    public PhoneEditText(Context context) {
        super(context);
        addTextChangedListener(new PhoneTextWatcher());
        setOnTouchListener(new TouchClearListener());
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new PhoneTextWatcher());
        setOnTouchListener(new TouchClearListener());
    }

    /**
     * 获取没有空格的账号
     */
    public String getTextWithoutSpace() {
        // Trims the text and removes every space, so "138 1234 5678" gives "13812345678". Empty
        // text gives "".
        String keyword = super.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            return "";
        }
        return keyword.replace(" ", "");
    }

    public void setPhoneText(String str) {
        // The cut counts characters as given, spaces included. setText then runs the watcher, so
        // the result is reformatted, and the cursor is placed at the end of the formatted text.
        if (str.length() > 11) {
            setText(str.substring(0, 11));
        } else {
            setText(str);
        }
        Selection.setSelection(getText(), getText().length());
    }

    /**
     * 自定义手机号格式
     */
    class PhoneTextWatcher implements TextWatcher {
        /**
         * Text length before the current edit. onTextChanged compares it with lengthAfter to see
         * whether the length changed.
         */
        int lengthBefore = 0;
        int lengthAfter = 0;
        /**
         * Set by onTextChanged and consumed by afterTextChanged. During the reformatting setText,
         * the nested onTextChanged finds it true and resets it to false, so the nested
         * afterTextChanged does nothing.
         */
        boolean formatPending = false;//是否需要格式化
        int cursorPos = 0;
        /**
         * Cleared before each change and filled with the full new text in onTextChanged.
         * afterTextChanged edits it in place.
         */
        private StringBuffer sbText = new StringBuffer();
        private char[] charBuffer;
        /**
         * Spaces present before the edit. The cursor shift is computed from this count.
         */
        int spaceCount = 0;


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            lengthBefore = s.length();
            if (sbText.length() > 0) {
                sbText.delete(0, sbText.length());
            }
            spaceCount = 0;
            for (int i = 0; i < s.length(); i++) {
                if (s.charAt(i) == ' ')
                    spaceCount++;
            }

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            lengthAfter = s.length();
            sbText.append(s.toString());
            // Formatting is requested only when the length changed and the new text has more than
            // three characters.
            if (lengthAfter != lengthBefore && lengthAfter > 3 && !formatPending) {
                formatPending = true;
                return;
            }
            formatPending = false;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s.toString())) {
                setCompoundDrawables(null, null, null, null);
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_close_white);
                //设置图标边界
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                //设置删除图标
                setCompoundDrawables(null, null, drawable, null);
            }

            if (formatPending) {
                cursorPos = getSelectionEnd();
                int i = 0;
                while (i < sbText.length()) {
                    if (sbText.charAt(i) == ' ') {
                        sbText.deleteCharAt(i);
                    } else {
                        i++;
                    }
                }
                // Spaces are inserted at final indexes 3 and 8, and the loop re-reads the growing
                // length each pass. Example: "138 1234" plus "5" is stripped to "13812345", then
                // becomes "138 1234 5". offset 2 is greater than spaceCount 1, so the cursor moves
                // from 9 to 10.
                int offset = 0;
                for (int j = 0; j < sbText.length(); j++) {
                    if (j == 3 || j == 8) {
                        sbText.insert(j, ' ');
                        offset++;
                    }
                }
                if (offset > spaceCount) {
                    cursorPos = cursorPos + (offset - spaceCount);
                }
                charBuffer = new char[sbText.length()];
                sbText.getChars(0, sbText.length(), charBuffer, 0);
                String result = sbText.toString();
                // Clamping keeps the cursor inside the rebuilt text, because removing characters
                // can leave it past the end.
                if (cursorPos > result.length()) {
                    cursorPos = result.length();
                } else if (cursorPos < 0) {
                    cursorPos = 0;
                }
                setText(result);
                Selection.setSelection(getText(), cursorPos);
                formatPending = false;
            }
        }
    }

    /**
     * 设置自动清空图标的点击事件
     */
    class TouchClearListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Index 2 is the right-hand drawable. It is null while the field is empty, so touches
            // are then ignored.
            Drawable drawable = getCompoundDrawables()[2];
            if (null == drawable) {
                return false;
            }
            if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                return false;
            }
            //判断点击位置
            if (motionEvent.getX() > getWidth() - getPaddingRight() - drawable.getIntrinsicWidth()) {
                getText().clear();
            }
            // Returns false every time, so the EditText still handles the touch for focus and
            // cursor placement.
            return false;
        }
    }
}
