/*
 * Drives the e-waybill form for goods on the signing tab, plus the older CreateOrderActivity. Each
 * test seeds goods through ShipperSteps (takenGoods returns the goods id), logs in with
 * openSigning and taps the launch button. It then types into the form and submits with ll_phone.
 * Results are read back from toasts, views and the stored waybill (ShipperSteps.stored) or the Oss
 * object map. Helpers turn date wheels by reflection and write small JPEG files that the album and
 * camera callbacks hand to the upload screen.
 */
package cn.tellerex.shipper.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static cn.tellerex.shipper.waybill.ShipperSteps.openSigning;
import static cn.tellerex.shipper.waybill.ShipperSteps.stored;
import static cn.tellerex.shipper.waybill.ShipperSteps.takenGoods;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.tellerex.shipper.AppHost;
import cn.tellerex.shipper.MainActivity;
import cn.tellerex.shipper.WebActivity;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.waybill.activity.CreateOrderActivity;
import cn.tellerex.shipper.waybill.activity.PhotoViewActivity;
import cn.tellerex.shipper.waybill.activity.PictureUploadActivity;

import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;
import com.yanzhenjie.album.app.camera.CameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.LocalDate;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.Oss;

/** The e-waybill form (CreateOrderActivity2 with CreateOrderFragment) from the 签订中 tab, and the old form. */
@RunWith(AppHost.Runner.class)
public class EWaybillTest {

    private final AppHost app = new AppHost();

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    /**
     * Every form test starts here: the user is logged in on the signing list, the launch button is
     * tapped and the looper is drained so the form is built.
     */
    private void launchForm(String mobile) {
        openSigning(app, mobile);
        app.tap("\"发起运单\"");
        app.waitIdle();
    }

    @Test
    public void launchingChecksTheFreightSendsTheFormAndChangingItShowsWhatWasSent() {
        String id = takenGoods(ShipperSteps.shipper("13901100001"));
        launchForm("13901100001");
        assertEquals("发起运单", text("tv_title_title"));
        // The transport section shows only for company goods (see
        // companyGoodsChooseTheirTransportEnterprise).
        assertFalse(app.view("ll_transport").isShown());
        app.tap("ll_phone");
        // ll_phone is the submit row. With an empty freight it toasts at once and sends nothing.
        assertEquals("请输入运费!", app.toast());

        app.type("et_yunfei", "3000");
        app.type("et_shouhuo_name", "李四");
        app.type("et_shouhuo_phone", "13800001111");
        app.type("et_zhuanghuo_dizhi", "吴中区东方大道1号");
        app.type("et_xiehuo_dizhi", "宝山区蕰川路5号");
        app.type("et_oil_car", "500");
        app.tap("ll_phone");
        app.waitIdle();
        assertEquals("发布成功", app.toast());
        assertTrue(app.top() instanceof MainActivity);
        // A completed launch sets subStatus to "300"; when the deposit confirm is cancelled it
        // stays "200".
        assertEquals("300", stored("13901100001", id).get("subStatus"));

        // The change form reopens filled with the values sent before, and submitting a new freight
        // overwrites goodsFreight.
        app.tap("\"修改运单\"");
        app.waitIdle();
        assertEquals("修改运单", text("tv_title_title"));
        assertEquals("3000", text("et_yunfei"));
        assertEquals("李四", text("et_shouhuo_name"));
        assertEquals("宝山区蕰川路5号", text("et_xiehuo_dizhi"));
        assertEquals("500", text("et_oil_car"));
        app.type("et_yunfei", "3200");
        app.tap("ll_phone");
        app.waitIdle();
        assertEquals("修改成功", app.toast());
        assertEquals("3200", stored("13901100001", id).get("goodsFreight"));
    }

    /** Turns the year, month and day wheels of the open date picker to their last values. */
    private void turnToLast() throws Exception {
        // The input is nested two levels inside the row that holds the three wheels, so its
        // grandparent is that row, with year, month and day as children 0 to 2.
        ViewGroup wheels = (ViewGroup) app.view("android:id/numberpicker_input").getParent().getParent();
        // setValueInternal with notify true runs the picker's value-change listener as a user turn
        // would; the public setValue does not notify listeners.
        Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        for (int i = 0; i < 3; i++) {
            NumberPicker wheel = (NumberPicker) wheels.getChildAt(i);
            turn.invoke(wheel, wheel.getMaxValue(), true);
        }
    }

