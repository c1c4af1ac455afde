/*
 * Builds a data-bound screen around a password form model and a view model that uses the injected
 * driver service, then opens a two-button alert dialog as soon as the screen is created. Choosing
 * the second button, or a success report from the view model, starts the main screen and finishes
 * this one. The view model calls back through the PasswordChangeView methods to toggle loading and
 * show snackbar messages.
 */
package com.obvaria.driver.signin;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.home.MainActivity;

import dark.AppToolbar;
import dark.BaseDriverActivity;
import dark.GoBirdDriverService;
import dark.PasswordChangeView;
import dark.PasswordChangeViewModel;
import dark.PasswordFormModel;
import dark.SignInBinding;

import id.idi.faceliveness.R;
import androidx.databinding.DataBindingUtil;
import javax.inject.Inject;
import butterknife.ButterKnife;

public class ChooseVehicleActivity extends BaseDriverActivity implements PasswordChangeView {
    @Inject
    public GoBirdDriverService goBirdDriverService;
    @BindView(2131365319) TextView toolbarTitle;
    @BindView(R.id.toolbar) AppToolbar toolbar;

    private PasswordChangeViewModel presenter;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GoDriverApp) getApplication()).getAppComponent().inject(this);
        SignInBinding binding = (SignInBinding) DataBindingUtil.setContentView(this, 2131558434);
        // ButterKnife fills toolbar and toolbarTitle, so this must run before
        // setSupportActionBar(toolbar) or toolbar would still be null. The returned unbinder is
        // handed to the base class.
        setUnbinder(ButterKnife.bind(this));
        PasswordFormModel view = new PasswordFormModel(getString(2131888503));
        presenter = new PasswordChangeViewModel(this, goBirdDriverService, view);
        // The same form model is both the layout's listener and the presenter's third argument, so
        // both sides share one instance.
        binding.setListener(view);
        binding.setViewModel(presenter);
        setSupportActionBar(toolbar);
        // The dialog opens on every onCreate, including when the activity is recreated. The first
        // listener only dismisses the dialog, while the second one leaves for the main screen
        // through onChangeSuccess.
        showAlertDialog(getString(2131888836), getString(2131887667),
                getString(2131888861), getString(2131887815),
                createDismissListener(), createExitListener(),
                2131951632);
    }

    private DialogInterface.OnClickListener createDismissListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        };
    }

    private DialogInterface.OnClickListener createExitListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onChangeSuccess();
            }
        };
    }

    @Override public void onChangeSuccess() {
        // Calling finish after starting the main screen removes this screen, so pressing back from
        // the main screen does not return here.
        startActivity(MainActivity.createIntentWithFlags(this, true));
        finish();
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        // The back transition is applied after super has begun finishing the activity.
        applyBackTransition(this);
    }

    @Override public void onPickupRequested() {
        // Loading is shown on a pickup request and hidden again in onGoOnline.
        presenter.showLoading();
    }

    @Override public void onGoOnline() {
        presenter.hideLoading();
    }

    @Override public void showMessage(int textResource) {
        showSnackbar(getString(textResource));
    }

    @Override public void onDestroy() {
        // The presenter is created in onCreate, so it is destroyed here before the activity itself
        // is torn down.
        presenter.destroy();
        super.onDestroy();
    }

    @Override public void onDriverStatus(String status) {
        showSnackbar(status);
    }
}
