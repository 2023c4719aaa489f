/*
 * Plans a truck route between the two addresses in the "chufa" and "mudi" intent extras. initView
 * geocodes both addresses asynchronously, and when both coordinates are known,
 * setStatusBarLightMode asks RouteSearch for a truck route with the current routeStrategy.
 * onTruckRouteSearched draws the first path with start and end markers and stores its distance. It
 * also caches the result under the active strategy (0, 3 or 13) and labels that tab with the
 * kilometres. Tab clicks switch strategy and replay a cached result or search anew. The calculate
 * button multiplies the entered unit price by that distance in kilometres.
 */
package cn.tellerex.shipper.waybill.activity;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.view.TipDialog2;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckPath;
import com.amap.api.services.route.TruckRouteRestult;
import com.amap.api.services.route.TruckStep;

import java.util.ArrayList;
import java.util.List;

/**
 * 路程预算
 */
public class MapRouteActivity extends MVPActivity implements RouteSearch.OnTruckRouteSearchListener {

    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_chufadi)
    TextView tvChufadi;
    @BindView(R.id.tv_mudidi)
    TextView tvMudidi;
    @BindView(R.id.tv_zuiduan)
    TextView tvZuiduan;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_bikai)
    TextView tvBikai;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.et_shuru)
    EditText etShuru;
    private Dialog loadingDialog;
    private AMap aMap;
    private RouteSearch routeSearch;
    private GeocodeSearch geocodeSearch;
    // 起点信息
    private LatLonPoint startPoint;
    // 终点信息
    private LatLonPoint endPoint;
    private String startAddress, destAddress;
    /**
     * Metres of the first path of the route last drawn; the tabs and the price both divide it by
     * 1000. It stays 0 until a route is drawn.
     */
    private float distance;
    /**
     * Results cached per strategy, so switching back to a tab redraws without a new search. They
     * are filled only in onTruckRouteSearched.
     */
    private TruckRouteRestult shortestRoute;
    private TruckRouteRestult fastestRoute;
    private TruckRouteRestult avoidHighwayRoute;

    /**
     * Text as it was before the latest edit, used to undo an edit that adds a second decimal
     * digit.
     */
    private String lastInputText;
    // 地理编码状态标记（分别用于标记起点和终点是否已编码完成）
    private boolean startGeocoded = false;
    /**
     * Geocoding of both addresses runs in parallel and can finish in either order. Each callback
     * sets its own flag and checks the other's, so the route is requested once both are done.
     */
    private boolean endGeocoded = false;



    // 路线规划策略
    private  int routeStrategy =0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        map.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected MVPPresenter createPresenter() {
        return null;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_map2;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        // aMap is used by onTruckRouteSearched to clear and redraw the route.
        aMap = map.getMap();
        tvTitleTitle.setText("路程预算");
        startAddress = getIntent().getStringExtra("chufa");
        destAddress = getIntent().getStringExtra("mudi");
        tvChufadi.setText(startAddress);
        tvMudidi.setText(destAddress);
        // Route results for every strategy come back to onTruckRouteSearched on this activity.
        routeSearch = new RouteSearch(this);
        routeSearch.setOnTruckRouteSearchListener(this);
        // Both geocode requests are fired at once; the type value decides whether a result fills
        // startPoint or endPoint.
        geocodeAddress(startAddress, 0); // 0表示起点
        geocodeAddress(destAddress, 1);   // 1表示终点


        // Each tab shows a grey "点击查看" hint until a route for its strategy is drawn. The route
        // handler then replaces it with the kilometre figure.
        tvZuiduan.setText(Html.fromHtml("最短距离<br><font color='#999999'>点击查看</font>"));
        tvTime.setText(Html.fromHtml("时间最少<br><font color='#999999'>点击查看</font>"));
        tvBikai.setText(Html.fromHtml("避开高速<br><font color='#999999'>点击查看</font>"));

        etShuru.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 在文本改变前记录当前输入的内容
                lastInputText = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Example: with "12.3" in the field, typing "4" gives "12.34". split yields
                // ["12","34"], and the two-digit fraction restores "12.3" with the cursor at the
                // end. That setText fires the watcher again, but "12.3" passes. Input such as
                // "12." splits to a single part and is accepted.
                String inputText = charSequence.toString().trim();
                if (TextUtils.isEmpty(inputText)) {
                    return; // 空字符串不做处理
                }

                // 检查输入内容是否包含小数点
                if (inputText.contains(".")) {
                    String[] parts = inputText.split("\\.");
                    // 确保有小数部分
                    if (parts.length > 1) {
                        String decimalPart = parts[1];
                        // 小数部分达到两位时恢复原内容（只允许一位小数）
                        if (!TextUtils.isEmpty(decimalPart) && decimalPart.length() == 2) {
                            // 恢复为改变前的内容
                            etShuru.setText(lastInputText);
                            // setSelection is guarded so a failure to move the cursor is only
                            // logged and does not crash the text change.
                            try {
                                inputText = etShuru.getText().toString().trim(); // 更新inputText
                                etShuru.setSelection(inputText.length()); // 将光标移动到文本末尾
                            } catch (Exception e) {
                                e.printStackTrace();

                            }


                        }

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 不需要实现
            }
        });

    }

    /**
     * Sends one asynchronous forward geocode for an address, with an empty city in the query. Each
     * call builds a new GeocodeSearch with its own listener that captures type (0 for start, 1 for
     * end). The field therefore refers only to the latest search. If a lookup fails or finds
     * nothing, that point and its flag stay unset and no route is requested.
     */
    private void geocodeAddress(final String address, final int type) {
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

                    // 1000 is the AMap services success code. Only the first matching address is
                    // used.
                    if (rCode == 1000 && geocodeResult != null && geocodeResult.getGeocodeAddressList() != null
                            && geocodeResult.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                        switch (type) {
                            case 0: // 起点编码结果
                                startPoint = geocodeAddress.getLatLonPoint();
                                startGeocoded = true;
                                // 检查是否所有地址都已编码完成
                                if (endGeocoded) {
                                    // Whichever geocode finishes second triggers the route search;
                                    // the first one only records its point.
                                    setStatusBarLightMode();
                                }
                                break;
                            case 1: // 终点编码结果
                                endPoint = geocodeAddress.getLatLonPoint();
                                endGeocoded = true;
                                // 检查是否所有地址都已编码完成
                                if (startGeocoded) {
                                    setStatusBarLightMode();
                                }
                                break;
                        }
                    }

            }

            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
            }
        });

        // The query carries the address and an empty city argument.
        GeocodeQuery geocodeQuery = new GeocodeQuery(address, "");
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);

    }
    /**
     * Returns without searching until both startPoint and endPoint exist. Otherwise it builds the
     * loading dialog and copies both points into a FromAndTo. It then issues a TruckRouteQuery
     * with the current routeStrategy, no waypoints and truck size 2. The result arrives in
     * onTruckRouteSearched, which also closes the dialog.
     */
    private void setStatusBarLightMode() {
        // 起点和终点都已获取到经纬度时才规划路线
        if (endPoint == null||startPoint == null){
            return;
        }
        applyFirstLayoutTopMargin();
        // 构建路线查询对象
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                new LatLonPoint(startPoint.getLatitude(), startPoint.getLongitude()),
                new LatLonPoint(endPoint.getLatitude(), endPoint.getLongitude())
        );

        // 创建TruckRouteQuery对象
        RouteSearch.TruckRouteQuery query = new RouteSearch.TruckRouteQuery(
                fromAndTo,
                routeStrategy,  // 策略
                null,           // 途经点
                2               // 货车大小
        );

        // 发起路线查询
        routeSearch.calculateTruckRouteAsyn(query);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行map.onResume()，实现地图生命周期管理
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行map.onPause()，实现地图生命周期管理
        map.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行map.onDestroy()，实现地图生命周期管理
        map.onDestroy();

    }

    private void applyFirstLayoutTopMargin() {
        loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
    }


    /**
     * 关闭对话框
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * Tab clicks set routeStrategy before any search so the result is filed under that strategy. A
     * cached result is replayed through onTruckRouteSearched with code 1000 so it passes the
     * success check.
     */
    @OnClick({R.id.iv_title_back2, R.id.tv_zuiduan, R.id.tv_time, R.id.tv_bikai,R.id.tv_jisuan,R.id.iv_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_zuiduan:
                updateTabColor(0); // 更新标签颜色为最短距离
                // 设置路线策略为最短距离
                routeStrategy = 0;

                // No cached shortest route yet, so a new search runs; the cached case redraws and
                // resets distance from the stored result.
                if (shortestRoute == null) {
                    setStatusBarLightMode();
                } else {
                    onTruckRouteSearched(shortestRoute, 1000);
                }
                break;
            case R.id.tv_time:
                updateTabColor(1); // 更新标签颜色为时间最少
                // 设置路线策略为时间最短
                routeStrategy = 3;
                if (fastestRoute == null) {
                    setStatusBarLightMode();
                } else {
                    onTruckRouteSearched(fastestRoute, 1000);
                }
                break;
            case R.id.tv_bikai:
                updateTabColor(2); // 更新标签颜色为避开高速
                routeStrategy = 13;
                if (avoidHighwayRoute == null) {
                    setStatusBarLightMode();
                } else {
                    onTruckRouteSearched(avoidHighwayRoute, 1000);
                }
                break;
            case R.id.tv_jisuan:
                // Example: price "2.5" and a distance of 123456 m give 2.5 × 123456 / 1000 =
                // 308.64, shown as "308.6". If no route has been drawn yet, distance is 0 and the
                // result is "0.0".
                final String inputPrice = etShuru.getText().toString().trim();

                // 检查输入是否为空
                if (StringUtils.isBlank(inputPrice)) {
                    ToastUtil.showShortToastCenter("请输入单价");
                    return;
                }

                // 验证输入的单价是否为数字
                if (!isNumeric(inputPrice)) {
                    ToastUtil.showShortToastCenter("请输入正确的单价");
                    return; // 如果输入的不是数字，则退出方法
                }

                // 如果输入的是数字，则继续后续逻辑
                final double price = Double.valueOf(inputPrice);
                TipDialog2 tipDialog = new TipDialog2(this, "提示", formatPrice(price * distance / 1000), "确定");
                tipDialog.show();
                break;

                case R.id.iv_tip:
                showPopupWindow();

                break;
        }
    }
    /**
     * Formats with one fractional digit using the default locale, so 308.64 becomes "308.6".
     */
    private   String formatPrice(double price) {
        // 保留一位小数
        return String.format("%.1f", price);
    }
    /**
     * Inflates popupwindow_map into a focusable PopupWindow sized by the x850 dimension and its
     * content height. It is shown at the bottom-end corner of the window that holds ivTip, offset
     * by the x30 and y150 dimensions.
     */
    private void showPopupWindow() {
        LayoutInflater layoutInflater= (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        //获取popupWindow的view
        View viewPop=layoutInflater.inflate(R.layout.popupwindow_map,null,false);
        PopupWindow popupWindow=new PopupWindow(viewPop, getResources().getDimensionPixelOffset(R.dimen.x850),ViewGroup.LayoutParams.WRAP_CONTENT,true);
        //点击外部可关闭
        popupWindow.showAtLocation(ivTip, Gravity.END|Gravity.BOTTOM, getResources().getDimensionPixelOffset(R.dimen.x30),
                getResources().getDimensionPixelOffset(R.dimen.y150));
    }
    // 验证字符串是否可以安全转换为数字的方法
    private boolean isNumeric(String str) {
        // Parsing is the test itself; only NumberFormatException counts as non-numeric.
        try {
            Double.valueOf(str);  // 尝试解析为double
            return true;  // 如果成功，返回true
        } catch (NumberFormatException e) {
            return false;  // 如果抛出异常，返回false
        }
    }

    @Override
    public void onTruckRouteSearched(TruckRouteRestult truckRouteRestult, int errorCode) {
        // Any code other than 1000 is treated as a server error. The loading dialog is closed, and
        // nothing is drawn or cached.
        if (errorCode != 1000) {
            ToastUtil.showShortToastCenter("高德服务器异常");
            dismissLoadingDialog();

            return; // 请求失败
        }

        List<TruckPath> drivePaths = truckRouteRestult.getPaths();

        // A successful response with no paths is reported separately and leaves the current map
        // and caches unchanged.
        if (drivePaths ==null||drivePaths.size() ==0)   {
            ToastUtil.showShortToastCenter("路线规划失败");
            dismissLoadingDialog();
            return; // 无结果
        }

      // 初始化一个List来存放路线的点
    List<LatLng> pointForLine = new ArrayList<>();

    // 获取方案中的所有步骤
    List<TruckStep> stepList = drivePaths.get(0).getSteps();
    drivePaths.get(0).getDuration();
        // Only the first path is used. Its distance feeds the tab label and the price calculation.
        distance=drivePaths.get(0).getDistance();
    // 遍历每个步骤，提取点并加入到pointForLine列表中
    for (TruckStep step : stepList) {
        // 获取当前步骤的polyline属性
        List<LatLonPoint> polyline = step.getPolyline();

        // 遍历polyline中的每个LatLonPoint点，转换为LatLng并加入到pointForLine列表中
        for (LatLonPoint point : polyline) {
            // Every polyline point of every step is appended in order, so the drawn line follows
            // the whole route from start to end.
            LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
            pointForLine.add(latLng);
        }
    }

// 使用pointForLine列表添加多段线到地图
    aMap.clear();
    // The map was just cleared of the previous route and markers, so only one route shows after
    // switching tabs. The new path is drawn as a flat, non-geodesic line in the highlight colour,
    // with width from the x30 dimension.
    aMap.addPolyline(new PolylineOptions()
            .addAll(pointForLine)
            .width(getResources().getDimensionPixelOffset(R.dimen.x30))
            .geodesic(false)
            .color(getResources().getColor(R.color.color_15D075)));

        // 定义起点和终点的LatLng对象
        LatLng startLatLng = new LatLng(startPoint.getLatitude(), startPoint.getLongitude());
        // The markers use the geocoded points rather than the path ends, so they sit exactly on
        // the looked-up addresses.
        LatLng endLatLng = new LatLng(endPoint.getLatitude(), endPoint.getLongitude());

        // 添加起点标记
        aMap.addMarker(new MarkerOptions()
                .position(startLatLng)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.start)))); // 使用起点图标

        // 添加终点标记
        aMap.addMarker(new MarkerOptions()
                .position(endLatLng)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.end)))); // 使用终点图标

        // Centers on the start point without changing the zoom level.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(startLatLng));

        dismissLoadingDialog();

        // Files the result under the strategy in force when it was handled and writes the rounded
        // kilometres into that tab. Example: 123456 m → 123.456 → Math.round(1234.56f) = 1235 →
        // 123.5 公里.
        switch (routeStrategy){
            case 0:
                 shortestRoute =truckRouteRestult;
                tvZuiduan.setText("最短距离"+"\n"+roundOneDecimal(distance/1000)+"公里");
                 break;
            case 3:
                fastestRoute = truckRouteRestult;
                tvTime.setText("时间最少"+"\n"+roundOneDecimal(distance/1000)+"公里");
                break;
            case 13:
                avoidHighwayRoute = truckRouteRestult;
                tvBikai.setText("避开高速"+"\n"+roundOneDecimal(distance/1000)+"公里");
                break;
        }
    }

 // 保留1位小数并四舍五入的函数

    private float roundOneDecimal(float value) {
        // 使用Math.round(value * 10.0f) 来四舍五入
        return Math.round(value * 10.0f) / 10.0f;
    }
   /**
    * Colours the tab at position 0, 1 or 2 with the highlight colour and the other two with the
    * normal text colour. Any other value changes nothing.
    */
   private void updateTabColor(int position) {
        switch (position) {
            case 0: // 最短距离被选中
                tvZuiduan.setTextColor(getResources().getColor(R.color.color_15D075)); // 设置选中颜色
                tvTime.setTextColor(getResources().getColor(R.color.color_333333)); // 设置未选中颜色
                tvBikai.setTextColor(getResources().getColor(R.color.color_333333)); // 设置未选中颜色
                break;
            case 1: // 时间最少被选中
                tvZuiduan.setTextColor(getResources().getColor(R.color.color_333333)); // 设置未选中颜色
                tvTime.setTextColor(getResources().getColor(R.color.color_15D075)); // 设置选中颜色
                tvBikai.setTextColor(getResources().getColor(R.color.color_333333)); // 设置未选中颜色
                break;
            case 2: // 避开高速被选中
                tvZuiduan.setTextColor(getResources().getColor(R.color.color_333333)); // 设置未选中颜色
                tvTime.setTextColor(getResources().getColor(R.color.color_333333)); // 设置未选中颜色
                tvBikai.setTextColor(getResources().getColor(R.color.color_15D075)); // 设置选中颜色
                break;
        }
    }
}
