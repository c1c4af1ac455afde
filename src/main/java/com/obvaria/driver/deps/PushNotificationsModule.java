/*
 * Wires the push-notification handlers and the two dispatchers that receive incoming messages.
 * Each handler is built by its own @Provides method from Context, preferences, Gson or a
 * JobMessageFactory. The FCM dispatcher collects all seven handlers through its constructor, while
 * the GCM dispatcher takes only a Context. RideStateHolder is created here and feeds
 * MessageNotificationHandler.
 */
package com.obvaria.driver.deps;

import android.content.Context;

import com.google.gson.Gson;

import dark.AppShareHelper;
import dark.BonusMessageNotificationHandler;
import dark.BookingMessageHandler;
import dark.DriverProfilePrefs;
import dark.DriverStatusService;
import dark.FeatureToggles;
import dark.FirebaseConfigService;
import dark.JobMessageFactory;
import dark.MessageDisplayManager;
import dark.MessageNotificationHandler;
import dark.GcmNotificationDispatcher;
import dark.FcmNotificationDispatcher;
import dark.NudgeMessageRepository;
import dark.NudgeNotificationHandler;
import dark.PushMessageHandler;
import dark.RefreshProfileNotificationHandler;
import dark.RideStateHolder;
import dark.SurveyNotificationHandler;
import dagger.Provides;
import org.greenrobot.eventbus.EventBus;

public class PushNotificationsModule {
    @Provides
    public GcmNotificationDispatcher provideNotificationDispatcher2(Context context) {
        // This dispatcher gets no handlers, only the Context, unlike the FCM dispatcher below.
        return new GcmNotificationDispatcher(context);
    }

    /**
     * FcmNotificationDispatcher receives every handler bound in this module except itself, in a
     * fixed constructor order. A new handler type needs both a binding here and a slot in this
     * call.
     */
    @Provides
    public FcmNotificationDispatcher provideNotificationDispatcher4(Context context, MessageNotificationHandler messageHandler, NudgeNotificationHandler nudgeHandler, PushMessageHandler pushMessageHandler, BookingMessageHandler bookingMessageHandler, SurveyNotificationHandler surveyNotificationHandler, BonusMessageNotificationHandler bonusMessageNotificationHandler, RefreshProfileNotificationHandler refreshProfileNotificationHandler) {
        return new FcmNotificationDispatcher(context, messageHandler, nudgeHandler, pushMessageHandler, bookingMessageHandler, surveyNotificationHandler, bonusMessageNotificationHandler, refreshProfileNotificationHandler);
    }

    @Provides
    public SurveyNotificationHandler provideSurveyNotificationHandler(Context context, DriverProfilePrefs prefs) {
        // The handler gets the Context and the profile preferences directly.
        return new SurveyNotificationHandler(context, prefs);
    }

    @Provides
    public MessageNotificationHandler provideMessageNotificationHandler(Context context, RideStateHolder rideStateHolder, MessageDisplayManager messageDisplayManager, DriverProfilePrefs prefs) {
        // A new AppShareHelper is built for each handler from the same Context and prefs. prefs
        // reaches the handler only through that helper.
        return new MessageNotificationHandler(context, rideStateHolder, new AppShareHelper(context, prefs), messageDisplayManager);
    }

    @Provides
    public NudgeNotificationHandler provideNudgeNotificationHandler(Context context, EventBus eventBus, NudgeMessageRepository nudgeMessageRepository) {
        // The EventBus lets this handler post to subscribers elsewhere in the app, and nudge data
        // goes through NudgeMessageRepository.
        return new NudgeNotificationHandler(context, eventBus, nudgeMessageRepository);
    }

    @Provides
    public RideStateHolder provideRideStateHolder() {
        // The method carries no scope annotation, so each injection gets a fresh RideStateHolder.
        // A holder injected elsewhere is a different object from the one inside
        // MessageNotificationHandler.
        return new RideStateHolder();
    }

    @Provides
    public PushMessageHandler providePushMessageHandler(JobMessageFactory jobMessageFactory, Gson gson) {
        // This handler, the refresh-profile handler and the bonus handler are each built from a
        // JobMessageFactory and Gson.
        return new PushMessageHandler(jobMessageFactory, gson);
    }

    @Provides
    public RefreshProfileNotificationHandler provideRefreshProfileNotificationHandler(JobMessageFactory jobMessageFactory, Gson gson) {
        return new RefreshProfileNotificationHandler(jobMessageFactory, gson);
    }

    @Provides
    public BookingMessageHandler provideBookingMessageHandler(JobMessageFactory jobFactory, FirebaseConfigService smsConfigService, DriverStatusService statusManager, Context context, FeatureToggles featureToggles) {
        // The constructor receives the job factory, remote config, driver status service and
        // feature toggles, in that order. The result is one of the seven handlers the FCM
        // dispatcher takes.
        return new BookingMessageHandler(jobFactory, smsConfigService, statusManager, featureToggles);
    }

    @Provides
    public BonusMessageNotificationHandler provideBonusMessageNotificationHandler(JobMessageFactory jobFactory, Gson gson) {
        return new BonusMessageNotificationHandler(jobFactory, gson);
    }
}
