/*
 * Builds the PushMessagePresenter, handing the PushMessageActivity itself in as the first
 * argument, alongside display, event-bus, clock and driver-status collaborators.
 */
package com.obvaria.driver.deps;

import com.obvaria.driver.message.PushMessageActivity;

import dark.Clock;
import dark.DriverStatusService;
import dark.PushMessagePresenter;
import dark.MessageDisplayManager;
import org.greenrobot.eventbus.EventBus;

public class PushMessageModule {

    public PushMessagePresenter provideMessageDetailPresenter(PushMessageActivity pushMessageActivity, MessageDisplayManager messageDisplayManager, EventBus eventBus, Clock clock, DriverStatusService driverStatusManager) {
        return new PushMessagePresenter(pushMessageActivity, messageDisplayManager, eventBus, clock, driverStatusManager);
    }
}
