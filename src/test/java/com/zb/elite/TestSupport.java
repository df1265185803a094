package com.zb.elite;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zb.elite.stub.backend.Backend;

import java.util.function.BooleanSupplier;

/** Starts the backend stand-in once, points the app's settings at it, and waits on the main looper. */
public final class TestSupport {

    private static Backend backend;

    private TestSupport() {
    }

    public static synchronized Backend backend() {
        if (backend == null) {
            try {
                backend = Backend.start(0, 0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("elite.server", backend.httpUrl());
            System.setProperty("elite.mqtt", backend.mqttUrl());
        }
        return backend;
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
