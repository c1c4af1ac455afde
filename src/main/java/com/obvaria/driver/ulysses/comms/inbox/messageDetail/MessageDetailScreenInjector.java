/*
 * Injects a message detail fragment through a subcomponent built from that fragment and the
 * dependencies given to the constructor. inject narrows the screen to MessageDetailFragment, the
 * builder receives the fragment and dependencies, and the module turns them into an
 * InboxMessageDetailPresenter.
 */
package com.obvaria.driver.ulysses.comms.inbox.messageDetail;

import androidx.fragment.app.Fragment;

import dark.BaseScreenInjector;
import dark.Clock;
import dark.InboxAnalytics;
import dark.InboxMessageStore;
import dark.MessageDetailFragment;
import dark.MessageDetailComponent;
import dark.InboxMessageDetailPresenter;

public final class MessageDetailScreenInjector extends BaseScreenInjector {
    @Override
    public void inject(Fragment screen) {
        // Any other Fragment type fails here with a ClassCastException.
        injectFragment((MessageDetailFragment)screen);
    }

    public MessageDetailScreenInjector(MessageDetailDependencies dependencies) {
        super(dependencies);
    }

    public void injectFragment(MessageDetailFragment fragment) {
        MessageDetailSubcomponent.Builder builder = MessageDetailComponent.builder()
                .fragment(fragment);
        // The cast relies on getDependencies returning the MessageDetailDependencies given to the
        // constructor.
        MessageDetailSubcomponent component = builder.dependencies((MessageDetailDependencies)this.getDependencies()).build();
        component.inject(fragment);
    }

    public static final class MessageDetailModule {
        public final InboxMessageDetailPresenter providePresenter(MessageDetailFragment view, InboxAnalytics inboxDataSource, InboxMessageStore usecase, Clock messageDetailRepository) {
            // The store is passed before the analytics object, the reverse of this method's
            // parameter order.
            return new InboxMessageDetailPresenter(view, usecase, inboxDataSource, messageDetailRepository);
        }
    }

    public interface MessageDetailSubcomponent {
        void inject(MessageDetailFragment fragment);

        public interface Builder {
            Builder fragment(MessageDetailFragment fragment);

            Builder dependencies(MessageDetailDependencies dependencies);

            MessageDetailScreenInjector.MessageDetailSubcomponent build();
        }
    }

    /**
     * The three objects the subcomponent takes from outside instead of building them.
     */
    public interface MessageDetailDependencies {
        InboxMessageStore inboxUsecase();

        InboxAnalytics inboxDataSource();

        Clock messageDetailRepository();
    }

}
