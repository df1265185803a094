/*
 * Drives a list screen that pages through articles for one type id, with a sort panel, a tag
 * filter panel, a search box and a banner. bindContext and bindBinding must run first, since every
 * other method reads the lateinit context and binding. initView sets the default sort and then
 * loads. Later sort, tag and search actions write the shared fields page, tagSearchId and xuItem,
 * then trigger refreshTop, whose listener resets page to 1 and calls loadBase. startSearchAnim and
 * stopSearchAnim show and hide the overlay that holds the sort and filter panels.
 */
package com.zb.elite.ui.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import cn.bar.DoubleHeadedDragonBar
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.youth.banner.indicator.CircleIndicator
import com.zb.elite.R
import com.zb.elite.databinding.ActivityEarthLayoutBinding
import com.zb.elite.ui.adapter.PaiXuAdapter
import com.zb.elite.ui.adapter.TagAdapter
import com.zb.elite.ui.adapter.TopTagAdapter
import com.zb.elite.ui.adapter.YouAdapter
import com.zb.elite.ui.data.NativiBarItemBean
import com.zb.elite.ui.data.PaiXuBean
import com.zb.elite.ui.data.YouItemBean
import com.zb.elite.ui.listener.OnIndexListener
import com.zb.elite.ui.listener.OnPaiXuListener
import com.zb.elite.ui.listener.OnTagListener
import com.zb.elite.ui.listener.OnTagsListener
import com.zb.elite.ui.net.RequestService
import com.zb.elite.ui.net.request.ObjectLoader
import com.zb.elite.ui.net.request.RetrofitServiceManager
import com.zb.elite.ui.net.response.BannerItemBean
import com.zb.elite.ui.utils.GridSpacingItemDecorationTag
import com.zb.elite.ui.utils.GridTagSpacingItemDecoration
import com.zb.elite.ui.utils.ImageNetAdapterRoundNi
import com.zb.elite.ui.utils.changeAlpha
import com.zb.elite.ui.activity.sip.MerchantsDetailActivity
import com.zb.elite.utils.QMUIDisplayHelper
import io.reactivex.rxkotlin.subscribeBy

/**
 * CheckResult is suppressed because the Disposable returned by subscribeBy is dropped in both
 * network calls.
 */
@SuppressLint("CheckResult")
class EarthViewModel : BaseViewModel(), OnPaiXuListener {
    /**
     * The hosting Activity, set by bindContext; its intent supplies the id, title and list extras.
     */
    lateinit var context: Activity
    lateinit var bannerAdapter: ImageNetAdapterRoundNi
    lateinit var binding: ActivityEarthLayoutBinding
    /**
     * 1-based page sent as pageNum; fresh loads set it to 1 and load-more adds one.
     */
    private var page = 1
    private lateinit var adapter: YouAdapter


    /**
     * Sent as typeId on each load; it starts from the intent id, tag clicks replace it, and reset
     * restores it.
     */
    private var tagSearchId: Long = 0

    /**
     * Rows shown by adapter: page 1 replaces the list, later pages append to it.
     */
    private var dataList = arrayListOf<YouItemBean>()
    private lateinit var tagAdapter: TagAdapter
    private lateinit var labelAdapter: TopTagAdapter
    private lateinit var paixuAdapter: PaiXuAdapter
    private var paixuList = arrayListOf<PaiXuBean>()
    private var labelList = arrayListOf<NativiBarItemBean>()
    /**
     * Current sort choice; null until initView sets it, and loadBase dereferences it with !!, so
     * initView must run before any load.
     */
    private var xuItem: PaiXuBean? = null

