/*
 * Wires the profile QR screen: inject hands a ProfileQRFragment and the Dependencies given at
 * construction to the DaggerProfileQRComponent builder, which builds a component and injects the
 * fragment. ProfileQRScreenModule builds the ProfileQRPresenter from the fragment, which serves as
 * its view, plus the use case, tracker and error handler taken from Dependencies.
 */
package com.obvaria.driver.ulysses.profile.qr.di;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.ulysses.profile.qr.ProfileQRFragment;

import dark.CompositeAnalyticsTracker;
import dark.BaseScreenInjector;
import dark.ErrorHandler4;
import dark.DaggerProfileQRComponent;
import dark.FeatureToggles;
import dark.ProfileQRPresenter;
import dark.ProfileQRUseCase;
import dark.ProfileQRView;

public final class ProfileQRScreenInjector extends BaseScreenInjector {

    @Override
    public void injectFragment(Fragment fragment) {
        // Any fragment of another class throws ClassCastException here.
        inject((ProfileQRFragment) fragment);
    }

    public ProfileQRScreenInjector(Dependencies dependencies) {
        super(dependencies);
    }

    public void inject(ProfileQRFragment fragment) {
        DaggerProfileQRComponent.builder()
                .setFragment(fragment)
                .setDependencies((Dependencies) getDependencies())
                .build()
                .inject(fragment);
    }

    public static final class ProfileQRScreenModule {

        public final ProfileQRPresenter provideQrViewModel(
                ProfileQRFragment fragment,
                ProfileQRUseCase qrPresenter,
                CompositeAnalyticsTracker imageLoader,
                ErrorHandler4 qrLogger) {
            // The fragment must also implement ProfileQRView, or this cast throws when the
            // presenter is provided.
            return new ProfileQRPresenter((ProfileQRView) fragment,
                    qrPresenter,
                    imageLoader,
                    qrLogger);
        }
    }

    /**
     * The last three getters match the non-fragment parameters of provideQrViewModel.
     * FeatureToggles is not asked for by the screen module; it is the type ProfileQRModule needs
     * to build a ProfileQRUseCase.
     */
    public interface Dependencies {

        FeatureToggles getQrConfig();

        ProfileQRUseCase getQrPresenter();

        ErrorHandler4 getQrLogger();

        CompositeAnalyticsTracker getImageLoader();

    }

    public interface Component {

        void inject(ProfileQRFragment fragment);

        interface Builder {

            Builder setFragment(ProfileQRFragment fragment);

            Builder setDependencies(ProfileQRScreenInjector.Dependencies dependencies);

            ProfileQRScreenInjector.Component build();
        }
    }

}
