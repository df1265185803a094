/*
 * Shows one benefit row handed over in an Intent and lets the user open a dialog with that row's
 * picture. startAt stores the row under the key "detail", and initPage reads it back under the
 * same key. initPage then fills the toolbar, type, scope, name and time views and wires the use
 * button to initDialog. If any setup step throws, the exception is only printed, so the page stays
 * partly filled.
 */
package com.zb.elite.ui.fragment.fuli

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.zb.elite.R
import com.zb.elite.base.BaseActivity
import com.zb.elite.bean.FuLiList
import com.zb.elite.databinding.FragmentFuliDetailBinding

/**
 * 福利中心详情
 */
class FuLiDetailActivity : BaseActivity<FragmentFuliDetailBinding>() {

    companion object {
        @JvmStatic
        fun startAt(activity: FragmentActivity, detail: FuLiList.Row) {
            // The row goes in as a Serializable extra, so FuLiList.Row must be Serializable for
            // getSerializableExtra to return it.
            val intent = Intent(activity, FuLiDetailActivity::class.java)
            intent.putExtra("detail", detail)
            activity.startActivity(intent)
        }
    }

    private lateinit var mDetail: FuLiList.Row

    override fun initPage() {
        try {

            // A missing or wrong-typed extra makes this cast throw, so the catch below skips every
            // later binding.
            mDetail = intent.getSerializableExtra("detail") as FuLiList.Row

            viewBinding.toolbar.tvTitle.text = "卡券详情"

            viewBinding.toolbar.ivBack.setOnClickListener {
                finish()
            }

            viewBinding.tvType.text = mDetail.type

            // With one scope entry, the description and the price show the same text; with two,
            // entry 0 is the description and entry 1 is the price. Any other size leaves both
            // views unchanged.
            if (mDetail.scope.size == 1) {
                viewBinding.tvMiaoShu.text = mDetail.scope[0]
                viewBinding.tvPrice.text = mDetail.scope[0]
            }
            if (mDetail.scope.size == 2) {
                viewBinding.tvMiaoShu.text = mDetail.scope[0]
                viewBinding.tvPrice.text = mDetail.scope[1]
            }
            viewBinding.tvName.text = mDetail.name
            viewBinding.tvTime.text = "${mDetail.beginTime}-${mDetail.endTime}"

            // The description line is shown only for types whose text contains "券".
            if (mDetail.type.contains("券")) {
                viewBinding.tvMiaoShu.visibility = View.VISIBLE
            } else {
                viewBinding.tvMiaoShu.visibility = View.GONE
            }

            viewBinding.ivShiYong.setOnClickListener {
                initDialog(mDetail)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initDialog(currItem: FuLiList.Row) {

        val dialog = Dialog(this, R.style.Translucent_NoTitle)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_fuli_code, null)
        val ewm = view.findViewById<ImageView>(R.id.ewm_ViewEwm)
        val esc = view.findViewById<ImageView>(R.id.esc_ViewEwm)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)

        tvTitle.text = currItem.name
        // If the picture fails to load, the placeholder drawable is shown instead.
        Glide.with(this).load(currItem.pic).error(R.drawable.place_holder).into(ewm)
        esc.setOnClickListener {
            dialog.dismiss()
        }
        // Because the dialog is not cancelable, back presses and outside touches do not close it,
        // so the close icon is its only exit.
        dialog.setCancelable(false)
        dialog.setContentView(view)
        dialog.show()
    }
}
