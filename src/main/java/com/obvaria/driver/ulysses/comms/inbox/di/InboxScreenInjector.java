/*
 * Injects an InboxFragment by building a per-screen component from the fragment and from the
 * dependencies held by the base injector. That component then fills the fragment's fields.
 * InboxScreenModule turns the fragment, the message store and the analytics into an
 * InboxPresenter.
 */
package com.obvaria.driver.ulysses.comms.inbox.di;

import com.obvaria.driver.ulysses.comms.inbox.InboxFragment;

import dark.BaseScreenInjector;
import dark.FeatureToggles;
import dark.InboxAnalytics;
import dark.InboxFragmentComponent;
import dark.InboxMessageStore;
import dark.InboxPresenter;
import dark.VehicleTypeHelper;

public final class InboxScreenInjector extends BaseScreenInjector<InboxFragment, InboxScreenInjector.InboxScreenDependencies> {
    @Override
    public void inject(InboxFragment screen) {
        InboxScreenComponent.InboxScreenComponentBuilder builder = InboxFragmentComponent.builder();
        // The fragment and the dependencies must both be set before build(). A fresh component is
        // created on every inject call.
        InboxScreenComponent component = builder.fragment(screen).dependencies(getDependencies()).build();

        component.inject(screen);
    }

    public static final class InboxScreenModule {
        public final InboxPresenter provideInboxPresenter(InboxFragment fragment, InboxMessageStore messageUsecase,
                                                    InboxAnalytics inboxDataSource) {
            return new InboxPresenter(fragment, messageUsecase, inboxDataSource);
        }
    }

    /**
     * Each accessor is a binding that the outer graph must supply before the fragment component
     * can be built.
     */
    public interface InboxScreenDependencies {
        public abstract InboxMessageStore inboxUsecase();

        public abstract InboxAnalytics inboxDataSource();

        public abstract FeatureToggles analyticsHelper();

        VehicleTypeHelper inboxLogger();
    }

    public interface InboxScreenComponent {
        void inject(InboxFragment screen);

        interface InboxScreenComponentBuilder {
            InboxScreenComponentBuilder fragment(InboxFragment fragment);

            InboxScreenComponentBuilder dependencies(InboxScreenDependencies dependencies);

            InboxScreenComponent build();
        }
    }

    public InboxScreenInjector(InboxScreenDependencies dependencies) {
        super(dependencies);
    }
}
