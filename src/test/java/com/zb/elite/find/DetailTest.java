/*
 * Covers the merchant, article and food detail screens, the merchant page with its map, and the
 * photo viewer. Screens are opened either directly with an intent through open, or through startAt
 * and TestSupport.startNext, and each test waits for loaded text before acting because detail data
 * arrives asynchronously. Favourite state is read as the resource id the icon drawable was created
 * from. The dial helper reads the phone list from the latest dialog, taps one entry and returns
 * the dial intent's data. Two tests turn Backend.failRequests on inside try and off in finally, so
 * that the shared backend answers normally for later tests.
 */
package com.zb.elite.find;

import static com.zb.elite.find.FindTabTest.item;
import static com.zb.elite.find.FindTabTest.next;
import static com.zb.elite.find.FindTabTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.zb.elite.R;
import com.zb.elite.TestSupport;
import com.zb.elite.stub.backend.Backend;
import com.zb.elite.ui.activity.LoginActivity;
import com.zb.elite.ui.activity.sip.MerchantsDetailActivity;
import com.zb.elite.ui.activity.sip.OnlineActivity;
import com.zb.elite.ui.activity.sip.ShopDetailActivity;
import com.zb.elite.ui.fragment.find.MeiShiActivity;
import com.zb.elite.ui.fragment.find.OnLineYyActivity;
import com.zb.elite.ui.fragment.find.ShopDataActivity;
import com.zb.elite.utils.PhotoViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** Merchant detail, article detail, food detail, merchant page, photos. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    /**
     * setClass makes the intent explicit for the requested activity type; setup then runs the
     * activity through create, start and resume before it is returned.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** Article 202 as the tag lists open it ("id" only), loaded: its merchant in the title bar. */
    private static ShopDetailActivity article() {
        // Only the id extra is passed, so the title bar stays empty until the detail arrives,
        // which the wait below relies on.
        ShopDetailActivity detail = open(ShopDetailActivity.class, new Intent().putExtra("id", 202L));
        TestSupport.waitFor(() -> detail.viewBinding.titleTv.getText().toString().equals("海天渔港"));
        return detail;
    }

    /**
     * The shadow's getCreatedFromResId gives the resource the drawable was loaded from, so
     * favourite states are compared by resource id rather than by image.
     */
    private static int icon(ShopDetailActivity detail) {
        return shadowOf(detail.viewBinding.shoucangIma.getDrawable()).getCreatedFromResId();
    }

    /** Food 201 as the search list and favourites open it, loaded (the layout holds a sample title). */
    static MeiShiActivity food(LoginActivity login) {
        // startAt starts the food detail from the login activity, and startNext builds it from
        // that intent.
        MeiShiActivity.startAt(login, "201");
        MeiShiActivity food = TestSupport.startNext(login, MeiShiActivity.class);
        // The layout shows a sample title before loading, so the wait compares against the loaded
        // title rather than waiting for any text.
        TestSupport.waitFor(() -> food.viewBinding.tvTitle.getText().toString().equals("海鲜大咖套餐"));
        return food;
    }

    private static int icon(MeiShiActivity food) {
        // Index 1 of getCompoundDrawables is the top drawable, as the array runs left, top, right,
        // bottom.
        return shadowOf(food.viewBinding.tvShouCang.getCompoundDrawables()[1]).getCreatedFromResId();
    }

    /** Checks the phone list dialog and taps entry `index`; returns the dialled number. */
    private static String dial(int index, String... phones) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The dialog must list exactly the given numbers in the given order before one is tapped.
        assertEquals(phones.length, list.getAdapter().getCount());
        for (int i = 0; i < phones.length; i++) assertEquals(phones[i], list.getAdapter().getItem(i));
        // The tap picks one entry by position: dial(1, "0532-88880101", "13800000101") taps the
        // second entry and returns tel:13800000101.
        shadowOf(list).performItemClick(index);
        // Idling lets the item click listener run and start the dial activity.
        ShadowLooper.idleMainLooper();
        // The intent is read from the application's shadow, which records activities started from
        // any context, so the dialog's own context does not matter.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        return dial.getDataString();
    }

    @Test
    public void merchantDetailGoodsPhoneNavigationAndPhotos() {
        TestSupport.loginUser("13900000821");
        MerchantsDetailActivity detail = open(MerchantsDetailActivity.class,
                new Intent().putExtra("id", 101L).putExtra("title", "海天渔港"));
        RecyclerView goods = detail.viewBinding.rView;
        // The goods list fills asynchronously; two entries mean the merchant's goods have been
        // bound.
        TestSupport.waitFor(() -> goods.getAdapter().getItemCount() == 2);
        assertEquals("海天渔港", detail.viewBinding.nameTv.getText().toString());
        assertEquals(2, detail.viewBinding.linesLin.getChildCount()); // its two services
        assertEquals("海鲜大咖套餐", text(item(goods, 0), R.id.shanghuNameTV));
        item(goods, 0).findViewById(R.id.itemLin).performClick();
        // Tapping a goods row opens the article detail with the goods id as a long extra.
        assertEquals(201, next(ShopDetailActivity.class).getLongExtra("id", 0));

        detail.viewBinding.phoneLin.performClick();
        // The phone dialog shows the landline and the mobile number joined by a hash sign.
        assertEquals("0532-88880101#13800000101", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.phoneTv));
        detail.viewBinding.addressLayout.performClick(); // no map app on this device
        assertEquals("尚未安装高德地图", TestSupport.toast());

        detail.viewBinding.bannerCount.performClick();
        PhotoViewActivity photos = TestSupport.startNext(detail, PhotoViewActivity.class);
        // The counter is one-based: the first photo shows 1/3, and moving the pager to index 2
        // shows 3/3.
        assertEquals("1/3", photos.viewBinding.mTvImageCount.getText().toString());
        photos.viewBinding.viewpager.setCurrentItem(2);
        assertEquals("3/3", photos.viewBinding.mTvImageCount.getText().toString());
        // Tapping the page that is showing closes the viewer.
        photos.viewBinding.viewpager.getChildAt(photos.viewBinding.viewpager.getChildCount() - 1).performClick();
        assertTrue(photos.isFinishing());
    }

    @Test
    public void articleFavouriteTwiceReservePhoneAndShopInfo() {
        TestSupport.loginUser("13900000822");
        ShopDetailActivity detail = article();
        // Before favouriting, the article shows the unfilled icon.
        assertEquals(R.mipmap.shoucangs_1, icon(detail));
        detail.viewBinding.shoucangLin.performClick();
        TestSupport.waitFor(() -> "收藏成功".equals(TestSupport.toast()));
        assertEquals(R.mipmap.shoucangs2, icon(detail));
        // A fresh load of the same article reads the favourite state from the backend, not from
        // the first screen.
        ShopDetailActivity again = article();
        assertEquals(R.mipmap.shoucangs2, icon(again)); // stored for this user
        again.viewBinding.shoucangLin.performClick();
        TestSupport.waitFor(() -> "已取消收藏".equals(TestSupport.toast()));
        // After cancelling, a third fresh load shows the unfilled icon again.
        assertEquals(R.mipmap.shoucangs_1, icon(article()));

        detail.viewBinding.shareLin.performClick(); // the share service stand-in shares nothing
        detail.viewBinding.phoneLin.performClick();
        // With the detail loaded, the phone button opens a dialog instead of the waiting toast.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        detail.viewBinding.onlineLin.performClick();
        // The reservation form gets the merchant id 101, not the article id 202, together with the
        // merchant's name.
        Intent next = next(OnlineActivity.class);
        assertEquals(101, next.getLongExtra("id", 0)); // the merchant
        assertEquals("海天渔港", next.getStringExtra("title"));
        detail.viewBinding.shopInfoLin.performClick();
        assertEquals(101, next(MerchantsDetailActivity.class).getLongExtra("id", 0));
    }

    @Test
    public void articleButtonsBeforeItsDetailHasLoadedOnlySayToWait() {
        // backend() starts the backend and clears preferences; no user logs in for this test.
        TestSupport.backend();
        Backend.failRequests(true); // the detail never arrives
        try {
            ShopDetailActivity detail = open(ShopDetailActivity.class, new Intent().putExtra("id", 202L));
            for (View button : new View[] {detail.viewBinding.onlineLin, detail.viewBinding.phoneLin, detail.viewBinding.shopInfoLin}) {
                button.performClick();
                // Each button shows the same waiting toast instead of acting.
                assertEquals("数据暂未加载", TestSupport.toast());
            }
            // None of the three buttons started an activity.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            Backend.failRequests(false);
        }
    }

    @Test
    public void foodDetailFavouritePhonesMerchantAndReserve() {
        LoginActivity login = TestSupport.loginUser("13900000841");
        MeiShiActivity food = food(login);
        // The food detail shows the unfilled favourite drawable before the first tap.
        assertEquals(R.drawable.find_shoucang_no, icon(food));
        food.viewBinding.tvShouCang.performClick();
        TestSupport.waitFor(() -> "已收藏".equals(TestSupport.toast()));
        // Opening the food again loads the stored favourite and shows the filled drawable.
        assertEquals(R.drawable.find_shoucang, icon(food(login)));
        food.viewBinding.tvShare.performClick();

        food.viewBinding.viewLiJi.performClick();
        assertEquals("tel:13800000101", dial(1, "0532-88880101", "13800000101"));
        food.viewBinding.tvShangJia.performClick();
        // The merchant page gets the merchant id as the string "101" under ARG_ID, while the
        // reservation form below gets the food id "201".
        assertEquals("101", next(ShopDataActivity.class).getStringExtra("ARG_ID"));
        food.viewBinding.viewZaiXian.performClick();
        assertEquals("201", next(OnLineYyActivity.class).getStringExtra("ARG_ID"));
    }

    @Test
    public void foodDetailCallBeforeItsDetailHasLoaded() {
        LoginActivity login = TestSupport.loginUser("13900000862");
        Backend.failRequests(true); // the detail never arrives
        try {
            MeiShiActivity.startAt(login, "201");
            MeiShiActivity food = TestSupport.startNext(login, MeiShiActivity.class);
            // The failure toast shows that the detail load has ended without data.
            TestSupport.waitFor(() -> "服务器异常".equals(TestSupport.toast()));
            food.viewBinding.viewLiJi.performClick(); // no phone yet: nothing to list
            // With no phone loaded the call button opens no dialog at all.
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            Backend.failRequests(false);
        }
    }

    @Test
    public void merchantPageMapPhonesNavigationAndWeChat() {
        MeiShiActivity food = food(TestSupport.loginUser("13900000842"));
        food.viewBinding.tvShangJia.performClick();
        ShopDataActivity page = TestSupport.startNext(food, ShopDataActivity.class);
        // The marker is placed only after the address has been geocoded asynchronously, so the
        // test waits for it before reading positions.
        TestSupport.waitFor(() -> !page.viewBinding.map.getMap().getMapScreenMarkers().isEmpty());
        assertEquals("海天渔港", page.viewBinding.tv1ShopDataActivity.getText().toString());
        List<Marker> markers = page.viewBinding.map.getMap().getMapScreenMarkers();
        assertEquals(1, markers.size());
        assertEquals(new LatLng(36.070892, 120.412392), markers.get(0).getPosition()); // 市南区, from the address

        page.viewBinding.tv4ShopDataActivity.performClick();
        assertEquals("tel:0532-88880101", dial(0, "0532-88880101", "13800000101"));

        page.viewBinding.tv5ShopDataActivity.performClick(); // navigation, with no map app installed
        Dialog choices = ShadowDialog.getLatestDialog();
        // The first tap, before the map app is installed, only shows a toast and starts nothing.
        choices.findViewById(R.id.gddt).performClick();
        assertEquals("尚未安装高德地图,请选择已安装的地图App", TestSupport.toast());
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Registering the package with the shadow package manager makes the second tap start
        // navigation in that app.
        shadowOf(page.getPackageManager()).installPackage(amap);
        choices.findViewById(R.id.gddt).performClick();
        Intent navi = shadowOf(page).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", navi.getPackage());
        // The navigation destination uses the same latitude as the marker placed from the address.
        assertTrue(navi.getDataString().contains("dlat=36.070892"));
        // Starting navigation also closes the choice dialog.
        assertFalse(choices.isShowing());

        page.viewBinding.wxShopDataActivity.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the confirm listener, which copies the text and shows the toast.
        ShadowLooper.idleMainLooper();
        ClipboardManager cm = page.getSystemService(ClipboardManager.class);
        // The clipboard now holds the merchant's WeChat id exactly as shown.
        assertEquals("haitian_yugang", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("微信号已复制，请前往微信添加", TestSupport.toast());

        GeocodeSearch geocoder = new GeocodeSearch(page); // an address it cannot place: an empty list
        geocoder.setOnGeocodeSearchListener(page);
        geocoder.getFromLocationNameAsyn(new GeocodeQuery("北京市朝阳区建国路1号", ""));
        ShadowLooper.idleMainLooper();
        // The empty result neither adds a marker nor removes the one already placed.
        assertEquals(1, page.viewBinding.map.getMap().getMapScreenMarkers().size());
    }
}
