package com.zb.elite.ui.net.request;

import java.util.ArrayList;

/**
 * The paged envelope {code, msg, total, rows}, of which callers read rows; a page past the last
 * one has an empty rows list.
 */
public class BaseRowResponse<T> {

    private ArrayList<T> rows;

    public ArrayList<T> getRows() {
        return rows;
    }
}
