/*
 * Static click debounce shared across the whole app, plus a check for whether the keyguard is
 * locked.
 */
package com.zb.elite.utils;

import android.app.KeyguardManager;
import android.content.Context;

/**
 * Utils - 触摸效果处理
 */
public class TouchUtil {
    private static final long GAP = 500;
    /**
     * One timestamp shared by all callers, so a fast tap on one button also blocks a tap on
     * another.
     */
    private static long mLastClickTime = 0;

    /**
     * 判断是否连续点击（防止重复点击）
     *
     * @return boolean value
     */
    public static boolean isFastTouch() {
        long time = System.currentTimeMillis();
        // The timestamp moves only when a tap is accepted. Taps at 1000, 1300 and 1600 ms give
        // false, true, false, because 1600 is 600 ms after the last accepted tap.
        if (time - mLastClickTime < GAP) {
            return true;
        } else {
            mLastClickTime = time;
            return false;
        }

    }

    public static boolean isLockScreen(Context context) {
        KeyguardManager mKeyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // Reports the keyguard's current locked state.
        if (mKeyguardManager.isKeyguardLocked()) {
            return true;
        } else {
            return false;
        }
    }
}
