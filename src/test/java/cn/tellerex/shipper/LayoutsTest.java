/*
 * Inflates every layout in R.layout inside a themed Robolectric activity and records a message for
 * each one that throws a RuntimeException. For layouts that exist as XML under
 * src/main/res/layout, unseen then walks the inflated tree. It reports any ImageView or plain View
 * that has an id but no background and no drawable, unless its id is listed in SET_BY_CODE. All
 * messages go into one list, which the test compares with an empty list, so a single run names
 * every broken layout.
 */
package cn.tellerex.shipper;

import static org.junit.Assert.assertEquals;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /** Views whose image the code sets (Glide, setImageResource, setBackground). */
    private static final List<String> SET_BY_CODE = Arrays.asList(
            "btn_service", "iv_bank", "iv_bg", "iv_bg_good", "iv_card", "iv_card_face", "iv_card_inverse", "iv_check",
            "iv_code", "iv_date", "iv_empty", "iv_empty_message", "iv_face", "iv_face_driver", "iv_gif", "iv_head",
            "iv_head_early", "iv_head_power", "iv_icon", "iv_icon1", "iv_icon2", "iv_icon3", "iv_icon4", "iv_image",
            "iv_item_mix", "iv_message", "iv_num", "iv_oil", "iv_phone", "iv_photo", "iv_renzheng", "iv_up",
            "iv_voice", "iv_waybillInfo", "iv_weixin", "iv_zhifubao", "iv_zhuangtai", "pb_login", "qmui_head",
            "riv_head", "rl_view", "tv_iden", "tv_iden_hand", "tv_recommend");

    /** Each ImageView or plain View with an id shows a drawable or a background, but those the code draws. */
    private static void unseen(View v, String layout, List<String> failed) {
        // The exact-class test matches only a plain View, not its subclasses such as TextView or
        // layouts. An ImageView is reported only when both its background and its drawable are
        // null.
        if ((v instanceof ImageView || v.getClass() == View.class) && v.getId() != View.NO_ID
                && v.getBackground() == null && !(v instanceof ImageView && ((ImageView) v).getDrawable() != null)) {
            String id = v.getResources().getResourceEntryName(v.getId());
            if (!SET_BY_CODE.contains(id)) {
                failed.add(layout + ": " + id + " shows nothing");
            }
        }
        // The instanceof check sits in the loop condition, so a leaf view runs zero iterations.
        // Every descendant is visited depth-first.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            unseen(((ViewGroup) v).getChildAt(i), layout, failed);
        }
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        // get() returns the activity without running its lifecycle; it serves only as a context
        // for the inflater.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        // The theme must be set before inflating, or theme attributes referenced by the layouts
        // cannot resolve.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        // getFields returns every public field of R.layout, including library layouts merged into
        // R. f.getInt(null) reads the static resource id.
        for (Field f : R.layout.class.getFields()) {
            try {
                // With attachToRoot true, inflate returns the throwaway FrameLayout, so unseen
                // starts one level above the layout's own root.
                View root = inflater.inflate(f.getInt(null), new FrameLayout(activity), true);
                // the app's own layouts; the libraries' code draws theirs
                if (new File("src/main/res/layout/" + f.getName() + ".xml").isFile()) {
                    unseen(root, f.getName(), failed);
                }
            } catch (RuntimeException e) {
                failed.add(f.getName() + ": " + e);
            }
        }
        // Comparing with an empty list, instead of asserting emptiness, makes the failure message
        // print every collected entry.
        assertEquals(new ArrayList<String>(), failed);
    }
}
