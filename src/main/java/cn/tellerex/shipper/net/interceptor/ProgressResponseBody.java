/*
 * Wraps an OkHttp response body so that each read of its content reports progress on the main
 * thread. source() wraps the delegate's source once. Each read then adds to a running byte count,
 * builds a ProgressModel and posts it to a Handler bound to the main looper. The handler passes
 * the values to a listener held by weak reference. Content type and length come straight from the
 * wrapped body.
 */
package cn.tellerex.shipper.net.interceptor;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 处理服务器响应Body -- 带下载进度
 */
public class ProgressResponseBody extends ResponseBody {

    public static final String TAG = ProgressResponseBody.class.getName();
    private ResponseBody responseBody;
    public static final int UPDATE = 0x01;
    private BufferedSource bufferedSource;
    /**
     * Held weakly so an ongoing download does not keep the listener alive; once the listener has
     * been collected, updates are dropped.
     */
    private WeakReference<ProgressListener> listenerRef;

    private Handler handler;

    public ProgressResponseBody(ResponseBody responseBody, WeakReference<ProgressListener> listenerRef) {
        this.responseBody = responseBody;
        this.listenerRef = listenerRef;

        if (handler == null) {
            handler = new ProgressHandler();
        }
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {

        if (bufferedSource == null) {
            // Cached so repeated source() calls share one stream and one byte counter instead of
            // reading the delegate twice.
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {//ForwardingXX 转发类
            long bytesRead = 0l;
            boolean donePosted = false;
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                // The end-of-stream read (-1) adds nothing and posts an update unless done was
                // already reported.
                bytesRead += (read!=-1) ? read:0;
                if (donePosted) {
                    return read;
                }
                Message message = Message.obtain();
                message.what = UPDATE;
                ProgressModel progressModel;
                // Example: with contentLength 1000 and reads of 600 and then 400, the first read
                // posts 600/1000 not done, the second posts 1000/1000 done, and later reads post
                // nothing. If the reported length is -1 because it is unknown, bytesRead never
                // matches and done is never posted.
                if(bytesRead == contentLength()){
                    donePosted = true;
                    progressModel = new ProgressModel(bytesRead, contentLength(), true);
                }else {
                    progressModel = new ProgressModel(bytesRead, contentLength(), false);
                }
                message.obj = progressModel;
                handler.sendMessage(message);
                return read;
            }
        };
    }

    /**
     * 在主线程把下载进度回调给监听器
     */
    class ProgressHandler extends Handler {

        public ProgressHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE:
                    ProgressModel progressModel = (ProgressModel) msg.obj;
                    ProgressListener listener = listenerRef.get();
                    if (listener != null) {
                        listener.onProgress(progressModel.getCurrentBytes(), progressModel.getContentLength(),
                                progressModel.isDone());
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
