package com.zb.elite.ui.net.request;

import java.util.ArrayList;

/**
 * The paged envelope {code, msg, total, rows}; a page past the last one has an empty rows list.
 */
public class BaseRowResponse<T> {

    private int code;
    private String msg;
    private int total;
    private ArrayList<T> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<T> getRows() {
        return rows;
    }
}
