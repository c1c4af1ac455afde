package com.obvaria.driver.ulysses.hail.flow;

import androidx.fragment.app.Fragment;

import dark.BaseScreenInjector;
import dark.ChatController;
import dark.DriverAnalyticsTracker;
import dark.HailStateStore;

/**
 * Injects the hail flow screen from the dependencies that the app's hail module hands it. The
 * screen itself is not part of this build, so no fragment is injected yet.
 */
public final class HailFlowInjector extends BaseScreenInjector<Fragment, HailFlowInjector.Dependencies> {

    public interface Dependencies {
        DriverAnalyticsTracker getAnalytics();

        ChatController getChatController();

        HailStateStore getHailStateStore();
    }

    public HailFlowInjector(Dependencies dependencies) {
        super(dependencies);
    }
}
