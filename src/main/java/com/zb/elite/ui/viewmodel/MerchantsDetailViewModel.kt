/*
 * Drives a merchant detail screen: bindContext and bindBinding supply the Activity and its view
 * binding, initView wires the adapters and listeners, and loadData then requests the merchant
 * details and fills the views. Recommended goods are held in dataListAll and copied into the shown
 * dataList three at a time by addSuggestItems. The first batch is triggered by message 999, posted
 * to the handler after a successful response, and later batches by the "more" button. Both binds
 * must come before initView, and initView must come before loadData, because the handler and
 * adapters are created there.
 */
package com.zb.elite.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.youth.banner.indicator.CircleIndicator
import com.zb.elite.R
import com.zb.elite.databinding.ActivityMerchantsTetailLayoutBinding
import com.zb.elite.ui.adapter.PicAdapter
import com.zb.elite.ui.adapter.TuiJianAdapter
import com.zb.elite.ui.data.MerchantGoodsBean
import com.zb.elite.ui.net.RequestService
import com.zb.elite.ui.net.request.ObjectLoader
import com.zb.elite.ui.net.request.RetrofitServiceManager
import com.zb.elite.ui.utils.BAR_HEIGHT
import com.zb.elite.ui.utils.ImageNetAdapterRound
import com.zb.elite.ui.utils.LinearLayoutManagers
import com.zb.elite.ui.utils.tagBackgrounds
import com.zb.elite.ui.utils.changeAlpha
import com.zb.elite.ui.utils.dialog.PhoneDialog
import com.zb.elite.utils.ImgUtil
import com.zb.elite.utils.MapUtil
import com.zb.elite.utils.QMUIStatusBarHelper
import com.zb.elite.utils.TouchUtil
import io.reactivex.rxkotlin.subscribeBy
import java.math.BigDecimal
import java.math.RoundingMode

class MerchantsDetailViewModel : BaseViewModel(), Handler.Callback {
    private lateinit var context: Activity
    private lateinit var binding: ActivityMerchantsTetailLayoutBinding

    private lateinit var adapter: TuiJianAdapter
    private val dataList = ArrayList<MerchantGoodsBean>()
    private var dataListAll = ArrayList<MerchantGoodsBean>()
    private lateinit var picAdapter: PicAdapter
    private var picUrlList = ArrayList<String>()

    private var handler: Handler? = null

