/*
 * Shows the current user's items for one status string as a paged list fetched by POST from the
 * server, inside a refresh layout with loading, error and success overlays. The status given to
 * newInstance is stored in the arguments and read back in onCreate into mType, which both the
 * request and the adapter use. initPage wires pull-to-refresh and load-more to getList, which
 * shares the page and maxPage counters with those listeners and steps page back when a request
 * fails. Only status "N" gets tap handlers, which open a detail screen or a dialog showing the
 * item's picture.
 */
package com.zb.elite.ui.fragment.my

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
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
import com.zb.elite.ui.fragment.fuli.FuLiDetailActivity
import com.zb.elite.ui.net.IpConfig
import com.zb.elite.utils.SpacesItemDecoration
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState
import com.zy.multistatepage.state.ErrorState
import com.zy.multistatepage.state.LoadingState
import com.zy.multistatepage.state.SuccessState
import org.json.JSONObject
import java.util.HashMap

class FragmentMyCardList :  BaseFragment<RecyclerRefreshBinding>()  {
    private lateinit var multiState: MultiStateContainer
    private lateinit var mAdapter: AdapterFuLi
    /**
     * One-based page number sent as pageNum; load-more raises it before calling getList.
     */
    private var page = 1
    /**
     * Page count derived from the server's total at 10 per page; it stays 0 until the first
     * successful response, so an earlier load-more only stops the spinner.
     */
    private var maxPage = 0
    /**
     * Status filter sent as "status" and used by the adapter to choose the button label and style.
     */
    private var mType: String = ""

