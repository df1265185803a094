package com.zb.elite.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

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

/** J14 search in its three tabs (content, food, activities) from the home tab's search bar. */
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
}
