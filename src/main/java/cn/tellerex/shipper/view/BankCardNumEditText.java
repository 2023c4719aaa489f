/*
 * Text field that groups typed characters into blocks of four separated by spaces, the way card
 * numbers are usually shown. A watcher added in each constructor records the old length and space
 * count before every edit and collects the new text into a buffer. When an edit needs formatting,
 * the watcher rewrites the whole text with a space at every fifth position and moves the cursor
 * past any space it added. getTextWithoutSpace returns the text without those spaces.
 * setBankCardText fills the field through the same watcher.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class BankCardNumEditText extends EditText {

    public BankCardNumEditText(Context context) {
        super(context);
        addTextChangedListener(new BankCardTextWatcher());
    }

    public BankCardNumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new BankCardTextWatcher());
    }

    /**
     * 获取已去掉空格的字符串
     */
    public String getTextWithoutSpace() {
        String str = super.getText().toString();
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str.replace(" ", "");
    }

    /**
     * 展示已添加空格的字符串
     */
    public void setBankCardText(String bankCardText) {
        // Input longer than 30 characters keeps only its first 30. setText then runs the watcher,
        // which adds the spaces, and the cursor is placed at the end. The argument must not be
        // null.
        if (bankCardText.length() > 30) {
            setText(bankCardText.substring(0, 30));
        } else {
            setText(bankCardText);
        }
        Selection.setSelection(getText(), getText().length());
    }


    class BankCardTextWatcher implements TextWatcher {
        int previousLength = 0;
        int currentLength = 0;
        boolean formatPending = false;
        int cursorPosition = 0;
        private StringBuffer buffer = new StringBuffer();
        int spaceCount = 0;//原始数据空格数
        private char[] chars;

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            currentLength = text.length();
            //必须把输入的内容拼接起来（不能保存onTextChanged的text变量），因为当formatPending==false时，修改text内容不会回调onTextChanged方法，这样text数组一直是老值（eg：1234567891234567，那么该数组会一直是1234567891234567，当前EditText内容是123456），所以需要在afterTextChanged时仅修改buffer数组
            buffer.append(text.toString());//该语句会在onTextChanged和afterTextChanged方法进行回调，为了扣除afterTextChanged回调产生的内容，需要调用beforeTextChanged方法清空
            // Texts of 3 or fewer characters, and edits that leave the length unchanged, are not
            // formatted. If formatPending is already true, this call comes from the watcher's own
            // setText, so the flag is reset and the call does not format again.
            if (currentLength == previousLength || currentLength <= 3 || formatPending) {
                formatPending = false;
                return;
            }
            formatPending = true;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            previousLength = s.length();
            if (buffer.length() > 0) {
                buffer.delete(0, buffer.length());//避免onTextChanged和afterTextChanged方法多次回调，导致buffer变量累计错误，请勿删除
            }
            //保存原始数据有几个空格（eg：12 3456）
            spaceCount = 0;
            for (int i = 0; i < s.length(); i++) {
                if (s.charAt(i) == 32) {
                    spaceCount++;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (formatPending) {
                cursorPosition = BankCardNumEditText.this.getSelectionEnd();
                //取消所有空格（避免光标出现跳格现象）
                for (int i = 0; i < buffer.length(); i++) {
                    if (buffer.charAt(i) == 32) {
                        buffer.deleteCharAt(i);
                        i--;
                    }
                }
                //在4、9、14、19、24、29、34索引出加空格
                int newSpaceCount = 0;
                // Each inserted space shifts the rest of the text right, so checking the fixed
                // indices 4, 9, 14 and so on yields groups of four. For example, "12345" gets one
                // space at index 4 and becomes "1234 5".
                for (int i = 0; i < buffer.length(); i++) {
                    switch (i) {
                        case 4:
                        case 9:
                        case 14:
                        case 19:
                        case 24:
                        case 29:
                        case 34:
                            buffer.insert(i, ' ');
                            newSpaceCount++;
                            break;
                    }
                }
                //当删除去掉空格（eg：12 3456，删除4位后为12 3）时，避免光标左移一位
                if (newSpaceCount > spaceCount) {
                    cursorPosition += (newSpaceCount - spaceCount);
                }
                chars = new char[buffer.length()];
                buffer.getChars(0, buffer.length(), chars, 0);
                //处理当中插入或删除空格时，光标的错误移动
                String str = buffer.toString();
                // Deleting "5" from "1234 5" leaves "1234 " with the cursor at 5. After the spaces
                // are stripped and the text regrouped, it is "1234", so the cursor is clamped to
                // 4.
                if (cursorPosition > str.length()) {
                    cursorPosition = str.length();
                } else if (cursorPosition < 0) {
                    cursorPosition = 0;
                }
                setText(str);//该语句会导致afterTextChanged方法多次回调
                Selection.setSelection(getText(), cursorPosition);
                formatPending = false;
            }
        }

    }
}
