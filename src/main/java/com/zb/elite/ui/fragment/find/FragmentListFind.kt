/*
 * Shows a paged list of articles for one category, with an optional row of category titles above
 * it that switches which category is listed. newInstance packs the id, type and title list into
 * the arguments, and onCreate reads them back before initPage wires up the adapters and the
 * refresh and load-more listeners and makes the first request. Every load goes through getList,
 * which sends mId and page and then either replaces the list (page 1) or appends to it. Tapping a
 * title and pulling to refresh both set page to 1 and clear the rows before fetching, and
 * load-more stops once page passes maxPage.
 */
package com.zb.elite.ui.fragment.find

import android.graphics.Typeface
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zb.elite.R
import com.zb.elite.base.BaseFragment
import com.zb.elite.bean.FindList
import com.zb.elite.bean.FindTitle
import com.zb.elite.databinding.FragmentFindBinding
import com.zb.elite.ui.net.IpConfig
import com.zb.elite.utils.SpacesItemDecoration
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState
import com.zy.multistatepage.state.ErrorState
import com.zy.multistatepage.state.LoadingState
import com.zy.multistatepage.state.SuccessState

import java.io.Serializable

import org.json.JSONObject

class FragmentListFind : BaseFragment<FragmentFindBinding>() {

    private lateinit var mList: List<FindTitle.Data.Title>
    /**
     * Category id sent as typeId; initPage replaces it with the first title's id when titles
     * exist, and a title tap replaces it with that title's id.
     */
    private var mId = ""
    /**
     * "1" selects the event layout, its detail screen and the date-range text; any other value
     * selects the price layout and the other detail screen.
     */
    private var mType = ""

