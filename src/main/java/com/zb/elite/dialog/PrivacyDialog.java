/*
 * Shows a non-cancelable alert with a title, a message from a string resource, and positive and
 * negative buttons. Two character ranges of the message open HdRulesActivity with the type extra
 * set to 2 or 3. onCreateDialog builds the dialog, then onStart swaps in a spannable copy of the
 * message so those ranges respond to taps. The host must call both setters before the dialog is
 * created, because the builder reads the listener fields only then.
 */
package com.zb.elite.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.zb.elite.R;
import com.zb.elite.ui.activity.home.HdRulesActivity;

public class PrivacyDialog extends DialogFragment {


    /**
     * Read only in onCreateDialog, so a setter call after that does not reach the built dialog. A
     * null listener leaves the button simply closing the dialog.
     */
    private DialogInterface.OnClickListener mPositiveListener;
    private DialogInterface.OnClickListener mNegativeListener;
    private AlertDialog.Builder builder;

    private Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy the system restores has lost its listeners; the host shows a new one with them.
        if (savedInstanceState != null) dismiss();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Skipped when no dialog exists, since getDialog then returns null.
        if (getDialog() != null) {
            AlertDialog dialog = (AlertDialog) getDialog();
            // Blocks dismissal by back press or an outside touch, so the user has to choose a
            // button.
            dialog.setCancelable(false);
            TextView messageView =
                    dialog.findViewById(android.R.id.message);
            if (messageView != null) {
                // Without LinkMovementMethod the TextView does not pass taps to ClickableSpans.
                // The method stays on the view when setMessage later replaces its text.
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            String privacyContent = getString(R.string.privacy_tip_content);
            SpannableString spannableString =
                    new SpannableString(privacyContent);
            ClickableSpan userAgreementSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Log.e("ClickableSpan1", "onClick: " );
                    startActivity(new Intent(requireContext(), HdRulesActivity.class).putExtra("type",2));
                }
            };
            ClickableSpan privacyPolicySpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Log.e("ClickableSpan2", "onClick: " );
                    startActivity(new Intent(requireContext(), HdRulesActivity.class).putExtra("type",3));
                }
            };
            // The offsets are fixed indices into privacy_tip_content, with the end index
            // exclusive: 75 to 79 covers the four characters at 75 through 78, and 82 to 86 covers
            // those at 82 through 85. Changing the text means moving these numbers, and setSpan
            // throws if the string is shorter than 86 characters.
            spannableString.setSpan(userAgreementSpan, 75,
                    79, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(privacyPolicySpan, 82,
                    86, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            dialog.setMessage(spannableString);
        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Log.d("TAG", "onCreateDialog: ");
        String privacyContent = getString(R.string.privacy_tip_content);
        // mContext is set in onAttach, which runs before onCreateDialog.
        builder = new AlertDialog.Builder(mContext)
                .setTitle(getString(R.string.privacy_tip_title))
                .setMessage(privacyContent)
                .setPositiveButton(getString(R.string.privacy_tip_action),
                        mPositiveListener)
                .setNegativeButton(getString(R.string.privacy_tip_cancel),
                        mNegativeListener);
        return builder.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d("TAG", "onCreateView: ");

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d("TAG", "onViewCreated: ");
    }

    public void setPositiveListener(DialogInterface.OnClickListener positiveListener) {
        mPositiveListener = positiveListener;
    }

    public void setNegativeListener(DialogInterface.OnClickListener negativeListener) {
        mNegativeListener = negativeListener;
    }
}
