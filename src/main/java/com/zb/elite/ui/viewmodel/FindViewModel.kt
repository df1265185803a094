/*
 * Drives the Find screen for a host that supplies a Context and a FragmentNewFindLayoutBinding:
 * the tab header, a four-column menu grid, an image banner and a three-page pager. bindContext and
 * bindBinding must run first, because every other method reads those lateinit fields. initView
 * must also run before initNativiBar, since it creates the menu adapter that the request callback
 * fills. selectId and setSelectedTitle restyle the three header tabs by index, and the tab clicks,
 * the pager listener and initView call them. initBannerData and initNativiBar fetch lists through
 * RequestService and fill the banner and menu when a response arrives.
 */
package com.zb.elite.ui.viewmodel

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SizeUtils
import com.youth.banner.indicator.CircleIndicator
import com.zb.elite.R
import com.zb.elite.databinding.FragmentNewFindLayoutBinding
import com.zb.elite.ui.activity.sip.ShopDetailActivity
import com.zb.elite.ui.adapter.NativiBarAdapter
import com.zb.elite.ui.adapter.PagersAdapter
import com.zb.elite.ui.data.NativiBarBean
import com.zb.elite.ui.fragment.find.NewFindFragment
import com.zb.elite.ui.listener.OnIndexListener
import com.zb.elite.ui.net.RequestService
import com.zb.elite.ui.net.request.ObjectLoader
import com.zb.elite.ui.net.request.RetrofitServiceManager
import com.zb.elite.ui.net.response.BannerItemBean
import com.zb.elite.ui.utils.GridSpacingItemDecoration2
import com.zb.elite.ui.utils.ImageNetAdapterRoundNi
import com.zb.elite.utils.QMUIStatusBarHelper
import io.reactivex.rxkotlin.subscribeBy

class FindViewModel : BaseViewModel() {
    private lateinit var viewBinding: FragmentNewFindLayoutBinding
    lateinit var context: Context
    /**
     * Pager pages in tab order, so a position from viewPager.currentItem indexes straight into
     * this list.
     */
    private var fragmentList = ArrayList<Fragment>()
    /**
     * Three titles handed to PagersAdapter beside the three pages, in the same order.
     */
    private var titleList = arrayListOf<String>("猜你喜欢", "今日新品", "发现新店")
    /**
     * One backing list shared by initView, which hands it to the menu adapter, and initNativiBar,
     * which refills it.
     */
    private var nativibarList: ArrayList<NativiBarBean> = ArrayList()
    private lateinit var bannerAdapter: ImageNetAdapterRoundNi
    private lateinit var adapter: PagersAdapter
    private lateinit var nativiBarAdapter: NativiBarAdapter

