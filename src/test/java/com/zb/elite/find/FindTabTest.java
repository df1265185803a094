package com.zb.elite.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;
import com.zb.elite.R;
import com.zb.elite.TestSupport;
import com.zb.elite.ui.MainActivity;
import com.zb.elite.ui.activity.sip.EarthActivity;
import com.zb.elite.ui.activity.sip.MerchantsDetailActivity;
import com.zb.elite.ui.activity.sip.ShopDetailActivity;
import com.zb.elite.ui.fragment.find.NewFindFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** J15 find banner, J16 category grid, J17 tag lists with refresh and paging. */
@RunWith(RobolectricTestRunner.class)
public class FindTabTest {

    /** The find tab of a freshly logged-in user (a new phone is a new Lv1 user). */
    static MainActivity findTab(String phone) {
        MainActivity main = TestSupport.startNext(TestSupport.loginUser(phone), MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(1).performClick();
        return main;
    }

    /** Waits with the clock running, so refresh animations and their delays play out. */
    static void until(BooleanSupplier condition) {
        TestSupport.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** Pulls (start) and waits until the layout has opened and closed again. */
    static void cycle(SmartRefreshLayout layout, Runnable start) {
        start.run();
        until(() -> layout.getState() != RefreshState.None);
        until(() -> layout.getState() == RefreshState.None);
    }

    static View item(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void assertNext(Class<?> expected, Intent next) {
        assertEquals(expected.getName(), next.getComponent().getClassName());
    }

    private static RecyclerView tagList(androidx.fragment.app.FragmentManager fm, int type) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof NewFindFragment && ((NewFindFragment) f).getType() == type) {
                return f.getView().findViewById(R.id.magicRecy);
            }
            RecyclerView inner = tagList(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void bannerAtTheUsersLevelOpensArticle() {
        MainActivity main = findTab("13900000801");
        Banner<?, ?> banner = main.findViewById(R.id.bannerView);
        // Lv1 sees the four Lv1 banners, not the Lv2 one
        TestSupport.waitFor(() -> banner.getRealCount() == 4);
        ViewPager2 pager = banner.getViewPager2();
        item((RecyclerView) pager.getChildAt(0), pager.getCurrentItem()).performClick();
        Intent next = next();
        assertNext(ShopDetailActivity.class, next);
        assertEquals(201, next.getLongExtra("id", 0));
        assertEquals("海鲜大咖套餐", next.getStringExtra("title"));
    }

    @Test
    public void categoryGridOpensCategoryList() {
        MainActivity main = findTab("13900000802");
        RecyclerView grid = main.findViewById(R.id.nativiBar);
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 4);
        assertEquals("休闲娱乐", text(item(grid, 1), R.id.nameTv));
        item(grid, 1).findViewById(R.id.itemLin).performClick();
        Intent next = next();
        assertNext(EarthActivity.class, next);
        assertEquals(2, next.getLongExtra("id", 0));
        assertEquals("休闲娱乐", next.getStringExtra("title"));
        assertTrue(next.getStringExtra("list").contains("KTV"));
    }

    @Test
    public void tagListsPageRefreshAndOpenDetails() {
        MainActivity main = findTab("13900000803");
        TestSupport.waitFor(() -> tagList(main.getSupportFragmentManager(), 0) != null);
        RecyclerView picks = tagList(main.getSupportFragmentManager(), 0);
        TestSupport.waitFor(() -> picks.getAdapter().getItemCount() == 5); // header + 4 Lv1 articles
        assertEquals("海鲜大咖套餐", text(item(picks, 1), R.id.titleTv));
        item(picks, 1).findViewById(R.id.itemLin).performClick();
        Intent next = next();
        assertNext(ShopDetailActivity.class, next);
        assertEquals(201, next.getLongExtra("id", 0));

        main.findViewById(R.id.linRLin).performClick();
        RecyclerView shops = tagList(main.getSupportFragmentManager(), 2);
        TestSupport.waitFor(() -> shops.getAdapter().getItemCount() == 8); // header + 7 merchants
        // past the last page nothing is added; a pull to refresh reloads page 1 in place
        SmartRefreshLayout more = ((View) shops.getParent()).findViewById(R.id.refreshLayout);
        cycle(more, more::autoLoadMore);
        SmartRefreshLayout top = main.findViewById(R.id.refreshTop);
        cycle(top, top::autoRefresh);
        assertEquals(8, shops.getAdapter().getItemCount());
        assertEquals("海天渔港", text(item(shops, 1), R.id.titleTv));
        item(shops, 1).findViewById(R.id.itemLin).performClick();
        next = next();
        assertNext(MerchantsDetailActivity.class, next);
        assertEquals(101, next.getLongExtra("id", 0));
        assertEquals("海天渔港", next.getStringExtra("title"));
    }
}
