/*
 * Injects the Kilat drop-off fragment and supplies its presenter, payment details widget and
 * disclaimers view. injectFragment casts the fragment and delegates to inject, which builds a new
 * screen component from the fragment and the parent drop-off component. In the module,
 * provideStateMapper's badge mapper feeds provideStore and provideInteractor. Their factory and
 * source then feed provideAdapter and provideController. Both widgets, and both remote details
 * providers, are tied to the fragment's order number, so the booking for that order must be in the
 * local repository when they are provided.
 */
package com.obvaria.driver.ulysses.dropoff.kilat.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.ulysses.dropoff.kilat.KilatDropOffFragment;

import dark.ApiSummarySource;
import dark.BadgeEntity;
import dark.BadgeMapper;
import dark.BaseBadge;
import dark.BaseScreenInjector;
import dark.Booking;
import dark.BookingSummaryMap;
import dark.DetailsPresenter;
import dark.DisclaimerSource;
import dark.DisclaimersView;
import dark.DropOffNavigation;
import dark.KilatDropOffPresenter;
import dark.LocalBookingRepository;
import dark.DropOffScreenComponent;
import dark.DropOffUseCase;
import dark.IndexedSummaryMatcher;
import dark.KilatDropOffComponent;
import dark.OrderInformationRepository;
import dark.PaymentDetailsFactory;
import dark.PaymentDetailsPresenter;
import dark.PaymentDetailsProvider;
import dark.PaymentDetailsRepository;
import dark.PaymentDetailsWidget;
import dark.RemoteDetailsProvider;
import dark.AppResourceProvider;
import dark.StoreDefaults;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

public final class KilatDropOffScreenInjector extends BaseScreenInjector {
    public KilatDropOffScreenInjector(KilatDropOffComponent parent) {
        super(parent);
    }

    @Override
    public void injectFragment(Fragment fragment) {
        // A fragment of any other type makes this cast throw ClassCastException.
        inject((KilatDropOffFragment) fragment);
    }

    public void inject(KilatDropOffFragment view) {
        // Each call creates a separate component instance for the given fragment.
        DropOffScreenComponent.builder()
                .setFragment(view)
                .setParentComponent((KilatDropOffComponent) getDependencies())
                .build()
                .inject(view);
    }

    public static final class KilatDropOffModule {
        public final KilatDropOffPresenter providePresenter(KilatDropOffFragment view, LocalBookingRepository booking, DropOffUseCase useCase) {
            // Class.cast fails unless the fragment implements DropOffNavigation.Navigator.
            return new KilatDropOffPresenter(DropOffNavigation.Navigator.class.cast(view), booking, useCase);
        }

        public final BookingSummaryMap<BadgeEntity, BaseBadge> provideStateMapper(AppResourceProvider resourceProvider) {
            // Every call creates a new mapper with its own StoreDefaults instance.
            return new BadgeMapper(new StoreDefaults(), resourceProvider);
        }

        public final PaymentDetailsWidget provideAdapter(KilatDropOffFragment view, LocalBookingRepository migration, PaymentDetailsFactory factory) {
            // requireContext throws if the fragment is not attached, so this provider needs an
            // attached fragment.
            Context requireContext = view.requireContext();
            // This Kotlin intrinsic throws NullPointerException with this message if the context
            // is null.
            Intrinsics.checkNotNullExpressionValue(requireContext, "view.requireContext()");
            // The service type comes from the local booking looked up by the fragment's order
            // number, and the result of get is cast to Booking.
            return new PaymentDetailsWidget(requireContext, new PaymentDetailsPresenter(factory), ((Booking) migration.getBooking(view.getOrderNumber()).get()).getServiceType());
        }

        public final DisclaimersView provideController(KilatDropOffFragment view, DisclaimerSource presenter, LocalBookingRepository booking) {
            // The fragment is cast to LifecycleOwner, and the service type comes from the same
            // order-number lookup as the payment widget.
            return new DisclaimersView(LifecycleOwner.class.cast(view), new DetailsPresenter(presenter), ((Booking) booking.getBooking(view.getOrderNumber()).get()).getServiceType());
        }

        public final PaymentDetailsFactory provideStore(LocalBookingRepository migration, KilatDropOffFragment view, OrderInformationRepository detailsService, BookingSummaryMap<BadgeEntity, BaseBadge> mapper) {
            // The payment chain gets its own RemoteDetailsProvider, built from the same order
            // number, repository and badge mapper as the disclaimer chain.
            return new PaymentDetailsProvider(new PaymentDetailsRepository(detailsService, new RemoteDetailsProvider(view.getOrderNumber(), migration, mapper)));
        }

        public final DisclaimerSource provideInteractor(KilatDropOffFragment view, LocalBookingRepository migration, OrderInformationRepository detailsService, BookingSummaryMap<BadgeEntity, BaseBadge> source) {
            // A separate RemoteDetailsProvider is built here for the disclaimer chain, and the
            // result is the DisclaimerSource that provideController wraps.
            return new IndexedSummaryMatcher(new ApiSummarySource(detailsService, new RemoteDetailsProvider(view.getOrderNumber(), migration, source)));
        }
    }

    public interface Component {
        void inject(KilatDropOffFragment view);

        interface Builder {
            Builder setParentComponent(KilatDropOffComponent component);

            Builder setFragment(KilatDropOffFragment view);

            Component build();
        }
    }
}
