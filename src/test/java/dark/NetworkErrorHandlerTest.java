package dark;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import com.obvaria.driver.R;
import com.obvaria.driver.network.networkErrorHandler.NetworkError;

import java.io.IOException;
import java.net.UnknownHostException;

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
public class NetworkErrorHandlerTest {

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();
    private final NetworkErrorHandler handler = new NetworkErrorHandler(resources);

    private static HttpException httpError(int code, String body) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("application/json"), body)));
    }

    @Test
    public void theServersMessageComesFromTheErrorBody() {
        NetworkError error = handler.toNetworkError(httpError(400,
                "{\"errors\":[{\"code\":\"D-1\",\"message\":\"Saldo tidak cukup\"},{\"message\":\"second\"}]}"));

        assertEquals(NetworkErrorType.BAD_REQUEST, error.getErrorType());
        assertEquals("Saldo tidak cukup", error.getErrorMessage());
        assertEquals("Bad order", handler.toNetworkError(httpError(404, "{\"error\":{\"message\":\"Bad order\"}}")).getErrorMessage());
        assertEquals(resources.getString(R.string.network_error_empty_message),
                handler.toNetworkError(httpError(404, "{\"errors\":[{\"message\":\"\"}]}")).getErrorMessage());
    }

    @Test
    public void rateLimitsServerFaultsAndLostConnectionsGetTheirOwnTexts() {
        assertEquals(resources.getString(R.string.network_error_rate_limited), handler.toNetworkError(httpError(429, "{}")).getErrorMessage());
        assertEquals(resources.getString(R.string.network_error_server), handler.toNetworkError(httpError(503, "{}")).getErrorMessage());
        NetworkError offline = handler.toNetworkError(new UnknownHostException("api"));
        assertEquals(NetworkErrorType.NO_NETWORK_ERROR, offline.getErrorType());
        assertEquals(resources.getString(R.string.network_error_no_internet), offline.getErrorMessage());
        assertEquals(NetworkErrorType.IO_ERROR, handler.toNetworkError(new IOException("reset")).getErrorType());
        assertEquals(resources.getString(R.string.network_error_generic), handler.toNetworkError(httpError(404, "not json")).getErrorMessage());
    }
}
