/*
 * Shows a paged list of rows of one type, fetched by POST from the product server and bound into a
 * RecyclerView. initPage wires the adapter, click handlers and the refresh and load-more
 * listeners, then shows the loading state and calls getList. getList sends the type, the stored
 * userId, the page number and a fixed page size of 10. On page 1 the response replaces the list;
 * on later pages it is appended. The page and maxPage fields are shared by the listeners and the
 * network callbacks, and a failed request steps page back.
 */
package com.zb.elite.ui.fragment.fuli

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zb.elite.R
import com.zb.elite.base.BaseFragment
import com.zb.elite.bean.FuLiList
import com.zb.elite.databinding.RecyclerRefreshBinding
import com.zb.elite.ui.net.IpConfig
import com.zb.elite.utils.SpacesItemDecoration
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState
import com.zy.multistatepage.state.ErrorState
import com.zy.multistatepage.state.LoadingState
import com.zy.multistatepage.state.SuccessState
import org.json.JSONObject

class FragmentListFuLi : BaseFragment<RecyclerRefreshBinding>() {
    private lateinit var multiState: MultiStateContainer
    /**
     * One-based page number sent as pageNum; load-more raises it before the request.
     */
    private var page = 1
    /**
     * Derived from the server's total on each successful response; stays 0 until the first one.
     */
    private var maxPage = 0
    private lateinit var mAdapter: AdapterFuLi

