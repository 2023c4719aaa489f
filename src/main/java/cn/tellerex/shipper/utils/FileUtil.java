package cn.tellerex.shipper.utils;

import android.os.Environment;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

public class FileUtil {

    public static String fileDirPath = Environment.getExternalStorageDirectory().getPath();

    static {
        new File(fileDirPath, "shipper").mkdirs();
    }

    /**
     * 外部存储下的相对路径文件是否存在
     */
    public static boolean fileIsExists(String path) {
        return new File(Environment.getExternalStorageDirectory(), path).exists();
    }

    /**
     * Closes a reader or stream if one was opened; a failure to close is only logged.
     */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
