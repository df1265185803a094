/*
 * Formats a numeric string to exactly two decimal places.
 */
package com.zb.elite.ui.utils;

import android.util.Log;

import java.math.BigDecimal;
import java.text.DecimalFormat;


public class SystemUtils {

    public static String matchNumber(String money ){

        Log.i("MoneyMsg", "money : " +money);
        // "#.00" drops the leading zero, so "5" gives "5.00" and "0.5" gives ".50". A non-numeric
        // string makes BigDecimal throw NumberFormatException.
        DecimalFormat df = new DecimalFormat("#.00");
        return df.format(new BigDecimal(money));
    }


}
