/*
 * Fetches one shipment by the waybill number passed as the "id" intent extra and draws it as a
 * goods handover sheet in a SmartTable. initView reads the extra and calls loadDetail. loadDetail
 * shows the loading dialog and posts the number with the stored token. On success it parses the
 * response data into a ShippingOrderBean and passes it to initView2, which builds a fixed
 * 13-column grid of rows and merges cells by row and column index. On failure it dismisses the
 * dialog, toasts the message, and opens login when the message equals the verification-failed
 * text.
 */
package cn.tellerex.shipper.waybill.activity;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ShippingOrderBean;
import cn.tellerex.shipper.bean.SmartTableBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.WaybillApiService;
import cn.tellerex.shipper.postBean.OnlyWaylbillNoBean;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.TimeUtil;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.waybill.presenter.CreateOrderPresenter;

import com.alibaba.fastjson.JSONObject;
import com.bin.david.form.core.SmartTable;
import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellRange;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.data.table.TableData;

import java.util.ArrayList;
import java.util.List;

/**
 * 发货清单
 */
public class ShippingOrderActivity extends MVPActivity {

    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.st)
    SmartTable st;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    private Dialog loadingDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_shipping_order;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected CreateOrderPresenter createPresenter() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.iv_title_back2)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
        }
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("货物交运清单");
        String waybillNo = getIntent().getStringExtra("id");
        loadDetail(waybillNo);

    }

    /**
     * Row order is fixed, and the CellRange indices below depend on it. Rows 0 to 5 are header
     * rows, row 6 is the goods heading, rows 7 to 6+count hold one goods line each, then come
     * totals at 7+count, notes at 8+count and signatures at 9+count. For example, with count 2 the
     * signature row is row 11.
     */
    protected void initView2(ShippingOrderBean data) {
        int count = 0;
        // A null or empty goods list both give count 0, so the later loops never touch a null
        // list.
        if (data.getGoodsDetailList() != null && data.getGoodsDetailList().size() > 0) {
            count = data.getGoodsDetailList().size();
        } else {
            count = 0;
        }

        // Thirteen columns, each reading the SmartTableBean field of the same name, "a" to "m".
        // The "/" titles never appear because column titles are hidden below.
        Column<String> a = new Column<>("/", "a");
        Column<String> b = new Column<>("/", "b");
        Column<String> c = new Column<>("/", "c");
        Column<String> d = new Column<>("/", "d");
        Column<String> e = new Column<>("/", "e");
        Column<String> f = new Column<>("/", "f");
        Column<String> g = new Column<>("/", "g");
        Column<String> h = new Column<>("/", "h");
        Column<String> i = new Column<>("/", "i");
        Column<String> j = new Column<>("/", "j");
        Column<String> k = new Column<>("/", "k");
        Column<String> l = new Column<>("/", "l");
        Column<String> m = new Column<>("/", "m");

        List<SmartTableBean> mData = new ArrayList<>();
        // Each SmartTableBean holds 13 strings, one per column a..m. Empty strings fill cells that
        // a CellRange later covers, so the visible value sits in the first cell of each merged
        // span.
        mData.add(new SmartTableBean("订单号", emptyIfBlank(data.getWaybillNo()), "", "", "", "发货编号", "", "", "", "", "开单日期", "", ""));
        mData.add(new SmartTableBean("发货日期", emptyIfBlank(TimeUtil.isMobile(data.getSendTime(), "1")), "发货人", emptyIfBlank(data.getSenderName()), "",
                "公司名字", emptyIfBlank(data.getFactoryName()), "", "", "", "联系方式", emptyIfBlank(data.getSenderTelephone()), ""));
        mData.add(new SmartTableBean("发货地址", emptyIfBlank(data.getSendAddress()), "", "", "", "", "", "", "", "", "", "", ""));
        mData.add(new SmartTableBean("收货日期", emptyIfBlank(TimeUtil.isMobile(data.getReceiveTime(), "1")), "收货人", emptyIfBlank(data.getConsigneeName()),
                "", "客户名称", emptyIfBlank(data.getConsigneeUnit()), "", "", "", "联系方式", emptyIfBlank(data.getConsigneeTelephone()), ""));
        mData.add(new SmartTableBean("收货地址", emptyIfBlank(data.getReceiveAddress()), "", "", "", "", "", "", "", "", "", "", ""));
        mData.add(new SmartTableBean("承运车辆", emptyIfBlank(buildCarInfo(data)), "", "", "",
                "司机姓名", emptyIfBlank(data.getDriverName()), "", "司机电话", emptyIfBlank(data.getDriverTelephone()), "", "", ""));
        // The repeated heading labels sit in cells that the row-6 ranges merge. The empty last
        // cell is covered by the same span as the remark cells.
        mData.add(new SmartTableBean("货物明细", "货物名称", "货物名称", "货物名称", "货物名称", "数量/件数", "重量(吨)", "体积(方)", "备注", "备注", "备注", "备注", ""));

        if (count > 0) {
            for (ShippingOrderBean.GoodsDetailListEntity goodsDetailListEntity : data.getGoodsDetailList()) {
                mData.add(new SmartTableBean("货物明细", emptyIfBlank(goodsDetailListEntity.getGoodsName()), "", "", "",
                        emptyIfBlank(goodsDetailListEntity.getGoodsCount()), emptyIfBlank(goodsDetailListEntity.getGoodsWeight()),
                        emptyIfBlank(goodsDetailListEntity.getGoodsVolume()), emptyIfBlank(goodsDetailListEntity.getRemark()), "", "", "", ""));
            }
        }

        mData.add(new SmartTableBean("合计", "/", "", "", "", emptyIfBlank(data.getGoodsCountTotal()),
                emptyIfBlank(data.getGoodsWeightTotal()), emptyIfBlank(data.getGoodsVolumeTotal()), "/", "", "", "", ""));
        mData.add(new SmartTableBean("注意事项", data.getPrecautions(), "", "", "", "", "", "", "", "", "", "", ""));
        mData.add(new SmartTableBean("人员签字", "仓库员", "", "", "司机", "", "", "", "收货人", "", "", "", ""));
        // Auto-merge on column a lets the library join the vertically repeated "货物明细" labels of
        // the heading and goods rows into one cell.
        a.setAutoMerge(true);
        final TableData<SmartTableBean> tableData = new TableData<>(
                "",
                mData,
                a, b, c, d, e, f, g, h, i, j, k, l, m);
        // Each CellRange is (firstRow, lastRow, firstCol, lastCol), zero-based and inclusive,
        // matching mData positions and columns a=0 to m=12. Adding or moving a row in mData means
        // shifting these indices.
        List<CellRange> cellRanges = new ArrayList<>();

        // Row 0: the order number spans b..e, the empty dispatch-number value spans g..j, and the
        // empty date value spans l..m.
        cellRanges.add(new CellRange(0, 0, 1, 4));
        cellRanges.add(new CellRange(0, 0, 6, 9));
        cellRanges.add(new CellRange(0, 0, 11, 12));

        cellRanges.add(new CellRange(1, 1, 3, 4));
        cellRanges.add(new CellRange(1, 1, 6, 9));
        cellRanges.add(new CellRange(1, 1, 11, 12));

        cellRanges.add(new CellRange(2, 2, 1, 12));     //第几行  第几行   开始  结束

        cellRanges.add(new CellRange(3, 3, 3, 4));
        cellRanges.add(new CellRange(3, 3, 6, 9));
        cellRanges.add(new CellRange(3, 3, 11, 12));

        cellRanges.add(new CellRange(4, 4, 1, 12));

        // Row 5 merges the vehicle text over b..e, the driver name over g..h and the phone over
        // j..m.
        cellRanges.add(new CellRange(5, 5, 1, 4));
        cellRanges.add(new CellRange(5, 5, 6, 7));
        cellRanges.add(new CellRange(5, 5, 9, 12));

        cellRanges.add(new CellRange(6, 6, 1, 4));
        cellRanges.add(new CellRange(6, 6, 8, 12));

        // Each goods row repeats the heading's merges: name over b..e and remark over i..m.
        if (count > 0) {
            for (int i1 = 0; i1 < count; i1++) {
                cellRanges.add(new CellRange(7 + i1, 7 + i1, 1, 4));
                cellRanges.add(new CellRange(7 + i1, 7 + i1, 8, 12));
            }
        }
        // The totals row follows the last goods row. With count 0 it is row 7; with count 3 it is
        // row 10.
        cellRanges.add(new CellRange(7 + count, 7 + count, 1, 4));
        cellRanges.add(new CellRange(7 + count, 7 + count, 8, 12));

        cellRanges.add(new CellRange(8 + count, 8 + count, 1, 12));

        // Signature row: after each label ("仓库员" in b, "司机" in e, "收货人" in i), the blank cells
        // after it are merged into one signing space.
        cellRanges.add(new CellRange(9 + count, 9 + count, 2, 3));
        cellRanges.add(new CellRange(9 + count, 9 + count, 5, 7));
        cellRanges.add(new CellRange(9 + count, 9 + count, 9, 12));

        tableData.setUserCellRange(cellRanges);
        st.setTableData(tableData);
        st.setZoom(true);
        // This second call sets the zoom bounds, from 0.5x up to 2x.
        st.setZoom(true, 2f, 0.5f);
        TableConfig config = st.getConfig();
        // One FontStyle serves both the content and the column titles, centred, with the x58
        // dimension as text size. The same dimension is used for vertical padding further down.
        FontStyle contentStyle = new FontStyle(getResources().getDimensionPixelSize(R.dimen.x58),
                getResources().getColor(R.color.color_333333));
        contentStyle.setAlign(Paint.Align.CENTER);
        config.setContentStyle(contentStyle);
        config.setContentGridStyle(new LineStyle(getResources().getDimensionPixelSize(R.dimen.y2),
                getResources().getColor(R.color.color_333333)));
        // Table title, column titles and both sequence rulers are hidden, so only the bordered
        // grid is drawn.
        config.setShowTableTitle(false);
        config.setColumnTitleStyle(contentStyle);
        config.setShowXSequence(false);
        config.setShowYSequence(false);
        config.setShowColumnTitle(false);
        config.setVerticalPadding(getResources().getDimensionPixelSize(R.dimen.x58));

    }

    /**
     * Turns any value that StringUtils.isBlank reports as blank into "", so the cell stays empty.
     */
    private String emptyIfBlank(String string) {
        if (StringUtils.isBlank(string)) {
            return "";
        }
        return string;
    }

    /**
     * Joins car length, model and licence number with single spaces, skipping blank parts. A space
     * is added only when something has already been appended. For example, "A", blank, "C" gives
     * "A C", and all-blank input gives "".
     */
    private String buildCarInfo(ShippingOrderBean data) {
        StringBuffer sb = new StringBuffer();
        if (!StringUtils.isBlank(data.getCarLength())) {
            sb.append(data.getCarLength());
        }
        if (!StringUtils.isBlank(data.getCarModel())) {
            if (!StringUtils.isBlank(sb.toString())) {
                sb.append(" ");
            }
            sb.append(data.getCarModel());
        }

        if (!StringUtils.isBlank(data.getCarLicenseNumber())) {
            if (!StringUtils.isBlank(sb.toString())) {
                sb.append(" ");
            }
            sb.append(data.getCarLicenseNumber());
        }
        return sb.toString();
    }

    private void loadDetail(String waybillNo) {
        // Despite its name, this call shows the loading dialog before the request starts.
        setStatusBarLightMode();
        OnlyWaylbillNoBean post = new OnlyWaylbillNoBean(waybillNo);
        // The token is read from shared preferences, with "" as the default, and is handed to
        // ServiceFactory along with the service interface.
        String token = (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "");
        WaybillApiService service = ServiceFactory.findApiService(WaybillApiService.class, token);

        addSubscription(service.shippingOrderDetail(post), new RxSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean data) {
                handleResponse(data);
            }

            @Override
            protected void onFailure(String errorMsg) {
                // The dialog is dismissed on both the failure path and the success path.
                applyFirstLayoutTopMargin();
                ToastUtil.showShortToastCenter(errorMsg);
                // Only an exact match with this message sends the user to login. Any other failure
                // just shows the toast.
                if (errorMsg.equals("验证失败")) {
                    toLogin();
                }
            }


            // A successful response still renders nothing when its data parses to null. A failed
            // response shows the server's message as a toast.
            protected void handleResponse(BaseBean t) {
                applyFirstLayoutTopMargin();
                if (t.isSuccess()) {
                    ShippingOrderBean data = JSONObject.parseObject(t.getData(), ShippingOrderBean.class);
                    if (null != data) {
                        initView2(data);
                    }

                } else {
                    ToastUtil.showShortToastCenter(t.getMessage());
                }
            }
        });
    }

    /**
     * Creates the dialog on the first call and shows the existing instance on later calls, so one
     * Dialog is reused.
     */
    private void setStatusBarLightMode() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }


    /**
     * Dismisses the loading dialog if it was created; nothing happens before the first request.
     */
    private void applyFirstLayoutTopMargin() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
