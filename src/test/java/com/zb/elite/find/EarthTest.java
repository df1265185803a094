package com.zb.elite.find;

import static com.zb.elite.find.FindTabTest.assertNext;
import static com.zb.elite.find.FindTabTest.item;
import static com.zb.elite.find.FindTabTest.next;
import static com.zb.elite.find.FindTabTest.text;
import static com.zb.elite.find.FindTabTest.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;
import com.zb.elite.R;
import com.zb.elite.TestSupport;
import com.zb.elite.ui.MainActivity;
import com.zb.elite.ui.activity.sip.EarthActivity;
import com.zb.elite.ui.activity.sip.MerchantsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J18 the category list: banner, list, sorting, sub-category tags, filter panel, search. */
@RunWith(RobolectricTestRunner.class)
public class EarthTest {

    /** Opens grid entry `index` of the find tab as the user taps it; waits for `count` rows. */
    private static EarthActivity open(String phone, int index, int count) {
        MainActivity main = FindTabTest.findTab(phone);
        RecyclerView grid = main.findViewById(R.id.nativiBar);
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 4);
        item(grid, index).findViewById(R.id.itemLin).performClick();
        EarthActivity earth = TestSupport.startNext(main, EarthActivity.class);
        TestSupport.waitFor(() -> titles(earth).size() == count);
        return earth;
    }

    private static List<String> titles(EarthActivity earth) {
        RecyclerView list = earth.findViewById(R.id.magicRecy);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = item(list, i);
            if (row.findViewById(R.id.titleTv) != null) out.add(text(row, R.id.titleTv));
        }
        return out;
    }

    private static void shows(EarthActivity earth, String... expected) {
        until(() -> titles(earth).equals(List.of(expected))
                && earth.viewBinding.refreshTop.getState() == RefreshState.None);
    }

    @Test
    public void bannerListAndSorting() {
        EarthActivity earth = open("13900000811", 0, 3);
        assertEquals("美食", earth.viewBinding.titleTv.getText().toString());
        assertEquals(List.of("海天渔港", "栈桥西餐厅", "老街中餐馆"), titles(earth));

        earth.findViewById(R.id.pingfenTv).performClick(); // score, low to high
        shows(earth, "老街中餐馆", "栈桥西餐厅", "海天渔港");
        earth.findViewById(R.id.tuijianLins).performClick();
        assertEquals(View.VISIBLE, earth.findViewById(R.id.paixuLin).getVisibility());
        RecyclerView sorts = earth.findViewById(R.id.paixuView);
        assertEquals("人均从高到低", text(item(sorts, 4), R.id.nameTv));
        item(sorts, 4).findViewById(R.id.nameTv).performClick();
        shows(earth, "栈桥西餐厅", "海天渔港", "老街中餐馆");
        assertEquals("人均从高到低", earth.viewBinding.xuTv.getText().toString());

        Banner<?, ?> banner = earth.findViewById(R.id.bannerView);
        TestSupport.waitFor(() -> banner.getRealCount() == 2); // this category's Lv1 banners
        ViewPager2 pager = banner.getViewPager2();
        item((RecyclerView) pager.getChildAt(0), pager.getCurrentItem()).performClick();
        Intent next = next();
        assertNext(MerchantsDetailActivity.class, next);
        assertEquals(101, next.getLongExtra("id", 0));
    }

    @Test
    public void subCategoriesResetAndSearch() {
        EarthActivity earth = open("13900000812", 0, 3);
        earth.findViewById(R.id.shaixuanLins).performClick();
        assertEquals(View.VISIBLE, earth.findViewById(R.id.shaixuanLin).getVisibility());
        RecyclerView tags = earth.findViewById(R.id.tagReclerView);
        assertEquals("海鲜", text(item(tags, 2), R.id.tagTv));
        item(tags, 2).findViewById(R.id.tagTv).performClick();
        earth.findViewById(R.id.okBtn).performClick();
        shows(earth, "海天渔港");

        RecyclerView top = earth.findViewById(R.id.tagRecyView); // the first four, above the list
        item(top, 1).findViewById(R.id.tagLin).performClick();
        shows(earth, "栈桥西餐厅");
        earth.findViewById(R.id.shaixuanLins).performClick();
        earth.findViewById(R.id.resetBtn).performClick();
        assertEquals(View.GONE, item(top, 1).findViewById(R.id.huosIma).getVisibility());
        earth.findViewById(R.id.okBtn).performClick();
        shows(earth, "海天渔港", "栈桥西餐厅", "老街中餐馆");

        earth.findViewById(R.id.searchTopLin).performClick();
        EditText search = earth.findViewById(R.id.searchEd);
        search.setText("西餐");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shows(earth, "栈桥西餐厅");
    }

    @Test
    public void resetInACategoryWithoutSubCategories() {
        EarthActivity earth = open("13900000813", 3, 1);
        assertEquals(List.of("童趣乐园"), titles(earth));
        earth.findViewById(R.id.shaixuanLins).performClick();
        earth.findViewById(R.id.resetBtn).performClick();
        FindTabTest.cycle(earth.findViewById(R.id.refreshTop), earth.findViewById(R.id.okBtn)::performClick);
        assertEquals(List.of("童趣乐园"), titles(earth));
    }
}
