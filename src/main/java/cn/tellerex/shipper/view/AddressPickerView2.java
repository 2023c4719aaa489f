/*
 * A three-level region picker made of a tab strip (province, city, district) above a four-column
 * grid. Region data is read as JSON from a file under external storage, falling back to the
 * bundled asset, and parsed into an AddressBean. Each tab selection refills the shared `items`
 * list by filtering cities or districts whose id prefix matches the chosen parent. Tapping an item
 * stores it as the selection for that level and moves to the next tab. The final choice, or a
 * placeholder pick, reports the names to the registered listener. The data is dropped on detach
 * and read again on the next attach.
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

/**
 * 地址选择器
 *
 */

public class AddressPickerView2 extends RelativeLayout {

    private Context context;
    private TabLayout tabLayout;
    private RecyclerView recyclerView;
    /**
     * Backing list for the adapter, refilled in place by the loaders and the tab listener; every
     * change must be followed by notifyDataSetChanged.
     */
    private List<AddressBean.AddressItemBean> items;
    private AddressAdapter adapter;
    //选中的 省市区
    private AddressBean.AddressItemBean selectedProvince, selectedCity, selectedDistrict;
    private OnAddressPickerSureListener sureListener;
    /**
     * Text color of the item matching the current level's selection; every other item gets
     * normalColor.
     */
    private int selectedColor = Color.parseColor("#15D075");
    private int normalColor = Color.parseColor("#666666");
    private int hintColor = Color.parseColor("#7F7F7F");
    private int accentColor = Color.parseColor("#50AA00");
    private int spanCount = 3;

    //省市区 默认提示
    private String provinceTabTitle = "省", cityTabTitle = "市", districtTabTitle = "区";

    /**
     * Starts as an empty bean rather than null, so the first onAttachedToWindow does not load; it
     * becomes null only after a detach.
     */
    private AddressBean addressData = new AddressBean();

    //切换省、市列表定位 记录 上次滑动位置
    private int provinceScrollPosition = 0, cityScrollPosition = 0, districtScrollPosition = 0;
    //是否展示 “全省” 标签
    private boolean showAllItem = true;

    public AddressPickerView2(Context context) {
        super(context);
        init(context);
    }

    public AddressPickerView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddressPickerView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        items = new ArrayList<>();
        // Inflating with this view as root places the layout's children directly inside this
        // RelativeLayout.
        View view = inflate(this.context, R.layout.address_picker_view, this);
        tabLayout = (TabLayout) view.findViewById(R.id.tlTabLayout);

        // Tab positions 0, 1 and 2 are what the tab listener and bindItem switch on, so this order
        // must not change.
        tabLayout.addTab(tabLayout.newTab().setText(provinceTabTitle));
        tabLayout.addTab(tabLayout.newTab().setText(cityTabTitle));
        tabLayout.addTab(tabLayout.newTab().setText(districtTabTitle));

