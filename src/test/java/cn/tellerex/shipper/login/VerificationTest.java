/*
 * Walks the two-step identity verification for users seeded with auth status 0, and the review
 * that follows. Photos are real JPEG files written to the cache dir. They are chosen through the
 * photo sheet's take or pick entry and handed over with app.photo. Uploads are checked by reading
 * the bytes out of backend.Oss.objects. Other state comes from the server's store and from posts
 * made straight to the API with a user's token.
 */
package cn.tellerex.shipper.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.MainActivity;
import cn.tellerex.shipper.login.activity.AuthenticationActivity;
import cn.tellerex.shipper.login.activity.AuthenticationActivityTwo;
import cn.tellerex.shipper.utils.SPUtil;

import backend.Oss;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/** Verification: step 1 (name, ID number, head and ID-card photos), step 2 (company, licence), the review. */
@RunWith(AppHost.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VerificationTest {

    private final AppHost app = new AppHost();
    /**
     * Holds the keys present when the test instance is built, so uploaded() returns only objects
     * this test added.
     */
    private final Set<String> storedBefore = new HashSet<>(Oss.objects.keySet());

    /**
     * Writes a blank 40x30 ARGB bitmap as a quality-90 JPEG under the given name in the cache dir
     * and returns its path; the same name overwrites the earlier file. An IOException is rethrown
     * unchecked so callers can use the path inline.
     */
    private static String jpeg(String name) {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (OutputStream o = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return f.getPath();
    }

    /**
     * Taps the photo slot, chooses the camera entry, supplies the file as the result and waits for
     * the upload to finish.
     */
    private void takePhoto(String slot, String path) throws IOException {
        app.tap(slot);
        app.tap("tv_take_photo");
        app.photo(path);
        app.waitIdle();
    }

    /**
     * Same as takePhoto, but through the gallery entry.
     */
    private void pickPhoto(String slot, String path) throws IOException {
        app.tap(slot);
        app.tap("tv_select_photo");
        app.photo(path);
        app.waitIdle();
    }

    /**
     * Seeds a status-0 user, logs in onto step 1, fills name and ID number, uploads the three
     * photos and taps next. It returns the step-1 activity so callers can check that it is later
     * destroyed.
     */
    private Activity stepOne(String mobile, String idCardNo) throws IOException {
        AppHost.server().addUser(mobile, "pass", 0);
        Activity step1 = app.login(mobile, "pass");
        app.type("et_name", "李四");
        app.type("et_card_num", idCardNo);
        takePhoto("ll_camera", jpeg("head.jpg"));
        pickPhoto("ll_camera_card", jpeg("front.jpg"));
        pickPhoto("ll_camera_card_inverse", jpeg("back.jpg"));
        app.tap("bt_next");
        app.waitIdle();
        return step1;
    }

    /** What the user did earlier on another phone: a submission without the licence photo, rejected by the review. */
    private static void rejectedEarlier(String mobile) throws IOException {
        // The Add body carries name, ID number, company and three pictures but no licence, which
        // matches the rejection remark asserted later.
        String token = AppHost.server().store.login(AppHost.server().addUser(mobile, "pass", 0));
        post(token, "UserAuth/Shipper/Add", "{\"trueName\":\"王五\",\"idCardNo\":\"110101199003071257\",\"companyName\":\"远航物流\","
                + "\"headImageUrl\":\"seed/shipper.png\",\"idCardFrontPic\":\"seed/driver.png\",\"idCardBackPic\":\"seed/driver.png\"}");
        post(token, "UserCenter/Shipper/IndexData", "");
    }

    private static void post(String token, String path, String body) {
        AppHost.post(path, body, token);
    }

    /** The objects this test put into the stand-in's OSS bucket. */
    private List<byte[]> uploaded() {
        // Keeps the values whose keys were not in storedBefore; tests call get(0) right after a
        // single upload.
        return Oss.objects.entrySet().stream().filter(e -> !storedBefore.contains(e.getKey()))
                .map(Map.Entry::getValue).collect(Collectors.toList());
    }

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void stepOneUploadsThePhotosChecksTheIdNumberAndGoesOnToStepTwo() throws IOException {
        AppHost.server().addUser("13900700010", "pass", 0);
        assertTrue(app.login("13900700010", "pass") instanceof AuthenticationActivity);
        app.type("et_name", "李四");
        // With a ten-digit ID number and no photos, the missing head photo is reported first.
        app.type("et_card_num", "1101011990");
        app.tap("bt_next");
        assertEquals("请上传本人头像照片", app.toast());

        takePhoto("ll_camera", jpeg("head.jpg"));
        assertEquals("上传成功", app.toast());
        pickPhoto("ll_camera_card", jpeg("front.jpg"));
        pickPhoto("ll_camera_card_inverse", jpeg("back.jpg"));
        app.tap("bt_next");
        app.waitIdle();
        // Once all photos are in, the ten-digit number is rejected.
        assertEquals("身份证号格式不正确", app.toast());

        // Eighteen characters ending in a lowercase x pass and open step 2.
        app.type("et_card_num", "11010119900307123x");
        app.tap("bt_next");
        app.waitIdle();
        assertTrue(app.top() instanceof AuthenticationActivityTwo);
    }

    @Test
    public void stepTwoSubmitsShowsTheSuccessDialogClosesStepOneAndTheReviewApproves() throws IOException {
        Activity step1 = stepOne("13900700011", "110101199003071230");
        app.type("et_driver_num", "顺达物流");
        app.tap("bt_next");
        // A company name alone is refused; the licence photo is required.
        assertEquals("请上传营业执照照片", app.toast());

        pickPhoto("ll_camera", jpeg("licence.jpg"));
        app.tap("bt_next");
        app.waitIdle();
        // btn_ok on the success dialog leads to MainActivity, and the kept step1 reference shows
        // that step 1 was finished too.
        app.tap("btn_ok");
        app.waitIdle();
        assertTrue(app.top() instanceof MainActivity);
        assertTrue(step1.isDestroyed());
        app.back();
        app.back();
        app.tap("\"我的\"");
        app.waitIdle();
        // The 我的 tab shows 已认证 and the submitted name, so the review approved the submission.
        assertEquals("已认证", text("tv_type"));
        assertEquals("李四", text("tv_name"));
    }

    @Test
    public void aPhotoGoesThroughTheOssSdkToTheStandInAndLoadsBackFromThere() throws IOException {
        AppHost.server().addUser("13900700012", "pass", 0);
        app.login("13900700012", "pass");
        takePhoto("ll_camera", jpeg("head.jpg"));
        assertEquals("上传成功", app.toast());
        // Without PhotoCompress set, the uploaded bytes equal the file on disk.
        assertArrayEquals(Files.readAllBytes(Paths.get(RuntimeEnvironment.getApplication().getCacheDir().getPath(), "head.jpg")), uploaded().get(0));
        Drawable loaded = ((ImageView) app.view("riv_head")).getDrawable();
        // The image loaded back keeps the 40x30 shape: height over width is 0.75, within 0.01.
        assertEquals(30f / 40f, loaded.getIntrinsicHeight() / (float) loaded.getIntrinsicWidth(), 0.01f);
    }

    @Test
    public void aPhotoIsCompressedFirstWhenTheConfigSaysSoAndOneThatFailsMarksNothing() throws IOException {
        AppHost.server().addUser("13900700013", "pass", 0);
        app.login("13900700013", "pass");
        // PhotoCompress "1" turns on compression before upload.
        SPUtil.put(RuntimeEnvironment.getApplication(), "PhotoCompress", "1");
        File notAPicture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "note.jpg");
        // A .jpg holding plain text fails compression, which gives 上传失败, no drawable and nothing
        // uploaded.
        Files.write(notAPicture.toPath(), "text".getBytes(StandardCharsets.UTF_8));
        pickPhoto("ll_camera_card", notAPicture.getPath());
        assertEquals("上传失败", app.toast());
        assertNull(((ImageView) app.view("iv_card_face")).getDrawable());
        assertTrue(uploaded().isEmpty());

        String photo = jpeg("front.jpg");
        byte[] taken = Files.readAllBytes(Paths.get(photo));
        pickPhoto("ll_camera_card", photo);
        assertEquals("上传成功", app.toast());
        // The upload differs from the bytes first written but equals the file as it is afterwards,
        // so compression rewrote the photo in place.
        assertFalse(Arrays.equals(taken, uploaded().get(0)));
        assertArrayEquals(Files.readAllBytes(Paths.get(photo)), uploaded().get(0));
    }

    @Test
    public void aRejectedUserFindsTheReasonAndTheEarlierDetailsFilledInAndStepTwoKeepsEditsOnBack() throws IOException {
        rejectedEarlier("13900700014");
        app.login("13900700014", "pass");
        app.back();
        app.tap("tv_authenticate");
        app.waitIdle();
        assertTrue(app.top() instanceof AuthenticationActivity);
        // The rejection remark and the earlier name are filled in from the earlier submission.
        assertEquals("失败原因：资料不完整，缺少营业执照照片", text("tv_auth_remark"));
        assertEquals("王五", text("et_name"));
        app.tap("bt_next");
        app.waitIdle();
        assertEquals("远航物流", text("et_driver_num"));
        app.type("et_driver_num", "远航物流有限公司");
        // Going back to step 1 and forward again keeps the edited company name.
        app.back();
        app.tap("bt_next");
        app.waitIdle();
        assertEquals("远航物流有限公司", text("et_driver_num"));
        app.tap("bt_next");
        // The licence is still demanded because the earlier submission had none.
        assertEquals("请上传营业执照照片", app.toast());
    }
}
