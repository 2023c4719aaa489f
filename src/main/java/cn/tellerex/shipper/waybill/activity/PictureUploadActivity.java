/*
 * Lets the user assemble up to six photos from passed-in path strings and picked album files, then
 * either returns them at once or uploads them one at a time before returning the results.
 * albumFiles backs the three-column grid and ends with a media-type -2 entry whenever fewer than
 * six entries are present. uploadNext asks the presenter for a policy for the file at uploadIndex.
 * The view callback upLoad optionally compresses and sends that file. uploadOK then advances
 * uploadIndex and calls uploadNext again until the last file, so each upload starts only after the
 * previous one has succeeded.
 */
package cn.tellerex.shipper.waybill.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.postBean.GetUploadPolicyBean;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.MyStringUtil;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.utils.UploadPictureUtil;
import cn.tellerex.shipper.view.PhotoTypeAllDialog;
import cn.tellerex.shipper.waybill.adapter.PictureUploaddAdapter;
import cn.tellerex.shipper.waybill.contract.PictureUploadConstract;
import cn.tellerex.shipper.waybill.presenter.PictureUploadPresenter;

import com.wgd.gdcp.gdcplibrary.GDCompress;
import com.wgd.gdcp.gdcplibrary.GDCompressImageListener;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureUploadActivity extends MVPActivity<PictureUploadConstract.IView, PictureUploadPresenter> implements PictureUploadConstract.IView {

    private final String simpleName = this.getClass().getSimpleName();
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_image_tip)
    TextView tvImageTip;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.btn_upload)
    Button btnUpload;
    private Dialog loadingDialog;
    /**
     * Launch mode read from the "source" extra, -1 when absent; only 200 changes the titles and
     * lets a finished upload return its results.
     */
    private int source;
    /**
     * Backing list of the grid adapter; every edit below changes it in place and then calls
     * notifyDataSetChanged, so the adapter always works on this same list.
     */
    private ArrayList<AlbumFile> albumFiles = new ArrayList<>();
    private PictureUploaddAdapter pictureAdapter;
    private String emptyText = "";
    /**
     * Files and server-side names collected side by side as uploads succeed; both are cleared
     * before a new upload run and are sent back together in the result.
     */
    private ArrayList<AlbumFile> uploadedFiles = new ArrayList<>();
    private ArrayList<String> uploadedNames = new ArrayList<>();
    /**
     * Position of the file now being uploaded within the list MyStringUtil.getHttpList(albumFiles)
     * returns, not within the grid.
     */
    private int uploadIndex = 0;
    /**
     * Rebuilt on each preview tap from the paths of the non-placeholder entries.
     */
    private ArrayList<String> previewPaths = new ArrayList<>();

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        source = intent.getIntExtra("source", -1);
        albumFiles.clear();
        // String paths from the "htttPhoto" extra are wrapped as AlbumFile objects and added
        // before the parcelable files, so they lead the grid.
        ArrayList<AlbumFile> list = intent.getParcelableArrayListExtra("albumFiles");
        ArrayList<String> httList = intent.getStringArrayListExtra("htttPhoto");
        for (String s : httList) {
            AlbumFile albumFile = new AlbumFile();
            albumFile.setPath(s);
            albumFiles.add(albumFile);
        }
        albumFiles.addAll(list);
        if (source == 200) {
            tvTitleTitle.setText(getResources().getString(R.string.title_picture_upload));
            tvImageTip.setText(getResources().getString(R.string.pictureupload_tip));
        }
        // Appends the -2 placeholder only while there is room, so a list of six files shows none.
        // Example: 2 strings and 3 files give 5 entries, so a sixth, placeholder entry is added.
        if (albumFiles.size() < 6) {
            AlbumFile albumFile = new AlbumFile();
            albumFile.setMediaType(-2);
            albumFiles.add(albumFile);
        }
        pictureAdapter = new PictureUploaddAdapter(this, albumFiles, new PictureUploaddAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int pos) {
                // Tells the dialog how many more photos fit: six minus the count
                // MyStringUtil.getList reports for the current list.
                showPhotoDialog(6 - MyStringUtil.getList(albumFiles).size());
            }

            @Override
            public void opetateDelete(int pos) {
                // After removal the new last entry is checked. A full list of six files had no
                // placeholder, so deleting one leaves five and a placeholder is appended; if a
                // placeholder is already last, nothing is added.
                albumFiles.remove(pos);
                AlbumFile albumFile = albumFiles.get(albumFiles.size() - 1);
                if (albumFile.getMediaType() != -2) {
                    AlbumFile file = new AlbumFile();
                    file.setMediaType(-2);
                    albumFiles.add(file);
                }
                pictureAdapter.notifyDataSetChanged();
            }

            @Override
            public void opetateBig(int pos) {
                previewPaths.clear();
                // Skips the -2 placeholder; because the placeholder only ever sits at the end, pos
                // still points at the same photo in previewPaths.
                for (AlbumFile albumFile : albumFiles) {
                    if (albumFile.getMediaType() != -2) {
                        previewPaths.add(albumFile.getPath());
                    }
                }
                Intent intent = new Intent(PictureUploadActivity.this, PhotoViewActivity.class);
                intent.putStringArrayListExtra("dataList", previewPaths);
                intent.putExtra("currentPosition", pos);
                startActivity(intent);
            }
        });
        rvData.setLayoutManager(new GridLayoutManager(PictureUploadActivity.this, 3));
        rvData.setAdapter(pictureAdapter);
    }

    private void showPhotoDialog(int count) {
        PhotoTypeAllDialog dialog = new PhotoTypeAllDialog(this, new PhotoTypeAllDialog.OperateCameraListener() {
            @Override
            public void takePhoho(String photpoPath) {
                // At six entries the last one (the placeholder when five photos are present) is
                // dropped, so the new photo inserted at the front keeps the list at six; below six
                // the placeholder stays at the end.
                if (albumFiles.size() >= 6) {
                    albumFiles.remove(albumFiles.size() - 1);
                }
                AlbumFile file = new AlbumFile();
                file.setPath(photpoPath);
                albumFiles.add(0, file);
                pictureAdapter.notifyDataSetChanged();
            }

            @Override
            public void selecPhoto(ArrayList<AlbumFile> files) {
                // Drops the trailing entry before appending the picked files, then adds a
                // placeholder again only if the total is still under six.
                albumFiles.remove(albumFiles.size() - 1);
                albumFiles.addAll(files);
                if (albumFiles.size() < 6) {
                    AlbumFile albumFile = new AlbumFile();
                    albumFile.setMediaType(-2);
                    albumFiles.add(albumFile);
                }
                pictureAdapter.notifyDataSetChanged();
            }
        }, count);
        dialog.show();
    }

    @Override
    protected PictureUploadPresenter createPresenter() {
        return new PictureUploadPresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_picture_upload;
    }

    @OnClick({R.id.iv_title_back2, R.id.btn_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.btn_upload:
                // With no photos a toast is shown and nothing is returned.
                if (MyStringUtil.getList(albumFiles).size() == 0) {
                    ToastUtil.showShortToastCenter("暂无照片");
                    return;
                }
                // When the getHttpList view of the list is empty, nothing is uploaded and the
                // getList view is returned at once as "httplist" with result code 200. Otherwise
                // the upload state is reset and the chain starts at index 0.
                if (DataUtil.isEmpty(MyStringUtil.getHttpList(albumFiles))) {
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("httplist", MyStringUtil.getList(albumFiles));
                    setResult(200, intent);
                    finished();
                } else {
                    showLoadingDialog();
                    uploadedNames.clear();
                    uploadedFiles.clear();
                    uploadIndex = 0;
                    uploadNext();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns only the last path segment, e.g. a/b/c.jpg gives c.jpg; this is the name sent in the
     * policy request.
     */
    private String getFileName(AlbumFile albumFile) {
        File file = new File(albumFile.getPath());
        String fileName = file.getName();
        return fileName;
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil; later calls show the
        // kept instance again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(PictureUploadActivity.this, "上传中");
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

    /**
     * Requests an upload policy for the file at the current upload index.
     */
    private void uploadNext() {
        // The list is derived again on each call. The local albumFiles shadows the field and holds
        // only that derived list, which is what uploadIndex indexes.
        if (!DataUtil.isEmpty(MyStringUtil.getHttpList(albumFiles))) {
            List<AlbumFile> albumFiles = MyStringUtil.getHttpList(this.albumFiles);
            GetUploadPolicyBean bean = new GetUploadPolicyBean(getFileName(albumFiles.get(uploadIndex)));
            presenter.getUploadPolicy(albumFiles.get(uploadIndex), bean);
        }
    }

    @Override
    public void uploadOK(AlbumFile albumFile, boolean isOK, String fileName) {
        // A false result changes no state, so the chain stops at that file.
        if (isOK) {
            uploadedFiles.add(albumFile);
            uploadedNames.add(fileName);
            // Only the last index ends the run; any earlier success increments uploadIndex and
            // requests the next file. Example with three files: successes at 0 and 1 advance, and
            // the success at 2 hides the dialog.
            if (uploadIndex == MyStringUtil.getHttpList(albumFiles).size() - 1) {
                hideLoadingDialog();
                // Index and name count match only if every file succeeded: after three successes
                // uploadIndex is 2 and uploadedNames holds 3. The result lists are sent and the
                // screen closed only when source is 200.
                if (uploadIndex == uploadedNames.size() - 1) {
                    if (source == 200) {
                        // Toasts go through runOnUiThread because uploadFile's success callback
                        // calls this method without switching threads.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShortToastCenter("上传成功");
                            }
                        });
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra("httplist", MyStringUtil.getHttpList2(albumFiles));
                        intent.putParcelableArrayListExtra("filelist", MyStringUtil.getList(uploadedFiles));
                        intent.putStringArrayListExtra("namelist", uploadedNames);
                        setResult(200, intent);
                        finish();
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showShortToastCenter("上传失败");
                        }
                    });
                }
            } else {
                uploadIndex++;
                uploadNext();
            }
        }
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void upLoad(final AlbumFile albumFile, final String name) {
        // Compression runs only when the "PhotoCompress" preference is non-blank and not "0". Its
        // default is "0", in which case the original path is sent.
        String photoCompress = (String) SPUtil.get(this, "PhotoCompress", "0");
        if (!StringUtils.isBlank(photoCompress) && !photoCompress.equals("0")) {
            new GDCompress(PictureUploadActivity.this, albumFile.getPath(), "", new GDCompressImageListener() {
                @Override
                public void OnSuccess(final String newPath) {
                    // Both compression callbacks post to the UI thread before continuing or
                    // reporting failure.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadFile(newPath, name, albumFile);
                        }
                    });
                }

                @Override
                public void OnError(int ecode, String emsg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Failure is reported with isOK false, which leaves the upload state
                            // unchanged; the dialog is then hidden.
                            uploadOK(albumFile, false, "");
                            hideLoadingDialog();
                            ToastUtil.showShortToastCenter("上传失败");
                        }
                    });
                }
            });
        } else {
            uploadFile(albumFile.getPath(), name, albumFile);
        }
    }

    /**
     * Sends path under name; the albumFile passed in, not the possibly compressed path, is what
     * reaches uploadOK and the returned file list.
     */
    private void uploadFile(String path, final String name, final AlbumFile albumFile) {
        UploadPictureUtil.upload(path, name, new UploadPictureUtil.UploadResult() {
            @Override
            public void onSuccess(String fileName) {
                uploadOK(albumFile, true, fileName);
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadOK(albumFile, false, "");
                        hideLoadingDialog();
                        ToastUtil.showShortToastCenter("上传失败");
                    }
                });
            }
        });
    }
}
