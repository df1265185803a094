/*
 * Covers the settings screen reached from the My tab: changing the bound phone in two steps, plus
 * the other entries and logout. phoneEntry opens settings and waits until its phone entry leads to
 * PhoneActivity showing the expected number. codeAfterWrong requests a code, reads it from the
 * backend and proves a wrong code is refused. The phone test runs the verify screen for the old
 * number, then the bind screen for the new one, and ends by checking that settings show the new
 * number. The logout test checks what logout clears from stored preferences.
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
import android.content.Intent;
import com.blankj.utilcode.util.SPStaticUtils;
import com.zb.elite.stub.backend.Backend;
import com.zb.elite.ui.activity.LoginActivity;
import com.zb.elite.ui.activity.home.HdRulesActivity;
import com.zb.elite.ui.fragment.my.SettingsActivity;
import com.zb.elite.ui.fragment.my.settings.*;

/** Settings and logout; phone change (verify the old number, bind the new) and About. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Settings from the My tab; once it knows the bound phone its phone entry shows it. */
    private static PhoneActivity phoneEntry(MainActivity main, String phone) {
        SettingsActivity settings = MyTabs.click(main, R.id.item4_MyFragment, SettingsActivity.class);
        Intent[] next = new Intent[1];
        // Clicks the entry on every poll: until settings knows the phone it starts a different
        // screen, and only a PhoneActivity intent ends the wait.
        TestSupport.waitFor(() -> {
            settings.viewBinding.item2SettingsActivity.performClick();
            next[0] = shadowOf(settings).getNextStartedActivity(); // SetPhoneActivity while the phone is unknown
            return next[0].getComponent().getClassName().equals(PhoneActivity.class.getName());
        });
        // Built from the captured intent, since polling already took it off the queue of started
        // activities.
        PhoneActivity shown = Robolectric.buildActivity(PhoneActivity.class, next[0]).setup().get();
        assertEquals(phone, shown.viewBinding.phonePhoneActivity.getText().toString());
        return shown;
    }

    /** Sends the code to phone, checks a wrong one is refused and returns the right one. */
    private static String codeAfterWrong(com.zb.elite.databinding.ActivitySetPhoneBinding b, String phone) {
        b.getCodeSetPhoneActivity.performClick();
        // Waits until the backend holds a code for the phone and the get-code button is disabled,
        // which shows the send went through.
        TestSupport.waitFor(() -> Backend.smsCode(phone) != null && !b.getCodeSetPhoneActivity.isEnabled());
        String code = Backend.smsCode(phone);
        // Picks a six-digit code that differs from the real one: "000000", unless that is the real
        // code, then "111111".
        b.codeSetPhoneActivity.setText(code.equals("000000") ? "111111" : "000000");
        MyTabs.toast(b.okSetPhoneActivity, "验证码错误");
        return code;
    }

    @Test
    public void phoneChangeVerifiesOldThenBindsNew() {
        String old = MyTabs.freshPhone(), fresh = MyTabs.freshPhone();
        MainActivity main = MyTabs.open(old, 3);
        PhoneActivity phone = phoneEntry(main, old);
        phone.viewBinding.setPhoneActivity.performClick();
        // The phone screen finishes as it hands over to the verify screen.
        assertTrue(phone.isFinishing());
        SetPhoneActivity verify = TestSupport.startNext(phone, SetPhoneActivity.class);
        var v = verify.viewBinding;
        assertEquals("手机号验证", v.titleSetPhoneActivity.getText().toString());
        assertEquals(old, v.phoneSetPhoneActivity.getText().toString());
        // An empty code is refused before anything is checked against the backend.
        MyTabs.toast(v.okSetPhoneActivity, "验证码不可为空");
        v.codeSetPhoneActivity.setText(codeAfterWrong(v, old));
        // The right code is only filled in, not yet submitted, so the screen stays open.
        assertFalse(verify.isFinishing());
        v.okSetPhoneActivity.performClick();
        // Submitting the right code finishes the verify screen, which then starts the bind screen
        // checked next.
        TestSupport.waitFor(verify::isFinishing);

        SetPhoneActivity bind = TestSupport.startNext(verify, SetPhoneActivity.class);
        var n = bind.viewBinding;
        assertEquals("新手机号绑定", n.titleSetPhoneActivity.getText().toString());
        MyTabs.toast(n.okSetPhoneActivity, "手机号不可为空");
        n.phoneSetPhoneActivity.setText("1234567");
        // A seven-digit number is rejected when a code is asked for.
        MyTabs.toast(n.getCodeSetPhoneActivity, "手机号输入不合法！");
        n.phoneSetPhoneActivity.setText(fresh);
        n.codeSetPhoneActivity.setText(codeAfterWrong(n, fresh));
        MyTabs.toast(n.okSetPhoneActivity, "手机号修改成功");
        assertTrue(bind.isFinishing());
        assertEquals(fresh, SPStaticUtils.getString("user_phone")); // what paying sends as the user's phone
        // Opening settings again must now show the new number on the phone entry.
        phoneEntry(main, fresh);
    }

    @Test
    public void entriesAndLogoutClearsTheLogin() {
        MainActivity main = MyTabs.open("13800000004", 3);
        SettingsActivity settings = MyTabs.click(main, R.id.item4_MyFragment, SettingsActivity.class);
        MyTabs.click(settings, R.id.item1_SettingsActivity, MyMessageActivity.class);
        HdRulesActivity agreement = MyTabs.click(settings, R.id.item3_SettingsActivity, HdRulesActivity.class);
        assertEquals("用户协议", agreement.viewBinding.title.getText().toString());
        // The cache entry answers with a toast and keeps the settings screen open for the next
        // entries.
        MyTabs.toast(settings.viewBinding.item4SettingsActivity, "清除成功");
        AboutActivity about = MyTabs.click(settings, R.id.item5_SettingsActivity, AboutActivity.class);
        // The version text arrives after the About screen opens, so it is waited for.
        TestSupport.waitFor(() -> about.viewBinding.codeAboutActivity.getText().toString().equals("美联买单 V1.0.0"));

        assertTrue(SPStaticUtils.getBoolean("login"));
        settings.viewBinding.escSettingsActivity.performClick();
        TestSupport.startNext(settings, LoginActivity.class);
        assertFalse(SPStaticUtils.getBoolean("login"));
        // Both userId and user_phone must be empty; the two are checked together in one string.
        assertEquals("", SPStaticUtils.getString("userId") + SPStaticUtils.getString("user_phone"));
        // The default of true means this passes only if GUIDE was stored as false.
        assertFalse(SPStaticUtils.getBoolean("GUIDE", true));
        // Logout also finishes the main screen below settings.
        assertTrue(main.isFinishing());
    }
}
