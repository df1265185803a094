/*
 * Hosts three search-result fragments under one radio group and a shared text field. initPage
 * builds the list in a fixed order (index 0 NrFragment, 1 SpFragment, 2 HdFragment), wires the
 * radio listener, then shows index 0, so initdata must run before the first replaceFragment call.
 * Switching hides the current fragment and shows or adds the chosen one in R.id.layoutSs. Each
 * fragment instance is created once and is kept while hidden.
 */
package com.zb.elite.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zb.elite.R;
import com.zb.elite.base.BaseActivity;
import com.zb.elite.databinding.ActivitySearchBinding;
import com.zb.elite.ui.fragment.home.search.HdFragment;
import com.zb.elite.ui.fragment.home.search.NrFragment;
import com.zb.elite.ui.fragment.home.search.SpFragment;

import java.util.ArrayList;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {


    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    private Fragment currentFragment;

    /**
     * Public field taken from the binding at the start of initPage; it is null before that.
     */
    public EditText edt;

    @Override
    public void initPage() {
        edt = viewBinding.edtSearchActivity;
        initdata();
        initlistener();
        replaceFragment(fragmentArrayList.get(0));

        viewBinding.backSearchActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initdata() {
        fragmentArrayList.add(new NrFragment());
        fragmentArrayList.add(new SpFragment());
        fragmentArrayList.add(new HdFragment());
    }

    private void initlistener() {
        viewBinding.rgSs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // The radio ids map to list indexes 0 to 2. An id matching none of the three
                // leaves the current fragment on screen.
                if (viewBinding.rb1Ss.getId()==checkedId) {
                    replaceFragment(fragmentArrayList.get(0));

                }else if (viewBinding.rb2Ss.getId()==checkedId){
                    replaceFragment(fragmentArrayList.get(1));

                }else if (viewBinding.rb3Ss.getId()==checkedId){
                    replaceFragment(fragmentArrayList.get(2));

                }
            }
        });
    }



    public void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // currentFragment is null only on the first call, when nothing is shown yet.
        if (currentFragment != null) {
            ft.hide(currentFragment);
        }
        // Adding a fragment that is already added would throw, so a reused fragment is only shown
        // again.
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.layoutSs, fragment);
        }
        ft.commit();
        // commit() runs later, but the stored reference is what the next call hides.
        currentFragment = fragment;
    }
}
