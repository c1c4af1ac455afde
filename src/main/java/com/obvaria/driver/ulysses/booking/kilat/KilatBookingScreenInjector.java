package com.obvaria.driver.ulysses.booking.kilat;

import dark.BadgeEntity;
import dark.BadgeMapper;
import dark.BaseBadge;
import dark.BaseScreenInjector;
import dark.BidDataSource;
import dark.BidManager;
import dark.BidStateMachine;
import dark.BookingComponent;
import dark.BookingScreenComponent;
import dark.BookingSummaryMap;
import dark.ChatComponent;
import dark.Cleanable;
import dark.ConfigDetailsProvider;
import dark.ConversationViewModel;
import dark.DriverAnalyticsTracker;
import dark.FeatureToggles;
import dark.IncomeLabelView;
import dark.OrderInformationRepository;
import dark.PaymentDetailsFactory;
import dark.PaymentDetailsPresenter;
import dark.PaymentDetailsProvider;
import dark.PaymentDetailsRepository;
import dark.PaymentDetailsWidget;
import dark.AppResourceProvider;
import dark.ServiceTypeProvider;
import dark.StoreDefaults;
import dark.Timestamped;

/**
 * Builds the Kilat offer screen's graph (BookingScreenComponent) under the booking component; a new
 * graph is built for each injection.
 */
public final class KilatBookingScreenInjector extends BaseScreenInjector<KilatBookingFragment, BookingComponent> {

    public KilatBookingScreenInjector(BookingComponent dependencies) {
        super(dependencies);
    }

    @Override
    public void inject(KilatBookingFragment fragment) {
        BookingScreenComponent.builder().setFragment(fragment).setModule(getDependencies()).build().inject(fragment);
    }

    public interface Component {
        void inject(KilatBookingFragment fragment);

        interface Builder {
            Builder setFragment(KilatBookingFragment fragment);

            Builder setModule(BookingComponent component);

            Component build();
        }
    }

    public static final class BookingModule {
        /** The fragment is the presenter's view and holds the booking, so it must carry its arguments here. */
        public final IncomeLabelView provideBooking(KilatBookingFragment fragment, BidDataSource bidDataSource, BidManager bidManager,
                DriverAnalyticsTracker analytics, Cleanable cleanable, ConversationViewModel conversationViewModel,
                ChatComponent chatComponent, Timestamped timestamped, BidStateMachine bidStateMachine,
                FeatureToggles featureToggles, ServiceTypeProvider serviceTypeProvider) {
            return new IncomeLabelView(fragment, bidDataSource, bidManager, analytics, fragment.getBooking(), cleanable,
                    conversationViewModel, chatComponent, timestamped, bidStateMachine, featureToggles, serviceTypeProvider);
        }

        public final BookingSummaryMap<BadgeEntity, BaseBadge> provideBookingService(AppResourceProvider resourceProvider) {
            return new BadgeMapper(new StoreDefaults(), resourceProvider);
        }

        public final PaymentDetailsFactory provideBookingRepository(OrderInformationRepository orderInformationRepository,
                BookingSummaryMap<BadgeEntity, BaseBadge> badgeMapper) {
            return new PaymentDetailsProvider(new PaymentDetailsRepository(orderInformationRepository, new ConfigDetailsProvider(badgeMapper)));
        }

        /** requireContext needs the fragment attached, so this is provided at injection from onAttach. */
        public final PaymentDetailsWidget provideBookingController(KilatBookingFragment fragment, PaymentDetailsFactory paymentDetailsFactory) {
            return new PaymentDetailsWidget(fragment.requireContext(), new PaymentDetailsPresenter(paymentDetailsFactory),
                    fragment.getBooking().getServiceType());
        }
    }
}
