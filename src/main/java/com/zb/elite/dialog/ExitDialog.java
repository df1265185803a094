package com.zb.elite.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.zb.elite.R;
import com.zb.elite.databinding.ExitDialogLayoutBinding;
import com.zb.elite.ui.listener.OnAnyListener;

/**
 * Asks before logging out. okTv hands over to the listener and closes the dialog; cacelTv only
 * closes it.
 */
public class ExitDialog extends Dialog {

    private final OnAnyListener listener;
    private ExitDialogLayoutBinding binding;

    public ExitDialog(Activity activity, OnAnyListener listener) {
        super(activity, R.style.Translucent_NoTitle);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ExitDialogLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.okTv.setOnClickListener(v -> {
            // Dismissed first: the listener may finish every activity, this dialog's owner
            // included.
            dismiss();
            listener.onOkSuccess();
        });
        binding.cacelTv.setOnClickListener(v -> dismiss());
    }
}
