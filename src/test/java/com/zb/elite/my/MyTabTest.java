/*
 * Checks the welfare and My tabs of the main screen for the seeded users 13800000002 and
 * 13800000003 and for fresh users. It covers the profile card with its level, member number,
 * progress bar and QR dialog, the entries that lead to other screens, and the lists behind them.
 * Screens are reached through MyTabs.open and MyTabs.click. List contents are read by laying the
 * RecyclerView out with MyTabs.rows and collecting the shown texts with MyTabs.texts. Several
 * tests also check that a failing pull to refresh empties both the adapter and the rows on screen,
 * and favourites are changed through direct backend calls while a screen is open.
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
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.SPStaticUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zb.elite.ui.fragment.find.*;
import com.zb.elite.ui.fragment.fuli.*;
import com.zb.elite.ui.fragment.my.*;
import com.zb.elite.ui.fragment.my.huiyuan.HuiYuanActivity;
import com.zb.elite.ui.fragment.my.settings.MyMessageActivity;
import com.zb.elite.ui.fragment.shop.OfflineActivity;
import java.util.*;

/** Welfare tabs, lists, QR, detail; profile card, QR and entries; notices; sign-ups; favourites; my cards. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    @Test
    public void profileCardQrAndEntries() {
        // Tab 3 is the My tab; the seeded user's name, level and member number come from the
        // backend once the profile loads.
        MainActivity main = MyTabs.open("13800000002", 3);
        var b = ((MainMyFragment) MyTabs.visibleTab(main)).viewBinding;
        TestSupport.waitFor(() -> b.nameMyFragment.getText().toString().equals("李四"));
        assertEquals("Lv2", b.tv2MyFragment.getText().toString());
        assertEquals("NO.88000002", b.tv5MyFragment.getText().toString());
        // the bar runs to the next level's floor in points: partly filled for a Lv2 member
        float points = b.progressBarMyFragment.getProgress();
        // Strictly between 0 and the maximum, so the bar is neither empty nor full.
        assertTrue(points > 0 && points < b.progressBarMyFragment.getMax());
        b.ewmLayoutMyFragment.performClick();
        // The QR dialog is the latest dialog shown after the code area is clicked, and its close
        // button must dismiss it.
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr.isShowing());
        qr.findViewById(R.id.esc_ViewEwm).performClick();
        assertFalse(qr.isShowing());

        // Each entry is clicked on the main screen and must start exactly the named activity next.
        MyTabs.click(main, R.id.message_MyFragment, MessageActivity.class);
        MyTabs.click(main, R.id.myMessage_MyFragment, MyMessageActivity.class);
        MyTabs.click(main, R.id.myQy_MyFragment, HuiYuanActivity.class);
        MyTabs.click(main, R.id.item1_MyFragment, SignUpHdActivity.class);
        MyTabs.click(main, R.id.item2_MyFragment, MyCollectionActivity.class);
        MyTabs.click(main, R.id.item3_MyFragment, OfflineActivity.class);
        MyTabs.click(main, R.id.item4_MyFragment, SettingsActivity.class);
        MyTabs.click(main, R.id.item5_MyFragment, MyCardActivity.class);
        MyTabs.click(main, R.id.item6_MyFragment, RankSqActivity.class);
    }

    @Test
    public void noticesIncludeTheUsersOwn() {
        MainActivity main = MyTabs.open("13800000002", 3);
        RecyclerView list = MyTabs.click(main, R.id.message_MyFragment, MessageActivity.class).viewBinding.rvMessageActivity;
        // Waits for at least three notices, then lays out all of them, since the user's own notice
        // may sort anywhere in the list.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() >= 3);
        assertTrue(MyTabs.texts(MyTabs.rows(list, list.getAdapter().getItemCount())).contains("会员升级成功"));
    }

    @Test
    public void refreshThatFailsLeavesNoRowsOfTheEmptiedList() {
        MainActivity main = MyTabs.open("13800000003", 3);
        var signUps = MyTabs.click(main, R.id.item1_MyFragment, SignUpHdActivity.class).viewBinding;
        var notices = MyTabs.click(main, R.id.message_MyFragment, MessageActivity.class).viewBinding;
        // "android:switcher:<pager id>:0" is the tag FragmentPagerAdapter gives its first page, so
        // this is the view of the card screen's first tab.
        View cards = MyTabs.click(main, R.id.item5_MyFragment, MyCardActivity.class).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":0").getView();
        // Map.of pairs each refresh layout with its list; its iteration order does not matter,
        // since each pair is checked on its own.
        Map<SmartRefreshLayout, RecyclerView> lists = Map.of(signUps.refreshSignUpHdActivity, signUps.rvSignUpHdActivity,
                notices.refreshMessageActivity, notices.rvMessageActivity, cards.findViewById(R.id.refreshLayout), cards.findViewById(R.id.recycler));
        lists.values().forEach(list -> {
            TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
            // Laying the rows out first gives each list child views, so a later child count of 0
            // shows that the failed refresh removed them, not that they were never drawn.
            MyTabs.rows(list, list.getAdapter().getItemCount());
        });
        lists.forEach((layout, list) -> {
            // A refresh that fails must leave both the adapter and the list's children empty.
            TestSupport.pullFailing(layout, layout::autoRefresh);
            assertEquals(0, list.getAdapter().getItemCount());
            assertEquals(0, list.getChildCount());
        });
    }

    @Test
    public void signUpsListedOnceOpenTheActivity() {
        MainActivity main = MyTabs.open("13800000003", 3);
        SignUpHdActivity signUps = MyTabs.click(main, R.id.item1_MyFragment, SignUpHdActivity.class);
        RecyclerView list = signUps.viewBinding.rvSignUpHdActivity;
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        List<String> texts = MyTabs.texts(MyTabs.rows(list, list.getAdapter().getItemCount()));
        // A frequency of exactly 1 catches the same sign-up being listed twice.
        assertEquals(1, Collections.frequency(texts, "海景品酒会"));
        assertTrue(texts.contains("已报名"));
        list.getChildAt(0).performClick();
        // The first row opens the event screen, and the intent must carry the event's ARG_ID.
        assertTrue(TestSupport.startNext(signUps, HuoDongActivity.class).getIntent().hasExtra("ARG_ID"));
    }

    @Test
    public void favouritesListedOnceFollowChangesOnReturn() {
        MainActivity main = MyTabs.open(MyTabs.freshPhone(), 3);
        // The userId stored at login keys both inserts, so the favourites belong to this fresh
        // user only.
        String fav = "/app/insertFavorites", user = "{\"userId\":" + SPStaticUtils.getString("userId");
        MyTabs.post(fav, user + ",\"articleId\":201,\"delFlag\":\"0\"}");
        MyTabs.post(fav, user + ",\"articleId\":301,\"delFlag\":\"0\"}");
        main.findViewById(R.id.item2_MyFragment).performClick();
        // The intent is taken and built here rather than through startNext, so the test keeps the
        // controller and can pause and resume the collection screen later.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyCollectionActivity.class.getName(), next.getComponent().getClassName());
        var controller = Robolectric.buildActivity(MyCollectionActivity.class, next).setup();
        RecyclerView list = controller.get().viewBinding.rvMyCollectionActivity;
        // Favourites 201 and 301 show as these two titles in this order; the second row is article
        // 201, as the next click confirms.
        assertEquals(List.of("海景品酒会", "海鲜大咖套餐"), MyTabs.texts(MyTabs.rows(list, 2)));

        list.getChildAt(1).performClick();
        assertEquals("201", TestSupport.startNext(controller.get(), MeiShiActivity.class).getIntent().getStringExtra("ARG_ID"));
        MyTabs.post(fav, user + ",\"articleId\":201,\"delFlag\":\"2\"}"); // removed in the detail meanwhile
        // Pausing and resuming makes the screen reload, so the list drops 201 and keeps a single
        // row.
        controller.pause().resume();
        assertEquals(List.of("海景品酒会"), MyTabs.texts(MyTabs.rows(list, 1)));
        list.getChildAt(0).performClick();
        // The remaining row is article 301, which opens the event screen rather than the food
        // screen.
        TestSupport.startNext(controller.get(), HuoDongActivity.class);
    }

    @Test
    public void cardsInThreeStates() {
        MainActivity main = MyTabs.open("13800000002", 3);
        MyCardActivity cards = MyTabs.click(main, R.id.item5_MyFragment, MyCardActivity.class);
        String[][] rows = {{"海天渔港50元代金券", "去使用"}, {"老街中餐馆20元代金券", "已使用"}, {"啤酒节畅饮体验卡", "已过期"}};
        // Walks the tabs from 2 down to 0, so that tab 0, whose row is clicked and opens other
        // screens, comes after the other two rows are read.
        for (int tab = 2; tab >= 0; tab--) {
            View row = MyTabs.rows(cards.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + tab)
                    .getView().findViewById(R.id.recycler), 1).getChildAt(0);
            // Each tab's only row must show the card name and the state label listed for it in
            // rows[tab].
            assertTrue(MyTabs.texts(row).containsAll(List.of(rows[tab])));
            if (tab > 0) continue;
            // Only tab 0's usable card is clicked: its use button opens a QR dialog titled with
            // the card name, and the row itself opens the detail screen.
            row.findViewById(R.id.tvShiYong).performClick();
            assertEquals(rows[0][0], ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle)).getText().toString());
            row.performClick();
            assertEquals(rows[0][0], TestSupport.startNext(cards, FuLiDetailActivity.class).viewBinding.tvName.getText().toString());
        }
    }

    @Test
    public void welfareTypesAsTabsListQrAndDetail() {
        MainActivity main = MyTabs.open("13800000002", 2);
        MainFuLiFragment fuli = (MainFuLiFragment) MyTabs.visibleTab(main);
        var pager = fuli.viewBinding.viewPager;
        // The pager's adapter and its first list only appear after the welfare types load, so both
        // are waited for.
        TestSupport.waitFor(() -> pager.getAdapter() != null && pager.findViewById(R.id.recycler) != null);
        // One page per welfare type; the third type's title is checked on the tab layout.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("会员礼遇", fuli.viewBinding.tabLayout.getTitleView(2).getText().toString());

        // Lv2 sees the vouchers up to its level: 501, 503 (Lv1) and 502 (Lv2)
        View first = MyTabs.rows(pager.findViewById(R.id.recycler), 3).getChildAt(0);
        String name = ((TextView) first.findViewById(R.id.tvName)).getText().toString();
        assertEquals("海天渔港50元代金券", name);
        // The use button opens a QR dialog whose title must match the row's card name.
        first.findViewById(R.id.tvShiYong).performClick();
        Dialog qr = ShadowDialog.getLatestDialog();
        assertEquals(name, ((TextView) qr.findViewById(R.id.tvTitle)).getText().toString());
        qr.findViewById(R.id.esc_ViewEwm).performClick();
        assertFalse(qr.isShowing());

        first.performClick();
        FuLiDetailActivity detail = TestSupport.startNext(main, FuLiDetailActivity.class);
        assertEquals(name, detail.viewBinding.tvName.getText().toString());
        // The detail screen shows the same card with a price of 50.
        assertEquals("50", detail.viewBinding.tvPrice.getText().toString());

        // a pull to refresh that fails leaves none of the emptied list's rows
        RecyclerView list = pager.findViewById(R.id.recycler);
        // The refresh layout is taken as the list's direct parent in the page layout.
        SmartRefreshLayout layout = (SmartRefreshLayout) list.getParent();
        TestSupport.pullFailing(layout, layout::autoRefresh);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, list.getChildCount());
    }
}
