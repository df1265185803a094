/*
 * Unchecked exception that carries only an integer error code, with no message passed to the
 * superclass.
 */
package com.zb.elite.ui.net.request;

public class Fault extends RuntimeException {

    private int errorCode;

    public Fault(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

}
