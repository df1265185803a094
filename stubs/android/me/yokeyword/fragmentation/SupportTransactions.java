/*
 * Part of the Fragmentation stand-in (me.yokeyword.fragmentation), written for this project: no
 * registry serves the library. Plain androidx FragmentManager transactions, executed at once so
 * the result is visible right after the call, and the back-press dispatch.
 */
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

final class SupportTransactions {

    private SupportTransactions() {
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment to) {
        Fragment f = (Fragment) to;
        FragmentTransaction ft = fm.beginTransaction().add(containerId, f, tagOf(f));
        commit(fm, ft);
    }

    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition,
                                 ISupportFragment... tos) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < tos.length; i++) {
            Fragment f = (Fragment) tos[i];
            ft.add(containerId, f, tagOf(f));
            if (i != showPosition) ft.hide(f);
        }
        commit(fm, ft);
    }

    /** Shows {@code show}; hides {@code hide}, or when it is null every other fragment of fm. */
    static void showHide(FragmentManager fm, ISupportFragment show, ISupportFragment hide) {
        Fragment showF = (Fragment) show;
        FragmentTransaction ft = fm.beginTransaction().show(showF);
        if (hide == null) {
            for (Fragment f : fm.getFragments()) {
                if (f != null && f != showF) ft.hide(f);
            }
        } else if (hide != show) {
            ft.hide((Fragment) hide);
        }
        commit(fm, ft);
    }

    @SuppressWarnings("unchecked")
    static <T extends ISupportFragment> T find(FragmentManager fm, Class<T> cls) {
        Fragment f = fm.findFragmentByTag(cls.getName());
        if (f != null && cls.isInstance(f)) return (T) f;
        for (Fragment each : fm.getFragments()) {
            if (cls.isInstance(each)) return (T) each;
        }
        return null;
    }

    /** Children first, topmost first; true when some visible fragment consumed the press. */
    static boolean dispatchBackPressed(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f == null || !f.isAdded() || f.isHidden() || f.isRemoving()) continue;
            if (dispatchBackPressed(f.getChildFragmentManager())) return true;
            if (f instanceof ISupportFragment && ((ISupportFragment) f).onBackPressedSupport()) {
                return true;
            }
        }
        return false;
    }

    private static String tagOf(Fragment f) {
        return f.getClass().getName();
    }

    private static void commit(FragmentManager fm, FragmentTransaction ft) {
        if (fm.isStateSaved()) {
            ft.commitAllowingStateLoss();
            return;
        }
        ft.commit();
        try {
            fm.executePendingTransactions();
        } catch (IllegalStateException alreadyExecuting) {
            // Called from inside this manager's own transaction: it runs in that same pass.
        }
    }
}
