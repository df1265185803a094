/*
 * Logs a user in through TestSupport and opens MainActivity. It then clicks the bottom bar and
 * checks which tab fragment is visible and which bar item is selected. Finally it checks that one
 * back press only shows the press-again toast while a second one finishes the activity.
 */
package com.zb.elite.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zb.elite.R;
import com.zb.elite.TestSupport;
import com.zb.elite.ui.MainActivity;
import com.zb.elite.ui.activity.LoginActivity;
import com.zb.elite.ui.fragment.find.MainFindFragment;
import com.zb.elite.ui.fragment.home.MainHomeFragment;
import com.zb.elite.ui.fragment.my.MainMyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen's four tabs and the double back press. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Takes the first fragment of the activity as the tab host and returns the first child that is
     * not hidden, or null when every child is hidden. A tab is only found this way if the other
     * tabs are hidden rather than removed.
     */
    private static Fragment visible(MainActivity main) {
        Fragment root = main.getSupportFragmentManager().getFragments().get(0);
        for (Fragment f : root.getChildFragmentManager().getFragments()) {
            if (!f.isHidden()) return f;
        }
        return null;
    }

    @Test
    public void tabsSwitchAndBackTwiceLeaves() {
        LoginActivity login = TestSupport.loginUser("13800000003");
        MainActivity main = TestSupport.startNext(login, MainActivity.class);
        assertTrue(visible(main) instanceof MainHomeFragment);
        ViewGroup bar = main.findViewById(R.id.bottomBar);
        // Bar children are addressed by index: child 1 gives the Find tab and child 3 the My tab,
        // while the Home tab shows at start.
        bar.getChildAt(1).performClick();
        assertTrue(visible(main) instanceof MainFindFragment);
        bar.getChildAt(3).performClick();
        assertTrue(visible(main) instanceof MainMyFragment);
        // Selection follows the click: the last clicked item is selected and the earlier one is
        // cleared.
        assertTrue(bar.getChildAt(3).isSelected());
        assertFalse(bar.getChildAt(1).isSelected());

        main.onBackPressed();
        assertEquals(main.getString(R.string.press_again_exit), TestSupport.toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
