package com.zb.elite.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zb.elite.databinding.DialogAppealLayoutBinding;

/**
 * Bottom dialog for an order appeal: the phone row opens the dialer with the number given through
 * setPhoneNumber, cancel closes the dialog.
 */
public class AppealDialog extends DialogFragment {

    /**
     * Stays null when the caller has no number; the dialer then opens empty.
     */
    private String phoneNumber;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        DialogAppealLayoutBinding binding = DialogAppealLayoutBinding.inflate(inflater, container, false);
        if (phoneNumber != null) {
            binding.phone.setText(phoneNumber);
        }
        binding.phone.setOnClickListener(v -> {
            // ACTION_DIAL only fills in the dialer; the user places the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            if (phoneNumber != null) {
                intent.setData(Uri.parse("tel:" + phoneNumber));
            }
            startActivity(intent);
            dismiss();
        });
        binding.cancel.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width at the bottom of the screen, like the other phone dialogs.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }
}
