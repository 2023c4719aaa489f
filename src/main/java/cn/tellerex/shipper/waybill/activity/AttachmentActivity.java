/*
 * Shows a grid of attachment entries whose URLs arrive in the "docUrlList" extra, with the "name"
 * extra as the screen title. initView copies the URLs into docUrls and hands that list to an
 * AttachmentAdapter laid out three columns wide. A tap opens PhotoViewActivity with the whole list
 * and the tapped position. The back button finishes the screen, and the presenter is created but
 * not called here.
 */
package cn.tellerex.shipper.waybill.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.waybill.adapter.AttachmentAdapter;
import cn.tellerex.shipper.waybill.contract.AttachmentConstract;
import cn.tellerex.shipper.waybill.presenter.AttachmentPresenter;

import java.util.ArrayList;
import java.util.List;

public class AttachmentActivity extends MVPActivity<AttachmentConstract.IView, AttachmentPresenter> implements AttachmentConstract.IView {

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.fist)
    LinearLayout fist;

    @BindView(R.id.iv_title_back2)
    ImageView ivTitleBack2;
    private AttachmentAdapter adapter;
    /**
     * The one list that both the adapter and the photo viewer receive. It is cleared and filled
     * only in initView.
     */
    private List<String> docUrls = new ArrayList<>();

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_picture));
        Intent intent = getIntent();
        docUrls.clear();
        // Replaces the resource title set at the top of initView with the caller's "name" extra.
        tvTitleTitle.setText(intent.getStringExtra("name"));
        ArrayList<String> dataList = intent.getStringArrayListExtra("docUrlList");
        // URLs are copied only when DataUtil.isEmpty reports the list as non-empty. Otherwise
        // docUrls stays empty and the grid has no cells.
        if (!DataUtil.isEmpty(dataList)) {
            docUrls.addAll(dataList);
        }
        adapter = new AttachmentAdapter(this, docUrls, new AttachmentAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int position) {
                Intent intent = new Intent(AttachmentActivity.this, PhotoViewActivity.class);
                // The cast holds because docUrls is created as an ArrayList. The viewer gets every
                // URL together with the position that the adapter reported for the tap.
                intent.putStringArrayListExtra("dataList", (ArrayList<String>) docUrls);
                intent.putExtra("currentPosition", position);
                startActivity(intent);
            }
        });
        // Three columns, so seven URLs fill rows of 3, 3 and 1.
        rvData.setLayoutManager(new GridLayoutManager(this, 3));
        rvData.setAdapter(adapter);
    }

    @Override
    protected AttachmentPresenter createPresenter() {
        return new AttachmentPresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_attachment;
    }

    @OnClick(R.id.iv_title_back2)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
        }

    }
}
