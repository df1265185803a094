package com.zb.elite.ui;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zb.elite.R;
import com.zb.elite.ui.fragment.shop.PlayActivity;
import com.zb.elite.ui.net.MQttUtils;
import com.zb.elite.ui.utils.SysUtilsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * The user's main screen: MainFragment with its four tabs. The user's phone is its MQTT topic, on
 * which a merchant's charge arrives and opens PlayActivity.
 */
public class MainActivity extends SupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, MainFragment.newInstance());
        }
        EventBus.getDefault().register(this);
        MQttUtils.getInstance().init(SPStaticUtils.getString("user_phone"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(JSONObject json) {
        // the pay details that /pay/preRenderPay sends to this user's topic
        if (json.has("merchantTopic") && json.has("amount")) {
            SysUtilsKt.setGloaleJson(json);
            startActivity(new Intent(this, PlayActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