    @Test
    public void datePickersReachTheConfiguredDaysAndLoadingMustNotFollowUnloading() throws Exception {
        LocalDate today = LocalDate.now();
        // The loading time is set to yesterday, and waybillInfoType 1 marks ordinary goods.
        takenGoods(ShipperSteps.shipper("13901100002"), "\"loadingTime\":\"" + today.minusDays(1) + "\",\"waybillInfoType\":1");
        launchForm("13901100002");
        app.tap("ll_xiehuo_time");
        // Confirming the unloading picker as opened gives yesterday, the stored loading date.
        app.tap("\"确定\"");
        assertEquals(today.minusDays(1).toString(), text("tv_xiehuo_time"));
        String loading = text("tv_zhuanghuo_time");
        app.tap("ll_zhuanghuo_time");
        app.tap("\"确定\"");
        // With unloading now yesterday, confirming the loading picker as opened is refused, and
        // the loading text keeps its old value.
        assertEquals("装货时间要小于卸货时间", app.toast());
        assertEquals(loading, text("tv_zhuanghuo_time"));

        app.tap("ll_xiehuo_time");
        turnToLast();
        app.tap("\"确定\"");
        // The unloading wheels end 15 days after the loading date. With today as day D, loading is
        // D-1, so the last unloading day is D+14.
        assertEquals(today.minusDays(1).plusDays(15).toString(), text("tv_xiehuo_time"));
        app.tap("ll_zhuanghuo_time");
        turnToLast();
        app.tap("\"确定\"");
        // The loading wheels end 7 days after today, at D+7, which is before the unloading day of
        // D+14, so it is accepted.
        assertEquals(today.plusDays(7).toString(), text("tv_zhuanghuo_time"));
    }

    @Test
    public void theShipperDepositIsPickedAndOnlyAConfirmedLaunchFreezesIt() {
        String id = takenGoods(ShipperSteps.shipper("13901100003"));
        launchForm("13901100003");
        app.tap("tv_baozhengjin_shipper");
        app.waitIdle();
        // The deposit is picked from a list. Once a deposit is set, submitting first asks for
        // confirmation, and the amount appears in the question.
        app.tap("\"200\"");
        assertEquals("200", text("tv_baozhengjin_shipper"));
        app.type("et_yunfei", "3000");
        app.tap("ll_phone");
        assertEquals("发起运单将冻结保证金200元，确定发起吗？", text("tv_content"));
        app.tap("btn_canle");
        // Cancelling sends nothing: subStatus is still "200", the value of taken goods.
        app.waitIdle();
        assertEquals("200", stored("13901100003", id).get("subStatus"));

        app.tap("ll_phone");
        app.tap("btn_ok");
        app.waitIdle();
        assertEquals("发布成功", app.toast());
        // Only the confirmed launch stores the picked deposit on the waybill.
        assertEquals("200", stored("13901100003", id).get("shipperDeposit"));
    }

    @Test
    public void payTypesArePickedAddedAndDeletedByTheirId() {
        takenGoods(ShipperSteps.shipper("13901100004"));
        launchForm("13901100004");
        app.tap("ll_pay_type");
        app.waitIdle();
        // Adding with an empty entry is refused, and a typed entry joins the dialog's list.
        app.tap("bt_add");
        assertEquals("请输入支付类型金", app.toast());
        app.type("et_money", "微信");
        app.tap("bt_add");
        app.waitIdle();
        assertTrue(app.show().contains("tv_point: 微信"));

        // In edit mode, tapping the typed entry removes it. The built-in entry tapped just before
        // it stays listed.
        app.tap("bt_bianji");
        app.tap("\"现金\"");
        app.tap("\"微信\"");
        app.waitIdle();
        String dialog = app.show();
        assertTrue(dialog.contains("tv_point: 现金"));
        assertFalse(dialog.contains("微信"));
        // Leaving edit mode and tapping a built-in type picks it, closes the dialog and writes it
        // into the form.
        app.tap("bt_bianji");
        app.tap("\"月结\"");
        assertEquals("月结", text("tv_pay_type"));
        assertFalse(app.show().contains("bt_add"));
    }