    companion object {
        private const val ARG_TYPE = "ARG_TYPE"

        /**
         * The type goes into the fragment's arguments rather than a field, so the framework
         * restores it when it recreates the fragment.
         */
        fun newInstance(type: String): FragmentMyCardList {
            val fragment = FragmentMyCardList()
            val args = Bundle()
            args.putString(ARG_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the key is absent, getString returns null and toString() turns it into the text
        // "null", which matches no branch in the adapter.
        requireArguments().let { mType = it.getString(ARG_TYPE).toString() }
    }

    override fun initPage() {
        multiState = viewBinding.refreshLayout.bindMultiState()
        viewBinding.recycler.layoutManager = LinearLayoutManager(_mActivity)
        mAdapter = AdapterFuLi(R.layout.item_fuli, mType)
        viewBinding.recycler.adapter = mAdapter
        viewBinding.recycler.addItemDecoration(SpacesItemDecoration(26))

        //点击事件
        mAdapter.addChildClickViewIds(R.id.tvShiYong)
        // For "0" and "Y", rows and buttons react to no taps.
        if (mType == "N") {
            mAdapter.setOnItemClickListener() { _, _, position ->
                val item = mAdapter.data[position]
                FuLiDetailActivity.startAt(_mActivity, item)
            }//条目点击
            mAdapter.setOnItemChildClickListener() { _, _, position ->
                val item = mAdapter.data[position]
                initDialog(item)
            }//按钮点击
        }

        //下拉刷新
        viewBinding.refreshLayout.setOnRefreshListener {
            // Resetting to page 1 before fetching makes getList replace the list rather than
            // append to it.
            page =1
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            getList()
        }

        //上拉加载
        viewBinding.refreshLayout.setOnLoadMoreListener {
            // The increment comes first so getList requests the next page; with total 25 (maxPage
            // 3), the fourth load-more fails the check and only ends the spinner.
            page ++
            if (page <=maxPage) {
                getList()
            }else{
                viewBinding.refreshLayout.finishLoadMore()
            }
        }

        // The loading overlay stays until getList shows either the success or the error state.
        multiState.show(LoadingState::class.java,true){}
        getList()

    }

    /**
     * Builds a dialog that back presses and outside touches cannot close, because
     * setCancelable(false) blocks them; only the esc image dismisses it.
     */
    private fun initDialog(currItem :FuLiList.Row) {
        val ewmDialog = Dialog(_mActivity, R.style.Translucent_NoTitle)
        val ewmInflate = LayoutInflater.from(_mActivity).inflate(R.layout.dialog_fuli_code, null)

        val ewm = ewmInflate.findViewById<ImageView>(R.id.ewm_ViewEwm)
        val esc = ewmInflate.findViewById<ImageView>(R.id.esc_ViewEwm)
        val tvTitle = ewmInflate.findViewById<TextView>(R.id.tvTitle)

        tvTitle.text = currItem.name
        // If the picture fails to load, Glide shows place_holder instead.
        Glide.with(_mActivity)
            .load(currItem.pic)
            .error(R.drawable.place_holder)
            .into(ewm)

        esc.setOnClickListener {
            ewmDialog.dismiss()
        }

        ewmDialog.setCancelable(false)
        ewmDialog.setContentView(ewmInflate)
        ewmDialog.show()
    }

    private fun getList() {
        // When offline, both indicators are stopped and page is stepped back, so the next
        // load-more asks for the same page again.
        if (!NetworkUtils. isConnected()){
            multiState.show(ErrorState::class.java,true){}
            ToastUtils .showShort("网络开小差了...")
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
            if (page > 1) page--
            return
        }
        val params: HashMap<String, String> = HashMap()
        params["status"] = mType
        params["userId"] = SPStaticUtils.getString("userId")
        params["pageNum"] = page.toString()
        // The fixed page size of 10 must match the divisor used for maxPage below.
        params["pageSize"] = "10"

        val jsonObject = JSONObject(params) //将Map集合转json对象
        OkGo.post<String>(IpConfig.BASE_URL_PRODUCT + "/app/selectMyDc")
            .tag(this)
            .upJson(jsonObject)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {

                    try {
                        // The success overlay is shown and the spinners stopped before parsing, so
                        // a bad body or a non-"0" code still leaves the success state; any parse
                        // exception is caught and printed.
                        multiState.show(SuccessState::class.java,true){}
                        viewBinding.refreshLayout.finishRefresh()
                        viewBinding.refreshLayout.finishLoadMore()

                        LogUtils.d(response.body())

                        val dataList = GsonUtils.fromJson(response.body(), FuLiList::class.java)
                        if (dataList.code == "0"){
                            // Ceiling division: total "23" gives 23 % 10 = 3 > 0, so 2 + 1 = 3
                            // pages; total "20" gives exactly 2. A non-numeric total throws and is
                            // caught below.
                            maxPage = if (Integer.parseInt(dataList.total) % Integer.parseInt("10") > 0) {
                                Integer.parseInt(dataList.total) / Integer.parseInt("10") + 1
                            } else {
                                Integer.parseInt(dataList.total) / Integer.parseInt("10")
                            }

                            // Page 1 replaces the adapter's list, while later pages are appended.
                            if (page == 1){
                                mAdapter.setList(dataList.rows)
                            }else{
                                mAdapter.addData(dataList.rows)
                            }
                        }else{
                            ToastUtils.showShort(dataList.msg)
                        }

                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }

                // A failed request stops both indicators and undoes the page increment, as in the
                // offline path.
                override fun onError(response: Response<String>) {
                    multiState.show(ErrorState::class.java,true){}
                    ToastUtils .showShort("服务器异常")
                    viewBinding.refreshLayout.finishRefresh()
                    viewBinding.refreshLayout.finishLoadMore()
                    if (page > 1) page--
                }
            })
    }

    /**
     * Binds one row, with mType fixed for the adapter's lifetime choosing the button's text, color
     * and background.
     */
    class AdapterFuLi(layoutResId: Int,private val mType:String) :
        BaseQuickAdapter<FuLiList.Row, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: FuLiList.Row) {
            try {

                //条目按钮状态
                val tvShiYong = holder.getView<TextView>(R.id.tvShiYong)
                when(mType){
                    "N" -> {
                        tvShiYong.text = "去使用"
                        tvShiYong.setTextColor(context.resources.getColor(R.color.colorPrimary))
                        tvShiYong.setBackgroundResource(R.drawable.back_line_primary)
                    }
                    "0" -> {
                        tvShiYong.text = "已过期"
                        tvShiYong.setTextColor(context.resources.getColor(R.color.colorTextG4))
                        tvShiYong.setBackgroundResource(R.drawable.back_line_gray)
                    }
                    "Y" -> {
                        tvShiYong.text = "已使用"
                        tvShiYong.setTextColor(context.resources.getColor(R.color.colorTextG4))
                        tvShiYong.setBackgroundResource(R.drawable.back_line_gray)
                    }
                }

                holder.setText(R.id.tvType,item.type)
                // With one scope entry both fields show the same value; with two, the first is the
                // description and the second the price; other sizes set neither field.
                if (item.scope.size == 1) {
                    holder.setText(R.id.tvMiaoShu, item.scope[0])
                    holder.setText(R.id.tvPrice, item.scope[0])
                }
                if (item.scope.size == 2) {
                    holder.setText(R.id.tvMiaoShu, item.scope[0])
                    holder.setText(R.id.tvPrice, item.scope[1])
                }
                holder.setText(R.id.tvName,item.name)
                holder.setText(R.id.tvTime,item.beginTime+"-"+item.endTime)
                // The description is shown only when the type text contains "券"; otherwise it is
                // removed from the layout.
                if (item.type.contains("券")){
                    holder.setVisible(R.id.tvMiaoShu,true)
                }else {
                    holder.setGone(R.id.tvMiaoShu,true)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
