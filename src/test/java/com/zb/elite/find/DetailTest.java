package com.zb.elite.find;

import static com.zb.elite.find.FindTabTest.assertNext;
import static com.zb.elite.find.FindTabTest.item;
import static com.zb.elite.find.FindTabTest.next;
import static com.zb.elite.find.FindTabTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zb.elite.R;
import com.zb.elite.TestSupport;
import com.zb.elite.ui.activity.sip.MerchantsDetailActivity;
import com.zb.elite.ui.activity.sip.OnlineActivity;
import com.zb.elite.ui.activity.sip.ShopDetailActivity;
import com.zb.elite.utils.PhotoViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J19 merchant detail, J20 article detail, J26 photo viewer. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    /** The article detail as the tag lists open it ("id" only); waits for its merchant. */
    private static ShopDetailActivity article(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("id", id);
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> detail.viewBinding.nameTv.getText().length() > 0);
        return detail;
    }

    private static int favouriteIcon(ShopDetailActivity detail) {
        ImageView icon = detail.viewBinding.shoucangIma;
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void merchantDetailGoodsPhoneNavigationAndPhotos() {
        TestSupport.loginUser("13900000821");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantsDetailActivity.class)
                .putExtra("id", 101L).putExtra("title", "海天渔港");
        MerchantsDetailActivity detail = Robolectric.buildActivity(MerchantsDetailActivity.class, intent).setup().get();
        RecyclerView goods = detail.viewBinding.rView;
        TestSupport.waitFor(() -> goods.getAdapter().getItemCount() == 2);
        assertEquals("海天渔港", detail.viewBinding.nameTv.getText().toString());
        assertEquals(2, detail.viewBinding.linesLin.getChildCount()); // its two services
        assertEquals(View.GONE, detail.viewBinding.more.getVisibility());
        assertEquals("海鲜大咖套餐", text(item(goods, 0), R.id.shanghuNameTV));
        item(goods, 0).findViewById(R.id.itemLin).performClick();
        Intent next = next();
        assertNext(ShopDetailActivity.class, next);
        assertEquals(201, next.getLongExtra("id", 0));

        detail.viewBinding.phoneLin.performClick();
        Dialog phone = ShadowDialog.getLatestDialog();
        assertEquals("0532-88880101#13800000101", text(phone.getWindow().getDecorView(), R.id.phoneTv));
        phone.findViewById(R.id.cacelTv).performClick();
        detail.viewBinding.addressLayout.performClick(); // no map app on this device
        assertEquals("尚未安装高德地图", TestSupport.toast());

        detail.viewBinding.bannerCount.performClick();
        PhotoViewActivity photos = TestSupport.startNext(detail, PhotoViewActivity.class);
        assertEquals("1/3", photos.viewBinding.mTvImageCount.getText().toString());
        ViewPager pager = photos.viewBinding.viewpager;
        pager.setCurrentItem(2);
        assertEquals("3/3", photos.viewBinding.mTvImageCount.getText().toString());
        pager.getChildAt(pager.getChildCount() - 1).performClick();
        assertTrue(photos.isFinishing());
    }

    @Test
    public void articleFavouriteTwiceReservePhoneAndShopInfo() {
        TestSupport.loginUser("13900000822");
        ShopDetailActivity detail = article(202);
        assertEquals("海天渔港", detail.viewBinding.titleTv.getText().toString());
        assertEquals("鲅鱼水饺", detail.viewBinding.shanghuNameTV.getText().toString());
        assertEquals(R.mipmap.shoucangs_1, favouriteIcon(detail));
        detail.viewBinding.shoucangLin.performClick();
        TestSupport.waitFor(() -> "收藏成功".equals(TestSupport.toast()));
        assertEquals(R.mipmap.shoucangs2, favouriteIcon(detail));
        ShopDetailActivity again = article(202);
        assertEquals(R.mipmap.shoucangs2, favouriteIcon(again)); // stored for this user
        again.viewBinding.shoucangLin.performClick();
        TestSupport.waitFor(() -> "已取消收藏".equals(TestSupport.toast()));
        assertEquals(R.mipmap.shoucangs_1, favouriteIcon(article(202)));

        detail.viewBinding.shareLin.performClick(); // the share service stand-in shares nothing
        detail.viewBinding.phoneLin.performClick();
        assertEquals("0532-88880101#13800000101",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.phoneTv));
        detail.viewBinding.onlineLin.performClick();
        Intent next = next();
        assertNext(OnlineActivity.class, next);
        assertEquals(101, next.getLongExtra("id", 0)); // the merchant
        assertEquals("海天渔港", next.getStringExtra("title"));
        detail.viewBinding.shopInfoLin.performClick();
        next = next();
        assertNext(MerchantsDetailActivity.class, next);
        assertEquals(101, next.getLongExtra("id", 0));
        assertEquals("海天渔港", next.getStringExtra("title"));
    }
}
