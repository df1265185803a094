package com.zb.elite.my;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zb.elite.R;
import com.zb.elite.TestSupport;
import com.zb.elite.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.*;

/** How a user reaches the welfare and My tabs (login, main screen, a tab), and what the tests read there. */
final class MyTabs {

    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.currentTimeMillis() % 100000) * 10);

    /** A phone no seed user has: logging it in registers a new Lv1 user of the test's own. */
    static String freshPhone() {
        return String.format("1370%07d", SEQ.incrementAndGet());
    }

    /** Logs phone in and opens tab (2 welfare, 3 My) of the main screen. */
    static MainActivity open(String phone, int tab) {
        MainActivity main = TestSupport.startNext(TestSupport.loginUser(phone), MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(tab).performClick();
        TestSupport.waitFor(() -> true);
        return main;
    }

    static Fragment visibleTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (!f.isHidden()) return f;
        }
        return null;
    }

    static <T extends Activity> T click(Activity from, int id, Class<T> next) {
        from.findViewById(id).performClick();
        return TestSupport.startNext(from, next);
    }

    static void toast(View view, String toast) {
        view.performClick();
        TestSupport.waitFor(() -> toast.equals(TestSupport.toast()));
    }

    /** Waits for count rows, then lays the list out so its rows can be read and clicked. */
    static RecyclerView rows(RecyclerView list, int count) {
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** Asks the backend stand-in directly, as another party (the merchant, a detail screen) does meanwhile. */
    static JsonObject post(String path, String json) {
        Request request = new Request.Builder().url(System.getProperty("elite.server") + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the shown text under root (a picker row) where a touch on it lands. */
    static void clickText(View root, String text) {
        TestSupport.waitFor(() -> true);
        for (View v : views(root, new ArrayList<>())) {
            if (v.isShown() && v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
                while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        for (View v : views(view, new ArrayList<>())) {
            if (v.isShown() && v instanceof TextView) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    private static List<View> views(View view, List<View> out) {
        out.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), out);
        return out;
    }
}
