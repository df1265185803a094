/*
 * Drives the home tab of MainActivity under Robolectric after a login, checking the banner, the
 * member card with its QR and service dialogs, the level colours and the paged recommend grid.
 * home() is the shared entry point, also used by the other home tests: it logs in with a phone
 * number, starts MainActivity and returns once both the grid and the card have loaded. item()
 * forces a layout pass so that view holders exist to be clicked. Each test logs in with its own
 * phone number.
 */
package com.zb.elite.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.zb.elite.R;
import com.zb.elite.TestSupport;
import com.zb.elite.ui.MainActivity;
import com.zb.elite.ui.activity.home.TuiJianXqActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Banner, member card and its dialogs, recommend grid with paging. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /** A user's home tab after login, with the card and the first grid page loaded. */
    static MainActivity home(String phone) {
        MainActivity main = TestSupport.startNext(TestSupport.loginUser(phone), MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.rvHome);
        // Both conditions are needed. Rows in the grid mean the first page has arrived, and a
        // title that no longer reads "会员卡" means the card request has answered; callers read
        // either one right after this returns.
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() > 0
                && !((TextView) main.findViewById(R.id.ka_title_home)).getText().toString().equals("会员卡"));
        return main;
    }

    /**
     * Robolectric does not lay views out by itself, so without measure and layout the list has no
     * children and findViewHolderForAdapterPosition finds nothing at any position.
     */
    static RecyclerView.ViewHolder item(RecyclerView list, int position) {
        list.measure(0, 0);
        // The 20000-pixel height lays out enough rows at once that positions as far down as 11 get
        // a bound holder without scrolling.
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void bannerOpensRecommendDetail() {
        MainActivity main = home("13900000701");
        Banner<?, ?> banner = main.findViewById(R.id.banner_home);
        // getRealCount counts the banner's own entries, leaving out any extra pages the banner
        // adds around them for looping.
        TestSupport.waitFor(() -> banner.getRealCount() == 3);
        ViewPager2 pager = banner.getViewPager2();
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, so item() can lay that
        // out and reach the holder at the current item.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        item(pages, pager.getCurrentItem()).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TuiJianXqActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the check instead of passing silently.
        assertEquals(401, next.getIntExtra("spid", -1));
    }

    @Test
    public void memberCardQrAndServiceDialogs() {
        MainActivity main = home("13900000702");
        assertEquals("普通会员", ((TextView) main.findViewById(R.id.ka_title_home)).getText().toString());

        // Each dialog is taken from ShadowDialog.getLatestDialog, so every check has to come right
        // after its click, before another dialog opens.
        main.findViewById(R.id.ewm_homeLayout).performClick();
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr.isShowing());
        qr.findViewById(R.id.esc_ViewEwm).performClick();
        assertFalse(qr.isShowing());

        main.findViewById(R.id.zxkf_home).performClick();
        Dialog service = ShadowDialog.getLatestDialog();
        assertEquals("400-800-1234", ((TextView) service.findViewById(R.id.dh_ViewHomeZxkf)).getText().toString());
        // ACTION_DIAL only fills in the dialer with the number and needs no call permission; the
        // tel: URI is built from the number the dialog shows.
        service.findViewById(R.id.call_ViewHomeZxkf).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());

        // The service dialog is opened again, and the WeChat button is looked up on the newest
        // dialog.
        main.findViewById(R.id.zxkf_home).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.addWx_ViewHomeZxkf).performClick();
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("elite_kefu", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("微信号已复制，请前往微信添加", TestSupport.toast());
    }

    /** Lv2 has its own colour; Lv3 and up share the gold one, with the gold share button. */
    @Test
    public void memberCardLevelStyles() {
        // Row i goes with phones[i] and titles[i]. Its first colour is expected on the card title
        // and its second on the tjyj_home label.
        int[][] expected = {{R.color.vip_2, R.color.tjyj1}, {R.color.vip_3, R.color.vip_3}};
        String[] phones = {"13800000002", "13800000004"};
        String[] titles = {"白银会员", "钻石会员"};
        for (int i = 0; i < phones.length; i++) {
            // Each pass logs in a separate user and builds a new MainActivity; the one from the
            // earlier pass is left as it is.
            MainActivity main = home(phones[i]);
            TextView title = main.findViewById(R.id.ka_title_home);
            assertEquals(titles[i], title.getText().toString());
            assertEquals(main.getColor(expected[i][0]), title.getCurrentTextColor());
            assertEquals(main.getColor(expected[i][1]), ((TextView) main.findViewById(R.id.tjyj_home)).getCurrentTextColor());
        }
    }

    @Test
    public void gridPagesToTheLastPageAndOpensDetail() {
        MainActivity main = home("13900000703");
        RecyclerView grid = main.findViewById(R.id.rvHome);
        SmartRefreshLayout refresh = main.findViewById(R.id.refreshHome);
        // Ten rows make the first page. The load-more below brings two more, for twelve in all.
        assertEquals(10, grid.getAdapter().getItemCount());
        // vip_1 is the title colour this user's card gets.
        assertEquals(main.getColor(R.color.vip_1), ((TextView) main.findViewById(R.id.ka_title_home)).getCurrentTextColor());

        refresh.autoLoadMore();
        // The looper advances 300 ms on each check, so that callbacks the refresh layout posts
        // with a delay get to run while the test waits.
        TestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return grid.getAdapter().getItemCount() == 12;
        });
        // the last page: a further pull loads nothing more and closes the footer
        refresh.autoLoadMore();
        // Three seconds of idle time lets the footer finish closing before its state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(12, grid.getAdapter().getItemCount());
        // isOpening being false means neither header nor footer is still held open.
        assertFalse(refresh.getState().isOpening);

        // Position 11 is the last row, from the second page; its spid of 412 shows that the
        // appended rows open their own items.
        item(grid, 11).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TuiJianXqActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(412, next.getIntExtra("spid", -1));
    }

    /** Failed requests close the footer, keep the page that failed, and leave no rows of an emptied grid. */
    @Test
    public void gridRequestsThatFail() {
        MainActivity main = home("13900000704");
        RecyclerView grid = main.findViewById(R.id.rvHome);
        SmartRefreshLayout refresh = main.findViewById(R.id.refreshHome);
        // After the failed attempt a plain pull follows. Twelve rows afterwards show that the
        // failure did not move the next page past the one that failed.
        TestSupport.pullFailing(refresh, refresh::autoLoadMore);
        TestSupport.pull(refresh, refresh::autoLoadMore);
        assertEquals(12, grid.getAdapter().getItemCount());

        TestSupport.pullFailing(refresh, refresh::autoRefresh);
        // The child count is checked as well as the adapter count, which catches rows still drawn
        // from the old data after the adapter emptied.
        assertEquals(0, grid.getAdapter().getItemCount());
        assertEquals(0, grid.getChildCount());
    }
}
