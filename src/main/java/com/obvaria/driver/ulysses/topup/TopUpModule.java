package com.obvaria.driver.ulysses.topup;

import android.content.Context;

import dark.LocalBookingRepository;
import dark.ConversationViewModel;
import dark.ErrorHandler4;
import dark.FeatureToggles;
import dark.NetworkFactory;
import dark.TopUpApi;
import dark.TopUpGateway;
import dark.TopUpGatewayImpl;
import dark.TopUpRepo;
import dark.TopUpRepositoryImpl;
import dark.VehicleTypeHelper;

/**
 * The customer top-up's repository (over the top-up server) and the gateway the wallet and drop-off
 * screens ask for a top-up.
 */
public final class TopUpModule {

    public final TopUpRepo createRepo(NetworkFactory network, FeatureToggles featureToggles) {
        return new TopUpRepositoryImpl(network.createDefaultService(TopUpApi.class), featureToggles);
    }

    public final TopUpGateway createGateway(TopUpRepo topUpRepo, ConversationViewModel viewModel, Context context,
                                            VehicleTypeHelper serviceTypeHelper, LocalBookingRepository bookingRepository, ErrorHandler4 errorHandler) {
        return new TopUpGatewayImpl(topUpRepo, viewModel, serviceTypeHelper, context.getResources(), bookingRepository, errorHandler);
    }
}
