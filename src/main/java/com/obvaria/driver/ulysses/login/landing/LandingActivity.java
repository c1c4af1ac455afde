/*
 * Shows the landing screen. It displays the app version, asks the presenter to route to
 * onboarding, and wires buttons for login, signup and a debug entry. The presenter reports back
 * through LoginFlowCallbacks: onSuccess hides the signup button and onFailure shows it. Injected
 * fields are read through getters that throw if injection has not run, and views are looked up
 * through findViewCached, which remembers each view by id.
 */
package com.obvaria.driver.ulysses.login.landing;

import com.obvaria.driver.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obvaria.driver.base.BaseActivity;
import com.obvaria.driver.ulysses.loginscreen.android.EnterPhoneNumberActivity;

import dark.ActionButton;
import dark.DriverAnalytics;
import dark.DriverRegistrationClient;
import dark.LoginFlowCallbacks;
import dark.SelfOnboardingPresenter;
import dark.TelemetryTag;

import java.util.Arrays;
import java.util.HashMap;
import androidx.appcompat.widget.AppCompatImageView;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class LandingActivity extends BaseActivity<SelfOnboardingPresenter> implements LoginFlowCallbacks {

    public static final LandingActivity.Companion Companion = new LandingActivity.Companion(null);
    /**
     * Created lazily on the first findViewCached call; it maps view ids to views found in this
     * activity.
     */
    private HashMap viewCache;
    @Inject
    public DriverAnalytics analytics;
    @Inject
    public TelemetryTag debugRouter;
    @Inject
    public DriverRegistrationClient driverRegistrationClient;

    /**
     * Throws UninitializedPropertyAccessException naming the field if injection has not set it, so
     * a missing injection shows up at first use instead of as a later NullPointerException.
     */
    public final DriverRegistrationClient getDriverRegistrationClient() {
        DriverRegistrationClient driverRegistrationClient = this.driverRegistrationClient;
        if (driverRegistrationClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("driverRegistrationClient");
        }
        return driverRegistrationClient;
    }

    public final TelemetryTag getDebugRouter() {
        TelemetryTag debugRouter = this.debugRouter;
        if (debugRouter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("debugRouter");
        }
        return debugRouter;
    }

    public final DriverAnalytics getAnalytics() {
        DriverAnalytics analytics = this.analytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }
        return analytics;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558472);
        TextView appVersion = (TextView) findViewCached(R.id.appVersion);
        Intrinsics.checkNotNullExpressionValue(appVersion, "appVersion");
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String string = getString(2131886453);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.app_version)");
        // The hard-coded version string is the only argument to the localized format, and
        // Arrays.copyOf just passes a one-element copy of the argument array.
        String format = String.format(string, Arrays.copyOf(new Object[]{"4.26.0"}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        appVersion.setText(format);
        // Runs after setContentView, so if the presenter answers through onSuccess or onFailure
        // right away, the signup button can already be found.
        getPresenter().routeToOnboarding();
        ((ActionButton) findViewCached(R.id.loginButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getAnalytics().logLoginEvent();
                EnterPhoneNumberActivity.Companion.launch((Context) LandingActivity.this);
                // finish removes the landing screen once the phone entry screen is launched, so
                // Back does not return here.
                finish();
            }
        });
        ((AppCompatImageView) findViewCached(R.id.debugButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Only resolves the debug router; nothing else is done with it here.
                LandingActivity.this.getDebugRouter();
            }
        });
        ((ActionButton) findViewCached(R.id.signupButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getAnalytics().logDriverRegistrationEvent();
                // The registration flow starts with the literal "car" and a null third argument,
                // and the landing screen then finishes, as on the login path.
                getDriverRegistrationClient().startRegistrationFlow((Context) LandingActivity.this, "car", null);
                finish();
            }
        });
    }

    @Override
    public void onFailure() {
        // If the button cannot be found, the null check throws NullPointerException instead of
        // silently skipping the change.
        ActionButton signupButton = (ActionButton) findViewCached(R.id.signupButton);
        Intrinsics.checkNotNullExpressionValue(signupButton, "signupButton");
        signupButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess() {
        ActionButton signupButton = (ActionButton) findViewCached(R.id.signupButton);
        Intrinsics.checkNotNullExpressionValue(signupButton, "signupButton");
        signupButton.setVisibility(View.GONE);
    }

    public void runOnUi(Function0<Unit> function0) {
        // Runs the block at once on the caller's thread; no switch to the main thread happens
        // here.
        function0.invoke();
    }

    public static final void launch(Context context) {
        Companion.launch(context);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Lets the static Companion field be built with a null marker; the private constructor
         * does the work.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void launch(Context context) {
            Intent intent = new Intent(context, LandingActivity.class);
            intent.addFlags(268468224);
            context.startActivity(intent);
        }
    }

    /**
     * The first lookup of an id calls findViewById and stores the result, and later lookups return
     * the stored view. A null result is stored too, but because get then returns null, the next
     * call searches again.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }
}
