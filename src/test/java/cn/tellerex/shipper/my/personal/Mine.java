package cn.tellerex.shipper.my.personal;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellerex.shipper.AppHost;

import com.yanzhenjie.album.app.camera.CameraActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/** Steps the tests of my/personal, my/setting and my/message share. */
public class Mine {

    /** Registers a verified user, logs in, closes the two start dialogs and opens the "我的" tab. */
    public static void mine(AppHost app, String mobile) {
        AppHost.server().addUser(mobile, "pass01", 2);
        app.login(mobile, "pass01");
        app.back();
        app.back();
        app.tap("\"我的\"");
        app.waitIdle();
    }

    public static String text(AppHost app, String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    public static int rows(AppHost app, String listId) {
        return ((RecyclerView) app.view(listId)).getAdapter().getItemCount();
    }

    /** Row n of the list, scrolled into view. */
    public static View row(AppHost app, String listId, int n) {
        RecyclerView list = (RecyclerView) app.view(listId);
        list.scrollToPosition(n);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(n).itemView;
    }

    public static String rowText(AppHost app, String listId, int n, String id) {
        View v = row(app, listId, n).findViewById(app.top().getResources().getIdentifier(id, "id", app.top().getPackageName()));
        return ((TextView) v).getText().toString();
    }

    /** The stored profile of the stand-in's user (its JSON object, as a map). */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> profile(String mobile) throws ReflectiveOperationException {
        Object u = AppHost.server().store.usersByMobile.get(mobile);
        return (Map<String, Object>) u.getClass().getField("profile").get(u);
    }

    /** Taps the photo dialog's camera entry; the picture is handed over as the SDK's CameraActivity does. */
    public static String shoot(AppHost app, String name) throws IOException {
        app.tap("tv_take_photo");
        File f = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), name);
        try (FileOutputStream o = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        CameraActivity.sResult.onAction(f.getPath());
        app.top().finish();
        app.waitIdle();
        return f.getPath();
    }

    /** Drags the list of the SmartRefreshLayout down from its start (refresh), or up from its end (load more). */
    public static void pull(AppHost app, String layoutId, boolean up) {
        ViewGroup l = (ViewGroup) app.view(layoutId);
        for (int i = 0; i < l.getChildCount(); i++) {
            l.getChildAt(i).scrollBy(0, up ? 1 << 20 : -(1 << 20));
        }
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        float x = l.getWidth() / 2f, y = l.getHeight() / 2f, dy = up ? -400 : 400;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            l.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], x, y + dy * Math.min(i, 2) / 2, 0));
        }
        app.waitIdle();
    }

    /** A request to the stand-in as another program (or the user's app) would send it; the answer's text. */
    public static String post(String path, String json, String token) {
        return AppHost.post(path, json, token);
    }
}
