/*
 * Presents incoming bookings to a BookingsView and, when auto-bid applies, accepts them without a
 * prompt. handleBooking picks either showBookingDetails or the chain autoAcceptBooking, then
 * startPickup, then loadBookingDetails, where each step starts from the previous step's success
 * callback. showBookingDetails, autoAcceptBooking and startPickup show the loading state before
 * their call, and the Subscriptions they get back go to addSubscription. loadBookingDetails hides
 * the loading state that startPickup left showing.
 */
package dark;

import com.obvaria.driver.readybooking.BookingDetailsFragment;
import java.util.HashMap;
import org.greenrobot.eventbus.EventBus;
import rx.Subscription;

public class BookingsPresenter
  extends BasePresenter6<BookingsView>
{
  private DriverStatusService driverStatusService;
  private DriverPreferencesService driverPreferencesService;
  private BookingOrderService bookingsUseCase;
  private final ActiveBookingHandler bookingsRepository;
  private final VehicleTypeHelper goDriverConfig;
  private AnalyticsEvents analyticsService;
  private EventBus eventBus;
  
  public BookingsPresenter(DriverStatusService paramDriverStatusManager, DriverPreferencesService paramDriverPreferences2, BookingOrderService paramBookingPresenter5, ActiveBookingHandler paramActiveBookingHandler, VehicleTypeHelper paramVehicleTypeHelper, AnalyticsEvents paramAnalyticsEvents, EventBus paramEventBus2)
  {
    driverStatusService = paramDriverStatusManager;
    driverPreferencesService = paramDriverPreferences2;
    bookingsUseCase = paramBookingPresenter5;
    bookingsRepository = paramActiveBookingHandler;
    goDriverConfig = paramVehicleTypeHelper;
    analyticsService = paramAnalyticsEvents;
    eventBus = paramEventBus2;
  }
  
  /**
   * Vehicle type is checked before the auto-bid preference, so Blue Bird and bike or truck drivers
   * get the details screen even with auto-bid on. For any other vehicle, auto-bid true leads to
   * autoAcceptBooking and false to showBookingDetails. A null participant only hides progress, and
   * only when a view is attached.
   */
  public void handleBooking(Participant paramParticipant)
  {
    if (paramParticipant != null)
    {
      if ((goDriverConfig.isBlueBird()) || (goDriverConfig.isBikeOrTruck()))
      {
        showBookingDetails(paramParticipant);
        return;
      }
      if (driverPreferencesService.getAutoBid())
      {
        autoAcceptBooking(paramParticipant);
        return;
      }
      showBookingDetails(paramParticipant);
      return;
    }
    if (getView() != null) {
      getView().hideProgress();
    }
  }
  
  private void showBookingDetails(final Participant paramParticipant)
  {
    getView().showLoading();
    // On success the view gets both the fetched BookingInfo2 and the original participant. onError
    // hides loading and shows the error text.
    Subscription localSubscription = bookingsUseCase.fetchNewBooking(paramParticipant, new OrderListCallback<BookingInfo2>()
    {
      @Override
      public void onSuccess(BookingInfo2 paramAnonymousBookingInfo2)
      {
        getView().hideLoading();
        getView().onBookingAccepted(paramAnonymousBookingInfo2, paramParticipant);
      }
      
      @Override
      public void onEmpty()
      {
      }
      
      @Override
      public void onError(String paramAnonymousString)
      {
        getView().hideLoading();
        getView().showMessage(paramAnonymousString);
      }
    });
    addSubscription(localSubscription);
  }
  
  private void autoAcceptBooking(final Participant paramParticipant)
  {
    getView().showLoading();
    // This callback is a raw OrderListCallback, so onSuccess takes an Object and casts it to
    // BookingInfo2. An error here hides loading without showing a message.
    Subscription localSubscription = bookingsUseCase.fetchNewBooking(paramParticipant, new OrderListCallback()
    {
      @Override
      public void onSuccess(Object paramAnonymousObject)
      {
        onBookingFetched((BookingInfo2)paramAnonymousObject);
      }
      
      public void onBookingFetched(BookingInfo2 paramAnonymousBookingInfo2)
      {
        getView().hideLoading();
        // The fetched booking goes straight to acceptance. startPickup shows loading again right
        // after it is hidden here.
        startPickup(paramAnonymousBookingInfo2);
      }
      
      @Override
      public void onEmpty()
      {
      }
      
      @Override
      public void onError(String paramAnonymousString)
      {
        getView().hideLoading();
      }
    });
    addSubscription(localSubscription);
  }
  
  public void bindFragment(ParticipantId paramParticipantId, BookingDetailsFragment paramBookingDetailsFragment)
  {
    // A null fragment is ignored, so navigation happens only when a fragment is given.
    if (paramBookingDetailsFragment != null) {
      getView().navigateToDetails(paramParticipantId, paramBookingDetailsFragment);
    }
  }
  
  private void loadBookingDetails()
  {
    // Reached only after a successful accept. On success the view hides loading, dismisses its
    // dialog and receives the active booking through onPromptResponse, in that order.
    bookingsRepository.fetchActiveBooking(new ResultCallback3()
    {
      @Override
      public void onSuccess(Object paramAnonymousObject)
      {
        onActiveBookingLoaded((BookingBase)paramAnonymousObject);
      }
      
      public void onActiveBookingLoaded(BookingBase paramAnonymousBookingBase)
      {
        getView().hideLoading();
        getView().dismissDialog();
        getView().onPromptResponse(paramAnonymousBookingBase);
      }
      
      @Override
      public void onFailure(String paramAnonymousString)
      {
        getView().hideLoading();
        getView().showMessage(paramAnonymousString);
      }
    });
  }
  
  private void logAutoAccepted(BookingInfo2 paramBookingInfo2)
  {
    // The third argument is a fresh, empty map, so no extra properties are passed with the
    // booking.
    analyticsService.trackBookingEvent("Booking Auto Accepted", paramBookingInfo2, new HashMap<String, Object>());
  }
  
  private void logAutoAcceptFailed(BookingInfo2 paramBookingInfo2)
  {
    analyticsService.trackBookingEvent("Booking Auto Accept Failed", paramBookingInfo2, new HashMap<String, Object>());
  }
  
  public void showBooking(ErrorModel paramErrorModel)
  {
    String str = paramErrorModel.getMessage();
    getView().showMessageWithCode(str, paramErrorModel.getCode());
  }
  
  private void startPickup(final BookingInfo2 paramBookingInfo2)
  {
    getView().showLoading();
    Subscription localSubscription = bookingsUseCase.acceptBooking(paramBookingInfo2, new ResultCallback3()
    {
      @Override
      public void onSuccess(Object paramAnonymousObject)
      {
        onPickupAccepted((Void)paramAnonymousObject);
      }
      
      public void onPickupAccepted(Void paramAnonymousVoid)
      {
        // After a successful accept the driver status is set to "OTW_Pickup" and that Subscription
        // is registered like the others. The active booking is then loaded and the auto-accept is
        // logged.
        Subscription localStatusSubscription = driverStatusService.setDriverStatus("OTW_Pickup");
        addSubscription(localStatusSubscription);
        loadBookingDetails();
        logAutoAccepted(paramBookingInfo2);
      }
      
      @Override
      public void onFailure(String paramAnonymousString)
      {
        getView().hideLoading();
        getView().showMessage(paramAnonymousString);
        // A failed accept hides loading, shows the error and logs the failure for the same
        // booking. The driver status is left unchanged.
        logAutoAcceptFailed(paramBookingInfo2);
      }
    });
    addSubscription(localSubscription);
  }
  
  /**
   * The DriverAvailableEvent event is posted and the repository released before super.destroy(), which
   * runs last.
   */
  @Override
  public void destroy()
  {
    eventBus.post(new DriverAvailableEvent());
    bookingsRepository.release();
    super.destroy();
  }
}
