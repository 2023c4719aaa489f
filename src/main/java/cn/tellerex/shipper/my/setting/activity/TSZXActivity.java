/*
 * Collects a consultation or complaint and sends it through the presenter: a feedback type chosen
 * in feedbackAdapter, free text in etFeedbackContext, and up to six pictures held in albumFiles.
 * Pictures are uploaded one at a time. uploadNext requests an upload policy for the picture at
 * uploadIndex, upLoad sends a file with UploadPictureUtil, and uploadOK records the returned URL
 * and either advances the index or, after the last picture, submits an AddFeedbackPostBean with
 * the collected URLs. With no pictures the text is submitted directly. uploadIndex and
 * uploadedPaths are shared by these callbacks and must be reset before each submission, which
 * onViewClicked does.
 */
package cn.tellerex.shipper.my.setting.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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
import cn.tellerex.shipper.my.setting.contract.TSZXContract;
import cn.tellerex.shipper.my.setting.prisenter.TSZXPresenter;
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

public class TSZXActivity extends MVPActivity<TSZXContract.IView, TSZXPresenter> implements TSZXContract.IView {

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;
    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    //意见反馈
    @BindView(R.id.rv_feedback)
    RecyclerView rvFeedback;
    private FeedbackAdapter feedbackAdapter;

