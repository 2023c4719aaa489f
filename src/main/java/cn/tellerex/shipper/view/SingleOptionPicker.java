/*
 * Builds and shows a single-column wheel picker over a list of strings, sized by the user's stored
 * large-text level. showPick reads that level, chooses the text size, picker height and header
 * height for it, and styles the picker. It then wires two callbacks: a confirmed choice goes to
 * operater and then dismisses the picker, and each wheel movement goes to onWheeled. Each call
 * creates a new picker, and nothing is kept between calls.
 */
package cn.tellerex.shipper.view;

import android.app.Activity;

import cn.qqtheme.framework.picker.OptionPicker;
import cn.tellerex.shipper.R;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.Util;

import java.util.List;

public class SingleOptionPicker {
    public static void showPick(Activity activity, List<String> list, final OperationListener operationListener) {
        final OptionPicker picker = new OptionPicker(activity, list);
        // These sizes are fallbacks, kept only when the stored level is not "1", "2" or "3".
        int height = activity.getResources().getDimensionPixelOffset(R.dimen.y1150);
        int topHeight = activity.getResources().getDimensionPixelOffset(R.dimen.y160);
        //默认字体大小、高度、顶部高度，随大字设置调整
        int textsize = (int) Util.px2sp(activity, activity.getResources().getDimension(R.dimen.x58));
        int submitSize = (int) Util.px2sp(activity, activity.getResources().getDimension(R.dimen.x61));

        int textcolor = activity.getResources().getColor(R.color.color_333333);
        int textcolor_noncycle = activity.getResources().getColor(R.color.color_CCCCCC);
        // Passed to setLineSpaceMultiplier below, with the same value at every text level.
        int lineSpaceMultiplier = 3;
        int btnColor = activity.getResources().getColor(R.color.color_15D075);
        int lineColor = activity.getResources().getColor(R.color.color_DCDCDC);
        float lineWidth = activity.getResources().getDimension(R.dimen.x75);
        // The level defaults to "2" when nothing is stored. A stored "3" gives text and button
        // sizes from x95 converted to sp, height y1000 and header y80. A stored "5" matches no
        // case and keeps x58/x61 text, y1150 height and the y160 header.
        String bigTextLevel = (String) SPUtil.get(activity, Constant.Setting.BIGTEXT, "2");
        switch (bigTextLevel) {
            case "1":
                textsize = (int) Util.px2sp(activity, activity.getResources().getDimension(R.dimen.x58));
                submitSize = (int) Util.px2sp(activity, activity.getResources().getDimension(R.dimen.x58));
                height = (int) activity.getResources().getDimension(R.dimen.y700);
                topHeight = (int) activity.getResources().getDimension(R.dimen.y50);
                break;
            case "2":
                textsize = (int) Util.px2sp(activity, activity.getResources().getDimension(R.dimen.x65));
                submitSize = (int) Util.px2sp(activity, activity.getResources().getDimension(R.dimen.x65));
                height = (int) activity.getResources().getDimension(R.dimen.y800);
                topHeight = (int) activity.getResources().getDimension(R.dimen.y60);
                break;
            case "3":
                textsize = (int) Util.px2sp(activity, activity.getResources().getDimension(R.dimen.x95));
                submitSize = (int) Util.px2sp(activity, activity.getResources().getDimension(R.dimen.x95));
                height = (int) activity.getResources().getDimension(R.dimen.y1000);
                topHeight = (int) activity.getResources().getDimension(R.dimen.y80);
                break;
        }


        //点击外部不取消
        picker.setCanceledOnTouchOutside(false);
        //设置选择器的高度
        picker.setHeight(height);
        picker.setTextSize(textsize);
        //设置选中和未选中的文字颜色
        picker.setTextColor(textcolor, textcolor_noncycle);
        //设置确定按钮样式
        picker.setSubmitText("确定");
        // The submit and cancel buttons share submitSize and btnColor, so both scale together with
        // the text level.
        picker.setSubmitTextSize(submitSize);
        picker.setSubmitTextColor(btnColor);
        //设置取消按钮样式
        picker.setCancelText("取消");
        picker.setCancelTextSize(submitSize);
        picker.setCancelTextColor(btnColor);
        //设置顶部分隔线是否显示
        picker.setTopLineVisible(false);
        //设置线的颜色
        picker.setDividerColor(lineColor);
        //设置初始位置
        picker.setSelectedIndex(0);
        //设置是否循环滚动
        picker.setCycleDisable(true);
        //设置顶部的高度
        picker.setTopHeight(topHeight);
        picker.setLineSpaceMultiplier(lineSpaceMultiplier);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // The listener is called first and the picker is dismissed afterward, so the
                // callback runs while the picker is still showing.
                operationListener.operater(index, item);
                picker.dismiss();
            }
        });

        picker.setOnWheelListener(new OptionPicker.OnWheelListener() {
            @Override
            public void onWheeled(int i, Object item) {

                // The wheel reports items as Object; the cast holds because the picker was built
                // from a List<String>.
                forwardWheel(i, (String) item);
            }

            public void forwardWheel(int i, String item) {
                operationListener.onWheeled(i, item);
            }
        });
        picker.show();
    }


    public interface OperationListener {

        /**
         * Receives the confirmed index into the given list and the string at that index.
         */
        void operater(int index, String item);

        /**
         * Called with the index and string each time the wheel moves, before any confirmation.
         */
        void onWheeled(int index, String item);//滑动

    }

    public void setOperationListener(OperationListener operationListener) {
        SingleOptionPicker.operationListener = operationListener;
    }

    private static OperationListener operationListener;
}
