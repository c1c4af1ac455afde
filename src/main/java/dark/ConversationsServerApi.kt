package dark

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

/**
 * The chat server's first API: the user's chat profiles, channel creation for chats and group
 * bookings, and channel membership (ConversationsApiService wraps it).
 */
interface ConversationsServerApi {

    @GET("v1/users/profile")
    fun getOwnProfile(): Observable<GetOwnProfileResponse>

    @GET("v1/users/profiles")
    fun getGojekProfilesForUser(
        @Query("phone_numbers", encoded = true) users: String,
        @Query("profile_ids") profileIds: String?,
        @Query("country_code") countryCode: String?
    ): Call<GetPlatformProfilesForUserResponse>

    @GET("v1/users/profiles")
    fun getGojekProfilesForUserAsync(
        @Query("phone_numbers", encoded = true) users: String,
        @Query("profile_ids") profileIds: String?,
        @Query("country_code") countryCode: String?
    ): Observable<GetPlatformProfilesForUserResponse>

    @GET("v1/users/{user}/channels")
    fun getAllChannelsForUser(@Path("user") users: String): Observable<Any>

    @POST("v1/channels")
    fun createChatChannel(
        @Query("type") type: String,
        @Query("linked_group_booking_id") linkedGroupBookingId: String?,
        @Body request: CreateChannelRequest
    ): Observable<ChannelApiResponse>

    @POST("v1/bookings/{id}/channel")
    fun createGroupBookingChatChannel(@Path("id") bookingId: String, @Body request: CreateGroupBookingChannelRequest): Observable<Any>

    @GET("v1/channels/{id}")
    fun getChannelDetails(@Path("id") channelId: String): Observable<ChannelApiResponse>

    @PUT("v1/channels/{id}/leave")
    fun leaveGroup(@Path("id") channelId: String, @Body request: LeaveGroupRequest): Observable<LeaveGroupResponse>

    @PUT("v1/channels/{id}/members")
    fun addMembers(@Path("id") channelId: String, @Body request: AddMembersRequest): Observable<ChannelApiResponse>
}
