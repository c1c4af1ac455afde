/*
 * Shows a forced-update screen in one of two layouts, a device-unsupported page or a new-version
 * page, and routes its buttons to the app store or to help. onCreate reads the reason extra that
 * Companion.createIntent writes and tells the presenter whether that reason is DEVICE_UNSUPPORTED.
 * The module passes this activity to the presenter as its view, and the AppForceUpdateView methods
 * here are how the presenter can change the screen. Country-specific images are chosen from the
 * country code of the cached driver profile.
 */
package com.obvaria.driver.ulysses.appUpdate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvaria.driver.base.BaseActivity;

import dark.AndroidUtils;
import dark.AppForceUpdatePresenter;
import dark.AppForceUpdateView;
import dark.DriverSessionRepository;
import dark.CompatToast;
import dark.ForceUpdateType;
import dark.ResourceResolverKt;
import dark.ViewUtils3;

import java.util.HashMap;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppForceUpdateActivity extends BaseActivity<AppForceUpdatePresenter> implements AppForceUpdateView {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Both show methods read the cached profile's country code from this, so it must be injected
     * before either runs.
     */
    @Inject
    public DriverSessionRepository driverProfileUsecase;
    /**
     * A lazily created lookup cache for getViewById, keyed by resource id.
     */
    private HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // areEqual is null-safe: a missing extra or any other reason name gives false, so only
        // DEVICE_UNSUPPORTED yields true.
        getPresenter().handleUpdateState(Intrinsics.areEqual(getIntent().getStringExtra("key_update_reason"), ForceUpdateType.DEVICE_UNSUPPORTED.name()));
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    public void showDeviceUnsupported() {
        // setContentView comes first because the findViewById calls below look up views in this
        // layout.
        setContentView(2131559187);
        Button appUpdateButton = (Button) findViewById(2131361952);
        TextView appUpdateText = (TextView) findViewById(2131361955);
        ((ImageView) findViewById(2131361954)).setImageResource(ResourceResolverKt.resolveCountryStringId(getResources(), com.obvaria.driver.car.R.drawable.app_force_update_illustration, this.driverProfileUsecase.getCachedProfile().getCountryCode()));
        ((ImageView) findViewById(2131361956)).setImageResource(ResourceResolverKt.resolveCountryStringId(getResources(), com.obvaria.driver.car.R.drawable.ulysses_app_force_update_brand_logo, this.driverProfileUsecase.getCachedProfile().getCountryCode()));
        // This is the click handler for the update button. Extending Lambda with arity one lets
        // ViewUtils3.setOnClick accept it as a Function1 of the clicked View.
        final class UpdateClickListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            // Opens the store app; falls back to the store web page if that fails.
            public final void onClick(View view) {
                try {
                    AppForceUpdateActivity.this.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + AppForceUpdateActivity.this.getPackageName())));
                    // This is reached only when the store intent started, so the web fallback
                    // never subscribes the presenter to events.
                    AppForceUpdateActivity.this.getPresenter().subscribeToEvents();
                } catch (Throwable e) {
                    AppForceUpdateActivity.this.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id="
                            + AppForceUpdateActivity.this.getPackageName())));
                }
            }

            UpdateClickListener() {
                super(1);
            }
        }
        ViewUtils3.setOnClick((View) appUpdateButton, (Function1) new UpdateClickListener());
        String appName = getString(2131887164);
        // The string resource is formatted with the app name as its argument.
        appUpdateText.setText(getString(2131886450, appName));
    }

    @Override
    public void showForceUpdate() {
        // This layout sets only the brand logo and a help click handler, and leaves the help
        // action to the presenter's showHelpUrl.
        setContentView(2131559192);
        ((ImageView) findViewById(2131361956)).setImageResource(ResourceResolverKt.resolveCountryStringId(getResources(), com.obvaria.driver.car.R.drawable.ulysses_app_force_update_brand_logo, this.driverProfileUsecase.getCachedProfile().getCountryCode()));
        View findViewById = findViewById(2131363180);
        final class HelpClickListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                AppForceUpdateActivity.this.getPresenter().showHelpUrl();
            }

            HelpClickListener() {
                super(1);
            }
        }
        ViewUtils3.setOnClick(findViewById, (Function1) new HelpClickListener());
    }

    @Override
    public void openUrl(String url) {
        AndroidUtils.openUrl((Context) this, url);
    }

    @Override
    public void runAction(Function0<Unit> action) {
        // Runs the action synchronously on the calling thread; no thread switch happens here.
        action.invoke();
    }

    @Override
    public void showMessage(String message) {
        CompatToast.Companion.makeText((Context) this, (CharSequence) message, 1).show();
    }

    /**
     * Caches each lookup by id. A null result is stored but reads back as a miss, so a missing
     * view is searched for again on every call.
     */
    public View getViewById(int resId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(resId);
        if (view == null) {
            view = findViewById(resId);
            this.viewCache.put(resId, view);
        }
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context, ForceUpdateType forceUpdateType) {
            // Stores the enum name as the reason extra, which is the exact string onCreate
            // compares against DEVICE_UNSUPPORTED.name().
            Intent intent = new Intent(context, AppForceUpdateActivity.class);
            intent.addFlags(268468224);
            intent.putExtra("key_update_reason", forceUpdateType.name());
            return intent;
        }

        // Bit 2 of the mask marks an omitted update type.
        public static Intent createIntentWithDefaults$default(Companion companion, Context context, ForceUpdateType forceUpdateType, int mask, Object obj) {
            // For example, mask 2 replaces any given type with NEW_VERSION_AVAILABLE, while mask 0
            // keeps the caller's type. Other bits change nothing.
            if ((mask & 2) != 0) {
                forceUpdateType = ForceUpdateType.NEW_VERSION_AVAILABLE;
            }
            return companion.createIntent(context, forceUpdateType);
        }
    }
}
