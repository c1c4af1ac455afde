package com.obvaria.driver.ulysses.profile.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.obvaria.driver.ulysses.profile.qr.di.ProfileQRScreenInjector;
import com.sun.net.httpserver.HttpServer;
import dagger.android.AndroidInjector;
import dark.CompositeAnalyticsTracker;
import dark.BarcodeGenerator;
import dark.CodeImageView;
import dark.ErrorHandler4;
import dark.FeatureToggles;
import dark.FragmentInjectorProvider;
import dark.PriceEditRepositoryImpl;
import dark.ProfileQRRepositoryImpl;
import dark.ProfileQRService;
import dark.ProfileQRUseCase;
import dark.QrCodeRenderer;
import dark.QrData;
import dark.TrackerSettings;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
@Config(application = ProfileQRFragmentTest.InjectingApp.class)
public class ProfileQRFragmentTest {

    /** Stands in for the app component: hands the screen to the injector that UlyssesAppModule builds. */
    public static class InjectingApp extends Application implements FragmentInjectorProvider {
        ProfileQRScreenInjector injector;

        @Override
        public AndroidInjector<Fragment> fragmentInjector() {
            return fragment -> injector.injectFragment(fragment);
        }
    }

    private final List<String> requests = new ArrayList<>();
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    @Test
    public void showsTheCodeThatTheServerGivesTheDriver() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            byte[] body = "{\"success\":true,\"data\":{\"message\":\"DRIVER-42\",\"validity\":60}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        ProfileQRService service = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ProfileQRService.class);
        InjectingApp app = (InjectingApp) RuntimeEnvironment.getApplication();
        FeatureToggles toggles = FeatureToggles.getInstance(app);
        ProfileQRUseCase useCase = new PriceEditRepositoryImpl(new ProfileQRRepositoryImpl(service, toggles));
        ErrorHandler4 errors = new ErrorHandler4() {
            @Override public void setResources(android.content.res.Resources resources) { }
            @Override public com.obvaria.driver.network.networkErrorHandler.NetworkError toNetworkError(Throwable throwable) {
                return new com.obvaria.driver.network.networkErrorHandler.NetworkError(dark.NetworkErrorType.UNKNOWN_ERROR, throwable.getMessage());
            }
        };
        CompositeAnalyticsTracker tracker = new CompositeAnalyticsTracker(new TrackerSettings(null));
        app.injector = new ProfileQRScreenInjector(new ProfileQRScreenInjector.Dependencies() {
            @Override public FeatureToggles getQrConfig() { return toggles; }
            @Override public ProfileQRUseCase getQrPresenter() { return useCase; }
            @Override public ErrorHandler4 getQrLogger() { return errors; }
            @Override public CompositeAnalyticsTracker getImageLoader() { return tracker; }
        });

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ProfileQRFragment.Companion.create()).commitNow();
        AppCompatImageView code = host.findViewById(com.obvaria.driver.R.id.qrCode);
        for (int i = 0; i < 100 && code.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(List.of("/driver_qr_service/v1/qr"), requests);
        assertNotNull(((BitmapDrawable) code.getDrawable()).getBitmap());
    }

    /** The QR image gets the square QR code at the QR size, the barcode image the wide Code 128 at the barcode size. */
    @Test
    public void eachImageGetsItsOwnCodeAtItsOwnSize() throws Exception {
        Bitmap[] images = new Bitmap[2];
        CodeImageView view = (CodeImageView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CodeImageView.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "setQrBitmap": images[0] = (Bitmap) args[0]; return null;
                        case "setBarcodeBitmap": images[1] = (Bitmap) args[0]; return null;
                        case "getQrWidth": case "getQrHeight": return 300;
                        case "getBarcodeWidth": return 600;
                        case "getBarcodeHeight": return 100;
                        default: return null;
                    }
                });
        new QrCodeRenderer(view, new BarcodeGenerator()).render(new QrData("DRIVER-42", 60));

        assertEquals(images[0].getWidth(), images[0].getHeight());
        assertEquals(600, images[1].getWidth());
        assertEquals(100, images[1].getHeight());
    }
}
