/*
 * Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview.listener),
 * written for this project: no registry serves the library. Gets the picked date and time.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** {@code v} is the view show() was given; null here, as show() takes none. */
    void onTimeSelect(Date date, View v);
}
