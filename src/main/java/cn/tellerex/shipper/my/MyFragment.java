/*
 * Builds the "My" tab for a shipper account: a header with user name, avatar, authentication badge
 * and order counters, plus a grid of service tiles whose behaviour comes from JSON action strings.
 * On start it fills the screen from locally stored user and layout records, then the presenter
 * refreshes them through the view callbacks. Almost every tile and header click goes through
 * checkAuthThen, which may re-fetch the user record before running the click's callback with an
 * auth status. Three flags fed by the presenter decide a shared red-dot view, and the host
 * activity must implement CallBackValue to receive tab-switch messages.
 */
package cn.tellerex.shipper.my;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.InviteCodeBean;
import cn.tellerex.shipper.bean.MassegeBean;
import cn.tellerex.shipper.bean.OrderView;
import cn.tellerex.shipper.bean.PushBean;
import cn.tellerex.shipper.bean.TelephoneBean;
import cn.tellerex.shipper.bean.WebpageBean;
import cn.tellerex.shipper.framework.mvp.MVPFragment;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.interfaces.CallBackValue;
import cn.tellerex.shipper.login.activity.AuthenticationActivity;
import cn.tellerex.shipper.my.TruckLocation.activity.TruckLocationActivity;
import cn.tellerex.shipper.my.balance.activity.BalanceActivity;
import cn.tellerex.shipper.my.credit.activity.MyCreditActivity;
import cn.tellerex.shipper.my.etc.ETCWebViewActivity;
import cn.tellerex.shipper.my.finished.activity.FinishedActivity;
import cn.tellerex.shipper.my.message.MessageActivity;
import cn.tellerex.shipper.my.personal.activity.PersonalActivity;
import cn.tellerex.shipper.my.point.activity.CheckInActivity;
import cn.tellerex.shipper.my.point.activity.MyPointActivity;
import cn.tellerex.shipper.my.pull.activity.PullActivity;
import cn.tellerex.shipper.my.purse.activity.AskActivity;
import cn.tellerex.shipper.my.purse.activity.MyPurseActivity;
import cn.tellerex.shipper.my.purse.widget.InviteCodeDialog;
import cn.tellerex.shipper.my.route.activity.CommonRouteActivity;
import cn.tellerex.shipper.my.setting.activity.SettingActivity;
import cn.tellerex.shipper.my.shop.activity.ShopActivity;
import cn.tellerex.shipper.my.transport.activity.TransportActivity;
import cn.tellerex.shipper.my.usualcar.UsualCarActivity;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.LayoutApiService;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.utils.Util;
import cn.tellerex.shipper.view.ChooseDialog;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import greendao.bean.LayoutBean;
import greendao.bean.UserBean;
import greendao.impl.LayoutBizImpl;
import greendao.impl.UserBizImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class MyFragment extends MVPFragment<MyFragmentContract.IView, MyFragmentPresenter> implements MyFragmentContract.IView {


	@BindView(R.id.iv_face)
	QMUIRadiusImageView ivFace;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_phone)
	TextView tvPhone;
	@BindView(R.id.tv_credit_score)
	TextView tvCreditScore;
	@BindView(R.id.tv_end_money)
	TextView tvEndMoney;
	@BindView(R.id.rl_fist)
	LinearLayout rlFist;
	Unbinder unbinder;
	@BindView(R.id.sign)
	View sign;
	@BindView(R.id.tv_type)
	TextView tvType;
	@BindView(R.id.tv_point)
	TextView tvPoint;
	@BindView(R.id.qrb_fabu)
	TextView qrbFabu;
	@BindView(R.id.qrb_weituo)
	TextView qrbWeituo;
	@BindView(R.id.rl_weituo)
	RelativeLayout rlWeituo;
	@BindView(R.id.qrb_inTransit)
	TextView qrbInTransit;
	@BindView(R.id.qrb_signing)
	TextView qrbSigning;
	@BindView(R.id.gv_server)
	RecyclerView gvServer;
	@BindView(R.id.iv_renzheng_shibai)
	TextView ivRenzhengShibai;
	@BindView(R.id.iv_renzheng)
	ImageView ivRenzheng;
	@BindView(R.id.sign_2)
	View sign2;
	/**
	 * Adapter for the service grid; it starts empty and is filled by initData(List) with layout
	 * records.
	 */
	private MyServiceAdapter serviceAdapter;
	/**
	 * The host activity cast to CallBackValue in onAttach; order-tile clicks and sign updates are
	 * forwarded through it.
	 */
	private CallBackValue callBackValue;
	/**
	 * Set by updateFailed when the id list holds "1"; passed to PersonalActivity and folded into
	 * the sign2 dot.
	 */
	private boolean signFace = false;
	/**
	 * Last value given to inintSign; one of the three inputs to refreshSignVisibility.
	 */
	private boolean signStatus = false;
	/**
	 * Set by updateFailed when the id list holds "2"; passed to PersonalActivity alongside
	 * signFace.
	 */
	private boolean signPhone = false;

	/**
	 * Created lazily on the first showLoadingDialog call and reused afterwards.
	 */
	private Dialog loadingDialog;


	@Override
	protected int setLayoutId() {
		return R.layout.fragment_my;
	}

	@Override
	protected void initView() {
		// Four columns, so the tiles fill rows of four in the order the layout list gives them.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
		gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		gvServer.setLayoutManager(gridLayoutManager);
		serviceAdapter = new MyServiceAdapter(mContext, new ArrayList<>());
		serviceAdapter.setOnItemClick(new MyServiceAdapter.onItemClicks() {
			@Override
			public void onItemClick(LayoutBean bean) {

				// Each tile's action is a JSON string parsed into a PushBean; a blank action makes
				// the tile do nothing.
				if (!StringUtils.isBlank(bean.getAction())) {

					try {
						final PushBean pushBean = JSONObject.parseObject(bean.getAction(), PushBean.class);
						// The PushBean type picks the branch (activity, message, dialog or
						// webpage), and the url picks the target inside it; any other type does
						// nothing.
						if (pushBean.getType().equals("activity")) {
							switch (pushBean.getUrl()) {
								case "usualline":
									checkAuthThen(new backR() {
										@Override
										public void back(int status) {
											// Navigation runs only when Util.getIfTo returns true
											// for the current context; the same guard is used by
											// most tiles below.
											if (Util.getIfTo(mContext))
												startTargetActivity(CommonRouteActivity.class);
										}
									});
									break;
								case "wallet":
									checkAuthThen(new backR() {
										@Override
										public void back(int status) {
											if (Util.getIfTo(mContext))
												startTargetActivity(MyPurseActivity.class);
										}
									});
									break;
								case "mall":
									checkAuthThen(new backR() {
										@Override
										public void back(int status) {
											if (Util.getIfTo(mContext))
												startTargetActivity(ShopActivity.class);
										}
									});
									break;
								case "invite":
									// The invite tile opens its screen directly, without
									// checkAuthThen.
									startTargetActivity(AskActivity.class);
									break;
								case "userauth":
									checkAuthThen(new backR() {
										@Override
										public void back(int status) {
											try {
												// Decides from the status argument. It opens
												// authentication only for status 0 or -1.
												if (status == 0 || status == -1)
													startTargetActivity(AuthenticationActivity.class);
											} catch (Exception e) {
												e.printStackTrace();
											}

										}
									});
									break;
								case "usualcar":
									checkAuthThen(new backR() {
										@Override
										public void back(int status) {
											if (Util.getIfTo(mContext))
												startTargetActivity(UsualCarActivity.class);
										}
									});
									break;
								case "TruckLocation":
									checkAuthThen(new backR() {
										@Override
										public void back(int status) {
											if (Util.getIfTo(mContext))
												startTargetActivity(TruckLocationActivity.class);
										}
									});
									break;
								case "signin":
									checkAuthThen(new backR() {
										@Override
										public void back(int status) {
											if (Util.getIfTo(mContext))
												startTargetActivity(CheckInActivity.class);
										}
									});
									break;
								case "transportusers":
									checkAuthThen(new backR() {
										@Override
										public void back(int status) {
											if (Util.getIfTo(mContext))
												startTargetActivity(TransportActivity.class);
										}
									});
									break;
								default:
									// Any activity url not listed above only shows a toast.
									ToastUtil.showShortToastCenter("暂未开通,敬请期待！");
									break;
							}
						} else if (pushBean.getType().equals("message")) {
							MassegeBean massegeBean = JSONObject.parseObject(pushBean.getParams(), MassegeBean.class);
							// Only the "tips" message type is handled; it toasts the message
							// content.
							switch (massegeBean.getMsgType()) {
								case "tips":
									ToastUtil.showShortToastCenter(massegeBean.getMsgContent());
									break;
							}

						} else if (pushBean.getType().equals("dialog")) {

							switch (pushBean.getUrl()) {
								case "qrcode":
									//弹出二维码
									presenter.getData();

									break;
								case "call":
									// Params carry the phone number; the number is shown in a
									// confirmation dialog and dialled only from its callback.
									final TelephoneBean telephoneBean = JSONObject.parseObject(pushBean.getParams(), TelephoneBean.class);
									LoadingDialogUtil.showDialog(mContext, new LoadingDialogUtil.callBack() {
										@Override
										public void callBack() {
											Util.callPhone(mContext, telephoneBean.getTelephone());
										}
									}, telephoneBean.getTelephone());
									break;
								default:
									ToastUtil.showShortToastCenter("暂未开通");
									break;
							}
						} else if (pushBean.getType().equals("webpage")) {

							final WebpageBean webpageBean = JSONObject.parseObject(pushBean.getParams(), WebpageBean.class);
							// Params that fail to parse into a WebpageBean stop the click.
							if (webpageBean == null) return;
							// A page that needs auth is opened only when Util.getIfTo(mContext,
							// true) returns true; a page without needAuth always opens.
							if (!Util.getIfTo(mContext, webpageBean.isNeedAuth()) && webpageBean.isNeedAuth()) {
								return;
							}

							Intent intent = new Intent(mContext, ETCWebViewActivity.class);

							// The raw url and the unparsed params JSON both go to the web view
							// screen as extras.
							intent.putExtra("url", pushBean.getUrl());
							intent.putExtra("params", pushBean.getParams());
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(intent);
						}
					} catch (Exception e) {


						// Any parse or navigation error inside a tile click is printed and
						// swallowed, so a bad action string never crashes the screen.
						e.printStackTrace();
					}


				}
			}
		});
		gvServer.setAdapter(serviceAdapter);
		try {
			// Fills the header from the locally stored user right away; initData2 then also loads
			// the stored layout list into the grid.
			this.initData2(UserBizImpl.getInstanse().find());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Pushes the header row down by the status bar height so it sits below the status bar.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlFist.getLayoutParams();
		params.topMargin = QMUIStatusBarHelper.getStatusbarHeight(mContext);
		rlFist.setLayoutParams(params);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the view bindings made in onCreateView.
		unbinder.unbind();
	}


	@Override
	public void showCode(InviteCodeBean bean) {
		new InviteCodeDialog(mContext, bean).show();
	}


	@Override
	protected void lazyLoadData() {
		super.lazyLoadData();
		// Presenter is null-checked here, so this can run before the presenter exists without
		// failing.
		if (presenter != null) {
			presenter.initDatas();
			presenter.initUpdateFailed();
			presenter.getSign();
		}

	}


	@Override
	public void onResume() {
		super.onResume();

		// The application-wide refresh flag is cleared before reloading, so one request causes one
		// reload of user data and sign state.
		if (BaseApplication.getInstance().isIfRef()) {
			BaseApplication.getInstance().setIfRef(false);
			presenter.initDatas();
			presenter.getSign();

		}
		// Failed-update ids are refetched on every resume, unlike user data.
		presenter.initUpdateFailed();

	}

	//初始化消息状态
	@Override
	public void initData(String status) {


		// Null, blank or "0" hides the message dot; any other status shows it.
		if (StringUtils.isBlank(status) || status.equals("0")) {
			sign.setVisibility(View.GONE);
		} else {
			sign.setVisibility(View.VISIBLE);
		}
	}


	/**
	 * Callback from checkAuthThen, given the auth status to act on.
	 */
	public interface backR {
		void back(int status);
	}

	/**
	 * Gets an auth status for a click, then calls back with it. Only a cached status of 1 or -1
	 * triggers a network fetch; any other value, such as 0 or 2, is passed straight to the
	 * callback. Example: cached 1 and server returns 2, so the header shows the new badge and the
	 * callback gets 2.
	 */
	private void checkAuthThen(backR callBack) {

		int beforeVal = BaseApplication.getInstance().getAuthStatus();
		/*
		 * 当认证通过时，跳过网络请求，直接回调
		 */
		if (1 == beforeVal || -1 == beforeVal) {
			showLoadingDialog();
			// Requests the user index data with the token saved in SPUtil (empty string when none
			// is stored).
			addSubscription(ServiceFactory
					.findApiService(LayoutApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
					.userIndexShipperIndexData(),

					new RxSubscriber() {
						@Override
						protected void onSuccess(Object obj) {
							handleResponse((BaseBean) obj);
						}

						protected void handleResponse(BaseBean baseBean) {
							hideLoadingDialog();
							UserBean userBean = JSONObject.parseObject(baseBean.getData(), UserBean.class);
							// The fresh status replaces the application-wide value before the
							// header is redrawn and the callback runs.
							BaseApplication.getInstance().setAuthStatus(userBean.getAuthStatus());
							initData(userBean);
							callBack.back(userBean.getAuthStatus());
						}

						@Override
						protected void onFailure(String msg) {

							hideLoadingDialog();
							// On failure the callback still runs, with the status read before the
							// request.
							callBack.back(beforeVal);
						}
					});

		} else {
			// No request and no loading dialog here; the callback runs synchronously.
			callBack.back(beforeVal);
		}

	}


	@Override
	protected MyFragmentPresenter createPresenter() {
		return new MyFragmentPresenter();
	}


	/**
	 * Header, counter and shortcut clicks; all but settings and messages go through checkAuthThen
	 * first.
	 */
	@OnClick({R.id.iv_message, R.id.iv_setting, R.id.rl_fabu, R.id.rl_qianding, R.id.rl_yunshu, R.id.rl_wanjie, R.id.ll_my_balance, R.id.ll_my_points, R.id.rl_xiajia, R.id.ll_my_credit, R.id.iv_to_login, R.id.rl_weituo, R.id.iv_renzheng_shibai})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_setting:
				startTargetActivity(SettingActivity.class);
				break;
			case R.id.iv_message:
				startTargetActivity(MessageActivity.class);
				break;
			case R.id.rl_fabu:
				checkAuthThen(new backR() {
					@Override
					public void back(int status) {
						// Tells the host activity to switch tabs; the first argument is 1 for
						// every order tile and the second is 1, 2, 3 or 0 depending on the tile.
						if (Util.getIfTo(mContext))
							callBackValue.SendMessageValue(1, 1);
					}
				});

				break;
			case R.id.rl_qianding:
				checkAuthThen(new backR() {
					@Override
					public void back(int status) {
						if (Util.getIfTo(mContext))
							callBackValue.SendMessageValue(1, 2);
					}
				});
				break;
			case R.id.rl_yunshu:
				checkAuthThen(new backR() {
					@Override
					public void back(int status) {
						if (Util.getIfTo(mContext))
							callBackValue.SendMessageValue(1, 3);
					}
				});
				break;
			case R.id.rl_weituo:
				checkAuthThen(new backR() {
					@Override
					public void back(int status) {
						if (Util.getIfTo(mContext))
							callBackValue.SendMessageValue(1, 0);
					}
				});
				break;
			case R.id.iv_renzheng_shibai:
				checkAuthThen(new backR() {
					@Override
					public void back(int status) {
						// Only a failed status (-1) asks the presenter for user info, which can
						// end in showAuditFailue.
						if (status == -1)
							presenter.findUserInfo();
					}
				});

				break;
			case R.id.rl_wanjie:
				checkAuthThen(new backR() {
					@Override
					public void back(int status) {
						if (Util.getIfTo(mContext))
							startTargetActivity(FinishedActivity.class);
					}
				});

				break;
			case R.id.ll_my_points:
				checkAuthThen(new backR() {
					@Override
					public void back(int status) {
						if (Util.getIfTo(mContext))
							startTargetActivity(MyPointActivity.class);
					}
				});

				break;
			case R.id.ll_my_balance:
				checkAuthThen(new backR() {
					@Override
					public void back(int status) {
						if (Util.getIfTo(mContext))
							startTargetActivity(BalanceActivity.class);
					}
				});

				break;
			case R.id.ll_my_credit:
				checkAuthThen(new backR() {
					@Override
					public void back(int status) {
						if (Util.getIfTo(mContext))
							startTargetActivity(MyCreditActivity.class);
					}
				});

				break;

			case R.id.rl_xiajia:
				checkAuthThen(new backR() {
					@Override
					public void back(int status) {
						if (Util.getIfTo(mContext))
							startTargetActivity(PullActivity.class);
					}
				});

				break;
			case R.id.iv_to_login:
				checkAuthThen(new backR() {
					@Override
					public void back(int status) {
						// Status 0 or -1 goes to authentication; any other status opens the
						// personal screen with the two failed-update flags as extras.
						if (status == 0 || status == -1) {
							startTargetActivity(AuthenticationActivity.class);
						} else {
							Intent intent = new Intent(mContext, PersonalActivity.class);
							intent.putExtra("signFace", signFace);
							intent.putExtra("signPhone", signPhone);
							startActivity(intent);
						}
					}
				});
				break;
			default:
				break;
		}

	}

	/**
	 * Starts the screen through mContext with FLAG_ACTIVITY_NEW_TASK.
	 */
	private void startTargetActivity(Class<?> cls) {
		Intent intent = new Intent(mContext, cls);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mContext.startActivity(intent);
	}


	@Override
	public void showLoadingDialog() {
		// The first call creates the dialog; later calls show the same instance again.
		if (loadingDialog == null) {
			loadingDialog = LoadingDialogUtil.createLoadingDialog(mContext, "加载中");
		} else {
			loadingDialog.show();
		}
	}

	@Override
	public void hideLoadingDialog() {
		// Dismisses only a showing dialog, so it is harmless to call when nothing is visible or
		// the dialog was never created.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}


	@Override
	public void initData(UserBean userBean) { //  0未认证 1认证中 2已认证


		if (userBean != null) {

			// Stores the status application-wide so later checkAuthThen calls start from it.
			BaseApplication.getInstance().setAuthStatus(userBean.getAuthStatus());
			// Name falls back to the mobile number when the real name is blank; both blank gives
			// an empty label.
			tvName.setText(StringUtils.isBlank(userBean.getTrueName()) ? emptyIfBlank(userBean.getMobile()) : userBean.getTrueName());
			// The second line joins plate number and order total, e.g. plate blank and total "5"
			// gives " 交易5".
			tvPhone.setText(emptyIfBlank(userBean.getCarLicenseNumber()) + " 交易" + emptyIfBlank(userBean.getOrderTotal()));
			tvPoint.setText(userBean.getScore());
			tvCreditScore.setText(userBean.getCredit());
			tvEndMoney.setText(userBean.getMoney());
			Glide.with(mContext).load(userBean.getHeadImageUrl()).apply(new RequestOptions().error(R.mipmap.user_face).placeholder(R.mipmap.user_face)).into(ivFace);


			// Statuses -1 to 2 each set the badge image, the failure button and the label; any
			// other value leaves them as they were.
			switch (userBean.getAuthStatus()) {

				case -1:
					ivRenzhengShibai.setVisibility(View.VISIBLE);
					ivRenzheng.setBackground(mContext.getResources().getDrawable(R.mipmap.renzheng_s));
					ivRenzheng.setVisibility(View.VISIBLE);
					tvType.setText("认证失败");

					break;
				case 0:
					ivRenzhengShibai.setVisibility(View.GONE);
					ivRenzheng.setVisibility(View.GONE);
					tvType.setText("未认证");

					break;
				case 1:
					ivRenzhengShibai.setVisibility(View.GONE);
					ivRenzheng.setBackground(mContext.getResources().getDrawable(R.mipmap.renzheng_z));
					ivRenzheng.setVisibility(View.VISIBLE);
					tvType.setText("认证中");

					break;
				case 2:
					ivRenzhengShibai.setVisibility(View.GONE);
					ivRenzheng.setVisibility(View.VISIBLE);
					ivRenzheng.setBackground(mContext.getResources().getDrawable(R.mipmap.renzheng_h));
					tvType.setText("已认证");

					break;
			}


			// Order counters come from a JSON string inside the user record; a null result makes
			// every counter 0 below.
			OrderView orderView = JSONObject.parseObject(userBean.getOrderView(), OrderView.class);
			// isBailor is a nullable Boolean, so null is treated like false and hides the
			// entrusted-order row.
			if (userBean.getIsBailor() != null && userBean.getIsBailor()) {
				rlWeituo.setVisibility(View.VISIBLE);
				if (orderView != null) {
					setCountText(qrbWeituo, orderView.getUnReleased());
				} else {
					setCountText(qrbWeituo, 0);
				}
			} else {
				rlWeituo.setVisibility(View.GONE);
			}
			if (orderView != null) {
				setCountText(qrbFabu, orderView.getPublished());
				setCountText(qrbInTransit, orderView.getInTransit());
				setCountText(qrbSigning, orderView.getSigning());
			} else {
				setCountText(qrbFabu, 0);
				setCountText(qrbInTransit, 0);
				setCountText(qrbSigning, 0);
			}


		}
	}

	@Override
	public void initData2(UserBean userBean) { //  0未认证 1认证中 2已认证
		// Same header update as initData(UserBean), without the entrusted-order row, used for the
		// locally stored user.
		if (userBean != null) {


			BaseApplication.getInstance().setAuthStatus(userBean.getAuthStatus());
			tvName.setText(StringUtils.isBlank(userBean.getTrueName()) ? emptyIfBlank(userBean.getMobile()) : userBean.getTrueName());
			tvPhone.setText(emptyIfBlank(userBean.getCarLicenseNumber()) + " 交易" + emptyIfBlank(userBean.getOrderTotal()));
			tvPoint.setText(userBean.getScore());
			tvCreditScore.setText(userBean.getCredit());
			tvEndMoney.setText(userBean.getMoney());
			Glide.with(mContext).load(userBean.getHeadImageUrl()).apply(new RequestOptions().error(R.mipmap.user_face).placeholder(R.mipmap.user_face)).into(ivFace);


			switch (userBean.getAuthStatus()) {

				case -1:
					ivRenzhengShibai.setVisibility(View.VISIBLE);
					ivRenzheng.setBackground(mContext.getResources().getDrawable(R.mipmap.renzheng_s));
					ivRenzheng.setVisibility(View.VISIBLE);
					tvType.setText("认证失败");

					break;
				case 0:
					ivRenzhengShibai.setVisibility(View.GONE);
					ivRenzheng.setVisibility(View.GONE);
					tvType.setText("未认证");

					break;
				case 1:
					ivRenzhengShibai.setVisibility(View.GONE);
					ivRenzheng.setBackground(mContext.getResources().getDrawable(R.mipmap.renzheng_z));
					ivRenzheng.setVisibility(View.VISIBLE);
					tvType.setText("认证中");

					break;
				case 2:
					ivRenzhengShibai.setVisibility(View.GONE);
					ivRenzheng.setVisibility(View.VISIBLE);
					ivRenzheng.setBackground(mContext.getResources().getDrawable(R.mipmap.renzheng_h));
					tvType.setText("已认证");

					break;
			}


			OrderView orderView = JSONObject.parseObject(userBean.getOrderView(), OrderView.class);

			if (orderView != null) {
				setCountText(qrbFabu, orderView.getPublished());
				setCountText(qrbInTransit, orderView.getInTransit());
				setCountText(qrbSigning, orderView.getSigning());
			} else {
				setCountText(qrbFabu, 0);
				setCountText(qrbInTransit, 0);
				setCountText(qrbSigning, 0);
			}


		}
		try {
			// After the header, the grid is filled from the stored layout list, even when the user
			// record was null.
			this.initData(LayoutBizImpl.getInstanse().find());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Turns null or blank into an empty string so concatenation never shows "null".
	 */
	private String emptyIfBlank(String str) {
		return StringUtils.isBlank(str) ? "" : str;
	}

	@Override
	public void initData(List<LayoutBean> data) {
		// A null list keeps the grid's current items.
		if (data != null) {
			serviceAdapter.setData(data);
		}

	}

	/**
	 * A zero count hides the badge but keeps its space; e.g. 3 shows "3", 0 shows nothing.
	 */
	private void setCountText(TextView textView, int count) {
		textView.setText(String.valueOf(count));
		if (count == 0) {
			textView.setVisibility(View.INVISIBLE);
		} else {
			textView.setVisibility(View.VISIBLE);
		}
	}


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// This overload assigns the host only below SDK 23; the Context overload below assigns it
		// without a version check.
		if (Build.VERSION.SDK_INT < 23) {
			//这里的6.0以下的版本
			callBackValue = (CallBackValue) getActivity();
		}

	}

	@TargetApi(23)
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The cast throws ClassCastException if the host activity does not implement
		// CallBackValue.
		callBackValue = (CallBackValue) getActivity();
	}

	@Override
	public void showAuditFailue(UserBean userBean) {
		// Shows the audit remark with an error icon; confirming opens authentication.
		new ChooseDialog(mContext, userBean.getAuditRemark(), R.mipmap.icon_error, getResources().getString(R.string.to_authention), new ChooseDialog.OpteritonListener() {
			@Override
			public void makeSure() {

				startTargetActivity(AuthenticationActivity.class);

			}
		}).show();
	}


	@Override
	public void updateFailed(List<String> ids) {


		// Both flags are reset first, so ids missing from the new list clear their flag. Example:
		// ids ["2"] leaves signFace false and sets signPhone true.
		signFace = false;
		signPhone = false;
		if (!DataUtil.isEmpty(ids)) {
			for (String id : ids) {
				if ("1".equals(id)) {
					signFace = true;
				}

				if ("2".equals(id)) {
					signPhone = true;
				}
			}
		}


		refreshSignVisibility();

	}

	@Override
	public void inintSign(boolean b) {
		signStatus = b;
		// Forwards the sign state to the host only once onAttach has set callBackValue.
		if (callBackValue != null)
			callBackValue.setSign(b);
		refreshSignVisibility();
	}

	private void refreshSignVisibility() {
		// The dot shows when any of the sign state, face update or phone update flags is set.
		if (signStatus || signFace || signPhone) {
			sign2.setVisibility(View.VISIBLE);
		} else {
			sign2.setVisibility(View.GONE);
		}
	}
}
