package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import com.google.gson.Gson;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import io.reactivex.Single;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The receipt-photo step as its presenter runs it: the camera goes onto a file named for the order
 * and the driver, a captured photo is shown only when the camera wrote an image, and submitting saves the photo
 * for the order and moves on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReceiptPhotoPresenterTest {

    private final List<String> calls = new ArrayList<>();
    private final List<Object> saved = new ArrayList<>();
    private ImageFile launched;
    private boolean cameraPermission = true;
    private boolean cameraApp = true;
    private FragmentActivity activity;
    private ReceiptPhotoPresenter<ReceiptPhotoView> presenter;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ReceiptPhotoView view = (ReceiptPhotoView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ReceiptPhotoView.class, MvpView2.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "hasCameraPermission": return cameraPermission;
                        case "hasCameraApp": return cameraApp;
                        case "observeEvent": return AndroidLifecycleScopeProvider.from(activity, (Lifecycle.Event) args[0]);
                        case "launchCamera": launched = (ImageFile) args[0]; break;
                        default: break;
                    }
                    calls.add(method.getName() + (args == null ? "" : " " + args[0]));
                    return null;
                });
        Driver driver = new Gson().fromJson("{\"id\":\"7\"}", Driver.class);
        DriverSessionRepository profiles = (DriverSessionRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DriverSessionRepository.class}, (proxy, method, args) -> Single.just(driver));
        ReceiptPhotoSaver saver = (order, file) -> {
            saved.add(order);
            saved.add(file);
            return Single.just(Unit.INSTANCE);
        };
        Clock clock = new Clock(null, new ClockOffsetStore(activity.getSharedPreferences("clock", Context.MODE_PRIVATE)));
        presenter = new ReceiptPhotoPresenter<>(view, null, null, null, profiles, saver, new ImageStore(activity), clock, null);
    }

    private void awaitCalls(int count) throws InterruptedException {
        for (int i = 0; i < 500 && calls.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void theCameraTakesThePhotoOntoAFileForTheOrderAndSubmittingSavesIt() throws Exception {
        presenter.generateReceiptPhoto("A1");
        awaitCalls(1);

        assertEquals(activity.getFilesDir(), launched.getFile().getParentFile());
        assertTrue(launched.getName(), launched.getName().startsWith("IMG_A1_7_") && launched.getName().endsWith(".jpg"));
        assertEquals(launched.getAbsolutePath(), presenter.getImagePath());

        presenter.uploadReceiptPhoto("A1");
        assertEquals(List.of("A1", launched), saved);
        assertEquals(List.of("launchCamera " + launched, "showPickupAddress A1"), calls);
    }

    @Test
    public void withoutPermissionOrCameraAppNoCameraStarts() {
        cameraPermission = false;
        presenter.generateReceiptPhoto("A1");
        cameraPermission = true;
        cameraApp = false;
        presenter.generateReceiptPhoto("A1");

        assertEquals(List.of("showPermissionRationale", "showPhotoFailureToast", "hideLoading12"), calls);
    }

    @Test
    public void aCapturedPhotoIsShownOnlyWhenItIsAnImage() throws Exception {
        presenter.onPhotoCaptured(new ImageFile(new File(activity.getFilesDir(), "IMG_A1_never_written.jpg")));
        awaitCalls(1);
        assertEquals(List.of(), calls);

        File photo = new File(activity.getFilesDir(), "IMG_A1_photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ImageFile captured = new ImageFile(photo);
        presenter.onPhotoCaptured(captured);
        awaitCalls(2);
        assertEquals(List.of("showRoute " + captured, "hideLoading12"), calls);
        assertEquals(photo.getAbsolutePath(), presenter.getImagePath());
    }
}
