/*
 * Covers membership screens reached from the My tab. HuiYuanActivity has a card pager and a rights
 * list, HuiYuanTeQuanActivity opens from a right, and on the RankSqActivity upgrade form the test
 * walks through the checks in order. MyTabs supplies the login, tab switching and view lookups,
 * and pick() handles the picker dialogs the form fields open. The last test reads the SMS code
 * straight from Backend and confirms the submission through the user's notices from
 * /app/selectNoticeList.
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
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import com.blankj.utilcode.util.SPStaticUtils;
import com.zb.elite.stub.backend.Backend;
import com.zb.elite.ui.fragment.my.*;
import com.zb.elite.ui.fragment.my.huiyuan.*;

/** Membership levels and rights; the upgrade application with its checks. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {

    /** Picks text in the list or city dialog the field opens. */
    private static void pick(TextView field, String text, String shown) {
        // This condition has side effects. While the latest dialog does not show the wanted text,
        // it closes that dialog, clicks the field again and returns false, so the next check sees
        // a new dialog built from whatever data has arrived since.
        TestSupport.waitFor(() -> { // the lists come from /app/applyMembershipLevel
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing() && MyTabs.texts(d.getWindow().getDecorView()).contains(text)) return true;
            // Dismissing first keeps an outdated dialog from being taken as the latest on the next
            // pass.
            if (d != null) d.dismiss();
            field.performClick();
            return false;
        });
        // Here shown may differ from text. For the city field the text clicked is the confirm
        // button "确定", and the field then shows the chosen province, city and district joined
        // together.
        MyTabs.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertEquals(shown, field.getText().toString());
    }

    @Test
    public void levelsCardsAndRightsExpandCollapse() {
        MainActivity main = MyTabs.open(MyTabs.freshPhone(), 3);
        HuiYuanActivity vip = MyTabs.click(main, R.id.myQy_MyFragment, HuiYuanActivity.class);
        var b = vip.viewBinding;
        TestSupport.waitFor(() -> b.viewPager.getAdapter() != null);
        assertEquals("普通会员", b.tvCurrLevel.getText().toString());
        // The label is the level number followed by the level's name.
        assertEquals("4钻石会员", b.tvLevel4.getText().toString());
        var pager = b.viewPager;
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        // the card in front is raised as the pager moves to it
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(756, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 756);
        pager.setCurrentItem(1, false);
        CardAdapter cards = (CardAdapter) pager.getAdapter();
        // The card at the current item is scaled to 1.1 while its neighbour stays at 1, checked to
        // within 0.001.
        assertEquals(1.1f, cards.getCardViewAt(1).getScaleX(), 0.001f);
        assertEquals(1f, cards.getCardViewAt(0).getScaleX(), 0.001f);

        var rights = b.recycler;
        // All seven rights show at first. The first click collapses the list to six and changes
        // the label, and the second click expands it again before a row is clicked.
        assertEquals(7, rights.getAdapter().getItemCount());
        b.tvZhanKai.performClick();
        assertEquals("展开", b.tvZhanKai.getText().toString());
        assertEquals(6, rights.getAdapter().getItemCount());
        b.tvZhanKai.performClick();
        // The row at index 2 opens the rights screen with tab 2 selected, so rows and tabs share
        // one order.
        MyTabs.rows(rights, 7).getChildAt(2).performClick();
        var tabs = TestSupport.startNext(vip, HuiYuanTeQuanActivity.class);
        assertEquals(7, tabs.viewBinding.tabLayout.getTabCount());
        assertEquals(2, tabs.viewBinding.tabLayout.getSelectedTabPosition());
        TestSupport.waitFor(() -> MyTabs.texts(tabs.viewBinding.viewPager).contains("白银及以上会员可报名会员专享活动。"));
    }

    @Test
    public void rightsLabelDoesNothingWhileNoRightsLoaded() {
        // Without a logged-in user the rights list stays empty.
        TestSupport.backend(); // no user signed in: the levels request answers with an error code
        HuiYuanActivity vip = Robolectric.buildActivity(HuiYuanActivity.class).setup().get();
        TestSupport.waitFor(() -> "请先登录".equals(TestSupport.toast()));
        // With nothing loaded the label is still visible, and a click leaves it reading "收起".
        assertTrue(vip.viewBinding.tvZhanKai.isShown());
        vip.viewBinding.tvZhanKai.performClick();
        assertEquals("收起", vip.viewBinding.tvZhanKai.getText().toString());
    }

    @Test
    public void upgradeApplicationChecksFieldsAndCode() {
        String phone = MyTabs.freshPhone();
        MainActivity main = MyTabs.open(phone, 3);
        TextView name = ((MainMyFragment) MyTabs.visibleTab(main)).viewBinding.nameMyFragment;
        TestSupport.waitFor(() -> name.getText().length() > 0); // the entry needs the bound phone
        RankSqActivity form = MyTabs.click(main, R.id.item6_MyFragment, RankSqActivity.class);
        var b = form.viewBinding;
        // The toasts show the order of the checks: an empty level is reported first, and once the
        // fields up to tv6 are filled, the empty code in tv7 comes next.
        MyTabs.toast(b.okRankSqActivity, "请选择申请等级");
        pick(b.tv1RankSqActivity, "黄金会员", "黄金会员");
        b.tv2RankSqActivity.setText("王小明");
        pick(b.tv3RankSqActivity, "男", "男");
        pick(b.tv4RankSqActivity, "本科", "本科");
        pick(b.tv5RankSqActivity, "企业主", "企业主");
        b.tv6RankSqActivity.setText("80");
        MyTabs.toast(b.okRankSqActivity, "验证码不可为空");
        b.tv7RankSqActivity.setText("1");
        b.tv8RankSqActivity.setText("11010119900101123X");
        b.tv9RankSqActivity.setText("青岛海天有限公司");
        pick(b.tv10RankSqActivity, "确定", "北京市北京市朝阳区");
        b.tv11RankSqActivity.setText("香港中路8号");
        pick(b.tv12RankSqActivity, "是", "是");
        pick(b.tv13RankSqActivity, "否", "否");
        b.tv14RankSqActivity.setText("招商银行");

        b.tvphoneRankSqActivity.setText(phone);
        // The code counts as sent once Backend holds one for this phone and the button has
        // disabled itself.
        b.getCodeRankSqActivity.performClick();
        TestSupport.waitFor(() -> Backend.smsCode(phone) != null && !b.getCodeRankSqActivity.isEnabled());
        String code = Backend.smsCode(phone);
        // Any six digits other than the real code make a wrong code: 000000, or 111111 when the
        // real code happens to be 000000.
        b.tv7RankSqActivity.setText(code.equals("000000") ? "111111" : "000000");
        MyTabs.toast(b.okRankSqActivity, "验证码错误");
        // A wrong code keeps the form open, so the user can enter the code again.
        assertFalse(form.isFinishing());
        b.tv7RankSqActivity.setText(code);
        MyTabs.toast(b.okRankSqActivity, "提交成功");
        assertTrue(form.isFinishing());
        // The userId stored in SPStaticUtils at login limits the notice query to this user.
        assertTrue(MyTabs.post("/app/selectNoticeList", "{\"userId\":" + SPStaticUtils.getString("userId") + "}")
                .toString().contains("您申请升级为黄金会员"));
    }
}
