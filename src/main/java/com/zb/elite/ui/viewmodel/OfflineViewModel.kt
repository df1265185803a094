/*
 * Shows a paged, pull-to-refresh list of consumption records for the user id kept in shared
 * preferences, and handles the list's cancel-refund and appeal actions. The host must call
 * bindContext and bindBinding before initView, because initView reads the late-initialized context
 * and binding and starts the first load. Refresh sets page to 1 and load-more increments it, and
 * both go through loadBase. That method replaces the shared dataList on page 1, appends to it on
 * later pages, then hands the list to the adapter.
 */
package com.zb.elite.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.zb.elite.R
import com.zb.elite.databinding.ActivityOfflineLayoutBinding
import com.zb.elite.dialog.AppealDialog
import com.zb.elite.ui.adapter.OfflineAdapter
import com.zb.elite.ui.data.OnLineBean
import com.zb.elite.ui.net.RequestService
import com.zb.elite.ui.net.request.ObjectLoader
import com.zb.elite.ui.net.request.RetrofitServiceManager
import com.zb.elite.utils.QMUIStatusBarHelper
import io.reactivex.rxkotlin.subscribeBy

class OfflineViewModel : BaseViewModel(), OfflineAdapter.ActionListener {

    private lateinit var context: Activity
    private lateinit var binding: ActivityOfflineLayoutBinding
    private lateinit var adapter: OfflineAdapter
    /**
     * One-based page number, sent as pageNum and changed only by the refresh and load-more
     * listeners and the error rollback.
     */
    private var page: Int = 1
    /**
     * On page 1 this becomes the response's own rows list, so later pages append into that list.
     */
    private var dataList: ArrayList<OnLineBean> = arrayListOf()

    /**
     * autoRefresh shows the header and fires the refresh listener set in initView, so the list
     * reloads from page 1.
     */
    fun refresh() {
        binding.refreshLayout.autoRefresh()
    }

    fun initView() {
        // Sizes the spacer view to the status bar height so the content starts below it.
        binding.lines.layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(context)
        adapter = OfflineAdapter(context)
        adapter.setOnActionListener(this)
        adapter.setEmptyLayout(R.layout.no_data_order)
        adapter.setData(dataList)
        binding.magicRecy.layoutManager = LinearLayoutManager(context)
        binding.magicRecy.adapter = this@OfflineViewModel.adapter
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        // Example: after page 2 has loaded, pulling up sets page to 3 and requests pageNum 3.
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            loadBase()
        }
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadBase()
            Log.d("TAG", "initView: refresh")
        }
        binding.backIma.setOnClickListener{
            context.finish()
        }

        // The first load runs directly with page still 1, so no refresh header appears.
        loadBase()
    }

    /**
     * Asks for 20 rows of the current page and the stored user id. Both refresh and load-more
     * states are finished whichever gesture started the load.
     */
    private fun loadBase() {
        val map = HashMap<String, Any>().apply {
            put("pageNum", page)
            put("pageSize", 20)
            put("userId", SPStaticUtils.getString("userId"))
        }

        val observable = RetrofitServiceManager.getInstance()
            .create(RequestService::class.java)
            .selectConsumption(map)
        ObjectLoader.observe(observable).subscribeBy(
            onNext = {
                if (it.rows != null) {
                    it.rows.forEach {
                        Log.i("FindMsg", GsonUtils.toJson(it))
                    }
                    // Example: page 1 returning 20 rows gives a 20-item list, and page 2 returning
                    // 20 more gives 40.
                    if (page == 1)
                        dataList = it.rows
                    else dataList.addAll(it.rows)
                    adapter.setData(dataList)
                } else {
                    // With null rows, page 1 clears the list and later pages leave it unchanged.
                    if (page == 1)
                        dataList = arrayListOf()
                    else dataList.addAll(arrayListOf())
                    adapter.setData(dataList)
                }
                adapter.showNoDataView()
                binding.refreshLayout.finishRefresh(true)
                binding.refreshLayout.finishLoadMore(true)
                adapter.notifyDataSetChanged()
            },
            onError = {
                it.printStackTrace()
                // A failed load-more gives its page back, so the next pull asks for it again.
                if (page > 1) page--
                binding.refreshLayout.finishRefresh(false)
                binding.refreshLayout.finishLoadMore(false)
            }
        )
    }

    override fun bindBinding(binding: ViewBinding) {
        // Throws ClassCastException if the host passes any other binding type.
        this.binding = binding as ActivityOfflineLayoutBinding
    }

    override fun bindContext(context: Context) {
        this.context = context as Activity
    }

    /**
     * The order is identified by its orderNo, sent as outTradeNo. On success the server message is
     * shown and the list reloads from page 1. Errors are only printed.
     */
    override fun onCancelRefund(data: OnLineBean) {
            val map = HashMap<String, Any>().apply {
                put("outTradeNo", data.orderNo)
            }
            val observable = RetrofitServiceManager.getInstance()
                .create(RequestService::class.java)
                .cancelRefund(map)
            ObjectLoader.observe(observable).subscribeBy(
                onNext = {
                    Log.i("OrderTail", GsonUtils.toJson(it.data))
                    ToastUtils.showShort(it.msg)
                    binding.refreshLayout.autoRefresh()
                },
                onError = {
                    it.printStackTrace()
                }
            )
    }

    override fun onAppeal(data: OnLineBean) {
        // The dialog gets no order data, and the cast fails unless the context is an
        // AppCompatActivity.
        val dialog = AppealDialog()
        dialog.show((context as AppCompatActivity).supportFragmentManager, "")
    }
}
