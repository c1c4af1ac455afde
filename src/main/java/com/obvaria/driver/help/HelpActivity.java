/*
 * Hosts a feedback form whose data-bound view model holds the entered content, with a listener
 * built around this activity; showError turns that content into a Gmail send intent and then
 * closes the screen. Injection must run before the view model is built because it takes the
 * injected vehicle-type helper, and the binding must exist before ButterKnife binding and toolbar
 * setup.
 */
package com.obvaria.driver.help;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;


import com.obvaria.driver.GoDriverApp;

import dark.BaseDriverActivity;
import dark.HelpViewModel;
import dark.FormViewBinding;
import dark.LoadingView;
import dark.MessageLengthChecker;
import dark.VehicleTypeHelper;
import androidx.databinding.DataBindingUtil;
import javax.inject.Inject;
import butterknife.ButterKnife;

public class HelpActivity extends BaseDriverActivity implements LoadingView {
    @Inject
    public VehicleTypeHelper goDriverConfig;

    FormViewBinding binding;
    private HelpViewModel helpContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GoDriverApp) getApplication()).getAppComponent().inject(this);
        // DataBindingUtil.setContentView both inflates the layout and returns the binding, so no
        // separate setContentView is needed.
        binding = DataBindingUtil.setContentView(this, 2131558460);
        helpContent = new HelpViewModel(goDriverConfig, getResources());
        MessageLengthChecker checkListener = new MessageLengthChecker(this);
        binding.setUiState(helpContent);
        binding.setListener(checkListener);
        setUnbinder(ButterKnife.bind(this));
        setupToolbar();
    }

    @SuppressLint("RestrictedApi")
    private void setupToolbar() {
        // The toolbar comes from the included toolbar binding, so this needs the binding created
        // in onCreate.
        setSupportActionBar(binding.toolbarBinding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow finishes the screen, then runs the back path so the back transition is
        // applied.
        if (item.getItemId() == android.R.id.home) {
            finish();
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        applyBackTransition(this);
    }

    @Override
    public void showError() {
        hideKeyboard();
        // Overwritten in every branch below.
        String version = "";
        Intent sendEmail = new Intent("android.intent.action.SEND");
        sendEmail.setData(Uri.parse("mailto:"));
        // Setting the package aims the send at the Gmail app; the chooser below wraps it.
        sendEmail.setPackage("com.google.android.gm");
        sendEmail.setType("plain/text");
        // The recipient comes from the view model's description and the body from its message.
        sendEmail.putExtra("android.intent.extra.EMAIL", new String[]{helpContent.getDescription()});
        // The subject is picked by first match: fleet partner, then car (from a string resource),
        // then bike or truck, otherwise the rider text.
        if (goDriverConfig.isFleetPartner()) {
            version = "Fleet Driver app feedback";
        } else if (goDriverConfig.isCar()) {
            version = getResources().getString(2131887116);
        } else if (goDriverConfig.isBikeOrTruck()) {
            version = "Courier Driver app feedback";
        } else {
            version = "Rider Driver app feedback";
        }
        sendEmail.putExtra("android.intent.extra.SUBJECT", version);
        sendEmail.putExtra("android.intent.extra.TEXT", helpContent.getMessage());
        startActivity(Intent.createChooser(sendEmail, getResources().getString(2131886683)));
        // super.onBackPressed closes the screen without the transition that this class's own
        // onBackPressed adds.
        super.onBackPressed();
    }

    @Override
    public void hideLoading8() {
        onDriverStatus(getString(2131888837));
    }

    @Override
    public void showLoading10() {
        onDriverStatus(getString(2131888838));
    }
}