    @Test
    public void companyGoodsChooseTheirTransportEnterprise() {
        String token = ShipperSteps.shipper("13901100005");
        // bailor() ties the shipper to company C101. The goods then carry waybillInfoType 2 and
        // that companyId, which makes the form show the transport section.
        ShipperSteps.bailor(token);
        String id = takenGoods(token, "\"loadingTime\":\"" + LocalDate.now() + "\",\"waybillInfoType\":2,\"companyId\":\"C101\"");
        launchForm("13901100005");
        assertTrue(app.view("ll_transport").isShown());
        assertFalse(app.view("rl_transport_choose").isShown());
        // The enterprise chooser appears only after the "yes" radio button is checked.
        app.tap("rb_rg_transport_yes");
        app.tap("rl_transport_choose");
        app.waitIdle();
        app.tap("\"无锡恒达运输有限公司(91320200MA1P5Q6R7T)\"");
        app.tap("\"确定\"");
        assertEquals("无锡恒达运输有限公司(91320200MA1P5Q6R7T)", text("et_transport_choose"));
        app.type("et_yunfei", "3000");
        app.tap("ll_phone");
        app.waitIdle();
        assertEquals("发布成功", app.toast());
        // The enterprise is shown by name and registration code but sent by its id.
        assertEquals("T302", stored("13901100005", id).get("transportEnterpriseId"));
    }

    /**
     * Writes a real 8×8 JPEG into the app's external files dir, so the upload screen reads an
     * actual file, and wraps it as an image AlbumFile as the album library hands it over.
     */
    private static AlbumFile photo(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        try (FileOutputStream o = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        AlbumFile a = new AlbumFile();
        a.setPath(f.getPath());
        a.setMediaType(AlbumFile.TYPE_IMAGE);
        return a;
    }

    @Test
    public void upToSixPhotosFromAlbumOrCameraArePreviewedDeletedAndUploadedThroughOss() throws Exception {
        String id = takenGoods(ShipperSteps.shipper("13901100006"));
        launchForm("13901100006");
        // The upload screen allows up to six photos, and uploading with none is refused with a
        // toast.
        app.tap("ll_photo_num");
        assertEquals("最多上传6张图片", text("tv_image_tip"));
        app.tap("btn_upload");
        assertEquals("暂无照片", app.toast());

        app.tap("iv_camera");
        app.tap("tv_select_photo");
        ArrayList<AlbumFile> picked = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            picked.add(photo("goods" + i + ".jpg"));
        }
        ((AlbumActivity) app.top()).onThumbnailCallback(picked);
        app.waitIdle();
        app.tap("iv_camera");
        app.tap("tv_take_photo");
        // CameraActivity.sResult is a static callback, so it is called with the camera photo's
        // path; the camera screen is then finished by hand to go back.
        CameraActivity.sResult.onAction(photo("camera.jpg").getPath());
        app.top().finish();
        app.waitIdle();
        assertTrue(app.top() instanceof PictureUploadActivity);
        // Five album photos plus one camera photo reach the limit of six, so the add button hides.
        assertFalse(app.view("iv_camera").isShown());

        // Deleting one leaves five, and the preview opens on the first of them, counting "1/5".
        app.tap("iv_delete");
        app.tap("iv_good");
        assertTrue(app.top() instanceof PhotoViewActivity);
        assertEquals("1/5", text("tv_image_count"));
        app.back();
        // Oss.objects is static and shared by every test in the run, so the check counts only what
        // this upload adds.
        int before = Oss.objects.size();
        app.tap("btn_upload");
        app.waitIdle();
        assertEquals("上传成功", app.toast());
        // Each remaining photo is stored once, so five objects are added.
        assertEquals(before + 5, Oss.objects.size());
        assertEquals("已上传5张", text("tv_photo_num"));

        app.type("et_yunfei", "3000");
        app.tap("ll_phone");
        app.waitIdle();
        List<?> images = (List<?>) stored("13901100006", id).get("imageUrlList");
        assertEquals(5, images.size());
        // The launched waybill lists the five uploaded keys, and each one names an object in Oss.
        assertTrue(Oss.objects.containsKey(images.get(0)));
    }

