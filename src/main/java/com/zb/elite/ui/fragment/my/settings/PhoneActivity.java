package com.zb.elite.ui.fragment.my.settings;

import android.content.Intent;
import android.view.View;

import com.zb.elite.base.BaseActivity;
import com.zb.elite.databinding.ActivityPhoneBinding;

/**
 * Shows the bound phone number passed as "phone". The set button starts the change: the old number
 * is verified first (SetPhoneActivity type 1), which then moves on to binding the new one.
 */
public class PhoneActivity extends BaseActivity<ActivityPhoneBinding> {
    @Override
    public void initPage() {
        String phone = getIntent().getStringExtra("phone");
        viewBinding.phonePhoneActivity.setText(phone);
        viewBinding.backPhoneActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewBinding.setPhoneActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PhoneActivity.this, SetPhoneActivity.class)
                        .putExtra("type", 1)
                        .putExtra("phone", phone));
                // Closed so that, once the number has changed, going back does not show the old
                // one.
                finish();
            }
        });
    }
}
