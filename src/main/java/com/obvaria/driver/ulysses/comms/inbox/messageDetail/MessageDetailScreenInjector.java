package com.obvaria.driver.ulysses.comms.inbox.messageDetail;

import androidx.fragment.app.Fragment;

import dark.BaseScreenInjector;
import dark.Clock;
import dark.InboxAnalytics;
import dark.InboxMessageStore;
import dark.MessageDetailFragment;
import dark.MessageDetailFragmentComponent;
import dark.MessageDetailScreenPresenter;

/**
 * Injects a MessageDetailFragment. The base class is used raw, so inject receives a plain Fragment
 * and casts it.
 */
public final class MessageDetailScreenInjector extends BaseScreenInjector {
    @Override
    public void inject(Fragment screen) {
        // Passing any other Fragment subtype throws ClassCastException.
        injectFragment((MessageDetailFragment)screen);
    }

    public MessageDetailScreenInjector(MessageDetailDependencies dependencies) {
        super(dependencies);
    }

    public void injectFragment(MessageDetailFragment fragment) {
        MessageDetailComponent.MessageDetailComponentBuilder builder = MessageDetailFragmentComponent.builder()
                .fragment(fragment);
        // The cast holds because the constructor only accepts MessageDetailDependencies.
        MessageDetailComponent component = builder.dependencies((MessageDetailDependencies)this.getDependencies()).build();
        component.inject(fragment);
    }

    public static final class MessageDetailModule {
        public final MessageDetailScreenPresenter createPresenter(MessageDetailFragment view, InboxAnalytics inboxDataSource, InboxMessageStore usecase, Clock messageDetailRepository) {
            // The presenter takes the use case before the analytics, the reverse of this method's
            // parameter order.
            return new MessageDetailScreenPresenter(view, usecase, inboxDataSource, messageDetailRepository);
        }
    }

    public interface MessageDetailComponent {
        void inject(MessageDetailFragment fragment);

        public interface MessageDetailComponentBuilder {
            MessageDetailComponentBuilder fragment(MessageDetailFragment fragment);

            MessageDetailComponentBuilder dependencies(MessageDetailDependencies dependencies);

            MessageDetailScreenInjector.MessageDetailComponent build();
        }
    }

    public interface MessageDetailDependencies {
        InboxMessageStore inboxUsecase();

        InboxAnalytics inboxDataSource();

        Clock messageDetailRepository();
    }

}
