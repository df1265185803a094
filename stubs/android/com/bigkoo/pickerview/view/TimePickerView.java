/*
 * Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view), written for
 * this project: no registry serves the library. show() asks through the platform pickers: a
 * DatePickerDialog when year/month/day are picked, then a TimePickerDialog (24 h) when hours or
 * minutes are, starting from now; the listener gets the chosen Date (seconds 0).
 */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private final Context context;
    private final boolean[] type;
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, boolean[] type, OnTimeSelectListener listener) {
        this.context = context;
        this.type = type == null ? new boolean[6] : type;
        this.listener = listener;
    }

    private boolean picks(int field) {
        return field < type.length && type[field];
    }

    public void show() {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (picks(0) || picks(1) || picks(2)) {
            new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    calendar.set(year, month, dayOfMonth);
                    pickTimeOrFinish(calendar);
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)).show();
        } else {
            pickTimeOrFinish(calendar);
        }
    }

    private void pickTimeOrFinish(final Calendar calendar) {
        if (picks(3) || picks(4)) {
            new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    calendar.set(Calendar.MINUTE, minute);
                    finish(calendar);
                }
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        } else {
            finish(calendar);
        }
    }

    private void finish(Calendar calendar) {
        if (listener != null) listener.onTimeSelect(calendar.getTime(), null);
    }
}
