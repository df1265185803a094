package com.zb.elite.my;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zb.elite.R;
import com.zb.elite.TestSupport;
import com.zb.elite.ui.MainActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The way a user reaches the welfare and My tabs: login, main screen, a BottomBar tab. */
final class MyTabs {

    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.currentTimeMillis() % 100000) * 10);

    private MyTabs() {
    }

    /** A phone no seed user has: logging it in registers a new Lv1 user of this test's own. */
    static String freshPhone() {
        return String.format("1370%07d", SEQ.incrementAndGet());
    }

    /** Asks the backend stand-in directly (what another party, e.g. the merchant, does meanwhile). */
    static JsonObject post(String path, String json) {
        Request request = new Request.Builder().url(System.getProperty("elite.server") + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs phone in and opens tab (2 welfare, 3 My) of the main screen. */
    static MainActivity open(String phone, int tab) {
        MainActivity main = TestSupport.startNext(TestSupport.loginUser(phone), MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(tab).performClick();
        TestSupport.waitFor(() -> true);
        return main;
    }

    static Fragment visibleTab(MainActivity main) {
        Fragment root = main.getSupportFragmentManager().getFragments().get(0);
        for (Fragment f : root.getChildFragmentManager().getFragments()) {
            if (!f.isHidden()) return f;
        }
        return null;
    }

    /** Clicks the view with id in activity (or in its visible tab) and starts what it started. */
    static <T extends Activity> T click(Activity from, int id, Class<T> next) {
        from.findViewById(id).performClick();
        return TestSupport.startNext(from, next);
    }

    /** view and all views under it. */
    static List<View> views(View view) {
        List<View> out = new ArrayList<>();
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(views(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** Clicks the shown view under root whose text is text. */
    static void clickText(View root, String text) {
        TestSupport.waitFor(() -> true);
        for (View v : views(root)) {
            if (v.isShown() && v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().equals(text)) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** Texts of the shown TextViews under view, in order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof android.widget.TextView) out.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
