/*
 * Holds one message string, set once when the object is constructed.
 */
package com.zb.elite.event;

public class EventInit {
    private String message;

    public EventInit(String message) {
        this.message = message;
    }
}
