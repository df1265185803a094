/*
 * Stand-in for Fragmentation's SupportActivity (me.yokeyword.fragmentation), written for this
 * project: no registry serves the library. An AppCompatActivity whose back press first goes to
 * the visible fragments' onBackPressedSupport (children first) and reaches the default handling
 * only when none consumes it; loadRootFragment adds a root fragment to a container.
 */
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        if (!SupportTransactions.dispatchBackPressed(getSupportFragmentManager())) {
            super.onBackPressed();
        }
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportTransactions.loadRoot(getSupportFragmentManager(), containerId, toFragment);
    }
}
