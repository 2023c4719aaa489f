/*
 * Saves a downloaded response body as fileName inside FileUtil.fileDirPath, copying it in
 * 4096-byte chunks, and reports only success or failure as a boolean. Any IOException while
 * creating, reading or writing gives false, and the streams are closed in every case.
 */
package cn.tellerex.shipper.net.interceptor;

import cn.tellerex.shipper.utils.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * 下载返回对象
 */
public class DownLoadManager {
    /**
     * 把ResponseBody写入本地
     */
    public static boolean writeResponseBodyToDisk(ResponseBody body, String fileName) {
        InputStream is = null;
        OutputStream os = null;
        boolean success = false;
        try {
            // 创建新的文件
            File file = new File(FileUtil.fileDirPath, fileName);
            // If the file already exists, createNewFile returns false without error, and the
            // FileOutputStream below then overwrites it from the start.
            file.createNewFile();
            // 创建缓存
            byte[] bytes = new byte[4096];
            // 读取输入流
            is = body.byteStream();
            // 写入输出流
            os = new FileOutputStream(file);
            while (true) {
                // 读取输入流
                int len = is.read(bytes);
                if (len == -1) {
                    // -1 为读取完毕，刷新缓冲输出流
                    os.flush();
                    break;
                }
                // 向文件写入内容
                os.write(bytes, 0, len);
            }
            // Reached only after the loop hits end of stream, so a download cut off part way
            // returns false.
            success = true;
        } catch (IOException e) {
            // 写入失败时返回false
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return success;
    }
}
