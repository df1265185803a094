/*
 * Loads the list of benefit categories from the server and builds one tab page per category.
 * getList checks connectivity and posts to the category endpoint. It then parses the body into
 * FuLiTitle and, when the code is "0", gathers each entry's name as a tab title and creates a
 * FragmentListFuLi for its type. Those pages go into a pager adapter shared by the ViewPager and
 * the tab layout. A non-zero code shows the server's message, while a failed request or a parse or
 * binding error shows a generic server-error toast.
 */
package com.zb.elite.ui.fragment.fuli

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.zb.elite.base.BaseMainFragment
import com.zb.elite.bean.FuLiTitle
import com.zb.elite.databinding.FragmentTabFuliBinding
import com.zb.elite.ui.net.IpConfig

class MainFuLiFragment : BaseMainFragment<FragmentTabFuliBinding>() {

    /**
     * Pages in server order; the adapter reads its count and items from this list, and the titles
     * come from mName at the same index.
     */
    private val mFragments = ArrayList<Fragment>()

    override fun initPage() {
        getList()
    }

    private fun getList() {
        // Without a connection, nothing is requested and the tabs stay empty; nothing here retries
        // later.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络开小差了...")
            return
        }
        val url = IpConfig.BASE_URL_PRODUCT + "/app/benefitType"
        // Tagging the request with this fragment lets OkGo cancel it by that tag.
        OkGo.post<String>(url)
                .tag(this)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        try {
                            LogUtils.d(response.body())
                            val result: FuLiTitle =
                                    GsonUtils.fromJson(response.body(), FuLiTitle::class.java)

                            // The code is compared as the string "0", not as a number.
                            if (result.code == "0") {
                                // Arrays are sized to the response. For example, three entries
                                // give titles at positions 0–2 matching three pages, as long as
                                // mFragments started empty.
                                val mName: Array<String?> = arrayOfNulls(result.data.size)
                                val mType: Array<String?> = arrayOfNulls(result.data.size)

                                // Empty data gives zero-length arrays and an adapter whose count
                                // is 0.
                                if (result.data.isNotEmpty()) {
                                    for (i in result.data.indices) {
                                        mName[i] = result.data[i].name
                                        mType[i] = result.data[i].type
                                        mFragments.add(FragmentListFuLi.newInstance(result.data[i].type))
                                    }
                                }

                                // The local adapter captures mName, so titles stay tied to this
                                // response.
                                class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
                                    override fun getCount(): Int {
                                        return mFragments.size
                                    }

                                    override fun getPageTitle(position: Int): CharSequence? {
                                        return mName[position]
                                    }

                                    override fun getItem(position: Int): Fragment {
                                        return mFragments[position]
                                    }
                                }

                                // The child fragment manager keeps the pages nested inside this
                                // fragment.
                                val mAdapter =
                                        MyPagerAdapter(
                                                this@MainFuLiFragment.childFragmentManager
                                        )
                                viewBinding.viewPager.adapter = mAdapter
                                // The tab layout is bound after the adapter is set, so it can read
                                // the page count and titles from the adapter.
                                viewBinding.tabLayout.setViewPager(viewBinding.viewPager)

                            } else {
                                ToastUtils.showShort(result.msg)
                            }
                        } catch (e: Exception) {
                            // Any parse or binding exception ends up here, showing the same toast
                            // as a failed request.
                            e.printStackTrace()
                            ToastUtils.showShort("服务器异常")
                        }
                    }

                    override fun onError(response: Response<String>) {
                        ToastUtils.showShort("服务器异常")
                    }
                })
    }
}
