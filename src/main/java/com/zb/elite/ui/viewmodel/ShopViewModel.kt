/*
 * Runs a merchant home screen: `bindBinding` and `bindContext` supply the `ActivityShopBinding`
 * and `Activity`, and both must run before `initView`, because those fields are lateinit.
 * `initView` wires the record list, pull-to-refresh, QR scanner, logout and reload controls, then
 * starts the first loads. `loadBase` fetches consumption records one page at a time into
 * `dataList` and the adapter, steered by the shared `page` counter. `loadDetail` fills the header
 * labels and `shopName`. Both requests are keyed by the `merchantId` stored through
 * `SPStaticUtils`, and `refresh` restarts both from page 1.
 */
package com.zb.elite.ui.viewmodel

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zb.elite.R
import com.zb.elite.databinding.ActivityShopBinding
import com.zb.elite.dialog.ExitDialog
import com.zb.elite.ui.activity.LoginActivity
import com.zb.elite.ui.adapter.ShopAdapter
import com.zb.elite.ui.data.ShopHomeBean
import com.zb.elite.ui.listener.OnAnyListener
import com.zb.elite.ui.net.RequestService
import com.zb.elite.ui.net.request.ObjectLoader
import com.zb.elite.ui.net.request.RetrofitServiceManager
import com.zb.elite.ui.qrcode.bean.ZxingConfig
import com.zb.elite.ui.qrcode.utils.CaptureActivity
import com.zb.elite.utils.QMUIStatusBarHelper
import io.reactivex.rxkotlin.subscribeBy
import java.math.BigDecimal
import java.math.RoundingMode
import org.json.JSONObject

class ShopViewModel : BaseViewModel() {

    lateinit var context: Activity
    private lateinit var binding: ActivityShopBinding
    private var shopId = 0
    /**
     * The page number starts at 1 and is shared by the refresh listeners, the reload button and
     * `loadBase`; `loadBase` reads it when it builds the request and again when results arrive.
     */
    private var page = 1
    private lateinit var adapter : ShopAdapter
    /**
     * Page 1 results replace this reference, and later pages are appended to it.
     */
    private var dataList : ArrayList<ShopHomeBean> = arrayListOf()
    private lateinit var ani : ObjectAnimator
    private var shopName = ""

    fun initView(){

        // Makes the `lines` view as tall as the status bar plus 10dp, so the content below it
        // starts under the status bar.
        binding.lines.layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(context)+ SizeUtils.dp2px(10f)

        adapter = ShopAdapter(context)
        adapter.setEmptyLayout(R.layout.find_no_data)
        // The adapter is handed the list again after every load, because a page 1 result swaps in
        // a new `dataList` instance.
        adapter.setData(dataList)
        binding.magicRecy.layoutManager = LinearLayoutManager(context)
        binding.magicRecy.adapter = adapter

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(context))

