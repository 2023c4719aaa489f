/*
 * Fills list rows from balance change-log entries through BaseHolderAdapter. getContentView gives
 * the same row layout that BalanceAdapter uses, and onInitView fills it for each position. Unlike
 * BalanceAdapter, it hides no view when a value is empty. It sets the amount's sign and colour
 * from the change type.
 */
package cn.tellerex.shipper.my.balance.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.adapter.BaseHolderAdapter;
import cn.tellerex.shipper.bean.ChangeLogListBean;

import java.util.List;

public class ChangeLogListAdapter extends BaseHolderAdapter<ChangeLogListBean.ListEntity> {

    private int selectIndex;
    public ChangeLogListAdapter(Context context, List<ChangeLogListBean.ListEntity> listData) {
        super(context, listData);
    }

    public void setSelectIndex(int selectIndex){
        this.selectIndex = selectIndex;
    }

    @Override
    public void onInitView(View convertView, int position) {
        // get(convertView, id) returns the views by id for the row that is being filled.
        TextView messageContent = (TextView) get(convertView,R.id.tv_message_content);
        TextView timeText = (TextView) get(convertView,R.id.tv_time);
        TextView changeText = (TextView) get(convertView,R.id.tv_change_content);
        TextView descriptionText = (TextView) get(convertView,R.id.tv_description);


        ChangeLogListBean.ListEntity model = getItem(position);

        // These are set on every call, so a reused row never keeps the previous entry's text.
        // Empty values leave the views blank but visible.
        changeText.setText(model.getBusinessTypeName());
        timeText.setText(model.getCreateTime());
        descriptionText.setText(model.getDescription());


        // Same sign and colour rule as BalanceAdapter, except that 0 uses color_F5F5F5. Other
        // types clear the text.
        switch (model.getChangeType()) {
            case -1:
                messageContent.setText("-"+ model.getChangeValue());
                messageContent.setTextColor(context.getResources().getColor(R.color.qmui_config_color_red));
                break;
            case 1:
                messageContent.setText("+"+ model.getChangeValue());
                messageContent.setTextColor(context.getResources().getColor(R.color.color_15D075));
                break;
            case 0:
                messageContent.setText(model.getChangeValue());
                messageContent.setTextColor(context.getResources().getColor(R.color.color_F5F5F5));
                break;
            default:
                messageContent.setText("");
                break;
        }

    }

    @Override
    public int getContentView(int type) {
        // The type argument is ignored, so every row uses this one layout.
        return R.layout.adapter_change_log_layout;
    }


}
