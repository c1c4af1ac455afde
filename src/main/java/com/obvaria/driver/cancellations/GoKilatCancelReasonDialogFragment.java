/*
 * Shows a dialog for cancelling a GoKilat booking leg. onCreateDialog injects the services,
 * inflates a data-bound layout, reads the leg and the reasons from the arguments, and builds a
 * GoKilatCancelPresenter with this fragment as its view plus a LoadingPresenter for the leg set as
 * the layout's view model. buildDialog takes its message from the presenter for that leg, adds one
 * radio button per reason, and reports each checked change to the presenter. The positive button
 * is rewired on show so that a click without a choice shows a toast, while one with a choice
 * submits it. Results come back through the GoKilatCancelView methods and on to the host's
 * CancelCallback.
 */
package com.obvaria.driver.cancellations;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import com.obvaria.driver.common.BaseDialogFragment;

import dark.BookingCancellationService;
import dark.CompatToast;
import dark.DriverStatusService;
import dark.GoKilatBooking;
import dark.GoKilatCancelPresenter;
import dark.GoKilatCancelView;
import dark.LastKnownLocationStore;
import dark.LoadingPresenter;
import dark.CancelReasonModel;
import androidx.appcompat.app.AlertDialog;
import dark.TransportScreenBinding;

import java.util.ArrayList;
import java.util.List;
import androidx.databinding.DataBindingUtil;
import javax.inject.Inject;

