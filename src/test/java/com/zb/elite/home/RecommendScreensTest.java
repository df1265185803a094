/*
 * Opens the recommend detail, prize and rules screens and checks what each one shows. detailOf
 * clicks a home grid row through HomeTabTest.home and HomeTabTest.item, then waits until the
 * detail title holds a merchant name. rules() builds HdRulesActivity directly with a type extra
 * after calling TestSupport.backend. All checks read views through each activity's viewBinding.
 */
package com.zb.elite.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zb.elite.R;
import com.zb.elite.TestSupport;
import com.zb.elite.databinding.ActivityHdRulesBinding;
import com.zb.elite.databinding.ActivityTuiJianXqBinding;
import com.zb.elite.ui.MainActivity;
import com.zb.elite.ui.activity.home.HdRulesActivity;
import com.zb.elite.ui.activity.home.TjPrizeActivity;
import com.zb.elite.ui.activity.home.TuiJianXqActivity;
import com.zb.elite.ui.activity.home.VideoActivity;
import com.zb.elite.ui.fragment.find.ShopDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Recommend detail (pictures or video), recommend prize with share, rules type 1/2/3. */
@RunWith(RobolectricTestRunner.class)
public class RecommendScreensTest {

    private static TuiJianXqActivity detailOf(MainActivity main, int position) {
        RecyclerView grid = main.findViewById(R.id.rvHome);
        HomeTabTest.item(grid, position).itemView.performClick();
        TuiJianXqActivity detail = TestSupport.startNext(main, TuiJianXqActivity.class);
        // The title may be empty or still read "商家名称", so both cases are ruled out before the
        // detail counts as loaded.
        TestSupport.waitFor(() -> detail.viewBinding.titleTuiJianXqActivity.getText().length() > 0
                && !detail.viewBinding.titleTuiJianXqActivity.getText().toString().equals("商家名称"));
        return detail;
    }

    @Test
    public void detailWithPicturesOpensTheMerchantPage() {
        TuiJianXqActivity detail = detailOf(HomeTabTest.home("13900000711"), 0);
        ActivityTuiJianXqBinding b = detail.viewBinding;
        assertEquals("码头直供的海鲜，在海天渔港吃个痛快", b.tvTuiJianXqActivity.getText().toString());
        assertEquals("海天渔港", b.titleTuiJianXqActivity.getText().toString());
        assertEquals("￥158", b.jgTuiJianXqActivity.getText().toString());
        // Row 0 is a picture item, so the merchant card and picture banner show and the video area
        // is gone; the video item checked below shows the reverse.
        assertEquals(View.VISIBLE, b.qiCard.getVisibility());
        assertEquals(View.VISIBLE, b.bannerTuiJianXqActivity.getVisibility());
        assertEquals(View.GONE, b.videoLayout.getVisibility());

        b.cardTuiJianXqActivity.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShopDataActivity.class.getName(), next.getComponent().getClassName());
        // The merchant id travels as a string under ARG_ID, unlike the int spid that the grid
        // passes to the detail.
        assertEquals("101", next.getStringExtra("ARG_ID"));
    }

    @Test
    public void detailWithVideoPlaysItFullScreen() {
        // Position 6 of this user's grid is a video item.
        TuiJianXqActivity detail = detailOf(HomeTabTest.home("13900000712"), 6);
        ActivityTuiJianXqBinding b = detail.viewBinding;
        assertEquals(View.VISIBLE, b.videoLayout.getVisibility());
        assertEquals(View.GONE, b.bannerTuiJianXqActivity.getVisibility());
        assertEquals(View.GONE, b.qiCard.getVisibility());

        b.videoLayout.performClick();
        VideoActivity video = TestSupport.startNext(detail, VideoActivity.class);
        // Only the end of the path is checked, so the test does not depend on the host part of the
        // URL.
        assertTrue(video.getIntent().getStringExtra("str").endsWith("/video/r407.mp4"));
    }

    @Test
    public void prizeSharesAndLinksToTheRules() {
        MainActivity main = HomeTabTest.home("13900000713");
        main.findViewById(R.id.tjyj_home).performClick();
        TjPrizeActivity prize = TestSupport.startNext(main, TjPrizeActivity.class);
        // The prize text carries the last digits of the user's phone, "0713", which shows that
        // this user's own data has loaded.
        TestSupport.waitFor(() -> prize.viewBinding.tvTjPrizeActivity.getText().toString().contains("0713"));

        prize.viewBinding.btnTjPrizeActivity.performClick();
        // Any toast other than the failure text passes, including no toast at all.
        assertNotEquals("分享链接获取失败", TestSupport.toast());

        prize.viewBinding.gzTjPrizeActivity.performClick();
        HdRulesActivity rules = TestSupport.startNext(prize, HdRulesActivity.class);
        assertEquals("活动规则", rules.viewBinding.title.getText().toString());
        // The title is set right away, but the rules text arrives later and so is waited for.
        TestSupport.waitFor(() -> rules.viewBinding.textHdRulesActivity.getText().toString().startsWith("推荐有礼活动规则"));
    }

    private static HdRulesActivity rules(int type) {
        // TestSupport.backend runs first because this path does not go through loginUser.
        TestSupport.backend();
        // setup() takes the activity through create, start and resume. A type that closes the
        // screen has therefore already called finish by the time it returns.
        return Robolectric.buildActivity(HdRulesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HdRulesActivity.class).putExtra("type", type)).setup().get();
    }

    /** The agreement links (login, privacy prompt, settings) send 2 and 3; any other type closes. */
    @Test
    public void rulesAgreementsAndUnknownType() {
        ActivityHdRulesBinding user = rules(2).viewBinding, policy = rules(3).viewBinding;
        assertEquals("用户协议", user.title.getText().toString());
        assertEquals("隐私政策", policy.title.getText().toString());
        TestSupport.waitFor(() -> user.textHdRulesActivity.getText().toString().contains("用户协议")
                && policy.textHdRulesActivity.getText().toString().contains("隐私政策"));
        // Type 0 is neither 1, 2 nor 3, so the screen finishes during setup.
        assertTrue(rules(0).isFinishing());
    }
}
