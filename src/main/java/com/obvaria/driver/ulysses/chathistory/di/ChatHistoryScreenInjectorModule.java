/*
 * Builds a ChatHistoryInjector whose InjectorDependencies are an anonymous object over the three
 * parameters passed in.
 */
package com.obvaria.driver.ulysses.chathistory.di;

import dark.VehicleTypeHelper;
import dark.ChatHistoryInjector;
import dark.OrderChatRepository;
import dark.BookingStateRouter;

public final class ChatHistoryScreenInjectorModule {

    public final ChatHistoryInjector provideChatHistoryScreenInjector(OrderChatRepository chatRepository, BookingStateRouter userSession, VehicleTypeHelper vehicleTypeHelper) {

        // The anonymous class captures the parameters, so each getter returns the same instance on
        // every call. userSession is the value getBookingStateRouter returns.
        return new ChatHistoryInjector((ChatHistoryInjector.InjectorDependencies) new ChatHistoryInjector.InjectorDependencies() {
            @Override
            public OrderChatRepository getChatRepository() {
                return chatRepository;
            }

            @Override
            public BookingStateRouter getBookingStateRouter() {
                return userSession;
            }

            @Override
            public VehicleTypeHelper getVehicleTypeHelper() {
                return vehicleTypeHelper;
            }
        });
    }
}
