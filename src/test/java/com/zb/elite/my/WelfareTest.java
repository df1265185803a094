package com.zb.elite.my;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zb.elite.R;
import com.zb.elite.TestSupport;
import com.zb.elite.ui.MainActivity;
import com.zb.elite.ui.fragment.fuli.FuLiDetailActivity;
import com.zb.elite.ui.fragment.fuli.MainFuLiFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J27: welfare types as tabs, each tab's list for the user's level, the QR dialog and the detail. */
@RunWith(RobolectricTestRunner.class)
public class WelfareTest {

    @Test
    public void typesAsTabsListQrAndDetail() {
        MainActivity main = MyTabs.open("13800000002", 2);
        MainFuLiFragment fuli = (MainFuLiFragment) MyTabs.visibleTab(main);
        ViewPager pager = fuli.viewBinding.viewPager;
        TestSupport.waitFor(() -> pager.getAdapter() != null && pager.findViewById(R.id.recycler) != null);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("会员礼遇", fuli.viewBinding.tabLayout.getTitleView(2).getText().toString());

        // Lv2 sees the vouchers up to its level: 501, 503 (Lv1) and 502 (Lv2)
        View first = MyTabs.rows(pager.findViewById(R.id.recycler), 3).getChildAt(0);
        String name = ((TextView) first.findViewById(R.id.tvName)).getText().toString();
        assertEquals("海天渔港50元代金券", name);
        first.findViewById(R.id.tvShiYong).performClick();
        Dialog qr = ShadowDialog.getLatestDialog();
        assertEquals(name, ((TextView) qr.findViewById(R.id.tvTitle)).getText().toString());
        qr.findViewById(R.id.esc_ViewEwm).performClick();
        assertFalse(qr.isShowing());

        first.performClick();
        FuLiDetailActivity detail = TestSupport.startNext(main, FuLiDetailActivity.class);
        assertEquals(name, detail.viewBinding.tvName.getText().toString());
        assertEquals("50", detail.viewBinding.tvPrice.getText().toString());
    }
}