    private var mType = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was built without arguments, so create it
        // through newInstance.
        mType = requireArguments().getString(ARG_TYPE).toString()
    }
    override fun initPage() {
        multiState = viewBinding.refreshLayout.bindMultiState()
        viewBinding.recycler.layoutManager = LinearLayoutManager(_mActivity)
        mAdapter = AdapterFuLi(R.layout.item_fuli)
        viewBinding.recycler.adapter = mAdapter
        viewBinding.recycler.addItemDecoration(SpacesItemDecoration(26))

        // Child clicks on tvShiYong only reach setOnItemChildClickListener once the id is
        // registered here.
        mAdapter.addChildClickViewIds(R.id.tvShiYong)
        mAdapter.setOnItemClickListener { _, _, position ->
            val curItem = mAdapter.data[position]
            FuLiDetailActivity.startAt(_mActivity, curItem)
        }
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val curItem = mAdapter.data[position]
            initDialog(curItem)
        }
        // Resets to page 1 and empties the adapter first, so the page-1 response replaces the list
        // instead of appending to stale rows.
        viewBinding.refreshLayout.setOnRefreshListener {
            page = 1
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            getList()
        }
        viewBinding.refreshLayout.setOnLoadMoreListener {
            // Example with maxPage 3: at page 3, load-more makes page 4, which fails the check, so
            // only the indicator is stopped and nothing is fetched.
            page++
            if (page <= maxPage) {
                getList()
            } else {
                viewBinding.refreshLayout.finishLoadMore()
            }
        }
        // The loading state is shown only for this first load; pull-to-refresh keeps the current
        // state until the response arrives.
        multiState.show<LoadingState>()
        getList()
    }

    private fun initDialog(currItem: FuLiList.Row) {
        val dialog = Dialog(_mActivity, R.style.Translucent_NoTitle)
        val contentView = LayoutInflater.from(_mActivity).inflate(R.layout.dialog_fuli_code, null)
        val ewm = contentView.findViewById<ImageView>(R.id.ewm_ViewEwm)
        val esc = contentView.findViewById<ImageView>(R.id.esc_ViewEwm)
        val tvTitle = contentView.findViewById<TextView>(R.id.tvTitle)
        //设置标题
        tvTitle.text = currItem.name
        Glide.with(_mActivity).load(currItem.pic)
            .error(R.drawable.place_holder).into(ewm)
        esc.setOnClickListener { dialog.dismiss() }
        // Not cancelable, so back and outside taps are ignored and only the esc image closes it.
        dialog.setCancelable(false)
        dialog.setContentView(contentView)
        dialog.show()
    }

    private fun getList() {
        // The offline path does the same as onError: it stops both indicators and steps page back,
        // so the next load-more asks for the same page again.
        if (!NetworkUtils.isConnected()) {
            multiState.show<ErrorState>()
            ToastUtils.showShort("网络开小差了...")
            // 加载完成
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            if (page > 1) page--
            return
        }
        val params = HashMap<String, String>()
        params["type"] = mType
        params["userId"] = SPStaticUtils.getString("userId")
        params["pageNum"] = page.toString()
        params["pageSize"] = "10"
        // All values, including the page size, go into the JSON body as strings.
        val jsonObject = JSONObject(params)
        // Tagging with this fragment lets OkGo cancel these requests by tag.
        OkGo.post<String>(IpConfig.BASE_URL_PRODUCT + "/app/selectMyWelfare").tag(this).upJson(jsonObject).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>) {
                try {
                    // The indicators are stopped before parsing, so a parse exception still leaves
                    // them stopped, and the catch switches to the error state.
                    multiState.show<SuccessState>()
                    // 加载完成
                    viewBinding.refreshLayout.finishRefresh()
                    viewBinding.refreshLayout.finishLoadMore()
                    LogUtils.d(response.body())
                    val dataList =
                        GsonUtils.fromJson(
                            response.body(),
                            FuLiList::class.java
                        )
                    if (dataList.code == "0") {
                        // Ceiling of total / 10. For example, total 25 gives 25 % 10 = 5 > 0, so 2
                        // + 1 = 3 pages; total 20 gives 2. A non-numeric total throws into the
                        // catch.
                        maxPage =
                            if (dataList.total.toInt() % "10".toInt() > 0) {
                                (dataList.total.toInt() / "10".toInt()) + 1
                            } else {
                                dataList.total.toInt() / "10".toInt()
                            }
                        if (page == 1) {
                            mAdapter.setList(dataList.rows)
                        } else {
                            mAdapter.addData(dataList.rows)
                        }
                    } else {
                        // A code other than "0" shows the server message and leaves the list,
                        // maxPage and page unchanged.
                        ToastUtils.showShort(dataList.msg)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    multiState.show<ErrorState>()
                }
            }

            override fun onError(response: Response<String>) {
                multiState.show<ErrorState>()
                ToastUtils.showShort("服务器异常")
                // 加载完成
                viewBinding.refreshLayout.finishRefresh()
                viewBinding.refreshLayout.finishLoadMore()
                // Only pages after the first are stepped back, so page never goes below 1.
                if (page > 1) page--
            }
        })

    }

    companion object {
        private const val ARG_TYPE = "ARG_TYPE"
        /**
         * Stores the type under ARG_TYPE, which onCreate reads back.
         */
        fun newInstance(type: String): FragmentListFuLi {
            val fragment = FragmentListFuLi()
            val args = Bundle()
            args.putString(ARG_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

    class AdapterFuLi(layoutResId: Int) : BaseQuickAdapter<FuLiList.Row, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: FuLiList.Row) {
            try {
                val tvMiaoShu = holder.getView<TextView>(R.id.tvMiaoShu)
                holder.setText(R.id.tvType, item.type)
                //设置内容
                if (item.scope.size == 1) {
                    holder.setText(R.id.tvPrice, item.scope[0])
                    tvMiaoShu.visibility = View.GONE
                }
                if (item.scope.size == 2) {
                    tvMiaoShu.visibility = View.VISIBLE
                    holder.setText(R.id.tvMiaoShu, item.scope[0])
                    holder.setText(R.id.tvPrice, item.scope[1])
                }
                holder.setText(R.id.tvName, item.name)
                // Shown as begin and end joined by a hyphen.
                holder.setText(R.id.tvTime, "${item.beginTime}-${item.endTime}")
            } catch (e: Exception) {
                // A failure during binding is only printed; views already set for this row keep
                // their values.
                e.printStackTrace()
            }
        }
    }

}
