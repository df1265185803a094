package com.zb.elite.find;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.zb.elite.R;
import com.zb.elite.TestSupport;
import com.zb.elite.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProbeFindTest {
    @Test
    public void probe() throws Exception {
        MainActivity main = TestSupport.startNext(TestSupport.loginUser("13900000801"), MainActivity.class);
        ViewGroup bar = main.findViewById(R.id.bottomBar);
        bar.getChildAt(1).performClick();
        Thread.sleep(2000);
        TestSupport.waitFor(() -> true);
        Banner<?, ?> banner = main.findViewById(R.id.bannerView);
        System.out.println("PROBE banner " + banner.getRealCount());
        RecyclerView grid = main.findViewById(R.id.nativiBar);
        System.out.println("PROBE grid " + grid.getAdapter().getItemCount());
        RecyclerView list = main.findViewById(R.id.magicRecy);
        System.out.println("PROBE list " + list.getAdapter().getItemCount());
        Intent next = shadowOf(main).getNextStartedActivity();
        System.out.println("PROBE next " + next);
    }
}
