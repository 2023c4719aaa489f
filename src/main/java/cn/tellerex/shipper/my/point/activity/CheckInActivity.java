/*
 * Runs the check-in screen: a RecyclerView whose adapter shows check-in history at position 0,
 * then a ranking list with two tabs, type 1 (early) and type 2 (power). The presenter delivers
 * each tab's first page to refreshEarlyFirst/refreshPowerFirst, which cache it in
 * earlyList/powerList. Switching tabs copies a cache into rankingList, the list the adapter
 * shares, and resets that tab's page counter. "Load more" asks the presenter for the current type;
 * getPostBean supplies that type's page, and rankSuccess appends the result and advances the
 * counter. A floating RadioGroup appears once the list scrolls far enough and mirrors the in-list
 * tabs.
 */
package cn.tellerex.shipper.my.point.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.WebActivity;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.CheckInHistoryBean;
import cn.tellerex.shipper.bean.RankingBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.point.adapter.RankingAdapter;
import cn.tellerex.shipper.my.point.contract.CheckInContract;
import cn.tellerex.shipper.my.point.presenter.CheckInPresenter;
import cn.tellerex.shipper.postBean.OnlyPageAndSize;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.view.CheckInSuccessDialog;

import java.util.ArrayList;
import java.util.List;

public class CheckInActivity extends MVPActivity<CheckInContract.IView, CheckInPresenter> implements CheckInContract.IView {


  @BindView(R.id.fist)
  LinearLayout fist;
  @BindView(R.id.iv_title_back2)
  ImageView    ivTitleBack2;
  @BindView(R.id.tv_title_title)
  TextView     tvTitleTitle;
  @BindView(R.id.tv_title_login)
  TextView     tvTitleLogin;
  @BindView(R.id.order_recycler_view)
  RecyclerView orderRecyclerView;
  @BindView(R.id.fake_tab_view)
  RadioGroup   mFakeTabView;
  private Dialog         loadingDialog;
  private RankingAdapter rankingAdapter;
  /**
   * The adapter holds this same list instance from its constructor, so it is only cleared and
   * refilled in place and then notified; assigning a new list would leave the adapter showing
   * stale data.
   */
  List<RankingBean.ListBean> rankingList = new ArrayList<>();
  /**
   * Cached first page of type 1, kept so a tab switch can restore it without a network call;
   * powerList does the same for type 2.
   */
  List<RankingBean.ListBean> earlyList   = new ArrayList<>();
  List<RankingBean.ListBean> powerList   = new ArrayList<>();
  /**
   * Current tab, 1 or 2; it picks which page counter, cache and request type the methods below
   * use.
   */
  public int type = 1;
  @BindView(R.id.rb_early)
  RadioButton rbEarly;
  @BindView(R.id.rb_power)
  RadioButton rbPower;

  @Override
  protected LinearLayout setFistLayoutId() {
    return fist;
  }

  /**
   * Next page number to request for each tab; advanced after a full page, reset to 1 by clearCount
   * and by a tab switch.
   */
  private int earlyPage = 1;
  private int powerPage=1;


