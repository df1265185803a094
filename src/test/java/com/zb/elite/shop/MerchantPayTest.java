/*
 * Runs the merchant's side of the app against the backend: the shop screen with its order list and
 * limit, scanning a customer's member code, entering an amount, the customer's payment screen, the
 * WeChat result screen, the MQTT clients and the merchant's refund decisions. Both sides share one
 * JVM and one preference store, so customer logs in first, keeps its own MQTT client and drops its
 * login markers before shop logs the merchant in. Every activity built through start is kept in
 * started and destroyed in tearDown, which also disconnects the MQTT clients that were opened.
 * setUp and tearDown clear preferences so each test starts logged out, and backend state is made
 * over HTTP with post and Backend and read back with latestOrder.
 */
package com.zb.elite.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zb.elite.R;
import com.zb.elite.TestSupport;
import com.zb.elite.stub.backend.Backend;
import com.zb.elite.stub.camera.StubCamera;
import com.zb.elite.ui.MainActivity;
import com.zb.elite.ui.activity.LoginActivity;
import com.zb.elite.ui.fragment.shop.MoneyActivity;
import com.zb.elite.ui.fragment.shop.PlayActivity;
import com.zb.elite.ui.fragment.shop.ShopActivity;
import com.zb.elite.ui.fragment.shop.ShopTailActivity;
import com.zb.elite.ui.net.MQttUtils;
import com.zb.elite.ui.qrcode.utils.CaptureActivity;
import com.zb.elite.ui.viewmodel.PlayViewModel;
import com.zb.elite.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The merchant's home, scanning the customer's code, charging, paying over MQTT (customer
 * and merchant in one JVM, one after the other), and the merchant's refunds.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantPayTest {

    /**
     * Every controller that start builds, so tearDown can destroy them all.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    /**
     * Set once shop or customer has brought up the app's shared MQTT client, so tearDown
     * disconnects it only then.
     */
    private boolean mqtt;
    /**
     * The customer's own client, kept apart from the shared instance that serves the merchant.
     */
    private MQttUtils customerPhone;

    @Before
    public void setUp() {
        TestSupport.backend();
        SPStaticUtils.clear();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : started) {
            // A destroy that throws is ignored, so the remaining controllers, the MQTT clients and
            // the preferences are still cleaned up.
            try {
                c.destroy();
            } catch (RuntimeException ignored) {
            }
        }
        // one MQTT client per JVM: the last one opened here would answer the next test's topic too
        if (mqtt) MQttUtils.getInstance().disconnect();
        if (customerPhone != null) customerPhone.disconnect();
        SPStaticUtils.clear();
    }

    // ---------------------------------------------------------------- helpers

    static JSONObject post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(System.getProperty("elite.server") + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // Parses the whole reply as one JSON object; a reply that is not JSON makes the call throw
        // and the test fail.
        return new JSONObject(new OkHttpClient().newCall(request).execute().body().string());
    }

    static Intent next(Class<?> expected) {
        // Takes the next activity started anywhere in the application; a null intent turns into an
        // assertion failure that names the expected class.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), i == null ? null : i.getComponent().getClassName());
        return i;
    }

    <T extends Activity> ActivityController<T> start(Class<T> cls, Intent intent) {
        // setup runs the activity through create, start and resume before it is kept for teardown.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        return c;
    }

    ShopActivity shop(String loginName) {
        TestSupport.merchantLogin(loginName, "123456");
        // Waits until the login has stored type 2; only then must the shop screen be the next
        // started activity.
        TestSupport.waitFor(() -> SPStaticUtils.getInt("type") == 2);
        ShopActivity shop = start(ShopActivity.class, next(ShopActivity.class)).get();
        mqtt = true;
        TestSupport.waitFor(() -> !"商家名称".contentEquals(shop.viewBinding.nameTv.getText())); // the layout's text until the detail arrives
        // Publishes on the merchant's own topic until one message comes back over the bus, so its
        // subscription is live before the test goes on.
        new Posts().receive(MQttUtils.getInstance(), loginName, 1); // its client connects in the background
        return shop;
    }

    /** The customer logs in on the phone and keeps the main screen open (MQTT on the phone). */
    MainActivity customer(String phone) {
        // The customer logs in first; the tests call shop after this, for the merchant side of the
        // same JVM.
        TestSupport.loginUser(phone);
        MainActivity main = start(MainActivity.class, next(MainActivity.class)).get();
        mqtt = true;
        // the merchant's device is another phone: its session starts without the customer's login,
        // and the app's one MQTT client there is the merchant's, so the customer's phone keeps its own
        customerPhone = new MQttUtils();
        customerPhone.init(phone);
        new Posts().receive(customerPhone, phone, 1); // subscribed before the merchant charges
        // Only the login markers are removed, so the stored userId stays readable for the test
        // while the merchant login that follows starts from no session.
        SPStaticUtils.remove("login");
        SPStaticUtils.remove("type");
        return main;
    }

    /** The customer's member code (selectMe's vip image) held before the merchant's camera. */
    static void showCode(String userId) throws Exception {
        // selectMe answers with the URL of the member code image in data.vip.
        String url = post("/app/selectMe", "{\"userId\":\"" + userId + "\"}").getJSONObject("data").getString("vip");
        File png = File.createTempFile("vip", ".png");
        png.deleteOnExit();
        // The image bytes are downloaded into a temporary PNG that is deleted when the JVM exits.
        Files.write(png.toPath(), new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes());
        // The camera reads its image path from this system property, so the scanner sees the
        // customer's code.
        System.setProperty(StubCamera.IMAGE_PROPERTY, png.getPath());
    }

    /** Scans the customer's code from the shop; returns the charge screen's Intent it builds. */
    Intent scan(ShopActivity shop) {
        // The camera permission is granted before the scan button is pressed, so the click can
        // open the scanner.
        shadowOf(shop.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shop.viewBinding.saomiaoLin.performClick();
        Intent scan = next(CaptureActivity.class);
        CaptureActivity capture = start(CaptureActivity.class, scan).get();
        // The capture screen decodes the image and finishes by itself; its result code and data
        // are then delivered to the shop by hand, since activities built separately by Robolectric
        // do not pass results to each other.
        TestSupport.waitFor(capture::isFinishing);
        shadowOf(shop).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        // The shop answers the scan by starting the charge screen; its intent is returned
        // unstarted for the test to build.
        return next(MoneyActivity.class);
    }

    /** The message of the loading dialog an activity shows. */
    static String dialogText(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments whose dialog exists and holds msgTv count; the first one found is
            // returned, and null, meaning no such dialog, is how the tests see a dialog close.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                TextView msg = ((DialogFragment) f).getDialog().findViewById(R.id.msgTv);
                if (msg != null) return msg.getText().toString();
            }
        }
        return null;
    }

    static JSONObject latestOrder(String userId) throws Exception {
        JSONObject page = post("/app/selectConsumption", "{\"pageNum\":1,\"pageSize\":10,\"userId\":\"" + userId + "\"}");
        // Row 0 of the first page is taken as the user's latest order; a user with no orders gives
        // null.
        return page.getJSONArray("rows").length() == 0 ? null : page.getJSONArray("rows").getJSONObject(0);
    }

    /** A new customer's paid order at haitian01 whose refund the customer asked for. */
    static String refundAsked(String phone) throws Exception {
        // Logs the customer in with the code read from the backend, which yields the userId.
        post("/mobile/sendCode", "{\"phonenumber\":\"" + phone + "\"}");
        String userId = post("/mobile/userLogin", "{\"phonenumber\":\"" + phone + "\",\"code\":\""
                + Backend.smsCode(phone) + "\"}").getJSONObject("data").getString("userId");
        // The merchantTopic ties the order to haitian01, the merchant the tests log in as.
        String no = post("/pay/createOrder", "{\"payType\":1,\"amount\":100,\"merchantId\":101,\"phonenumber\":\""
                + phone + "\",\"topic\":\"" + phone + "\",\"merchantTopic\":\"haitian01\"}").getString("outTradeNo");
        Backend.markPaid(no);
        // Returns the userId rather than the order number, since the tests find the order through
        // the customer's list.
        post("/pay/submitRefund", "{\"outTradeNo\":\"" + no + "\",\"refundReason\":\"不想消费了\"}");
        return userId;
    }

    /** The order PlayActivity created, once its answer has been handled. */
    static String waitForOrder(PlayActivity play) {
        // ViewModelProvider on the activity returns the same PlayViewModel instance the activity
        // holds, so the order number is read where the activity stored it.
        PlayViewModel vm = new ViewModelProvider(play).get(PlayViewModel.class);
        // The number stays empty until the reply to the order request has been handled.
        TestSupport.waitFor(() -> !vm.getOutTradeNo().isEmpty());
        return vm.getOutTradeNo();
    }

    // ---------------------------------------------------------------- merchant's home

    @Test
    public void merchantHomeShowsItsOrdersAndLogsOut() throws Exception {
        ShopActivity shop = shop("haitian01");
        // The first page of 20 at merchant 101; the shop's list must reach exactly that count.
        int total = post("/app/selectConsumption", "{\"pageNum\":1,\"pageSize\":20,\"articleId\":101}")
                .getJSONArray("rows").length();
        TestSupport.waitFor(() -> shop.viewBinding.magicRecy.getAdapter().getItemCount() == total);
        JSONObject limits = post("/app/selectMerchantDetails", "{\"id\":101}").getJSONObject("data");
        // The limit shows actual_limit after "￥" with two decimals, so 1234.5 would read
        // "￥1234.50".
        assertEquals(String.format("￥%.2f", limits.getDouble("actual_limit")), shop.viewBinding.shengyuTv.getText().toString());

        // The back icon opens an exit dialog; confirming it clears the login and starts the login
        // screen.
        shop.viewBinding.backIma.performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.okTv).performClick();
        assertFalse(SPStaticUtils.getBoolean("login"));
        next(LoginActivity.class);
    }

    @Test
    public void merchantListLoadsOnAfterAFailedPageAndItsRefreshIconStartsAtTheTop() throws Exception {
        String phone = "13910000105"; // a customer who paid zhanqiao02 more than one page of orders
        post("/mobile/sendCode", "{\"phonenumber\":\"" + phone + "\"}");
        post("/mobile/userLogin", "{\"phonenumber\":\"" + phone + "\",\"code\":\"" + Backend.smsCode(phone) + "\"}");
        // Adds 21 paid orders at merchant 102 on top of whatever is already listed there.
        for (int i = 0; i < 21; i++) {
            Backend.markPaid(post("/pay/createOrder", "{\"payType\":1,\"amount\":100,\"merchantId\":102,\"phonenumber\":\""
                    + phone + "\"}").getString("outTradeNo"));
        }
        int total = post("/app/selectConsumption", "{\"pageNum\":1,\"pageSize\":100,\"articleId\":102}").getJSONArray("rows").length();
        // Between 21 and 40 orders means exactly two pages of 20, so one successful load-more
        // after the failed one brings the whole list.
        assertTrue(total > 20 && total <= 40);
        ShopActivity shop = shop("zhanqiao02");
        RecyclerView list = shop.viewBinding.magicRecy;
        SmartRefreshLayout layout = shop.viewBinding.refreshLayout;
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 20);
        // The failed load-more must not advance the page, so the next pull fetches page 2 again.
        TestSupport.pullFailing(layout, layout::autoLoadMore);
        TestSupport.pull(layout, layout::autoLoadMore); // page 2 again
        assertEquals(total, list.getAdapter().getItemCount());
        // The refresh icon reloads from page 1, so the count drops back to one page of 20.
        shop.viewBinding.refIma.performClick();
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 20);
    }

    // ---------------------------------------------------------------- scan, charge and pay

    @Test
    public void scanChargeUnpaidCheckAndCancel() throws Exception {
        String phone = "13910000101";
        // The customer logs in before the merchant, whose login then owns the shared preferences.
        customer(phone);
        String userId = SPStaticUtils.getString("userId");
        ShopActivity shop = shop("haitian01");
        showCode(userId);
        MoneyActivity money = start(MoneyActivity.class, scan(shop)).get();
        assertEquals(shop.viewBinding.nameTv.getText().toString(), money.viewBinding.nameTv.getText().toString());

        // Pressing 8 twice enters 88, which the payment screen shows as "¥ 88.0".
        money.viewBinding.t8.performClick();
        money.viewBinding.t8.performClick();
        money.viewBinding.okTv.performClick();
        // Waits for both the merchant's waiting message and the payment screen being started.
        TestSupport.waitFor(() -> "用户正在支付...".equals(dialogText(money))
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ActivityController<PlayActivity> pay = start(PlayActivity.class, next(PlayActivity.class));
        PlayActivity play = pay.get();
        assertEquals("¥ 88.0", play.viewBinding.jineTv.getText().toString());

        // Pressing pay creates the order, and waitForOrder holds until its number is known.
        play.viewBinding.okBtn.performClick();
        waitForOrder(play);
        // While requests fail, the result query on resume errors; finally turns failures off
        // again, so later calls and tests are unaffected even if the wait times out.
        Backend.failRequests(true);
        try {
            pay.pause().resume(); // the result query fails: its message shows, then the dialog closes
            TestSupport.waitFor(() -> "获取结果异常".equals(dialogText(play)));
        } finally {
            Backend.failRequests(false);
        }
        TestSupport.waitFor(() -> {
            // Advances the main looper by 100 ms on each poll, so the delayed dismissal of the
            // error dialog can run.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return dialogText(play) == null;
        });
        pay.pause().resume(); // back from the WeChat app (not installed here)
        TestSupport.waitFor(() -> "支付取消".equals(dialogText(play)));
        // Nothing marked the order paid, so its status code is still "0".
        assertEquals("0", latestOrder(userId).getString("orderStatus"));

        play.viewBinding.backIma.performClick();
        // Backing out of the payment screen tells the merchant's screen, which shows its message,
        // while the payment screen finishes.
        TestSupport.waitFor(() -> "用户取消支付!".equals(dialogText(money)));
        assertTrue(play.isFinishing());
        TestSupport.waitFor(() -> dialogText(money) == null); // closed after 1.5 s; the charge stays open
        assertFalse(money.isFinishing());
    }

    @Test
    public void paidChargeReachesTheMerchantAndItsList() throws Exception {
        customer("13910000102");
        String userId = SPStaticUtils.getString("userId");
        ShopActivity shop = shop("haitian01");
        TestSupport.waitFor(() -> shop.viewBinding.magicRecy.getAdapter().getItemCount() > 0);
        int before = shop.viewBinding.magicRecy.getAdapter().getItemCount();
        showCode(userId);
        Intent charge = scan(shop);
        MoneyActivity money = start(MoneyActivity.class, charge).get();
        // Pressing 5 then 0 enters 50 for this charge.
        money.viewBinding.t5.performClick();
        money.viewBinding.t0.performClick();
        money.viewBinding.okTv.performClick();
        TestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ActivityController<PlayActivity> pay = start(PlayActivity.class, next(PlayActivity.class));
        PlayActivity play = pay.get();

        play.viewBinding.okBtn.performClick();
        String order = waitForOrder(play);
        pay.pause(); // in the WeChat app, where the payment service confirms it
        assertTrue(Backend.markPaid(order));
        pay.resume();
        // On resume the result query finds the order paid; the merchant's screen shows success and
        // finishes.
        TestSupport.waitFor(() -> "支付成功!".equals(dialogText(money)));
        TestSupport.waitFor(money::isFinishing);
        assertTrue(play.isFinishing());
        // Passing the charge screen's result code back to the shop makes it reload its list, which
        // then holds one more order.
        shadowOf(shop).receiveResult(charge, shadowOf(money).getResultCode(), null);
        TestSupport.waitFor(() -> shop.viewBinding.magicRecy.getAdapter().getItemCount() == before + 1);
    }

    @Test
    public void keypadKeepsTwoDecimals() {
        Intent charge = new Intent(RuntimeEnvironment.getApplication(), MoneyActivity.class)
                .putExtra("codedContent", "{\"mqttTopic\":\"elite_13800000001\"}").putExtra("name", "海天渔港");
        MoneyActivity money = start(MoneyActivity.class, charge).get();
        money.viewBinding.dianTv.performClick();
        money.viewBinding.t1.performClick();
        money.viewBinding.t2.performClick();
        // The dot first gives "0.", then 1 and 2 fill the two decimal places and the 3 is dropped,
        // leaving "0.12".
        money.viewBinding.t3.performClick();
        assertEquals("0.12", money.viewBinding.countTv.getText().toString());
        // Delete removes the last digit, turning "0.12" into "0.1".
        money.viewBinding.deleteTv.performClick();
        assertEquals("0.1", money.viewBinding.countTv.getText().toString());
        money.viewBinding.clearTv.performClick();
        // After clearing, confirming an empty amount is refused with a toast.
        money.viewBinding.okTv.performClick();
        assertEquals("请输入消费金额", TestSupport.toast());
    }

    @Test
    public void weChatPayErrorClosesItsResultScreen() {
        WXPayEntryActivity entry = start(WXPayEntryActivity.class, new Intent()).get();
        // One PayResp is reused: the common error code and then the denied code must each finish a
        // fresh result screen.
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_COMM;
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        WXPayEntryActivity denied = start(WXPayEntryActivity.class, new Intent()).get();
        resp.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        denied.onResp(resp);
        assertTrue(denied.isFinishing());
    }

    // ---------------------------------------------------------------- MQTT

    /** Collects what the MQTT clients post on the bus. */
    public static class Posts {
        /**
         * A copy-on-write list, because bus events may be posted from MQTT threads while the test
         * thread reads its size.
         */
        final List<String> got = new CopyOnWriteArrayList<>();
        /**
         * Counts the messages this instance has published, so each carries a new number and a
         * repeated delivery shows up as a repeated value.
         */
        private int sent;

        @Subscribe
        public void on(JSONObject json) {
            // Records the number the message carries; optString yields an empty string when it is
            // missing.
            got.add(json.optString("n"));
        }

        /** Publishes numbered messages to topic through client until count posts have arrived. */
        void receive(MQttUtils client, String topic, int count) {
            // Registered before the first publish, so no reply can arrive unseen.
            EventBus.getDefault().register(this);
            try {
                TestSupport.waitFor(() -> {
                    // One new message per poll, so a client that subscribes late still gets one of
                    // the later messages.
                    client.publishMsg(topic, "{\"n\":\"" + (++sent) + "\"}");
                    return got.size() >= count;
                });
                long settled = System.currentTimeMillis() + 300; // the screens on the bus get the last ones too
                TestSupport.waitFor(() -> System.currentTimeMillis() > settled);
            } finally {
                // Unregistered in finally, so a failed wait leaves no subscriber on the default
                // bus for later tests.
                EventBus.getDefault().unregister(this);
            }
        }
    }

    @Test
    public void shopSetUpAgainGetsEachMessageOnce() {
        shop("haitian01");
        // A second shop screen is set up on the same shared client.
        start(ShopActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class)); // set up again
        Posts posts = new Posts();
        posts.receive(MQttUtils.getInstance(), "haitian01", 30); // long enough for the new client to have subscribed
        // Every message carries a distinct number, so a set smaller than the list means some
        // message arrived twice.
        assertEquals(posts.got.size(), new HashSet<>(posts.got).size());
    }

    @Test
    public void mqttSetUpDoesNotWaitForASilentBroker() throws Exception {
        // Port 0 lets the system pick any free port for the socket.
        try (ServerSocket silent = new ServerSocket(0)) { // takes the connection, never answers it
            MQttUtils client = new MQttUtils();
            // Points this client at the socket that accepts but never answers.
            client.SERVER_ADDRESS = "tcp://127.0.0.1:" + silent.getLocalPort();
            Thread setUp = new Thread(() -> client.init("haitian01"));
            // A daemon thread, so an init that blocks cannot keep the JVM alive.
            setUp.setDaemon(true);
            setUp.start();
            // Gives init five seconds to return.
            setUp.join(5000);
            assertFalse(setUp.isAlive()); // init has returned; the connection is still being made
            client.disconnect();
        }
    }

    // ---------------------------------------------------------------- refunds

    @Test
    public void merchantRefundsPartOfAnOrder() throws Exception {
        String userId = refundAsked("13910000103");
        ShopActivity shop = shop("haitian01");
        RecyclerView list = shop.viewBinding.magicRecy;
        // Waits until the first row has a view holder, so its item can be clicked.
        TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemLin).performClick();
        ShopTailActivity tail = start(ShopTailActivity.class, next(ShopTailActivity.class)).get();
        TestSupport.waitFor(() -> "商家处理中".contentEquals(tail.viewBinding.orderStatusTv.getText()));
        assertEquals(latestOrder(userId).getString("orderNo"), tail.viewBinding.orderNumber.getText().toString());

        // The refund is set to 30.5 and submitted, which refunds only part of the order.
        tail.viewBinding.refundCost.rightTv.performClick();
        tail.viewBinding.refundCost.refundAmount.setText("30.5");
        tail.viewBinding.actionSubmit.performClick();
        TestSupport.waitFor(tail::isFinishing);
        JSONObject order = latestOrder(userId); // the customer's list
        assertEquals("9", order.getString("orderStatus"));
        // refundAmount is a double, so it is compared with a tolerance of 0.001.
        assertEquals(30.5, order.getDouble("refundAmount"), 0.001);
    }

    @Test
    public void refundAbovePriceIsRefusedAndTheMerchantRefuses() throws Exception {
        String userId = refundAsked("13910000104");
        // The order is read before the merchant logs in, since the detail intent needs its id.
        JSONObject order = latestOrder(userId);
        TestSupport.merchantLogin("haitian01", "123456");
        TestSupport.waitFor(() -> SPStaticUtils.getInt("type") == 2);
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), ShopTailActivity.class)
                .putExtra("id", order.getLong("id")); // as the shop's list builds it
        ShopTailActivity tail = start(ShopTailActivity.class, detail).get();
        TestSupport.waitFor(() -> "商家处理中".contentEquals(tail.viewBinding.orderStatusTv.getText()));

        tail.viewBinding.refundCost.rightTv.performClick();
        tail.viewBinding.refundCost.refundAmount.setText(
                BigDecimal.valueOf(order.getDouble("price")).add(new BigDecimal("0.01")).toPlainString());
        tail.viewBinding.actionSubmit.performClick();
        assertEquals("退款金额已超过当前订单支付金额", TestSupport.toast());
        assertFalse(tail.isFinishing());
        // The refused amount leaves the order's status code at "4".
        assertEquals("4", latestOrder(userId).getString("orderStatus"));

        tail.viewBinding.actionRefuse.performClick();
        TestSupport.waitFor(tail::isFinishing);
        // Refusing the refund moves the status code to "6".
        assertEquals("6", latestOrder(userId).getString("orderStatus"));
    }
}
