/*
 * Implements ConversationsClient with no connection at all. Void calls return at once.
 * Callback-style calls invoke only their error callback with a ConversationsNetworkError wrapping
 * an IllegalStateException. AsyncOperation results report that same error with a null value.
 * LiveData getters return a new MutableLiveData that holds no value. No state is kept between
 * calls.
 */
package dark;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obvaria.conversations.network.ConversationsNetworkError;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A no-op implementation of {@link ConversationsClient} that never connects and reports an error for every request.
 */
public final class NoOpConversationsClient implements ConversationsClient {
    /**
     * No actual connection is done, method will do nothing.
     */
    @Override
    public void fetchChannels(FetchChannelRequest channelsFetchRequest) {

    }

    /**
     * No actual connection is done, method returns false.
     */
    @Override
    public boolean isConnected() {
        return false;
    }

    /**
     * No actual connection is done, the returned operation reports an error.
     */
    @Override
    public AsyncOperation<Boolean> sendMessage(String channelUrl, ConversationsTextMessage message) {
        // This anonymous operation behaves like FailingSendOperation: performAsync invokes the
        // callback at once with null and a newly created error, and nothing is sent.
        return new AsyncOperation<Boolean>() {
            @Override
            public void performAsync(Function2<? super Boolean, ? super Throwable, Unit> registry) {
                registry.invoke(null, new ConversationsNetworkError((Throwable) new IllegalStateException()));
            }
        };
    }

    @Override
    public AsyncOperation<Boolean> sendMessage(String channelUrl, ExtensionMessage message) {
        // A new FailingSendOperation is created on each call, though it holds no state.
        return new FailingSendOperation();
    }

    @Override
    public void updateTypingStatus(boolean isNoOpTyping) {

    }

    @Override
    public void updateChatListScreenVisibility(boolean b) {

    }

    @Override
    public LiveData<List<ConversationsMessage>> getMessages(String s, List<ConversationUser> list, MessageFetchOption messageFetchOption) {
        // A new, empty MutableLiveData is returned on each call; this class never sets a value, so
        // its observers get nothing from it.
        return new MutableLiveData<>();
    }

    @Override
    public AsyncOperation<Boolean> retrySendMessage(String channelUrl, String messageId) {
        // A retry fails the same way as a send, so the caller's retry path receives an error
        // rather than a success.
        return new AsyncOperation<Boolean>() {
            @Override
            public void performAsync(Function2<? super Boolean, ? super Throwable, Unit> registry) {
                registry.invoke(null, new ConversationsNetworkError((Throwable) new IllegalStateException()));
            }
        };
    }

    /**
     * No actual connection is done, method will do nothing.
     */
    @Override
    public void markChannelAsRead(String channelUrl) {

    }

    /**
     * No actual connection is done, method returns false.
     */
    @Override
    public Object connect(Continuation<? super Boolean> $completion) {
        // Returning the boxed result instead of suspending completes the suspend call at once;
        // false tells the caller that no connection was made.
        return Boxing.boxBoolean(false);
    }

    /**
     * No actual connection is done, method will do nothing.
     */
    @Override
    public Object disconnect(Continuation<? super Unit> $completion) {
        // Returning Unit directly completes the suspend call at once.
        return Unit.INSTANCE;
    }

    /**
     * No actual connection is done, method will do nothing.
     */
    @Override
    public void loadPreviousMessages() {

    }

    /**
     * No actual connection is done, method will do nothing.
     */
    @Override
    public void addTransientMessage(String channelUrl, ExtensionMessage extensionMessage) {

    }

    @Override
    public AsyncOperation<GroupBookingChannelDetails> getUnreadCount(String channelUrl) {
        // The result type is GroupBookingChannelDetails; the shared FailingUnreadCountOperation
        // reports null together with the network error.
        return new FailingUnreadCountOperation();
    }

    @Override
    public LiveData<Integer> getTotalUnreadCount(List<? extends ChannelFilter> types) {
        // Observers of this LiveData never receive a total.
        return new MutableLiveData<>();
    }

    @Override
    public AsyncOperation<GroupBookingChannelDetails> getChannelDetails(String channelUrl) {
        return new AsyncOperation<GroupBookingChannelDetails>() {
            @Override
            public void performAsync(Function2<? super GroupBookingChannelDetails, ? super Throwable, Unit> registry) {
                registry.invoke(null, new ConversationsNetworkError((Throwable) new IllegalStateException()));
            }
        };
    }

    @Override
    public void createChannel(CreateChannelInfo channelInfo, Function1<? super ConversationsNetworkError, Unit> onError, Function1<? super ConversationsChannel, Unit> onSuccess) {
        // Only onError runs and onSuccess is never called, so a caller that waits only for success
        // never hears back.
        onError.invoke(new ConversationsNetworkError((Throwable) new IllegalStateException()));
    }

    @Override
    public void addMembers(AddChannelMemberData addChannelMemberData, Function1<? super ConversationsChannel, Unit> onSuccess, Function1<? super ConversationsNetworkError, Unit> onError) {
        // Here the success callback comes before the error callback, the reverse of createChannel;
        // only onError is invoked.
        onError.invoke(new ConversationsNetworkError((Throwable) new IllegalStateException()));
    }

    @Override
    public void leaveChannel(LeaveChannelData leaveChannelData, Function1<? super Boolean, Unit> onSuccess, Function1<? super ConversationsNetworkError, Unit> onError) {
        onError.invoke(new ConversationsNetworkError((Throwable) new IllegalStateException()));
    }

    @Override
    public void blockUser(String userId) {

    }

    @Override
    public void unblockUser(String userId) {

    }

    @Override
    public Object isUserBlocked(String userId, Continuation<? super Boolean> $completion) {
        // Reports the user as blocked, boxed for the suspend-call convention, so a caller relying
        // on this treats every user as blocked.
        return Boxing.boxBoolean(true);
    }

    @Override
    public void getChannelForOrder(OrderChannelRequest orderDetail, Function2<? super String, ? super ChatType, Unit> onSuccess, Function1<? super ConversationsNetworkError, Unit> onError) {
        // onSuccess, which would receive a String and a ChatType, is never invoked.
        onError.invoke(new ConversationsNetworkError((Throwable) new IllegalStateException()));
    }

    @Override
    public LiveData<List<ConversationsChannel>> getAllChannels(List<? extends ChannelFilter> filters) {
        return new MutableLiveData<>();
    }

    @Override
    public LiveData<ConversationsChannel> getLiveChannel(String channelUrl) {
        return new MutableLiveData<>();
    }

    @Override
    public void getChannelDetailsC2C(String channelUrl, Function1<? super ConversationsChannel, Unit> onSuccess, Function1<? super ConversationsNetworkError, Unit> onError) {
        // Same error-only behaviour as the other callback-style methods; onSuccess never runs.
        onError.invoke(new ConversationsNetworkError((Throwable) new IllegalStateException()));
    }
}
