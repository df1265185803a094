/*
 * Holds app-wide shared values and small helpers for colour alpha and for sizing two-column detail
 * items from the screen width.
 */
package com.zb.elite.ui.utils

import android.graphics.Color
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.zb.elite.R
import org.json.JSONObject

var gloaleJson = JSONObject()

var tagBackgrounds = arrayListOf<Int>(
    R.drawable.km_lv_shape,
    R.drawable.km_orange_shape,
    R.drawable.km_yellow_shape
)

fun changeAlpha(color: Int, fraction: Float): Int {
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)
    // Only alpha is scaled: alpha 255 with fraction 0.5 becomes 127, while red, green and blue
    // stay the same.
    val alpha = (Color.alpha(color) * fraction).toInt()
    return Color.argb(alpha, red, green, blue)
}

/**
 * Computed once from the screen width when these top-level values are first used: half of the
 * width left after subtracting 35 dp.
 */
var DETAIL_W = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(35f)) / 2)

// Height for a DETAIL_W-wide item that keeps the width:height aspect ratio
fun detailHeight(width: Int, height: Int): Int {
    // For example, detailHeight(4, 3) with DETAIL_W 487 gives 365.
    val ratio = height.toFloat() / width
    return (DETAIL_W * ratio).toInt()
}


var BAR_HEIGHT = SizeUtils.dp2px(125f)
