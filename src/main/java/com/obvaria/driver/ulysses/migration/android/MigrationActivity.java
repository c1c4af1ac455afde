/*
 * Shows a forced-migration announcement screen. A launch intent carries the announcement, country
 * code and phone number as extras. onCreate reads these, binds the announcement through the
 * presenter and records a display event. The title, subtitle and two call-to-action setters fill
 * the views, and taps open links through VIEW intents; only the primary tap is tracked.
 * countryCode and phoneNumber are set only in onCreate, so the click handlers rely on onCreate
 * having run first.
 */
package com.obvaria.driver.ulysses.migration.android;

import com.obvaria.driver.R;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import com.obvaria.driver.base.BaseActivity;

import dark.Announcement;
import dark.AnnouncementUseCaseFactory;
import dark.Backable;
import dark.DispatchingScreenInjector;
import dark.ScreenInjectorProvider;
import dark.ErrorReporter2;
import dark.ForceMigrationAnalytics;
import dark.LoadingButton;
import dark.MigrationView;
import dark.MigrationViewBinder;

import java.util.Arrays;
import java.util.HashMap;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class MigrationActivity extends BaseActivity<MigrationViewBinder> implements MigrationView, Backable, ScreenInjectorProvider {
    public static final Companion Companion = new Companion(null);
    /**
     * Maps view ids to views already looked up. It is created lazily on the first findView call.
     */
    private HashMap _$_findViewCache;
    @Inject
    public AnnouncementUseCaseFactory analytics;
    /**
     * Filled in onCreate from the intent extras and read again by openAction. It stays null until
     * onCreate runs.
     */
    private String countryCode;
    private String phoneNumber;
    @Inject
    public DispatchingScreenInjector screenInjectors;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * The extra keys written here must match the ones onCreate reads. Otherwise those reads
         * return null and onCreate throws.
         */
        public final Intent createIntent(Context context, Announcement announcement, String countryCode, String phoneNumber) {
            Intent intent = new Intent(context, MigrationActivity.class);
            intent.putExtra("INTENT_ARG_ANNOUNCEMENT", (Parcelable) announcement);
            intent.putExtra("INTENT_ARG_COUNTRY_CODE", countryCode);
            intent.putExtra("INTENT_ARG_PHONE_NUMBER", phoneNumber);
            // new task, clearing the existing task
            intent.setFlags(268468224);
            return intent;
        }
    }

    public static final Intent createIntent(Context context, Announcement announcement, String countryCode, String phoneNumber) {
        return Companion.createIntent(context, announcement, countryCode, phoneNumber);
    }

    /**
     * Looks each id up once with findViewById and serves later calls from the cache.
     */
    public View findView(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        view = findViewById(viewId);
        // A null result is stored too, but the null check above treats it as a miss, so that id is
        // looked up again next time.
        this._$_findViewCache.put(Integer.valueOf(viewId), view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // migration screen layout
        setContentView(2131558500);
        TextView appVersion = (TextView) findView(R.id.appVersion);
        Intrinsics.checkExpressionValueIsNotNull(appVersion, "appVersion");
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // app version format string
        String string = getString(2131886453);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.app_version)");
        Object[] objArr = new Object[]{"4.26.0"};
        Object[] result = Arrays.copyOf(objArr, objArr.length);
        // The format string gets a single argument. A second placeholder in it would make
        // String.format throw.
        String formatted = String.format(string, result);
        Intrinsics.checkExpressionValueIsNotNull(formatted, "java.lang.String.format(format, *args)");
        appVersion.setText(formatted);
        Intent intent = getIntent();
        Bundle bundle = intent != null ? intent.getExtras() : null;
        // The announcement is null-checked only further down, so a missing country code or phone
        // number fails before a missing announcement does.
        Announcement announcement = bundle != null ? (Announcement) bundle.getParcelable("INTENT_ARG_ANNOUNCEMENT") : null;
        intent = getIntent();
        bundle = intent != null ? intent.getExtras() : null;
        String stringExtra = bundle != null ? bundle.getString("INTENT_ARG_COUNTRY_CODE") : null;
        // throwNpe raises a NullPointerException, so the screen cannot finish creating without
        // this extra.
        if (stringExtra == null) {
            Intrinsics.throwNpe();
        }
        this.countryCode = stringExtra;
        intent = getIntent();
        bundle = intent != null ? intent.getExtras() : null;
        String stringExtra2 = bundle != null ? bundle.getString("INTENT_ARG_PHONE_NUMBER") : null;
        if (stringExtra2 == null) {
            Intrinsics.throwNpe();
        }
        this.phoneNumber = stringExtra2;
        MigrationViewBinder viewBinder = getPresenter();
        if (announcement == null) {
            Intrinsics.throwNpe();
        }
        // Passes the announcement to the presenter returned by getPresenter.
        viewBinder.bindAnnouncement(announcement);
        AnnouncementUseCaseFactory announcementUseCaseFactory = this.analytics;
        if (announcementUseCaseFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }
        ForceMigrationAnalytics analytics = announcementUseCaseFactory.createAnnouncementSeenUseCase();
        String str = this.countryCode;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countryCode");
        }
        String str2 = this.phoneNumber;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
        }
        // The display is recorded with the same country code and phone number that openAction
        // later sends with a primary click.
        analytics.trackDisplayed(str, str2);
    }

    @Override
    public void setTitle(String title) {
        TextView headerMessageTextView = (TextView) findView(R.id.headerMessage);
        Intrinsics.checkExpressionValueIsNotNull(headerMessageTextView, "headerMessageTextView");
        headerMessageTextView.setText((CharSequence) title);
    }

    @Override
    public void setSubtitle(String subtitle) {
        TextView primaryMessageTextView = (TextView) findView(R.id.primaryMessage);
        Intrinsics.checkExpressionValueIsNotNull(primaryMessageTextView, "primaryMessageTextView");
        primaryMessageTextView.setText((CharSequence) subtitle);
    }

    @Override
    public void setBackground(final Announcement.PrimaryCta primaryCta) {
        LoadingButton loadingButton = (LoadingButton) findView(R.id.primaryCta);
        loadingButton.setText((CharSequence) primaryCta.getLabel());
        loadingButton.setVisibility(primaryCta.isVisible() ? 0 : 8);
        // The listener captures this primaryCta. Calling the method again replaces it with a
        // listener for the new value.
        loadingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MigrationActivity.this.openAction(primaryCta.getPrimaryLink());
            }
        });
    }

    @Override
    public void setTextStyle(final Announcement.SecondaryCta secondaryCta) {
        TextView secondaryCtaTextView = (TextView) findView(R.id.secondaryCta);
        secondaryCtaTextView.setText((CharSequence) secondaryCta.getLabel());
        secondaryCtaTextView.setVisibility(secondaryCta.isVisible() ? 0 : 8);
        secondaryCtaTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MigrationActivity.this.openUrl(secondaryCta.getUrl());
            }
        });
    }

    /**
     * Invokes the callback at once, on the calling thread.
     */
    public void runCallback(Function0<Unit> function0) {
        function0.invoke();
    }

    /**
     * Throws UninitializedPropertyAccessException if injection has not set the field yet.
     */
    public DispatchingScreenInjector getScreenInjectors() {
        DispatchingScreenInjector dispatchingScreenInjector = this.screenInjectors;
        if (dispatchingScreenInjector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenInjectors");
        }
        return dispatchingScreenInjector;
    }

    /**
     * Records the click, then opens the primary URI. If no app can handle that URI, it opens the
     * fallback URI instead.
     */
    private final void openAction(Announcement.PrimaryLink primaryLink) {
        AnnouncementUseCaseFactory announcementUseCaseFactory = this.analytics;
        if (announcementUseCaseFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }
        ForceMigrationAnalytics analytics = announcementUseCaseFactory.createAnnouncementSeenUseCase();
        String str = this.countryCode;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countryCode");
        }
        String str2 = this.phoneNumber;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
        }
        // Tracking happens before the launch, so a click is recorded even when no app handles the
        // link.
        analytics.trackPrimaryCtaClicked(str, str2, primaryLink.getUri());
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(primaryLink.getUri())));
        } catch (ActivityNotFoundException e) {
            // no app handles the primary link, open the fallback instead
            ErrorReporter2.log((Throwable) e);
            // The fallback launch sits outside the try. If it also finds no handler, its
            // ActivityNotFoundException propagates out of the click handler.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(primaryLink.getUriFallback())));
        }
    }

    /**
     * Unlike the primary action, this is not tracked and has no fallback when no handler exists.
     */
    private final void openUrl(String url) {
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // The failure is only logged, so a tap with no handler leaves the screen as it was.
            ErrorReporter2.log((Throwable) e);
        }
    }

    @Override
    public DispatchingScreenInjector getScreenInjector() {
        return getScreenInjectors();
    }
}
