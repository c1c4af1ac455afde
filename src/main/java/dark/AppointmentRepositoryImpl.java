/*
 * Implements ConversationRepository for appointments by sending each call to an
 * AppointmentRemoteSource, so the channels, messages and users of that interface stand for
 * appointments, slots and options. Calls that need the driver first load the profile from
 * DriverSessionRepository and then chain the remote call with flatMap, passing the driver's
 * vehicle type and, for time slots, the service area id. ActivePermissionFilter,
 * AppointmentResponseMapper or OfficesToSessionMapper reshape some of the results before callers
 * receive them. Resources is used only to build a NetworkError when the issue list fails to load.
 */
package dark;

import android.content.res.Resources;

import com.obvaria.driver.network.NetworkError;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Each ConversationRepository method maps onto a single AppointmentRemoteSource call. Several of them
 * first need the current driver's id.
 */
public final class AppointmentRepositoryImpl implements ConversationRepository {
    /**
     * Remote source that every operation here ends in; the anonymous functions read it through
     * getRepository.
     */
    private final AppointmentRemoteSource repository;
    /**
     * Supplies the Driver whose vehicle type and service area go into the option, slot and
     * time-slot requests.
     */
    private final DriverSessionRepository driverProfileUseCase;
    private final Resources resources;

    @Override
    public Completable removeChannel(String channelId) {
        // Makes the same cancelAppointment call as insertChannel, so both cancel the appointment
        // with the given id.
        return this.repository.cancelAppointment(channelId);
    }

    public AppointmentRepositoryImpl(AppointmentRemoteSource repository, DriverSessionRepository driverProfileUseCase, Resources resources) {
        this.repository = repository;
        this.driverProfileUseCase = driverProfileUseCase;
        this.resources = resources;
    }

    /**
     * Static accessors let the anonymous Function classes below read the enclosing instance's
     * private fields.
     */
    public static final AppointmentRemoteSource getRepository(AppointmentRepositoryImpl impl) {
        return impl.repository;
    }

    public static final Resources getResources(AppointmentRepositoryImpl impl) {
        return impl.resources;
    }

    @Override
    public Single<List<PermissionEvent>> getUsers(String pickupAddress, String dropAddress) {
        // getAppointmentOptions is called only after getProfile succeeds; a profile error ends the
        // Single without any options request. The options list then passes through
        // ActivePermissionFilter before it is returned.
        Single sessions = driverProfileUseCase.getProfile().flatMap(new Function() {
            @Override
            public Object apply(Object obj) {
                return fetchOptions((Driver) obj);
            }

            public final Single fetchOptions(Driver driver) {
                return AppointmentRepositoryImpl.getRepository(AppointmentRepositoryImpl.this).getAppointmentOptions(pickupAddress, dropAddress, driver.getVehicleType()).map((Function) ActivePermissionFilter.INSTANCE);
            }
        });
        return sessions;
    }

    @Override
    public Single<List<Issue>> getMessages(String offerId) {
        // As with getUsers, a failed profile lookup means the slot request is never made.
        Single sessions = driverProfileUseCase.getProfile().flatMap(new Function() {
            @Override
            public Object apply(Object obj) {
                return fetchAvailableSlots((Driver) obj);
            }

            public final Single fetchAvailableSlots(Driver driver) {
                return AppointmentRepositoryImpl.getRepository(AppointmentRepositoryImpl.this).getAvailableSlots(offerId, driver.getVehicleType());
            }
        });
        return sessions;
    }

    @Override
    public Single<List<OfficeListener>> getAllConversations() {
        // An error from the request or from the mapping step becomes a NetworkError built from the
        // throwable and Resources, so callers see a single error type.
        Single sessions = this.repository.getIssues().map(AppointmentResponseMapper.INSTANCE).onErrorResumeNext(new Function() {
            @Override
            public Object apply(Object obj) {
                return handleError((Throwable) obj);
            }

            // Wraps any failure in a NetworkError.
            public final Single<List<OfficeListener>> handleError(Throwable it) {
                Resources res = getResources(AppointmentRepositoryImpl.this);
                return Single.error(new NetworkError(it, res));
            }
        });
        return sessions;
    }

    @Override
    public Single<OfficeListener> getChannel(String issueId) {
        return this.repository.getAppointmentStatus(issueId);
    }

    @Override
    public Completable insertMessage(DsuDetailModel message, PermissionEvent session, Issue offices) {
        // The request always carries the issue id and name from offices plus the driver's vehicle
        // type; only the endpoint varies. For example, a session whose slot id is set updates the
        // appointment of message's id to that slot, while a null session reschedules it with the
        // same request.
        Completable sessions = driverProfileUseCase.getProfile().flatMapCompletable(new Function() {
            @Override
            public Object apply(Object obj) {
                return createRequest((Driver) obj);
            }

            public final CompletableSource createRequest(Driver driver) {
                AppointmentRequest request = new AppointmentRequest(offices.getId(), offices.getName(), driver.getVehicleType());
                // The slot call is used only when both the time slot and its id are non-null.
                // If either is null, or the update call returns null, the appointment is
                // rescheduled instead.
                if (!(session == null || session.getSlotId() == null)) {
                    Completable updateChannel = getRepository(AppointmentRepositoryImpl.this).updateAppointment(message.getId(), session.getSlotId(), request);
                    if (updateChannel != null) {
                        return updateChannel;
                    }
                }
                CompletableSource deleteChannel = AppointmentRepositoryImpl.getRepository(AppointmentRepositoryImpl.this).rescheduleAppointment(message.getId(), request);
                return deleteChannel;
            }
        });
        return sessions;
    }

    @Override
    public Completable insertChannel(String id) {
        return this.repository.cancelAppointment(id);
    }

    @Override
    public Completable updateChannelState(String issueId, boolean completedAt) {
        // The boolean goes into the request body, which is sent together with the issue id to
        // createAppointment.
        ResolutionStatusRequest request = new ResolutionStatusRequest(completedAt);
        return this.repository.createAppointment(issueId, request);
    }

    @Override
    public Single<List<DsuDetailModel>> getAllChannels() {
        Single sessions = driverProfileUseCase.getProfile().flatMap(new Function() {
            @Override
            public Object apply(Object obj) {
                return fetchSessions((Driver) obj);
            }

            public final Single fetchSessions(Driver driver) {
                AppointmentRemoteSource api = getRepository(AppointmentRepositoryImpl.this);
                String vehicleType = driver.getVehicleType();
                ServiceArea area = driver.getServiceArea();
                // A driver with no service area sends -1 as the area id instead of failing: area 7
                // requests slots for 7, a null area requests them with -1.
                return api.getTimeSlots(vehicleType, area != null ? area.getId() : -1).map(OfficesToSessionMapper.INSTANCE);
            }
        });
        return sessions;
    }
}
