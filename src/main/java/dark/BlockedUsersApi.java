/*
 * Declares Retrofit endpoints, each returning an rx Single, that list all blocked profiles or
 * check, add or remove a block on one profile id.
 */
package dark;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Single;

public interface BlockedUsersApi {
    @GET("/v1/chat/profiles/blocked")
    Single<ConversationsApiResponse<BlockedUserIdsResponse>> fetchAll();

    @GET("/v1/chat/profiles/{id}/blocked")
    Single<ConversationsApiResponse<BlockedUserResponse>> isUserBlocked(@Path("id") String id);

    @POST("/v1/chat/profiles/{id}/block")
    Single<ConversationsApiResponse<BlockedUserResponse>> blockUser(@Path("id") String id);

    /**
     * Same path as blockUser; only the DELETE method makes this an unblock.
     */
    @DELETE("/v1/chat/profiles/{id}/block")
    Single<ConversationsApiResponse<BlockedUserResponse>> unblockUser(@Path("id") String id);
}