    /**
     * Builds the query from the shared fields, sends it, merges the returned rows by page and
     * closes both refresh layouts. For example, page 2 returning 20 rows after a first page of 20
     * leaves 40 rows shown.
     */
    private fun loadBase() {
        val map = HashMap<String, Any?>()
        map["typeId"] = tagSearchId
        map["type"] = 1
        map["userId"] = SPStaticUtils.getString("userId")
        // sortType comes from xu and sortField from keyWord. Both come from the same PaiXuBean, so
        // a sort change always changes them together.
        map["sortType"] = xuItem!!.xu
        map["pageNum"] = page
        map["pageSize"] = 20
        // The search text is read when the request is built, so whatever the field holds at that
        // moment is sent.
        map["value1"] = binding.searchEd.text.toString().trim()
        map["sortField"] = xuItem!!.keyWord

        // Logs the whole query map as JSON.
        Log.i("EarchMapMsg", GsonUtils.toJson(map))
        ObjectLoader.observe(
            RetrofitServiceManager.getInstance().create(RequestService::class.java)
                .selectFindArticleList(map)
        ).subscribeBy(onError = {
            it.printStackTrace()
            // A failed load-more gives its page back, so the next pull asks for it again.
            if (page > 1) page--
            binding.refreshLayout.finishRefresh(false)
            binding.refreshLayout.finishLoadMore(false)
            binding.refreshTop.finishRefresh(false)
        }, onNext = {
            if (it.rows != null) {
               // Logs each returned row as JSON.
               it.rows.forEach {
                   Log.i("FindMsg",GsonUtils.toJson(it))
               }
                // On page 1 the response list itself becomes dataList; later pages are added onto
                // it.
                if (page == 1) {
                    dataList = it.rows
                } else {
                    dataList.addAll(it.rows)
                }

                adapter.setData(dataList)
            } else {
                // With null rows, page 1 empties the list and later pages leave it as it was,
                // since adding an empty list adds nothing.
                if (page == 1) {
                    dataList = arrayListOf()
                } else {
                    dataList.addAll(arrayListOf())
                }

                adapter.setData(dataList)


            }
            adapter.showNoDataView()
            binding.refreshLayout.finishRefresh(true)
            binding.refreshLayout.finishLoadMore(true)
            binding.refreshTop.finishRefresh(true)
        })
    }


