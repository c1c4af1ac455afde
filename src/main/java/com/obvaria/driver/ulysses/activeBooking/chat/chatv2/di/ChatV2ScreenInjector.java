/*
 * Injects the chat screen's fragment. inject builds a ChatV2ScreenComponent from the fragment and
 * the outer ChatV2Dependencies, then injects into the fragment. ChatV2Module supplies the
 * screen-level objects, several of which take the fragment itself for its activity, context or
 * lifecycle source. OnboardingTipDisplay feeds OnboardingTipsController, which becomes the
 * OnboardingTips the presenter receives, and ChatMessageStore feeds CannedMessagesView.
 */
package com.obvaria.driver.ulysses.activeBooking.chat.chatv2.di;

import android.content.Context;

import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.ChatFragment;

import dark.CompositeAnalyticsTracker;
import dark.BaseScreenInjector;
import dark.BookingStateRouter;
import dark.CannedMessagesView;
import dark.ChatComponent;
import dark.ChatEventReporter;
import dark.ChatMessageStore;
import dark.ChatFragmentPresenter;
import dark.ChatFragmentView;
import dark.ChatV2ScreenComponent;
import dark.DriverAnalyticsTracker;
import dark.ErrorHandler4;
import dark.ExpiringStore;
import dark.ImageSharingRegistrar;
import dark.LifecycleEventSource;
import dark.NetworkFactory;
import dark.OnboardingTipDisplay;
import dark.OnboardingTips;
import dark.OnboardingTipsController;
import dark.OrderDetailCard;
import dark.OrderDetailPresenter;
import dark.LocalOrderDetailRepository;
import dark.OrderDetailTracker;
import dark.AppResourceProvider;
import dark.SchedulerProvider;
import dark.SpotlightManager;
import dark.TripAdvicePrefs;
import dark.TripAdviceSnapshot;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ChatV2ScreenInjector extends BaseScreenInjector<ChatFragment, ChatV2ScreenInjector.ChatV2Dependencies> {

    public ChatV2ScreenInjector(final ChatV2Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void inject(final ChatFragment fragment) {
        // Each call builds a new component, so objects scoped to it last only as long as that
        // component.
        ChatV2ScreenComponent.builder().fragment(fragment).dependencies(this.getDependencies()).build().inject(fragment);
    }

    public static final class ChatV2Module {

        public final ChatFragmentPresenter provideChatPresenter(final ChatFragment fragment, final ChatComponent chatComponent, final BookingStateRouter bookingStateRouter, final DriverAnalyticsTracker driverAnalyticsTracker, final ChatEventReporter chatEventReporter, final TripAdvicePrefs tripAdvicePrefs, final OnboardingTips onboardingTips, final ImageSharingRegistrar imageSharingRegistrar, final OrderDetailTracker orderDetailTracker) {
            // The fragment is passed as the chat view, and the cast throws if it does not
            // implement ChatFragmentView.
            return new ChatFragmentPresenter((ChatFragmentView)fragment, chatComponent, bookingStateRouter, driverAnalyticsTracker, chatEventReporter, tripAdvicePrefs, onboardingTips, imageSharingRegistrar, orderDetailTracker);
        }

        public final OnboardingTipDisplay provideOnboardingTipDisplay(final ChatFragment fragment, final AppResourceProvider resourceProvider) {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // this binding can only be resolved while it is attached.
            final FragmentActivity requireActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "fragment.requireActivity()");
            return new OnboardingTipDisplay(requireActivity, resourceProvider);
        }

        /**
         * The canned replies view draws on the ChatMessageStore from provideChatMessageStore,
         * which is built over ChatComponent and the analytics tracker.
         */
        public final CannedMessagesView provideCannedMessagesView(final ChatMessageStore chatMessageStore) {
            return new CannedMessagesView(chatMessageStore);
        }

        public final OnboardingTips provideOnboardingTips(final ChatFragment fragment, final OnboardingTipDisplay onboardingTipDisplay) {
            // Pairs the SpotlightManager that getInstance returns for the fragment's context with
            // the tip display from provideOnboardingTipDisplay.
            final SpotlightManager.SingletonHolder companion = SpotlightManager.Companion;
            // requireContext also throws IllegalStateException if the fragment is not attached.
            final Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
            return (OnboardingTips)new OnboardingTipsController(companion.getInstance(requireContext), onboardingTipDisplay);
        }

        public final ChatMessageStore provideChatMessageStore(final ChatComponent chatComponent, final DriverAnalyticsTracker driverAnalyticsTracker) {
            return new ChatMessageStore(chatComponent, driverAnalyticsTracker);
        }

        public final OrderDetailCard provideOrderDetailCard(final OrderDetailPresenter orderDetailPresenter, final ChatFragment fragment) {
            // The fragment is passed as the card's LifecycleEventSource, and this cast throws
            // ClassCastException if ChatFragment does not implement that type.
            return new OrderDetailCard(orderDetailPresenter, (LifecycleEventSource)fragment);
        }
    }

    /**
     * Builder takes the fragment and the outer dependencies, the two inputs the screen graph is
     * built from, before build returns a component.
     */
    public interface Component {
        void inject(final ChatFragment fragment);

        public interface Builder {
            Component build();

            Builder dependencies(final ChatV2Dependencies dependencies);

            Builder fragment(final ChatFragment fragment);
        }
    }

    /**
     * Lists the objects the screen component takes from the outer graph. Whatever implements it
     * must return each of them through these getters.
     */
    public interface ChatV2Dependencies {
        ChatEventReporter getChatEventReporter();

        ErrorHandler4 getErrorHandler();

        TripAdvicePrefs getTripAdvicePrefs();

        LocalOrderDetailRepository getOrderDetailRepository();

        ChatComponent getChatComponent();

        NetworkFactory getNetworkFactory();

        ExpiringStore getExpiringStore();

        DriverAnalyticsTracker getDriverAnalyticsTracker();

        BookingStateRouter getBookingStateRouter();

        AppResourceProvider getResourceProvider();

        SchedulerProvider getSchedulerProvider();

        ImageSharingRegistrar getImageSharingRegistrar();

        CompositeAnalyticsTracker getAnalyticsTracker();

        TripAdviceSnapshot getPreferences();
    }
}
