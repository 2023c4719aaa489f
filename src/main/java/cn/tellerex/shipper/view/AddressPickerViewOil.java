/*
 * Shows a region picker: a tab strip over a four-column grid, where provinces are chosen first,
 * then cities, and the code also handles a district level. Region data is read once after layout,
 * from a file on external storage if it exists and otherwise from the bundled asset, and is parsed
 * with fastjson into an AddressBean; initData can replace it. Selecting a tab rebuilds the shared
 * addressItems list from that bean, filtered by the id prefix of the current selection. The
 * adapter reads the same list and selection fields to colour rows and handle taps. A finished pick
 * is reported through OnAddressPickerSureListener, onSureClick followed by onMiss.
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

public class AddressPickerViewOil extends RelativeLayout {

    private RecyclerView recyclerView;

    /**
     * Items the grid shows for the selected tab. The list is cleared and refilled on every tab
     * change and read by position in the adapter, so any change to it must be followed by
     * notifyDataSetChanged.
     */
    private List<AddressBean.AddressItemBean> addressItems;
    private ItemAdapter adapter;

    /**
     * The current choice at each level. Picking a higher level resets the lower ones to null, and
     * the adapter colours the row whose id equals the choice for the tab being shown.
     */
    private AddressBean.AddressItemBean selectedProvince;
    private AddressBean.AddressItemBean selectedCity;
    private AddressBean.AddressItemBean selectedDistrict;

    private Context context;

    private TabLayout tabLayout;
    private int colorSelected = Color.parseColor("#15D075");
    private int colorNormal = Color.parseColor("#666666");
    private int colorGray = Color.parseColor("#7F7F7F");
    private int colorGreen = Color.parseColor("#50AA00");

    private String provinceTabTitle = "省";
    private String cityTabTitle = "市";
    private String districtTabTitle = "区";
    /**
     * Starts non-null, so the first attach does not reload here and the post in initView does the
     * loading instead. onDetachedFromWindow sets it to null, which makes the next attach reload.
     */
    private AddressBean addressBean = new AddressBean();

    /**
     * Grid positions last tapped at each level, restored with smoothScrollToPosition when that tab
     * is selected. They reset to 0 whenever a higher level is picked.
     */
    private int provinceScrollPos = 0;
    private int cityScrollPos = 0;
    private int districtScrollPos = 0;

    private int columnCount = 3;

    /**
     * When true, the city list starts with a synthetic item whose id is "000000", and picking it
     * ends the selection at once (see the click handler).
     */
    private boolean showAll = false;    //需显示全省
    /**
     * When true, choosing a city, or a province that RouteUtil.getIfZXS accepts, ends the
     * selection without going on to districts.
     */
    private boolean showDistrictOnly = false;       //仅显示到市，不显示区

    public AddressPickerViewOil(Context context) {
        super(context);
        initView(context);
    }

    public AddressPickerViewOil(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AddressPickerViewOil(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor calls this method. Loading is posted to the RecyclerView so it runs later
     * on the UI thread and not inside the constructor.
     */
    private void initView(final Context context) {

        this.context = context;

        addressItems = new ArrayList<>();

        View view = inflate(this.context, R.layout.address_picker_view_oil, this);
        tabLayout = view.findViewById(R.id.tlTabLayout);
        tabLayout.addTab(tabLayout.newTab().setText(provinceTabTitle));
        tabLayout.addTab(tabLayout.newTab().setText(cityTabTitle));
        tabLayout.addOnTabSelectedListener(tabListener);

        recyclerView = view.findViewById(R.id.rvList);
        // The grid has four spans, and each item uses the default of one span, so a row holds four
        // names. The two dividers draw lines between cells in both directions.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new MyRecyclerViewDivider(
                context, LinearLayoutManager.HORIZONTAL, context.getResources().getDimensionPixelOffset(R.dimen.x2), getResources().getColor(R.color.color_DDDDDD)));
        recyclerView.addItemDecoration(new MyRecyclerViewDivider(
                context, LinearLayoutManager.VERTICAL, context.getResources().getDimensionPixelOffset(R.dimen.x2), getResources().getColor(R.color.color_DDDDDD)));
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ItemAdapter();
        recyclerView.setAdapter(adapter);

        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                loadAddressData();
            }
        });
    }

    /**
     * Reads the whole file into one string, joining lines without separators. If
     * shipper/area_android.js exists under external storage it is read first, and if that text
     * fails JsonUtil.isJSONValid the asset area_android.js is read instead. addressBean is
     * assigned the parse result even when it is null, but the list is only replaced with provinces
     * when the result is non-null.
     */
    private void loadAddressData() {
        StringBuilder sb = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            if (FileUtil.fileIsExists("shipper/area_android.js")) { //本地存在相关数据
                File file=new File(Environment.getExternalStorageDirectory(),"shipper/area_android.js");
                bufferedReader = new BufferedReader(new FileReader(file));
            } else  {
                bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open("area_android.js")));   //本地没有就请求本地的数据
            }

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            FileUtil.close(bufferedReader);
        }
        String AddrStr=sb.toString();
        if (!JsonUtil.isJSONValid(AddrStr)) {   //数据出错，返回本地的
            BufferedReader bufferedReaderSys = null;
            try {
                bufferedReaderSys = new BufferedReader(new InputStreamReader(context.getAssets().open("area_android.js")));
                // Empties the builder so the asset text is not appended to the text that just
                // failed validation.
                sb.delete(0,sb.length());
                String line;
                while ((line = bufferedReaderSys.readLine()) != null) {
                    sb.append(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                FileUtil.close(bufferedReaderSys);
            }
        }
        addressBean = JSONObject.parseObject(sb.toString(), AddressBean.class);     //最终数据
        if (addressBean != null) {
            addressItems.clear();
            addressItems.addAll(addressBean.getProvince());
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Rebuilds addressItems for the chosen level. Cities are kept when the first two id characters
     * match the province id, and districts when the first four match the city id; for example,
     * province "120000" keeps city "120300" because both begin "12". If the required parent is
     * missing, a toast is shown and the list stays empty.
     */
    TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {

            addressItems.clear();

            switch (tab.getPosition()) {
                case 0:
                    addressItems.addAll(addressBean.getProvince());
                    adapter.notifyDataSetChanged();
                    recyclerView.smoothScrollToPosition(provinceScrollPos);
                    break;
                case 1:
                    if (selectedProvince != null) {

                        if (showAll) {
                            addressItems.add(new AddressBean.AddressItemBean("000000", "全省"));
                        }

                        for(AddressBean.AddressItemBean bean : addressBean.getCity()) {
                            if (isSameRegion(bean.getId(), selectedProvince.getId(), 2))
                                addressItems.add(bean);
                        }
                    } else {
                        Toast.makeText(context, "请您先选择省份", Toast.LENGTH_SHORT).show();
                    }

                    adapter.notifyDataSetChanged();
                    recyclerView.smoothScrollToPosition(cityScrollPos);
                    break;
                case 2:
                    if (selectedProvince != null && selectedCity != null) {

                        if (showAll) {
                            addressItems.add(new AddressBean.AddressItemBean("000000", "全市"));
                        }

                        for(AddressBean.AddressItemBean bean : addressBean.getDistrict()) {
                            if (isSameRegion(bean.getId(), selectedCity.getId(), 4)) {
                                addressItems.add(bean);
                            }
                        }
                    } else {
                        Toast.makeText(context, "请您先选择省份与城市", Toast.LENGTH_SHORT).show();
                    }

                    adapter.notifyDataSetChanged();
                    recyclerView.smoothScrollToPosition(districtScrollPos);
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
     * Replaces the region data and starts over. It clears all three choices, selects the first
     * tab, and then refills the list from the new bean directly, so the result does not depend on
     * whether that tab was already selected. A null argument leaves everything unchanged.
     */
    public void initData(AddressBean addressBeas) {

        if (addressBeas != null) {
            selectedDistrict = null;
            selectedCity = null;
            selectedProvince = null;
            TabLayout.Tab tabAt = tabLayout.getTabAt(0);
            tabAt.select();
            addressBean = addressBeas;
            addressItems.clear();
            addressItems.addAll(addressBean.getProvince());
            adapter.notifyDataSetChanged();
        }
    }

    class ItemAdapter extends RecyclerView.Adapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ItemViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateItemHolder(parent, viewType);
        }

        public ItemViewHolder inflateItemHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_address_text, parent, false));
        }

        /**
         * Reads the selected tab at bind time and captures it for the click handler, so a tap acts
         * on the level that was showing when the row was bound.
         */
        public void bindItem(ItemViewHolder holder, final int position) {
            final int tabPosition = tabLayout.getSelectedTabPosition();

            holder.titleView.setText(abbreviateName(addressItems.get(position).getName()));
            holder.titleView.setTextColor(colorNormal);

            switch (tabPosition) {
                case 0:
                    if (addressItems.get(position) != null && selectedProvince != null)
                        if (addressItems.get(position).getId().equals(selectedProvince.getId()))
                            holder.titleView.setTextColor(colorSelected);
                    break;
                case 1:
                    if (addressItems.get(position) != null && selectedCity != null)
                        if (addressItems.get(position).getId().equals(selectedCity.getId()))
                            holder.titleView.setTextColor(colorSelected);
                    break;
                case 2:
                    if (addressItems.get(position) != null && selectedDistrict != null)
                        if (addressItems.get(position).getId().equals(selectedDistrict.getId()))
                            holder.titleView.setTextColor(colorSelected);
                    break;
            }

            holder.titleView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (tabPosition) {
                        case 0:
                            // Picking a province clears the city and district choices and their
                            // scroll positions.
                            selectedProvince = addressItems.get(position);
                            selectedCity = null;
                            selectedDistrict = null;
                            cityScrollPos = 0;
                            districtScrollPos = 0;
                            // For a province that RouteUtil.getIfZXS accepts, the city step is
                            // skipped: the first city sharing the province's two-character prefix
                            // becomes selectedCity automatically.
                            if (RouteUtil.getIfZXS(selectedProvince.getName())) {       //是直辖市
                                for (AddressBean.AddressItemBean bean : addressBean.getCity()) {
                                    if (isSameRegion(bean.getId(), selectedProvince.getId(), 2)) {
                                        selectedCity = bean;
                                        break;
                                    }
                                }

                                // Here the pick ends. Without showDistrictOnly the tab stays on
                                // provinces and no listener is called.
                                if (showDistrictOnly) {      //仅显示市
                                    notifySureClick();
                                    sureListener.onMiss();
                                }
                            } else {
                                tabLayout.getTabAt(1).select();
                            }

                            provinceScrollPos = position;
                            break;
                        case 1:
                            selectedCity = addressItems.get(position);
                            selectedDistrict = null;
                            districtScrollPos = 0;
                            cityScrollPos = position;

                            // Ends the pick when the synthetic "000000" item is chosen or when
                            // districts are not wanted. Otherwise nothing more happens on this
                            // tab.
                            if (selectedCity.getId().equals("000000") || showDistrictOnly) {        //全省||没有区
                                notifySureClick();
                                sureListener.onMiss();
                            }
                            break;
                        case 2:
                            // Rebinds the rows so the tapped district is coloured, then reports
                            // the full selection.
                            selectedDistrict = addressItems.get(position);
                            ItemAdapter.this.notifyDataSetChanged();
                            districtScrollPos = position;
                            notifySureClick();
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

        class ItemViewHolder extends RecyclerView.ViewHolder {
            TextView titleView;

            ItemViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.itemTvTitle);
            }
        }

    }

    /**
     * Passes all three choices, any of which may be null; for example, the district is null when
     * the pick ended at city level.
     */
    private void notifySureClick() {

        if (sureListener != null) {
            sureListener.onSureClick(selectedProvince, selectedCity, selectedDistrict);
        }
    }

    /**
     * Reloads only after onDetachedFromWindow has cleared addressBean, so a view attached again
     * gets fresh data and starts on the province tab.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (addressBean == null) {
            loadAddressData();
            tabLayout.getTabAt(0).select();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        addressBean = null;
    }

    /**
     * Compares the first length characters of both ids. An id shorter than length makes substring
     * throw StringIndexOutOfBoundsException.
     */
    private boolean isSameRegion(String targetId, String selectedId, int length) {
        String targetRegion = targetId.substring(0, length);
        String selectedRegion = selectedId.substring(0, length);
        return targetRegion.equals(selectedRegion);
    }

    public void setIfShow(boolean show) {
        showAll = show;
    }

    public void setIfShowQu(boolean show) {
        showDistrictOnly = show;
    }

    /**
     * Returns an empty string for blank names and keeps names of up to three characters unchanged.
     * A longer name is cut to its first two characters followed by "...", so a four-character name
     * shows as two characters and "...".
     */
    private String abbreviateName(String name) {

        StringBuffer sb = new StringBuffer();

        if (StringUtils.isBlank(name)) return "";

        if (name.length() > 3) {
            return sb.append(name.substring(0, 2)).append("...").toString();
        } else {
            return name;
        }
    }

    private OnAddressPickerSureListener sureListener;
    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        sureListener = listener;
    }
    /**
     * onSureClick receives the chosen levels, and onMiss follows it on every completed pick. A
     * listener must be set before a pick can complete, because onMiss is called on sureListener
     * directly.
     */
    public interface OnAddressPickerSureListener {
        void onSureClick(AddressBean.AddressItemBean province, AddressBean.AddressItemBean city, AddressBean.AddressItemBean area);
        void onMiss();
    }
}
