/*
 * Checks how PulsaError reads a failed call. An HTTP error whose JSON body holds an errors array
 * yields the status, plus the code, title and message of the first entry, and flags derived from
 * that message. A plain IOException counts as a network error with no server code. The HTTP cases
 * are built through httpError, which wraps a Retrofit error response.
 */
package com.talrirel.pulsa.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;

public class PulsaErrorTest {

    private static PulsaError httpError(int code, String message) {
        // The body has one entry whose code ends in the status number, so 400 gives a code ending
        // "-400", with a fixed title and the given message.
        String body = "{\"errors\":[{\"code\":\"GoPay-" + code + "\",\"message_title\":\"Gagal\",\"message\":\"" + message + "\"}]}";
        return new PulsaError(new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("application/json"), body))));
    }

    @Test
    public void theServersFirstErrorGivesTheCodeTitleAndMessage() {
        PulsaError error = httpError(400, "BALANCE NOT ENOUGH");

        assertEquals(400, error.getStatusCode());
        assertEquals("GoPay-400", error.getErrorCode());
        assertEquals("Gagal", error.getTitle());
        assertEquals("BALANCE NOT ENOUGH", error.getMessage());
        // The balance flag follows the message text "BALANCE NOT ENOUGH", and the invalid-number
        // flag stays false for it.
        assertTrue(error.isBalanceNotEnough());
        assertFalse(error.isInvalidPhoneNumber());
        assertFalse(error.isNetworkError());
    }

    @Test
    public void aKnownStatusWinsThenTheReservationFailureThenNone() {
        // A status found in the given list is returned as is (422 in [422, 423]). Failing that,
        // the reservation-failure message maps to 464 even with an empty list. Any other message
        // with an unlisted status gives -1.
        assertEquals(422, httpError(422, "INVALID OPERATOR").resolveErrorCode(Arrays.asList(422, 423)));
        assertEquals(464, httpError(400, "BALANCE RESERVATION IS FAILED").resolveErrorCode(Collections.<Integer>emptyList()));
        assertEquals(-1, httpError(400, "INVALID OPERATOR").resolveErrorCode(Arrays.asList(422)));
    }

    @Test
    public void aFailedConnectionIsANetworkErrorWithNoServerCode() {
        PulsaError error = new PulsaError(new IOException("offline"));

        assertTrue(error.isNetworkError());
        // With no response there is no status, so it reads 0 and the error code is the empty
        // string.
        assertEquals(0, error.getStatusCode());
        assertEquals("", error.getErrorCode());
    }
}
