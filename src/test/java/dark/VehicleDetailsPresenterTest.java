package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import com.obvaria.driver.car.R;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The vehicle list's rules: which dialog a tapped vehicle opens, the tooltips' order, loading. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VehicleDetailsPresenterTest {

    /** Records what the presenter asks the screen to show. */
    static class RecordingView implements SubmissionView, LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        final List<String> calls = new ArrayList<>();

        RecordingView() {
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @Override public Lifecycle getLifecycle() { return lifecycle; }
        @Override public void showLoading() { calls.add("loading"); }
        @Override public void hideLoading() { calls.add("loaded"); }
        @Override public void showHelpDialog(VehicleSubmission s) { calls.add("help " + s.getId()); }
        @Override public void showSelectDialog(VehicleSubmission s) { calls.add("select " + s.getId()); }
        @Override public void showRejectionDialog(VehicleSubmission s) { calls.add("rejection " + s.getId()); }
        @Override public void showVehicleDetails(VehicleSubmission s) { calls.add("details " + s.getId()); }
        @Override public void showError(String message) { calls.add("error " + message); }
        @Override public void showChangeSuccess(String id) { calls.add("changed " + id); }
        @Override public void showChangeError(String message) { calls.add("change error " + message); }
        @Override public void showRemoveSuccess(String id) { calls.add("removed " + id); }
        @Override public void showRemoveError(String message) { calls.add("remove error " + message); }
        @Override public void showVehicles(List<VehicleSubmission> list) { calls.add("vehicles " + list.size()); }
    }

    static class Tooltips implements VehicleListView {
        boolean shown;
        List<OnboardingTooltips.TooltipItem> items;

        @Override public void setItems(List<OnboardingTooltips.TooltipItem> items) { this.items = items; }
        @Override public boolean hasItems() { return shown; }
    }

    private final RecordingView view = new RecordingView();
    private final Tooltips tooltips = new Tooltips();
    private Single<List<VehicleSubmission>> vehicles = Single.just(Collections.emptyList());

    private VehicleDetailsPresenter presenter() {
        VehicleDetailsRepository repository = new VehicleDetailsRepository() {
            @Override public Single<List<VehicleSubmission>> fetchVehicles() { return vehicles; }
            @Override public Single<List<VehicleSubmission>> setDefaultVehicle(String id) { return vehicles; }
            @Override public Single<List<VehicleSubmission>> deleteVehicle(String id) { return vehicles; }
            @Override public void clearCache() { }
            @Override public AssociatedVehicle getAssociatedVehicle() { return null; }
        };
        // Events go nowhere; the tracker's driver attributes are not looked up.
        DriverAnalyticsTracker analytics = new DriverAnalyticsTracker(null, null, null, null, null) {
            @Override public void track(AnalyticsEvent event, List<? extends EventKey> keys, AnalyticsCallback callback) { }
        };
        return new VehicleDetailsPresenter(view, repository, tooltips, analytics);
    }

    private static VehicleSubmission vehicle(String id, SubmissionStatus status, boolean isDefault) {
        return new VehicleSubmission(id, "Honda", "Vario", "B 1234 XY", 1, "Black", status, isDefault, null);
    }

    @Test
    public void aTappedVehicleOpensTheDialogOfItsState() {
        VehicleDetailsPresenter presenter = presenter();
        presenter.onVehicleSelected(vehicle("a", SubmissionStatus.REJECTED, true));
        presenter.onVehicleSelected(vehicle("b", SubmissionStatus.PENDING, false));
        presenter.onVehicleSelected(vehicle("c", SubmissionStatus.APPROVED, false));
        presenter.onVehicleSelected(vehicle("d", SubmissionStatus.REJECTED, false));
        assertEquals(Arrays.asList("details a", "help b", "select c", "rejection d"), view.calls);
    }

    @Test
    public void tooltipsPointAtTheDefaultThenAnotherVehicleThenTheAddButtonOnce() {
        VehicleSubmission other = vehicle("a", SubmissionStatus.APPROVED, false);
        VehicleSubmission current = vehicle("b", SubmissionStatus.APPROVED, true);
        presenter().renderVehicles(Arrays.asList(other, current, vehicle("c", SubmissionStatus.PENDING, false)));

        assertEquals(3, tooltips.items.size());
        assertEquals(current, tooltips.items.get(0).getViewTag());
        assertEquals(other, tooltips.items.get(1).getViewTag());
        assertEquals(R.id.rv_vehicles, tooltips.items.get(1).getViewId());
        assertEquals(R.id.btn_add_vehicle, tooltips.items.get(2).getViewId());
        assertNull(tooltips.items.get(2).getViewTag());

        tooltips.items = null;
        tooltips.shown = true;
        presenter().renderVehicles(Collections.singletonList(current));
        assertNull(tooltips.items);
    }

    @Test
    public void loadingShowsTheListOrTheError() {
        vehicles = Single.just(Arrays.asList(vehicle("a", SubmissionStatus.APPROVED, true)));
        presenter().onStart();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("loading", "loaded", "vehicles 1"), view.calls);

        view.calls.clear();
        vehicles = Single.error(new IllegalStateException("Tidak ada koneksi"));
        presenter().onStart();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.calls.toString(), view.calls.contains("error Tidak ada koneksi"));
        assertEquals("loading", view.calls.get(0));
    }

    @Test
    public void anErrorWithoutAMessageIsStillShown() {
        vehicles = Single.error(new IllegalStateException());
        VehicleDetailsPresenter presenter = presenter();
        presenter.onStart();
        presenter.onSetDefaultVehicle(vehicle("a", SubmissionStatus.APPROVED, false));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.calls.toString(), view.calls.contains("error java.lang.IllegalStateException"));
        assertTrue(view.calls.toString(), view.calls.contains("remove error java.lang.IllegalStateException"));
    }
}
