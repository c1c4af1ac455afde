/*
 * Builds the object graph for the benefits screen: each provider method constructs one
 * collaborator from the activity, a BenefitsEnvironment, a BenefitsConfig or objects returned by
 * the other providers. Four analytics wrappers each wrap the environment's event listener. The
 * ScanMyQR feature and three SDKs are created through static factories, each given a config
 * adapter and a host adapter. The presenter receives them all, so VoucherSdk must exist before
 * PayByQRSdk and PulsaRouter, and each analytics wrapper before the SDK that takes it.
 */
package com.obvaria.driver.benefits.di;

import android.app.Activity;

import com.obvaria.driver.benefits.view.BenefitsActivity;

import dark.AnalyticsListenerAdapter;
import dark.BenefitsApi.BenefitsConfig;
import dark.BenefitsApi.BenefitsEnvironment;
import dark.BoundsListener;
import dark.BenefitsOnboarding;
import dark.CrashReporter;
import dark.CurrencyFormatter3;
import dark.ForwardingCallback;
import dark.BenefitsScreenView;
import dark.PayByQRSdk;
import dark.PayByQRSdk.ConfigProvider;
import dark.PayByQRSdk.SdkHost;
import dark.PinFeature;
import dark.PulsaRouter;
import dark.PulsaRouter.PulsaDependencies;
import dark.PulsaRouter.PulsaHost;
import dark.ScanMyQRAnalytics;
import dark.ScanMyQRFeature;
import dark.ScanMyQRFeature.Dependencies;
import dark.ScanMyQRFeature.Environment2;
import dark.TrackingListenerAdapter;
import dark.VoucherAnalytics;
import dark.BenefitsPresenter;
import dark.VoucherSdk;
import dark.VoucherSdk.SdkConfig;
import dark.VoucherSdk.SdkEnvironment;

public final class BenefitsModule {

    /**
     * The presenter takes the finished ScanMyQR feature, the three SDKs and the BoundsListener
     * from provideActivityComponent, so all of those providers must run before this one.
     */
    public final BenefitsPresenter providePresenter(BenefitsActivity benefitsActivity, BenefitsEnvironment benefitsEnvironment,
                                                        ScanMyQRFeature scanMyQRFeature, PayByQRSdk payByQRSdk, PulsaRouter pulsaRouter, VoucherSdk voucherSdk,
                                                        CrashReporter crashReporter, BoundsListener boundsListener) {
        // Throws ClassCastException unless the activity also implements BenefitsScreenView.
        return new BenefitsPresenter((BenefitsScreenView) benefitsActivity, benefitsEnvironment, scanMyQRFeature, payByQRSdk, pulsaRouter, voucherSdk, crashReporter, boundsListener);
    }

    /**
     * Wraps an onboarding helper for this activity in a ForwardingCallback, and that wrapper is
     * the BoundsListener later passed to the presenter.
     */
    public final BoundsListener provideActivityComponent(BenefitsActivity benefitsActivity) {
        return (BoundsListener) new ForwardingCallback(new BenefitsOnboarding((Activity) benefitsActivity));
    }

    /**
     * Each analytics provider here and below builds a new wrapper around the one event listener
     * taken from the environment, so all of them report to the same listener.
     */
    public final ScanMyQRAnalytics provideScanMyQRAnalytics(BenefitsEnvironment benefitsEnvironment) {
        return new ScanMyQRAnalytics(benefitsEnvironment.getEventListener());
    }

    public final AnalyticsListenerAdapter provideAnalyticsListenerAdapter(BenefitsEnvironment benefitsEnvironment) {
        return new AnalyticsListenerAdapter(benefitsEnvironment.getEventListener());
    }

    public final VoucherAnalytics provideVoucherAnalytics(BenefitsEnvironment benefitsEnvironment) {
        return new VoucherAnalytics(benefitsEnvironment.getEventListener());
    }

    public final TrackingListenerAdapter provideTrackingListenerAdapter(BenefitsEnvironment benefitsEnvironment) {
        return new TrackingListenerAdapter(benefitsEnvironment.getEventListener());
    }

    /**
     * Formatting follows the environment's locale, read once when the formatter is built.
     */
    public final CurrencyFormatter3 provideCurrencyFormatter(BenefitsEnvironment benefitsEnvironment) {
        return new CurrencyFormatter3(benefitsEnvironment.getLocale());
    }

    /**
     * Config values reach the feature through the dependencies adapter, while PIN handling,
     * environment and analytics go through the environment adapter.
     */
    public final ScanMyQRFeature provideScanMyQRFeature(BenefitsConfig benefitsConfig, PinFeature pinFeature,
                                                        ScanMyQRAnalytics scanMyQRAnalytics, BenefitsEnvironment benefitsEnvironment) {
        return ScanMyQRFeature.factory.create((Dependencies) new ScanMyQRDependenciesAdapter(benefitsConfig),
                (Environment2) new ScanMyQREnvironmentAdapter(pinFeature, benefitsEnvironment, scanMyQRAnalytics));
    }

    /**
     * The host adapter holds the VoucherSdk instance, so provideVoucherSdk must have been called
     * first and both features share that SDK.
     */
    public final PayByQRSdk providePayByQRSdk(BenefitsConfig benefitsConfig, PinFeature pinFeature, VoucherSdk voucherSdk,
                                              AnalyticsListenerAdapter analyticsListenerAdapter, BenefitsEnvironment benefitsEnvironment) {
        return PayByQRSdk.FACTORY.create((ConfigProvider) new ServiceConfigFactory(benefitsConfig),
                (SdkHost) new BenefitsRouterFactory(pinFeature, benefitsEnvironment, analyticsListenerAdapter, voucherSdk));
    }

    /**
     * Needs no other SDK, which lets it be built first and then handed to the PayByQR and Pulsa
     * providers.
     */
    public final VoucherSdk provideVoucherSdk(BenefitsConfig benefitsConfig, VoucherAnalytics voucherAnalytics, BenefitsEnvironment benefitsEnvironment) {
        return VoucherSdk.FACTORY.create((SdkConfig) new ServiceConfigProvider(benefitsConfig),
                (SdkEnvironment) new LocaleProvider(benefitsEnvironment, voucherAnalytics));
    }

    /**
     * Like PayByQR, the host adapter receives the shared VoucherSdk along with tracking,
     * environment and PIN access.
     */
    public final PulsaRouter providePulsaRouter(BenefitsConfig benefitsConfig, TrackingListenerAdapter trackingListenerAdapter, PinFeature pinFeature, VoucherSdk voucherSdk, BenefitsEnvironment benefitsEnvironment) {
        return PulsaRouter.routerFactory.create((PulsaDependencies) new PulsaDependenciesAdapter(benefitsConfig),
                (PulsaHost) new PulsaHostAdapter(trackingListenerAdapter, benefitsEnvironment, pinFeature, voucherSdk));
    }
}
