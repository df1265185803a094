/*
 * Drives a shop detail screen: it wires click handlers on the screen's buttons, fetches the
 * article detail for the intent's "id" and fills the views, and toggles the favorite state with a
 * second request. bindContext and bindBinding must run first because both fields are lateinit.
 * initView must run before the detail response arrives, since that response writes to the adapter
 * initView creates. The fetched ShopDetailBean is shared state: the share, favorite and navigation
 * handlers read it and only show a toast until it is loaded, and collectShop keeps its delFlag and
 * the favorite icon in step after each successful request.
 */
package com.zb.elite.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb
import com.youth.banner.indicator.CircleIndicator
import com.zb.elite.R
import com.zb.elite.databinding.ActivityShopDetailLayoutBinding
import com.zb.elite.ui.activity.sip.MerchantsDetailActivity
import com.zb.elite.ui.activity.sip.OnlineActivity
import com.zb.elite.ui.adapter.PicAdapter
import com.zb.elite.ui.data.ShopDetailBean
import com.zb.elite.ui.net.RequestService
import com.zb.elite.ui.net.request.ObjectLoader
import com.zb.elite.ui.net.request.RetrofitServiceManager
import com.zb.elite.ui.utils.ImageNetAdapterRound
import com.zb.elite.ui.utils.LinearLayoutManagers
import com.zb.elite.ui.utils.dialog.PhoneDialog
import com.zb.elite.utils.QMUIStatusBarHelper
import io.reactivex.rxkotlin.subscribeBy

class ShopDetailViewModel : BaseViewModel() {

    /**
     * Set only by bindContext; used for the status bar height, finishing the screen, dialogs,
     * Glide and reading the launch intent's "id".
     */
    private lateinit var context: Activity
    internal lateinit var binding: ActivityShopDetailLayoutBinding
    private lateinit var adapter: PicAdapter
    /**
     * Starts empty, so the adapter shows the no_data layout until loadData replaces the list with
     * the first detail entry's pictures.
     */
    private var picUrlList: ArrayList<String> = ArrayList()
    /**
     * Stays null until a response with code 0 arrives; each click handler checks it with
     * ObjectUtils.isEmpty before dereferencing it with !!.
     */
    internal var shopDetailBean: ShopDetailBean? = null

    fun initView() {
        // Sizes the spacer view to the status bar height so the content below it is not drawn
        // under the status bar.
        binding.lines.layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(context)

        adapter = PicAdapter(context)
        adapter.setData(picUrlList)
        adapter.setEmptyLayout(R.layout.no_data)
        binding.scrollView.isNestedScrollingEnabled = false
        binding.picView.layoutManager = LinearLayoutManagers(context)
        binding.picView.adapter = adapter

        binding.backIma.setOnClickListener {
            context.finish()
        }
        //分享
        binding.shareLin.setOnClickListener {
            if (!ObjectUtils.isEmpty(shopDetailBean)) {
                // The shared link uses the bean's url, its title and its merchant name as the
                // description.
                val web = UMWeb(shopDetailBean!!.url)//连接地址
                web.title = shopDetailBean!!.title//标题
                web.description = shopDetailBean!!.merchant//描述
                ShareAction(context)
                    .withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                    .setCallback(object : UMShareListener {
                        override fun onStart(share_media: SHARE_MEDIA) {

                        }

                        override fun onResult(share_media: SHARE_MEDIA) {

                        }

                        override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {

                        }

                        override fun onCancel(share_media: SHARE_MEDIA) {

                        }

                    })
                    .open()
            } else {
                ToastUtils.showShort("分享数据暂未获取到")
            }
        }
        //收藏
        binding.shoucangLin.setOnClickListener {
            if (!ObjectUtils.isEmpty(shopDetailBean)) {
                // A delFlag of "0" sends action 0, and any other value sends 2; a successful
                // request then flips delFlag, so the next tap sends the other action.
                if (shopDetailBean!!.delFlag == "0") {
                    collectShop(0)
                } else {
                    collectShop(2)
                }
            } else {
                ToastUtils.showShort("数据暂未加载")
            }
        }

        binding.onlineLin.setOnClickListener {
            if (!detailLoaded()) return@setOnClickListener
            val intent = Intent(context, OnlineActivity::class.java)
            intent.putExtra("id", shopDetailBean!!.id)
            // Passes the title view's text, which loadData fills with the merchant name, so it
            // matches the title that shopInfoLin sends once the detail is loaded.
            intent.putExtra("title", binding.titleTv.text.toString())
            ActivityUtils.startActivity(intent)
        }

        //拨打电话
        binding.phoneLin.setOnClickListener {
            if (!detailLoaded()) return@setOnClickListener
            val phone = shopDetailBean!!.phone
            val dialog = PhoneDialog(context, phone)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }

        //点击店详情界面
        binding.shopInfoLin.setOnClickListener {
            if (!detailLoaded()) return@setOnClickListener
            val intent = Intent(context, MerchantsDetailActivity::class.java)
            intent.putExtra("id", shopDetailBean!!.id)
            intent.putExtra("title", shopDetailBean!!.merchant)
            ActivityUtils.startActivity(intent)
        }
    }

