/*
 * Lists card entries so the user can pick one, and returns the chosen entry to the caller with
 * result code 103; a letter index and a name search help find it. The presenter delivers the full
 * list through refreshData, which keeps it in allCards and rebuilds displayedCards, the list the
 * adapter renders. Typing replaces displayedCards with search hits, and clearing the box calls
 * refreshData again with allCards. Every path edits displayedCards in place and then notifies the
 * adapter, since that list object was handed to the adapter at creation.
 */
package cn.tellerex.shipper.my.purse.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.purse.adapter.ChooseCardAdapter;
import cn.tellerex.shipper.my.purse.contract.ChooseCardContract;
import cn.tellerex.shipper.my.purse.presenter.ChooseCardPresenter;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.view.DeleteEditText;
import cn.tellerex.shipper.view.NavView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChooseCardActivity extends MVPActivity<ChooseCardContract.IView, ChooseCardPresenter> implements ChooseCardContract.IView {
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.iv_title_back2)
    ImageView ivTitleBack2;
    @BindView(R.id.tv_title_title)
    TextView tvTitleLogin;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.nv)
    NavView nv;
    @BindView(R.id.det_sousuo)
    DeleteEditText detSousuo;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * The last full list from refreshData; search filters it, and a blank query rebuilds from it.
     */
    List<ConfigDataBean> allCards = new ArrayList<>();
    List<ConfigDataBean> displayedCards = new ArrayList<>();
    /**
     * Distinct initials in first-seen order, with 热 in front when any entry is popular; handed to
     * the side index nv.
     */
    private List<String> initials = new ArrayList<>();
    private ChooseCardAdapter adapter;
    private Dialog loadingDialog;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_choose_card;
    }

    @Override
    protected ChooseCardPresenter createPresenter() {
        return new ChooseCardPresenter();
    }

    @Override
    protected void initView() {
        tvTitleLogin.setText(getResources().getString(R.string.card_selecte));
        Intent intent = getIntent();
        ConfigDataBean configDataBean = intent.getParcelableExtra("ConfigDataBean");

        // operateDetail gets a position, so it is resolved against displayedCards as currently
        // shown, while operateAdd passes the bean itself.
        adapter = new ChooseCardAdapter(this, configDataBean, displayedCards, new ChooseCardAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int id) {
                ConfigDataBean dataBean = displayedCards.get(id);
                returnSelectedCard(dataBean);
            }

            @Override
            public void operateAdd(ConfigDataBean id) {
                returnSelectedCard(id);
            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(adapter);
        nv.setListener(new NavView.onTouchCharacterListener() {
            @Override
            public void touchCharacterListener(String character) {
                // A result of -1 is treated as no matching row, and the list stays where it is.
                int selectPosition = adapter.getSelectPosition(character);
                if (selectPosition != -1) {
                    rvData.smoothScrollToPosition(selectPosition);
                }
            }
        });
        detSousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A blank or whitespace-only query restores the full view: index shown, tip
                // hidden, list rebuilt from allCards.
                if (StringUtils.isBlank(s.toString().trim())) {
                    nv.setVisibility(View.VISIBLE);
                    tvTip.setVisibility(View.GONE);
                    refreshData(allCards);
                } else {
                    //搜索
                    searchCards(s.toString().trim());
                }
            }
        });
    }

    /**
     * Matches with String.contains on the name, so the test is case-sensitive and a substring
     * anywhere counts. Hits are copied into new beans, so the heading written into their initial
     * never reaches allCards. The count is known only after the loop, hence the second pass: with
     * three hits, each copy's initial becomes 找到3个, and all hits share one heading.
     */
    private void searchCards(String search) {
        nv.setVisibility(View.GONE);
        displayedCards.clear();
        for (ConfigDataBean dataBean : allCards) {
            if (dataBean.getName().contains(search)) {
                ConfigDataBean mConfigDataBean = new ConfigDataBean();
                mConfigDataBean.setName(dataBean.getName());
                mConfigDataBean.setInitial("热");
                mConfigDataBean.setCode(dataBean.getCode());
                mConfigDataBean.setLogoUrl(dataBean.getLogoUrl());
                mConfigDataBean.setIsPopular("0");
                displayedCards.add(mConfigDataBean);
            }
        }
        for (ConfigDataBean dataBean : displayedCards) {
            dataBean.setInitial("找到" + displayedCards.size() + "个");
        }
        if (displayedCards.size() == 0) {
            tvTip.setVisibility(View.VISIBLE);
        } else {
            tvTip.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The caller must check for code 103 and read the extra under the key ConfigDataBean.
     */
    private void returnSelectedCard(ConfigDataBean configDataBean) {
        Intent intent = new Intent();
        intent.putExtra("ConfigDataBean", configDataBean);
        setResult(103, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.iv_title_back2)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * 显示dialog
     */
    @Override
    public void showLoadingDialog() {
        // A new dialog is made whenever none is held or the held one is not showing; only the
        // latest is kept, and hideLoadingDialog dismisses that one.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        }
    }

    /**
     * 移除dialog
     */
    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void addData() {
        finish();
    }

    @Override
    public void initName(String userName) {

    }

    /**
     * Both lists are cleared first so a repeated call does not stack rows or letters. When
     * DataUtil.isEmpty reports the list empty, allCards keeps its old value and no rows show.
     * Otherwise setStatusBarLightMode fills initials and adds the popular copies before nv
     * receives the letters, and the full list is appended afterwards, so the popular copies come
     * first.
     */
    @Override
    public void refreshData(List<ConfigDataBean> list) {
        displayedCards.clear();
        initials.clear();
        if (!DataUtil.isEmpty(list)) {
            allCards = list;
            setStatusBarLightMode();
            nv.setS(initials);
            displayedCards.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Each entry whose isPopular is exactly 1 is copied with initial 热, grouping it under that
     * heading while the original keeps its own letter. Initials are deduplicated by a linear scan;
     * for initials A, B, A with one popular entry, the result is 热, A, B.
     */
    private void setStatusBarLightMode() {
        boolean popular = false;
        for (ConfigDataBean dataBean : allCards) {
            if (!StringUtils.isBlank(dataBean.getIsPopular())) {
                if (dataBean.getIsPopular().equals("1")) {
                    popular = true;
                    ConfigDataBean mConfigDataBean = new ConfigDataBean();
                    mConfigDataBean.setName(dataBean.getName());
                    mConfigDataBean.setInitial("热");
                    mConfigDataBean.setCode(dataBean.getCode());
                    mConfigDataBean.setLogoUrl(dataBean.getLogoUrl());
                    mConfigDataBean.setOrderIndex(dataBean.getOrderIndex());
                    mConfigDataBean.setBackgroundImageUrl(dataBean.getBackgroundImageUrl());
                    mConfigDataBean.setDescription(dataBean.getDescription());
                    displayedCards.add(mConfigDataBean);
                }
            }
            if (initials.size() == 0) {
                initials.add(dataBean.getInitial());
            } else {
                boolean isHas = false;
                for (String i : initials) {
                    if (i.equals(dataBean.getInitial())) {
                        isHas = true;
                    }
                }
                if (!isHas) {
                    initials.add(dataBean.getInitial());
                }
            }
        }
        // At this point displayedCards holds only the popular copies, so only that section is
        // ordered by orderIndex.
        Collections.sort(displayedCards, new Comparator() {
            public int compare(Object arg0, Object arg1) {
                ConfigDataBean user0 = (ConfigDataBean) arg0;
                ConfigDataBean user1 = (ConfigDataBean) arg1;
                return user0.getOrderIndex().compareTo(user1.getOrderIndex());
            }

        });
        if (popular) {
            initials.add(0, "热");
        }
    }

}