  @Override
  protected void initView() {
    tvTitleTitle.setText(getResources().getString(R.string.title_checkin));
    tvTitleLogin.setVisibility(View.VISIBLE);
    tvTitleLogin.setText(getResources().getString(R.string.login_checkin));
    rankingAdapter = new RankingAdapter(CheckInActivity.this, rankingList, new RankingAdapter.OperateClickListener() {
      @Override
      public void operateDetail(int tab) {
        // Tab chosen inside the list: checking the matching floating button keeps both tab rows in
        // step, and the isPressed guard in the listener below stops that programmatic check from
        // reloading twice.
        type=tab;
        if (1 == type) {
          rbEarly.setChecked(true);
          setStatusBarLightMode();
        } else {
          rbPower.setChecked(true);
          applyFirstLayoutTopMargin();
        }
      }
      @Override
      public void checkIn() {
        presenter.checkIn();
      }
    

      @Override
      public void operateMore() {
        // Requests more rows for the current tab; the page number comes from getPostBean for the
        // same type.
        presenter.loadRanking(false, type);

      }

    });
    LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
    orderRecyclerView.setLayoutManager(linearLayoutManager);
    orderRecyclerView.setAdapter(rankingAdapter);

    orderRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // The floating tabs show only once the first visible adapter position is 2 or more; while
        // position 0 or 1 is on screen they stay hidden.
        int pos = linearLayoutManager.findFirstVisibleItemPosition();
        if(pos>=2){
          mFakeTabView.setVisibility(View.VISIBLE);
        }else {
          mFakeTabView.setVisibility(View.GONE);
        }
        super.onScrolled(recyclerView, dx, dy);
      }
    });
    RadioGroup.OnCheckedChangeListener listener = new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
          case R.id.rb_early:
            // setChecked calls from operateDetail also fire this listener, but the button is not
            // pressed then, so only real touches switch the tab here.
            if(!rbEarly.isPressed()){
              return;
            }
            type = 1;
            // Tells the adapter which tab is active so its own tab row matches the floating one.
            rankingAdapter.checkedChanged( type);
            setStatusBarLightMode();

            break;
          case R.id.rb_power:
            if(!rbPower.isPressed()){
              return;
            }
            type = 2;
            rankingAdapter.checkedChanged( type);
            applyFirstLayoutTopMargin();
            break;
        }

      }
    };
    mFakeTabView.setOnCheckedChangeListener(listener);
  }

  @Override
  protected CheckInPresenter createPresenter() {
    return new CheckInPresenter();
  }

  @Override
  protected int setLayoutId() {
    return R.layout.activity_checkin;
  }

  @OnClick({R.id.iv_title_back2, R.id.tv_title_login})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_title_login:
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", "SignIn_Android");
        startActivity(intent);
        break;
      case R.id.iv_title_back2:
        finish();
        break;
    }
  }

  //网络请求相关回调
  @Override
  public void showLoadingDialog() {
    // Later calls re-show the dialog created on the first call instead of building a new one.
    if (loadingDialog == null) {
      loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
    } else {
      loadingDialog.show();
    }
  }


  @Override
  public void hideLoadingDialog() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void checkInSuccess(String data) {
    CheckInSuccessDialog checkInSuccessDialog = new CheckInSuccessDialog(this, data, new CheckInSuccessDialog.OperateClickListener() {
      @Override
      public void opertateDetail() {
        // After the success dialog's action, both the history header and the type 1 ranking are
        // reloaded.
        presenter.loadCheckInHistory();
        presenter.loadRanking(true, 1);
      }
    });
    checkInSuccessDialog.show();
  }

  @Override
  public void refreshCheckIn(List<CheckInHistoryBean> data) {
    rankingAdapter.notifyHeaderData(data);
    // The history feeds only the adapter's first item, so only position 0 is redrawn.
    rankingAdapter.notifyItemChanged(0);
  }


  @Override
  public void rankSuccess(RankingBean data, int type) {
    // Fewer than 10 rows means no further page. Example: a type 2 response with 10 rows shows the
    // footer and moves powerPage from 1 to 2; a response with 7 rows hides the footer and leaves
    // powerPage unchanged.
    if (data == null || DataUtil.isEmpty(data.getList())||data.getList().size()<10) {
      rankingAdapter.setfootMore(false);
    } else {
      rankingAdapter.setfootMore(true);
      if(type==1){
        earlyPage++;
      }else {
        powerPage++;
      }
    }
    if (data != null && data.getList() != null) {
      // Rows are appended to what rankingList already holds, so a page extends the list shown for
      // the current tab.
      rankingList.addAll(data.getList());
    }
    if(DataUtil.isEmpty(rankingList)){
      rankingAdapter.notifyEmpty(true);
    }else {
      // The list stops offering more at 50 rows; after five full pages of 10 the footer is hidden
      // even though the last page was full.
      if(rankingList.size()>=50){
        rankingAdapter.setfootMore(false);
      }
      rankingAdapter.notifyEmpty(false);
    }
    rankingAdapter.notifyDataSetChanged();
  }

  @Override
  public void clearCount(int type) {
    // Only the counter of the given type is reset; the other tab keeps its position.
    if(type==1){
      earlyPage=1;
    }else {
      powerPage=1;
    }

  }

  @Override
  public void ifLoadMore(boolean model,boolean more){
    // Both flags are ignored; every call hides the footer and redraws.
    rankingAdapter.setfootMore(false);
    rankingAdapter.notifyDataSetChanged();
  }

  @Override
  public OnlyPageAndSize getPostBean(int type) {
    OnlyPageAndSize onlyPageAndSize = new OnlyPageAndSize();
    // The page is the counter for the requested type; the page size is read as a String from
    // SPUtil under "PageSizeDefault", falling back to "10".
    onlyPageAndSize.setCurrentPage(type==1?earlyPage:powerPage);
    onlyPageAndSize.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
    return onlyPageAndSize;
  }

  @Override
  public void refreshEarlyFirst(RankingBean data) {
    earlyList.clear();
    if(DataUtil.isEmpty(data.getList())){
      rankingAdapter.setEarlyBean(null);
    }else {
      earlyList.addAll(data.getList());
      // The first row of the new page becomes the adapter's featured early entry, and the whole
      // page is kept for tab switches.
      rankingAdapter.setEarlyBean(earlyList.get(0));
    }

  }

  @Override
  public void refreshPowerFirst(RankingBean data) {
    powerList.clear();
    if(DataUtil.isEmpty(data.getList())){
      rankingAdapter.setPowerBean(null);
    }else {
      powerList.addAll(data.getList());
      rankingAdapter.setPowerBean(powerList.get(0));
    }

    // Once the power page arrives, the list is rebuilt from the cache of whichever tab is active.
    if(type==1){
      setStatusBarLightMode();
    }else {
      applyFirstLayoutTopMargin();
    }
  }



  // 用 earlyList 刷新排行列表并重置分页
  private void setStatusBarLightMode() {
    // Page 1 is already on screen from the cache, so when it holds at least 10 rows earlyPage
    // moves to 2 and the footer is shown. With 4 cached rows, earlyPage stays 1 and the footer is
    // hidden.
    earlyPage=1;
    rankingList.clear();
    rankingList.addAll(earlyList);
    if(DataUtil.isEmpty(rankingList)){
      rankingAdapter.setfootMore(false);
      rankingAdapter.notifyEmpty(true);
    }else {
      if(rankingList.size()<10){
        rankingAdapter.notifyEmpty(false);
        rankingAdapter.setfootMore(false);
      }else {
        rankingAdapter.notifyEmpty(false);
        earlyPage++;
        rankingAdapter.setfootMore(true);
      }
    }
    rankingAdapter.notifyDataSetChanged();
  }

  // 用 powerList 刷新排行列表并重置分页
  private void applyFirstLayoutTopMargin() {
    // Same steps as the early case, using powerList and powerPage; an empty cache shows the empty
    // state with no footer.
    powerPage=1;
    rankingList.clear();
    rankingList.addAll(powerList);
    if(DataUtil.isEmpty(rankingList)){
      rankingAdapter.notifyEmpty(true);
      rankingAdapter.setfootMore(false);
    }else {
      if(rankingList.size()<10){
        rankingAdapter.notifyEmpty(false);
        rankingAdapter.setfootMore(false);
      }else {
        rankingAdapter.notifyEmpty(false);
        powerPage++;
        rankingAdapter.setfootMore(true);
      }
    }
    rankingAdapter.notifyDataSetChanged();
  }

}
