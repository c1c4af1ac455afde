/*
 * Drives the add-vehicle form fragment under Robolectric, opened for a rejected submission. The
 * test checks the prefilled model choice and the values the submit button hands to the host. The
 * test application injects a repository of fixed lists plus a remote-config-backed helper. The
 * host activity implements the form's callback and stores the seven values it receives, so the
 * test reads them from a field after the click.
 */
package com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.Spinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obvaria.driver.car.R;
import com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.form.di.VehicleInfoFormScreenInjector;
import dagger.android.AndroidInjector;
import dark.ClientBuilder;
import dark.ConversationViewModel;
import dark.FirebaseConfigManager;
import dark.FragmentInjectorProvider;
import dark.ImageFile;
import dark.LocaleManager;
import dark.SessionHolder;
import dark.SubmissionStatus;
import dark.VehicleColor;
import dark.VehicleFormCallback;
import dark.VehicleFormRepository;
import dark.VehicleModel;
import dark.VehicleSubmission;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The add-vehicle form, prefilled for a resubmission, hands its choices and their codes on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = VehicleInfoFormFragmentTest.App.class)
public class VehicleInfoFormFragmentTest {

    /** Master lists as the vehicle service gives them. */
    static class MasterLists implements VehicleFormRepository {
        /**
         * The comparison is exact and case-sensitive: only "honda" gets the two models m1 Beat and
         * m2 Vario, and any other make gets the single model m3 Nmax.
         */
        @Override public Observable<List<VehicleModel>> fetchVehicleTypes(String make) {
            return Observable.just(make.equals("honda")
                    ? Arrays.asList(new VehicleModel("m1", "Beat"), new VehicleModel("m2", "Vario"))
                    : Collections.singletonList(new VehicleModel("m3", "Nmax")));
        }
        /**
         * Makes come back with Honda, the prefilled make, as the second entry.
         */
        @Override public Observable<List<String>> fetchVehicleMakes() { return Observable.just(Arrays.asList("Yamaha", "Honda")); }
        /**
         * Despite the method name, this returns the colour list; c2 Black is the code the test
         * expects for the rejected submission's colour.
         */
        @Override public Observable<List<VehicleColor>> fetchVehicleModels() {
            return Observable.just(Arrays.asList(new VehicleColor("c1", "White"), new VehicleColor("c2", "Black")));
        }
        /**
         * Both calls finish at once, settings with no error and submission with Unit, so the form
         * never waits.
         */
        @Override public Completable fetchVehicleSettings(boolean refetch) { return Completable.complete(); }
        @Override public Single<Unit> submitVehicle(String a, String b, String c, String d, ImageFile e, String f, String g, String h) {
            return Single.just(Unit.INSTANCE);
        }
    }

    /** Gives the form its screen injector, as the add-vehicle screen's module builds it. */
    public static class App extends Application implements FragmentInjectorProvider {
        @Override public void onCreate() {
            super.onCreate();
            // The app's start loads the driver's locale, which the colour lookup compares in.
            LocaleManager.INSTANCE.init(new ClientBuilder(this), "ID");
        }

        /**
         * A new config and injector are built on every call, and each fragment the returned lambda
         * receives is cast to VehicleInfoFormFragment.
         */
        @Override public AndroidInjector<Fragment> fragmentInjector() {
            ConversationViewModel config = new FirebaseConfigManager(FirebaseRemoteConfig.getInstance(), 2132082688,
                    new SessionHolder(), new ClientBuilder(this, "pref_remote_config"));
            VehicleInfoFormScreenInjector injector = new VehicleInfoFormScreenInjector(new VehicleInfoFormScreenInjector.Dependencies() {
                @Override public VehicleFormRepository getRepository() { return new MasterLists(); }
                @Override public ConversationViewModel getFormUtils() { return config; }
            });
            return fragment -> injector.injectInto((VehicleInfoFormFragment) fragment);
        }
    }

    public static class Host extends FragmentActivity implements VehicleFormCallback {
        /**
         * Stays null until the form calls submitVehicleInfo.
         */
        List<String> submitted;

        @Override public void submitVehicleInfo(String make, String model, String color, String plate, String modelId,
                String colorId, String submissionId) {
            // Values are stored in parameter order (make, model, colour, plate, model id, colour
            // id, submission id), which the test's expected list mirrors.
            submitted = Arrays.asList(make, model, color, plate, modelId, colorId, submissionId);
        }
    }

    @Test
    public void aResubmissionIsPrefilledAndNextHandsOnTheChoicesWithTheirCodes() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // The prefill values Honda, Vario and Black all appear in MasterLists, so the form can
        // resolve their codes.
        VehicleSubmission rejected = new VehicleSubmission("s9", "Honda", "Vario", "B 1234 XY", 2, "Black",
                SubmissionStatus.REJECTED, false, null);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, VehicleInfoFormFragment.companion.newInstance(rejected)).commitNow();
        // Drains work posted to the main looper so the spinners hold their lists before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        Spinner models = host.findViewById(R.id.vehicleModel);
        // Two entries means the form received the two-model list, which the repository gives only
        // for the make "honda".
        assertEquals(2, models.getCount());
        assertEquals("Vario", models.getSelectedItem());
        assertTrue(host.findViewById(R.id.buttonSubmit).isEnabled());

        host.findViewById(R.id.buttonSubmit).performClick();
        // Traced through MasterLists: "Vario" maps to m2 and "Black" to c2, while the submission
        // id s9 is passed through unchanged.
        assertEquals(Arrays.asList("Honda", "Vario", "Black", "B 1234 XY", "m2", "c2", "s9"), host.submitted);
    }
}
