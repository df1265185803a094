/*
 * Shows a frameless loading dialog with a spinning image and a message whose text and colour
 * callers can change while it is open. initView binds the views and applies any stored message, so
 * setMessage works before or after showing. The rotation animator built there starts in onStart,
 * pauses and resumes with the fragment, and is cancelled in onDestroy.
 */
package com.zb.elite.ui.utils

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zb.elite.R

class LoadingDialog : DialogFragment() {
    companion object{
        const val TAG = "LoadingDialog"
    }
    /**
     * Kept so that a message set before the view exists is applied when initView runs.
     */
    private var message : String = ""

    private lateinit var loadingIma : ImageView
    private lateinit var animator: ObjectAnimator
    /**
     * Null until the view is created, so setMessage and setType skip it until then.
     */
    private var msgTv : TextView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.MyDialogStyleBottom2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.loading_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    private fun initView(view : View){
        loadingIma = view.findViewById(R.id.loadingIma)
        msgTv = view.findViewById(R.id.msgTv)
        msgTv ?.let {
            it.setTextColor(Color.parseColor("#FFFFFF"))
            it.text = message
        }
        // Turns the image once every 500 ms, restarting from 0 and repeating until onDestroy
        // cancels it.
        animator = ObjectAnimator.ofFloat(loadingIma, "rotation", 0f, 359f).apply {
            duration = 500
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        animator.start()
    }

    override fun onResume() {
        super.onResume()
        // Resumes only after onPause has paused it; on the first resume, the animator started in
        // onStart is already running and is left alone.
        if (animator.isPaused){
            animator.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        animator.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        animator.cancel()
    }

    fun setMessage(message: String){
        this.message = message
        msgTv?.let {
            it.text = message
        }
    }

    /**
     * Has no effect before the view is created, because unlike setMessage it stores nothing.
     */
    fun setType(success : Boolean){
        msgTv?.let {
            if (success){
                it.setTextColor(Color.parseColor("#00FE76"))
            }else{
                it.setTextColor(Color.parseColor("#FF3701"))
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        Log.d(TAG, "dismiss: ")
    }
}
