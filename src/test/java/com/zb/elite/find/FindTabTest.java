/*
 * Exercises the find tab of MainActivity, its banner, category grid and tag lists, and the
 * category list EarthActivity. findTab logs in a new phone number and taps the second bottom bar
 * entry. Rows are read by forcing measure and layout on a RecyclerView so view holders exist, then
 * reading their text; item, text, next and tapBanner are also used by other tests in this package.
 * Pulls go through cycle and until, which advance the looper clock so SmartRefreshLayout
 * animations and delays finish before the layout's state is compared. EarthActivity checks compare
 * the ordered row titles after each sort, filter, reset or search.
 */
package com.zb.elite.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Find banner, category grid, tag lists, the category list EarthActivity. */
@RunWith(RobolectricTestRunner.class)
public class FindTabTest {

    /** The find tab of a freshly logged-in user (a new phone is a new Lv1 user). */
    static MainActivity findTab(String phone) {
        // loginUser returns the login activity whose next started activity is the main screen,
        // which startNext builds.
        MainActivity main = TestSupport.startNext(TestSupport.loginUser(phone), MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(1).performClick();
        // The find tab loads its content asynchronously; callers wait for what they need before
        // reading it.
        return main;
    }

    /** Waits with the clock running, so refresh animations and their delays play out. */
    static void until(BooleanSupplier condition) {
        TestSupport.waitFor(() -> {
            // Each round moves the clock 100 ms, so animations and delayed callbacks make progress
            // between checks.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** Pulls (start opens the layout at once) and waits until the layout has closed again. */
    static void cycle(SmartRefreshLayout layout, Runnable start) {
        start.run();
        // Asserting a state other than None right after start proves the pull began; without it
        // the wait below could pass at once without any reload.
        assertNotEquals(RefreshState.None, layout.getState());
        until(() -> layout.getState() == RefreshState.None);
    }

    static View item(RecyclerView list, int position) {
        // Measuring and laying out by hand binds rows without a window; the 20000-pixel height
        // lets every row of these short lists bind, so findViewHolderForAdapterPosition finds
        // them, and a row that is not bound would give null and throw.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The activity started last, which must be `expected`. */
    static Intent next(Class<?> expected) {
        // The application's shadow records activities started from any context, so the activity
        // that made the call does not matter.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    static void tapBanner(Banner<?, ?> banner) {
        // The banner's ViewPager2 holds a RecyclerView as its first child; the row at the pager's
        // current position is the banner being shown.
        item((RecyclerView) banner.getViewPager2().getChildAt(0), banner.getViewPager2().getCurrentItem()).performClick();
    }

    private static RecyclerView tagList(FragmentManager fm, int type) {
        // Fragments may be nested, so each child fragment manager is searched as well; the first
        // fragment of the given type wins.
        for (Fragment f : fm.getFragments()) {
            if (f instanceof NewFindFragment && ((NewFindFragment) f).getType() == type) {
                return f.getView().findViewById(R.id.magicRecy);
            }
            RecyclerView inner = tagList(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Opens grid entry `index` as the user taps it; waits for `count` rows. */
    private static EarthActivity earth(String phone, int index, int count) {
        MainActivity main = findTab(phone);
        RecyclerView grid = main.findViewById(R.id.nativiBar);
        // The grid fills asynchronously; four entries mean the categories have loaded.
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 4);
        item(grid, index).findViewById(R.id.itemLin).performClick();
        EarthActivity earth = TestSupport.startNext(main, EarthActivity.class);
        // The row count includes only rows with a title, as counted by titles.
        TestSupport.waitFor(() -> titles(earth).size() == count);
        return earth;
    }

    private static List<String> titles(EarthActivity earth) {
        RecyclerView list = earth.viewBinding.magicRecy;
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = item(list, i);
            // Rows without a title view are left out, so the list holds only item titles.
            if (row.findViewById(R.id.titleTv) != null) out.add(text(row, R.id.titleTv));
        }
        return out;
    }

    private static void shows(EarthActivity earth, String... expected) {
        // Both the exact order and an idle refresh layout are required, so a list that matches
        // only in the middle of a refresh does not end the wait.
        until(() -> titles(earth).equals(List.of(expected))
                && earth.viewBinding.refreshTop.getState() == RefreshState.None);
    }

    @Test
    public void bannerAtTheUsersLevelOpensArticle() {
        Banner<?, ?> banner = findTab("13900000801").findViewById(R.id.bannerView);
        TestSupport.waitFor(() -> banner.getRealCount() == 4); // the Lv1 banners, not the Lv2 one
        tapBanner(banner);
        Intent next = next(ShopDetailActivity.class);
        assertEquals(201, next.getLongExtra("id", 0));
        assertEquals("海鲜大咖套餐", next.getStringExtra("title"));
    }

    @Test
    public void categoryGridOpensCategoryList() {
        RecyclerView grid = findTab("13900000802").findViewById(R.id.nativiBar);
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 4);
        // The second grid entry is the one tapped below.
        assertEquals("休闲娱乐", text(item(grid, 1), R.id.nameTv));
        item(grid, 1).findViewById(R.id.itemLin).performClick();
        Intent next = next(EarthActivity.class);
        // The category id goes as a long extra, and the list extra carries the category's
        // sub-categories as text.
        assertEquals(2, next.getLongExtra("id", 0));
        assertEquals("休闲娱乐", next.getStringExtra("title"));
        assertTrue(next.getStringExtra("list").contains("KTV"));
    }

    @Test
    public void tagListsPageRefreshAndOpenDetails() {
        MainActivity main = findTab("13900000803");
        // The tag list fragments appear after the find tab has been shown, so the test waits
        // before looking for type 0.
        TestSupport.waitFor(() -> tagList(main.getSupportFragmentManager(), 0) != null);
        RecyclerView picks = tagList(main.getSupportFragmentManager(), 0);
        TestSupport.waitFor(() -> picks.getAdapter().getItemCount() == 5); // header + 4 Lv1 articles
        // Row 0 is the header, so the first article is at position 1.
        assertEquals("海鲜大咖套餐", text(item(picks, 1), R.id.titleTv));
        item(picks, 1).findViewById(R.id.itemLin).performClick();
        assertEquals(201, next(ShopDetailActivity.class).getLongExtra("id", 0));

        // This tap switches the tag lists to the one with type 2.
        main.findViewById(R.id.linRLin).performClick();
        RecyclerView shops = tagList(main.getSupportFragmentManager(), 2);
        TestSupport.waitFor(() -> shops.getAdapter().getItemCount() == 8); // header + 7 merchants
        // past the last page nothing is added; a pull to refresh reloads page 1 in place
        SmartRefreshLayout more = ((View) shops.getParent()).findViewById(R.id.refreshLayout);
        // Loading more past the last page adds no rows.
        cycle(more, more::autoLoadMore);
        SmartRefreshLayout top = main.findViewById(R.id.refreshTop);
        // Refreshing reloads page 1 in place, so the count stays 8 with no duplicated rows.
        cycle(top, top::autoRefresh);
        assertEquals(8, shops.getAdapter().getItemCount());
        assertEquals("海天渔港", text(item(shops, 1), R.id.titleTv));
        item(shops, 1).findViewById(R.id.itemLin).performClick();
        assertEquals(101, next(MerchantsDetailActivity.class).getLongExtra("id", 0));
    }

    @Test
    public void tagListsKeepTheirTypeWhenTheScreenIsRecreated() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                shadowOf(TestSupport.loginUser("13900000861")).getNextStartedActivity()).setup();
        ((ViewGroup) screen.get().findViewById(R.id.bottomBar)).getChildAt(1).performClick();
        // The fragment must exist before recreation so that it is the restored fragment that is
        // checked afterwards.
        TestSupport.waitFor(() -> tagList(screen.get().getSupportFragmentManager(), 2) != null);
        screen.recreate(); // e.g. the phone is turned
        TestSupport.waitFor(() -> tagList(screen.get().getSupportFragmentManager(), 2) != null);
        // After recreation the restored fragment still reports type 2 and loads the merchants
        // again.
        RecyclerView shops = tagList(screen.get().getSupportFragmentManager(), 2);
        TestSupport.waitFor(() -> shops.getAdapter().getItemCount() == 8); // header + 7 merchants
    }

    @Test
    public void categoryListBannerAndSorting() {
        // Grid entry 0 is the first category; three titled rows are expected.
        EarthActivity earth = earth("13900000811", 0, 3);
        assertEquals("美食", earth.viewBinding.titleTv.getText().toString());
        // The default order as the backend returns it.
        assertEquals(List.of("海天渔港", "栈桥西餐厅", "老街中餐馆"), titles(earth));
        TestSupport.waitFor(() -> earth.viewBinding.bannerView.getRealCount() == 2); // this category's
        tapBanner(earth.viewBinding.bannerView);
        assertEquals(101, next(MerchantsDetailActivity.class).getLongExtra("id", 0));
        earth.viewBinding.pingfenTv.performClick(); // score, low to high
        shows(earth, "老街中餐馆", "栈桥西餐厅", "海天渔港");
        for (int row = 0; row < 2; row++) // rows bound again to two-tag merchants keep no third tag from before
            assertEquals(View.GONE, item(earth.viewBinding.magicRecy, row).findViewById(R.id.bestTv_pro).getVisibility());
        earth.viewBinding.tuijianLins.performClick();
        assertEquals(View.VISIBLE, earth.viewBinding.paixuLin.getVisibility());
        // The sort option at position 4 is the one checked by name next.
        View sort = item(earth.viewBinding.paixuView, 4);
        assertEquals("人均从高到低", text(sort, R.id.nameTv));
        sort.findViewById(R.id.nameTv).performClick();
        // The order by price per person, high to low.
        shows(earth, "栈桥西餐厅", "海天渔港", "老街中餐馆");
        // The sort bar label now shows the chosen option.
        assertEquals("人均从高到低", earth.viewBinding.xuTv.getText().toString());
    }

    @Test
    public void categoryListSubCategoriesResetAndSearch() {
        EarthActivity earth = earth("13900000812", 0, 3);
        earth.viewBinding.shaixuanLins.performClick();
        assertEquals(View.VISIBLE, earth.viewBinding.shaixuanLin.getVisibility());
        // The sub-category at position 2 is checked by name before it is selected.
        View seafood = item(earth.viewBinding.tagReclerView, 2);
        assertEquals("海鲜", text(seafood, R.id.tagTv));
        seafood.findViewById(R.id.tagTv).performClick();
        // Confirming applies the selection and reloads the list.
        earth.viewBinding.okBtn.performClick();
        shows(earth, "海天渔港");

        RecyclerView top = earth.viewBinding.tagRecyView; // the first four, above the list
        // Tapping a tag above the list filters to that tag.
        item(top, 1).findViewById(R.id.tagLin).performClick();
        shows(earth, "栈桥西餐厅");
        earth.viewBinding.shaixuanLins.performClick();
        earth.viewBinding.resetBtn.performClick();
        // Reset also clears the mark on the top tag, not only the selection in the filter panel.
        assertEquals(View.GONE, item(top, 1).findViewById(R.id.huosIma).getVisibility());
        earth.viewBinding.okBtn.performClick();
        shows(earth, "海天渔港", "栈桥西餐厅", "老街中餐馆");

        earth.viewBinding.searchTopLin.performClick();
        EditText search = earth.viewBinding.searchEd;
        search.setText("西餐");
        // onEditorAction with the search action runs the search as the keyboard's search key
        // would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shows(earth, "栈桥西餐厅");
    }

    @Test
    public void categoryListFailedLoadMoreEnds() {
        EarthActivity earth = earth("13900000814", 0, 3);
        // The load more fails because every request fails, and the list keeps its rows.
        TestSupport.pullFailing(earth.viewBinding.refreshLayout, earth.viewBinding.refreshLayout::autoLoadMore);
        assertEquals(List.of("海天渔港", "栈桥西餐厅", "老街中餐馆"), titles(earth));
    }

    @Test
    public void resetInACategoryWithoutSubCategories() {
        // Grid entry 3 is a category with one titled row and no sub-categories.
        EarthActivity earth = earth("13900000813", 3, 1);
        earth.viewBinding.shaixuanLins.performClick();
        earth.viewBinding.resetBtn.performClick();
        // Confirming after the reset opens the top refresh, which cycle requires before waiting
        // for it to close.
        cycle(earth.viewBinding.refreshTop, earth.viewBinding.okBtn::performClick);
        assertEquals(List.of("童趣乐园"), titles(earth));
    }
}
