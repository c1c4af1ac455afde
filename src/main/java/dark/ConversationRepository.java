/*
 * Contract for a reactive store of channels, conversations, messages and users keyed by channel
 * id; reads emit one result through an RxJava Single, and writes report only completion or error
 * through a Completable.
 */
package dark;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface ConversationRepository {
    Single<List<DsuDetailModel>> getAllChannels();

    Single<List<OfficeListener>> getAllConversations();

    Single<OfficeListener> getChannel(String channelId);

    Single<List<Issue>> getMessages(String channelId);

    Single<List<PermissionEvent>> getUsers(String channelId, String userId);

    Completable insertChannel(String channelId);

    Completable insertMessage(DsuDetailModel dsuDetailModel, PermissionEvent permissionEvent, Issue issue);

    Completable removeChannel(String channelId);

    Completable updateChannelState(String channelId, boolean enabled);
}
