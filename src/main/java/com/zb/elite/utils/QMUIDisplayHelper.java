/*
 * A single pass-through: the status bar height, in pixels, comes from QMUIStatusBarHelper.
 */
package com.zb.elite.utils;

import android.content.Context;

public class QMUIDisplayHelper {

    /**
     * The same height QMUIStatusBarHelper.getStatusbarHeight gives.
     */
    public static int getStatusBarHeight(Context context) {
        return QMUIStatusBarHelper.getStatusbarHeight(context);
    }
}
