/*
 * First screen of the top-up flow, where the driver enters an amount against a maximum. onCreate
 * reads the maximum from the extras, prefills the amount field with it, builds a
 * TopUpAmountPresenter, and posts the booking's customer, trip count and distance as an
 * EarningsEvent. Pressing OK passes the entered text to the presenter for validation. showMessage
 * opens ConfirmTransferActivity with the value it receives as the amount and the same maximum and
 * booking. clearMessage and showRetry show toasts, the latter naming the maximum. newIntent builds
 * the starting intent.
 */
package com.obvaria.driver.goPayTopUp;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import butterknife.OnClick;

import com.obvaria.driver.GoDriverApp;

import dark.AbstractBindingLayout;
import dark.BaseBookingActivity;
import dark.BookingBase;
import dark.BookingInfo;
import dark.DriverStatusService;
import dark.TopUpAmountFormField;
import dark.TopUpAmountView;
import dark.OrderEarnings3;
import dark.TopUpAmountPresenter;
import dark.TopUpGateway;
import dark.EarningsEvent;

import id.idi.faceliveness.R;
import androidx.databinding.DataBindingUtil;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;
import butterknife.ButterKnife;

public class GoPayTopUpActivity
        extends
        BaseBookingActivity
        implements TopUpAmountView {
    @Inject
    public EventBus eventBus;
    @Inject
    public DriverStatusService driverStatusService;
    private AbstractBindingLayout binding;
    private TopUpAmountPresenter presenter;
    private TopUpAmountFormField model;
    private Integer maximumAmount;
    @Inject
    public TopUpGateway topUpUsecase;
    private static final String TAG = GoPayTopUpActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before injection here, and injection goes through inject2 on the app
        // component.
        binding = (AbstractBindingLayout) DataBindingUtil.setContentView(this, 2131558451);
        ((GoDriverApp) getApplication())
                .getAppComponent()
                .inject2(this);
        setUnbinder(ButterKnife.bind(this));
        Bundle extras = getIntent().getExtras();
        // A missing MAXIMUM_AMOUNT yields 0.
        maximumAmount = extras.getInt("MAXIMUM_AMOUNT");
        model = new TopUpAmountFormField(getString(2131888683));
        presenter = new TopUpAmountPresenter(this,
                model,
                driverStatusService,
                maximumAmount,
                topUpUsecase);
        // The field starts at the maximum, so a maximum of 150000 prefills "150000".
        model.setRawValue(String.valueOf(maximumAmount));
        binding.setViewModel(model);
        binding.setPresenter(presenter);
        postTopUpEvent();
        setupToolbar();
    }

    private void postTopUpEvent() {
        OrderEarnings3 orderEarnings = new OrderEarnings3(booking.customerName, booking.getTripCount(),
                booking.getDistance());

        eventBus.post(new EarningsEvent(orderEarnings
                , true));
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbarHolder.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showMessage(String message) {

        final Intent intent = new Intent(this, ConfirmTransferActivity.class);
        intent.putExtra("SUBMITTED_AMOUNT", message);
        intent.putExtra("MAXIMUM_AMOUNT", maximumAmount);
        // The booking travels under the same key newIntent uses, so the confirmation screen
        // receives the same booking.
        intent.putExtra("com.obvaria.driver.NEW_BOOKING_KEY", booking);
        startActivity(intent);
        // finish drops this screen, so going back from the confirmation screen does not return
        // here.
        finish();
    }

    @Override
    public void showProgress() {
        showLoading14();
    }

    @Override
    public void hideProgress() {
        hideLoading11();
    }

    @Override
    public void clearMessage() {
        showToast(getString(2131886962));
    }

    @Override
    public void showRetry() {
        // The maximum is formatted into the message as its integer string, for example "150000".
        showToast(String.format(
                getString(2131886983), maximumAmount.toString()));
    }

    @OnClick(R.id.ok_button)
    public void onClickOk() {
        // The amount is read from the binding's toolbar view as text and handed to the presenter
        // unparsed.
        String amount = binding.toolbar.getValue();
        presenter.validateAmount(amount);
    }

    public void showError(BookingInfo tokenRequestInfo) {
        showErrorDialog(tokenRequestInfo.message);
    }

    private void showErrorDialog(String message) {
        // OK on the error dialog asks the presenter to go online again.
        DialogInterface.OnClickListener onOkClickListener = (dialog, which)
                -> presenter.goOnline();
        showAlertDialog(getString(2131886692),
                message, getString(2131887849),
                null,
                onOkClickListener,
                null,
                2131951632);
    }

    /**
     * maximumAmount must be non-null, and intValue drops its fractional part, so 150000.75 is
     * stored as 150000.
     */
    public static Intent newIntent(Context context, BookingBase booking, Double maximumAmount) {
        Intent intent = new Intent(context, GoPayTopUpActivity.class);
        intent.putExtra("MAXIMUM_AMOUNT", maximumAmount.intValue());
        intent.putExtra("com.obvaria.driver.NEW_BOOKING_KEY", booking);
        return intent;
    }
}