    companion object {
        private const val ARG_ID = "ARG_ID"
        private const val ARG_TYPE = "ARG_TYPE"
        private const val ARG_LIST = "ARG_LIST"

        /**
         * The arguments go into a Bundle so they are still there if the system recreates the
         * fragment; the cast to Serializable succeeds only when the passed list's runtime class
         * implements it.
         */
        fun newInstance(
            id: String, type: String,
            list: List<FindTitle.Data.Title>
        ): FragmentListFind {
            val fragment = FragmentListFind()
            val arg = Bundle()
            arg.putString(ARG_ID, id)
            arg.putString(ARG_TYPE, type)
            arg.putSerializable(ARG_LIST, list as Serializable)
            fragment.arguments = arg
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key does not throw here: toString on null gives the text "null", which would
        // then be sent as typeId.
        mId = requireArguments().getString(ARG_ID).toString()
        mType = requireArguments().getString(ARG_TYPE).toString()
        // Unchecked cast; the element type is not verified, so a wrong element type would only
        // fail later when an item is read.
        mList = requireArguments().getSerializable(ARG_LIST) as List<FindTitle.Data.Title>
    }

    private lateinit var multiState: MultiStateContainer

    override fun initPage() {
        // The multi-state container wraps the refresh layout so the loading, error and success
        // views are swapped in over it.
        multiState = viewBinding.refreshLayout.bindMultiState()
        // The title row exists only when there are titles; otherwise mAdapterTitle stays
        // uninitialized, and only this block's listener reads it.
        if (mList.isNotEmpty()) {
            mAdapterTitle = AdapterTitle(R.layout.item_find_title)
            viewBinding.recyclerTitle.adapter = mAdapterTitle
            // The first title is flagged before setList so it is drawn bold on first bind,
            // matching the mId chosen just before the first getList.
            mList[0].select = true
            mAdapterTitle.setList(mList)
            // Clearing every flag and then setting one keeps exactly one title selected; resetting
            // page and clearing rows makes getList take its replace branch for the new category.
            mAdapterTitle.setOnItemClickListener { _, _, position ->
                for (i in mAdapterTitle.data.indices) {
                    mAdapterTitle.data[i].select = false
                }
                mAdapterTitle.data[position].select = true
                mId = mAdapterTitle.data[position].id
                mAdapterTitle.notifyDataSetChanged()
                multiState.show(LoadingState::class.java, true) {
                }
                page = 1
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
                getList()
            }
        }
        // Both branches use a 36 spacing decoration and differ only in item layout and the screen
        // opened on tap.
        if (mType == "1") {
            mAdapter = AdapterFind(R.layout.item_find_huodong, mType)
            viewBinding.recycler.adapter = mAdapter
            viewBinding.recycler.addItemDecoration(SpacesItemDecoration(36))
            mAdapter.setOnItemClickListener { _, _, position ->
                val item: FindList.Row = mAdapter.data[position]
                HuoDongActivity.startAt(_mActivity, item.id)
            }
        } else {
            mAdapter = AdapterFind(R.layout.item_find, mType)
            viewBinding.recycler.adapter = mAdapter
            viewBinding.recycler.addItemDecoration(SpacesItemDecoration(36))
            mAdapter.setOnItemClickListener { _, _, position ->
                val item: FindList.Row = mAdapter.data[position]
                MeiShiActivity.startAt(_mActivity, item.id)
            }
        }
        viewBinding.refreshLayout.setOnRefreshListener {
            page = 1
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            getList()
        }
        // page is raised before the check; maxPage starts at 0, so load-more never fetches until
        // one load has succeeded. With total 23, maxPage is 3, and pulling on page 3 makes page 4,
        // which only finishes the spinner.
        viewBinding.refreshLayout.setOnLoadMoreListener {
            page++
            if (page <= maxPage) {
                getList()
            } else {
                viewBinding.refreshLayout.finishLoadMore()
            }
        }

        // The loading view is shown before the first fetch; success or error replaces it in the
        // callbacks.
        multiState.show(LoadingState::class.java, true) {
        }
        if (mList.isNotEmpty()) {
            mId = mList[0].id
        }
        getList()
    }

    private var maxPage = 0
    private var page = 1
    /**
     * Fetches the page given by page for the category in mId; both refresh, load-more and title
     * taps end here.
     */
    private fun getList() {
        // When offline, both refresh and load-more are finished so neither spinner is left
        // running, and a load-more's page is given back so the next one asks for it again.
        if (!NetworkUtils.isConnected()) {
            multiState.show(ErrorState::class.java, true) {
            }
            ToastUtils.showShort("网络开小差了...")
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            if (page > 1) page--
            return
        }
        val params: MutableMap<String, String> = HashMap()
        params["typeId"] = mId
        params["pageNum"] = page.toString()
        params["pageSize"] = "10"
        // Built from the map itself, so every value is sent as a JSON string, e.g.
        // {"typeId":"5","pageNum":"1","pageSize":"10"}, whatever characters it holds.
        val jsonObject = JSONObject(params)
        OkGo.post<String>(IpConfig.BASE_URL_PRODUCT + "/app/selectFindArticleList")
            .tag(this)
            .upJson(jsonObject)
            .execute(object : StringCallback() {
                // The success view is shown and both spinners are finished before parsing, so a
                // non-"0" code or a parse error still leaves the success view in place.
                override fun onSuccess(response: Response<String>) {
                    try {
                        multiState.show(SuccessState::class.java, true) {
                        }
                        viewBinding.refreshLayout.finishRefresh()
                        viewBinding.refreshLayout.finishLoadMore()
                        LogUtils.d(response.body())
                        val data: FindList =
                            GsonUtils.fromJson(response.body(), FindList::class.java)
                        // On any other code the server's msg is shown and the current rows are
                        // left untouched.
                        if (data.code == "0") {
                            // page count, rounded up for a partial last page
                            maxPage = if (data.total.toInt() % "10".toInt() > 0) {
                                data.total.toInt() / "10".toInt() + 1
                            } else {
                                data.total.toInt() / "10".toInt()
                            }
                            // Page 1 replaces the rows so those from an earlier category or
                            // refresh are dropped; later pages are appended after the existing
                            // rows.
                            if (page == 1) {
                                mAdapter.setList(data.rows)
                            } else {
                                mAdapter.addData(data.rows)
                            }
                        } else {
                            ToastUtils.showShort(data.msg)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Both spinners are finished here as well, so a failed page does not leave the
                // layout stuck loading, and a failed load-more's page is requested again next time.
                override fun onError(response: Response<String>) {
                    multiState.show(ErrorState::class.java, true) {
                    }
                    ToastUtils.showShort("服务器异常")
                    viewBinding.refreshLayout.finishRefresh()
                    viewBinding.refreshLayout.finishLoadMore()
                    if (page > 1) page--
                }
            })
    }

    private lateinit var mAdapterTitle: AdapterTitle

    /**
     * Binds a title's name and draws the selected one bold in colorTextG1, the rest normal in
     * colorTextG4; the select flag is changed only by the fragment's click listener.
     */
    class AdapterTitle(layoutResId: Int) :
        BaseQuickAdapter<FindTitle.Data.Title, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: FindTitle.Data.Title) {
            try {
                val tvTitle = holder.getView<TextView>(R.id.tvTitle)
                tvTitle.text = item.findName
                if (item.select) {
                    tvTitle.setTextColor(context.resources.getColor(R.color.colorTextG1))
                    tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    tvTitle.setTextColor(context.resources.getColor(R.color.colorTextG4))
                    tvTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private lateinit var mAdapter: AdapterFind

    /**
     * Binds a row's title and picture, with corners rounded by 16 and place_holder shown if
     * loading fails; mType decides what tvMoney shows.
     */
    class AdapterFind(layoutResId: Int, private val mType: String) :
        BaseQuickAdapter<FindList.Row, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: FindList.Row) {
            try {
                val ivPhoto = holder.getView<ImageView>(R.id.img)
                holder.setText(R.id.tvTitle, item.title)
                val options = RequestOptions.bitmapTransform(RoundedCorners(16))
                    .error(R.drawable.place_holder)
                Glide.with(context).load(item.pic).apply(options).into(ivPhoto)
                if (mType == "1") {
                    // For example, starting "5-1" and end "5-3" give "5-1至 5-3结束"; otherwise the
                    // price gets a "¥" prefix.
                    holder.setText(R.id.tvMoney, item.starting + "至 " + item.end + "结束")
                } else {
                    holder.setText(R.id.tvMoney, "¥" + item.price)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
