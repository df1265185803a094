/*
 * Holds shared integer response codes that callers compare against.
 */
package com.zb.elite.ui.net.rs;

public class RsBean {

    /**
     * 否认访问
     */
    public static final int NO_AUTH = 501;


}
