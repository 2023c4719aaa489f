/*
 * Tests the update flow. Raising the backend's seeded versionNumber and setting upgradeKind, then
 * launching the app and tapping bt_tiaoguo, lands on UploadActivity. Kind 1 keeps a cancel button,
 * while kind 2 hides it and back does not leave the screen. Downloads go under
 * FileUtil.fileDirPath, which is set up as external storage. Failures are steered by marking
 * storage removed or by putting a directory where shipper.apk should be written. The @After method
 * puts the seed values back.
 */
package cn.tellerex.shipper.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.utils.FileUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Paths;
import java.util.Map;

import backend.Store;

/** The version check on the login screen, and the update screen's download handed to the installer. */
@RunWith(AppHost.Runner.class)
public class UploadTest {

    private final AppHost app = new AppHost();
    /**
     * Fetched once per test instance and changed in place, so the running backend reads the new
     * values on its next request.
     */
    private final Map<String, Object> version = seedVersion();

    /** The stand-in's seed (fastjson's JSONObject is a Map; the test sandbox has its own copy of that class). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> seedVersion() {
        try {
            return (Map<String, Object>) ((Map<String, Object>) Store.class.getField("seed").get(AppHost.server().store)).get("version");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Before launching, creates the directory FileUtil already resolved and points external
     * storage at it, so the download has somewhere to write.
     */
    private void releaseNewer(int upgradeKind) {
        version.put("versionNumber", "1.5.8");
        version.put("upgradeKind", upgradeKind);
        // the app read the storage root once per JVM (FileUtil); this test's device keeps it
        new File(FileUtil.fileDirPath).mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(FileUtil.fileDirPath));
        app.open();
        app.waitIdle();
        app.tap("bt_tiaoguo");
        app.waitIdle();
    }

    @After
    public void restore() {
        version.put("versionNumber", "1.5.7");
        version.put("upgradeKind", 1);
    }

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void aNewerVersionOpensTheUpdateWhichDownloadsThePackageForTheInstaller() {
        releaseNewer(1);
        assertTrue(app.top() instanceof UploadActivity);
        assertEquals("1.5.8", text("tv_new"));
        assertTrue(app.view("bt_cancel").isShown());

        // With storage marked removed, the download refuses to start and only toasts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        app.tap("bt_upload");
        assertEquals("SD卡不可用，请检查SD卡状态", app.toast());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A directory named shipper.apk stands where the file must be written, so the download
        // fails with the space toast.
        File apk = new File(FileUtil.fileDirPath, "shipper.apk");
        apk.mkdirs();
        app.tap("bt_upload");
        app.waitIdle();
        assertEquals("下载失败，请检查SD卡是否有足够的空间！", app.toast());

        // Once that directory is removed the download succeeds. The install intent then goes out
        // through the FileProvider content URI under the "root" path, and the written file is not
        // empty.
        apk.delete();
        app.tap("bt_upload");
        assertEquals("已经开始为您下载新版本， 您可以继续浏览", app.toast());
        app.waitIdle();
        Intent install = app.lastOutsideIntent();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://cn.tellerex.shipper.fileProvider/root/shipper.apk", install.getDataString());
        assertTrue(apk.length() > 0);
    }

    @Test
    public void aForcedUpdateCannotBeLeftAndShowsItsProgressThenTheInstallButton() {
        releaseNewer(2);
        // A forced update hides cancel, and back leaves UploadActivity on top.
        assertFalse(app.view("bt_cancel").isShown());
        app.back();
        assertTrue(app.top() instanceof UploadActivity);

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        app.tap("bt_upload");
        app.waitIdle();
        // After the download the progress reads 100% and the update button is hidden. Tapping the
        // install button sends a new install intent, so the last outside intent changes.
        assertEquals("100%", text("tv_jindu"));
        assertFalse(app.view("bt_upload").isShown());
        Intent first = app.lastOutsideIntent();
        app.tap("bt_anzhuang");
        assertTrue(app.lastOutsideIntent() != first);
        assertEquals(Intent.ACTION_VIEW, app.lastOutsideIntent().getAction());
    }

    @Test
    public void aForcedUpdateWhoseDownloadFailsShowsTheUpdateButtonAgain() {
        releaseNewer(2);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Deletes any file an earlier test left, then makes the blocking directory. The later
        // delete removes that directory so it does not outlast the test.
        File apk = new File(FileUtil.fileDirPath, "shipper.apk");
        apk.delete();
        apk.mkdirs();
        app.tap("bt_upload");
        app.waitIdle();
        apk.delete();
        assertEquals("下载失败，请检查SD卡是否有足够的空间！", app.toast());
        // After the failure the update button is shown again and both progress views are hidden.
        assertTrue(app.view("bt_upload").isShown());
        assertFalse(app.view("ll_gengxin").isShown());
        assertFalse(app.view("tv_gengxin_tixing").isShown());
    }
}
