/*
 * Sets up the shop screen: it turns on light status-bar mode, gets a ShopViewModel, gives it the
 * view binding and this activity, and calls initView. It then reads the stored login name and
 * passes it to MQttUtils init. A 12001 result is sent on to MoneyActivity, and every other result
 * refreshes the view model.
 */
package com.zb.elite.ui.fragment.shop

import android.content.Intent
import android.util.Log
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.SPStaticUtils
import com.zb.elite.base.BaseActivity
import com.zb.elite.databinding.ActivityShopBinding
import com.zb.elite.ui.net.MQttUtils
import com.zb.elite.ui.viewmodel.ShopViewModel
import com.zb.elite.utils.QMUIStatusBarHelper

class ShopActivity : BaseActivity<ActivityShopBinding>() {

    private lateinit var viewModel: ShopViewModel

    override fun initPage() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        initViewModel()
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(ShopViewModel::class.java)
        viewModel.bindBinding(viewBinding)
        viewModel.bindContext(this)
        viewModel.initView()

        val topics=SPStaticUtils.getString("loginName").toString()
        Log.d("ShopActivity","initViewModel: $topics")
        MQttUtils.getInstance().init(topics)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful 12001 result passes codedContent and name on to MoneyActivity under request
        // 13001. A null data Intent makes the !! throw here.
        if (requestCode==12001&&resultCode== RESULT_OK){
            val resultTemp=data!!.getStringExtra("codedContent")
            val name=data.getStringExtra("name")
            val intent=Intent(this,MoneyActivity::class.java)
            intent.putExtra("codedContent",resultTemp)
            intent.putExtra("name",name)
            startActivityForResult(intent, 13001)
        }else{
            viewModel.refresh()
        }
    }



}
