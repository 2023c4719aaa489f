/*
 * A bottom-sheet dialog that shows configured items in a four-column grid. When an item is tapped,
 * it returns that item's name through the addressPick listener and then closes. An optional
 * preselected name is handed to the adapter before the adapter is attached. The dismiss text is
 * the only other way to close the dialog, because it is not cancelable.
 */
package cn.tellerex.shipper.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.main.distribution.adapter.DockTypeAdapter;
import cn.tellerex.shipper.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DockTypeDialog extends AlertDialog {
    private Context context;
    private TextView dismissView;
    private RecyclerView listView;
    /**
     * Set only by the two longer constructors. Item taps call it directly.
     */
    private addressPick listener;
    /**
     * Passed to the adapter only when it is not blank. The default empty string leaves the adapter
     * untouched.
     */
    private String selected = "";
    /**
     * The longer constructors replace this with the caller's list, which the adapter also
     * receives. The click handler reads the name from this same list by adapter position, so the
     * list must keep its order while the dialog is shown.
     */
    private List<ConfigDataBean> items = new ArrayList<>();

    public interface addressPick {
        void onSureClick(String content);
    }

    public DockTypeDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    public DockTypeDialog(@NonNull Context context, addressPick listener, List<ConfigDataBean> items) {
        super(context, R.style.dialog);
        this.items = items;
        this.listener = listener;
        this.context = context;

    }

    public DockTypeDialog(@NonNull Context context, addressPick listener, List<ConfigDataBean> items,String selected) {
        super(context, R.style.dialog);
        this.items = items;
        this.listener = listener;
        this.context = context;
        this.selected = selected;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dock_type_layout);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        window.setGravity(Gravity.BOTTOM);
        // The back key and outside taps do not close the dialog.
        setCancelable(false);
        //高度自适应
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //宽度，全屏显示
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Writing the params back applies the full width and wrap-content height set above.
        window.setAttributes(lp);
        dismissView = (TextView) findViewById(R.id.tv_dismiss);
        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        listView = (RecyclerView) findViewById(R.id.rv_list);
        listView.setLayoutManager(new GridLayoutManager(context, 4));
        final DockTypeAdapter adapter = new DockTypeAdapter(context, items);
        // The selection must be set before setAdapter so the first bind already reflects it.
        if (!StringUtils.isBlank(selected)){
            adapter.setSelete(selected);
        }
        listView.setAdapter(adapter);
        adapter.setOnItemClick(new DockTypeAdapter.onItemClicks() {
            @Override
            public void onItemClick(int position) {
                // The adapter reports a position in the shared list, for example position 5 being
                // the second item of the second row.
                listener.onSureClick(items.get(position).getName());
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }
}
