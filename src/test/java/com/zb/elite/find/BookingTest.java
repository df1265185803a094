/*
 * Drives the reservation and sign-up forms end to end: each test logs in its own phone number
 * through TestSupport, opens a form and presses its confirm button once for every empty required
 * field, checking the refusal toast before filling that field. After the final press the test
 * waits for the form to finish, reads the success toast and checks what the backend stored, read
 * back through Backend.reservations. The sign-up test also keeps the detail screen's
 * ActivityController and moves it through stop and resume so the detail reloads its state. It then
 * checks that a refusal from the server reaches the user as a toast while the form stays open.
 */
package com.zb.elite.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zb.elite.TestSupport;
import com.zb.elite.stub.backend.Backend;
import com.zb.elite.ui.activity.LoginActivity;
import com.zb.elite.ui.activity.sip.OnlineActivity;
import com.zb.elite.ui.fragment.find.HuoDongActivity;
import com.zb.elite.ui.fragment.find.MeiShiActivity;
import com.zb.elite.ui.fragment.find.OnLineBmActivity;
import com.zb.elite.ui.fragment.find.OnLineYyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Reservations (OnlineActivity, OnLineYyActivity), activity detail, sign-up. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    /** Presses ok, expecting the check's toast, then fills the field it asked for. */
    private static void refused(View ok, String toast, TextView field, String value) {
        // The click comes before the toast is read because TestSupport.toast idles the main looper
        // first, so a toast posted by the click is already visible. Each press fails on the first
        // field still empty, so calls to this helper must follow the form's own check order or the
        // expected toast will not match.
        ok.performClick();
        assertEquals(toast, TestSupport.toast());
        // A null field means the missing value cannot be typed, as with the picked time, and is
        // supplied afterwards by pickTime.
        if (field != null) field.setText(value);
    }

    private static void press(AlertDialog dialog) {
        // The buttons of an AlertDialog exist only once it is shown, which is why the dialog is
        // taken from ShadowDialog.getLatestDialog right after the click that opened it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the click posted, such as the listener that opens the time dialog
        // or writes the chosen value into the field.
        ShadowLooper.idleMainLooper();
    }

    /** Picks 2030-01-15 18:30 through the date and time dialogs the picker opens. */
    private static void pickTime(TextView time) {
        time.performClick();
        // The cast relies on the date dialog being the latest shown; press idles the looper, so
        // the time dialog opened by the date listener is the latest one for the next cast.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so month 0 is January and the date becomes
        // 2030-01-15.
        date.updateDate(2030, 0, 15);
        press(date);
        TimePickerDialog clock = (TimePickerDialog) ShadowDialog.getLatestDialog();
        clock.updateTime(18, 30);
        press(clock);
        // The field shows date and time together with the seconds fixed at 00, the same text the
        // backend later stores.
        assertEquals("2030-01-15 18:30:00", time.getText().toString());
    }

    /** The reservation stored last, which must be this user's. */
    private static JsonObject lastReservation() {
        JsonArray all = Backend.reservations();
        // Takes the last element, relying on the backend appending reservations in save order; an
        // empty array makes this index -1 and throws.
        JsonObject last = all.get(all.size() - 1).getAsJsonObject();
        // The userId the login wrote to preferences must match, so a reservation saved by another
        // test's user fails here.
        assertEquals(SPStaticUtils.getString("userId"), last.get("userId").getAsString());
        return last;
    }

    @Test
    public void reservationFromArticleDetailChecksFieldsAndSaves() {
        // Every test logs in a different phone number, so each works as a separate user whose
        // reservations can be told apart.
        TestSupport.loginUser("13900000831");
        // The form is opened directly with the extras the article detail passes: the merchant id
        // as a long and the merchant's title.
        OnlineActivity form = DetailTest.open(OnlineActivity.class,
                new Intent().putExtra("id", 101L).putExtra("title", "海天渔港"));
        assertEquals("海天渔港", form.viewBinding.titleTv.getText().toString());
        View save = form.viewBinding.saveBtn;
        refused(save, "联系人不能为空", form.viewBinding.nameEd, "王小明");
        refused(save, "预约人数不能为空", form.viewBinding.countEd, "4");
        // This form takes the time as free text; the stored value is checked below to be
        // unchanged.
        refused(save, "预约时间不能为空", form.viewBinding.timeEd, "周六晚上");
        refused(save, "联系电话不能为空", form.viewBinding.phoneEd, "13900000831");
        // With all four fields filled the press reaches the backend; the answer comes back
        // asynchronously, so the test waits for isFinishing rather than asserting at once.
        save.performClick();
        TestSupport.waitFor(form::isFinishing);
        assertEquals("预约成功", TestSupport.toast());
        JsonObject stored = lastReservation();
        assertEquals(101, stored.get("merchantId").getAsInt());
        assertEquals(4, stored.get("num").getAsInt());
        assertEquals("13900000831", stored.get("phonenumber").getAsString());
        assertEquals("周六晚上", stored.get("time").getAsString()); // the time as entered
    }

    @Test
    public void reservationFromFoodDetailChecksFieldsPicksTimeAndSaves() {
        LoginActivity login = TestSupport.loginUser("13900000832");
        MeiShiActivity food = DetailTest.food(login);
        food.viewBinding.viewZaiXian.performClick();
        // startNext checks that the food detail's last started activity is this form and builds it
        // from that intent, so the form gets the food's extras.
        OnLineYyActivity form = TestSupport.startNext(food, OnLineYyActivity.class);
        assertEquals("海鲜大咖套餐", form.viewBinding.tvTitle.getText().toString());
        View ok = form.viewBinding.okOnLineYyActivity;
        refused(ok, "联系人姓名不可为空", form.viewBinding.nameOnLineYyActivity, "王小明");
        refused(ok, "预约人数不可为空", form.viewBinding.sumOnLineYyActivity, "2");
        refused(ok, "联系电话不可为空", form.viewBinding.phoneOnLineYyActivity, "13900000832");
        // The time is checked last in this form and cannot be typed, so no field is filled and
        // pickTime supplies it next.
        refused(ok, "请选择预约时间", null, null);
        pickTime(form.viewBinding.timeOnLineYyActivity);
        ok.performClick();
        TestSupport.waitFor(form::isFinishing);
        assertEquals("预约成功", TestSupport.toast());
        JsonObject stored = lastReservation();
        // articleId is read as a string while merchantId is read as an int, matching how each is
        // held in the stored JSON.
        assertEquals("201", stored.get("articleId").getAsString());
        assertEquals(101, stored.get("merchantId").getAsInt());
        assertEquals("2030-01-15 18:30:00", stored.get("time").getAsString());
        // The contact name typed above is stored under remark.
        assertEquals("王小明", stored.get("remark").getAsString());
    }

    @Test
    public void activitySignUpChecksFieldsReloadsTheDetailAndEndedOnes() {
        LoginActivity login = TestSupport.loginUser("13900000833");
        // The detail is started from the login activity; its intent is built into a controller
        // kept for the lifecycle steps later in the test.
        HuoDongActivity.startAt(login, "301");
        ActivityController<HuoDongActivity> controller = Robolectric.buildActivity(HuoDongActivity.class,
                Shadows.shadowOf(login).getNextStartedActivity()).setup();
        HuoDongActivity detail = controller.get();
        // Detail data arrives asynchronously; waiting for the loaded title makes the visibility
        // checks below reflect the loaded sign-up state.
        TestSupport.waitFor(() -> detail.viewBinding.tvTitle.getText().toString().equals("海景品酒会"));
        assertEquals(View.VISIBLE, detail.viewBinding.viewZaiXian.getVisibility());
        assertEquals(View.GONE, detail.viewBinding.viewYiBaoMing.getVisibility());

        detail.viewBinding.viewLiJi.performClick(); // call the merchant
        // The call button first shows a confirmation dialog; only its positive button starts the
        // dial intent checked next.
        press((AlertDialog) ShadowDialog.getLatestDialog());
        Intent dial = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0532-88880102", dial.getDataString());

        detail.viewBinding.viewZaiXian.performClick();
        OnLineBmActivity form = TestSupport.startNext(detail, OnLineBmActivity.class);
        // Pausing and stopping the detail puts it behind the form as the system would, so that
        // starting and resuming it later runs its reload.
        controller.pause().stop();
        assertEquals("海景品酒会", form.viewBinding.titleOnLineBmActivity.getText().toString());
        // The participation line joins the activity's loaded start and end times into one text.
        assertEquals("参加时间：2024-06-01 18:00至2030-12-31 21:00结束", form.viewBinding.cjTimeOnLineBmActivity.getText().toString());
        View ok = form.viewBinding.okOnLineBmActivity;
        refused(ok, "真实姓名不可为空", form.viewBinding.nameOnLineBmActivity, "王小明");
        refused(ok, "报名人数不可为空", form.viewBinding.sumOnLineBmActivity, "2");
        refused(ok, "联系电话不可为空", form.viewBinding.phoneOnLineBmActivity, "13900000833");
        refused(ok, "请选择参加时间", null, null);
        pickTime(form.viewBinding.timeOnLineBmActivity);
        ok.performClick();
        TestSupport.waitFor(form::isFinishing);
        assertEquals("报名成功", TestSupport.toast());
        // After the successful sign-up the detail's reload should hide the sign-up button and show
        // the already-signed-up view.
        controller.start().resume(); // back on the detail, which reloads its sign-up state
        TestSupport.waitFor(() -> detail.viewBinding.viewYiBaoMing.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.viewBinding.viewZaiXian.getVisibility());

        // the server's refusal reaches the user: a Lv2 activity for this Lv1 user
        OnLineBmActivity.startAt(login, "302", "亲子赶海节", "");
        // The form for activity 302 is opened directly from the login activity, without a detail
        // screen in front of it.
        OnLineBmActivity other = TestSupport.startNext(login, OnLineBmActivity.class);
        other.viewBinding.nameOnLineBmActivity.setText("王小明");
        other.viewBinding.sumOnLineBmActivity.setText("1");
        other.viewBinding.phoneOnLineBmActivity.setText("13900000833");
        pickTime(other.viewBinding.timeOnLineBmActivity);
        other.viewBinding.okOnLineBmActivity.performClick();
        // The toast is waited on because the server's refusal arrives on another thread and
        // nothing else on screen changes.
        TestSupport.waitFor(() -> "该活动为白银会员及以上专享".equals(TestSupport.toast()));
        // After a refusal the form stays open so the user can change and resend it.
        assertFalse(other.isFinishing());

        HuoDongActivity.startAt(login, "303"); // ended: no sign-up offered
        // The ended activity's detail is loaded like the first one before its buttons are checked.
        HuoDongActivity ended = TestSupport.startNext(login, HuoDongActivity.class);
        TestSupport.waitFor(() -> ended.viewBinding.tvTitle.getText().toString().equals("啤酒节狂欢夜"));
        // For an ended activity the ended marker is shown and the sign-up button stays hidden.
        assertEquals(View.VISIBLE, ended.viewBinding.viewJieShu.getVisibility());
        assertEquals(View.GONE, ended.viewBinding.viewZaiXian.getVisibility());
    }
}