        // Registered after the tabs exist, so the automatic selection of the first added tab fires
        // no callback; the initial province list comes from loadAreaData instead.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        recyclerView = (RecyclerView) view.findViewById(R.id.rvList);
        // The column count is fixed at 4 here; spanCount plays no part.
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new MyRecyclerViewDivider(context, 0, context.getResources().getDimensionPixelOffset(R.dimen.x2),
                getResources().getColor(R.color.color_DDDDDD)));
        recyclerView.addItemDecoration(new MyRecyclerViewDivider(context, 1, context.getResources().getDimensionPixelOffset(R.dimen.x2),
                getResources().getColor(R.color.color_DDDDDD)));
        recyclerView.setLayoutManager(manager);
        adapter = new AddressAdapter();
        recyclerView.setAdapter(adapter);

        //加载数据
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                loadAreaData();
            }
        });
    }

    /**
     * Joins all lines with no separator, then validates the text; an external file that is corrupt
     * or only partly read is replaced by the asset copy. If parsing yields null, the list and
     * adapter are left untouched.
     */
    private void loadAreaData() {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf0 = null;
        try {
            // Only the existence check uses the relative path; the file itself is resolved against
            // the external storage root.
            if (FileUtil.fileIsExists("shipper/area_android.js")) {//本地文件存在
                File targetFile = new File(Environment.getExternalStorageDirectory(), "shipper/area_android.js");
                bf0 = new BufferedReader(new FileReader(targetFile));
            } else {//不存在读取assets
                bf0 = new BufferedReader(new InputStreamReader(context.getAssets().open("area_android.js")));
            }
            String line;
            while ((line = bf0.readLine()) != null) {
                // readLine drops line terminators, so lines are joined directly; JSON tolerates
                // this except for line breaks inside string values.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            FileUtil.close(bf0);
        }
        boolean flagJsonValid = JsonUtil.isJSONValid(stringBuilder.toString());
        if (!flagJsonValid) {//json校验失败读取assets
            try {
                bf0 = new BufferedReader(new InputStreamReader(context.getAssets().open("area_android.js")));
                // Cleared first, so the asset text is not appended to the rejected content.
                stringBuilder.delete(0, stringBuilder.length());
                String line;
                while ((line = bf0.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                FileUtil.close(bf0);
            }
        }
        addressData = JSONObject.parseObject(stringBuilder.toString(), AddressBean.class);
        if (addressData != null) {
            items.clear();
            // Provinces are shown whatever tab is currently selected.
            items.addAll(addressData.getProvince());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the data and clears the selection, but keeps the scroll positions and tab titles.
     * If tab 0 is already selected, select() fires onTabReselected rather than onTabSelected, so
     * the list is refilled explicitly here.
     */
    public void initData(AddressBean addressData) {
        if (addressData != null) {
            //clear cached address
            selectedDistrict = null;
            selectedCity = null;
            selectedProvince = null;
            tabLayout.getTabAt(0).select();
            this.addressData = addressData;
            items.clear();
            items.addAll(this.addressData.getProvince());
            adapter.notifyDataSetChanged();
        }
    }

    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Cleared before the switch, so a tab whose prerequisite is missing shows an empty
            // grid after the toast.
            items.clear();
            switch (tab.getPosition()) {
                case 0://省
                    items.addAll(addressData.getProvince());
                    adapter.notifyDataSetChanged();
                    recyclerView.smoothScrollToPosition(provinceScrollPosition);
                    break;
                case 1://城市
                    if (selectedProvince != null) {
                        if (showAllItem) {
                            // Placeholder with id "000000" at the top of the city list; tapping it
                            // reports at once with an empty city name.
                            items.add(new AddressBean.AddressItemBean("000000", "全省"));
                        }
                        for (AddressBean.AddressItemBean bean_city : addressData.getCity()) {
                            // Cities match on the first 2 characters of the id; for example, city
                            // "110100" belongs to province "110000" because both start with "11".
                            boolean flag = isSameRegion(bean_city.getId(), selectedProvince.getId(), 2);
                            if (flag) {
                                items.add(bean_city);
                            }
                        }
                    } else {
                        Toast.makeText(context, "请您先选择省份", Toast.LENGTH_SHORT).show();
                    }
                    adapter.notifyDataSetChanged();
                    // Returns to the position last tapped on this level; it is reset to 0 whenever
                    // a new province is chosen.
                    recyclerView.smoothScrollToPosition(cityScrollPosition);
                    break;
                case 2://区县
                    if (selectedProvince != null && selectedCity != null) {
                        // This placeholder is added even when showAllItem is false.
                        items.add(new AddressBean.AddressItemBean("000000", "全市"));
                        for (AddressBean.AddressItemBean bean_dis : addressData.getDistrict()) {
                            // Districts match on the first 4 characters; for example, "110105"
                            // falls under city "110100" through the shared prefix "1101".
                            boolean flag = isSameRegion(bean_dis.getId(), selectedCity.getId(), 4);
                            if (flag) {
                                items.add(bean_dis);
                            }
                        }
                    } else {
                        Toast.makeText(context, "请您先选择省份与城市", Toast.LENGTH_SHORT).show();
                    }
                    adapter.notifyDataSetChanged();
                    recyclerView.smoothScrollToPosition(districtScrollPosition);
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

    class AddressAdapter extends RecyclerView.Adapter {
        public AddressAdapter() {
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AddressViewHolder viewHolder = (AddressViewHolder) holder;
            bindItem(viewHolder, position);
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        public AddressViewHolder createItemHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_address_text, parent, false);
            return new AddressViewHolder(view);
        }

        public void bindItem(final AddressViewHolder holder, final int position) {
            // The tab is captured at bind time for the click handler; every tab change calls
            // notifyDataSetChanged, which rebinds with the new value.
            final int selectedTab = tabLayout.getSelectedTabPosition();
            holder.titleView.setText(abbreviateName(items.get(position).getName()));
            // Reset on every bind because holders are recycled and may still carry the highlight
            // color from an earlier item.
            holder.titleView.setTextColor(normalColor);
            switch (selectedTab) {
                case 0:
                    if (items.get(position) != null && selectedProvince != null) {
                        // Matching by id keeps the highlight after the list is rebuilt from
                        // addressData.
                        if (items.get(position).getId().equals(selectedProvince.getId())) {
                            holder.titleView.setTextColor(selectedColor);
                        }
                    }
                    break;
                case 1:
                    if (items.get(position) != null && selectedCity != null) {
                        if (items.get(position).getId().equals(selectedCity.getId())) {
                            holder.titleView.setTextColor(selectedColor);
                        }
                    }
                    break;
                case 2:
                    if (items.get(position) != null && selectedDistrict != null) {
                        if (items.get(position).getId().equals(selectedDistrict.getId())) {
                            holder.titleView.setTextColor(selectedColor);
                        }
                    }
                    break;
            }
            holder.titleView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (selectedTab) {
                        case 0:
                            // Choosing a province invalidates the lower levels, so they and their
                            // scroll positions are cleared.
                            selectedProvince = items.get(position);
                            selectedCity = null;
                            selectedDistrict = null;
                            cityScrollPosition = 0;
                            districtScrollPosition = 0;
                            // When RouteUtil.getIfZXS returns true for this name, the first city
                            // with a matching two-character prefix is selected automatically and
                            // the city tab is skipped.
                            boolean flagIfZXS = RouteUtil.getIfZXS(selectedProvince.getName());
                            if (flagIfZXS) {
                                for (AddressBean.AddressItemBean bean_city : addressData.getCity()) {
                                    boolean flag = isSameRegion(bean_city.getId(), selectedProvince.getId(), 2);
                                    if (flag) {
                                        selectedCity = bean_city;
                                        break;
                                    }
                                }
                                // Tab selection dispatches to the listener synchronously, so items
                                // already holds the district list when this handler returns.
                                tabLayout.getTabAt(2).select();
                            } else {
                                tabLayout.getTabAt(1).select();
                            }
                            provinceScrollPosition = position;
                            break;
                        case 1:
                            selectedCity = items.get(position);
                            selectedDistrict = null;
                            districtScrollPosition = 0;
                            tabLayout.getTabAt(2).select();
                            cityScrollPosition = position;
                            // Only the placeholder has id "000000"; its name is blanked so the
                            // listener gets an empty city and, with no district selected, an empty
                            // district.
                            if (selectedCity.getId().equals("000000")) {
                                selectedCity.setName("");
                                notifySure();
                            }
                            break;
                        case 2:
                            selectedDistrict = items.get(position);
                            // The tab does not change here, so the grid is rebound directly to
                            // move the highlight.
                            notifyDataSetChanged();
                            districtScrollPosition = position;
                            // The district placeholder is blanked the same way, so the report
                            // carries an empty district name.
                            if (selectedDistrict.getId().equals("000000")) {
                                selectedDistrict.setName("");
                            }
                            notifySure();
                            break;
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class AddressViewHolder extends RecyclerView.ViewHolder {
            TextView titleView;

            AddressViewHolder(View itemView) {
                super(itemView);
                titleView = (TextView) itemView.findViewById(R.id.itemTvTitle);
            }
        }
    }

    public interface OnAddressPickerSureListener {
        void onSureClick(String province, String city, String district);

        void onMiss();
    }

    /**
     * Province and city are read without null checks; both callers run only after a city or
     * district tap, which requires them to be set.
     */
    private void notifySure() {
        if (sureListener != null) {
            sureListener.onSureClick(selectedProvince.getName(),
                    selectedCity.getName(),
                    selectedDistrict == null ? "" : selectedDistrict.getName());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Data set through initData is lost here; the next attach reloads it from the file or
        // asset.
        addressData = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Null only after a detach, so this reload covers re-attachment, not the first display.
        if (addressData == null) {
            loadAreaData();
        }
    }

    /**
     * 判断是否是同一地区，方便做列表的过滤
     *
     * @param id              当前的区域地址
     * @param parentId        上级
     * @param matchIdEndIndex 需要匹配的最后一位下标 市级为2 区级为4
     */
    private boolean isSameRegion(String id, String parentId, int matchIdEndIndex) {
        // substring throws if either id is shorter than matchIdEndIndex.
        String idSubstring = id.substring(0, matchIdEndIndex);
        String parentSubstring = parentId.substring(0, matchIdEndIndex);
        if (id.substring(0, matchIdEndIndex).equals(parentId.substring(0, matchIdEndIndex))) {
            return true;
        }
        return false;
    }

    /**
     * 是否显示 “全省” 标签
     */
    public void setIsShow(boolean isShow) {
        this.showAllItem = isShow;
    }

    /**
     * 超过3个字时只显示前2个字并追加 ...
     */
    private String abbreviateName(String name) {
        // Names over 3 characters become their first 2 plus "...", so a 4-character name shows as
        // 2 characters and an ellipsis; 3 or fewer are kept, and blank names give "".
        StringBuffer stringBuffer = new StringBuffer();
        if (StringUtils.isBlank(name)) {
            return "";
        }
        if (name.length() > 3) {
            return stringBuffer.append(name.substring(0, 2)).append("...").toString();
        } else {
            return name;
        }
    }

    /**
     * Resets every level's selection and scroll position and restores the default tab titles.
     * Selecting tab 0 refills provinces if another tab was active, and the final notify clears the
     * highlight when tab 0 was already shown.
     */
    public void clearRouteBean() {
        selectedCity = null;
        selectedDistrict = null;
        selectedProvince = null;
        //切换省、市列表定位 记录 上次滑动位置
        cityScrollPosition = 0;
        districtScrollPosition = 0;
        provinceScrollPosition = 0;
        tabLayout.getTabAt(0).select();
        tabLayout.getTabAt(0).setText(provinceTabTitle);
        tabLayout.getTabAt(1).setText(cityTabTitle);
        tabLayout.getTabAt(2).setText(districtTabTitle);
        adapter.notifyDataSetChanged();
    }

    /**
     * 监听确定事件
     */
    public void setOnAddressPickerSure(AddressPickerView2.OnAddressPickerSureListener listener) {
        // Holds a single listener; a later call replaces it, and with null no selection is
        // reported.
        this.sureListener = listener;
    }
}