    /** Like share and favorite, reserve, phone and shop info need the loaded detail; before that only a toast shows. */
    private fun detailLoaded(): Boolean {
        val loaded = !ObjectUtils.isEmpty(shopDetailBean)
        if (!loaded) ToastUtils.showShort("数据暂未加载")
        return loaded
    }

    fun loadData() {
        val map = HashMap<String, Any>()
        // A missing "id" extra sends 0; collectShop reads the same extra instead of
        // shopDetailBean.id.
        map["id"] = context.intent.getLongExtra("id", 0)
        map["userId"] = SPStaticUtils.getString("userId")
        val observable = RetrofitServiceManager.getInstance().create(RequestService::class.java)
            .selectFindArticleDetail(map)

        ObjectLoader.observe(observable).subscribeBy(

            onError = {
                //error事件的回调
                it.printStackTrace()
            },
            onNext = {
                try {
                    // A non-zero code is dropped without a message, unlike collectShop, which
                    // toasts it.msg.
                    if (it.code == 0) {
                        // Stored before any view is touched, so the click handlers work even if a
                        // later line in this block throws.
                        shopDetailBean = it.data
                        val bannerAdapter = ImageNetAdapterRound(it.data.picList)
                        binding.bannerView.setAdapter(bannerAdapter)
                            .setIndicator(CircleIndicator(context))
                            .isAutoLoop(true)
                        binding.jineTv.text = "￥" + it.data.price.toInt().toString()
                        binding.nameTv.text = it.data.merchant
                        binding.titleTv.text = it.data.merchant
                        binding.typeTv.text = it.data.integral
                        binding.nameMsgTv.text = it.data.address
                        // Both list[0] and picList[0] below need non-empty lists; an exception
                        // from them is caught below, and views after the failing line keep their
                        // earlier content.
                        binding.messageTv.text = it.data.list[0].content
                        picUrlList = it.data.list[0].picList
                        adapter.setData(picUrlList)
                        // Uses the same pairing as collectShop: "0" shows shoucangs_1, the icon
                        // set after a cancel, and any other value shows shoucangs2, the icon set
                        // after a favorite.
                        if (it.data.delFlag == "0") {
                            binding.shoucangIma.setImageResource(R.mipmap.shoucangs_1)
                        } else {
                            binding.shoucangIma.setImageResource(R.mipmap.shoucangs2)
                        }
                        binding.shanghuNameTV.text = it.data.title
                        binding.shanghuAdressTV.text = it.data.address
                        binding.shanghuPhoneTV.text = it.data.phone
                        val builder =
                            Glide.with(context).load(it.data.picList[0]).diskCacheStrategy(
                                DiskCacheStrategy.RESOURCE
                            ).apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                        builder.into(binding.shanghuBigIma)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        )
    }

    /**
     * 收藏或取消收藏
     *
     * @param action 0 为收藏，其他为取消收藏
     */
    fun collectShop(action: Int) {
        // Example: with delFlag "0", action 0 is sent; on success the icon becomes shoucangs2 and
        // delFlag "2", and the next tap sends 2, which restores shoucangs_1 and delFlag "0".
        val map = HashMap<String, Any>()
        map["articleId"] = context.intent.getLongExtra("id", 0)
        // The action value is sent as the server's delFlag, while the local flag is set to "2" or
        // "0" afterwards.
        map["delFlag"] = action
        map["userId"] = SPStaticUtils.getString("userId")
        val observable = RetrofitServiceManager.getInstance().create(RequestService::class.java)
            .insertFavorites(map)

        ObjectLoader.observe(observable).subscribeBy(

            onError = {
                //error事件的回调
                it.printStackTrace()
            },
            onNext = {
                try {
                    if (it.code == 0) {
                        when (action) {
                            0 -> {
                                binding.shoucangIma.setImageResource(R.mipmap.shoucangs2)
                                ToastUtils.showShort("收藏成功")
                            }
                            else -> {
                                binding.shoucangIma.setImageResource(R.mipmap.shoucangs_1)
                                ToastUtils.showShort("已取消收藏")
                            }
                        }
                        // The local flag changes only when code is 0, so a failed or rejected
                        // request leaves both the icon and the flag as they were.
                        if (!ObjectUtils.isEmpty(shopDetailBean)) {
                            if (action == 0) {
                                shopDetailBean!!.delFlag = "2"
                            } else {
                                shopDetailBean!!.delFlag = "0"
                            }
                        }
                    }else{
                        // Shows the server's message when the request is rejected.
                        ToastUtils.showShort(it.msg)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        )
    }

    override fun bindContext(context: Context) {
        // The cast throws ClassCastException if the context passed in is not an Activity.
        this.context = context as Activity
    }

    override fun bindBinding(binding: ViewBinding) {
        // Any binding of another type fails this cast, so only this screen's layout binding can be
        // bound.
        this.binding = binding as ActivityShopDetailLayoutBinding
    }
}
