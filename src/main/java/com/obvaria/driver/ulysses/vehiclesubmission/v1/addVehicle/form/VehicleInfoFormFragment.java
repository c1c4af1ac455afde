/*
 * Shows the first step of adding a vehicle: the make, model and colour spinners and the plate
 * field. Each spinner is filled from a presenter stream and preselects a resubmitted value when
 * that stream lists it. Choosing a make asks the presenter for that make's models. Next checks
 * that all four values are set. It then passes them to the host activity with the presenter's
 * model and colour codes and with the submission id when resubmitting. The loading, error and
 * success callbacks switch the spinner, error text and Next button states.
 */
package com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.form;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.obvaria.driver.base.BaseFragment;
import com.obvaria.driver.car.R;

import java.util.List;

import dark.ConversationViewModel;
import dark.VehicleFormCallback;
import dark.VehicleInfoFormPresenter;
import dark.VehicleSubmission;
import dark.VehicleSubmissionView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The first step of adding a vehicle: its make, model, colour and plate, chosen from the master
 * lists that the presenter loads (prefilled from a submission being resubmitted). Next hands them,
 * with the model's and colour's codes, to the hosting screen's next step.
 */
public final class VehicleInfoFormFragment extends BaseFragment<VehicleInfoFormPresenter> implements VehicleSubmissionView {
   public static final VehicleInfoFormFragment.Companion companion = new VehicleInfoFormFragment.Companion();
   /**
    * This key is written by newInstance and read back by getSubmission.
    */
   private static final String ARG_SUBMISSION = "extra_vehicle_submission";

   public ConversationViewModel remoteConfigDelegate;
   private Spinner makes;
   private Spinner models;
   private Spinner colors;
   private EditText plate;
   private Button submit;
   private View loading;
   private TextView error;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Caches every view the form touches. Later callbacks rely on this having run first.
      View view = inflater.inflate(R.layout.fragment_vehicle_info_form, container, false);
      makes = view.findViewById(R.id.vehicleMake);
      models = view.findViewById(R.id.vehicleModel);
      colors = view.findViewById(R.id.vehicleColor);
      plate = view.findViewById(R.id.licensePlate);
      submit = view.findViewById(R.id.buttonSubmit);
      loading = view.findViewById(R.id.loadingView);
      error = view.findViewById(R.id.errorMessage);
      return view;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // A null submission, from missing arguments or a new vehicle, leaves the plate empty and
      // each spinner without a preset.
      VehicleSubmission submission = getSubmission();
      if (submission != null) {
         plate.setText(submission.getPlateNumber());
      }
      fill(makes, getPresenter().getVehicleMakes(), submission != null ? submission.getMake() : null);
      fill(models, getPresenter().getColorsStream(), submission != null ? submission.getModel() : null);
      fill(colors, getPresenter().getColors(), submission != null ? submission.getColor() : null);
      makes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
         @Override
         public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
            // Takes the selected item as a String. Any make chosen, including the first one shown,
            // triggers a model fetch for it.
            getPresenter().fetchVehicleModels((String) parent.getItemAtPosition(position));
         }

         @Override
         public void onNothingSelected(AdapterView<?> parent) {
         }
      });
      submit.setOnClickListener(v -> submitVehicleInfo());
      // Starts the presenter only after the spinner subscriptions and both listeners are in place.
      getPresenter().start();
   }

   private void fill(Spinner spinner, Observable<List<String>> values, String selected) {
      // Registers the subscription with the presenter and handles each list on the main thread.
      // Every emitted list replaces the whole adapter.
      getPresenter().addSubscription(values.observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
         spinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, list));
         // Selects the first index of the preset value. For example, with the list [A, B, B] and
         // the preset B, the selection is 1. A preset missing from the list leaves the default
         // selection.
         if (selected != null && list.contains(selected)) {
            spinner.setSelection(list.indexOf(selected));
         }
      }, throwable -> showError(String.valueOf(throwable.getMessage()))));
   }

   private void submitVehicleInfo() {
      String make = (String) makes.getSelectedItem();
      String model = (String) models.getSelectedItem();
      String color = (String) colors.getSelectedItem();
      String plateNumber = plate.getText().toString().trim();
      // Stops with no message when any spinner has no selection or the trimmed plate is empty. For
      // example, a plate of three spaces trims to an empty string, so the tap does nothing.
      if (make == null || model == null || color == null || plateNumber.isEmpty()) {
         return;
      }
      // The cast requires the host activity to implement VehicleFormCallback. The submission id is
      // passed only when a submission came in the arguments, and null otherwise.
      VehicleSubmission submission = getSubmission();
      ((VehicleFormCallback) requireActivity()).submitVehicleInfo(make, model, color, plateNumber,
              getPresenter().findModelCode(make, model), getPresenter().findColorCode(color),
              submission != null ? submission.getId() : null);
   }

   private VehicleSubmission getSubmission() {
      Bundle arguments = getArguments();
      // Returns null when the fragment has no arguments, or when the key holds no submission.
      return arguments != null ? (VehicleSubmission) arguments.getParcelable(ARG_SUBMISSION) : null;
   }

   @Override
   public void showLoading() {
      // Hides any earlier error and disables Next. hideLoading does not re-enable Next; only
      // showSuccess does.
      loading.setVisibility(View.VISIBLE);
      error.setVisibility(View.GONE);
      submit.setEnabled(false);
   }

   @Override
   public void hideLoading() {
      loading.setVisibility(View.GONE);
   }

   @Override
   public void showError(String message) {
      // Shows the message without touching loading or the Next button.
      error.setText(message);
      error.setVisibility(View.VISIBLE);
   }

   @Override
   public void showSuccess() {
      submit.setEnabled(true);
   }

   public static final class Companion {
      /** A form for a new vehicle, or, given a submission, for resubmitting it. */
      public final VehicleInfoFormFragment newInstance(VehicleSubmission submission) {
         VehicleInfoFormFragment fragment = new VehicleInfoFormFragment();
         Bundle arguments = new Bundle();
         // Stores the submission under the argument key, and it may be null for a new vehicle.
         // getSubmission reads the same key back.
         arguments.putParcelable(ARG_SUBMISSION, submission);
         fragment.setArguments(arguments);
         return fragment;
      }
   }
}
