/*
 * Shows a three-tab picker (province, city, district) whose grid lists entries from an
 * AddressBean. The data is parsed with fastjson from a file under external storage when it exists,
 * or else from the app asset of the same name. If the text read is not valid JSON, the asset is
 * read again instead. Each tab selection rebuilds the single shared addressItems list by matching
 * id prefixes (2 characters for cities, 4 for districts). Item clicks record the choice, open the
 * next tab, and on a final choice call onSureClick and then onMiss, so a listener must be set
 * before a choice can finish.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.AddressBean;
import cn.tellerex.shipper.utils.FileUtil;
import cn.tellerex.shipper.utils.JsonUtil;
import cn.tellerex.shipper.utils.RouteUtil;
import cn.tellerex.shipper.utils.StringUtils;

import com.alibaba.fastjson.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class AddressPickerView extends RelativeLayout {
    /**
     * Kept for toasts, asset access and inflating item views.
     */
    private Context context;

    /* ********** 视图相关 ********** */

    // 标题栏
    private TabLayout tabLayout;
    // 地址列表
    private RecyclerView recyclerView;
    // 地址适配器
    private AddressAdapter adapter;

    /* ********** 行为相关 ********** */

    // 被选中后的颜色
    private int selectedColor = Color.parseColor("#15D075");
    // 常态颜色
    private int normalColor = Color.parseColor("#666666");
    // 禁用颜色
    private int disabledColor = Color.parseColor("#7F7F7F");
    // 加强提示颜色
    private int accentColor = Color.parseColor("#50AA00");

    /* ********数据相关********** */

    private int spanCount = 3;
    // 省的标签
    private String provinceLabel = "省";
    // 市的标签
    private String cityLabel = "市";
    // 区县的标签
    private String districtLabel = "区";

    // pickerView需要显示的地址列表
    private List<AddressBean.AddressItemBean> addressItems;

    // 选定的省市区数据
    private AddressBean.AddressItemBean selectedProvince;
    /**
     * For provinces where RouteUtil.getIfZXS returns true, this is filled in automatically with
     * the first matching city instead of by a click.
     */
    private AddressBean.AddressItemBean selectedCity;
    private AddressBean.AddressItemBean selectedDistrict;

    // 地址列表
    private AddressBean addressBean = new AddressBean();

    // 当前省信息
    private int provincePosition = 0;
    // 当前市信息
    private int cityPosition = 0;
    // 当前县信息
    private int districtPosition = 0;

    // 是否展示全选
    private boolean showAll = false;

    /**
     * Every constructor funnels into init, so the view is built the same way from code or XML.
     */
    public AddressPickerView(Context context) {
        super(context);
        init(context);
    }

    public AddressPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddressPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 表示tab选定后的监听
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        // Rebuilds addressItems from addressBean for the newly selected tab and scrolls back to
        // the position last chosen on that tab; the adapter reads this same list, so it is
        // notified after every rebuild.
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            addressItems.clear();
            switch (tab.getPosition()) {
                case 0:
                    addressItems.addAll(addressBean.getProvince());
                    adapter.notifyDataSetChanged();
                    recyclerView.smoothScrollToPosition(provincePosition);
                    break;
                case 1:
                    // With no province chosen the list stays empty after the clear above, so the
                    // grid shows nothing and only the toast appears.
                    if (selectedProvince == null) {
                        Toast.makeText(context, "请您先选择省份", Toast.LENGTH_SHORT).show();
                    } else {
                        for (AddressBean.AddressItemBean addressItem : addressBean.getCity()) {
                            // A city belongs to the province when their first two id characters
                            // match, e.g. isSamePrefix("130100", "130000", 2) compares "13" with
                            // "13" and returns true.
                            if (isSamePrefix(addressItem.getId(), selectedProvince.getId(), 2)) {
                                addressItems.add(addressItem);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    recyclerView.smoothScrollToPosition(cityPosition);
                    break;
                case 2:
                    if (selectedProvince == null || selectedCity == null) {
                        Toast.makeText(context, "请您先选择省份与城市", Toast.LENGTH_SHORT).show();
                    } else {
                        if (showAll) {
                            // The "000000" entry goes first in the list so it sits at position 0;
                            // choosing it reports "全市" as the area name through callSureListener.
                            addressItems.add(new AddressBean.AddressItemBean("000000", "全市"));
                        }
                        for (AddressBean.AddressItemBean addressItem : addressBean.getDistrict()) {
                            // Districts match on four characters, so each district and city id
                            // must be at least 4 characters long or substring throws.
                            if (isSamePrefix(addressItem.getId(), selectedCity.getId(), 4)) {
                                addressItems.add(addressItem);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    recyclerView.smoothScrollToPosition(districtPosition);
                    break;
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    /**
     * 初始化
     *
     * @param context 上下文
     */
    private void init(Context context) {
        this.context = context;
        addressItems = new ArrayList<>();

        // 初始化视图
        View view = inflate(
                this.context,
                R.layout.address_picker_view,
                this
        );

        // Tab indexes 0, 1 and 2 added here are the cases used by the tab listener and by
        // bindItem; the listener is attached only after all three exist, so getTabAt(0..2) never
        // returns null.
        this.tabLayout = (TabLayout) view.findViewById(R.id.tlTabLayout);
        tabLayout.addTab(tabLayout.newTab().setText(provinceLabel));
        tabLayout.addTab(tabLayout.newTab().setText(cityLabel));
        tabLayout.addTab(tabLayout.newTab().setText(districtLabel));
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        this.recyclerView = (RecyclerView) view.findViewById(R.id.rvList);
        // The grid uses a span of 4 columns.
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // recyclerview添加分割线
        recyclerView.addItemDecoration(
                new MyRecyclerViewDivider(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        context.getResources().getDimensionPixelOffset(R.dimen.x2),
                        getResources().getColor(R.color.color_DDDDDD)
                )
        );
        // One horizontal and one vertical divider together draw lines between both the rows and
        // the columns of the grid.
        recyclerView.addItemDecoration(
                new MyRecyclerViewDivider(
                        context,
                        LinearLayoutManager.VERTICAL,
                        context.getResources().getDimensionPixelOffset(R.dimen.x2),
                        getResources().getColor(R.color.color_DDDDDD)
                )
        );
        recyclerView.setLayoutManager(manager);
        adapter = new AddressAdapter();
        recyclerView.setAdapter(adapter);

        // Loading is queued on the view's message queue rather than run inside the constructor; it
        // still runs on the UI thread, so reading the file blocks that thread.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                loadAddressData();
            }
        });
    }

    /**
     * 读取地址数据
     */
    private void loadAddressData() {
        BufferedReader bufferedReader = null;
        StringBuilder builder = new StringBuilder();
        InputStreamReader is;

        try {
            // The external file is preferred; it is resolved relative to the external storage
            // root, the same path checked by FileUtil.fileIsExists.
            if (FileUtil.fileIsExists("shipper/area_android.js")) {
                // 外部存储中存在地址文件
                File libFile = new File(Environment.getExternalStorageDirectory(), "shipper/area_android.js");
                bufferedReader = new BufferedReader(
                        new FileReader(libFile)
                );
            } else {
                // 使用资源下面的文件
                is = new InputStreamReader(
                        this.context.getAssets().open("area_android.js")
                );

                bufferedReader = new BufferedReader(is);
            }

            String line;
            // Lines are joined without separators, which is enough for JSON text.
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            FileUtil.close(bufferedReader);
        }

        // 判断文件是否为json
        if (!JsonUtil.isJSONValid(builder.toString())) {
            // 错误使用原文件
            try {
                is = new InputStreamReader(
                        this.context.getAssets().open("area_android.js")
                );
                bufferedReader = new BufferedReader(is);

                // Drops whatever partial or invalid text the first read left behind before the
                // asset is appended.
                builder.delete(0, builder.length());

                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    builder.append(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                FileUtil.close(bufferedReader);
            }
        }

        // Replaces the default empty AddressBean; the province list is shown only when parsing
        // yields an object, and no selection is reset here.
        addressBean = JSONObject.parseObject(builder.toString(), AddressBean.class);
        if (addressBean != null) {
            addressItems.clear();
            addressItems.addAll(addressBean.getProvince());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 外部初始化定制数据
     *
     * @param addressBean 地址信息
     */
    public void initData(AddressBean addressBean) {
        // A null argument is ignored and the current data kept.
        if (addressBean != null) {
            selectedProvince = selectedCity = selectedDistrict = null;
            // Selecting tab 0 runs the tab listener before the new bean is assigned, so the list
            // is filled from the old data first; when tab 0 is already selected only
            // onTabReselected runs and does nothing. In both cases the refill below is what shows
            // the new provinces.
            tabLayout.getTabAt(0).select();
            this.addressBean = addressBean;
            this.addressItems.clear();
            addressItems.addAll(this.addressBean.getProvince());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 地址适配器
     */
    class AddressAdapter extends RecyclerView.Adapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ItemHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        public ItemHolder createItemHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(
                    LayoutInflater
                            .from(AddressPickerView.this.context)
                            .inflate(R.layout.item_address_text, parent, false)
            );
        }

        /**
         * 加工视图
         *
         * @param holder item的视图持有者
         */
        public void bindItem(final ItemHolder holder, final int position) {
            // The tab is read once per bind and captured by the click listener, so a click acts on
            // the tab that was showing when the item was bound.
            final int current = tabLayout.getSelectedTabPosition();

            holder.title.setText(shortenName(addressItems.get(position).getName()));

            // Holders are recycled, so the colour is reset before the selected entry is
            // highlighted again.
            holder.title.setTextColor(normalColor);

            switch (current) {
                case 0:
                    // Selection is matched by id, not by position, so the highlight survives when
                    // the list is rebuilt.
                    if (addressItems.get(position) != null &&
                            selectedProvince != null &&
                            addressItems.get(position).getId().equals(selectedProvince.getId())) {
                        holder.title.setTextColor(selectedColor);
                    }
                    break;
                case 1:
                    if (addressItems.get(position) != null &&
                            selectedCity != null &&
                            addressItems.get(position).getId().equals(selectedCity.getId())
                            ) {
                        holder.title.setTextColor(selectedColor);
                    }
                    break;
                case 2:
                    if (addressItems.get(position) != null &&
                            selectedDistrict != null &&
                            addressItems.get(position).getId().equals(selectedDistrict.getId())
                            ) {
                        holder.title.setTextColor(selectedColor);
                    }
                    break;
            }

            holder.title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (current) {
                        // check province
                        case 0:
                            selectedProvince = addressItems.get(position);
                            // Choosing a province invalidates any earlier city and district, and
                            // their scroll positions restart at the top.
                            selectedCity = selectedDistrict = null;
                            cityPosition = districtPosition = 0;
                            // 不包括直辖市
                            if (!RouteUtil.getIfZXS(selectedProvince.getName())) {
                                tabLayout.getTabAt(1).select();
                            } else {
                                for (AddressBean.AddressItemBean addressItem : addressBean.getCity()) {
                                    if (isSamePrefix(addressItem.getId(), selectedProvince.getId(), 2)) {
                                        selectedCity = addressItem;
                                        break;
                                    }
                                }
                                tabLayout.getTabAt(2).select();
                            }
                            // Stored after the tab switch; it is only read when the user returns
                            // to tab 0.
                            provincePosition = position;
                            break;

                        // check city
                        case 1:
                            selectedCity = addressItems.get(position);
                            selectedDistrict = null;
                            districtPosition = 0;
                            // Selecting tab 2 rebuilds the list with this city's districts before
                            // the check below runs.
                            tabLayout.getTabAt(2).select();
                            cityPosition = position;
                            // 当选择的是全市的时候
                            if (selectedCity.getId().equals("000000")) {
                                // With no district chosen, callSureListener passes an empty string
                                // as the area.
                                callSureListener();
                                sureListener.onMiss();
                            }
                            break;

                        // check district
                        case 2:
                            selectedDistrict = addressItems.get(position);
                            // Re-binds so the tapped district turns selectedColor.
                            notifyDataSetChanged();
                            districtPosition = position;
                            // Province and city are never null here, because tab 2 only lists
                            // entries when both were chosen.
                            callSureListener();
                            sureListener.onMiss();
                            break;
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return addressItems.size();
        }

        class ItemHolder extends RecyclerView.ViewHolder {

            TextView title;

            ItemHolder(View itemView) {
                super(itemView);
                title = (TextView) itemView.findViewById(R.id.itemTvTitle);
            }

        }
    }

    /**
     * 回调选择
     */
    private void callSureListener() {
        // Names come from the current selection; the area is "" when no district was chosen.
        if (sureListener != null) {
            sureListener.onSureClick(
                    selectedProvince.getName(),
                    selectedCity.getName(),
                    selectedDistrict == null ? "" : selectedDistrict.getName()
            );
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // addressBean starts as an empty bean, so the first attach does not load; after a detach
        // it is null, and reattaching loads the file again.
        if (addressBean == null) {
            loadAddressData();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Releasing the parsed data is what makes onAttachedToWindow reload it.
        addressBean = null;
    }

    /**
     * 判断两个id的前缀是否相等
     *
     * @param id     用于判断的id
     * @param prov   用于比较的id
     * @param prefix 比较的前缀位数
     * @return 两者前缀是否相同
     */
    private boolean isSamePrefix(String id, String prov, int prefix) {
        id.substring(0, prefix);
        prov.substring(0, prefix);
        // Only the first prefix characters are compared; an id shorter than prefix makes substring
        // throw StringIndexOutOfBoundsException.
        return id.substring(0, prefix).equals(prov.substring(0, prefix));
    }

    /**
     * Blank names give "". Names longer than 3 characters keep their first 2 and gain "...", so a
     * 4-character name also becomes 2 characters plus "..."; names of 3 or fewer are shown whole.
     */
    private String shortenName(String name) {
        StringBuffer buffer = new StringBuffer();
        if (StringUtils.isBlank(name)) {
            return "";
        }
        if (name.length() > 3) {
            buffer.append(name.substring(0, 2)).append("...");
            return buffer.toString();
        } else {
            return name;
        }
    }

    /**
     * Takes effect the next time the district tab is built, when the "000000" entry is added or
     * left out.
     */
    public void setIfShow(boolean ifShow) {
        this.showAll = ifShow;
    }

    /* 回调 */
    private OnAddressPickerSureListener sureListener;

    /**
     * 添加确定事项
     *
     * @param sureListener 传递的接口
     */
    public void setOnAddressPickerSure(OnAddressPickerSureListener sureListener) {
        // Must be set before the user finishes a choice, because onMiss is called on this listener
        // without a null check.
        this.sureListener = sureListener;
    }

    /**
     * 选择接口
     */
    public interface OnAddressPickerSureListener {
        /**
         * 地址选择结束
         *
         * @param province 省
         * @param city     市
         * @param area     区县
         */
        void onSureClick(String province, String city, String area);

        /**
         * 选择完成后调用
         */
        void onMiss();
    }
}
