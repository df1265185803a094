/*
 * Shows the user's cards in three tabbed pages, each a FragmentMyCardList built with its own
 * status code. initPage fills mFragments, then hands them to a pager adapter whose page count
 * comes from mFragments and whose titles come from mTitles, so the two lists must stay in step by
 * index.
 */
package com.zb.elite.ui.fragment.my

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zb.elite.base.BaseActivity
import com.zb.elite.databinding.FragmentMyCardBinding

import java.util.ArrayList

class MyCardActivity: BaseActivity<FragmentMyCardBinding>() {
    private val mFragments: ArrayList<Fragment> = ArrayList()
    /**
     * Titles match pages by index: entry 0 labels the "N" list, entry 1 the "Y" list, and entry 2
     * the "0" list.
     */
    private val mTitles = arrayOf("可使用","已使用", "已过期")
    override fun initPage() {
        viewBinding.toolbar.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.toolbar.tvTitle.text = "我的卡券"

        mFragments.add(FragmentMyCardList.newInstance("N"))
        mFragments.add(FragmentMyCardList.newInstance("Y"))
        mFragments.add(FragmentMyCardList.newInstance("0"))

        viewBinding.viewPager.adapter = MyPagerAdapter(supportFragmentManager)
        viewBinding.viewPager.offscreenPageLimit = 3
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager)

    }

    private inner class MyPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!){

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

    }
}
