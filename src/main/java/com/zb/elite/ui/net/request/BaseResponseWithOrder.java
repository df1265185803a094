package com.zb.elite.ui.net.request;

/**
 * The createOrder envelope: the usual {code, msg, data} plus the order number it created.
 */
public class BaseResponseWithOrder<T> extends BaseResponse<T> {

    private String outTradeNo;

    public String getOutTradeNo() {
        return outTradeNo;
    }
}