        binding.refreshLayout.setOnLoadMoreListener {
            // `page` is advanced before the request, and `loadBase`'s error handler steps it back
            // if the request fails.
            page++
            loadBase()
        }
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadBase()
        }

        binding.saomiaoLin.setOnClickListener {
            // The scanner is opened only when the CAMERA permission is granted; a refusal only
            // shows a toast.
            val rxPermission = RxPermissions(context)
            rxPermission.request(Manifest.permission.CAMERA)
                .subscribe { granted ->
                    if (!granted) {
                        ToastUtils.showShort("请打开相机权限后扫码")
                    } else {
                        val intent = Intent(context, CaptureActivity::class.java)
                        val config = ZxingConfig()
                        config.isPlayBeep = true //扫描成功的「哔哔」声
                        config.isShowbottomLayout = false //扫码后是否选择二维码图片和手电筒
                        config.isShake = true //扫描成功后震动
                        config.isDecodeBarCode = true //是否扫描条形码
                        config.reactColor = R.color.lvses //设置扫描框四个角的颜色
                        config.frameLineColor = R.color.qmui_config_color_50_white //设置扫描框边框颜色
                        config.scanLineColor = R.color.lvses //设置扫描线的颜色
                        config.isFullScreenScan = true //是否全屏扫描
                        // shopName stays empty until loadDetail has succeeded at least once.
                        intent.putExtra("name",shopName)
                        intent.putExtra("zxingConfig", config)
                        // The scanner's result returns to this activity's `onActivityResult` with
                        // request code 12001.
                        context.startActivityForResult(intent, 12001)
                        context.overridePendingTransition(R.anim.reght_in, R.anim.left_out)
                    }

                }
        }
        binding.backIma.setOnClickListener {
            val listener = object : OnAnyListener {
                override fun onOkSuccess() {
                    // Logging out clears the default `SPUtils` store and the `SPStaticUtils`
                    // store, then writes `GUIDE` as false again after the wipe.
                    SPUtils.getInstance().clear(true)
                    SPStaticUtils.clear()
                    SPStaticUtils.put("GUIDE", false)
                    // All open activities are finished before `LoginActivity` starts, so it is
                    // left as the only screen.
                    ActivityUtils.finishAllActivities()
                    ActivityUtils.startActivity(Intent(context, LoginActivity::class.java))
                }
            }
            val backDialog = ExitDialog(context, listener)
            backDialog.show()

        }
        binding.refIma.setOnClickListener {
            // A new animator is built on each tap. A repeat count of 2 means three 360° turns,
            // which takes 1.5 s in total.
            ani = ObjectAnimator.ofFloat(binding.refIma, "rotation", 0f, 360f)
            ani.setDuration(500) //设置动画时间
            ani.setRepeatCount(2) //设置动画重复次数
            ani.start() //启动动画。
            // Reloads from page 1, which replaces the list.
            page = 1
            loadBase()
            loadDetail()
        }
        loadBase()
        loadDetail()
    }

    private fun loadBase(){
        // The request sends `pageNum` = `page`, a fixed `pageSize` of 20 and the merchant id under
        // `articleId`.
        val map = HashMap<String,Any>()
        map["pageNum"] = page
        map["pageSize"] = 20
        map["articleId"] = SPStaticUtils.getLong("merchantId")
        val observable = RetrofitServiceManager.getInstance().create(
            RequestService::class.java
        ).selectShopHomeConsumption(map)

        ObjectLoader.observe(observable).subscribeBy(
            onError = {
                it.printStackTrace()
                // A failed load-more gives its page back, so the next pull asks for it again.
                if (page > 1) page--
                binding.refreshLayout.finishRefresh(false)
                binding.refreshLayout.finishLoadMore(false)
            },
            onNext = {
                Log.i("ShopHomeMsg", GsonUtils.toJson(it.rows))
                if (it.rows!=null) {
                    // On page 1 the server's `rows` list becomes `dataList` itself, so later pages
                    // are appended to that same list.
                    if (page == 1) {
                        dataList = it.rows
                    } else {
                        dataList.addAll(it.rows)
                    }
                    adapter.setData(dataList)
                }else{
                    // When `rows` is null, page 1 clears the list, while a later page leaves it
                    // unchanged, since nothing is added.
                    if (page == 1) {
                        dataList = arrayListOf()
                    } else {
                        dataList.addAll(arrayListOf())
                    }
                    adapter.setData(dataList)
                }
                binding.refreshLayout.finishRefresh(true)
                binding.refreshLayout.finishLoadMore(true)
            }
        )
    }
    /**
     * Loads the merchant header. A network error is only logged, and a response with a code other
     * than 0 leaves the header unchanged.
     */
    private fun loadDetail(){
        val map = HashMap<String,Any>()
        // The same stored `merchantId` is sent here under the key `id`.
        map["id"] = SPStaticUtils.getLong("merchantId")
        val observable = RetrofitServiceManager.getInstance().create(
            RequestService::class.java
        ).selectShopTail(map)

        ObjectLoader.observe(observable).subscribeBy(
            onError = {
                it.printStackTrace()
            },
            onNext = {
                try {
                    Log.i("MerchantsMsg", GsonUtils.toJson(it.data))
                    if (it.code == 0) {
                        // The `data` object is converted back to JSON and parsed into a
                        // `JSONObject`, so fields are read by name. A missing string field reads
                        // as "" through `optString`.
                        val shop = JSONObject(GsonUtils.toJson(it.data))
                        Glide.with(context).load(shop.optString("avatar"))
                            .into(binding.topBackIma)
                        Glide.with(context).load(shop.optString("avatar"))
                            .into(binding.srcIma)
                        // The name and `shopName` are set before the money labels, so they keep
                        // their values even if `formatMoney` throws on a later field.
                        binding.nameTv.text = shop.optString("merchant")
                        shopName = shop.optString("merchant")
                        binding.messageTv.text = "青岛本地商家，欢迎您"
                        // Each limit is read as a double and its `toString` text is passed to
                        // `formatMoney`, for example 500.0 becomes "500.0" and then "￥500.00".
                        binding.zongTv.text = formatMoney(shop.optDouble("total_limit").toString())
                        binding.shengyuTv.text = formatMoney(shop.optDouble("actual_limit").toString())
                        binding.xiaofeiTv.text = formatMoney(shop.optDouble("consume_limit").toString())
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        )
    }

    /**
     * Does the same reload as the reload button, without the spin animation, and can be called
     * from outside the view model.
     */
    fun refresh(){
        page = 1
        loadBase()
        loadDetail()
    }

    /**
     * Amounts arrive as Double strings, so "12.345" becomes "￥12.35" (HALF_UP) and "1.0E7" becomes
     * "￥10000000.00". A missing field gives NaN from optDouble; "NaN" makes BigDecimal throw, and
     * the catch in loadDetail leaves the remaining labels unset.
     */
    fun formatMoney(money: String): String {
        // `BigDecimal` is built from the string rather than the double, so the digits printed by
        // `toString` are the ones rounded.
        val bd = BigDecimal(money)
        val bd1 = bd.setScale(2, RoundingMode.HALF_UP)
        return "￥" + bd1.toPlainString()
    }
    override fun bindBinding(binding: ViewBinding) {
        // The cast throws `ClassCastException` if any other binding type is passed.
        this.binding = binding as ActivityShopBinding
    }

    override fun bindContext(context: Context) {
        // The context must be an `Activity`, since `initView` uses it for `startActivityForResult`
        // and transitions, and a non-Activity context makes this cast throw.
        this.context = context as Activity
    }
}
