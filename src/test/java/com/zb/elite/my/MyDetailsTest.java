/*
 * Edits the signed-in user's details and avatar through MyMessageActivity and checks them against
 * the backend through /app/selectMeForUpdate, which me() reads. The first test saves name, sex and
 * birthday, then waits for the new name on the My tab after a pause and resume. The second hands
 * the picture selector's result back by hand, then downloads the stored avatar and compares its
 * bytes with the cropped file.
 */
package com.zb.elite.my;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.zb.elite.*;
import com.zb.elite.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import android.app.*;
import android.graphics.Bitmap;
import android.widget.TextView;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zb.elite.ui.fragment.my.MainMyFragment;
import com.zb.elite.ui.fragment.my.settings.MyMessageActivity;
import java.io.*;
import java.util.*;

/** My details (name, sex, birthday) and the avatar, written and shown afterwards. */
@RunWith(RobolectricTestRunner.class)
public class MyDetailsTest {

    private static JsonObject me() {
        return MyTabs.post("/app/selectMeForUpdate", "{\"userId\":" + SPStaticUtils.getString("userId") + "}").getAsJsonObject("data");
    }

    @Test
    public void detailsSavedAndShownOnTheMyTab() {
        // MainActivity is built from the intent that login started, and the controller is kept so
        // the test can pause and resume the activity later.
        var main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(TestSupport.loginUser(MyTabs.freshPhone())).getNextStartedActivity()).setup();
        ((android.view.ViewGroup) main.get().findViewById(R.id.bottomBar)).getChildAt(3).performClick();
        TextView name = ((MainMyFragment) MyTabs.visibleTab(main.get())).viewBinding.nameMyFragment;
        TestSupport.waitFor(() -> name.getText().length() > 0);
        var details = MyTabs.click(main.get(), R.id.myMessage_MyFragment, MyMessageActivity.class);
        var b = details.viewBinding;
        // The form fills in from the server, so edits only begin once its name matches the tab's.
        TestSupport.waitFor(() -> b.nameMyMessageActivity.getText().toString().equals(name.getText().toString()));
        assertEquals("男", b.sexMyMessageActivity.getText().toString());

        b.nameMyMessageActivity.setText("海边的王");
        b.sexMyMessageActivity.performClick();
        MyTabs.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "女");
        b.srMyMessageActivity.performClick();
        var date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is May and the field reads 1995-05-06.
        date.updateDate(1995, 4, 6);
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> b.srMyMessageActivity.getText().toString().equals("1995-05-06"));
        MyTabs.toast(b.okSettingsActivity, "修改成功");
        assertTrue(details.isFinishing());
        JsonObject me = me();
        // The three stored values are joined with commas and compared in one assertion; the sex
        // picked as "女" is stored as 1.
        assertEquals("海边的王,1,1995-05-06", me.get("userName").getAsString() + "," + me.get("sex").getAsString() + "," + me.get("birthday").getAsString());
        // After this pause and resume the test waits on the same name view it read earlier for the
        // saved name.
        main.pause().resume(); // back on the My tab
        TestSupport.waitFor(() -> name.getText().toString().equals("海边的王"));
    }

    @Test
    public void pickedPhotoUploadedAsTheNewAvatar() throws Exception {
        var details = MyTabs.click(MyTabs.open(MyTabs.freshPhone(), 3), R.id.myMessage_MyFragment, MyMessageActivity.class);
        details.viewBinding.txMyMessageActivity.performClick();
        var gallery = shadowOf(details).getNextStartedActivityForResult();
        assertTrue(gallery.intent.getComponent().getClassName().endsWith("PictureSelectorActivity"));
        assertNotNull(details.getPackageManager().resolveActivity(gallery.intent, 0)); // declared, so a device starts it

        // the gallery (the host's part) hands back the picked photo and the smaller file cropped from it
        File photo = new File(details.getCacheDir(), "picked.png"), cropped = new File(details.getCacheDir(), "cropped.png");
        // The photo is 128x64 and the cropped file 64x64, so the two files differ and the byte
        // comparison shows which one was uploaded.
        for (File file : List.of(photo, cropped)) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(file == photo ? 128 : 64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setAndroidQToPath(photo.getPath());
        // setCut with a cut path marks the media as cropped, with the cropped file as its output.
        media.setCut(true);
        media.setCutPath(cropped.getPath());
        // putIntentResult packs the media list into a result intent, which is delivered to the
        // activity as the gallery's answer.
        shadowOf(details).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));

        TestSupport.waitFor(() -> "头像上传成功".equals(TestSupport.toast()));
        String avatar = me().get("avatar").getAsString();
        // The avatar URL must end in an /img/upload_ name with two numeric parts and .png; the
        // message shows the actual URL when it does not match.
        assertTrue(avatar, avatar.matches("http://.*/img/upload_\\d+_\\d+\\.png"));
        try (var img = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(avatar).build()).execute()) {
            // The bytes served at the avatar URL must equal the cropped file, not the full photo.
            assertArrayEquals(java.nio.file.Files.readAllBytes(cropped.toPath()), img.body().bytes());
        }
    }
}
