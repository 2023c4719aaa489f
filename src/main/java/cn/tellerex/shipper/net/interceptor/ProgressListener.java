/*
 * Callback for bytes read so far, total length and completion.
 */
package cn.tellerex.shipper.net.interceptor;

/**
 * 文件下载进度监听接口
 */
public interface ProgressListener {
     void onProgress(long currentBytes, long contentLength, boolean done);
}
