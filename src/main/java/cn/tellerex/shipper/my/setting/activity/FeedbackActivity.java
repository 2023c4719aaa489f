/*
 * Runs a feedback form with a feedback-type grid, whose options arrive from the presenter through
 * initData, a text box with a character counter, and up to six photos. On submit, photos are
 * uploaded one at a time. For each photo the presenter is asked for an upload policy and then
 * calls upLoad, which uploads through UploadPictureUtil. Each success comes back to uploadOK,
 * which advances uploadIndex and starts the next upload until the last one. After the last upload
 * the feedback is sent with the collected URLs; with no photos it is sent at once. addFeedbackOK
 * closes the screen.
 */
package cn.tellerex.shipper.my.setting.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.setting.adapter.FeedbackAdapter;
import cn.tellerex.shipper.my.setting.contract.FeedbackContract;
import cn.tellerex.shipper.my.setting.prisenter.FeedbackPresenter;
import cn.tellerex.shipper.postBean.AddFeedbackPostBean;
import cn.tellerex.shipper.postBean.GetUploadPolicyBean;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.utils.UploadPictureUtil;
import cn.tellerex.shipper.view.PhotoTypeAllDialog;
import cn.tellerex.shipper.waybill.activity.PhotoViewActivity;
import cn.tellerex.shipper.waybill.adapter.PictureUploaddAdapter;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends MVPActivity<FeedbackContract.IView, FeedbackPresenter> implements FeedbackContract.IView {

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.rv_feedback)
    RecyclerView rvFeedback;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.et_feedback_context)
    EditText etFeedbackContext;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.tv_count)
    TextView tvCount;

    private Dialog loadingDialog;
    private FeedbackAdapter feedbackAdapter;
    private PictureUploaddAdapter pictureAdapter;
    /**
     * Real photos followed by one add entry marked with media type -2. The add entry is re-added
     * only while the list is shorter than six, so six real photos leave no add entry.
     */
    private ArrayList<AlbumFile> albumFiles = new ArrayList<>();

    private int uploadIndex = 0;//上传到第几个图片
    private ArrayList<String> uploadedUrls = new ArrayList<>();//上传成功返回的图片路径集合
    /**
     * Reused buffer of real photo paths passed to the photo viewer; it is cleared before each use.
     */
    private ArrayList<String> selectedPaths = new ArrayList<>();

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        tvTitleTitle.setText("意见反馈");
        // The hint part of the label is drawn in gray through inline HTML.
        tvTip.setText(Html.fromHtml("反馈类型  <font color='#999999'>(选择类型能帮助我们更快处理您的反馈)</font>"));

        tvTitleLogin.setVisibility(View.VISIBLE);
        tvTitleLogin.setText("历史记录");
        tvTitleLogin.setTextColor(getResources().getColor(R.color.color_FFFFFF));

        // Starts with no options; initData fills in the types from the presenter.
        feedbackAdapter = new FeedbackAdapter(FeedbackActivity.this, new ArrayList<>());
        rvFeedback.setLayoutManager(new GridLayoutManager(this, 3));
        rvFeedback.setAdapter(feedbackAdapter);


        etFeedbackContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text shows 0/200. Any other text counts its full length,
                // surrounding spaces included, so " ab " shows 4/200.
                if (StringUtils.isBlank(s.toString().trim())) {
                    tvCount.setText("0/200");
                } else {
                    int len = s.length();
                    tvCount.setText(len + "/200");
                }

            }
        });

        // The list starts with just the add entry.
        AlbumFile addFile = new AlbumFile();
        addFile.setMediaType(-2);
        albumFiles.add(addFile);
        pictureAdapter = new PictureUploaddAdapter(this, albumFiles, new PictureUploaddAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int position) {
                ArrayList<AlbumFile> realPhotos = getRealPhotos(albumFiles);
                // The picker is limited to the free slots: with 2 real photos it allows 6 - 2 = 4
                // more.
                showPhotoTypeDialog(6 - realPhotos.size());
            }

            @Override
            public void opetateDelete(int position) {
                // Removing a photo from a full list leaves a photo in the last place, so the add
                // entry is put back. Example: 6 photos, delete one, and the list becomes 5 photos
                // plus the add entry.
                albumFiles.remove(position);
                if (albumFiles.get(albumFiles.size() - 1).getMediaType() != -2) {//最后一张是否是增加图片
                    AlbumFile addFile = new AlbumFile();
                    addFile.setMediaType(-2);
                    albumFiles.add(addFile);
                }
                pictureAdapter.notifyDataSetChanged();
            }

            @Override
            public void opetateBig(int position) {
                // Only real photo paths are collected. The tapped position is used as-is, which
                // matches because the add entry sits last.
                selectedPaths.clear();
                for (AlbumFile albumFile : albumFiles) {
                    if (albumFile.getMediaType() != -2) {
                        selectedPaths.add(albumFile.getPath());
                    }
                }
                Intent intent = new Intent(FeedbackActivity.this, PhotoViewActivity.class);
                intent.putStringArrayListExtra("dataList", selectedPaths);
                intent.putExtra("currentPosition", position);
                startActivity(intent);
            }
        });
        rvData.setLayoutManager(new GridLayoutManager(this, 3));
        rvData.setAdapter(pictureAdapter);
    }

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @OnClick({R.id.iv_title_back2, R.id.tv_add_feedback, R.id.tv_title_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_add_feedback://提交反馈
                if (StringUtils.isBlank(etFeedbackContext.getText().toString().trim())) {
                    ToastUtil.showShortToastCenter("请输入意见内容！");
                    return;
                }
                // The URL list and index are reset before the chain starts, so a retry uploads
                // again from the first photo.
                showLoadingDialog();
                uploadedUrls.clear();
                uploadIndex = 0;
                setStatusBarLightMode();
                break;
            case R.id.tv_title_login:
                Intent intent = new Intent(this, TSZXLogActivity.class);
                // Opens the history list with type "1".
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
        }
    }

    private void showPhotoTypeDialog(int chooseNum) {
        PhotoTypeAllDialog photoTypeDialog = new PhotoTypeAllDialog(this, new PhotoTypeAllDialog.OperateCameraListener() {
            @Override
            public void takePhoho(String path) {
                //数量达到上限时先移除加号按钮
                if (albumFiles.size() >= 6) {
                    albumFiles.remove(albumFiles.size() - 1);
                }
                AlbumFile file = new AlbumFile();
                file.setPath(path);
                albumFiles.add(0, file);

                pictureAdapter.notifyDataSetChanged();
            }

            @Override
            public void selecPhoto(ArrayList<AlbumFile> albumFilesH) {
                // The last entry is removed as the add entry, the selections are appended, and the
                // add entry comes back while there is still room. Example: 1 photo plus the add
                // entry, pick 3, and the list becomes 4 photos plus the add entry.
                albumFiles.remove(albumFiles.size() - 1);
                albumFiles.addAll(albumFilesH);
                if (albumFiles.size() < 6) {
                    AlbumFile addFile = new AlbumFile();
                    addFile.setMediaType(-2);
                    albumFiles.add(addFile);
                }
                pictureAdapter.notifyDataSetChanged();
            }
        }, chooseNum);
        photoTypeDialog.show();
    }

    /**
     * Returns a new list without add entries; photo counts and indexes in this class come from
     * this list.
     */
    private ArrayList<AlbumFile> getRealPhotos(ArrayList<AlbumFile> list) {
        ArrayList<AlbumFile> realPhotos = new ArrayList<>();
        for (AlbumFile album : list) {
            if (album.getMediaType() != -2) {
                realPhotos.add(album);
            }
        }
        return realPhotos;
    }

    /**
     * 单张图片上传结果
     */
    @Override
    public void uploadOK(boolean isOk, String url) {
        // A failed upload changes nothing here; the failure callback in upLoad hides the dialog
        // and shows the toast.
        if (isOk) {
            uploadedUrls.add(url);
            // Submission happens only at the last photo and only when the number of URLs equals
            // the number of photos. Example: with 3 photos, after the third success uploadIndex is
            // 2 and uploadedUrls holds 3, so the feedback is sent.
            if (uploadIndex == getRealPhotos(albumFiles).size() - 1) {
                if (uploadIndex == uploadedUrls.size() - 1) {//最后一张上传成功
                    presenter.addFeedback(new AddFeedbackPostBean(feedbackAdapter.getFeedback(), etFeedbackContext.getText().toString().trim(), uploadedUrls));
                } else {
                    hideLoadingDialog();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showShortToastCenter("上传失败");
                        }
                    });
                }
            } else {
                // Not yet at the last photo, so the index moves on and the next photo's upload
                // starts.
                uploadIndex = uploadIndex + 1;
                setStatusBarLightMode();
            }
        }
    }

    //上传当前图片，没有图片时直接提交反馈
    private void setStatusBarLightMode() {
        if (DataUtil.isEmpty(getRealPhotos(albumFiles))) {
            showLoadingDialog();
            presenter.addFeedback(new AddFeedbackPostBean(feedbackAdapter.getFeedback(), etFeedbackContext.getText().toString().trim()));
        } else {
            // The path and the policy file name both come from the photo at uploadIndex; the name
            // is the last path segment, so /a/b/img1.jpg gives img1.jpg.
            final String upurl = getRealPhotos(albumFiles).get(uploadIndex).getPath();
            GetUploadPolicyBean uploadPolicyBean = new GetUploadPolicyBean(getFileName(getRealPhotos(albumFiles).get(uploadIndex)));
            presenter.getUploadPolicy(upurl, uploadPolicyBean);
        }
    }

    @Override
    public void upLoad(String filePath, String sign) {
        // The upload callbacks switch to the UI thread before touching state or views.
        UploadPictureUtil.upload(filePath, sign, new UploadPictureUtil.UploadResult() {
            @Override
            public void onSuccess(final String url) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadOK(true, url);
                    }
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The index is not advanced on failure, so the chain stops here until the
                        // user submits again.
                        uploadOK(false, "");
                        hideLoadingDialog();
                        ToastUtil.showShortToastCenter("上传失败");
                    }
                });
            }
        });

    }

    @Override
    public void addFeedbackOK() {
        // Closes the form once the presenter reports the feedback was added.
        finish();
    }

    /**
     * Returns only the file name part of the path, without its directories.
     */
    private String getFileName(AlbumFile file) {
        File f = new File(file.getPath());
        return f.getName();
    }

    @Override
    public void showLoadingDialog() {
        // Creates the dialog once and shows the same instance on later calls.
        if (loadingDialog == null) {
            this.loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    @Override
    public void initData(List<ConfigDataBean> list) {
        // A null or empty result leaves the current type options in place.
        if (list != null && list.size() > 0) {
            feedbackAdapter.setData(list);
        }
    }
}
