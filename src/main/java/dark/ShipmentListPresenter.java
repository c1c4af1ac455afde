/*
 * Presenter for the shipments list and map. onStart loads pending shipments from
 * ShipmentsRepository, drives the loading, list, empty and error states on ShipmentsView, and
 * keeps one ShipmentModel per delivery leg in an in-memory list. The MapState methods index into
 * that list by position, so positions are only valid after a successful load and until the next
 * load replaces the list.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import com.uber.autodispose.AutoDispose;

public final class ShipmentListPresenter extends BasePresenter5<ShipmentsView> implements MapContracts.MapState {
  /**
   * Rebuilt on each successful non-empty load and read by every position-based method.
   */
  private final List<ShipmentModel> shipments;

  @Override
  public void onStart() {
    super.onStart();
    // Runs on every onStart, so returning to the screen refetches and replaces the list.
    fetchShipments();
  }

  @Override
  public ShipmentModel markerAt(int position) {
    // Throws IndexOutOfBoundsException for positions outside 0 to count() minus one.
    return this.shipments.get(position);
  }

  @Override
  public int count() {
    return this.shipments.size();
  }

  @Override
  public void selectMarker(int position) {
    ShipmentModel shipment = markerAt(position);
    // Opens the route for the shipment's booking id and courier leg id; for models built here the
    // booking id is the booking title.
    getView().showRoute(shipment.getBookingOrderId(), shipment.getCourierLegOrderId());
  }

  @Override
  public void addMarker(int position) {
    getView().showMarkerAt(markerAt(position).getLocation());
  }

  @Override
  public void updateMarker(int position) {
    // Asks the view to send an SMS to the shipment's phone number; no marker or list state
    // changes.
    getView().sendSms(markerAt(position).getPhoneNumber());
  }

  @Override
  public void removeMarker(int position) {
    // Asks the view to start a phone call to the shipment's phone number.
    getView().callPhone(markerAt(position).getPhoneNumber());
  }

  private final void fetchShipments() {
    // Results are delivered on the Android main thread, so the view callbacks run there; loading
    // is shown on subscribe and hidden on either success or error through doOnEvent.
    Single<NullableValue<List<KilatBooking>>> pendingShipments = this.repository.getPendingShipments().observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer() {
      @Override
      public void accept(Object obj) {
        onSubscribe((Disposable) obj);
      }

      public final void onSubscribe(Disposable disposable) {
        ShipmentListPresenter.this.getView().showLoading();
      }
    }).doOnEvent(new BiConsumer() {
      @Override
      public void accept(Object obj, Object obj2) {
        onEvent((NullableValue) obj, (Throwable) obj2);
      }

      public final void onEvent(NullableValue<List<KilatBooking>> it, Throwable throwable) {
        ShipmentListPresenter.this.getView().hideLoading();
      }
    });
    Intrinsics.checkNotNullExpressionValue(pendingShipments, "useCase.getPendingShipme…_ -> view.hideLoading() }");
    // Ties the subscription to the ON_DESTROY event so it is disposed then and no later callback
    // reaches a destroyed view.
    Object it = pendingShipments.as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
    Intrinsics.checkNotNullExpressionValue(it, "this.`as`(AutoDispose.autoDisposable(provider))");
    ((SingleSubscribeProxy) it).subscribe(new Consumer() {
      @Override
      public void accept(Object obj) {
        onSuccess((NullableValue) obj);
      }

      public final void onSuccess(NullableValue<List<KilatBooking>> it) {
        // A missing value or an empty list shows the empty state. A non-empty list populates
        // shipments and then shows the list, even when no leg turns out to be a delivery and the
        // list stays empty.
        if (it.hasValue() && (!((Collection) it.getValue()).isEmpty())) {
          ShipmentListPresenter shipmentListPresenter = ShipmentListPresenter.this;
          Intrinsics.checkNotNullExpressionValue(it, "it");
          ShipmentListPresenter.access$populateShipments(shipmentListPresenter, it);
          ShipmentListPresenter.this.getView().showList();
          return;
        }
        ShipmentListPresenter.this.getView().showEmpty();
      }
    }, new Consumer() {
      @Override
      public void accept(Object obj) {
        onError((Throwable) obj);
      }

      public final void onError(Throwable t) {
        // The throwable's message is passed as is and may be null.
        ShipmentListPresenter.this.getView().showError(t.getMessage());
      }
    });
  }

  public static final void access$populateShipments(ShipmentListPresenter $this, NullableValue response) {
    $this.populateShipments(response);
  }

  public ShipmentListPresenter(ShipmentsView view, ShipmentsRepository repository) {
    super(view);
    this.repository = repository;
    this.shipments = new ArrayList();
  }

  private final void populateShipments(NullableValue<List<KilatBooking>> response) {
    // Clears first so a reload never keeps stale entries; bookings without delivery legs add
    // nothing.
    this.shipments.clear();
    Iterable<KilatBooking> iterable = (Iterable) response.getValue();
    for (KilatBooking booking : iterable) {
      for (CourierLeg courierLeg : booking.getCourierLegs()) {
        if (courierLeg.isDelivery()) {
          // The booking title is passed as the model's bookingOrderId, and every drop-off built
          // here is clickable.
          ShipmentModel shipmentModel = ShipmentModel.Companion.createDropoff(booking.getTitle(), courierLeg, true);
          if (shipmentModel != null) {
            this.shipments.add(shipmentModel);
          }
        }
      }
    }
  }

  private final ShipmentsRepository repository;
}