public class GoKilatCancelReasonDialogFragment extends BaseDialogFragment
        implements GoKilatCancelView {

    /**
     * Must be implemented by the host activity, since onAttach casts the activity to it;
     * notifyCancelled and deliverReasons forward to it.
     */
    public interface CancelCallback {
        void onCancelled();

        void onReasonsSelected(ArrayList<GoKilatBooking> booking, String reason);

    }

    @Inject
    public BookingCancellationService cancellationService;
    @Inject
    public DriverStatusService        driverStatusService;
    @Inject
    public LastKnownLocationStore     locationTrackerService;

    /**
     * Argument keys; the reasons must be stored as a parcelable ArrayList because onCreateDialog
     * reads them with getParcelableArrayList.
     */
    private final static String CANCEL_BOOKING_LEG_KEY = "com.obvaria.driver.cancellations.CANCEL_BOOKING_LEG";
    private final static String CANCEL_REASONS_KEY     = "com.obvaria.driver.cancellations.CANCEL_REASONS_KEY";
    private View                      dialogView;
    private AlertDialog         dialog;
    private RadioGroup                reasonGroup;
    private EditText                  reasonInput;
    private GoKilatBooking             cancelLeg;
    private List<CancelReasonModel> reasons;
    private CancelCallback            listener;
    private LoadingPresenter          loadingPresenter;
    private GoKilatCancelPresenter     presenter;
    private TransportScreenBinding           binding;

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        ((GoDriverApp) getActivity().getApplication()).getAppComponent().inject(this);

        // With a null parent the attach flag has no effect, so the root comes back unattached and
        // can be given to the dialog.
        binding = DataBindingUtil
                .inflate(getActivity().getLayoutInflater(), R.layout.dialog_cancellation_reason, null,
                        true);
        reasonGroup = binding.optionGroup;
        reasonInput = binding.inputField;
        cancelLeg = getArguments().getParcelable(CANCEL_BOOKING_LEG_KEY);
        reasons = getArguments().getParcelableArrayList(CANCEL_REASONS_KEY);
        // Built after inject because it takes the injected services, and with this fragment as the
        // view it calls back into the overrides here.
        presenter = new GoKilatCancelPresenter(this, cancellationService, driverStatusService,
                locationTrackerService);
        // Gets the same leg the dialog cancels, and becomes the binding's view model so
        // showLoading and hideLoading drive it.
        loadingPresenter = new LoadingPresenter(cancelLeg, getResourceProvider());
        binding.setViewModel(loadingPresenter);
        dialogView = binding.getRoot();

        return buildDialog();
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Set before onCreateDialog runs; the callbacks below use it without a null check.
        listener = (CancelCallback) activity;
    }

    @Override public void notifyCancelled() {
        listener.onCancelled();
    }

    @Override public void closeDialog() {
        // Uses the dialog kept by buildDialog, so it needs onCreateDialog to have run.
        dialog.dismiss();
    }

    @Override public void showFailureMessage() {
        showErrorMessage(getString(R.string.msg_transport_booking_failed_to_cancel));
    }

    @Override public void showLoading() {
        loadingPresenter.show();
    }

    @Override public void hideLoading() {
        loadingPresenter.hide();
    }

    @Override public void deliverReasons(ArrayList<GoKilatBooking> booking, String reason) {
        listener.onReasonsSelected(booking, reason);
    }

    private Dialog buildDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
                getActivity(), R.style.CancelReasonDialog);

        dialogBuilder.setView(dialogView)
                .setMessage(presenter.getMessageResId(cancelLeg))
                .setNegativeButton(R.string.cancellation_negative_action, null)
                .setPositiveButton(R.string.cancellation_positive_action, null);

        populateReasons();

        reasonGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The tag holds the reason code, so the model rebuilt here pairs that code with
                // the shown label.
                RadioButton reasonSelection = (RadioButton) group.findViewById(checkedId);
                String reasonMessage = reasonSelection.getText().toString();
                String reasonId      = reasonSelection.getTag().toString();
                CancelReasonModel reason = new CancelReasonModel(reasonId, reasonMessage);
                presenter.selectReason(reason);
            }
        });

        dialog = dialogBuilder.create();

        // The positive button is wired on show so the dialog stays open when no reason is picked.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override public void onShow(DialogInterface dialogInterface) {
                AlertDialog dialog = (AlertDialog) dialogInterface;
                // getButton gives the button only once the dialog is shown, so the listener is
                // attached here.
                Button btnPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                btnPositive.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // getCheckedRadioButtonId is -1 when nothing is checked; the lookup then
                        // returns null and the error toast appears.
                        int         selectedId      = reasonGroup.getCheckedRadioButtonId();
                        RadioButton reasonSelection = (RadioButton) reasonGroup.findViewById(selectedId);
                        if (reasonSelection != null) {
                            String reasonText = reasonSelection.getText().toString();
                            String reasonId   = reasonSelection.getTag().toString();
                            // The free-text note is trimmed; an empty field is passed as an empty
                            // string.
                            String reasonNote = reasonInput.getText().toString().trim();
                            // This click does not dismiss the dialog, so closing is left to
                            // closeDialog.
                            presenter.submitCancel(reasonText, reasonId, reasonNote, cancelLeg);
                        } else {
                            showErrorMessage(getString(R.string.please_select_a_reason));
                        }
                    }
                });
            }
        });

        return dialog;
    }

    private void populateReasons() {
        RadioButton reasonView;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 100, 1);

        // Button ids are the list positions 0, 1, 2 and so on; the code goes into the tag and is
        // read back with toString.
        for (int i = 0; i < reasons.size(); i++) {
            reasonView = (RadioButton) getActivity().getLayoutInflater()
                    .inflate(R.layout.layout_cancellation_reason_item, null);
            // With ids 0, 1 and 2 for three reasons, checking the second passes id 1 to the change
            // listener, which finds that button and reads its tag.
            reasonView.setId(i);
            reasonView.setTag(reasons.get(i).getCode());
            reasonView.setText(reasons.get(i).getLabel());
            reasonView.setLayoutParams(params);
            reasonView.setPadding(0, 0, 20, 0);
            reasonGroup.addView(reasonView);
        }
    }

    @Override public void showErrorMessage(String errorMessage) {
        // A long toast shown on the host activity.
        CompatToast.Companion.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
    }
}
