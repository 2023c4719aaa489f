/*
 * Shows a driver's profile for the id given in the launching intent. initView reads that id and
 * sets up the route list, and every onResume asks the presenter for details while the id is
 * non-blank. The presenter answers through the IView callbacks. initData fills the header, rating,
 * route list and remark area, and it stores the bean and the usual-car flag that later clicks
 * depend on. The title-bar action sends that flag to add or remove the driver, and addOrSubSuccess
 * flips it and toggles the remark area. The remark button opens a dialog whose text goes back
 * through the presenter and is shown again by updateRemarkSuccess.
 */
package cn.tellerex.shipper.main.distribution.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.CarDetailBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.main.distribution.adapter.CarDetailRouteAdapter;
import cn.tellerex.shipper.main.distribution.contract.CarDetailContract;
import cn.tellerex.shipper.main.distribution.presenter.CarDetailPresenter;
import cn.tellerex.shipper.postBean.OnlyIdBean;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.Util;
import cn.tellerex.shipper.view.RemarkDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;

public class CarDetailActivity extends MVPActivity<CarDetailContract.IView, CarDetailPresenter> implements CarDetailContract.IView {

	@BindView(R.id.tv_title_title)
	TextView tvTitleTitle;
	@BindView(R.id.tv_title_login)
	TextView tvTitleLogin;
	@BindView(R.id.fist)
	LinearLayout fist;
	@BindView(R.id.iv_face)
	QMUIRadiusImageView ivFace;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_chepai)
	TextView tvChepai;
	@BindView(R.id.tv_num)
	TextView tvNum;
	@BindView(R.id.rb_1)
	RatingBar rb1;
	@BindView(R.id.ll_yll)
	LinearLayout llYll;
	@BindView(R.id.rv_list)
	RecyclerView rvList;
	@BindView(R.id.ll_phone)
	LinearLayout llPhone;
	@BindView(R.id.tv_time)
	TextView tvTime;
	@BindView(R.id.empty_layout)
	LinearLayout emptyLayout;
	@BindView(R.id.iv_empty)
	ImageView ivEmpty;
	@BindView(R.id.tv_empty_tip)
	TextView tvEmptyTip;
	@BindView(R.id.layout_remark)
	LinearLayout layoutRemark;
	@BindView(R.id.tv_content)
	TextView tvContent;
	@BindView(R.id.tv_content2)
	TextView tvContent2;
	@BindView(R.id.btn_remark)
	Button btnRemark;

	/**
	 * Starts as an empty string, so onResume sends no request until initView has stored the
	 * intent's "id" extra; the same id is passed with remark updates.
	 */
	private String detailId = "";
	private CarDetailRouteAdapter routeAdapter;
	private String driverPhone;
	/**
	 * Copied from the bean's isUsualCar value: 1 means the driver is already added, and any other
	 * value is handled as not added; addOrSubSuccess keeps it in step after each toggle.
	 */
	private int usualCarFlag;
	private Dialog loadingDialog;
	/**
	 * Holds the last bean from initData and stays null until the first response arrives, which is
	 * what the title-action click checks before sending anything.
	 */
	private CarDetailBean carDetail;

	@Override
	protected LinearLayout setFistLayoutId() {
		return fist;
	}

	@Override
	protected int setLayoutId() {
		return R.layout.activity_car_detail;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, not only the first, so the details are fetched again when the user
		// comes back from another screen.
		if (!StringUtils.isBlank(detailId)) {
			//网络请求
			presenter.waybillInfoShipperDetails(new OnlyIdBean(detailId));
		}
	}

	@Override
	protected void initView() {

		QMUIStatusBarHelper.setStatusBarDarkMode(this);

		tvTitleTitle.setText("车主介绍");
		// The action is made visible here, but its text and colour are only set once initData
		// knows the flag.
		tvTitleLogin.setVisibility(View.VISIBLE);

		detailId = getIntent().getStringExtra("id");
		// The adapter starts with an empty list; initData later hands it the real rows through
		// setData.
		routeAdapter = new CarDetailRouteAdapter(this, new ArrayList<>());
		rvList.setLayoutManager(new LinearLayoutManager(this));
		rvList.setAdapter(routeAdapter);
	}

	@Override
	protected CarDetailPresenter createPresenter() {
		return new CarDetailPresenter();
	}

	@Override
	public void showLoadingDialog() {
		// The first call only creates the dialog through LoadingDialogUtil; later calls show the
		// cached instance again rather than building another one.
		if (loadingDialog == null) {
			loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
		} else {
			loadingDialog.show();
		}
	}

	@Override
	public void hideLoadingDialog() {
		// Does nothing when no dialog was ever created or when it is already hidden, so it can
		// follow any response.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public void initData(CarDetailBean data) {
		// Only the value 1 takes the added branch; every other value falls into the else branch,
		// which also hides the remark area.
		usualCarFlag = data.getIsUsualCar();
		carDetail = data;

		//0未添加(点击可加) 1已添加(点击可不加)
		if (1 == usualCarFlag) {
			tvTitleLogin.setText(getResources().getString(R.string.login_cardetail_sub));
			tvTitleLogin.setTextColor(getResources().getColor(R.color.color_bdfede));

			layoutRemark.setVisibility(View.VISIBLE);
			// An empty remark shows the placeholder tvContent and the "want" label. Otherwise the
			// remark itself goes into tvContent2 and the button reads as update. tvContent2 is
			// later read back to prefill the remark dialog.
			if (TextUtils.isEmpty(data.getRemark())) {
				btnRemark.setText(getResources().getString(R.string.remark_want));
				tvContent.setVisibility(View.VISIBLE);
				tvContent2.setVisibility(View.GONE);
			} else {
				btnRemark.setText(getResources().getString(R.string.remark_update));
				tvContent.setVisibility(View.GONE);
				tvContent2.setVisibility(View.VISIBLE);
				tvContent2.setText(data.getRemark());
			}
		} else {
			tvTitleLogin.setText(getResources().getString(R.string.login_cardetail_add));
			tvTitleLogin.setTextColor(getResources().getColor(R.color.color_FFFFFF));
			layoutRemark.setVisibility(View.GONE);
		}

		driverPhone = data.getDriverTelephone();

		// Glide shows the default driver face while the image loads and also when the URL fails.
		Glide.with(this)
				.load(data.getDriverImageUrl())
				.apply(new RequestOptions()
						.error(R.mipmap.user_face_driver)
						.placeholder(R.mipmap.user_face_driver)
				)
				.into(ivFace);

		tvTime.setText("注册时间:" + data.getRegisterDate());
		tvName.setText(data.getDriverName());
		tvChepai.setText(data.getCarLicenseNumber());
		tvNum.setText("交易单数:" + data.getOrderTotal());

		// A blank or "0" ratio hides the rating row. Otherwise the ratio is halved onto the bar,
		// e.g. "9" becomes 9 / 2 = 4.5 stars.
		if (StringUtils.isBlank(data.getExcellentRatio()) || data.getExcellentRatio().equals("0")) {
			llYll.setVisibility(View.GONE);
		} else {
			llYll.setVisibility(View.VISIBLE);
			rb1.setRating(Float.valueOf(data.getExcellentRatio()) / 2);
		}

		// Only the placeholder's visibility depends on emptiness; the adapter receives the list in
		// both cases.
		if (DataUtil.isEmpty(data.getUsualLineList())) {
			emptyLayout.setVisibility(View.VISIBLE);
			ivEmpty.setImageResource(R.mipmap.empty_line);
			tvEmptyTip.setText(getResources().getString(R.string.empty_cardetail));
		} else {
			emptyLayout.setVisibility(View.GONE);
		}
		routeAdapter.setData(data.getUsualLineList());
	}

	/**
	 * Receives the flag as it was before the toggle and flips it. 1 becomes 0 with the add label
	 * and a hidden remark area. Any other value becomes 1 with the remove label and a visible
	 * remark area. The remark text and button label keep whatever initData or updateRemarkSuccess
	 * last set.
	 */
	@Override
	public void addOrSubSuccess(int usualCarFlag) {
		//0未添加(点击可加) 1已添加(点击可不加)
		if (1 == usualCarFlag) {
			//0未添加(点击可加)
			this.usualCarFlag = 0;
			tvTitleLogin.setText(getResources().getString(R.string.login_cardetail_add));
			tvTitleLogin.setTextColor(getResources().getColor(R.color.color_FFFFFF));
			layoutRemark.setVisibility(View.GONE);
		} else {
			//1已添加(点击可不加)
			this.usualCarFlag = 1;
			tvTitleLogin.setText(getResources().getString(R.string.login_cardetail_sub));
			tvTitleLogin.setTextColor(getResources().getColor(R.color.color_bdfede));
			layoutRemark.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Mirrors what initData does for a non-empty remark, so the next dialog opens prefilled with
	 * this text.
	 */
	@Override
	public void updateRemarkSuccess(String remarkString) {
		tvContent.setVisibility(View.GONE);
		tvContent2.setVisibility(View.VISIBLE);
		tvContent2.setText(remarkString);
		btnRemark.setText(getResources().getString(R.string.remark_update));
	}

	@OnClick({R.id.iv_title_back2, R.id.ll_phone, R.id.tv_title_login, R.id.btn_remark})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_title_back2:
				finish();
				break;
			case R.id.ll_phone:
				// The number is first shown in a confirmation dialog, and the call is only placed
				// from its callback; driverPhone stays null until initData has run.
				LoadingDialogUtil.showDialog(this, new LoadingDialogUtil.callBack() {
					@Override
					public void callBack() {
						Util.callPhone(CarDetailActivity.this, driverPhone);
					}
				}, driverPhone);
				break;
			case R.id.tv_title_login:
				//0未添加(点击可加) 1已添加(点击可不加)
				if (carDetail == null) return;
				// The current flag is sent unchanged and addOrSubSuccess flips it afterwards; the
				// early return above ignores clicks made before any details have loaded.
				presenter.addOrSubAcquainteCar(carDetail.getDriverUserId(), usualCarFlag);
				break;
			case R.id.btn_remark:
				// The dialog is prefilled with the remark currently shown, trimmed; on ok the new
				// text is sent to the presenter together with detailId.
				RemarkDialog remarkDialog = new RemarkDialog(this, tvContent2.getText()
						.toString()
						.trim(), new RemarkDialog.ClickListener() {
					@Override
					public void ok(String remark) {
						presenter.updateRemark(detailId, remark);
					}
				});
				remarkDialog.show();
				break;
		}
	}
}
