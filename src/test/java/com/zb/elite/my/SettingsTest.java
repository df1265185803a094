package com.zb.elite.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zb.elite.R;
import com.zb.elite.TestSupport;
import com.zb.elite.databinding.ActivitySetPhoneBinding;
import com.zb.elite.stub.backend.Backend;
import com.zb.elite.ui.MainActivity;
import com.zb.elite.ui.activity.LoginActivity;
import com.zb.elite.ui.activity.home.HdRulesActivity;
import com.zb.elite.ui.fragment.my.SettingsActivity;
import com.zb.elite.ui.fragment.my.settings.AboutActivity;
import com.zb.elite.ui.fragment.my.settings.MyMessageActivity;
import com.zb.elite.ui.fragment.my.settings.PhoneActivity;
import com.zb.elite.ui.fragment.my.settings.SetPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J36 settings and logout; J37 phone change (verify the old number, bind the new) and About. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Settings from the My tab, once it knows the bound phone; its phone entry opens PhoneActivity. */
    private static PhoneActivity phoneEntry(MainActivity main, String phone) {
        SettingsActivity settings = MyTabs.click(main, R.id.item4_MyFragment, SettingsActivity.class);
        TestSupport.waitFor(() -> {
            settings.viewBinding.item2SettingsActivity.performClick();
            android.content.Intent next = org.robolectric.Shadows.shadowOf(settings).peekNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(PhoneActivity.class.getName())) return true;
            org.robolectric.Shadows.shadowOf(settings).getNextStartedActivity();
            return false;
        });
        PhoneActivity shown = TestSupport.startNext(settings, PhoneActivity.class);
        assertEquals(phone, shown.viewBinding.phonePhoneActivity.getText().toString());
        return shown;
    }

    private static void okExpecting(ActivitySetPhoneBinding b, String toast) {
        b.okSetPhoneActivity.performClick();
        TestSupport.waitFor(() -> toast.equals(TestSupport.toast()));
    }

    private static String sendCode(ActivitySetPhoneBinding b, String phone) {
        b.getCodeSetPhoneActivity.performClick();
        TestSupport.waitFor(() -> Backend.smsCode(phone) != null && !b.getCodeSetPhoneActivity.isEnabled());
        return Backend.smsCode(phone);
    }

    private static String wrong(String code) {
        return code.equals("000000") ? "111111" : "000000";
    }

    @Test
    public void phoneChangeVerifiesOldThenBindsNew() {
        String old = MyTabs.freshPhone(), fresh = MyTabs.freshPhone();
        MainActivity main = MyTabs.open(old, 3);
        PhoneActivity phone = phoneEntry(main, old);
        phone.viewBinding.setPhoneActivity.performClick();
        assertTrue(phone.isFinishing());
        SetPhoneActivity verify = TestSupport.startNext(phone, SetPhoneActivity.class);
        ActivitySetPhoneBinding v = verify.viewBinding;
        assertEquals("手机号验证", v.titleSetPhoneActivity.getText().toString());
        assertEquals(old, v.phoneSetPhoneActivity.getText().toString());
        okExpecting(v, "验证码不可为空");
        String code = sendCode(v, old);
        v.codeSetPhoneActivity.setText(wrong(code));
        okExpecting(v, "验证码错误");
        assertFalse(verify.isFinishing());
        v.codeSetPhoneActivity.setText(code);
        v.okSetPhoneActivity.performClick();
        TestSupport.waitFor(verify::isFinishing);

        SetPhoneActivity bind = TestSupport.startNext(verify, SetPhoneActivity.class);
        ActivitySetPhoneBinding n = bind.viewBinding;
        assertEquals("新手机号绑定", n.titleSetPhoneActivity.getText().toString());
        okExpecting(n, "手机号不可为空");
        n.phoneSetPhoneActivity.setText("1234567");
        n.getCodeSetPhoneActivity.performClick();
        assertEquals("手机号输入不合法！", TestSupport.toast());
        n.phoneSetPhoneActivity.setText(fresh);
        String newCode = sendCode(n, fresh);
        n.codeSetPhoneActivity.setText(wrong(newCode));
        okExpecting(n, "验证码错误");
        n.codeSetPhoneActivity.setText(newCode);
        okExpecting(n, "手机号修改成功");
        assertTrue(bind.isFinishing());

        phoneEntry(main, fresh);
    }

    @Test
    public void entriesAndLogoutClearsTheLogin() {
        MainActivity main = MyTabs.open("13800000004", 3);
        SettingsActivity settings = MyTabs.click(main, R.id.item4_MyFragment, SettingsActivity.class);
        MyTabs.click(settings, R.id.item1_SettingsActivity, MyMessageActivity.class);
        HdRulesActivity agreement = MyTabs.click(settings, R.id.item3_SettingsActivity, HdRulesActivity.class);
        assertEquals(2, agreement.getIntent().getIntExtra("type", -1));
        assertEquals("用户协议", agreement.viewBinding.title.getText().toString());
        settings.viewBinding.item4SettingsActivity.performClick();
        assertEquals("清除成功", TestSupport.toast());
        AboutActivity about = MyTabs.click(settings, R.id.item5_SettingsActivity, AboutActivity.class);
        TestSupport.waitFor(() -> about.viewBinding.codeAboutActivity.getText().toString().equals("美联买单 V1.0.0"));

        assertTrue(SPStaticUtils.getBoolean("login"));
        settings.viewBinding.escSettingsActivity.performClick();
        TestSupport.startNext(settings, LoginActivity.class);
        assertFalse(SPStaticUtils.getBoolean("login"));
        assertEquals("", SPStaticUtils.getString("userId"));
        assertEquals("", SPStaticUtils.getString("user_phone"));
        assertFalse(SPStaticUtils.getBoolean("GUIDE", true));
        assertTrue(main.isFinishing());
    }
}
