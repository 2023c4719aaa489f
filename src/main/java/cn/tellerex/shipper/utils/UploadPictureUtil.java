/*
 * Uploads one local image file to an OSS bucket in the background and reports the result through
 * the nested UploadResult listener. Each call to upload builds its own credentials provider,
 * client configuration and client. The provider gets temporary credentials from the app server's
 * upload-policy URL, which is built from Constant.ALYTURL. The put request stores the file under
 * the caller's nameRule key. On both success and failure, the compressed-image cache is deleted
 * through CompressImage before the caller is told, so the caller cannot rely on that cache file
 * afterwards.
 */
package cn.tellerex.shipper.utils;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class UploadPictureUtil {
    /**
     * 阿里云回调
     */
    public interface UploadResult {
        /**
         * Receives the object key of the stored file, which is the nameRule given to upload.
         */
        void onSuccess(String object);

        /**
         * Carries no error detail; a client exception is only printed to the stack trace before
         * this is called.
         */
        void onFailure();
    }

    /**
     * 上传照片到阿里云
     *
     * @param picturePath 要上传的照片路径
     * @param nameRule    阿里云存的文件夹名称和要存的图片名称,例如:img/123456.png
     * @param callBack    阿里云回调
     */
    public static void upload(String picturePath, String nameRule, final UploadResult callBack) {
        //阿里云调试日志，可不要
        if (!OSSLog.isEnableLog()) {
            OSSLog.enableLog();
        }
        //用於验证请求是否有权限使用OSS服务,STS权限验证
        OSSAuthCredentialsProvider provider = new OSSAuthCredentialsProvider(Constant.ALYTURL + "AppUpload/GetUploadPolicy");
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(60 * 1000); // 连接超时
        conf.setSocketTimeout(60 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        // With zero retries, a single network or service failure goes straight to onFailure.
        conf.setMaxErrorRetry(0); // 失败后最大重试次数
        // A new client is created on every call, so the limit of 5 concurrent requests applies to
        // this client only, not across separate uploads.
        final OSSClient oss = new OSSClient(BaseApplication.getAppContext(), Constant.OSSENDPOINT, provider, conf);
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("yyb-img", nameRule, picturePath);
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest put, PutObjectResult result) {
                handleSuccess(put, result);
            }

            @Override
            public void onFailure(PutObjectRequest put, ClientException clientExcepion, ServiceException serviceException) {
                handleFailure(put, clientExcepion, serviceException);
            }

            void handleSuccess(PutObjectRequest put, PutObjectResult result) {
                String object_name = put.getObjectKey();
                // The cache is cleared before the callback runs, so the callback finds it already
                // gone.
                CompressImage.deleteCacheFile();
                callBack.onSuccess(object_name);
            }

            void handleFailure(PutObjectRequest put, ClientException clientExcepion, ServiceException serviceException) {
                CompressImage.deleteCacheFile();
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                callBack.onFailure();
            }
        });
    }

}
