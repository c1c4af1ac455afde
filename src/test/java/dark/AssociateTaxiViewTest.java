package dark;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The root screen's card for leaving a taxi: it shows the associated taxi, and leaving clears it and takes the driver offline. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssociateTaxiViewTest {
    private final List<String> calls = new ArrayList<>();

    @Test
    public void leavingTheShownTaxiClearsItTakesTheDriverOfflineAndReportsSuccess() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        TaxiAssociationRepository taxis = new TaxiAssociationRepository() {
            @Override public Completable associateTaxi(String taxiId) { return Completable.complete(); }
            @Override public Completable fetchTaxiAssociation() {
                return Completable.fromAction(() -> calls.add("cleared"));
            }
            @Override public Single<String> getDriverId() { return Single.just("TX-42"); }
        };
        DriverStatusStore2 status = new DriverStatusStore2() {
            @Override public boolean isOnline() { return true; }
            @Override public void setOnline(boolean online) { calls.add("online=" + online); }
            @Override public boolean isAutoBidEnabled() { return false; }
            @Override public void setAutoBidEnabled(boolean enabled) { }
        };
        DriverAnalyticsTracker tracker = new DriverAnalyticsTracker(null, null, null, null, null) {
            @Override public void track(AnalyticsEvent event, List<? extends EventKey> keys, AnalyticsCallback callback) {
                calls.add(event.getName() + " " + event.getAttributes().get("isSuccessful"));
            }
        };
        LifecycleEventSource lifecycle = new LifecycleEventSource() {
            @Override public LifecycleScopeProvider<Lifecycle.Event> observeEvent(Lifecycle.Event event) {
                return AndroidLifecycleScopeProvider.from(activity, event);
            }
            @Override public Lifecycle getLifecycle() { return activity.getLifecycle(); }
        };
        AssociateTaxiView card = new AssociateTaxiView(new TaxiDisassociationCardPresenter(
                new TaxiAssociationInteractor(taxis, status, new VehicleTypeHelper(null)), new AppResourceProvider(activity), tracker), lifecycle);

        card.showView(root, message -> { calls.add("left: " + message); return Unit.INSTANCE; },
                message -> { calls.add("failed: " + message); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        TextView taxiId = root.findViewById(R.id.taxiId);
        assertEquals("TX-42", taxiId.getText().toString());
        assertEquals(View.VISIBLE, taxiId.getVisibility());

        root.findViewById(R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cleared", calls.get(0));
        assertEquals("online=false", calls.get(1));
        assertEquals("left: " + activity.getString(2131888471), calls.get(2));
        assertEquals("Vehicle Number Disassociate Shown true", calls.get(3));
        assertEquals(0, root.getChildCount());
    }
}
