/*
 * Checks how ConversationsNetworkError classifies a failure, built either from an HttpException
 * over a Retrofit error response with a chosen status and body, or from a plain IOException. Each
 * test reads the status as a string, the is...Error flags and the first error's message. A body
 * that is not JSON gives no server errors and an empty message. An IO failure reports code "0".
 */
package com.obvaria.conversations.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;

public class ConversationsNetworkErrorTest {

    /**
     * Response.error only accepts a status of 400 or above, which every caller here passes (401 to
     * 503). The body is sent as JSON whatever text it holds, so the unparsable case still goes
     * through the same path.
     */
    private static ConversationsNetworkError httpError(int code, String body) {
        Response<Object> response = Response.error(code, ResponseBody.create(MediaType.parse("application/json"), body));
        return new ConversationsNetworkError(new HttpException(response));
    }

    @Test
    public void readsTheServersErrorsFromTheHttpErrorBody() {
        ConversationsNetworkError error = httpError(403,
                "{\"errors\":[{\"code\":\"CHAT:SERVICE:CHAT_NOT_PERMITTED\",\"message\":\"Chat is closed\"}]}");

        assertEquals("403", error.getHttpCode());
        assertTrue(error.isChatNotPermittedError());
        assertFalse(error.isNotAllMembersAllowedError());
        assertEquals("Chat is closed", error.getErrorMessage());
    }

    @Test
    public void classifiesByStatusCodeAndLeavesAnUnparsableBodyWithoutErrors() {
        // 503 counts as an internal server error even though its body cannot be parsed, so the
        // status alone sets that flag while every code-based flag stays false.
        ConversationsNetworkError serverError = httpError(503, "not json");
        assertTrue(serverError.isInternalServerError());
        assertFalse(serverError.isConversationsRateLimitedError());
        assertFalse(serverError.isChatNotPermittedError());
        assertEquals("", serverError.getErrorMessage());

        assertTrue(httpError(429, "{}").isConversationsRateLimitedError());
        assertTrue(httpError(401, "{\"errors\":[{\"code\":\"conversation_service:user_unauthorized\"}]}").isNotAuthorisedError());
    }

    @Test
    public void anIoFailureIsANetworkErrorWithNoHttpCode() {
        ConversationsNetworkError error = new ConversationsNetworkError(new IOException("timeout"));

        assertTrue(error.isNoNetworkError());
        assertFalse(error.isInternalServerError());
        assertEquals("0", error.getHttpCode());
        assertEquals("", error.getErrorMessage());
    }
}
