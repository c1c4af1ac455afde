/*
 * Supplies a cancellation interactor built from an application Context instead of a fragment. A
 * CancellationRepositoryImpl over a CancellationApi service, the context's resources and the
 * booking and order repositories is wrapped in a BookingCancellationInteractor, which is exposed
 * as CourierCancellationApi.
 */
package com.obvaria.driver.ulysses.cancellation.di;

import android.content.Context;

import dark.LocalBookingRepository;
import dark.BookingCancellationInteractor;
import dark.NavigationLocationListener;
import dark.CancellationApi;
import dark.CancellationRepository;
import dark.CancellationRepositoryImpl;
import dark.ChatComponent;
import dark.CourierCancellationApi;
import dark.NavigationController;
import dark.NetworkFactory;
import dark.LocalOrderDetailRepository;

public final class CancellationModule {

    public final CourierCancellationApi provideCancellationPresenter(Context context, NetworkFactory serviceFactory, LocalBookingRepository analytics, LocalOrderDetailRepository orderRepository, NavigationLocationListener navigator, NavigationController errorHandler, ChatComponent schedulerProvider) {
        // Because this uses a Context rather than requireContext() on a fragment, it needs no
        // attached screen. This repository type also takes no LocationCache.
        CancellationRepository repository = (CancellationRepository) new CancellationRepositoryImpl(NetworkFactory.createService$default(serviceFactory, null, null, CancellationApi.class, 3, null), context.getResources(), analytics, orderRepository);
        return (CourierCancellationApi) new BookingCancellationInteractor(repository, analytics, navigator, errorHandler, schedulerProvider);
    }
}
