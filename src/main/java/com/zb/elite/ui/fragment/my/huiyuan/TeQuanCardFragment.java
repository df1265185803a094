/*
 * Displays one benefit card. onCreate copies the Description, Introduction and Details argument
 * strings, and initPage writes them into the three text views.
 */
package com.zb.elite.ui.fragment.my.huiyuan;

import android.os.Bundle;

import com.zb.elite.base.BaseFragment;
import com.zb.elite.databinding.FragmentTequanCardBinding;

public class TeQuanCardFragment extends BaseFragment<FragmentTequanCardBinding> {

    private String mDescription;
    private String mIntroduction;
    private String mDetails;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before creation, as HuiYuanTeQuanActivity does; otherwise
        // getArguments() returns null and this throws.
        mDescription = getArguments().getString("Description");
        mIntroduction = getArguments().getString("Introduction");
        mDetails = getArguments().getString("Details");
    }

    @Override
    public void initPage() {
        viewBinding.tvDescription.setText(mDescription);
        viewBinding.tvIntroduction.setText(mIntroduction);
        viewBinding.tvDetails.setText(mDetails);
    }
}
