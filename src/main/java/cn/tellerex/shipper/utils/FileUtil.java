package cn.tellerex.shipper.utils;

import android.os.Environment;

import java.io.File;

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
}
