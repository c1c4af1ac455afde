/*
 * Retrofit interface for the chat block list. One GET lists the blocked profiles, while GET, POST
 * and DELETE on a profile id check, add and remove a block, each returned as an rx Single.
 */
package dark;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Single;

public interface BlockedUsersApi {
    @GET("/v1/chat/profiles/blocked")
    Single<BaseResponse2<BlockedUserIdsResponse>> fetchAll();

    @GET("/v1/chat/profiles/{id}/blocked")
    Single<BaseResponse2<BlockedUserResponse>> isUserBlocked(@Path("id") String id);

    @POST("/v1/chat/profiles/{id}/block")
    Single<BaseResponse2<BlockedUserResponse>> blockUser(@Path("id") String id);

    @DELETE("/v1/chat/profiles/{id}/block")
    Single<BaseResponse2<BlockedUserResponse>> unblockUser(@Path("id") String id);
}
