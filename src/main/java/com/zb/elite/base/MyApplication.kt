package com.zb.elite.base

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.lzy.okgo.OkGo
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class MyApplication : Application() {

    companion object {
        // WeChat API used for payment (PlayViewModel) and its result (WXPayEntryActivity); the
        // app id of each request comes with the order from the server. A lateinit
        // property is a static field for Java callers.
        lateinit var msgApi: IWXAPI
    }

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        OkGo.getInstance().init(this)
        msgApi = WXAPIFactory.createWXAPI(this, null)
    }
}
