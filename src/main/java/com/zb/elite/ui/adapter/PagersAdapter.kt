/*
 * Serves a fixed set of fragments to a pager, pairing each position with the title at the same
 * index. titleList must be at least as long as list, or getPageTitle throws.
 */
package com.zb.elite.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PagersAdapter(var list: ArrayList<Fragment>,
                    var titleList: ArrayList<String>, fm: FragmentManager): FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return list.size;
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titleList[position];
    }

    override fun getItem(position: Int): Fragment {
        return list[position];
    }
}
