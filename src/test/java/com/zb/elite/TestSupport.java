package com.zb.elite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zb.elite.databinding.ActivityLoginBinding;
import com.zb.elite.ui.activity.LoginActivity;

import org.robolectric.Robolectric;

import com.zb.elite.stub.backend.Backend;

import java.util.function.BooleanSupplier;

/** Starts the backend stand-in once, points the app's settings at it, and waits on the main looper. */
public final class TestSupport {

    private static Backend backend;

    private TestSupport() {
    }

    /**
     * Starts the backend once per JVM and clears the app's stored values: utilcode keeps its
     * SharedPreferences in a static across tests.
     */
    public static synchronized Backend backend() {
        SPStaticUtils.clear();
        if (backend == null) {
            try {
                backend = Backend.start(0, 0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("elite.server", backend.httpUrl());
            System.setProperty("elite.mqtt", backend.mqttUrl());
        }
        Backend.failRequests(false);
        return backend;
    }

    /**
     * Logs a user in through the login screen, as a user does (SMS code from the stand-in's
     * gateway); returns the login activity, whose next started activity is the main screen.
     */
    public static LoginActivity loginUser(String phone) {
        backend();
        SPStaticUtils.put("GUIDE", false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = login.viewBinding;
        b.phoneLoginAc.setText(phone);
        b.getCodeLoginAc.performClick();
        waitFor(() -> Backend.smsCode(phone) != null && !b.getCodeLoginAc.isEnabled());
        b.codeLoginAc.setText(Backend.smsCode(phone));
        b.checkLoginAc.setChecked(true);
        b.btnLoginAc.performClick();
        waitFor(() -> SPStaticUtils.getBoolean("login"));
        return login;
    }

    /** Logs a merchant in through the login screen's merchant mode; the answer arrives later. */
    public static LoginActivity merchantLogin(String name, String password) {
        SPStaticUtils.put("GUIDE", false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = login.viewBinding;
        b.selectTv.performClick();
        b.phoneLoginAc.setText(name);
        b.codeLoginAc.setText(password);
        b.checkLoginAc.setChecked(true);
        b.btnLoginAc.performClick();
        return login;
    }

    /** The text of the latest toast (utilcode's ToastUtils shows its text in its own view). */
    public static String toast() {
        waitFor(() -> true);
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return ((android.widget.TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Starts the activity that the given activity started last, as the system would. */
    public static <T extends Activity> T startNext(Activity from, Class<T> expected) {
        Intent next = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + next);
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Starts a pull (refresh or load-more) and waits until the layout has closed again. */
    public static void pull(com.scwang.smart.refresh.layout.SmartRefreshLayout layout, Runnable start) {
        start.run();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)); // the pull's animation plays out
            return layout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None;
        });
    }

    /** The same pull while every request to the backend fails. */
    public static void pullFailing(com.scwang.smart.refresh.layout.SmartRefreshLayout layout, Runnable start) {
        Backend.failRequests(true);
        try {
            pull(layout, start);
        } finally {
            Backend.failRequests(false);
        }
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
