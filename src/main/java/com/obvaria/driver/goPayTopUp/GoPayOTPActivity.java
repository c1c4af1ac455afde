/*
 * OTP entry screen for the top-up flow. onCreate injects the services, inflates the layout, and
 * binds the four single-digit OTP fields and the toolbar with ButterKnife. It reads the total pay
 * and OTP token from the extras and hands them, with the booking and services, to a
 * GoPayOtpPresenter bound to the layout. setupOtpFields links the fields so focus moves forward
 * after a digit and back after a deletion. The OtpView callbacks show error dialogs, a snackbar on
 * success or a loading indicator, or close the screen.
 */
package com.obvaria.driver.goPayTopUp;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.obvaria.driver.GoDriverApp;

import dark.AppToolbar;
import dark.BaseBookingActivity;
import dark.BookingRepository4;
import dark.CurrencyFormatter;
import dark.DeviceInfo3;
import dark.DialogLayoutBinding;
import dark.DriverProfilePrefs;
import dark.DriverStatusService;
import dark.OtpForm;
import dark.GoPayOtpPresenter;
import dark.OtpView;
import dark.StringUtils3;
import dark.TopUpGateway;
import dark.UrlConfig;
import dark.BookingInfo;

import id.idi.faceliveness.R;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.snackbar.Snackbar;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;
import butterknife.ButterKnife;

public class GoPayOTPActivity extends BaseBookingActivity implements OtpView {

    @BindView(R.id.edit_otp1)
    EditText edit_otp1;

    @BindView(R.id.edit_otp2)
    EditText edit_otp2;

    @BindView(R.id.edit_otp3)
    EditText edit_otp3;

    @BindView(R.id.edit_otp4)
    EditText edit_otp4;

    @BindView(R.id.toolbar)
    AppToolbar toolbar;

