package com.zb.elite.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zb.elite.R;
import com.zb.elite.TestSupport;
import com.zb.elite.ui.MainActivity;
import com.zb.elite.ui.activity.home.SearchActivity;
import com.zb.elite.ui.activity.home.TuiJianXqActivity;
import com.zb.elite.ui.fragment.find.HuoDongActivity;
import com.zb.elite.ui.fragment.find.MeiShiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Search in its three tabs (content, food, activities) from the home tab's search bar. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private static SearchActivity search(String phone) {
        MainActivity main = HomeTabTest.home(phone);
        main.findViewById(R.id.search_home).performClick();
        SearchActivity search = TestSupport.startNext(main, SearchActivity.class);
        list(search, R.id.rvNrFragment, 10);
        return search;
    }

    /** The keyboard is up on the focused search field (Robolectric keeps the activity's focus apart). */
    private static void focus(SearchActivity search) {
        search.edt.requestFocus();
        shadowOf(search).setCurrentFocus(search.edt);
    }

    /** Types text and presses the keyboard's search key; returns the tab's list once it holds count rows. */
    private static RecyclerView find(SearchActivity search, String text, int list, int count) {
        search.edt.setText(text);
        focus(search);
        search.edt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return list(search, list, count);
    }

    private static RecyclerView list(SearchActivity search, int list, int count) {
        TestSupport.waitFor(() -> search.findViewById(list) != null
                && ((RecyclerView) search.findViewById(list)).getAdapter().getItemCount() == count);
        return search.findViewById(list);
    }

    private static Intent open(SearchActivity search, RecyclerView rv, Class<?> expected) {
        HomeTabTest.item(rv, 0).itemView.performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Each tab searches its own list, also after switching back to a tab added earlier. */
    @Test
    public void eachTabSearchesAndOpensItsDetail() {
        SearchActivity search = search("13900000721");
        search.viewBinding.rb2Ss.performClick();
        list(search, R.id.rvSpFragment, 7);
        RecyclerView food = find(search, "海鲜", R.id.rvSpFragment, 1);
        assertEquals("201", open(search, food, MeiShiActivity.class).getStringExtra("ARG_ID"));

        search.edt.setText("");
        search.viewBinding.rb3Ss.performClick();
        list(search, R.id.rvHdFragment, 3);
        RecyclerView events = find(search, "啤酒", R.id.rvHdFragment, 1);
        assertEquals("303", open(search, events, HuoDongActivity.class).getStringExtra("ARG_ID"));

        search.viewBinding.rb1Ss.performClick();
        TestSupport.waitFor(() -> true);
        RecyclerView content = find(search, "SPA", R.id.rvNrFragment, 2);
        assertEquals(1, events.getAdapter().getItemCount());
        assertEquals(406, open(search, content, TuiJianXqActivity.class).getIntExtra("spid", -1));
    }

    @Test
    public void emptyAndUnmatchedSearches() {
        SearchActivity search = search("13900000722");
        focus(search);
        search.edt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不可为空", ShadowToast.getTextOfLatestToast());
        find(search, "没有这样的推荐", R.id.rvNrFragment, 0);
    }

    /** A refresh whose request fails closes the header and shows no rows of the emptied list. */
    private static void refreshFails(SearchActivity search, int layout, int list) {
        SmartRefreshLayout refresh = search.findViewById(layout);
        TestSupport.pullFailing(refresh, refresh::autoRefresh);
        RecyclerView rv = search.findViewById(list);
        assertEquals(0, rv.getAdapter().getItemCount());
        assertEquals(0, rv.getChildCount());
    }

    /** A failed load-more closes the footer and the next one loads the page that failed; each tab's failed refresh too. */
    @Test
    public void requestsThatFailInEachTab() {
        SearchActivity search = search("13900000723");
        SmartRefreshLayout content = search.findViewById(R.id.refreshNrFragment);
        TestSupport.pullFailing(content, content::autoLoadMore);
        TestSupport.pull(content, content::autoLoadMore);
        list(search, R.id.rvNrFragment, 12);
        refreshFails(search, R.id.refreshNrFragment, R.id.rvNrFragment);

        search.viewBinding.rb2Ss.performClick();
        list(search, R.id.rvSpFragment, 7);
        refreshFails(search, R.id.refreshSpFragment, R.id.rvSpFragment);

        search.viewBinding.rb3Ss.performClick();
        list(search, R.id.rvHdFragment, 3);
        refreshFails(search, R.id.refreshHdFragment, R.id.rvHdFragment);
    }

    /** Rows that a new search puts into views that showed a video row show no play icon. */
    @Test
    public void playIconOnlyOnVideoRows() {
        SearchActivity search = search("13900000724");
        RecyclerView content = find(search, "海胆", R.id.rvNrFragment, 1);
        assertEquals(View.VISIBLE, HomeTabTest.item(content, 0).itemView.findViewById(R.id.spIcon).getVisibility());
        find(search, "SPA", R.id.rvNrFragment, 2);
        for (int i = 0; i < 2; i++) {
            assertNotEquals(View.VISIBLE, HomeTabTest.item(content, i).itemView.findViewById(R.id.spIcon).getVisibility());
        }
    }
}
