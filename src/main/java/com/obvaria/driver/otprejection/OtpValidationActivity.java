/*
 * Shows the screen where a driver enters a one-time code for a GoKilat booking leg, acting as the
 * passive view for OtpValidationPresenter2. onCreate injects dependencies, sets the layout and
 * wires the toolbar, text watcher and click listeners. It then reads the booking and validation
 * response from intent extras and hands them to the presenter's init. Input flows one way into the
 * presenter (each text change, resend taps, submit and contact taps), and the presenter calls back
 * the OtpValidationView2 methods to toggle views, update the countdown and error text, dial a
 * number or open GoKilatCodeVerificationActivity. Views are resolved lazily through delegates
 * paired with entries of viewDelegates.
 */
package com.obvaria.driver.otprejection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obvaria.driver.base.BaseActivity;
import com.obvaria.driver.codeverification.GoKilatCodeVerificationActivity;

import androidx.appcompat.app.ActionBar;
import dark.AndroidUtils;
import dark.AppToolbar;
import dark.CrashReporter;
import dark.GoKilatBooking;
import dark.OtpValidationPresenter2;
import dark.OtpValidationRequest;
import dark.OtpValidationResponse;
import dark.OtpValidationView2;
import dark.OtpResendMode;
import dark.LazyViewBindings;

import id.idi.faceliveness.R;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import dagger.android.AndroidInjection;

