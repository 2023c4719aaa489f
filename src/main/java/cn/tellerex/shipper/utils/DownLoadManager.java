/*
 * Streams an OkHttp response body into a file named fileName under FileUtil.fileDirPath. It
 * returns true on success and false when creating, reading or writing fails.
 */
package cn.tellerex.shipper.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class DownLoadManager {

    public static boolean writeResponseBodyToDisk(ResponseBody body, String fileName) {
        try {
            File futureStudioIconFile = new File(FileUtil.fileDirPath, fileName);
            // createNewFile leaves an existing file in place, and the FileOutputStream below then
            // truncates it. An IOException here, such as a missing directory, reaches the outer
            // catch.
            futureStudioIconFile.createNewFile();
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                byte[] fileReader = new byte[4096];
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);
                // Copies 4096-byte chunks until read returns -1 at the end of the stream.
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }
                outputStream.flush();
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // Runs after both the success and the failure return. An error while closing is
                // only printed and does not change the result.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }
}
