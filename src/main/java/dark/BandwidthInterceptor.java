/*
 * OkHttp interceptor that wraps each request's network exchange in a start and a stop of the
 * shared bandwidth sampler. The sampler then measures traffic while this response is being
 * fetched.
 */
package dark;

import com.facebook.network.connectionclass.DeviceBandwidthSampler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BandwidthInterceptor implements Interceptor {
    private DeviceBandwidthSampler sampler;

    public BandwidthInterceptor(DeviceBandwidthSampler sampler) {
        this.sampler = sampler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Sampling starts before proceed so that this exchange's transfer falls inside the
        // measured window.
        this.sampler.startSampling();

        Response response = chain.proceed(request);

        this.sampler.stopSampling();
        return response;
    }
}
