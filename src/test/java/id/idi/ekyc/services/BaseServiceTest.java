package id.idi.ekyc.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseServiceTest {

    /** The codes that the SDK's listeners get for Volley's failures that no server answer explains. */
    @Test
    public void eachFailureOfTheConnectionHasItsOwnCode() {
        BaseService service = MobileVerificationService.getInstance(RuntimeEnvironment.getApplication());

        assertEquals(4002, service.fetchErrorCodeFromVolleyError(new TimeoutError()).getErrorCode());
        // A NoConnectionError is a NetworkError too, and keeps its own code.
        assertEquals(4006, service.fetchErrorCodeFromVolleyError(new NoConnectionError()).getErrorCode());
        assertEquals(4001, service.fetchErrorCodeFromVolleyError(new NetworkError()).getErrorCode());
        assertEquals(5012, service.fetchErrorCodeFromVolleyError(new ParseError()).getErrorCode());
        // A server error without a body to read has no code of its own.
        assertNull(service.fetchErrorCodeFromVolleyError(new ServerError()));
    }
}
