/*
 * Wraps the conversations server API for profile and channel calls, mostly passing arguments
 * through and returning its observables or responses. The own-profile and channel-list observables
 * are composed with IoSchedulerTransformer; the other observables are returned as the API gives
 * them. getOwnProfileBlocking bridges the own-profile observable into a Kotlin suspend call by
 * resuming a continuation from the subscription's success or error callback.
 */
package dark;

import java.io.IOException;
import rx.Observable;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import retrofit2.Response;
import rx.functions.Action1;

public final class ConversationsApiService {
    private final ConversationsServerApi conversationsApi;

    public ConversationsApiService(ConversationsServerApi conversationsApi) {
        this.conversationsApi = conversationsApi;
    }

    public Observable<GetOwnProfileResponse> getOwnProfile() {
        Observable<GetOwnProfileResponse> observableCompose = this.conversationsApi.getOwnProfile().compose(new IoSchedulerTransformer());
        return observableCompose;
    }

    // Suspends until getOwnProfile() emits the profile or fails.
    public final Object getOwnProfileBlocking(Continuation<? super GetOwnProfileResponse> $completion) {
        // intercepted lets the resume run on the caller's dispatcher. SafeContinuation makes a
        // second resume an error, and if a resume happens before getOrThrow, the value is returned
        // directly.
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted($completion));
        Continuation continuation = safeContinuation;
        getOwnProfile().subscribe(new Action1<GetOwnProfileResponse>() {
            @Override
            public final void call(final GetOwnProfileResponse it) {
                // A Result holds a success as the value itself.
                Object result = it;
                continuation.resumeWith(result);
            }
        }, new Action1<Throwable>() {
            @Override
            public final void call(final Throwable it) {
                // Wrapping the throwable as a Result failure makes resumeWith raise it in the
                // suspended caller.
                Object objCreateFailure = ResultKt.createFailure(it);
                continuation.resumeWith(objCreateFailure);
            }
        });
        // Returns the value if a callback already ran, throws if that callback was a failure, or
        // returns the suspended marker so the caller waits for a later callback.
        return safeContinuation.getOrThrow();
    }

    public Response<GetPlatformProfilesForUserResponse> getGojekProfilesForUser(String users) throws IOException {
        // Runs the call synchronously on the calling thread. Network errors surface as
        // IOException, and HTTP errors only in the returned Response.
        return this.conversationsApi.getGojekProfilesForUser(users, null, null).execute();
    }

    public Observable<GetPlatformProfilesForUserResponse> getGojekProfilesForUserAsync(String users) {
        return this.conversationsApi.getGojekProfilesForUserAsync(users, null, null);
    }

    public Observable<Object> getAllChannelsForUser(String users) {
        Observable<Object> observableCompose = this.conversationsApi.getAllChannelsForUser(users).compose(new IoSchedulerTransformer());
        return observableCompose;
    }

    public Observable<ChannelApiResponse> createChatChannel(CreateChannelRequest request, String type, String linkedGroupBookingId) {
        // The argument order differs from this method's: type and linkedGroupBookingId go first
        // and the request body goes last.
        return this.conversationsApi.createChatChannel(type, linkedGroupBookingId, request);
    }

    public Observable<Object> createGroupBookingChatChannel(String bookingId, CreateGroupBookingChannelRequest request) {
        return this.conversationsApi.createGroupBookingChatChannel(bookingId, request);
    }

    public Observable<ChannelApiResponse> getChannelDetails(String channelId) {
        return this.conversationsApi.getChannelDetails(channelId);
    }

    public Observable<LeaveGroupResponse> leaveGroup(String channelId, LeaveGroupRequest request) {
        return this.conversationsApi.leaveGroup(channelId, request);
    }

    public Observable<ChannelApiResponse> addMembersToGroup(String channelId, AddMembersRequest request) {
        return this.conversationsApi.addMembers(channelId, request);
    }
}
