/*
 * Builds the onboarding helpers for RootActivity. Every factory pairs a helper built from the
 * activity with SpotlightManager.Companion.getInstance for the same activity, then returns the
 * pair as an interface type. The activity is cast to Activity for the helper and to Context for
 * the spotlight lookup. createCountryOnboarding picks its implementation from the region held by
 * CountryCodeHolder. The carXtra quick-view factory carries a @Named qualifier.
 */
package com.obvaria.driver.ulysses.root.di;

import android.app.Activity;
import android.content.Context;

import com.obvaria.driver.ulysses.root.RootActivity;

import dark.BookingFeesOnboardingHost;
import dark.BookingFeesOnboardingView;
import dark.CountryCodeHolder;
import dark.GoMartOnboardingHelper;
import dark.GoMartOnboardingPresenter;
import dark.GoMartOnboardingView;
import dark.NudgeDisplay;
import dark.OnBoardingSteps;
import dark.OnBoardingStore;
import dark.OnBoardingTips;
import dark.OnboardingCoordinator;
import dark.OnboardingFeesPresenter;
import dark.OnboardingNudge;
import dark.OnboardingNudgeImpl;
import dark.OnboardingPresenter;
import dark.FeatureToggles2;
import dark.OnboardingFeatureToggles;
import dark.BookingOnboardingTooltips;
import dark.OnboardingTutorial;
import dark.OnboardingTutorialImpl;
import dark.PrimaryOnBoardingSteps;
import dark.QuickViewOnBoardingDisplay;
import dark.QuickViewOnBoardingRepository;
import dark.QuickViewOnboardingGate;
import dark.QuickViewRenderer;
import dark.SecondaryOnBoardingSteps;
import dark.SpotlightManager;
import dark.TopUpOnBoardingSteps;
import javax.inject.Named;

public final class OnboardingModule {

  /**
   * The OnboardingCoordinator and the spotlight instance are both tied to the given activity.
   */
  public final OnboardingTutorial createProfileOnboarding(RootActivity activity) {
    return (OnboardingTutorial) new OnboardingTutorialImpl(new OnboardingCoordinator((Activity) activity),
        SpotlightManager.Companion.getInstance((Context) activity));
  }

  public final QuickViewOnBoardingDisplay createDocumentOnboarding(RootActivity activity) {
    return (QuickViewOnBoardingDisplay) new QuickViewOnBoardingRepository(
        new QuickViewRenderer((Activity) activity),
        SpotlightManager.Companion.getInstance((Context) activity));
  }

  public final OnboardingNudge createBankOnboarding(RootActivity activity) {
    return (OnboardingNudge) new OnboardingNudgeImpl(new
        NudgeDisplay((Activity) activity),
        SpotlightManager.Companion.getInstance((Context) activity));
  }

  /**
   * The qualifier separates this binding from createDocumentOnboarding, which returns the same
   * QuickViewOnBoardingDisplay type.
   */
  @Named(value = "carXtraQuickViewOnBoarding")
  public final QuickViewOnBoardingDisplay createCarXtraQuickViewOnboarding(RootActivity activity) {
    return (QuickViewOnBoardingDisplay) new QuickViewOnboardingGate(
        new OnboardingPresenter((Activity) activity),
        SpotlightManager.Companion.getInstance((Context) activity));
  }

  public final FeatureToggles2 createVehicleOnboarding(RootActivity activity) {
    return (FeatureToggles2) new OnboardingFeatureToggles(new
        BookingOnboardingTooltips((Activity) activity),
        SpotlightManager.Companion.getInstance((Context) activity));
  }

  public final OnBoardingSteps createCountryOnboarding(RootActivity activity) {
    // The null start value is always replaced, because every branch including default assigns
    // returns.
    OnBoardingSteps returns = null;
    // The region is read when this method runs, so the steps match the region at creation time. A
    // region value of null would throw NullPointerException at this enum switch.
    switch (CountryCodeHolder.INSTANCE.getRegion()) {
      case SINGAPORE:
        // All branches build the same OnBoardingTips helper; only the steps class differs. For
        // example, VIETNAM yields OnBoardingStore and THAILAND yields PrimaryOnBoardingSteps.
        returns = (OnBoardingSteps) new SecondaryOnBoardingSteps(
            new OnBoardingTips((Activity) activity),
            SpotlightManager.Companion.getInstance((Context) activity));
        break;
      case VIETNAM:
        returns = (OnBoardingSteps) new OnBoardingStore(
            new OnBoardingTips((Activity) activity),
            SpotlightManager.Companion.getInstance((Context) activity));
        break;
      case THAILAND:
        returns = (OnBoardingSteps) new PrimaryOnBoardingSteps(
            new OnBoardingTips((Activity) activity),
            SpotlightManager.Companion.getInstance((Context) activity));
        break;
      default:
        // Any region without its own case falls back to TopUpOnBoardingSteps instead of throwing.
        returns = (OnBoardingSteps) new TopUpOnBoardingSteps(
            new OnBoardingTips((Activity) activity),
            SpotlightManager.Companion.getInstance((Context) activity));
    }
    return returns;
  }

  public final GoMartOnboardingView createWelcomeOnboarding(RootActivity activity) {
    // Like the other factories, this pairs an activity-bound helper with that activity's spotlight
    // instance.
    return (GoMartOnboardingView) new GoMartOnboardingPresenter(
        new GoMartOnboardingHelper((Activity) activity),
        SpotlightManager.Companion.getInstance((Context) activity));
  }

  public final BookingFeesOnboardingHost createTutorialOnboarding(RootActivity activity) {
    // The fees onboarding uses BookingFeesOnboardingView bound to the activity, and the shared
    // spotlight lookup.
    return (BookingFeesOnboardingHost) new OnboardingFeesPresenter(
        new BookingFeesOnboardingView((Activity) activity),
        SpotlightManager.Companion.getInstance((Context) activity));
  }
}