public final class OtpValidationActivity extends BaseActivity<OtpValidationPresenter2> implements OtpValidationView2 {
    /**
     * Holds the static start helper that builds the launch intent with the extras this activity
     * expects.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Set by AndroidInjection in onCreate and used here only to report missing intent data.
     */
    @Inject
    public CrashReporter logger;
    // Property metadata for the delegated view bindings below
    static final KProperty[] viewDelegates = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OtpValidationActivity.class), "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OtpValidationActivity.class), "labelCodeTiming", "getLabelCodeTiming()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OtpValidationActivity.class), "labelOtpMessage", "getLabelOtpMessage()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OtpValidationActivity.class), "textOtp", "getTextOtp()Landroid/widget/EditText;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OtpValidationActivity.class), "buttonSendOtp", "getButtonSendOtp()Landroid/widget/Button;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OtpValidationActivity.class), "progressBar", "getProgressBar()Landroid/widget/ProgressBar;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OtpValidationActivity.class), "otpView", "getOtpView()Landroid/widget/ScrollView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OtpValidationActivity.class), "textError", "getTextError()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OtpValidationActivity.class), "buttonContactUs", "getButtonContactUs()Landroid/widget/Button;"))};
    /**
     * Created on first use by _$_findCachedViewById and keyed by view id.
     */
    private HashMap _$_findViewCache;
    /**
     * Each delegate looks its view up on first access, so it must not be read before
     * setContentView; every getter below passes the viewDelegates entry at the same position as
     * its property.
     */
    private final ReadOnlyProperty toolbarView = LazyViewBindings.bindView(this, R.id.toolbar);
    private final ReadOnlyProperty labelCodeTimingView = LazyViewBindings.bindView(this, R.id.label_code_timing);
    private final ReadOnlyProperty labelOtpMessageView = LazyViewBindings.bindView(this, R.id.label_otp_message);
    private final ReadOnlyProperty textOtpView = LazyViewBindings.bindView(this, 2131365128);
    private final ReadOnlyProperty buttonSendOtpView = LazyViewBindings.bindView(this, R.id.button_send_otp);
    private final ReadOnlyProperty progressBarView = LazyViewBindings.bindView(this, R.id.progress_bar);
    private final ReadOnlyProperty otpViewView = LazyViewBindings.bindView(this, R.id.otp_view);
    private final ReadOnlyProperty textErrorView = LazyViewBindings.bindView(this, 2131365129);
    private final ReadOnlyProperty buttonContactUsView = LazyViewBindings.bindView(this, R.id.button_contact_us);

    /**
     * Returns the view with id i, remembering lookups in the cache. A null result is stored too,
     * but since a stored null reads back the same as a missing key, an id absent from the layout
     * is searched again on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Runs before super.onCreate so the injected logger and presenter are in place before
        // anything below reads them.
        AndroidInjection.inject((Activity) this);
        super.onCreate(bundle);
        // The layout must be set first, because the setup steps resolve their views through the
        // lazy delegates.
        setContentView(R.layout.activity_otp_validation_layout);
        setupToolbar();
        setupOtpInput();
        setupClickListeners();
        // Runs last so the presenter is initialised only after every listener and view it drives
        // is ready.
        initIntentData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // A null item yields a null id and falls through to the superclass.
        Integer valueOf = menuItem != null ? Integer.valueOf(menuItem.getItemId()) : null;
        // Only this one fixed item id closes the screen; every other id goes to the superclass.
        if (valueOf != null && valueOf.intValue() == 16908332) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private final void initIntentData() {
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        // The keys match those written by Companion.start.
        OtpValidationResponse otpValidationResponse = (OtpValidationResponse) intent.getExtras().getParcelable("otp_verification_response_key");
        Intent intent2 = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent2, "intent");
        GoKilatBooking goKilatBooking = (GoKilatBooking) intent2.getExtras().getParcelable("go_kilat_drop_off_booking_leg_key");
        // If either parcelable is missing, the failure is only logged and the method returns, so
        // the presenter is never initialised and the screen stays as laid out.
        if (otpValidationResponse == null || goKilatBooking == null) {
            CrashReporter crashReporter = this.logger;
            // Throws if injection left the field unset.
            if (crashReporter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("logger");
            }
            crashReporter.logException(new IllegalStateException("Required data not available"));
            return;
        }
        getPresenter().init(goKilatBooking, otpValidationResponse);
    }

    private final void setupToolbar() {
        // The toolbar must become the support action bar before getSupportActionBar can return it
        // for the calls below.
        setSupportActionBar(getToolbar3());
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        getSupportActionBar();
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setTitle(getString(2131887367));
        }
    }

    private final void setupOtpInput() {
        getTextOtp2().addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Every change sends the whole current text; String.valueOf turns a null sequence
                // into the text "null".
                OtpValidationActivity.this.getPresenter().onOtpChanged(String.valueOf(charSequence));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
    }

    private final void setupClickListeners() {
        // Tapping the message label asks for a resend; resetCountdown and onCountdownFinished
        // switch this label off and on.
        getLabelOtpMessage2().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OtpValidationActivity.this.getPresenter().resendOtp();
            }
        });
        getButtonSendOtp2().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Submits whatever the input holds at tap time, read through the static accessor.
                OtpValidationActivity.this.getPresenter().validateOtp(OtpValidationActivity.getOtpEditText(OtpValidationActivity.this).getText().toString());
            }
        });
        getButtonContactUs2().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OtpValidationActivity.this.getPresenter().onContactCustomerCare();
            }
        });
    }

    @Override
    public void runAction(Function0<Unit> function0) {
        function0.invoke();
    }

    @Override
    public void showReferenceId(String str) {
        // Shows the reference id as the action bar subtitle and does nothing if there is no action
        // bar.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setSubtitle(str);
        }
    }

    @Override
    public void setSubmitEnabled(boolean z) {
        getButtonSendOtp2().setEnabled(z);
    }

    @Override
    public void resetCountdown() {
        // While a countdown runs, the timer label is shown and the resend label is disabled;
        // onCountdownFinished reverses both.
        getLabelCodeTiming2().setVisibility(0);
        getLabelOtpMessage2().setEnabled(false);
    }

    @Override
    public void onCountdownFinished() {
        getLabelCodeTiming2().setVisibility(8);
        getLabelOtpMessage2().setEnabled(true);
    }

    @Override
    public void showResendMode(OtpResendMode verificationMethod2) {
        int i;
        // NONE hides the resend label, shows the contact button and returns before the switch
        // below.
        if (verificationMethod2 == OtpResendMode.NONE) {
            setViewVisible(getLabelOtpMessage2(), false);
            setViewVisible(getButtonContactUs2(), true);
            return;
        }
        setViewVisible(getLabelOtpMessage2(), true);
        setViewVisible(getButtonContactUs2(), false);
        TextView labelOtpMessage2 = getLabelOtpMessage2();
        // Each other mode picks a string resource that is parsed as HTML, so its markup is
        // rendered; an unknown enum value throws.
        switch (verificationMethod2) {
            case SMS:
                i = 2131887365;
                break;
            case CALL:
                i = 2131887363;
                break;
            case NONE:
                i = 2131887364;
                break;
            case WAITING:
                i = 2131887366;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        labelOtpMessage2.setText(Html.fromHtml(getString(i)));
    }

    @Override
    public void showCountdown(String str) {
        getLabelCodeTiming2().setText(str);
    }

    @Override
    public void showCustomerCarePhone(String str) {
        // Hands the number to the dial intent from AndroidUtils and starts it.
        startActivity(AndroidUtils.dialIntent(str));
    }

    @Override
    public void showError(String str) {
        // The message is set before the view is shown, so no stale text appears.
        getTextError2().setText(str);
        setViewVisible(getTextError2(), true);
    }

    @Override
    public void showLoading() {
        // Clears and hides the error text; the progress bar is toggled separately by clearOtpInput
        // and hideLoading.
        getTextError2().setText("");
        setViewVisible(getTextError2(), false);
    }

    @Override
    public void navigateToSuccess(GoKilatBooking goKilatBooking, OtpValidationRequest otpValidationRequest) {
        Intent intent = new Intent(this, GoKilatCodeVerificationActivity.class);
        intent.putExtra("com.obvaria.driver.codeverification.BOOKING_LEG_KEY", (Parcelable) goKilatBooking);
        // The code and its token from the request are passed on together with the booking and a
        // fixed "sender" resolution.
        intent.putExtra("com.obvaria.driver.codeverification.OTP_VERIFICATION_CODE_KEY", otpValidationRequest.getVerificationCode());
        intent.putExtra("com.obvaria.driver.codeverification.OTP_VERIFICATION_TOKEN_KEY", otpValidationRequest.getVerificationCodeToken());
        intent.putExtra("com.obvaria.driver.codeverification.RESOLUTION_KEY", "sender");
        startActivity(intent);
    }

    @Override
    public void clearOtpInput() {
        // Shows the progress bar; hideLoading hides it again.
        setViewVisible(getProgressBar2(), true);
    }

    @Override
    public void hideLoading() {
        setViewVisible(getProgressBar2(), false);
    }

    @Override
    public void showResendOption() {
        setViewVisible(getOtpView2(), true);
    }

    @Override
    public void showValidating() {
        // Hides the whole OTP scroll view, which showResendOption shows again.
        setViewVisible(getOtpView2(), false);
    }

    @Override
    public void showAttempts(int i) {
        // Replaces every input filter with a single maximum length of i, so 4 caps input at four
        // characters and 0 blocks all input.
        getTextOtp2().setFilters(new InputFilter[]{new InputFilter.LengthFilter(i)});
    }

    @Override
    public void hideCountdownDisplay() {
        // Only shows the resend label; its text and enabled state come from showResendMode and the
        // countdown methods.
        setViewVisible(getLabelOtpMessage2(), true);
    }

    private final void setViewVisible(View view, boolean z) {
        // Maps true to visibility 0 and false to visibility 8.
        view.setVisibility(z ? 0 : 8);
    }

    /**
     * Each getter indexes viewDelegates at the position of its own property.
     */
    private final TextView getTextError2() {
        return (TextView) this.textErrorView.getValue(this, viewDelegates[7]);
    }

    private final TextView getLabelCodeTiming2() {
        return (TextView) this.labelCodeTimingView.getValue(this, viewDelegates[1]);
    }

    private final EditText getTextOtp2() {
        return (EditText) this.textOtpView.getValue(this, viewDelegates[3]);
    }

    private final ScrollView getOtpView2() {
        return (ScrollView) this.otpViewView.getValue(this, viewDelegates[6]);
    }

    private final ProgressBar getProgressBar2() {
        return (ProgressBar) this.progressBarView.getValue(this, viewDelegates[5]);
    }

    private final TextView getLabelOtpMessage2() {
        return (TextView) this.labelOtpMessageView.getValue(this, viewDelegates[2]);
    }

    private final AppToolbar getToolbar3() {
        return (AppToolbar) this.toolbarView.getValue(this, viewDelegates[0]);
    }

    private final Button getButtonSendOtp2() {
        return (Button) this.buttonSendOtpView.getValue(this, viewDelegates[4]);
    }

    private final Button getButtonContactUs2() {
        return (Button) this.buttonContactUsView.getValue(this, viewDelegates[8]);
    }

    /**
     * Static shortcut to Companion.start.
     */
    public static final void start(Context context, GoKilatBooking goKilatBooking, OtpValidationResponse otpValidationResponse) {
        Companion.start(context, goKilatBooking, otpValidationResponse);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Both parcelables go into one bundle under the keys that initIntentData reads back.
         */
        public final void start(Context context, GoKilatBooking goKilatBooking, OtpValidationResponse otpValidationResponse) {
            Intent intent = new Intent(context, OtpValidationActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("go_kilat_drop_off_booking_leg_key", (Parcelable) goKilatBooking);
            bundle.putParcelable("otp_verification_response_key", (Parcelable) otpValidationResponse);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /**
     * Lets the submit listener read the OTP input from outside the private getter.
     */
    public static final EditText getOtpEditText(OtpValidationActivity otpValidationActivity) {
        return otpValidationActivity.getTextOtp2();
    }
}
