package cn.tellerex.shipper.main.distribution;

import java.lang.reflect.Method;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.util.ReflectionHelpers;

import backend.Store;
import cn.tellerex.shipper.AppHost;

import static org.robolectric.Shadows.shadowOf;

/** Steps the distribution tests share: what a user did before (posted as the app posts it), gestures, a location fix. */
final class Steps {

    private Steps() {
    }

    /** Posts the JSON body as this user; returns the answer. */
    static String post(Store.User u, String path, String json) {
        String answer = AppHost.post(path, com.alibaba.fastjson.JSON.parseObject(json).toJSONString(), AppHost.server().store.login(u));
        if (!answer.contains("\"success\":true")) {
            throw new AssertionError(path + ": " + answer);
        }
        return answer;
    }

    /** Drags the list of this SmartRefreshLayout down from its start (refresh) or up from its end (load more). */
    static void pull(AppHost app, String layoutId, boolean up) {
        ViewGroup l = (ViewGroup) app.view(layoutId);
        for (int i = 0; i < l.getChildCount(); i++) {
            if (l.getChildAt(i) instanceof RecyclerView) {
                l.getChildAt(i).scrollBy(0, up ? 1 << 20 : -(1 << 20));
            }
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

    static int rows(AppHost app, String listId) {
        return ((RecyclerView) app.view(listId)).getAdapter().getItemCount();
    }

    /** Scrolls the list until a row holds a text view with this text; returns that row. */
    static View scrollTo(AppHost app, String listId, String text) {
        RecyclerView rv = (RecyclerView) app.view(listId);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
            rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            if (h != null && holds(h.itemView, text)) {
                return h.itemView;
            }
        }
        throw new AssertionError("no row with " + text + " in " + listId);
    }

    private static boolean holds(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (holds(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** A value of the user's profile as the stand-in holds it (its JSON classes are not the sandbox's). */
    static Object profile(Store.User u, String key) {
        return ((java.util.Map<?, ?>) ReflectionHelpers.getField(u, "profile")).get(key);
    }

    /** Hands the fix that the screen's LocationUtil asked the location SDK for (it gets none here). */
    static void locate(AppHost app, Object screen, double lat, double lng) {
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        Object helper = ReflectionHelpers.getField(screen, "locationUtil");
        ((AMapLocationListener) ReflectionHelpers.getField(helper, "locationListener")).onLocationChanged(fix);
        app.waitIdle();
    }

    /** Turns the year, month and day wheels of the open date picker to their last values. */
    static void turnToLast(AppHost app) throws ReflectiveOperationException {
        ViewGroup wheels = (ViewGroup) app.view("android:id/numberpicker_input").getParent().getParent();
        Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        for (int i = 0; i < 3; i++) {
            NumberPicker wheel = (NumberPicker) wheels.getChildAt(i);
            turn.invoke(wheel, wheel.getMaxValue(), true);
        }
    }
}
