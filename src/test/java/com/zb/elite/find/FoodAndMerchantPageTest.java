package com.zb.elite.find;

import static com.zb.elite.find.FindTabTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.zb.elite.R;
import com.zb.elite.TestSupport;
import com.zb.elite.ui.activity.LoginActivity;
import com.zb.elite.ui.fragment.find.MeiShiActivity;
import com.zb.elite.ui.fragment.find.OnLineYyActivity;
import com.zb.elite.ui.fragment.find.ShopDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** J22 food detail, J25 the merchant page with its map. */
@RunWith(RobolectricTestRunner.class)
public class FoodAndMerchantPageTest {

    private static MeiShiActivity food(LoginActivity login, String id) {
        MeiShiActivity.startAt(login, id);
        MeiShiActivity food = TestSupport.startNext(login, MeiShiActivity.class);
        TestSupport.waitFor(() -> food.viewBinding.tvTitle.getText().length() > 0);
        return food;
    }

    private static int favouriteIcon(MeiShiActivity food) {
        return shadowOf(food.viewBinding.tvShouCang.getCompoundDrawables()[1]).getCreatedFromResId();
    }

    /** Taps entry `index` of the phone list dialog; returns the dial intent. */
    private static Intent dialEntry(int index, String... expected) {
        ListView list = ((android.app.Dialog) ShadowDialog.getLatestDialog()) instanceof AlertDialog
                ? ((AlertDialog) ShadowDialog.getLatestDialog()).getListView()
                : ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(expected.length, list.getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) assertEquals(expected[i], list.getAdapter().getItem(i));
        shadowOf(list).performItemClick(index);
        ShadowLooper.idleMainLooper();
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        return dial;
    }

    @Test
    public void foodDetailFavouritePhonesMerchantAndReserve() {
        LoginActivity login = TestSupport.loginUser("13900000841");
        MeiShiActivity food = food(login, "201");
        assertEquals("海鲜大咖套餐", food.viewBinding.tvTitle.getText().toString());
        assertEquals(R.drawable.find_shoucang_no, favouriteIcon(food));
        food.viewBinding.tvShouCang.performClick();
        TestSupport.waitFor(() -> "已收藏".equals(TestSupport.toast()));
        assertEquals(R.drawable.find_shoucang, favouriteIcon(food(login, "201")));
        food.viewBinding.tvShare.performClick(); // the share service stand-in shares nothing

        food.viewBinding.viewLiJi.performClick();
        assertEquals("tel:13800000101", dialEntry(1, "0532-88880101", "13800000101").getDataString());
        food.viewBinding.tvShangJia.performClick();
        Intent page = next();
        assertEquals(ShopDataActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("101", page.getStringExtra("ARG_ID"));
        food.viewBinding.viewZaiXian.performClick();
        Intent reserve = next();
        assertEquals(OnLineYyActivity.class.getName(), reserve.getComponent().getClassName());
        assertEquals("201", reserve.getStringExtra("ARG_ID"));
    }

    @Test
    public void merchantPageMapPhonesNavigationAndWeChat() {
        LoginActivity login = TestSupport.loginUser("13900000842");
        MeiShiActivity food = food(login, "201");
        food.viewBinding.tvShangJia.performClick();
        ShopDataActivity page = TestSupport.startNext(food, ShopDataActivity.class);
        TestSupport.waitFor(() -> !page.viewBinding.map.getMap().getMapScreenMarkers().isEmpty());
        assertEquals("海天渔港", page.viewBinding.tv1ShopDataActivity.getText().toString());
        String address = page.viewBinding.tv5ShopDataActivity.getText().toString();
        assertEquals("青岛市市南区香港中路8号", address);
        LatLonPoint geocoded = new GeocodeSearch(page).getFromLocationName(new GeocodeQuery(address, ""))
                .get(0).getLatLonPoint();
        List<Marker> markers = page.viewBinding.map.getMap().getMapScreenMarkers();
        assertEquals(1, markers.size());
        assertEquals(new LatLng(geocoded.getLatitude(), geocoded.getLongitude()), markers.get(0).getPosition());

        page.viewBinding.tv4ShopDataActivity.performClick();
        assertEquals("tel:0532-88880101", dialEntry(0, "0532-88880101", "13800000101").getDataString());

        page.viewBinding.tv5ShopDataActivity.performClick(); // navigation: no map app installed
        Dialog choices = ShadowDialog.getLatestDialog();
        choices.findViewById(R.id.gddt).performClick();
        assertEquals("尚未安装高德地图,请选择已安装的地图App", TestSupport.toast());
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(page.getPackageManager()).installPackage(amap);
        choices.findViewById(R.id.gddt).performClick();
        Intent navi = next();
        assertEquals("com.autonavi.minimap", navi.getPackage());
        assertTrue(navi.getDataString().contains("dlat=" + geocoded.getLatitude()));
        assertTrue(!choices.isShowing());

        page.viewBinding.wxShopDataActivity.performClick();
        BookingTest.press((android.app.AlertDialog) ShadowDialog.getLatestDialog());
        ClipboardManager cm = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("haitian_yugang", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("微信号已复制，请前往微信添加", TestSupport.toast());
    }
}
