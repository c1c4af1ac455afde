/*
 * Resolves the phone number to show for a booking, choosing by service type and by what the
 * booking already holds. fetchPhoneNumber first asks isEnabled whether the booking's service type
 * is on a remote-config list. If it is not, the vehicle's plain phone is returned at once; if it
 * is, a masked phone already on the vehicle is reused. Only when neither applies is the order API
 * called, and the masked customer number it returns is saved back to the booking through the
 * booking service before the response reaches the subscriber.
 */
package dark;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class AnonymizedPhoneNumberSource
  implements PhoneNumberRepository {
  private final OrderApi phoneNumberEndpoint;
  private final RetryPolicy<Response<PhoneNumberDetails>> observeScheduler;
  private final BookingService presenter;
  private final ConversationViewModel remoteConfig;

  public AnonymizedPhoneNumberSource(OrderApi phoneNumberEndpoint, RetryPolicy<Response<PhoneNumberDetails>> observeScheduler, BookingService presenter, ConversationViewModel remoteConfig) {
    this.phoneNumberEndpoint = phoneNumberEndpoint;
    this.observeScheduler = observeScheduler;
    this.presenter = presenter;
    this.remoteConfig = remoteConfig;
}

  /**
   * Parses the remote-config value as a JSON integer array on every call. For example, "[1,4]"
   * enables types 1 and 4, and a value that parses to null disables every type.
   */
  @Override
  public boolean isEnabled(int type) {
    Gson gson = new Gson();
    Type listType = new TypeToken<List<? extends Integer>>(){}.getType();
    List<Integer> data = gson.fromJson(SettingsReader.DefaultImpls.readString(remoteConfig, "anonymization_enabled_list", null, 2, null), listType);
    return data != null && data.contains(type);
  }

  @Override
  public Single<Response<PhoneNumberDetails>> fetchPhoneNumber(final Booking<?, ?> booking) {
    if(!isEnabled(booking.getServiceType())) {
      LogTag.of(this);
      booking.getServiceType();
      String phoneNumber = booking.getVehicle().getPhone();
      Single<Response<PhoneNumberDetails>> single = Single.just(Response.success(new PhoneNumberDetails(phoneNumber)));
      Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(\n           …          )\n            )");
      return single;
    }
    else if(hasAnonymizedNumber(booking)) {
      String phoneNumber = booking.getVehicle().getMaskedPhone();
      if (phoneNumber == null)
        Intrinsics.throwNpe();
      Single<Response<PhoneNumberDetails>> single = Single.just(Response.success(new PhoneNumberDetails(phoneNumber)));
      Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(\n           …          )\n            )");
      return single;
    }
    else {
      // The request is keyed by the booking's title. doOnSuccess sits before the policy's
      // operator, so the save step runs inside whatever that operator wraps. Subscription moves to
      // the io scheduler, so the request is not started on the caller's thread.
      Single<Response<PhoneNumberDetails>> numberSingle = phoneNumberEndpoint.getCustomerPhoneNumber(booking.getTitle())
        .doOnSuccess(new Consumer() {
          @Override
          public final void accept(Object value) {
            saveNumber((Response) value);
          }

          public final void saveNumber(Response<PhoneNumberDetails> response) {
            BookingService bookingService = AnonymizedPhoneNumberSource.getPresenter(AnonymizedPhoneNumberSource.this);
            Booking currentBooking = booking;
            PhoneNumberDetails details = response.body();
            // Retrofit gives no body for an unsuccessful HTTP status. In that case this throws,
            // and RxJava delivers the exception as an error of the Single instead of saving.
            if(details == null) {
              Intrinsics.throwNpe();
            }

            bookingService.saveBooking(currentBooking, details.getMaskedCustomerNumber());
          }
        })
        .compose(observeScheduler.toOperator())
        .subscribeOn(Schedulers.io());
      Intrinsics.checkExpressionValueIsNotNull(numberSingle, "phoneNumberEndpoint\n    …scribeOn(Schedulers.io())");
      return numberSingle;
    }
  }

  /**
   * An empty string counts as no masked number, so such bookings go to the network.
   */
  private final boolean hasAnonymizedNumber(Booking<?, ?> booking) {
    String maskedNumber = booking.getVehicle().getMaskedPhone();
    CharSequence charSequenceValue = maskedNumber;
    boolean result;
    if(charSequenceValue != null && charSequenceValue.length() > 0) {
      result = true;
    } else {
      result = false;
    }

    return result;
  }

  /**
   * Static accessor that the anonymous consumer uses to reach the private presenter field.
   */
  public static final BookingService getPresenter(AnonymizedPhoneNumberSource source) {
    return source.presenter;
  }
}
