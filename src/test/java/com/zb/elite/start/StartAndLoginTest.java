/*
 * Runs Robolectric tests over the start flow. They cover the guide pages and their skip button,
 * the privacy dialog with its links and buttons, user and merchant login, and the returning start
 * that bypasses the login form. State passes between the steps through SPStaticUtils keys such as
 * "GUIDE", "privacy", "login", "type", "userId" and "loginName". Each test first calls
 * TestSupport.backend(). Results that arrive later are awaited with TestSupport.waitFor before
 * they are checked.
 */
package com.zb.elite.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zb.elite.TestSupport;
import com.zb.elite.databinding.ActivityLoginBinding;
import com.zb.elite.ui.MainActivity;
import com.zb.elite.ui.activity.GuideActivity;
import com.zb.elite.ui.activity.LoginActivity;
import com.zb.elite.ui.activity.home.HdRulesActivity;
import com.zb.elite.ui.fragment.shop.ShopActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Guide, privacy prompt, logins and the returning start. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    /**
     * In the BGABanner shown here, the constructor adds the ViewPager first and the tip view after
     * it, so child 0 is the pager.
     */
    private static ViewPager pager(GuideActivity guide) {
        return (ViewPager) guide.viewBinding.banner.getChildAt(0);
    }

    @Test
    public void firstStartShowsGuideFromServerAndSkipGoesToLogin() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The pager gets its adapter in the banner's constructor, so a count above zero means the
        // guide data has actually been set.
        TestSupport.waitFor(() -> pager(guide).getAdapter() != null && pager(guide).getAdapter().getCount() > 0);
        guide.findViewById(com.zb.elite.R.id.tv_guide_skip).performClick();
        // The default of true makes the check fail if skip did not write the key at all.
        assertFalse(SPStaticUtils.getBoolean("GUIDE", true));
        TestSupport.startNext(guide, LoginActivity.class);

        // Once GUIDE is false, a fresh GuideActivity finishes during setup and goes straight to
        // LoginActivity.
        GuideActivity later = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertTrue(later.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyPromptIsShownOnceAndItsLinksOpenTheRules() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // On a first start the privacy prompt is the latest dialog shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        // The message carries clickable links. The first one starts an activity with extra type 2
        // and the second one with type 3.
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        links[0].onClick(message);
        assertEquals(2, shadowOf(guide).getNextStartedActivity().getIntExtra("type", 0));
        links[1].onClick(message);
        assertEquals(3, shadowOf(guide).getNextStartedActivity().getIntExtra("type", 0));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> true);
        // Accepting saves "privacy" as true and keeps the guide running.
        assertTrue(SPStaticUtils.getBoolean("privacy"));
        assertFalse(guide.isFinishing());

        // Clearing the dialog record means the null check below only sees the second start, which
        // shows no prompt once privacy is saved.
        ShadowDialog.reset();
        Robolectric.buildActivity(GuideActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void privacyPromptAfterRecreationStillHandlesTheChoice() {
        ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class).setup();
        guide.recreate(); // e.g. the phone is turned
        TestSupport.waitFor(() -> true);
        List<Dialog> showing = new ArrayList<>();
        // The shown-dialog list can also hold dialogs that are no longer on screen, so only those
        // still showing are counted.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) showing.add(d);
        assertEquals(1, showing.size()); // no restored copy without its listeners
        ((AlertDialog) showing.get(0)).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.waitFor(() -> true);
        // After recreate the controller's get() returns the new instance, so declining there must
        // finish the recreated activity.
        assertTrue(guide.get().isFinishing());
    }

    @Test
    public void decliningThePrivacyPromptLeaves() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.waitFor(() -> true);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void userLoginWritesTheSessionAndOpensTheMainScreen() {
        // A user login saves userId "1", the phone number and type 1, then opens MainActivity.
        LoginActivity login = TestSupport.loginUser("13800000001");
        assertEquals("1", SPStaticUtils.getString("userId"));
        assertEquals("13800000001", SPStaticUtils.getString("user_phone"));
        assertEquals(1, SPStaticUtils.getInt("type"));
        TestSupport.startNext(login, MainActivity.class);
    }

    @Test
    public void userLoginChecksAgreementPhoneAndCode() {
        // Runs the form checks in order: agreement first, then an empty phone, then the code.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = login.viewBinding;
        b.phoneLoginAc.setText("13800000002");
        b.codeLoginAc.setText("0000");
        b.btnLoginAc.performClick();
        // With the agreement box unchecked, the agreement toast appears even though phone and code
        // are filled in.
        assertEquals("请先阅读并同意用户协议和隐私政策", TestSupport.toast());

        b.checkLoginAc.setChecked(true);
        b.phoneLoginAc.setText("");
        b.btnLoginAc.performClick();
        assertEquals("手机号不可为空", TestSupport.toast());

        b.phoneLoginAc.setText("13800000002");
        b.btnLoginAc.performClick();
        // Waits for the toast to change from the empty-phone message. The new toast mentions the
        // verification code, and code 0000 leaves "login" unset.
        TestSupport.waitFor(() -> !"手机号不可为空".equals(TestSupport.toast()));
        assertTrue(TestSupport.toast().contains("验证码"));
        assertFalse(SPStaticUtils.getBoolean("login"));
    }

    @Test
    public void merchantLoginOpensTheShopAndAWrongPasswordKeepsTheForm() {
        LoginActivity refused = TestSupport.merchantLogin("haitian01", "654321");
        // A refusal leaves no state to poll for, so the test waits a fixed 1.5 seconds before
        // checking that nothing changed.
        long answered = System.currentTimeMillis() + 1500;
        TestSupport.waitFor(() -> System.currentTimeMillis() > answered);
        assertFalse(SPStaticUtils.getBoolean("login"));
        assertFalse(refused.isFinishing());
        assertNull(shadowOf(refused.getApplication()).getNextStartedActivity());

        LoginActivity login = TestSupport.merchantLogin("haitian01", "123456");
        // The right password saves "login" with type 2 and the login name, and starts
        // ShopActivity.
        TestSupport.waitFor(() -> SPStaticUtils.getBoolean("login"));
        assertEquals(2, SPStaticUtils.getInt("type"));
        assertEquals("haitian01", SPStaticUtils.getString("loginName"));
        Intent next = shadowOf(login.getApplication()).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void returningStartSkipsTheFormByType() {
        // With "login" saved, LoginActivity skips its form. Type 1 finishes it and opens
        // MainActivity, and type 2 opens ShopActivity.
        SPStaticUtils.put("login", true);
        SPStaticUtils.put("type", 1);
        LoginActivity user = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(user.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(user).getNextStartedActivity().getComponent().getClassName());

        SPStaticUtils.put("type", 2);
        LoginActivity merchant = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(ShopActivity.class.getName(), shadowOf(merchant).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thirdPartySignInSaysItIsUnavailable() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The WeChat-style button only shows a toast saying sign-in is unavailable and saves no
        // login.
        login.viewBinding.wxLoginAc.performClick();
        TestSupport.waitFor(() -> TestSupport.toast() != null);
        assertTrue(TestSupport.toast().contains("不可用"));
        assertFalse(SPStaticUtils.getBoolean("login"));
    }
}