    fun initView() {
        // The spacer takes the status bar's height so the title row sits below the system bar.
        binding.lines.layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(context)
        binding.titleTv.text = context.intent.getStringExtra("title")

        // Throws if the calling thread has no Looper; handleMessage then runs on this thread's
        // queue.
        handler = Handler(Looper.myLooper()!!, this)

        adapter = TuiJianAdapter(context)
        adapter.setEmptyLayout(R.layout.no_data)
        // The adapter gets the same dataList instance that addSuggestItems later grows in place.
        adapter.setData(dataList)
        // Nested scrolling is off so the list moves with the outer scroll view instead of
        // scrolling on its own.
        binding.rView.isNestedScrollingEnabled = false
        binding.rView.layoutManager = LinearLayoutManagers(context)
        binding.rView.adapter = adapter
        binding.more.setOnClickListener {
            // Taps that come too quickly after the previous one are ignored, so one burst of taps
            // reveals one batch.
            if (!TouchUtil.isFastTouch()) {
                addSuggestItems()
            }
        }

        picAdapter = PicAdapter(context)
        picAdapter.setData(picUrlList)
        picAdapter.setEmptyLayout(R.layout.no_data)
        binding.picView.layoutManager = LinearLayoutManagers(context)
        binding.picView.adapter = picAdapter

        binding.backIma.setOnClickListener {
            context.finish()
        }

        binding.scroView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY >= 250) {
                binding.backIma.setImageResource(R.mipmap.bks_1)
                binding.shoucangIma.setImageResource(R.mipmap.shoucangs_1)
                binding.fenxiangIma.setImageResource(R.mipmap.fenxiangs_1)
            } else {
                binding.backIma.setImageResource(R.mipmap.bks)
                binding.shoucangIma.setImageResource(R.mipmap.shoucangs)
                binding.fenxiangIma.setImageResource(R.mipmap.fenxiangs)
            }
            Log.i("MMMMM", "$scrollY       $BAR_HEIGHT")
            // Fade the title bar in while scrolling through the first bar height; past it the bar is
            // opaque, also when one fling jumps across it
            val fraction = Math.min(Math.abs(scrollY * 1f) / BAR_HEIGHT, 1f)
            // The bar and the status spacer get the same alpha, so they fade in as one block.
            binding.titleFra.setBackgroundColor(changeAlpha(context.resources.getColor(R.color.white), fraction))
            binding.lines.setBackgroundColor(changeAlpha(context.resources.getColor(R.color.white), fraction))
        }
        binding.phoneLin.setOnClickListener {
            // phone stays empty until a successful load, so a tap before that only shows the
            // toast.
            if (!StringUtils.isEmpty(phone)) {
                val dialog = PhoneDialog(context, phone)
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            } else {
                ToastUtils.showShort("商家号码不能为空")
            }
        }
        binding.addressLayout.setOnClickListener {
            // address is sent as is, including an empty string if details have not loaded yet.
            MapUtil.startGaoDeNavi(context, address)
        }
    }

    var phone = ""
    var address = ""
    fun loadData() {
        Log.i("MMMMMMMMMWDWW","ID   "+context.intent.getLongExtra("id",0))
        Log.i("MMMMMMMMMWDWW","userId    "+SPStaticUtils.getString("userId"))

        val map = HashMap<String, Any>()
        // A missing "id" extra is sent as 0.
        map["id"] = context.intent.getLongExtra("id", 0)
        map["userId"] = SPStaticUtils.getString("userId")
        val observable = ObjectLoader.observe(
            RetrofitServiceManager.getInstance().create(RequestService::class.java).selectMerchantDetails(map)
        )
        // Errors are only printed; the screen keeps its initial contents.
        observable.subscribeBy(
            onError = {
                it.printStackTrace()
            },
            onNext = {
                try {
                    Log.i("MerchantsMsg", GsonUtils.toJson(it.data))
                    // Responses with any other code are ignored silently.
                    if (it.code == 0) {
                        val mediaList = it.data.picList
                        val bannerAdapter = ImageNetAdapterRound(mediaList) {
                            Log.d("TAG", "onIndex: do nothing")
                        }
                        binding.bannerView.setAdapter(bannerAdapter).setIndicator(CircleIndicator(context))
                        binding.bannerView.isAutoLoop(true)
                        // The photo viewer always opens at the first image, whatever banner page
                        // is showing.
                        binding.bannerCount.setOnClickListener { v ->
                            ImgUtil.startPhotoViewActivity(context, mediaList, 0)
                        }
                        binding.picNumTv.text = it.data.picList.size.toString()
                        if (it.data.introductionPicture != null && it.data.introductionPicture.size > 0) {
                            // The response list replaces picUrlList by reference and is handed to
                            // the adapter.
                            picUrlList = it.data.introductionPicture
                            picAdapter.setData(picUrlList)
                        } else {
                            binding.picView.visibility = View.GONE
                        }
                        binding.nameTv.text = it.data.merchant
                        binding.shanghuTimeTV.text = it.data.business
                        // The score is halved and rounded to one decimal with HALF_UP. For
                        // example, 9 becomes 4.5 and 7.5 becomes 3.75, shown as 3.8. Using
                        // toString first keeps float noise out of the BigDecimal.
                        val pingfen = BigDecimal(it.data.score.toString()).divide(BigDecimal("2"), 1, RoundingMode.HALF_UP)
                        binding.defineBar.rating = pingfen.toFloat()
                        binding.pingfensss.text = "" + pingfen.toPlainString()

                        // toInt drops the fraction, so a price of 58.9 shows as "￥58/人".
                        binding.perCost.text = "￥" + BigDecimal(it.data.price.toString()).toInt() + "/人"
                        phone = it.data.phone
                        binding.shanghuAdressTV.text = it.data.address
                        binding.vipNameTv.text = it.data.vlName
                        binding.vipMsgTv.text = it.data.vipZN
                        binding.adress2Tv.text = it.data.fullAddress
                        // Navigation uses the short address, not fullAddress.
                        address = it.data.address
                        binding.messageTv.text = it.data.introduction
                        if (it.data.merchantServicesList != null && it.data.merchantServicesList.size > 0) {
                            // index mirrors the repeat counter. Views are appended to linesLin
                            // without clearing it, so a second successful load would duplicate
                            // them.
                            var index = 0
                            repeat(it.data.merchantServicesList.size) { _ ->
                                val serviceView = View.inflate(context, R.layout.pingjia_item_layout, null)
                                val titleTv = serviceView.findViewById<TextView>(R.id.typeMTv)
                                val contentTv = serviceView.findViewById<TextView>(R.id.typeMsgTv)
                                titleTv.text = it.data.merchantServicesList[index].title
                                // Cycles through the first three backgrounds: items 0, 3, 6 share
                                // one. tagBackgrounds needs at least three entries.
                                titleTv.setBackgroundResource(tagBackgrounds[index%3])
                                contentTv.text = it.data.merchantServicesList[index].content
                                binding.linesLin.addView(serviceView)
                                index++
                            }
                        }

                        // dataList is not cleared here, so after a reload the reveal continues
                        // from the current shown count.
                        dataListAll = it.data.list
                        // Posting through the handler runs addSuggestItems on the handler's looper
                        // thread in a later pass of its queue, instead of inside this callback.
                        val msg = Message.obtain()
                        msg.what = 999
                        handler?.sendMessage(msg)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        )
    }

    /**
     * Only message 999 is consumed. Others return false and fall through to the Handler's default
     * handling.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == 999) {
            addSuggestItems()
            return true
        }
        return false
    }

    // Appends up to three more recommended items and hides "more" once all are shown
    private fun addSuggestItems() {
        // startIndex is the number already shown. Example: with 7 items and 0 shown, the first
        // call adds items 0–2 and leaves "more" visible. The second call adds 3–5. The third finds
        // 1 left, adds it and hides "more".
        var startIndex = dataList.size
        val lastSize = dataListAll.size - dataList.size
        if (lastSize > 0) {
            var noMore = false
            // When exactly three or fewer remain, they are all added and the button is hidden, so
            // it never leads to an empty batch.
            val addNum = if (lastSize <= 3) {
                noMore = true
                lastSize
            } else {
                3
            }
            val endIndex: Int = startIndex + addNum
            while (startIndex < endIndex) {
                dataList.add(dataListAll[startIndex])
                startIndex++
            }
            binding.more.visibility = if (noMore) View.GONE else View.VISIBLE
        } else {
            // An empty result, or a list that is already fully shown, hides the button and adds
            // nothing.
            binding.more.visibility = View.GONE
        }
        // The same list is passed again and the whole adapter is refreshed, not just the new
        // range.
        adapter.setData(dataList)
        adapter.notifyDataSetChanged()
        // Because the list does not scroll by itself, its container is re-laid out so it can grow
        // to the new item count.
        binding.layoutSuggest.requestLayout()
    }

    override fun bindContext(context: Context) {
        // A Context that is not an Activity fails here with ClassCastException.
        this.context = context as Activity
    }

    override fun bindBinding(binding: ViewBinding) {
        // Any other binding type fails the cast, so the screen must inflate
        // ActivityMerchantsTetailLayoutBinding.
        this.binding = binding as ActivityMerchantsTetailLayoutBinding
    }

}
