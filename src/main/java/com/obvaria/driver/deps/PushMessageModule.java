/*
 * Builds the presenter for the push-message detail screen, handing it the activity itself as its
 * view along with the message, event and clock services.
 */
package com.obvaria.driver.deps;

import com.obvaria.driver.message.PushMessageActivity;

import dark.Clock;
import dark.DriverStatusService;
import dark.MessageDetailPresenter3;
import dark.MessageDisplayManager;
import org.greenrobot.eventbus.EventBus;

public class PushMessageModule {

    /**
     * The presenter holds the activity passed in, so it should live no longer than that activity.
     */
    public MessageDetailPresenter3 provideMessageDetailPresenter(PushMessageActivity pushMessageActivity, MessageDisplayManager messageDisplayManager, EventBus eventBus, Clock clock, DriverStatusService driverStatusManager) {
        return new MessageDetailPresenter3(pushMessageActivity, messageDisplayManager, eventBus, clock, driverStatusManager);
    }
}
