package com.obvaria.driver.common.configService.di;

import dark.ConversationViewModel;

/**
 * Hands the app component the remote config that the app class made at start.
 */
public final class RemoteConfigModule {
    private final ConversationViewModel remoteConfig;

    public RemoteConfigModule(ConversationViewModel remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public ConversationViewModel provideRemoteConfig() {
        return remoteConfig;
    }
}