    fun initView(fm: FragmentManager) {
        viewBinding.refreshTop.setEnableLoadMore(false)
        // Only pull-to-refresh is enabled. finishRefresh(2000) ends the spinner after a delay
        // instead of waiting for the page to reload. The cast holds because initView adds only
        // NewFindFragment pages.
        viewBinding.refreshTop.setOnRefreshListener {
            it.finishRefresh(2000)
            val index = viewBinding.viewPager.currentItem
            (fragmentList[index] as NewFindFragment).refresh()
        }
        // Spacer heights follow the status bar. With a 72px status bar at density 3, line1 gets 72
        // - 30 = 42px and line2 gets 72px.
        viewBinding.line1.layoutParams.height =
            QMUIStatusBarHelper.getStatusbarHeight(context) - SizeUtils.dp2px(10f)
        viewBinding.line2.layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(context)
        //初始化菜单
        nativiBarAdapter = NativiBarAdapter(context)
        // This placeholder shows while the list is empty, until initNativiBar delivers items.
        nativiBarAdapter.setEmptyLayout(R.layout.no_data)
        nativiBarAdapter.setData(nativibarList)
        // Menu items are laid out four per row.
        viewBinding.nativiBar.layoutManager =
            GridLayoutManager(context, 4)
        viewBinding.nativiBar.addItemDecoration(
            GridSpacingItemDecoration2(SizeUtils.dp2px(15f))
        )
        viewBinding.nativiBar.adapter = nativiBarAdapter

        //初始化viewPager
        fragmentList.add(NewFindFragment(0))
        fragmentList.add(NewFindFragment(1))
        fragmentList.add(NewFindFragment(2))
        adapter = PagersAdapter(fragmentList, titleList, fm)
        viewBinding.viewPager.adapter = adapter
        viewBinding.viewPager.currentItem = 0
        viewBinding.viewPager.isNestedScrollingEnabled = false
        // With three pages and a limit of 3, ViewPager keeps every page alive, so switching tabs
        // does not recreate a fragment.
        viewBinding.viewPager.offscreenPageLimit = 3
        viewBinding.viewPager.setOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // A swipe restyles the indicators and typeface through selectId. Title sizes change
            // only through the tab clicks and the call at the end of initView.
            override fun onPageSelected(position: Int) {
                selectId(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // A tap restyles the header first, then moves the pager. Setting currentItem to a
        // different page also fires onPageSelected, which calls selectId again.
        viewBinding.linLLin.setOnClickListener {
            selectId(0)
            setSelectedTitle(0)
            viewBinding.viewPager.currentItem = 0
        }
        viewBinding.linCLin.setOnClickListener {
            selectId(1)
            setSelectedTitle(1)
            viewBinding.viewPager.currentItem = 1
        }
        viewBinding.linRLin.setOnClickListener {
            selectId(2)
            setSelectedTitle(2)
            viewBinding.viewPager.currentItem = 2
        }
        // The screen starts on tab 0, matching currentItem = 0 set above.
        selectId(0)
        setSelectedTitle(0)
    }

    /**
     * The selected title gets 16sp and the other two get 13sp. An index outside 0..2 matches no
     * branch and leaves the sizes unchanged.
     */
    fun setSelectedTitle(index: Int) {
        when (index) {
            0 -> {
                viewBinding.lTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                viewBinding.cTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                viewBinding.rTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            }
            1 -> {
                viewBinding.lTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                viewBinding.cTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                viewBinding.rTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            }
            2 -> {
                viewBinding.lTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                viewBinding.cTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                viewBinding.rTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
        }
    }

    fun initBannerData() {
        val map = HashMap<String, Any>()
        // userType is read from SharedPreferences. When it is empty, no request is made and the
        // banner keeps whatever it showed before.
        val userTypeParam = SPStaticUtils.getString("userType")
        if (!TextUtils.isEmpty(userTypeParam)) {
            map["userType"] = userTypeParam
        } else {
            Log.e("BannerMsg", "initBannerData: param is empty")
            return
        }
        val observable = RetrofitServiceManager.getInstance().create(RequestService::class.java)
            .findBannerList(map)
        // Errors are only printed. A response fills the banner only when code is 0 and the data
        // list is non-empty.
        ObjectLoader.observe(observable).subscribeBy(onError = {
            it.printStackTrace()
        }, onNext = {
            if (it.code == 0 && !CollectionUtils.isEmpty(it.data)) {
                // Each successful response builds a fresh adapter. Tapping an item opens
                // ShopDetailActivity with the item's id and its content as the "title" extra.
                bannerAdapter = ImageNetAdapterRoundNi(it.data, object : OnIndexListener {
                    override fun onIndex(bean: BannerItemBean) {
                        val intent = Intent(context, ShopDetailActivity::class.java)
                        intent.putExtra("id", bean.id)
                        intent.putExtra("title", bean.content)
                        ActivityUtils.startActivity(intent)
                    }
                })
                // The adapter, a circle indicator and auto-looping are chained onto the banner
                // view in one call.
                viewBinding.bannerView.setAdapter(bannerAdapter)
                    .setIndicator(CircleIndicator(context))
                    .isAutoLoop(true)
                bannerAdapter.notifyDataSetChanged()
            } else {
                // The logged data flag is true when the list was non-empty, so "code:1 data:true"
                // means a non-zero code with data present.
                Log.d(
                    "TAG",
                    "initBannerData: error code:${it.code} data:${!CollectionUtils.isEmpty(it.data)}"
                )
            }
        })
    }

    /**
     * For the selected tab, both indicator images are shown and its title is bolded. The other
     * tabs use INVISIBLE, not GONE, so the header keeps its width. An index outside 0..2 changes
     * nothing.
     */
    fun selectId(index: Int) {
        when (index) {
            0 -> {
                viewBinding.lIma.visibility = View.VISIBLE
                viewBinding.lTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
                viewBinding.lRIma.visibility = View.VISIBLE

                viewBinding.cIma.visibility = View.INVISIBLE
                viewBinding.cTitle.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
                viewBinding.cRIma.visibility = View.INVISIBLE

                viewBinding.rIma.visibility = View.INVISIBLE
                viewBinding.rTitle.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
                viewBinding.rRIma.visibility = View.INVISIBLE
            }
            1 -> {
                viewBinding.lIma.visibility = View.INVISIBLE
                viewBinding.lTitle.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
                viewBinding.lRIma.visibility = View.INVISIBLE

                viewBinding.cIma.visibility = View.VISIBLE
                viewBinding.cTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
                viewBinding.cRIma.visibility = View.VISIBLE

                viewBinding.rIma.visibility = View.INVISIBLE
                viewBinding.rTitle.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
                viewBinding.rRIma.visibility = View.INVISIBLE
            }
            2 -> {
                viewBinding.lIma.visibility = View.INVISIBLE
                viewBinding.lTitle.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
                viewBinding.lRIma.visibility = View.INVISIBLE

                viewBinding.cIma.visibility = View.INVISIBLE
                viewBinding.cTitle.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
                viewBinding.cRIma.visibility = View.INVISIBLE

                viewBinding.rIma.visibility = View.VISIBLE
                viewBinding.rTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
                viewBinding.rRIma.visibility = View.VISIBLE
            }
        }
    }

    fun initNativiBar() {
        // The request is sent with an empty parameter map.
        val map = mapOf<String, Any>()
        val observable = RetrofitServiceManager.getInstance().create(RequestService::class.java)
            .selectFindArticleTypeList(map)
        // Errors are only printed and the menu is left as it was. On success the shared list is
        // cleared and refilled, then handed to the adapter again, which uses nativiBarAdapter and
        // needs initView to have run.
        ObjectLoader.observe(observable).subscribeBy(onError = {
            it.printStackTrace()
        }, onNext = {
            nativibarList.clear()
            nativibarList.addAll(it.data)
            nativiBarAdapter.setData(nativibarList)
        })
    }

    override fun bindContext(context: Context) {
        this.context = context
    }

    override fun bindBinding(binding: ViewBinding) {
        // The cast throws ClassCastException if any other binding type is passed in.
        viewBinding = binding as FragmentNewFindLayoutBinding
    }
}
