package com.obvaria.driver.common.configService.di;

import dagger.Provides;
import dark.ConversationViewModel;

/**
 * Hands the app's remote config store, which GoDriverApp builds before the graph, to the graph.
 */
public final class RemoteConfigModule {
    private final ConversationViewModel remoteConfig;

    public RemoteConfigModule(ConversationViewModel remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Provides
    public final ConversationViewModel provideRemoteConfig() {
        return this.remoteConfig;
    }
}