    //意见评论
    @BindView(R.id.et_feedback_context)
    EditText etFeedbackContext;
    @BindView(R.id.tv_count)
    TextView tvCount;

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    private PictureUploaddAdapter pictureAdapter;
    /**
     * Picture cells for rvData. An entry with media type -2 is the add-picture placeholder, kept
     * last whenever fewer than six real pictures are held; filterPictures drops it to get the real
     * pictures.
     */
    private ArrayList<AlbumFile> albumFiles = new ArrayList<>();

    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);

        tvTitleTitle.setText("咨询与投诉");
        tvTitleLogin.setVisibility(View.VISIBLE);
        tvTitleLogin.setText("历史记录");
        tvTitleLogin.setTextColor(getResources().getColor(R.color.color_FFFFFF));

        feedbackAdapter = new FeedbackAdapter(this, new ArrayList<>());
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

                // The counter shows the untrimmed length, so "  ab" shows 4/1024, while
                // whitespace-only text shows 0/1024.
                if (!StringUtils.isBlank(s.toString().trim())) {

                    tvCount.setText(s.length() + "/1024");
                } else {
                    tvCount.setText("0/1024");
                }
            }
        });
        // Seed the list with the placeholder so an empty grid still offers the add cell.
        AlbumFile file = new AlbumFile();
        file.setMediaType(-2);
        albumFiles.add(file);
        pictureAdapter = new PictureUploaddAdapter(this, albumFiles, new PictureUploaddAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int position) {
                // The picker may add only the free slots: with two pictures it opens with a limit
                // of 6 - 2 = 4.
                int current = 6 - filterPictures(albumFiles).size();
                showPhotoPicker(current);
            }

            @Override
            public void opetateDelete(int position) {
                albumFiles.remove(position);
                // After a removal the placeholder is restored at the end if it is missing; e.g.
                // deleting one of six pictures leaves five, so a new add cell is appended.
                if (albumFiles.get(albumFiles.size() - 1).getMediaType() != -2) {
                    AlbumFile file1 = new AlbumFile();
                    file1.setMediaType(-2);
                    albumFiles.add(file1);
                }
                pictureAdapter.notifyDataSetChanged();
            }

            @Override
            public void opetateBig(int position) {
                // selectedPaths is rebuilt from real pictures only; since the placeholder sits
                // last, the clicked position indexes the same picture in this list.
                selectedPaths.clear();
                for (AlbumFile one : albumFiles) {
                    if (one.getMediaType() != -2) {
                        selectedPaths.add(one.getPath());
                    }
                }
                Intent intent = new Intent(TSZXActivity.this, PhotoViewActivity.class);
                intent.putStringArrayListExtra("dataList", selectedPaths);
                intent.putExtra("currentPosition", position);
                startActivity(intent);
            }
        });

        rvData.setLayoutManager(new GridLayoutManager(this, 3));
        rvData.setAdapter(pictureAdapter);

    }

    @Override
    protected TSZXPresenter createPresenter() {
        return new TSZXPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_tszx;
    }

    @OnClick({R.id.iv_title_back2, R.id.tv_title_login, R.id.tv_add_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_title_login:
                Intent intent1 = new Intent(this, TSZXLogActivity.class);
                // Type "2" makes TSZXLogActivity request the AdvisoryComplaint options for its
                // type filter.
                intent1.putExtra("type", "2");
                startActivity(intent1);
                break;
            case R.id.tv_add_feedback:
                if (StringUtils.isBlank(etFeedbackContext.getText().toString().trim())) {
                    ToastUtil.showShortToastCenter("请输入意见内容！");
                    return;
                }

                showLoadingDialog();
                // Reset upload state so a new attempt starts from the first picture with no URLs
                // left from an earlier run.
                uploadedPaths.clear();
                uploadIndex = 0;
                uploadNext();
                break;
        }
    }

    private void showPhotoPicker(int size) {
        new PhotoTypeAllDialog(this, new PhotoTypeAllDialog.OperateCameraListener() {
            @Override
            public void takePhoho(String path) {
                //拍照
                if (albumFiles.size() >= 6)
                    albumFiles.remove(albumFiles.size() - 1);
                // With five pictures plus the placeholder (six entries), the entry removed above
                // is the placeholder, so the photo inserted at the front becomes the sixth
                // picture; with fewer, the placeholder stays last.
                AlbumFile albumFile = new AlbumFile();
                albumFile.setPath(path);
                albumFiles.add(0, albumFile);
                pictureAdapter.notifyDataSetChanged();
            }

            @Override
            public void selecPhoto(ArrayList<AlbumFile> photos) {
                //选照片
                albumFiles.remove(albumFiles.size() - 1);
                // The placeholder was dropped first so the chosen photos append after the existing
                // pictures; it is re-added only while fewer than six entries remain.
                albumFiles.addAll(photos);
                if (albumFiles.size() < 6) {
                    AlbumFile file1 = new AlbumFile();
                    file1.setMediaType(-2);
                    albumFiles.add(file1);
                }
                pictureAdapter.notifyDataSetChanged();
            }
        }, size).show();
    }

    /**
     * Returns a new list of the real pictures and leaves data untouched; the local albumFiles
     * shadows the field.
     */
    private ArrayList<AlbumFile> filterPictures(ArrayList<AlbumFile> data) {
        ArrayList<AlbumFile> albumFiles = new ArrayList<>();
        for (AlbumFile one : data) {
            if (one.getMediaType() != -2) {
                albumFiles.add(one);
            }
        }
        return albumFiles;
    }

    /**
     * Position, within filterPictures(albumFiles), of the picture currently being uploaded.
     */
    private int uploadIndex = 0;
    private ArrayList<String> uploadedPaths = new ArrayList<String>(); //上传成功后的URL
    /**
     * Paths handed to PhotoViewActivity for full-size viewing, rebuilt on each open.
     */
    private ArrayList<String> selectedPaths = new ArrayList<String>();

    @Override
    public void uploadOK(boolean tag, String path) {
        // A failed upload (tag false) does nothing here; the failure branch of upLoad hides the
        // dialog and shows the toast.
        if (tag) {
            uploadedPaths.add(path);
            // Submission happens only after the last picture, and only if every picture produced a
            // URL: with three pictures, index 2 must equal uploadedPaths size 3 minus 1.
            if (uploadIndex == filterPictures(albumFiles).size() - 1) {
                if (uploadIndex == uploadedPaths.size() - 1) {
                    presenter.addFeedback(new AddFeedbackPostBean(feedbackAdapter.getFeedback(), etFeedbackContext.getText().toString().trim(),
                            uploadedPaths));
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
                // Move to the next picture; the chain continues only through successful callbacks.
                uploadIndex++;
                uploadNext();
            }
        }
    }

    // Requests an upload policy for the picture at uploadIndex, or submits directly when there are no pictures
    private void uploadNext() {
        if (!DataUtil.isEmpty(filterPictures(albumFiles))) {
            String path1 = filterPictures(albumFiles).get(uploadIndex).getPath();
            // The policy request carries only the file name, e.g. a.jpg for /sdcard/DCIM/a.jpg.
            GetUploadPolicyBean getUploadPolicyBean = new GetUploadPolicyBean(getFileName(filterPictures(albumFiles).get(uploadIndex)));
            presenter.getUploadPolicy(path1, getUploadPolicyBean);
        } else {
            // Reached when no picture is attached, so the type and text are submitted without
            // URLs.
            showLoadingDialog();
            presenter.addFeedback(new AddFeedbackPostBean(feedbackAdapter.getFeedback(), etFeedbackContext.getText().toString().trim()));
        }
    }

    @Override
    public void upLoad(String url, String path) {

        // Both results are moved onto the UI thread, so uploadOK, the dialog and the toasts run
        // there.
        UploadPictureUtil.upload(url, path, new UploadPictureUtil.UploadResult() {
            @Override
            public void onSuccess(final String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadOK(true, s);
                    }
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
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
        finish();
    }

    private String getFileName(AlbumFile path) {
        File file = new File(path.getPath());
        return file.getName();
    }

    private Dialog loadingDialog;

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil; later calls reshow
        // that same instance.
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
    public void initData(List<ConfigDataBean> data) {
        // Null or empty option lists are ignored, leaving the adapter's current options.
        if (data != null && data.size() > 0) {
            feedbackAdapter.setData(data);
        }
    }

}
