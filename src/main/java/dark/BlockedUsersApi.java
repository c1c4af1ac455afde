package dark;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * HTTP endpoints for blocking profiles. Block and unblock share one path and differ only by POST
 * versus DELETE.
 */
public interface BlockedUsersApi {
    @GET("/v1/chat/profiles/blocked")
    TokenPublisher<BaseResponse2<BlockedUserIdsResponse>> fetchAll();

    @GET("/v1/chat/profiles/{id}/blocked")
    TokenPublisher<BaseResponse2<BlockedUserResponse>> isUserBlocked(@Path("id") String id);

    @POST("/v1/chat/profiles/{id}/block")
    TokenPublisher<BaseResponse2<BlockedUserResponse>> blockUser(@Path("id") String id);

    @DELETE("/v1/chat/profiles/{id}/block")
    TokenPublisher<BaseResponse2<BlockedUserResponse>> unblockUser(@Path("id") String id);
}
