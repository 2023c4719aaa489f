/*
 * An EditText that shows a clear icon on its right edge while it holds text and empties itself
 * when that icon is tapped. The text watcher adds or removes the icon after each change and keeps
 * the cursor at the end. The touch listener reads the right compound drawable to decide whether a
 * release landed on it. Its clear call in turn triggers the watcher, which removes the icon again.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import cn.tellerex.shipper.R;

/**
 * 带有删除功能的edittext
 */

public class DeleteEditText extends EditText {


    public DeleteEditText(Context context) {
        super(context);
        //监听文本改变和点击
        addTextChangedListener(new ClearTextWatcher());
        setOnTouchListener(new TouchClearListener());
    }


    public DeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        //监听文本改变和点击
        addTextChangedListener(new ClearTextWatcher());
        setOnTouchListener(new TouchClearListener());
    }


    class TouchClearListener implements OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Index 2 of the compound drawables is the right-hand one. It is null until the
            // watcher has seen non-empty text, unless the layout sets one.
            Drawable drawable = getCompoundDrawables()[2];
            //如果右侧没有图片，则不监听
            if (drawable == null) {
                return false;
            }
            //只处理手指松开
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return false;
            }
            //点击位置在右侧图片范围内则清空
            if (event.getX() > getWidth() - getPaddingRight() - drawable.getIntrinsicWidth()) {
                getText().clear();
            }

            // Returning false lets EditText still handle the touch, so focus and cursor placement
            // keep working.
            return false;
        }

    }


    class ClearTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s.toString())) {
                setCompoundDrawables(null, null, null, null);
            } else {
                //重新获取图片
                Drawable clear = getResources().getDrawable(R.mipmap.icon_close_white);
                //设置图片大小
                clear.setBounds(0, 0, clear.getMinimumWidth(), clear.getMinimumHeight());
                // setCompoundDrawables draws the icon using the bounds set just above.
                setCompoundDrawables(null, null, clear, null);
            }
            // Moves the cursor to the end after every change, including a clear, where it lands at
            // 0.
            setSelection(s.length());
        }
    }
}
