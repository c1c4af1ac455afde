/*
 * Builds the injectors for the inbox list screen and the message detail screen. Each injector
 * wraps an anonymous dependencies object that copies the provider arguments into final fields at
 * construction and returns them unchanged from its accessors. Every injector therefore sees
 * exactly the instances passed to its provider. Accessor names follow the interfaces, not the
 * types they return.
 */
package com.obvaria.driver.ulysses.comms.di;

import com.obvaria.driver.ulysses.comms.inbox.di.InboxScreenInjector;
import com.obvaria.driver.ulysses.comms.inbox.messageDetail.MessageDetailScreenInjector;

import dark.Clock;
import dark.FeatureToggles;
import dark.InboxAnalytics;
import dark.InboxMessageStore;
import dark.VehicleTypeHelper;

public final class CommunicationsModule {
    public final InboxScreenInjector provideInboxScreenInjector(InboxMessageStore inboxStore, InboxAnalytics inboxAnalytics, FeatureToggles featureToggles, VehicleTypeHelper vehicleTypeHelper) {
        // The anonymous object captures all four arguments; for example, inboxLogger() returns the
        // VehicleTypeHelper and analyticsHelper() the FeatureToggles.
        return new InboxScreenInjector((InboxScreenInjector.InboxScreenDependencies) new InboxScreenInjector.InboxScreenDependencies() {

            private final FeatureToggles analyticsHelper;

            private final InboxAnalytics inboxDataSource;

            private final InboxMessageStore inboxUsecase;

            private final VehicleTypeHelper inboxLogger;

            {
                this.inboxUsecase = inboxStore;
                this.inboxDataSource = inboxAnalytics;
                this.analyticsHelper = featureToggles;
                this.inboxLogger = vehicleTypeHelper;
            }

            @Override
            public InboxMessageStore inboxUsecase() {
                return this.inboxUsecase;
            }

            @Override
            public InboxAnalytics inboxDataSource() {
                return this.inboxDataSource;
            }

            @Override
            public FeatureToggles analyticsHelper() {
                return this.analyticsHelper;
            }

            @Override
            public VehicleTypeHelper inboxLogger() {
                return this.inboxLogger;
            }
        });
    }

    public final MessageDetailScreenInjector provideMessageDetailScreenInjector(InboxAnalytics inboxAnalytics, InboxMessageStore inboxStore, Clock clock) {
        // Only three values reach the detail screen; messageDetailRepository() hands back the
        // Clock argument.
        return new MessageDetailScreenInjector((MessageDetailScreenInjector.MessageDetailDependencies) new MessageDetailScreenInjector.MessageDetailDependencies() {

            private final InboxAnalytics inboxDataSource;

            private final InboxMessageStore inboxUsecase;

            private final Clock messageDetailRepository;

            {
                this.messageDetailRepository = clock;
                this.inboxUsecase = inboxStore;
                this.inboxDataSource = inboxAnalytics;
            }

            @Override
            public Clock messageDetailRepository() {
                return this.messageDetailRepository;
            }

            @Override
            public InboxMessageStore inboxUsecase() {
                return this.inboxUsecase;
            }

            @Override
            public InboxAnalytics inboxDataSource() {
                return this.inboxDataSource;
            }
        });
    }
}
