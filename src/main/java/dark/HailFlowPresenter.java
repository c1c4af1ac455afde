/*
 * Presents the hail map screen. It places a marker at a hail point, draws a route to a parsed
 * "lat,lng" location or hides the markers, and on confirmation clears the hail state through an
 * Observable. That Observable is disposed when the view reaches ON_DESTROY, and its result goes to
 * HailFlowPresenterCallback. The static getUseCase and saveHailPoint give that callback and the
 * inner Callable access to private state. onDestroy also resets the driver hail in the store.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;

import java.util.concurrent.Callable;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.uber.autodispose.AutoDispose;

public final class HailFlowPresenter extends BasePresenter5<HailMapView> {

    private final HailStateStore useCase;
    private final DriverAnalyticsTracker storage;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base class is torn down first; after that the store's driver hail is reset.
        useCase.resetDriverHail();
    }

    public final void showHailPoint(HailInformation hailInfo) {
        HailMapView view = getView();
        view.zoomToFit();
        // Both a null hailInfo and an unparsable location pass null to addMarker.
        view.addMarker(parseLatLng(hailInfo != null ? hailInfo.getLocation() : null));
    }

    public final void confirmHailPoint(HailInformation hailInfo) {
        final HailMapView view = getView();
        // The subscription is tied to the view's ON_DESTROY event, so it is disposed when the view
        // is destroyed and the callback does not run after that.
        Object o = this.disableHailModeObservable().as((ObservableConverter) AutoDispose.autoDisposable(view.observeEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(o, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) o).subscribe(new HailFlowPresenterCallback(view, this, hailInfo));
    }


    public final void showMarker(LatLng lng) {
        this.getView().moveCamera(lng);
    }

    /**
     * For example, "52.1,4.3" draws a route to that point, while "52.1", "a,b" or null hide the
     * markers.
     */
    public final void onLocationChanged(String location) {
        LatLng latLng = this.parseLatLng(location);
        if (latLng != null) {
            this.getView().drawRouteTo(latLng);
        } else {
            this.getView().hideMarkers();
        }

    }

    // Expects "lat,lng"; anything else yields null.
    private final LatLng parseLatLng(String location) {
        if (location != null) {
            // The string is split on every comma and must give exactly two parts. "1,2,3" gives
            // three parts and an empty string gives one, so both return null.
            if (StringsKt.split(location, new String[]{","}, false, 0).size() == 2) {
                LatLng latLng = (LatLng)null;

                try {
                    // Double.parseDouble ignores leading and trailing whitespace, so "52.1, 4.3"
                    // parses. A part such as "x" throws NumberFormatException, which leaves latLng
                    // null.
                    double lat = Double.parseDouble(StringsKt.split(location, new String[]{","}, false, 0).get(0));
                    double lng = Double.parseDouble(StringsKt.split(location, new String[]{","}, false, 0).get(1));
                    latLng = new LatLng(lat, lng);
                } catch (NumberFormatException e) {
                }

                return latLng;
            }
            return (LatLng)null;
        } else {
            return (LatLng)null;
        }
    }

    /**
     * The hail state is cleared only when the Observable is subscribed, and then it emits Unit
     * once. No scheduler is set, so the work runs on the subscribing thread.
     */
    private final Observable<Unit> disableHailModeObservable() {
        Observable o = Observable.fromCallable((Callable)(new Callable() {
            @Override
            public Object call() {
                this.disableHailMode();
                return Unit.INSTANCE;
            }

            public final void disableHailMode() {
                getUseCase(HailFlowPresenter.this).clearHailState();
            }
        }));
        Intrinsics.checkNotNullExpressionValue(o, "Observable.fromCallable …eCase.disableHailMode() }");
        return o;
    }

    private final void saveHailPointData(HailInformation hailInfo) {
        DriverAnalyticsTracker tracker = this.storage;
        String placeName = hailInfo.getPlaceName();
        // A null place name becomes an empty string before tracking; the place id is passed on
        // unchanged.
        if (placeName  == null) {
            placeName = "";
        }

        tracker.trackInstantLoggedOut(placeName, hailInfo.getPlaceId());
    }

    /**
     * Static entry point that lets the confirmation callback reach the private save logic.
     */
    public static final void saveHailPoint(HailFlowPresenter presenter, HailInformation hailInfo) {
        presenter.saveHailPointData(hailInfo);
    }

    public static final HailStateStore getUseCase(HailFlowPresenter presenter) {
        return presenter.useCase;
    }

    public HailFlowPresenter(HailMapView mvpView, HailStateStore useCase, DriverAnalyticsTracker storage) {
        // The view is cast to MvpView2 to satisfy the base class constructor.
        super((MvpView2)mvpView);
        this.useCase = useCase;
        this.storage = storage;
    }

}