    /**
     * Wires every listener, sets the default sort, reads the intent extras and issues the first
     * load; bindContext and bindBinding must already have run.
     */
    fun initView() {
        // refreshTop handles only pull-down; load-more goes through refreshLayout.
        binding.refreshTop.setEnableLoadMore(false)//不需要加载更多
        binding.refreshTop.setOnRefreshListener {
            page = 1
            loadBase()
        }
        // Sizes both spacer views to the status bar height.
        binding.lines.layoutParams.height = QMUIDisplayHelper.getStatusBarHeight(context)
        binding.lines2.layoutParams.height = QMUIDisplayHelper.getStatusBarHeight(context)
        // Default sort: empty keyWord and "asc", the same values as the first entry that initTag
        // puts in the sort list.
        xuItem = PaiXuBean("综合排序", "", "asc", 0)

        // The id extra falls back to 0 when absent.
        tagSearchId = context.intent.getLongExtra("id", 0)

        binding.titleTv.text = context.intent.getStringExtra("title")
        binding.title2Tv.text = context.intent.getStringExtra("title")
        binding.searchMsgTv.hint = "搜索关键字"
        adapter = YouAdapter(context)
        adapter.setEmptyLayout(R.layout.no_data_store)
        adapter.setData(dataList)
        binding.magicRecy.layoutManager = LinearLayoutManager(context)
        binding.magicRecy.adapter = adapter
        // refreshLayout only loads more. Each load-more raises page before loading, and loadBase's
        // error path lowers it again.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            loadBase()
        }
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadBase()
        }
        binding.backIma.setOnClickListener {
            context.finish()
        }
        // Opens the overlay on the sort panel, collapsing the app bar without animation first.
        binding.tuijianLins.setOnClickListener {
            binding.paixuLin.visibility = View.VISIBLE
            binding.shaixuanLin.visibility = View.GONE
            binding.appBarLayout.visibility = View.VISIBLE
            binding.appBarLayout.setExpanded(false, false)
            startSearchAnim()
        }
        // Opens the overlay on the filter panel.
        binding.shaixuanLins.setOnClickListener {
            binding.paixuLin.visibility = View.GONE
            binding.shaixuanLin.visibility = View.VISIBLE
            binding.appBarLayout.visibility = View.VISIBLE
            binding.appBarLayout.setExpanded(false, false)
            startSearchAnim()
        }
        // Opens the filter panel and focuses searchEd so the keyboard can take a search.
        binding.searchTopLin.setOnClickListener {
            binding.paixuLin.visibility = View.GONE
            binding.shaixuanLin.visibility = View.VISIBLE
            binding.appBarLayout.visibility = View.VISIBLE
            binding.appBarLayout.setExpanded(false, false)
            startSearchAnim()
            binding.searchEd.requestFocus()

        }

        binding.searchEd.setOnEditorActionListener { textView, i, keyEvent ->
            Log.d("TAG", "initView: ")
            // autoRefresh fires the refreshTop listener, which sets page to 1 and loads. The
            // search text is read from searchEd inside loadBase; the direct load asks for page 1
            // too, so its rows replace the list.
            binding.refreshTop.autoRefresh()
            page = 1
            loadBase()
            // Hides the overlay after the search load has been issued.
            stopSearchAnim()
            true
        }
        // These two switch panels inside an already open overlay, with no animation.
        binding.pai1Lin.setOnClickListener {
            binding.paixuLin.visibility = View.VISIBLE
            binding.shaixuanLin.visibility = View.GONE
        }
        binding.shai1Lin.setOnClickListener {
            binding.paixuLin.visibility = View.GONE
            binding.shaixuanLin.visibility = View.VISIBLE

        }
        binding.animBackIma.setOnClickListener {
            stopSearchAnim()
        }
        binding.closeAnimLin.setOnClickListener {
            stopSearchAnim()
        }

        // The score and sales buttons exist twice, one in each header; each sets an ascending sort
        // on its field, reloads from the top and highlights itself.
        binding.pingfenTv.setOnClickListener {
            xuItem = PaiXuBean("评分", "score", "asc", 1)
            closeAutoLoading()
            orderState(1)
        }
        binding.xiaoliangTv.setOnClickListener {
            xuItem = PaiXuBean("销量", "quarterly_sales", "asc", 1)
            closeAutoLoading()
            orderState(2)
        }
        binding.pingfens2Tv.setOnClickListener {
            xuItem = PaiXuBean("评分", "score", "asc", 1)
            closeAutoLoading()
            orderState(1)
        }
        binding.xiaoliangs2Tv.setOnClickListener {
            xuItem = PaiXuBean("销量", "quarterly_sales", "asc", 1)
            closeAutoLoading()
            orderState(2)
        }
        // Reset restores the intent id and clears tag selections but does not reload; okBtn does
        // that. labelAdapter is used unchecked, so initTag must have run before reset is clicked.
        binding.resetBtn.setOnClickListener {
            tagSearchId = context.intent.getLongExtra("id",0)
            if (::tagAdapter.isInitialized) tagAdapter.clearSelection()
            labelAdapter.clearStatus()
            labelAdapter.notifyDataSetChanged()
        }
        // Applies the filter: hides the overlay and reloads page 1 with the current tagSearchId.
        binding.okBtn.setOnClickListener {
            closeAutoLoading()
        }
        // The price labels show the bar's values truncated to whole numbers; 37.8 shows as ￥37.
        binding.bar.setCallBack(object : DoubleHeadedDragonBar.DhdBarCallBack() {
            override fun onEndTouch(minPercentage: Float, maxPercentage: Float) {
                super.onEndTouch(minPercentage, maxPercentage)
                binding.minTv.text = "￥${minPercentage.toInt()}"
                binding.maxTv.text = "￥${maxPercentage.toInt()}"

            }
        })
        // When the absolute offset equals totalScrollRange, the bar is fully collapsed and gets
        // dark icons and text; otherwise it gets light ones.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->

            Log.i("TarBarColor", "M2 ${verticalOffset}")
            Log.i("TarBarColor", "M1 ${appBarLayout.totalScrollRange}")
            if (Math.abs(verticalOffset) == appBarLayout.totalScrollRange) {
                binding.backIma.setImageResource(R.mipmap.ngs_)
                binding.titleTv.setTextColor(Color.parseColor("#000000"))
                binding.searchTopLin.setBackgroundResource(R.drawable.seach_shape)
                binding.searchMsgTv.setHintTextColor(Color.parseColor("#666666"))
                binding.searchSIcon.setImageResource(R.drawable.icon_search1)

            } else {
                binding.backIma.setImageResource(R.mipmap.ngs)
                binding.titleTv.setTextColor(Color.parseColor("#ffffff"))
                binding.searchTopLin.setBackgroundResource(R.drawable.seach_shape2)
                binding.searchMsgTv.setHintTextColor(Color.parseColor("#99ffffff"))
                binding.searchSIcon.setImageResource(R.drawable.icon_search2)


            }
            // Toolbar alpha is the absolute offset over the scroll range; an offset of -150 with a
            // range of 300 gives 0.5.
            binding.toolbar.setBackgroundColor(changeAlpha(context.resources.getColor(R.color.white), Math.abs(verticalOffset * 1f) / appBarLayout.totalScrollRange))
        })

        // The first load runs after xuItem and tagSearchId are set and every listener is attached.
        loadBase()


    }

    /**
     * Hides the overlay, scrolls to the top and starts refreshTop, whose listener loads page 1.
     */
    fun closeAutoLoading() {
        stopSearchAnim()
        binding.magicRecy.scrollToPosition(0)
        binding.refreshTop.autoRefresh()
    }
    /**
     * Same as closeAutoLoading but leaves the overlay as it is; top label clicks use it.
     */
    fun autoRefreshing(){
        binding.magicRecy.scrollToPosition(0)
        binding.refreshTop.autoRefresh()
    }

    /**
     * Loads the banner for the intent id, not tagSearchId, so the banner does not follow tag
     * changes. userType is the stored "LVS" value with "Lv" removed, so "Lv3" becomes "3".
     */
    fun initBannerData() {
        val map = HashMap<String, Any>()
        map["userType"] = SPStaticUtils.getString("LVS").replace("Lv", "")
        map["typeId"] = context.intent.getLongExtra("id", 0)
        ObjectLoader.observe(
            RetrofitServiceManager.getInstance().create(RequestService::class.java)
                .findBannerList(map)
        ).subscribeBy(onError = {
            it.printStackTrace()
        }, onNext = {
            Log.i("BannerMsg",GsonUtils.toJson(it.data)+" "+map.toString())
            if (it.code == 0 && !CollectionUtils.isEmpty(it.data)) {
                // A banner tap opens the detail screen, passing articleId as id and content as
                // title.
                val listener = object : OnIndexListener {
                    override fun onIndex(bean: BannerItemBean) {
                        val intent = Intent(context, MerchantsDetailActivity::class.java)
                        intent.putExtra("id", bean.articleId)
                        intent.putExtra("title", bean.content)
                        ActivityUtils.startActivity(intent)
                    }
                }
                // bannerAdapter is assigned only when code is 0 and data is non-empty. Otherwise it
                // stays uninitialized.
                bannerAdapter = ImageNetAdapterRoundNi(it.data, listener)
                // Attaches the adapter with a circle indicator and turns on automatic looping.
                binding.bannerView.setAdapter(bannerAdapter).setIndicator(CircleIndicator(context)).isAutoLoop(true)


            }
        })
    }


    /**
     * Parses the JSON list extra into tags, fills the top label grid with up to four of them and
     * the tag grid with all of them, then builds the sort list. With 6 tags, the label grid shows
     * 4 and the tag grid shows 6.
     */
    fun initTag() {

        // A top label click sets tagSearchId and reloads at once.
        val listener = object : OnTagsListener {
            override fun onClickTag(tag: NativiBarItemBean) {
                tagSearchId = tag.id
                autoRefreshing()

            }

        }
        labelAdapter = TopTagAdapter(context, listener)
        labelAdapter.setEmptyLayout(R.layout.no_data)
        binding.tagRecyView.layoutManager = GridLayoutManager(context, 4)
        binding.tagRecyView.addItemDecoration(GridTagSpacingItemDecoration(SizeUtils.dp2px(10f)))
        binding.tagRecyView.adapter = labelAdapter
        var itemType = object : TypeToken<List<NativiBarItemBean>>() {}.type
        var tags: List<NativiBarItemBean> = GsonUtils.fromJson(
            context.intent.getStringExtra("list"), itemType
        )
        if (!tags.isEmpty()) {
            // Takes the first four tags; with 2 tags, both are used.
            if (tags.size >= 4) {
                labelList.addAll(tags.subList(0, 4))
            } else {
                labelList.addAll(tags)
            }
            labelAdapter.setData(labelList)
            // A tag grid click only stores the id; the reload waits for okBtn.
            val tagListener = object : OnTagListener {
                override fun onTag(tagId: Long) {
                    tagSearchId = tagId
                }

            }
            // tagAdapter is created only when the list is non-empty; resetBtn checks for it.
            tagAdapter = TagAdapter(context, tagListener)
            tagAdapter.setEmptyLayout(R.layout.no_data)
            binding.tagReclerView.adapter = tagAdapter
            binding.tagReclerView.layoutManager = GridLayoutManager(context, 3)
            binding.tagReclerView.addItemDecoration(GridSpacingItemDecorationTag(SizeUtils.dp2px(10f)))
            tagAdapter.setData(tags)
        }


        // This view model is the adapter's OnPaiXuListener, so list choices reach onItem.
        paixuAdapter =PaiXuAdapter(context,this)
        paixuAdapter.setEmptyLayout(R.layout.no_data)
        binding.paixuView.layoutManager = LinearLayoutManager(context)
        binding.paixuView.adapter = paixuAdapter
        // Five sort options: keyWord becomes sortField and xu becomes sortType in loadBase.
        paixuList.add(PaiXuBean("综合排序", "", "asc", 0))
        paixuList.add(PaiXuBean("好评优先", "score", "asc", 0))
        paixuList.add(PaiXuBean("销量最高", "quarterly_sales", "desc", 0))
        paixuList.add(PaiXuBean("人均从低到高", "price", "asc", 0))
        paixuList.add(PaiXuBean("人均从高到低", "price", "desc", 0))

        paixuAdapter.setData(paixuList)


    }

    /**
     * Shows searchLin and plays start_anim on animLin; clearAnimation first stops any animation
     * still running.
     */
    fun startSearchAnim() {
        binding.searchLin.visibility = View.VISIBLE
        binding.animLin.clearAnimation()
        val anim = AnimationUtils.loadAnimation(context, R.anim.start_anim)
        binding.animLin.startAnimation(anim)
    }

    /**
     * searchLin is hidden only when stop_anim ends, so the overlay stays visible while it animates
     * out.
     */
    fun stopSearchAnim() {
        val anim = AnimationUtils.loadAnimation(context, R.anim.stop_anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.searchLin.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })


        binding.animLin.startAnimation(anim)
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException.
     */
    override fun bindContext(context: Context) {
        this.context = context as Activity
    }

    /**
     * The binding must be an ActivityEarthLayoutBinding, or the cast throws ClassCastException.
     */
    override fun bindBinding(binding: ViewBinding) {
        this.binding = binding as ActivityEarthLayoutBinding
    }

    /**
     * A choice from the sort list labels both headers, becomes xuItem, reloads from the top and
     * highlights the sort slot.
     */
    override fun onItem(paixuBean: PaiXuBean) {
        binding.xuTv.text = paixuBean.name
        binding.xu2Tv.text = paixuBean.name
        xuItem = paixuBean
        closeAutoLoading()
        orderState(0)
    }

    /**
     * 0 highlights the sort label, 1 score and 2 sales, each in both headers; any other value
     * changes no colors.
     */
    fun orderState(type: Int) {
        when (type) {
            //综合排序
            0 -> {
                binding.xuTv.setTextColor(Color.parseColor("#FD6739"))
                binding.xu2Tv.setTextColor(Color.parseColor("#FD6739"))
                binding.pingfenTv.setTextColor(Color.parseColor("#939495"))
                binding.pingfens2Tv.setTextColor(Color.parseColor("#939495"))
                binding.xiaoliangTv.setTextColor(Color.parseColor("#939495"))
                binding.xiaoliangs2Tv.setTextColor(Color.parseColor("#939495"))
            }
            //评分
            1 -> {
                binding.xuTv.setTextColor(Color.parseColor("#939495"))
                binding.xu2Tv.setTextColor(Color.parseColor("#939495"))
                binding.pingfenTv.setTextColor(Color.parseColor("#FD6739"))
                binding.pingfens2Tv.setTextColor(Color.parseColor("#FD6739"))
                binding.xiaoliangTv.setTextColor(Color.parseColor("#939495"))
                binding.xiaoliangs2Tv.setTextColor(Color.parseColor("#939495"))
            }
            //销量
            2 -> {
                binding.xuTv.setTextColor(Color.parseColor("#939495"))
                binding.xu2Tv.setTextColor(Color.parseColor("#939495"))
                binding.pingfenTv.setTextColor(Color.parseColor("#939495"))
                binding.pingfens2Tv.setTextColor(Color.parseColor("#939495"))
                binding.xiaoliangTv.setTextColor(Color.parseColor("#FD6739"))
                binding.xiaoliangs2Tv.setTextColor(Color.parseColor("#FD6739"))
            }
        }


    }


}
