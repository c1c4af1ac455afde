/*
 * Drop-off screen base for transport bookings that adds phone-contact handling and multi-stop map
 * drawing on top of DropOffFragment, with the presenter doing the work and this class reacting
 * through the TransportDropOffView callbacks. On every resume it asks the presenter for the
 * customer's phone number, and showConfirmation stores the masked number on the booking.
 * dismissOptions later chooses between two lazily built dialogs depending on whether that number
 * is present. For bookings with several waypoints it inflates a stop-count badge after binding,
 * and draws a bitmap marker for the last waypoint from a layout inflated asynchronously. A small
 * id-to-view cache serves setVibration and is emptied by isHighlight when the view is destroyed.
 */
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
import com.google.maps.android.PolyUtil;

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
 * P must be a TransportDropOffPresenter, and the booking type is fixed to TransportBooking, which
 * getDropOffData casts the active booking to.
 */
public abstract class DropOffBaseFragment<P extends TransportDropOffPresenter> extends DropOffFragment<P, TransportBooking>
    implements TransportDropOffView {
  /**
   * Created by navigateBack inside focusOnDestination and used by inflateStopMarker straight
   * after; it stays null until focusOnDestination runs on a multi-waypoint booking while a context
   * is attached.
   */
  private AsyncLayoutInflater asyncLayoutInflater;

  /**
   * Set only when showCancelDialog inflates the stop-number stub; showToast writes into it, so
   * that inflation has to happen first.
   */
  private BaseTextView stopCountText;

  private final Lazy tollInfoDialog;

  private final Lazy cancelDialog;

  /**
   * Maps a view id to the view found for it, for setVibration; created on the first lookup and
   * cleared by isHighlight.
   */
  private HashMap viewCache42;

  private ViewStub stopCountViewStub;

  public DropOffBaseFragment() {
    // Both dialogs need the fragment's context, so they are built on first use.
    tollInfoDialog = LazyKt.lazy(() -> {
      Context context = requireContext();
      String title = ContextResourceUtils.getString(context, 2131886676);
      String message = ContextResourceUtils.getString(context, 2131886678);
      Integer illustration = R.drawable.ulysses_illustration_spot_hero_something_wrong;
      String buttonText = ContextResourceUtils.getString(context, 2131886876);
      // This dialog gets no confirm action, unlike cancelDialog, whose button starts the dialer.
      return new IllustrationDialog(context, title, message, illustration, buttonText, null, 32, null);
    });
    cancelDialog = LazyKt.lazy(() -> {
      Context context = requireContext();
      String title = ContextResourceUtils.getString(context, 2131888161);
      String message = ContextResourceUtils.getString(context, 2131886675);
      Integer illustration = R.drawable.ulysses_illustration_spot_hero_phone_permission;
      String buttonText = ContextResourceUtils.getString(context, 2131886639);
      // Confirming dials the stored masked number through launchDialer.
      Function0<Unit> onConfirm = () -> {
        launchDialer();
        return Unit.INSTANCE;
      };
      return new IllustrationDialog(context, title, message, illustration, buttonText, onConfirm);
    });
  }

  @Override
  public void onResume() {
    // The phone number for the current booking is requested again on every resume, after the base
    // class has resumed.
    super.onResume();

    ((TransportDropOffPresenter) getPresenter()).requestPhoneNumber(getDropOffData());
  }

  @Override
  public void showConfirmation(String driverName, String maskedNumber) {
    // The masked number that the customer is called on.
    getDropOffData().getCustomerDetails().setMaskedPhone(maskedNumber);
  }

  /**
   * When the presenter cannot pause, the base dismissal runs with the given listener. Otherwise a
   * dialog is shown instead: tollInfoDialog when no masked number is stored (null or empty),
   * cancelDialog when one is. The break option is hidden in every case.
   */
  @Override
  public void dismissOptions(ChatActionListener action) {
    hideBreakOption();
    if (!((TransportDropOffPresenter) getPresenter()).canPause()) {
      super.dismissOptions(action);
    }

    else {
      String phoneNumber = getDropOffData().getCustomerDetails().getMaskedPhone();
      if (phoneNumber == null || phoneNumber.length() == 0) {
        IllustrationDialog.show$default(getTollInfoDialog(), null, 1, null);
      }

      else {
        IllustrationDialog.show$default(getCancelDialog(), null, 1, null);
      }
    }
  }

  /**
   * Each call returns a new listener; dismissal and closing only record analytics, while selection
   * also requests the phone number again.
   */
  @Override
  public ChatActionListener getBookingActionListener() {
    return new ChatActionListener() {
      @Override
      public void onDismissed() {
        getPresenter().trackCallAction();
      }

      @Override
      public void onClosed() {
        getPresenter().trackChatFailure();
      }

      @Override
      public void onSelected() {
        getPresenter().trackChatOpened();
        getPresenter().requestPhoneNumber(getDropOffData());
      }
    };
  }

  /**
   * When the chat is destroyed the number is requested again and dismissOptions runs with a fresh
   * booking action listener, so the same canPause and masked-number checks decide what appears.
   */
  @Override
  public ChatLifecycleListener getLifecycleListener() {
    return new ChatLifecycleListener() {
      @Override
      public void onDestroy() {
        getPresenter().requestPhoneNumber(getDropOffData());
        DropOffBaseFragment.this.dismissOptions(getBookingActionListener());
      }
    };
  }

  /**
   * Called only from cancelDialog's confirm action. With no masked number stored it only tracks
   * and hides the break option; otherwise it starts the dial intent for that number.
   */
  private final void launchDialer() {
    ((TransportDropOffPresenter) getPresenter()).trackChatFailure();
    hideBreakOption();
    String phoneNumber = getDropOffData().getCustomerDetails().getMaskedPhone();
    if (phoneNumber != null) {
      requireContext().startActivity(AndroidUtils.dialIntent(phoneNumber));
    }
  }

  @Override
  public void showMessage(String errorMessage) {
    showToastSafely(errorMessage);
  }

  /**
   * Multi-waypoint bookings keep the base behaviour. A single-destination booking instead decodes
   * the string from getCurrencyCode as an encoded polyline and draws it, passing null as the first
   * route argument. The camera then moves to the primary route bounds, offset by the card's
   * collapsed height, only if those bounds exist.
   */
  @Override
  public void onDropOffReady() {
    if (getDropOffData().hasMultipleWaypoints()) {
      super.onDropOffReady();
    }

    else {
      List<LatLng> pickupRoutes = PolyUtil.decode(getDropOffData().getCurrencyCode());
      getDecoration().drawRoutes(null, pickupRoutes);
      LatLngBounds primaryRouteBounds = getDecoration().getPrimaryRouteBounds();
      if (primaryRouteBounds != null) {
        animateToBounds(getAsphaltCardDelegate().getCollapsedHeight(), primaryRouteBounds);
      }
    }
  }

  /**
   * After the base binding, multi-waypoint bookings get the stop-number badge through
   * showCancelDialog.
   */
  @Override
  public void bindBookingData() {
    super.bindBookingData();
    if (getDropOffData().hasMultipleWaypoints()) {
      showCancelDialog();
    }
  }

  /**
   * Inflates the drop_stop_number stub, keeps its tv_stop_number text view, then asks the
   * presenter to show the waypoints; nothing happens while the fragment has no view.
   */
  private final void showCancelDialog() {
    View view = getView();
    if (view != null) {
      View find = view.findViewById(R.id.drop_stop_number);
      stopCountViewStub = (ViewStub) find;
      stopCountText = (BaseTextView) stopCountViewStub.inflate().findViewById(R.id.tv_stop_number);
      ((TransportDropOffPresenter) getPresenter()).showWaypoints(getDropOffData());
    }
  }


  /**
   * Writes the number as text into the stop counter set up by showCancelDialog.
   */
  @Override
  public void showToast(int arrivalStatus) {
    stopCountText.setText(String.valueOf(arrivalStatus));
  }

  /**
   * Single-destination bookings use the base behaviour. With several waypoints, and when
   * indexWaypoints returns a list, a fresh async inflater is created and a marker is built for the
   * last waypoint in that list; an empty list makes CollectionsKt.last throw
   * NoSuchElementException.
   */
  @Override
  public void focusOnDestination() {
    TransportBooking booking = getDropOffData();
    if (!booking.hasMultipleWaypoints()) {
      super.focusOnDestination();
    }

    else {
      List<WayPoint> waypoints = booking.indexWaypoints();
      if (waypoints != null) {
        navigateBack();
        inflateStopMarker(CollectionsKt.last(waypoints));
      }
    }
  }

  /**
   * Replaces asyncLayoutInflater with one bound to the current context; with no context attached
   * the previous value stays.
   */
  private final void navigateBack() {
    Context context = getContext();
    if (context != null) {
      asyncLayoutInflater = new AsyncLayoutInflater(context);
    }
  }

  /**
   * Inflates the marker layout off the main thread. When it finishes, the waypoint's stop number
   * is written into marker_stop_number, snapshotAsync turns the whole view into a bitmap, and the
   * map decoration adds that bitmap as this waypoint's stop marker. AutoDispose ties the chain to
   * ON_DESTROY, so it is disposed if the fragment is destroyed before the bitmap arrives.
   */
  private final void inflateStopMarker(WayPoint wayPoint) {
    asyncLayoutInflater.inflate(2131558639, (ViewGroup) null, (AsyncLayoutInflater.OnInflateFinishedListener) (new AsyncLayoutInflater.OnInflateFinishedListener() {
      public final void onInflateFinished(View customMarkerView, int resid, ViewGroup parent) {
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
        Object converted = markerObservable.as((ObservableConverter) AutoDispose.autoDisposable((ScopeProvider) scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        ((ObservableSubscribeProxy) converted).subscribe((Consumer) (new Consumer() {
          @Override
          public void accept(Object o) {
            onBitmapReady((Bitmap) o);
          }
          public final void onBitmapReady(Bitmap markerBitmap) {
            MapOverlayController mapController = getDecoration();
            WayPoint stop = wayPoint;
            mapController.addStopMarkerFor(stop, markerBitmap);
          }
        }));
      }
    }));
  }

  /**
   * Draws only the last path of the drop-off directions; when there are no drop-off directions,
   * null is passed as the route.
   */
  @Override
  public void showRoute(BookingDirections orderDirections) {
    MapOverlayController mapController = getDecoration();
    Directions pickupDirections = orderDirections.getDropoffDirections();
    List pickupPath = pickupDirections != null ? pickupDirections.getLastPath() : null;
    mapController.drawRoutes(null, pickupPath);
  }

  /**
   * Clears the view cache after the base teardown, so lookups against a later view do not return
   * views from the destroyed one.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    isHighlight();
  }

  /**
   * Casts whatever the base class holds as the active booking; every use in this class depends on
   * it being a TransportBooking.
   */
  private final TransportBooking getDropOffData() {
    return (TransportBooking) getActiveBooking();
  }

  private final IllustrationDialog getCancelDialog() {
    return (IllustrationDialog) cancelDialog.getValue();
  }

  private final IllustrationDialog getTollInfoDialog() {
    return (IllustrationDialog) tollInfoDialog.getValue();
  }

  /**
   * Finds a view by id in the current fragment view and caches each result. With no view it
   * returns null without caching. A miss while the view exists stores null, and because a null
   * entry reads as absent the next call searches again.
   */
  @Override
  public View setVibration(int id) {
    if (this.viewCache42 == null) {
      this.viewCache42 = new HashMap();
    }

    View cacheView = (View) this.viewCache42.get(id);
    if (cacheView == null) {
      View view = this.getView();
      if (view == null) {
        return null;
      }

      cacheView = view.findViewById(id);
      this.viewCache42.put(id, cacheView);
    }

    return cacheView;
  }

  /**
   * Does nothing if no lookup has created the cache yet.
   */
  @Override
  public void isHighlight() {
    if (this.viewCache42 != null) {
      viewCache42.clear();
    }
  }
}
