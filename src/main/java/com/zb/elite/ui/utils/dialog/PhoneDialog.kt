/*
 * Displays a phone number in a full-width dialog pinned to the bottom of the screen. Tapping the
 * number opens the dialer, and the cancel view only closes the dialog. onCreate sets the content
 * and window layout, then initView binds the views and their click handlers.
 */
package com.zb.elite.ui.utils.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.zb.elite.R

class PhoneDialog (context: Context, var phone:String) : Dialog(context) {
    private lateinit var phoneTv : TextView
    private lateinit var cacelTv : TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.phone_dialog_layout)
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setBackgroundDrawableResource(R.color.tra_dialog)
        val params = window!!.attributes
        // Sets the width explicitly to the screen width in pixels, on top of the MATCH_PARENT
        // layout above.
        params.width = ScreenUtils.getScreenWidth()
        window!!.attributes = params
        initView()
    }

    private fun initView(){
        phoneTv = findViewById(R.id.phoneTv)
        cacelTv = findViewById(R.id.cacelTv)
        phoneTv.text = phone
        phoneTv.setOnClickListener {
            val phoneIntent = Intent("android.intent.action.DIAL")
            // Built at click time from the current phone value, while the shown text is set only
            // once in initView. DIAL opens the dialer with the number filled in and does not place
            // the call.
            val data = Uri.parse("tel:$phone")
            phoneIntent.setData(data)
            context.startActivity(phoneIntent)
            dismiss()
        }
        cacelTv.setOnClickListener {
            dismiss()
        }
    }

}