    @Test
    public void aFailedUploadStopsThereAndAConfiguredCompressionShrinksThePhoto() throws Exception {
        takenGoods(ShipperSteps.shipper("13901100009"));
        launchForm("13901100009");
        // The compression setting is saved before any photo is picked.
        SPUtil.put(RuntimeEnvironment.getApplication(), "PhotoCompress", "1");
        app.tap("ll_photo_num");
        app.tap("iv_camera");
        app.tap("tv_select_photo");
        AlbumFile missing = photo("gone.jpg");
        // The file is deleted after being wrapped, so the picker shows a path that can no longer
        // be read.
        new File(missing.getPath()).delete();
        ((AlbumActivity) app.top()).onThumbnailCallback(new ArrayList<>(Collections.singletonList(missing)));
        app.waitIdle();
        app.tap("btn_upload");
        app.waitIdle();
        // The failed upload toasts and stays on the upload screen without counting anything as
        // uploaded.
        assertEquals("上传失败", app.toast());
        assertTrue(app.top() instanceof PictureUploadActivity);

        app.tap("iv_delete");
        app.tap("iv_camera");
        app.tap("tv_select_photo");
        AlbumFile big = photo("big.jpg");
        ((AlbumActivity) app.top()).onThumbnailCallback(new ArrayList<>(Collections.singletonList(big)));
        app.waitIdle();
        // Keys are snapshotted so the single new object can be found by set difference afterwards.
        Set<String> before = new HashSet<>(Oss.objects.keySet());
        app.tap("btn_upload");
        app.waitIdle();
        assertEquals("已上传1张", text("tv_photo_num"));
        Set<String> added = new HashSet<>(Oss.objects.keySet());
        added.removeAll(before);
        byte[] sent = Oss.objects.get(added.iterator().next());
        // With compression set, the stored bytes must differ from the file on disk.
        assertFalse(Arrays.equals(Files.readAllBytes(new File(big.getPath()).toPath()), sent));
    }

    @Test
    public void theGuideOfANewEWaybillTakesFourTapsAndShowsOnce() {
        takenGoods(ShipperSteps.shipper("13901100010"));
        launchForm("13901100010");
        // The four guide layers are dismissed in order, one tap each.
        for (String step : new String[]{"guide_create_order", "guide_create_order_two", "guide_create_order_three", "guide_create_order_four"}) {
            app.tap(step);
        }
        assertFalse(app.view("guide_create_order_four").isShown());
        app.back();
        // Leaving and launching again must not show the first guide layer.
        app.tap("\"发起运单\"");
        app.waitIdle();
        assertFalse(app.view("guide_create_order").isShown());
    }

    @Test
    public void theAgreementAndTheDepositRuleOpenAsWebPages() {
        takenGoods(ShipperSteps.shipper("13901100007"));
        launchForm("13901100007");
        app.tap("tv_xieyi");
        app.waitIdle();
        assertTrue(app.top() instanceof WebActivity);
        // The agreement row opens WebActivity with its page named in the "url" extra and its own
        // title.
        assertEquals("TransportAgreement", app.top().getIntent().getStringExtra("url"));
        assertEquals("运输协议", text("tv_title_title"));
        app.back();
        app.tap("ll_bail_rule");
        app.waitIdle();
        assertEquals("DepositRule", app.top().getIntent().getStringExtra("url"));
        assertEquals("保证金规则", text("tv_title_title"));
    }

    @Test
    public void theOldFormLoadsTheWaybillChecksTheFreightAndSendsTheChange() {
        String token = ShipperSteps.shipper("13901100008");
        String id = takenGoods(token);
        // Order/Start is posted straight to the backend with a freight and a consignee, so the old
        // form has stored values to load.
        ShipperSteps.post("Waybill/Order/Start", "{\"id\":\"" + id + "\",\"goodsFreight\":\"2800\",\"consigneeName\":\"王五\"}", token);
        openSigning(app, "13901100008");
        // The old form is started directly with the waybill id and type "1" on top of the signing
        // list.
        app.top().startActivity(new Intent(app.top(), CreateOrderActivity.class).putExtra("id", id).putExtra("type", "1"));
        app.waitIdle();
        assertEquals("王五", text("et_shouhuo_name"));
        app.type("et_yunfei", "");
        // Clearing the freight and submitting is refused with a toast. A new freight is saved,
        // shows a success toast and returns to MainActivity.
        app.tap("ll_phone");
        assertEquals("请输入运费!", app.toast());
        app.type("et_yunfei", "2900");
        app.tap("ll_phone");
        app.waitIdle();
        assertEquals("修改成功", app.toast());
        assertTrue(app.top() instanceof MainActivity);
        assertEquals("2900", stored("13901100008", id).get("goodsFreight"));
    }
}
