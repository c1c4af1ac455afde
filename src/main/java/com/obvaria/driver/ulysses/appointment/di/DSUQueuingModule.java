/*
 * Provides presenters for the appointment activities, the office and appointment screen injectors,
 * and the ConversationRepository that the other providers take as network or repo.
 * provideQueuingRepository layers an AppointmentApi from NetworkFactory under
 * AppointmentRepository, then wraps it in AppointmentRepositoryImpl with the driver profile. Some
 * providers read values from their activity when they run, so those activities must already hold
 * them at injection.
 */
package com.obvaria.driver.ulysses.appointment.di;

import android.content.Context;
import android.content.res.Resources;

import com.obvaria.driver.appointment.AppointmentTimeSlotActivity;

import dark.CompositeAnalyticsTracker;
import dark.AppointmentActivity;
import dark.AppointmentApi;
import dark.AppointmentRemoteSource;
import dark.AppointmentConfirmationActivity;
import dark.AppointmentIssueActivity;
import dark.AppointmentRepository;
import dark.AppointmentRepositoryImpl;
import dark.AppointmentTabsPresenter;
import dark.BookingConfirmationPresenter;
import dark.DriverSessionRepository;
import dark.ConversationRepository;
import dark.IssuesPresenter;
import dark.NetworkFactory;
import dark.TimeSlotHandler;
import dark.VehicleTypeHelper;

public final class DSUQueuingModule {
    /**
     * Builds the tabs presenter from the activity and analytics only; it needs no repository.
     */
    public final AppointmentTabsPresenter provideLoginPresenter(AppointmentActivity activity, CompositeAnalyticsTracker analytics) {
        AppointmentTabsPresenter appointmentTabsPresenter = new AppointmentTabsPresenter(activity, analytics);
        return appointmentTabsPresenter;
    }

    public final TimeSlotHandler provideTimeSlotPresenter(AppointmentTimeSlotActivity activity, ConversationRepository network, CompositeAnalyticsTracker session) {
        // The office is read from the activity's intent here, so the activity must have it before
        // injection.
        TimeSlotHandler timeSlotHandler = new TimeSlotHandler(activity, activity.getDsuDetailModel(), network, session);
        return timeSlotHandler;
    }

    public final BookingConfirmationPresenter provideSlotPresenter(AppointmentConfirmationActivity activity, ConversationRepository network, CompositeAnalyticsTracker session) {
        // The dsu, time slot, issue and appointment type are read from the activity when this
        // provider runs, so the activity must have them by injection time.
        BookingConfirmationPresenter bookingConfirmationPresenter = new BookingConfirmationPresenter(activity, activity.getDsu(), activity.getTimeSlot(), activity.getIssue(), activity.getAppointmentType(), network, session);
        return bookingConfirmationPresenter;
    }

    public final DSUOfficeScreenInjector provideOfficeScreenInjector(ConversationRepository network, CompositeAnalyticsTracker session, VehicleTypeHelper driverConfig) {
        // Each call wraps the three dependencies in a new OfficeDependenciesProvider, in the
        // network, session, driverConfig order its constructor takes.
        return new DSUOfficeScreenInjector(new OfficeDependenciesProvider(network, session, driverConfig));
    }

    public final DSUAppointmentScreenInjector provideAppointmentScreenInjector(ConversationRepository network, CompositeAnalyticsTracker session) {
        return new DSUAppointmentScreenInjector(new AppointmentDependenciesProvider(network, session));
    }

    public final ConversationRepository provideQueuingRepository(Context context, NetworkFactory apiFactory, DriverSessionRepository profileUsecase) {
        // Mask 3: the first two arguments take their default values.
        AppointmentApi appointmentApi = NetworkFactory.createService$default(apiFactory, null, null, AppointmentApi.class, 3, null);
        Resources resources = context.getResources();
        // The remote source wraps the service API and the app resources, and
        // AppointmentRepositoryImpl then adds the driver profile on top.
        AppointmentRemoteSource appointmentRepository = new AppointmentRepository(appointmentApi, resources);
        Resources resources2 = context.getResources();
        return new AppointmentRepositoryImpl(appointmentRepository, profileUsecase, resources2);
    }

    public final IssuesPresenter provideQueuingUseCase(AppointmentIssueActivity activity, ConversationRepository repo) {
        // The issues presenter receives the repository directly rather than through an injector.
        return new IssuesPresenter(activity, repo);
    }
}
