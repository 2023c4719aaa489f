// Stand-in for Umeng analytics (MobclickAgent, event counting; the served class fails verification under
// Robolectric): only the members this project calls. An event goes to the log instead of Umeng's servers.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId, String label) {
        Log.i("MobclickAgent", context.getPackageName() + " " + eventId + " " + label);
    }
}
