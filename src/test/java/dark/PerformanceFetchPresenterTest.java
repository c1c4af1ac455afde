package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PerformanceFetchPresenterTest {
    private final List<String> shown = new ArrayList<>();

    private final PerformanceView view = new PerformanceView() {
        @Override public void showLoading() { shown.add("history"); }
        @Override public void showPerformanceStats(PerformanceStats stats) { shown.add("stats"); }
        @Override public void showAcceptanceRate(Float rate) { shown.add("rate " + rate); }
        @Override public void showUpdatedAcceptanceRate(Float rate) { shown.add("updated " + rate); }
        @Override public void showLoading14() { }
        @Override public void hideLoading11() { }
        @Override public void onGoOnline() { shown.add("loaded"); }
        @Override public void onDriverStatus(String message) { shown.add("error " + message); }
        @Override public void onPickupRequested() { shown.add("loading"); }
    };

    @Test
    public void anAcceptanceRateThatCannotBeFetchedEndsTheLoadingWithItsError() {
        Application app = RuntimeEnvironment.getApplication();
        // The score's address is one of the app's hidden templates, which give no value here, so
        // the request fails as it is built and no server is reached.
        DriverPerformanceApi api = new Retrofit.Builder().baseUrl("http://127.0.0.1:9/")
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(DriverPerformanceApi.class);
        // The stored profile's key is one of the hidden strings too; the driver id is given here.
        DriverProfilePrefs prefs = new DriverProfilePrefs(app.getSharedPreferences("profile", Context.MODE_PRIVATE), new Gson(), null, null) {
            @Override
            public String getDriverId() {
                return "driver-1";
            }
        };
        PerformanceService2 service = new PerformanceService2(api, prefs, new NetworkErrorHandler(app.getResources()));

        new PerformanceFetchPresenter(view, service, null).loadRating();

        assertEquals(3, shown.size());
        assertEquals("loading", shown.get(0));
        assertEquals("loaded", shown.get(1));
        assertTrue(shown.get(2), shown.get(2).startsWith("error "));
    }
}
