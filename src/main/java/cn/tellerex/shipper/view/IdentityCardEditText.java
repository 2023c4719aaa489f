/*
 * A text watcher rewrites the text after each edit so that spaces sit only before the 7th and 15th
 * characters, and it puts the cursor back after the same character it followed.
 * getTextWithoutSpace gives the value without those spaces. The watcher's own edits fire it again,
 * and it stops when the text is already in grouped form.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * ID card number field shown in groups of 6, 8 and 4 characters ("110101 19900307 123X").
 */
public class IdentityCardEditText extends EditText {

    public IdentityCardEditText(Context context) {
        super(context);
        init();
    }

    public IdentityCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            // Set in beforeTextChanged and read in afterTextChanged, so the two calls share what
            // the edit removed.
            private boolean spaceDeleted;
            private int deletePos;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // True only when one character, a space, is removed and nothing is inserted, as a
                // single backspace over a group gap does.
                spaceDeleted = count == 1 && after == 0 && s.charAt(start) == ' ';
                deletePos = start;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting just the space would be undone by the regrouping, so the character
                // before it is removed instead. The flag is cleared first because s.delete fires
                // this watcher again, and that nested call then regroups the text.
                if (spaceDeleted && deletePos > 0) {
                    spaceDeleted = false;
                    s.delete(deletePos - 1, deletePos);
                    return;
                }
                // Counts the non-space characters before the cursor so the cursor can be put back
                // after the regrouping.
                int sel = getSelectionEnd();
                int digits = 0;
                for (int i = 0; i < sel && i < s.length(); i++) {
                    if (s.charAt(i) != ' ') {
                        digits++;
                    }
                }
                String raw = s.toString().replace(" ", "");
                StringBuilder grouped = new StringBuilder();
                for (int i = 0; i < raw.length(); i++) {
                    // Index 6 starts the second group and index 14 the third, so an 18-character
                    // number reads 6 + 8 + 4.
                    if (i == 6 || i == 14) {
                        grouped.append(' ');
                    }
                    grouped.append(raw.charAt(i));
                }
                // Skipping setText when nothing changed ends the loop, since setText fires this
                // watcher again.
                if (!grouped.toString().equals(s.toString())) {
                    setText(grouped);
                    // Spaces ahead of the cursor are added back: 7 characters gives position 8 and
                    // 15 gives 17, while exactly 6 leaves the cursor before the first space.
                    int pos = digits + (digits > 6 ? 1 : 0) + (digits > 14 ? 1 : 0);
                    setSelection(Math.min(pos, grouped.length()));
                }
            }
        });
    }

    /**
     * 获取已去掉空格的字符串
     */
    public String getTextWithoutSpace() {
        // Used when the value is read, for example to submit the number without the display
        // spaces.
        String str = getText().toString();
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str.replace(" ", "");
    }
}
