/*
 * Attaches a watcher that rewrites the field's text in place whenever an edit breaks the amount
 * format.
 */
package com.zb.elite.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextHelper {

    /**
     * Keeps a price field to a plain amount: at most two decimals, "." typed first becomes "0.",
     * and a leading "0" may only be followed by ".".
     */
    public static void setPricePointWithInteger(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                String fixed = text;
                int point = fixed.indexOf('.');
                // Cuts everything after the second decimal: "12.345" has its point at index 2 and
                // three digits after it, so it becomes "12.34".
                if (point >= 0 && fixed.length() - point - 1 > 2) {
                    fixed = fixed.substring(0, point + 3);
                }
                if (fixed.startsWith(".")) {
                    fixed = "0" + fixed;
                }
                // Drops one leading zero that is not followed by a point, so "05" becomes "5"
                // while "0." is kept.
                if (fixed.length() > 1 && fixed.startsWith("0") && fixed.charAt(1) != '.') {
                    fixed = fixed.substring(1);
                }
                if (!fixed.equals(text)) {
                    // setText calls this watcher again; a pass that finds nothing to change stops
                    // the loop, and "005" is reduced to "5" one zero per pass. The cursor is moved
                    // to the end.
                    editText.setText(fixed);
                    editText.setSelection(fixed.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
