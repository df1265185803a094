/*
 * Drives the customer's order list under the My tab through its refund flows, against the backend
 * at the elite.server property. Each test makes a fresh user, then creates and pays an order over
 * HTTP. It moves the order through refund steps with the same calls the merchant side makes, then
 * opens the order list in the app. It checks both what a row shows and what the merchant's listing
 * reports. The helper order prepares backend state before any screen opens, atMerchant reads the
 * merchant's side, and row polls the list until a row with a given status text appears.
 */
package com.zb.elite.my;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.zb.elite.*;
import com.zb.elite.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.*;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zb.elite.stub.backend.Backend;
import com.zb.elite.ui.fragment.shop.*;

/** My orders, their detail, cancel refund and appeal; the refund request. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {

    /** A paid order of phone at merchant 101, then moved through steps as the others do (refund, refuse...). */
    private static String order(String phone, String... steps) {
        // Every order is 100 at merchant 101, so atMerchant, which only reads merchant 101's list,
        // can find it.
        String no = MyTabs.post("/pay/createOrder", "{\"payType\":\"1\",\"phonenumber\":\"" + phone
                + "\",\"amount\":\"100\",\"merchantId\":\"101\"}").get("outTradeNo").getAsString();
        // The order is marked paid before any step runs, since each refund step works on a paid
        // order.
        Backend.markPaid(no);
        for (String step : steps) {
            // Each step carries the same refund reason, which the detail test later reads back on
            // screen; a step answering with a code other than 0 fails the test before any screen
            // opens.
            assertEquals(0, MyTabs.post(step, "{\"outTradeNo\":\"" + no + "\",\"refundReason\":\"金额输入错误\"}").get("code").getAsInt());
        }
        return no;
    }

    /** The order as the merchant's list shows it. */
    private static JsonObject atMerchant(String no) {
        // A page size of 1000 fetches the merchant's whole list in one call, so the order is found
        // wherever it sorts; null means it is not listed at all.
        for (JsonElement row : MyTabs.post("/app/selectConsumption", "{\"articleId\":101,\"pageSize\":1000}").getAsJsonArray("rows")) {
            if (row.getAsJsonObject().get("orderNo").getAsString().equals(no)) return row.getAsJsonObject();
        }
        return null;
    }

    /** The order row whose status reads status, once the list shows it. */
    private static View row(OfflineActivity orders, String status) {
        RecyclerView list = orders.viewBinding.magicRecy;
        // A one-slot array lets the polling lambda hand the matching view out, since a local it
        // assigned would not be effectively final.
        View[] found = new View[1];
        TestSupport.waitFor(() -> {
            // Lays out every current row on each poll, because only laid-out children can be
            // searched; when several rows match, the last one wins.
            MyTabs.rows(list, list.getAdapter().getItemCount());
            for (int i = 0; i < list.getChildCount(); i++) {
                if (MyTabs.texts(list.getChildAt(i)).contains(status)) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void refundRequestReachesTheMerchant() {
        String phone = MyTabs.freshPhone();
        MainActivity main = MyTabs.open(phone, 3);
        // Submitting and then cancelling a refund leaves a finished order whose row offers a
        // refund again.
        String no = order(phone, "/pay/submitRefund", "/pay/cancelRefund");
        OfflineActivity orders = MyTabs.click(main, R.id.item3_MyFragment, OfflineActivity.class);
        TextView refund = row(orders, "订单已完成").findViewById(R.id.tuikuanTv);
        assertEquals("退款", refund.getText().toString());
        refund.performClick();
        // The request is peeked, not taken, so startNext can still launch the refund screen while
        // the request stays in hand to be answered later.
        var started = shadowOf(orders).peekNextStartedActivityForResult();
        ImActivity im = TestSupport.startNext(orders, ImActivity.class);
        assertEquals(no, im.getIntent().getStringExtra("No"));
        RecyclerView reasons = im.viewBinding.caseRecy;
        // Waits for the four reason rows and picks the second; the merchant later reports that
        // row's reason text.
        MyTabs.rows(reasons, 4).getChildAt(1).findViewById(R.id.itemLin).performClick();
        assertEquals("订单已完成", im.viewBinding.statusTv.getText().toString());
        MyTabs.toast(im.viewBinding.okBtn, "退款申请已提交，等待商家处理");
        assertTrue(im.isFinishing());

        assertEquals("4", atMerchant(no).get("orderStatus").getAsString()); // the merchant acts on it now
        assertEquals("多付/重复付款", atMerchant(no).get("refundReason").getAsString());
        // Feeding RESULT_OK back to the order list makes it reload and show the row under its new
        // status.
        shadowOf(orders).receiveResult(started.intent, Activity.RESULT_OK, null);
        row(orders, "商家处理中");
    }

    @Test
    public void failedLoadMoreEndsAndTheSamePageComesNext() {
        String phone = MyTabs.freshPhone();
        MainActivity main = MyTabs.open(phone, 3);
        for (int i = 0; i < 21; i++) { // one more than a page, left unpaid
            MyTabs.post("/pay/createOrder", "{\"payType\":\"1\",\"phonenumber\":\"" + phone + "\",\"amount\":\"100\",\"merchantId\":\"102\"}");
        }
        OfflineActivity orders = MyTabs.click(main, R.id.item3_MyFragment, OfflineActivity.class);
        RecyclerView list = orders.viewBinding.magicRecy;
        SmartRefreshLayout layout = orders.viewBinding.refreshLayout;
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 20);
        // The failed load-more must leave the page counter where it was: the next pull asks for
        // page 2 again and brings the 21st order, while a skipped page would leave the count at
        // 20.
        TestSupport.pullFailing(layout, layout::autoLoadMore);
        TestSupport.pull(layout, layout::autoLoadMore); // page 2 again
        assertEquals(21, list.getAdapter().getItemCount());
    }

    @Test
    public void detailCancelRefundAndAppeal() {
        String phone = MyTabs.freshPhone();
        MainActivity main = MyTabs.open(phone, 3);
        // After a submit and a refuse, the row shows the refusal status and offers both cancelling
        // and appealing.
        String no = order(phone, "/pay/submitRefund", "/pay/refuseRefund");
        OfflineActivity orders = MyTabs.click(main, R.id.item3_MyFragment, OfflineActivity.class);
        View refused = row(orders, "商家拒绝退款");

        refused.findViewById(R.id.orderLin).performClick();
        OrderTuiKuanActivity detail = TestSupport.startNext(orders, OrderTuiKuanActivity.class);
        TestSupport.waitFor(() -> detail.viewBinding.orderNumber.getText().toString().equals(no));
        assertEquals("商家拒绝退款", detail.viewBinding.orderStatusTv.getText().toString());
        assertEquals("金额输入错误", detail.viewBinding.reason.getText().toString());
        // The progress card is shown for an order with a refund under way.
        assertEquals(View.VISIBLE, detail.viewBinding.progressCard.getVisibility());

        refused.findViewById(R.id.tuikuanTv).performClick();
        TestSupport.waitFor(() -> true);
        // The appeal dialog is looked up in the order list's fragment manager and only dismissed
        // with its cancel button, so the order is still refused for the cancellation that follows.
        DialogFragment appeal = (DialogFragment) orders.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(appeal.getDialog().isShowing());
        appeal.getDialog().findViewById(R.id.cancel).performClick();

        MyTabs.toast(refused.findViewById(R.id.cacelTv), "已撤销退款申请");
        // Cancelling the refund changes the code the merchant's list reports, and the row moves
        // back to the finished status.
        assertEquals("7", atMerchant(no).get("orderStatus").getAsString());
        row(orders, "订单已完成");
    }
}
