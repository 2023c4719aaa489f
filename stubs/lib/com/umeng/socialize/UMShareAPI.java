// Stand-in for Umeng share (UMShareAPI, the entry of a sharing service): only the members this project calls.
package com.umeng.socialize;

import android.content.Context;

/** Holds the context of the screen that shares until that screen releases it. */
public class UMShareAPI {
    private static UMShareAPI instance;
    private Context context;

    private UMShareAPI(Context context) {
        this.context = context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        } else {
            instance.context = context;
        }
        return instance;
    }

    public void release() {
        context = null;
    }
}
