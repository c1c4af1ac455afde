/*
 * Checks how NetworkError sorts failures into HTTP and connection errors and what status and
 * message each form gives. An HttpException carries its status code and the message parsed from
 * the JSON error body; an IOException is a connection error with status 0 and a fixed
 * no-connection text; a body that is not JSON keeps the status but takes a generic text. No app
 * component is needed, so the plain Application is used.
 */
package com.obvaria.driver.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkErrorTest {

    /**
     * Wraps a Retrofit error response with the given status and a JSON body in the exception a
     * failed call throws.
     */
    private static HttpException httpError(int code, String body) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("application/json"), body)));
    }

    @Test
    public void anHttpErrorGivesItsStatusAndTheServersMessage() {
        // This form also takes the app's resources; the other two tests use the single-argument
        // constructor.
        NetworkError error = new NetworkError(httpError(403,
                "{\"errors\":[{\"code\":\"GoDriver-403\",\"message\":\"Akun diblokir\"}]}"),
                RuntimeEnvironment.getApplication().getResources());

        // The status is exposed both on the error and on its parsed model, and both give 403.
        assertEquals(403, error.getCode());
        assertEquals(403, error.getErrorModel().getCode());
        assertEquals("Akun diblokir", error.getErrorModel().getMessage());
        assertTrue(error.isHttpError());
        assertFalse(error.isConnectionError());
    }

    @Test
    public void aConnectionFailureHasNoStatusAndTheNoConnectionText() {
        NetworkError error = new NetworkError(new IOException("offline"));

        assertTrue(error.isConnectionError());
        // A connection failure has no response, so its status code is 0.
        assertEquals(0, error.getStatusCode());
        assertEquals("Tidak ada koneksi internet", error.getError().getMessage());
    }

    @Test
    public void anUnreadableBodyFallsBackToTheGenericText() {
        // The body cannot be parsed as JSON, so the status still comes from the response while the
        // message falls back.
        NetworkError error = new NetworkError(httpError(500, "not json"));

        assertEquals(500, error.getHttpStatusCode());
        assertEquals("Terjadi Kesalahan", error.getResponse().getMessage());
    }
}
