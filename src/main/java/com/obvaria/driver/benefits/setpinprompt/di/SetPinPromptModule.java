/*
 * Dagger provider methods that build the set-PIN prompt objects from the benefits config and
 * environment. One PinEventTracker, built on the environment's event listener, is shared: it
 * serves as the PinFeature's UI actions and also feeds SetPinBannerPresenter. The PinFeature, made
 * from the config's base URL and HTTP client plus the environment locale, is paired with a stored
 * Boolean flag in PinStatusChecker. PinStatusAdapter then exposes that checker as the
 * SetPinUseCase the presenter uses, and SetPinBanner joins the presenter with the same PinFeature.
 */
package com.obvaria.driver.benefits.setpinprompt.di;

import dark.BenefitsApi;
import dark.PinEventTracker;
import dark.PinFeature;
import dark.PinStatusAdapter;
import dark.PinStatusChecker;
import dark.PreferenceKey;
import dark.Resettable;
import dark.SetPinBanner;
import dark.SetPinBannerPresenter;
import dark.SetPinUseCase;
import dark.ValueStore;
import dark.ValueStoreFactory;

import java.util.Locale;

import okhttp3.OkHttpClient;
import dagger.Provides;

public final class SetPinPromptModule {

    /**
     * Tracker events go to the environment's event listener, which is read once here when the
     * tracker is built.
     */
    @Provides
    public final PinEventTracker provideLocalStorage(BenefitsApi.BenefitsEnvironment benefitsEnvironment) {
        return new PinEventTracker(benefitsEnvironment.getEventListener());

    }

    public final PinFeature provideSetPinPromptService(
            final BenefitsApi.BenefitsConfig benefitsConfig,
            final PinEventTracker pinEventTracker,
            final BenefitsApi.BenefitsEnvironment benefitsEnvironment) {
        // Each getter delegates on every call, so the feature gets whatever the config and
        // environment return at that moment rather than values captured here.
        return PinFeature.FACTORY.create(new PinFeature.PinDependencies() {
            @Override
            public String getBaseUrl() {
                return benefitsConfig.getBaseUrl();
            }

            @Override
            public OkHttpClient getHttpClient() {
                return benefitsConfig.getHttpClient();
            }
        }, new PinFeature.PinUi() {
            @Override
            public PinFeature.PinUiActions getActions() {
                return pinEventTracker;
            }

            @Override
            public Locale getLocale() {
                return benefitsEnvironment.getLocale();
            }
        });
    }

    /**
     * The Resettable built by provideSetPinPromptView is wrapped so it can be handed out as the
     * SetPinUseCase.
     */
    public final SetPinUseCase provideSetPinPromptRouter(
            Resettable resettable) {
        return new PinStatusAdapter(resettable);
    }

    public final SetPinBannerPresenter provideSetPinPromptInteractor(
            PinEventTracker pinEventTracker,
            SetPinUseCase setPinUseCase) {
        return new SetPinBannerPresenter(setPinUseCase, pinEventTracker);
    }

    public final Resettable provideSetPinPromptView(
            PinFeature pinFeature,
            ValueStore<Boolean> pinStatus) {
        return new PinStatusChecker(pinFeature, pinStatus);

    }

    public final ValueStore<Boolean> providePinPromptShownPref(ValueStoreFactory preferenceStore) {
        // The store is created from a name, a default of 0L and the SET_PIN_PROMPT key, and the
        // resulting flag is what provideSetPinPromptView passes to PinStatusChecker.
        return preferenceStore.create(
                "preference_set_pin_prompt_shown",
                0L,
                PreferenceKey.SET_PIN_PROMPT.getKey());
    }

    public final SetPinBanner provideSetPinPromptPresenter(
            SetPinBannerPresenter setPinBannerPresenter,
            PinFeature pinFeature) {
        return new SetPinBanner(
                setPinBannerPresenter,
                pinFeature);
    }
}
