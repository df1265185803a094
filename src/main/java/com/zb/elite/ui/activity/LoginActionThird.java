/*
 * Declares two no-argument callbacks named for permission results.
 */
package com.zb.elite.ui.activity;

public interface LoginActionThird {
    void onPermissionGet();

    void onPermissionFuse();
}
