package dark;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.obvaria.driver.car.R;
import com.obvaria.driver.ulysses.dropoff.DropOffFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.HashMap;
import java.util.List;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Shared drop-off screen. Handles the phone call dialogs, route drawing, stop-number views and a
 * view lookup cache.
 */
public abstract class DropOffBaseFragment<P extends TransportDropOffPresenter> extends DropOffFragment<P, TransportBooking>
    implements DropOffView3 {
  private AsyncLayoutInflater asyncLayoutInflater;

  private BaseTextView stopCountText;

  private final Lazy tollInfoDialog;

  private final Lazy cancelDialog;

  private HashMap viewCache42;

  private ViewStub stopCountViewStub;

  public DropOffBaseFragment() {
    // Both dialogs need the fragment's context, so they are built on first use.
    tollInfoDialog = LazyKt.lazy(() -> {
      Context context = requireContext();
      String title = StringResources.getString(context, 2131886676);
      String message = StringResources.getString(context, 2131886678);
      Integer illustration = R.drawable.ulysses_illustration_spot_hero_something_wrong;
      String buttonText = StringResources.getString(context, 2131886876);
      return new IllustrationDialog(context, title, message, illustration, buttonText, null, 32, null);
    });
    cancelDialog = LazyKt.lazy(() -> {
      Context context = requireContext();
      String title = StringResources.getString(context, 2131888161);
      String message = StringResources.getString(context, 2131886675);
      Integer illustration = R.drawable.ulysses_illustration_spot_hero_phone_permission;
      String buttonText = StringResources.getString(context, 2131886639);
      Function0<Unit> onConfirm = () -> {
        launchDialer();
        return Unit.INSTANCE;
      };
      return new IllustrationDialog(context, title, message, illustration, buttonText, onConfirm);
    });
  }

  @Override
  public void onResume() {
    // Asks for the phone number again on every resume, so it is refreshed after returning from the
    // dialer or chat.
    super.onResume();

    ((TransportDropOffPresenter) getPresenter()).requestPhoneNumber(getDropOffData());
  }

  @Override
  public void showConfirmation(String stopMarker, String driverId) {
    getAnalyticsTracker().trackChatAction(stopMarker, getBookingOrder().getTitle(), driverId);
  }

  @Override
  public void onCancelRequested(BT action) {
    hideBreakOption(getDropOffData());
    // Take-a-break off: falls back to the base cancel flow. Take-a-break on: shows a dialog that
    // depends on whether a phone number exists.
    if (!((TransportDropOffPresenter) getPresenter()).isTakeABreakEnabled(getBookingOrder().getNotes())) {
      super.onCancelRequested(action);
    }

    else {
      String phoneNumber = getBookingOrder().getNote().getText();
      // With no number (null or empty) there is nothing to dial, so the dialog without a dial
      // action is shown.
      if (phoneNumber == null || phoneNumber.length() == 0) {
        IllustrationDialog.show(getTollInfoDialog(), null, 1, null);
      }

      else {
        IllustrationDialog.show(getCancelDialog(), null, 1, null);
      }
    }
  }

  @Override
  public BT getBookingActionListener() {
    // A new listener object on every call. Each callback goes to the presenter of that moment.
    return new BT() {
      @Override
      public void onDismissed() {
        getPresenter().reset();
      }

      @Override
      public void onClosed() {
        getPresenter().clear();
      }

      @Override
      public void onSelected() {
        getPresenter().start();
        getPresenter().requestPhoneNumber(getDropOffData());
      }
    };
  }

  @Override
  public BW getChatLifecycleListener() {
    return new BW() {
      @Override
      public void onDestroy() {
        getPresenter().requestPhoneNumber(getDropOffData());
        // After chat is destroyed, the phone number is refreshed first and then the cancel flow
        // runs again with a new listener.
        DropOffBaseFragment.this.onCancelRequested(getBookingActionListener());
      }
    };
  }

  /**
   * Only reached from the cancel dialog's confirm action. It clears the presenter and hides the
   * break option before leaving the app.
   */
  private final void launchDialer() {
    ((TransportDropOffPresenter) getPresenter()).clear();
    hideBreakOption(getDropOffData());
    String phoneNumber = getBookingOrder().getNote().getText();
    // Only a null number is skipped here. An empty string still starts the dial intent.
    if (phoneNumber != null) {
      requireContext().startActivity(IntentUtils.dialIntent(phoneNumber));
    }
  }

  @Override
  public void showError(String errorMessage) {
    getViewController().getErrorView().showError(errorMessage);
  }

  @Override
  public void onDropOffReady() {
    // Route bookings use the base behaviour. Others draw only the path from getPickupPath and
    // frame it.
    if (getDropOffData().isRoute()) {
      super.onDropOffReady();
    }

    else {
      List<LatLng> pickupRoutes = LatLngUtils.toLatLngList(getBookingOrder().getPickupPath());
      MapOverlayController.drawRoutes(getMapController(), (List) null, (List) pickupRoutes, 1, (Object) null);
      LatLngBounds primaryRouteBounds = getMapController().getPrimaryRouteBounds();
      // Bounds can be null when nothing was drawn, so the camera only moves when bounds exist.
      if (primaryRouteBounds != null) {
        animateToBounds(getOrderDetails().getPadding(), primaryRouteBounds);
      }
    }
  }

  @Override
  public void bindBookingData() {
    super.bindBookingData();
    if (getDropOffData().isRoute()) {
      showCancelDialog();
    }
  }

  /**
   * Must run once per created view. After inflate() the stub leaves the hierarchy, so looking up
   * drop_stop_number again finds no stub.
   */
  private final void showCancelDialog() {
    View view = getView();
    if (view != null) {
      View find = view.findViewById(R.id.drop_stop_number);
      stopCountViewStub = (ViewStub) find;
      // stopCountText is set only here, so showToast needs this to have run first.
      stopCountText = (BaseTextView) stopCountViewStub.inflate().findViewById(R.id.tv_stop_number);
      ((TransportDropOffPresenter) getPresenter()).setStopCount(getDropOffData());
    }
  }


  @Override
  public void showToast(int arrivalStatus) {
    // Writes the number as plain text, for example 3 becomes "3".
    stopCountText.setText(String.valueOf(arrivalStatus));
  }

  @Override
  public void registerWarningReceiver() {
    TransportBooking booking = getDropOffData();
    if (!booking.isRoute()) {
      super.registerWarningReceiver();
    }

    else {
      List<WayPoint> waypoints = booking.getWaypoints();
      // With a null waypoint list, neither the inflater nor a marker is set up.
      if (waypoints != null) {
        navigateBack();
        inflateStopMarker(CollectionsKt.last(waypoints));
      }
    }
  }

  private final void navigateBack() {
    Context context = getContext();
    if (context != null) {
      // The inflater is created only when a context exists, and inflateStopMarker relies on it.
      asyncLayoutInflater = new AsyncLayoutInflater(context);
    }
  }

  private final void inflateStopMarker(WayPoint wayPoint) {
    // Inflation happens off the main thread. The callback gets the inflated marker view, not yet
    // attached to any parent.
    asyncLayoutInflater.inflate(2131558639, (ViewGroup) null, (AsyncLayoutInflater.OnInflateFinishedListener) (new AsyncLayoutInflater.OnInflateFinishedListener() {
      public final void onInflateFinished(View customMarkerView, int resid, ViewGroup parent) {
        // The stop number is written into the view, which is then snapshotted to a Bitmap for the
        // map marker. Subscribing on the main thread keeps the view access there.
        Observable markerObservable = Observable.just(wayPoint).flatMap(new Function() {
          @Override
          public Object apply(Object o) {
            return createMarker((WayPoint) o);
          }

          public final Observable createMarker(WayPoint item) {
            View view = customMarkerView.findViewById(R.id.marker_stop_number);
            ((TextView) view).setText((CharSequence) String.valueOf(wayPoint.getStopNumber()));
            View markerView = customMarkerView;
            return ViewUtilsKt3.snapshotAsync(markerView);
          }
        }).subscribeOn(AndroidSchedulers.mainThread());
        // Disposed when the fragment reaches ON_DESTROY, so a late bitmap is not added to a map
        // that is gone.
        Object converted = markerObservable.as((ObservableConverter) AutoDispose.autoDisposable((ScopeProvider) scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        ((ObservableSubscribeProxy) converted).subscribe((Consumer) (new Consumer() {
          @Override
          public void accept(Object o) {
            onBitmapReady((Bitmap) o);
          }
          public final void onBitmapReady(Bitmap markerBitmap) {
            MapOverlayController mapController = getMapController();
            WayPoint stop = wayPoint;
            mapController.addStopMarkerFor(stop, markerBitmap);
          }
        }));
      }
    }));
  }

  @Override
  public void showDirections(BookingDirections orderDirections) {
    MapOverlayController mapController = getMapController();
    Directions pickupDirections = orderDirections.getDropoffDirections();
    // If there are no drop-off directions, a null path is passed to drawRoutes.
    List pickupPath = pickupDirections != null ? pickupDirections.getLastPath() : null;
    MapOverlayController.drawRoutes(mapController, (List) null, (List) pickupPath, 1, (Object) null);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears cached views so they are not returned for the next view that gets created.
    isHighlight();
  }

  private final IllustrationDialog getCancelDialog() {
    return (IllustrationDialog) cancelDialog.getValue();
  }

  private final IllustrationDialog getTollInfoDialog() {
    return (IllustrationDialog) tollInfoDialog.getValue();
  }

  @Override
  public View findViewById(int id) {
    // The cache is created on first lookup and keyed by view id.
    if (this.viewCache42 == null) {
      this.viewCache42 = new HashMap();
    }

    View cacheView = (View) this.viewCache42.get(id);
    if (cacheView == null) {
      View view = this.getView();
      // With no root view, null is returned and nothing is cached.
      if (view == null) {
        return null;
      }

      cacheView = view.findViewById(id);
      // A null result is stored too, but a null read from the cache is treated as a miss, so it is
      // looked up again next time.
      this.viewCache42.put(id, cacheView);
    }

    return cacheView;
  }

  @Override
  public void isHighlight() {
    if (this.viewCache42 != null) {
      viewCache42.clear();
    }
  }
}
