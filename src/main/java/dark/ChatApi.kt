/*
 * Declares the Retrofit endpoints of the chat service, each returning an RxJava Single that wraps
 * its payload in a ConversationsApiResponse. Callers get a connection token, list, create and
 * fetch channels, read and send messages, and change channel members. Paths that begin with a
 * slash resolve from the host root, and the others resolve relative to the base URL.
 */
package dark

import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Body
import rx.Single

interface ChatApi {
  @GET("v2/chat/connection") fun getToken(): Single<ConversationsApiResponse<WSToken>>

  /**
   * The types value is marked encoded, so Retrofit sends it unescaped and the caller must pass it
   * already URL-encoded.
   */
  @GET("/v2/chat/channels") fun fetchChannels(
    @Query("batch_size") batchSize: Int,
    @Query("timestamp") timestamp: Long,
    @Query("types", encoded = true) types: String
  ): Single<ConversationsApiResponse<List<ChannelResponse>>>

  @POST("/v2/chat/channels") fun createChannel(
    @Body request: CreateChannelRequestV2
  ): Single<ConversationsApiResponse<ChannelResponse>>

  @GET("/v2/chat/channels/unread_count") fun getTotalUnreadCount(
    @Query("types", encoded = true) types: String
  ): Single<ConversationsApiResponse<UnreadCountResponse>>

  @GET("v2/order/{id}/channel") fun getOrderChannel(
    @Path("id") id: String,
    @Query("service_type") serviceType: Int
  ): Single<ConversationsApiResponse<OrderChannelDetail>>

  @GET("v2/chat/channels/{id}") fun getChannel(
    @Path("id") id: String
  ): Single<ConversationsApiResponse<ChannelResponse>>

  /**
   * Kotlin defaults fill in omitted arguments: 30 messages, the default direction, and a timestamp
   * read from the clock at each call.
   */
  @GET("v2/chat/channels/{channel}/messages")
  fun getMessages(
    @Path("channel") channelId: String,
    @Query("batch_size") batchSize: Int = 30,
    @Query("direction") direction: String = MessageDirection.Default.direction,
    @Query("message_ts") messageTimestamp: Long = System.currentTimeMillis()
  ): Single<ConversationsApiResponse<List<ChatMessageResponse>>>

  @POST("v2/chat/channels/{channel}/message") fun sendMessage(
    @Path("channel") channelId: String,
    @Body request: MessageRequest
  ): Single<ConversationsApiResponse<ChatMessageResponse>>

  @PUT("/v2/chat/channels/{channel}/members") fun addMembers(
    @Path("channel") channelId: String,
    @Body request: AddChannelMembersRequest
  ): Single<ConversationsApiResponse<ChannelResponse>>

  @HTTP(method = "DELETE", path = "/v2/chat/channels/{channel}/members", hasBody = true)
  fun removeMembers(
    @Path("channel") channelId: String,
    @Body request: RemoveChannelMembersRequest
  ): Single<ConversationsApiResponse<ChannelResponse>>
}
