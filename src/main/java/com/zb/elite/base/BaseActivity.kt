/*
 * Base for activities that inflate a view binding chosen by reflection from the subclass's type
 * argument, set it as the content view, then call initPage. After that, on API 23 and up, the
 * layout is drawn under a transparent status bar with dark icons. One loading dialog is kept in a
 * field: showLoading creates it the first time, and dismissLoading drops it.
 */
package com.zb.elite.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import me.yokeyword.fragmentation.SupportActivity
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VB : ViewBinding> : SupportActivity() {

    private var dialog: MaterialDialog? = null
    lateinit var viewBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView and initPage, which both read viewBinding, a
        // lateinit field that throws if read before it is set.
        viewBinding = getViewBindingForActivity(layoutInflater)
        setContentView(viewBinding.root)
        initPage()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Assigning here replaces every existing flag, so it must come before
            // setDarkStatusIcon, which ORs the light-status-bar flag into this value.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
            setDarkStatusIcon(true)
        }
    }

    abstract fun initPage()

    // Calls the static inflate(LayoutInflater) of the binding class given as VB
    private fun getViewBindingForActivity(layoutInflater: LayoutInflater): VB {
        // This works only when the concrete class extends BaseActivity directly with the binding
        // class as its type argument; otherwise one of the casts throws.
        val type = javaClass.genericSuperclass as ParameterizedType
        val vbClass = type.actualTypeArguments[0] as Class<*>
        val method = vbClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
        return method.invoke(null, layoutInflater) as VB
    }

    fun showLoading(msg: String) {
        // An existing dialog is reused as it is, so a new msg only shows after dismissLoading has
        // cleared the field.
        if (dialog == null)
            dialog = MaterialDialog.Builder(this)
                .content(msg)
                .canceledOnTouchOutside(false)
                .progress(true, 0)
                .build()
        dialog?.show()
    }

    fun dismissLoading() {
        dialog?.let {
            if (it.isShowing) it.dismiss()
            dialog = null
        }
    }

    protected open fun setDarkStatusIcon(isDark: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window?.decorView?.apply {
                var vis = systemUiVisibility
                vis = if (isDark) {
                    vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
                systemUiVisibility = vis
            }
        }
    }
}