    @Inject
    public EventBus eventBus;
    @Inject
    public DriverStatusService driverStatusService;
    @Inject
    public BookingRepository4 driver;
    @Inject
    public DeviceInfo3 androidUtils;
    @Inject
    public UrlConfig deviceInfoUsecase;
    @Inject
    public DriverProfilePrefs driverProfileService;
    @Inject
    public TopUpGateway topUpUsecase;
    /**
     * model is created in onCreate together with binding and presenter, the last of which is
     * declared after onCreate.
     */
    OtpForm model;
    private double totalPay;
    DialogLayoutBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoDriverApp goDriverApp = (GoDriverApp) getApplication();
        goDriverApp.getAppComponent().inject(this);
        // The layout must be set before ButterKnife.bind, which looks the OTP fields and toolbar
        // up in it. binding must also exist before setupToolbar reads its app toolbar.
        binding = (DialogLayoutBinding) DataBindingUtil.setContentView(this, 2131558450);
        setUnbinder(ButterKnife.bind(this));
        Bundle extras = getIntent().getExtras();
        // getDouble yields 0.0 if TOTAL_PAY is missing, and the OTP token goes straight to the
        // presenter.
        totalPay = extras.getDouble("TOTAL_PAY");
        model = new OtpForm(getString(2131886730));
        presenter = new GoPayOtpPresenter(this,
                this.driver,
                model,
                totalPay,
                booking,
                driverStatusService,
                androidUtils,
                driverProfileService,
                eventBus,
                extras.getString("OTP_TOKEN"),
                topUpUsecase,
                deviceInfoUsecase);
        binding.setViewModel(model);
        binding.setPresenter(presenter);
        setupOtpFields();
        setupToolbar();
    }
    GoPayOtpPresenter presenter;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        inflateMenu(menu);
        // Returning true shows the menu inflated from the menu resource.
        return true;
    }

    private void inflateMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(2131623958, menu);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.appToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action) {
            onBackPressed();
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // The menu action and the home button both go back, and returning true consumes every item
        // without calling the superclass.
        return true;
    }

    public void showError(BookingInfo tokenRequestInfo) {
        showErrorDialog(tokenRequestInfo.message);
    }

    private void showErrorDialog(String message) {
        // OK on this dialog asks the presenter to go online again.
        DialogInterface.OnClickListener onOkClickListener = (dialog, which)
                -> presenter.goOnline();
        showAlertDialog(getString(2131886692),
                message, getString(2131887849),
                null,
                onOkClickListener,
                null,
                2131951632);
    }

    @Override
    public void showError(String message) {
        DialogInterface.OnClickListener onOkClickListener = (dialog, which) -> finish();
        // A non-null message must parse as a number, which is formatted without a currency symbol
        // into the dialog text. A null message passes a null amount to the formatter, and OK
        // closes the screen.
        Double amount = message == null ? null : Double.valueOf(message);
        showAlertDialog(
                getString(2131888684),
                String.format(getString(2131887668),
                        CurrencyFormatter.formatWithoutSymbol(amount)),
                getString(2131888861),
                null,
                onOkClickListener,
                null, 2131951632);
    }

    @Override
    public void showSuccess(String message) {
        View layout = findViewById(android.R.id.content);
        if (layout != null) {
            // A blank message falls back to a resource string, and duration 0 is
            // Snackbar.LENGTH_LONG. Nothing is shown if the content view is not found.
            Snackbar.make(layout,
                    StringUtils3.isBlank(message)
                            ? getResources().getString(2131887675)
                            : message,
                    0).show();
        }
    }

    @Override
    public void showLoading8() {
        showLoading14();
    }

    @Override
    public void hideLoading6() {
        finish();
    }

    private void setupOtpFields() {
        // All four watchers share this builder, which holds at most one character and acts as a
        // flag. beforeTextChanged clears it, onTextChanged refills it only when the edited field
        // now holds exactly one character, and afterTextChanged moves focus back when it stayed
        // empty. Typing 7 into an empty first field fills the builder and moves focus to the
        // second field. Deleting the digit in the second field leaves the builder empty, so focus
        // returns to the first.
        final StringBuilder stringBuilder = new StringBuilder();

        edit_otp1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                if (stringBuilder.length() == 1) {
                    stringBuilder.deleteCharAt(0);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (stringBuilder.length() == 0 & edit_otp1.length() == 1) {
                    stringBuilder.append(s);
                    // Moving focus and showing the cursor lets the next digit go straight into the
                    // second field.
                    edit_otp1.clearFocus();
                    edit_otp2.requestFocus();
                    edit_otp2.setCursorVisible(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (stringBuilder.length() == 0) {
                    // The first field has no earlier field, so an emptied first field keeps focus.
                    edit_otp1.requestFocus();
                }
            }
        });
        edit_otp2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                if (stringBuilder.length() == 1) {
                    stringBuilder.deleteCharAt(0);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (stringBuilder.length() == 0 & edit_otp2.length() == 1) {
                    stringBuilder.append(s);
                    edit_otp2.clearFocus();
                    edit_otp3.requestFocus();
                    edit_otp3.setCursorVisible(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (stringBuilder.length() == 0) {
                    // An emptied second field sends focus back to the first.
                    edit_otp1.requestFocus();
                }
            }
        });
        edit_otp3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                if (stringBuilder.length() == 1) {
                    stringBuilder.deleteCharAt(0);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (stringBuilder.length() == 0 & edit_otp3.length() == 1) {
                    stringBuilder.append(s);
                    edit_otp3.clearFocus();
                    edit_otp4.requestFocus();
                    edit_otp4.setCursorVisible(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (stringBuilder.length() == 0) {
                    // An emptied third field sends focus back to the second.
                    edit_otp2.requestFocus();
                }
            }
        });
        edit_otp4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                if (stringBuilder.length() == 1) {
                    stringBuilder.deleteCharAt(0);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The last field records its digit but moves focus nowhere, as there is no next
                // field.
                if (stringBuilder.length() == 0 & edit_otp4.length() == 1) {
                    stringBuilder.append(s);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (stringBuilder.length() == 0) {
                    // Clearing the fourth field returns focus to the third.
                    edit_otp3.requestFocus();
                }
            }
        });
    }
}
