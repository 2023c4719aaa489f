package cn.tellerex.shipper;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;

import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;
import com.yanzhenjie.album.app.camera.CameraActivity;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import backend.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Host driver: runs the app under Robolectric from its launcher activity against the backend stand-in, keeps an
 * activity stack the way Android does, and drives it by script (-Dscript=FILE) or by the public methods below.
 */
@RunWith(AppHost.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    /**
     * Starts the stand-in once per JVM before any sandbox creates the Application (which reads shipper.server in
     * onCreate), and keeps it and this class out of the sandbox so that every test sees the same server.
     */
    public static class Runner extends RobolectricTestRunner {
        public static final StubServer SERVER;

        static {
            StubServer s = null;
            if (System.getProperty("shipper.server") == null) {
                try {
                    s = StubServer.start(0);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                System.setProperty("shipper.server", s.url());
            }
            SERVER = s;
        }

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        /** Ends the test's app as its process would end, so that none of its late answers reaches the next test. */
        @Override
        protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
            try {
                Class.forName(AppHost.class.getName(), true, bootstrappedMethod.getDeclaringClass().getClassLoader())
                        .getMethod("closeCurrent").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            } finally {
                super.afterTest(method, bootstrappedMethod);
            }
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquireClass(Runner.class).doNotAcquirePackage("backend.").build();
        }
    }

    private static final int STEP_MS = 50;

    /** An activity on the stack; caller is the activity that started it for a result. */
    private static class Entry {
        final ActivityController<? extends Activity> c;
        final Intent intent;
        final Activity caller;
        boolean stopped;

        Entry(ActivityController<? extends Activity> c, Intent intent, Activity caller) {
            this.c = c;
            this.intent = intent;
            this.caller = caller;
        }
    }

    private static AppHost current;

    private final List<Entry> stack = new ArrayList<>();
    private final List<Intent> outside = new ArrayList<>();
    private Activity last;
    private int outsideShown;
    private int toastsShown;

    public AppHost() {
        current = this;
    }

    /** Destroys the activities that the last test left, topmost first; their pending requests are dropped. */
    public static void closeCurrent() {
        for (int i = current == null ? -1 : current.stack.size() - 1; i >= 0; i--) {
            destroy(current.stack.remove(i));
        }
        current = null;
    }

    /** The stand-in started for this JVM, or null when shipper.server was given from outside. */
    public static StubServer server() {
        return Runner.SERVER;
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void run() throws IOException {
        String script = System.getProperty("script");
        Assume.assumeTrue(script != null && !script.isEmpty() && getClass() == AppHost.class);
        for (String line : Files.readAllLines(Paths.get(script), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) {
                System.out.println("> " + line);
                command(line);
            }
        }
    }

    /** Runs one script line. */
    public void command(String line) throws IOException {
        String[] w = line.split("\\s+", 3);
        String arg = w.length > 1 ? line.substring(w[0].length()).trim() : "";
        switch (w[0]) {
            case "open": open(); break;
            case "tap": tap(arg); break;
            case "type": type(w[1], w.length > 2 ? unquote(w[2]) : ""); break;
            case "item": item(w[1], Integer.parseInt(w[2])); break;
            case "back": back(); break;
            case "wait": waitIdle(); break;
            case "show": show(); break;
            case "shot": shot(arg); break;
            case "photo": photo(arg); break;
            case "driver": driver(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 0); break;
            default: throw new IllegalArgumentException("unknown command: " + line);
        }
    }

    public Activity open() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo ri = app.getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(app.getPackageName(), ri.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(launch, -1);
        settle();
        return top();
    }

    /** Opens the app, passes the intro pages of a first launch and logs in with the password; returns the next screen. */
    public Activity login(String mobile, String password) {
        open();
        waitIdle();
        if (view("bt_tiaoguo") != null && view("bt_tiaoguo").isShown()) {
            tap("bt_tiaoguo");
            waitIdle();
        }
        type("et_code_phone_layout", mobile);
        type("et_login_pass_layout", password);
        tap("bt_login");
        waitIdle();
        return top();
    }

    /** Taps the view with this id name, or with this text when written in double quotes. */
    public void tap(String target) {
        View v;
        if (target.startsWith("\"")) {
            String text = unquote(target);
            v = inWindows(x -> x instanceof TextView && ((TextView) x).getText().toString().trim().equals(text));
        } else {
            v = shown(target);
        }
        if (v == null) {
            throw new AssertionError("no visible view " + target + " on " + name(top()));
        }
        click(v);
        settle();
    }

    public void type(String id, String text) {
        View v = shown(id);
        if (!(v instanceof TextView)) {
            throw new AssertionError("no visible text field " + id + " on " + name(top()));
        }
        v.requestFocus();
        ((TextView) v).setText(text.equals("{sms}") ? server().store.lastSent : text);
        settle();
    }

    /** Clicks row n of the RecyclerView, ListView or GridView with this id name. */
    public void item(String id, int n) {
        View list = shown(id);
        View row = row(id, n);
        if (list instanceof AdapterView && ((AdapterView<?>) list).getOnItemClickListener() != null) {
            AdapterView<?> av = (AdapterView<?>) list;
            av.performItemClick(row, n, av.getItemIdAtPosition(n));
        } else {
            click(listened(row));
        }
        settle();
    }

    /** Scrolls the RecyclerView, ListView or GridView with this id name until row n is laid out; returns the row. */
    public View row(String id, int n) {
        View list = shown(id);
        View row;
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            rv.scrollToPosition(n);
            layout(rv);
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(n);
            row = h == null ? null : h.itemView;
        } else if (list instanceof AdapterView) {
            AdapterView<?> av = (AdapterView<?>) list;
            av.setSelection(n);
            layout(av);
            row = av.getChildAt(n - av.getFirstVisiblePosition());
        } else {
            throw new AssertionError("no visible list " + id + " on " + name(top()));
        }
        if (row == null) {
            throw new AssertionError("no row " + n + " in " + id);
        }
        return row;
    }

    /** Presses the back key on the top window: a showing dialog or popup, else the top activity. */
    public void back() {
        // a user lets a loading dialog go before pressing Back; one left up with nothing loading for about 300 ms (a
        // request just sent may not have reached its thread yet) is pressed away
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0, quiet = 0; i < 20000 / STEP_MS && quiet < 300 / STEP_MS && topWindow().findViewById(id("pb_login")) != null; i++) {
            boolean busy = server() != null && server().inFlight() > 0 || !looper.isIdle() || rxWorking();
            quiet = busy ? 0 : quiet + 1;
            looper.idleFor(STEP_MS, TimeUnit.MILLISECONDS);
            follow();
            try {
                Thread.sleep(STEP_MS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        View w = topWindow();
        w.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        w.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    /**
     * Lets the app's clock run with real time until the stand-in has no request in flight, no Rx thread is working,
     * no loading dialog is up (an upload runs on its own threads) and the main looper has stayed idle for about
     * 300 ms; then runs the timers due within 5 s (splash screens, delayed closes) as if the user had waited, and
     * waits again if they started something. At most about 20 s.
     */
    public void waitIdle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        boolean jumped = false;
        for (int i = 0, quiet = 0; i < 20000 / STEP_MS; i++) {
            boolean busy = server() != null && server().inFlight() > 0 || !looper.isIdle() || rxWorking()
                    || top() != null && topWindow().findViewById(id("pb_login")) != null;
            looper.idleFor(STEP_MS, TimeUnit.MILLISECONDS);
            for (View w : windows()) {
                computeScroll(w);
            }
            if (follow() || busy) {
                quiet = 0;
                jumped = false;
            } else if (++quiet >= 300 / STEP_MS) {
                if (jumped) {
                    return;
                }
                looper.idleFor(5, TimeUnit.SECONDS);
                jumped = true;
                quiet = 0;
            }
            try {
                Thread.sleep(STEP_MS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).c.get();
    }

    public String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public Intent lastOutsideIntent() {
        return outside.isEmpty() ? null : outside.get(outside.size() - 1);
    }

    /** The view with this id name in the top window (dialogs first), visible ones first; null when there is none. */
    public View view(String idName) {
        View v = shown(idName);
        for (int i = 0; v == null && i < windows().size(); i++) {
            v = windows().get(i).findViewById(id(idName));
        }
        return v;
    }

    /** Prints and returns the top screen: its class, visible texts with their ids, dialog texts, new toast and intents. */
    public String show() {
        StringBuilder sb = new StringBuilder("screen: ").append(name(top())).append('\n');
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            if (i < windows.size() - 1) {
                sb.append(dialogOf(windows.get(i)) != null ? "dialog:\n" : "popup:\n");
            }
            texts(windows.get(i), i == windows.size() - 1 ? "  " : "    ", sb);
        }
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount();
            sb.append("toast: ").append(toast()).append('\n');
        }
        for (; outsideShown < outside.size(); outsideShown++) {
            Intent in = outside.get(outsideShown);
            sb.append("intent: ").append(in.getAction()).append(' ').append(in.getData() == null ? "" : in.getData()).append('\n');
        }
        System.out.print(sb);
        return sb.toString();
    }

    /**
     * Puts a copy of the picture file on the device and hands it to the album SDK's open camera or album screen, as that
     * screen does once the user took or picked it.
     */
    public void photo(String path) throws IOException {
        File copy = new File(RuntimeEnvironment.getApplication().getCacheDir(), new File(path).getName());
        Files.copy(Paths.get(path), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        Activity top = top();
        if (top instanceof CameraActivity) {
            CameraActivity.sResult.onAction(copy.getPath());
            top.finish();
        } else if (top instanceof AlbumActivity) {
            AlbumFile f = new AlbumFile();
            f.setPath(copy.getPath());
            ((AlbumActivity) top).onThumbnailCallback(new ArrayList<>(Collections.singletonList(f)));
        } else {
            throw new AssertionError("no camera or album open on " + name(top));
        }
        settle();
    }

    /**
     * Plays the driver's app (another program): posts the stand-in's Stub/Driver/Step (contact, take, sign, load,
     * arrive) for the n-th newest waybill of the user logged in, and prints the answer.
     */
    @SuppressWarnings("unchecked")
    public void driver(String step, int n) {
        String token = (String) cn.tellerex.shipper.utils.SPUtil.get(RuntimeEnvironment.getApplication(),
                cn.tellerex.shipper.application.Constant.TOKEN, "");
        List<java.util.Map<String, Object>> waybills = (List<java.util.Map<String, Object>>) server().store.byToken(token).data.get("waybills");
        String json = "{\"orderId\":\"" + waybills.get(waybills.size() - 1 - n).get("id") + "\",\"step\":\"" + step + "\"}";
        System.out.println(post("Stub/Driver/Step", json, null));
    }

    /** Posts JSON to the stand-in as another program (or the user's app elsewhere) would, with the token unless null; the answer's text. */
    public static String post(String path, String json, String token) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server().url() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) {
                c.setRequestProperty("Authorization", "Bearer " + token);
            }
            try (OutputStream o = c.getOutputStream()) {
                o.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
                return in.useDelimiter("\\A").next();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(path, e);
        }
    }

    /** Writes a PNG of the top window (a showing dialog's or popup's, else the top activity's). */
    public void shot(String file) throws IOException {
        View v = topWindow();
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        File f = new File(file).getAbsoluteFile();
        f.getParentFile().mkdirs();
        try (OutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }

    private void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /** Starts what the app asked for and drops finished activities; true when the stack changed. */
    private boolean follow() {
        for (int n = 0; n < 100; n++) {
            shadowOf(Looper.getMainLooper()).idle();
            // the started-activity queues are global: any activity's shadow reads them, the activity or the app started it
            ShadowActivity.IntentForResult next = last == null ? null : shadowOf(last).getNextStartedActivityForResult();
            if (next != null) {
                shadowOf(last).getNextStartedActivity();
                start(next.intent, next.requestCode);
            } else if (!popFinished()) {
                return n > 0;
            }
        }
        throw new AssertionError("the app keeps starting activities");
    }

    private void start(Intent intent, int requestCode) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName cn = intent.getComponent();
        if (cn == null) {
            ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
            cn = ri == null ? null : new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
        }
        if (cn == null || !cn.getPackageName().equals(app.getPackageName())) {
            outside.add(intent);
            return;
        }
        int launchMode;
        try {
            launchMode = app.getPackageManager().getActivityInfo(cn, 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            launchMode = ActivityInfo.LAUNCH_MULTIPLE;
        }
        int flags = intent.getFlags();
        boolean singleTop = launchMode == ActivityInfo.LAUNCH_SINGLE_TOP || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        boolean singleTask = launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        int found = -1;
        for (int i = 0; i < stack.size(); i++) {
            if (stack.get(i).c.get().getClass().getName().equals(cn.getClassName()) && !stack.get(i).c.get().isFinishing()) {
                found = i;
            }
        }
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            while (!stack.isEmpty()) {
                destroy(stack.remove(stack.size() - 1));
            }
        } else if (found >= 0 && (singleTask || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)
                || found >= 0 && found == stack.size() - 1 && singleTop) {
            while (stack.size() > found + 1) {
                destroy(stack.remove(stack.size() - 1));
            }
            Entry e = stack.get(found);
            if (singleTask || singleTop) {
                if (e.stopped) {
                    e.c.restart();
                } else {
                    e.c.pause();
                }
                e.c.newIntent(intent).resume();
                e.stopped = false;
                return;
            }
            destroy(stack.remove(found));
        }
        Entry below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        ActivityController<? extends Activity> c;
        try {
            c = Robolectric.buildActivity(Class.forName(cn.getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no activity class " + cn.getClassName(), e);
        }
        last = c.get();
        shadowOf(last).setIsTaskRoot(stack.isEmpty());
        if (below != null && !below.stopped) {
            below.c.pause();
        }
        stack.add(new Entry(c, intent, requestCode >= 0 && below != null ? below.c.get() : null));
        c.setup();
        if (below != null && !below.stopped) {
            below.c.stop();
            below.stopped = true;
        }
    }

    /** Drops the topmost finishing activity, restarting the one below it with its result; false when none. */
    private boolean popFinished() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry e = stack.get(i);
            if (e.c.get().isFinishing() || e.c.get().isDestroyed()) {
                destroy(stack.remove(i));
                Entry below = i > 0 && i == stack.size() && stack.get(i - 1).stopped ? stack.get(i - 1) : null;
                if (below != null) {
                    below.c.restart();
                }
                if (e.caller != null && !e.caller.isDestroyed()) {
                    ShadowActivity s = shadowOf(e.c.get());
                    shadowOf(e.caller).receiveResult(e.intent, s.getResultCode(), s.getResultIntent());
                }
                if (below != null) {
                    below.c.resume();
                    below.stopped = false;
                }
                if (!stack.isEmpty()) {
                    shadowOf(stack.get(0).c.get()).setIsTaskRoot(true);
                }
                return true;
            }
        }
        return false;
    }

    private static void destroy(Entry e) {
        if (e.c.get().isDestroyed()) {
            return;
        }
        if (!e.stopped) {
            e.c.pause().stop();
            e.stopped = true;
        }
        e.c.destroy();
    }

    /** Windows of the top activity, topmost first: showing dialogs and popups, then its own window. */
    private List<View> windows() {
        List<View> out = new ArrayList<>();
        Activity top = top();
        if (top == null) {
            return out;
        }
        List<View> all = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = all.size() - 1; i >= 0; i--) {
            View v = all.get(i);
            if (v.getLayoutParams() instanceof WindowManager.LayoutParams && v.isShown() && activityOf(v.getContext()) == top
                    && ((WindowManager.LayoutParams) v.getLayoutParams()).type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                out.add(v);
            }
        }
        out.add(top.getWindow().getDecorView());
        return out;
    }

    private View topWindow() {
        if (top() == null) {
            throw new AssertionError("the app has no window open");
        }
        return windows().get(0);
    }

    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    private static Dialog dialogOf(View window) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.getWindow() != null && d.getWindow().peekDecorView() == window) {
                return d;
            }
        }
        return null;
    }

    /** The first visible view matching p, searching the top window first. */
    private View inWindows(Predicate<View> p) {
        for (View w : windows()) {
            for (View v : visibleViews(w, new ArrayList<>())) {
                if (p.test(v)) {
                    return v;
                }
            }
        }
        return null;
    }

    private View shown(String idName) {
        int id = id(idName);
        return inWindows(v -> v.getId() == id);
    }

    private static int id(String idName) {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int id = idName.contains(":") ? res.getIdentifier(idName, null, null)
                : res.getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        if (id == 0) {
            throw new AssertionError("no id named " + idName);
        }
        return id;
    }

    /** Depth-first, the views that are visible and not beside the window (as the other pages of a ViewPager are). */
    private static List<View> visibleViews(View v, List<View> out) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        int width = v.getRootView().getWidth();
        if (v.getVisibility() == View.VISIBLE && (width == 0 || at[0] < width && at[0] + v.getWidth() > 0)) {
            out.add(v);
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                visibleViews(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    private static void texts(View window, String indent, StringBuilder sb) {
        for (View v : visibleViews(window, new ArrayList<>())) {
            String text = v instanceof TextView ? ((TextView) v).getText().toString().trim() : "";
            if (!text.isEmpty()) {
                // NO_ID and the ids from View.generateViewId are below 0x01000000 and name no resource
                String id = v.getId() < 0x01000000 ? null : v.getResources().getResourceEntryName(v.getId());
                sb.append(indent).append(id == null ? "" : id + ": ").append(text).append('\n');
            }
        }
    }

    /** The row itself when it has a click listener, else its outermost visible inner view that has one; else the row. */
    private static View listened(View row) {
        List<View> level = Collections.singletonList(row);
        while (!level.isEmpty()) {
            List<View> next = new ArrayList<>();
            for (View v : level) {
                if (v.getVisibility() != View.VISIBLE) {
                    continue;
                }
                if (v.hasOnClickListeners()) {
                    return v;
                }
                for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                    next.add(((ViewGroup) v).getChildAt(i));
                }
            }
            level = next;
        }
        return row;
    }

    /**
     * Clicks the view or its nearest clickable ancestor, as a finger would: a disabled one takes the tap and does nothing.
     * A row of an AdapterView gets an item click.
     */
    private static void click(View v) {
        for (View t = v; t != null; t = t.getParent() instanceof View ? (View) t.getParent() : null) {
            if (t.isClickable()) {
                if (t.isEnabled()) {
                    t.performClick();
                }
                return;
            }
            if (t.getParent() instanceof AdapterView) {
                AdapterView<?> av = (AdapterView<?>) t.getParent();
                int pos = av.getPositionForView(t);
                av.performItemClick(t, pos, av.getItemIdAtPosition(pos));
                return;
            }
        }
        if (v.isEnabled()) {
            v.performClick();
        }
    }

    /** Moves on animated scrolls (a ViewPager's page change, a ScrollView's smooth scroll), as the screen's drawing would. */
    private static void computeScroll(View v) {
        v.computeScroll();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            computeScroll(((ViewGroup) v).getChildAt(i));
        }
    }

    private static void layout(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(v.getHeight(), View.MeasureSpec.EXACTLY));
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
    }

    private static boolean rxWorking() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("Rx") && t.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    private static String unquote(String s) {
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    private static String name(Activity a) {
        return a == null ? "(no activity)" : a.getClass().getSimpleName();
    }
}
