/*
 * Builds the presenter for the force-update screen, passing the activity as its view together with
 * profile, analytics, device, remote config and resource dependencies.
 */
package com.obvaria.driver.ulysses.appUpdate;

import dark.CompositeAnalyticsTracker;
import dark.AppForceUpdatePresenter;
import dark.DriverSessionRepository;
import dark.ConversationViewModel;
import dark.DeviceInfo4;
import dark.AppResourceProvider;

public final class AppForceUpdateModule {
    public final AppForceUpdatePresenter providePresenter(AppForceUpdateActivity activity, DriverSessionRepository profileUsecase, CompositeAnalyticsTracker eventTracker, DeviceInfo4 deviceInfo, ConversationViewModel remoteConfig, AppResourceProvider resourceProvider) {
        // Each call creates a new presenter.
        return new AppForceUpdatePresenter(activity, profileUsecase, eventTracker, deviceInfo, remoteConfig, resourceProvider);
    }
}
