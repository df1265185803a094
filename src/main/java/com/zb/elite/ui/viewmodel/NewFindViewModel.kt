/*
 * Loads a paged list filtered by tag into a two-column staggered grid, and grows the list each
 * time the user pulls to load more. initData builds the adapter and grid, hooks load-more to
 * advance the page, and fetches page 1; refresh resets the page and fetches again. loadBase shares
 * the page and dataList state: page 1 replaces the list, later pages append to it, and a failed
 * later page rolls the page number back. bindContext and bindBinding must run before initData,
 * because it reads every lateinit field.
 */
package com.zb.elite.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.zb.elite.R
import com.zb.elite.databinding.FragmentNewTagBinding
import com.zb.elite.ui.adapter.FineListAdapter
import com.zb.elite.ui.data.FineListBean
import com.zb.elite.ui.net.RequestService
import com.zb.elite.ui.net.request.ObjectLoader
import com.zb.elite.ui.net.request.RetrofitServiceManager

import io.reactivex.rxkotlin.subscribeBy

class NewFindViewModel : BaseViewModel() {
    private lateinit var viewBinding: FragmentNewTagBinding
    private lateinit var context: Activity
    private lateinit var adapter: FineListAdapter
    /**
     * This is the page last requested, not the last one received: load-more raises it before its
     * request goes out.
     */
    private var page = 1
    private var dataList = arrayListOf<FineListBean>()
    fun initData(tagId: Int) {
        adapter = FineListAdapter(context, tagId)
        adapter.setEmptyLayout(R.layout.no_data)
        adapter.addHeadLayout(R.layout.header_layouts)
        // The adapter starts with the empty list, so the no_data layout can show until the first
        // reply arrives.
        adapter.setData(dataList)
        viewBinding.magicRecy.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        viewBinding.magicRecy.adapter = adapter
        viewBinding.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        viewBinding.refreshLayout.setOnLoadMoreListener {
            page++
            loadBase(tagId, page)
        }
        loadBase(tagId, page)
    }

    fun refresh(tagId: Int){
        // Going back to 1 is what makes the next reply replace dataList instead of appending to
        // it.
        page=1
        loadBase(tagId, page)
    }
    private fun loadBase(tagId: Int, pageNum: Int) {
        val findListMap = HashMap<String, Any>()
        findListMap["tagId"] = tagId
        // A stored level such as "Lv3" is sent as userType "3".
        val type = SPStaticUtils.getString("LVS").replace("Lv", "")
        findListMap["userType"] = type
        findListMap["pageNum"]=pageNum
        findListMap["pageSize"]=20
        Log.i("Find","FindListMap: $findListMap")
        val findList =
            RetrofitServiceManager.getInstance().create(RequestService::class.java).findMainList(
                findListMap
            )
        // Both finish calls run on every reply, since this one handler serves both pull-to-refresh
        // and load-more.
        ObjectLoader.observe(findList).subscribeBy(
            onNext = {
                viewBinding.refreshLayout.finishRefresh(true)
                viewBinding.refreshLayout.finishLoadMore(true)
                Log.i("Find","List: "+ GsonUtils.toJson(it.rows))
                if (page == 1) {
                    // On page 1 the reply's rows become the list and earlier pages are dropped.
                    dataList = it.rows
                }else{
                    // Later pages append their rows: with a page size of 20, page 2 after page 1
                    // leaves 40 rows.
                    dataList.addAll(it.rows)
                }
                adapter.setData(dataList)
            },
            onError = {
                it.printStackTrace()
                // A failed load-more gives its page back, so the next pull asks for it again.
                if (page > 1) page--
                viewBinding.refreshLayout.finishRefresh(true)
                viewBinding.refreshLayout.finishLoadMore(true)
            },
        )
    }

    override fun bindContext(context: Context) {
        this.context = context as Activity
    }

    override fun bindBinding(binding: ViewBinding) {
        this.viewBinding = binding as FragmentNewTagBinding
    }
}
