package com.obvaria.driver.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;

import dark.ModuleHeaderBinding;
import dark.SummaryItem;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog with a header image. Texts, image and the cancelable flag travel in the arguments. The
 * listeners and the fragment manager are plain fields that the Builder sets.
 */
public class ImageDialog extends DialogFragment {

    private OnClickListener positiveListener;
    private OnClickListener negativeListener;
    private FragmentManager fragmentManager;
    private String tag;
    private AlertDialog dialog;

    public static ImageDialog newInstance(FragmentManager fragmentManager, String tag) {
        ImageDialog fragment = new ImageDialog();
        fragment.tag = tag;
        fragment.fragmentManager = fragmentManager;
        return fragment;
    }

    /**
     * Shows the dialog with the manager and tag captured at creation, so callers pass nothing
     * here.
     */
    public void show() {
        super.show(fragmentManager, tag);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String title = getArguments().getString("com.obvaria.driver.home.DIALOG_TITLE");
        final String message = getArguments().getString("com.obvaria.driver.home.DIALOG_MESSAGE");
        final String positiveButtonText = getArguments().getString("com.obvaria.driver.home.DIALOG_POSITIVE_BUTTON_TEXT");
        final String negativeButtonText = getArguments().getString("com.obvaria.driver.home.DIALOG_NEGATIVE_BUTTON_TEXT");
        // Reads 0 when no header image was set.
        final int headerImage = getArguments().getInt("com.obvaria.driver.home.DIALOG_HEADER_IMAGE");
        // Stays non-cancelable unless true was stored under this key. The Builder never sets it.
        final boolean cancellable = getArguments().getBoolean("com.obvaria.driver.home.IS_DIALOG_CANCELABLE", false);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        SummaryItem response = new SummaryItem(title, message, headerImage);
        ModuleHeaderBinding mBinding = DataBindingUtil.inflate(inflater, 2131558681, null, false);
        mBinding.setViewModel(response);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(), 2131951652);
        alertDialog.setView(mBinding.getRoot());
        alertDialog.setCancelable(cancellable);
        // A click is forwarded to the listener the Builder stored for this button.
        alertDialog.setPositiveButton(positiveButtonText, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int quality) {
                if (positiveListener != null) {
                    positiveListener.onClick(dialog, quality);
                }
            }
        });
        alertDialog.setNegativeButton(negativeButtonText, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int quality) {
                if (negativeListener != null) {
                    negativeListener.onClick(dialog, quality);
                }
            }
        });
        dialog = alertDialog.create();
        return dialog;
    }

    /**
     * Collects the texts, image and button listeners. build() hands them to a new ImageDialog
     * through its arguments and fields.
     */
    public static final class Builder {
        private final FragmentManager fragmentManager;
        private final String tag;
        private Bundle arguments;
        private OnClickListener positiveListener;
        private OnClickListener negativeListener;

        public Builder(FragmentManager fragmentManager, String tag) {
            this.fragmentManager = fragmentManager;
            this.tag = tag;
            arguments = new Bundle();
        }

        public Builder setTitle(String title) {
            arguments.putString("com.obvaria.driver.home.DIALOG_TITLE", title);
            return this;
        }

        public Builder setMessage(String text) {
            arguments.putString("com.obvaria.driver.home.DIALOG_MESSAGE", text);
            return this;
        }

        public Builder setHeaderImage(int id) {
            arguments.putInt("com.obvaria.driver.home.DIALOG_HEADER_IMAGE", id);
            return this;
        }

        /**
         * The button text goes into the arguments. The listener is kept aside and copied onto the
         * dialog at build().
         */
        public Builder setPositiveButton(String text, OnClickListener listener) {
            arguments.putString("com.obvaria.driver.home.DIALOG_POSITIVE_BUTTON_TEXT", text);
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, OnClickListener listener) {
            arguments.putString("com.obvaria.driver.home.DIALOG_NEGATIVE_BUTTON_TEXT", text);
            this.negativeListener = listener;
            return this;
        }

        public ImageDialog build() {
            ImageDialog dialog = ImageDialog.newInstance(fragmentManager, tag);
            dialog.setArguments(arguments);
            dialog.positiveListener = positiveListener;
            dialog.negativeListener = negativeListener;
            return dialog;
        }
    }
}
