// Stand-in for GDCompress (image compression callback): only the members this project calls.
package com.wgd.gdcp.gdcplibrary;

public interface GDCompressImageListener {

    void OnSuccess(String imgPath);

    void OnError(int code, String errorMsg);
}
