package com.zb.elite.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zb.elite.R;
import com.zb.elite.TestSupport;
import com.zb.elite.databinding.ActivityMyMessageBinding;
import com.zb.elite.databinding.FragmentMyBinding;
import com.zb.elite.ui.MainActivity;
import com.zb.elite.ui.fragment.my.MainMyFragment;
import com.zb.elite.ui.fragment.my.settings.MyMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** J30: my details (name, sex, birthday) and the avatar, written and shown afterwards. */
@RunWith(RobolectricTestRunner.class)
public class MyDetailsTest {

    private static JsonObject me() {
        return MyTabs.post("/app/selectMeForUpdate", "{\"userId\":" + SPStaticUtils.getString("userId") + "}")
                .getAsJsonObject("data");
    }

    @Test
    public void detailsSavedAndShownOnTheMyTab() {
        String phone = MyTabs.freshPhone();
        LoginHolder h = new LoginHolder(phone);
        FragmentMyBinding my = h.my;
        try {
        TestSupport.waitFor(() -> my.nameMyFragment.getText().toString().equals("美联用户" + phone.substring(7)));
        } catch (AssertionError e) { throw new AssertionError("DBG [" + my.nameMyFragment.getText() + "] " + phone + " " + MyTabs.post("/app/selectMe", "{\"userId\":" + SPStaticUtils.getString("userId") + "}")); }
        MyMessageActivity details = MyTabs.click(h.main, R.id.myMessage_MyFragment, MyMessageActivity.class);
        ActivityMyMessageBinding b = details.viewBinding;
        TestSupport.waitFor(() -> b.nameMyMessageActivity.getText().length() > 0);
        assertEquals("男", b.sexMyMessageActivity.getText().toString());

        b.nameMyMessageActivity.setText("海边的王");
        b.sexMyMessageActivity.performClick();
        MyTabs.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "女");
        assertEquals("女", b.sexMyMessageActivity.getText().toString());
        b.srMyMessageActivity.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(1995, 4, 6);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("1995-05-06", b.srMyMessageActivity.getText().toString());
        b.okSettingsActivity.performClick();
        TestSupport.waitFor(details::isFinishing);
        assertEquals("修改成功", TestSupport.toast());
        JsonObject me = me();
        assertEquals("海边的王", me.get("userName").getAsString());
        assertEquals("1", me.get("sex").getAsString());
        assertEquals("1995-05-06", me.get("birthday").getAsString());

        h.controller.pause().resume();
        TestSupport.waitFor(() -> my.nameMyFragment.getText().toString().equals("海边的王"));
    }

    @Test
    public void pickedPhotoUploadedAsTheNewAvatar() throws Exception {
        MainActivity main = MyTabs.open(MyTabs.freshPhone(), 3);
        MyMessageActivity details = MyTabs.click(main, R.id.myMessage_MyFragment, MyMessageActivity.class);
        details.viewBinding.txMyMessageActivity.performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(details).getNextStartedActivityForResult();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", gallery.intent.getComponent().getClassName());

        // the gallery (the host's part) hands back a cropped photo, as PictureSelector does
        File photo = new File(details.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2E7D32);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCut(true);
        media.setCutPath(photo.getPath());
        media.setAndroidQToPath(photo.getPath());
        media.setMimeType("image/png");
        Intent result = PictureSelector.putIntentResult(new ArrayList<>(List.of(media)));
        shadowOf(details).receiveResult(gallery.intent, Activity.RESULT_OK, result);

        TestSupport.waitFor(() -> "头像上传成功".equals(TestSupport.toast()));
        String avatar = me().get("avatar").getAsString();
        assertTrue(avatar, avatar.matches("http://.*/img/upload_\\d+_\\d+\\.png"));
        okhttp3.Response img = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(avatar).build()).execute();
        assertEquals(photo.length(), img.body().bytes().length);
    }

    /** The main screen on the My tab, with its controller to pause and resume it. */
    private static final class LoginHolder {
        final ActivityController<MainActivity> controller;
        final MainActivity main;
        final FragmentMyBinding my;

        LoginHolder(String phone) {
            Intent next = shadowOf(TestSupport.loginUser(phone)).getNextStartedActivity();
            controller = Robolectric.buildActivity(MainActivity.class, next).setup();
            main = controller.get();
            ((android.view.ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(3).performClick();
            my = ((MainMyFragment) MyTabs.visibleTab(main)).viewBinding;
        }
    }
}
