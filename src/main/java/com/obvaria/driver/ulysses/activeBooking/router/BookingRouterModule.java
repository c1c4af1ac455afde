/*
 * Declares which concrete handler serves as each of four booking-state routers, and builds those
 * handlers around the root activity. The root, sheet and dialog handlers forward each event to the
 * activity's map style or, for the dialog handler, its navigation delegate. They call
 * getMapStyle() on every event rather than holding one instance. The sheet handler maps its own
 * event names onto the same map-style calls the root handler uses.
 */
package com.obvaria.driver.ulysses.activeBooking.router;

import com.obvaria.driver.ulysses.root.RootActivity;

import dark.AbstractTripStatusHandler;
import dark.Booking;
import dark.KilatBookingStateRouter;
import dark.FragmentRouter;
import dark.StateListener;
import dark.TripStatusHandler;

public abstract class BookingRouterModule {
  /**
   * The four abstract methods have no body; each one only states which handler type is bound as a
   * StateListener for booking models.
   */
  public abstract StateListener<? extends Booking.BookingModel> bindRootRouter(TripStatusHandler callbacks);

  public abstract StateListener<? extends Booking.BookingModel> bindSheetRouter(AbstractTripStatusHandler router);

  public abstract StateListener<? extends Booking.BookingModel> bindDialogRouter(KilatBookingStateRouter router);

  public abstract StateListener<? extends Booking.BookingModel> bindNavigatorRouter(FragmentRouter callbacks);

  public static TripStatusHandler provideRootRouterCallbacks(RootActivity activity) {
    return new TripStatusHandler() {
      @Override
      public void onPickupReached(String transportType, int batchPosition) {
        activity.getMapStyle().onPickupReached(transportType, batchPosition);
      }

      @Override
      public void onDriverArrived(String transportType, int batchPosition) {
        // The third argument is fixed at false here and in the sheet handler's onPickup.
        activity.getMapStyle().onDriverArrived(transportType, batchPosition, false);
      }

      @Override
      public void onDropOff(String transportType, int batchPosition) {
        activity.getMapStyle().onDropOff(transportType, batchPosition);
      }

      @Override
      public void onTripReset() {
        activity.getMapStyle().onTripReset();
      }

      @Override
      public void onStopReached(String transportType,
                                int numberOfStops,
                                int currentStopIndex) {
        activity.getMapStyle().onStopReached(transportType, numberOfStops, currentStopIndex);
      }
    };
  }

  /**
   * Unlike the callback handlers, this router receives the map style once, at the time it is
   * provided, and keeps that instance.
   */
  public static FragmentRouter provideRouterNavigator(RootActivity activity) {
    return new FragmentRouter(activity.getMapStyle());
  }

  public static AbstractTripStatusHandler provideSheetRouterCallbacks(RootActivity activity) {
    return new AbstractTripStatusHandler() {
      @Override
      public void onCancelled() {
        // Cancellation clears the map through the same reset call a root trip reset uses.
        activity.getMapStyle().onTripReset();
      }

      @Override
      public void onPickup(String transportType, int batchPosition) {
        // A sheet pickup is reported to the map as a driver arrival, with the same fixed false
        // flag.
        activity.getMapStyle().onDriverArrived(transportType, batchPosition, false);
      }

      @Override
      public void onDropOff(String transportType, int batchPosition) {
        activity.getMapStyle().onDropOff(transportType, batchPosition);
      }

      @Override
      public void onOnHold(String transportType) {
        activity.getMapStyle().onOnHold(transportType);
      }

      @Override
      public void onCompleted(String transportType, int batchPosition) {
        // Completion reuses the map style's pickup-reached call with the same transport type and
        // batch position.
        activity.getMapStyle().onPickupReached(transportType, batchPosition);
      }
    };
  }

  /**
   * On a terminal state the dialog router resets the map. Start and hold events go to the
   * navigation delegate instead of the map style: a started shipment opens its shipment list, one
   * on hold the pending shipments.
   */
  public static KilatBookingStateRouter provideDialogRouterCallbacks(RootActivity activity) {
    return new KilatBookingStateRouter() {
      @Override
      public void onTerminal() {
        activity.getMapStyle().onTripReset();
      }

      @Override
      public void onStarted(String transporType) {
        activity.getNavigationDelegate().openScreen(transporType);
      }

      @Override
      public void onOnHold() {
        activity.getNavigationDelegate().showInitialScreen();
      }
    };
  }
}
