/*
 * Wraps a throwable from a network or chat call and answers questions about what kind of failure
 * it was. When the cause is a Retrofit HttpException, the constructor reads the error body,
 * headers and status code once, then parses the body as JSON into errorList. For any other cause,
 * body and headers are null and errorList stays uninitialised. The is… properties check either the
 * exception type and HTTP status through assertError, or the server error codes in errorList
 * through hasError. errorMessage exposes the first parsed message.
 */
package com.obvaria.conversations.network

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.sendbird.android.SendBirdException
import dark.AppLogger
import dark.ConversationsError
import java.io.IOException
import java.nio.charset.Charset
import org.json.JSONException
import retrofit2.HttpException
import retrofit2.Response

class ConversationsNetworkError(private val error: Throwable) : Throwable(error) {

  private val errorBody: String?
  private val headers: Map<String, List<String>>?

  var httpCode = "0"
  /**
   * Left uninitialised for non-HTTP causes, so hasError and errorMessage check isInitialized
   * before reading it.
   */
  @SerializedName("errors")
  lateinit var errorList: List<ConversationsError>

  init {
    if (error is HttpException) {
      errorBody = readErrorBody(error.response()!!)
      headers = error.response()!!.headers().toMultimap()
      httpCode = error.response()!!.code().toString()
      // parseErrors reads errorBody, so it must run after that field has been assigned above.
      parseErrors()
    } else {
      errorBody = null
      headers = null
    }
  }

  val isConversationsRateLimitedError: Boolean
    get() = assertError(ERROR_IS_RATE_LIMIT)

  /**
   * Matches any status whose decimal text starts with "5": for example 503 gives "503" and is
   * true, while 404 is false.
   */
  val isInternalServerError: Boolean
    get() = assertError(ERROR_SERVER_ISSUE)

  val isNoNetworkError: Boolean
    get() = assertError(ERROR_FLAKY_NETWORK)

  val isNotAllMembersAllowedError: Boolean
    get() = hasError(ERROR_NOT_ALL_MEMBERS_ALLOWED)

  /**
   * For a SendBirdException, errorList is never set, so only the code comparison can make this
   * true.
   */
  val isNotAuthorisedError: Boolean
    get() = (error is SendBirdException && error.code == SENDBIRD_ERROR_NOT_AUTHORISED)
        || hasError(BABBLE_ERROR_NOT_AUTHORISED)

  /**
   * Reading from a clone of the fully requested buffer leaves the original source unconsumed. With
   * no error body, or when reading fails, the result is an empty string, not null.
   */
  private fun readErrorBody(response: Response<*>): String? {
    try {
      val body = response.errorBody()
      if (body != null) {
        val source = body.source()
        source.request(Long.MAX_VALUE)
        val buffer = source.buffer().clone()
        return buffer.readString(Charset.forName("UTF-8"))
      }
    } catch (e: IOException) {
      AppLogger.e("Conversations:", e.message ?: "", e)
    }

    return ""
  }

  /**
   * errorList is set to an empty list first, so it is initialised even if parsing throws. Any
   * failure is logged and swallowed, and an absent "errors" field also yields an empty list.
   */
  private fun parseErrors(): List<ConversationsError> {
    errorList = ArrayList()
    try {
      val responses = getResponse(ErrorResponse::class.java).errors
      errorList = responses ?: ArrayList()
    } catch (e: IOException) {
      AppLogger.e("HOST_APP", e.message ?: "", e)
    } catch (e: JSONException) {
      AppLogger.e("HOST_APP", e.message ?: "", e)
    } catch (e: Exception) {
      AppLogger.e("HOST_APP", e.message ?: "", e)
    }

    return errorList
  }

  /**
   * Non-HTTP causes throw IOException instead of being parsed; parseErrors catches it.
   */
  private fun <T> getResponse(c: Class<T>): T {
    return if (assertError(ERROR_NON_HTTP_EXCEPTION)) {
      throw IOException()
    } else {
      parseError(c, errorBody)
    }
  }

  @Throws(JSONException::class) private fun <T> parseError(c: Class<T>, responseBody: String?): T {
    return Gson().run {
      fromJson<T>(responseBody, c)
    }
  }

  /**
   * Maps an internal kind constant to a check on the cause. For example, ERROR_IS_RATE_LIMIT is
   * true only for an HttpException with code 429. Unknown kinds give false.
   */
  private fun assertError(errorType: Int): Boolean =
    when (errorType) {
      ERROR_FLAKY_NETWORK -> error is IOException
      ERROR_AUTH_FAILURE -> error is HttpException && error.code() == UNAUTHORIZED
      ERROR_NON_HTTP_EXCEPTION -> error !is HttpException
      ERROR_SERVER_ISSUE -> error is HttpException && error.code()
        .toString()
        .startsWith(PREFIX_SERVER_ERROR)
      ERROR_IS_CONFLICT -> error is HttpException && error.code() == CONFLICT_CODE
      ERROR_IS_RATE_LIMIT -> error is HttpException && error.code() == RATE_LIMIT
      else -> false
    }

  /**
   * True when any parsed entry's code equals the key exactly; false if nothing was parsed.
   */
  private fun hasError(serverErrorKey: String): Boolean {
    return if (::errorList.isInitialized && errorList.isNotEmpty()) {
      errorList.any {
        it.code == serverErrorKey
      }
    } else {
      false
    }
  }

  /**
   * Message of the first parsed entry, or "" when there are none or it has no message.
   */
  val errorMessage: String
    get() = if (::errorList.isInitialized && errorList.isNotEmpty()) errorList[0].message.orEmpty() else ""

  data class ErrorResponse(
    @field:SerializedName("errors")
    val errors: List<ConversationsError>?
  )

  /**
   * The Int constants only select a branch in assertError, while the String constants are compared
   * with ConversationsError.code in hasError.
   */
  companion object {
    private const val BABBLE_ERROR_NOT_AUTHORISED = "conversation_service:user_unauthorized"
    private const val ERROR_FLAKY_NETWORK = 1
    private const val ERROR_AUTH_FAILURE = 2
    private const val ERROR_NON_HTTP_EXCEPTION = 3
    private const val ERROR_SERVER_ISSUE = 5
    private const val ERROR_NOT_ALL_MEMBERS_ALLOWED =
      "conversation_service:not_all_members_allowed"
    private const val ERROR_CHAT_NOT_PERMITTED = "CHAT:SERVICE:CHAT_NOT_PERMITTED"
    private const val PREFIX_SERVER_ERROR = "5"
    private const val ERROR_IS_CONFLICT = 7
    private const val ERROR_IS_RATE_LIMIT = 8
    private const val SENDBIRD_ERROR_NOT_AUTHORISED = 400108
    internal const val UNAUTHORIZED = 401
    internal const val CONFLICT_CODE = 422
    internal const val RATE_LIMIT = 429
  }

  val isChatNotPermittedError: Boolean
    get() = hasError(ERROR_CHAT_NOT_PERMITTED)
}
