/*
 * Reports a driver's arrival for an order on behalf of the signed-in profile and says whether the
 * feature is enabled. driverArrived takes the driver id from ProfileRepository, delegates to
 * DriverArrivalRepository and replaces any error with the Single that ErrorHandler.errorStream
 * builds from it; isDriverArrivedEnabled reads a remote setting.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DriverArrivalUseCaseImpl implements DriverArrivalUseCase2 {
   private final ErrorHandler errorUseCase;
   private final DriverArrivalRepository driverArrivalRepo;
   private final ConversationViewModel remoteConfig;
   private final ProfileRepository session;


   public DriverArrivalUseCaseImpl(ProfileRepository session, DriverArrivalRepository driverArrivalRepo, ErrorHandler errorUseCase, ConversationViewModel remoteConfig) {
      super();
      this.session = session;
      this.driverArrivalRepo = driverArrivalRepo;
      this.errorUseCase = errorUseCase;
      this.remoteConfig = remoteConfig;
   }

   @Override
   public Single<Unit> driverArrived(String orderId) {
      // The id is read when driverArrived is called, not when the Single is subscribed, so a
      // profile change in between is not seen.
      String driverId = this.session.getProfile().getId();
      Single<Unit> result = this.driverArrivalRepo.driverArrived(orderId, driverId)
            .onErrorResumeNext(new Function<Throwable, Single<Unit>>() {
               @Override
               public Single<Unit> apply(Throwable e) {
                  return DriverArrivalUseCaseImpl.getErrorUseCase$p(DriverArrivalUseCaseImpl.this).errorStream(e);
               }
            });
      Intrinsics.checkNotNullExpressionValue(result, "driverArrivalRepo\n      \u2026Usecase.errorStream(it) }");
      return result;
   }

   @Override
   public boolean isDriverArrivedEnabled() {
      // Reads the boolean setting driver_arrived_enabled, passing false as the default.
      return SettingsReader.DefaultImpls.readBoolean(this.remoteConfig, "driver_arrived_enabled", false, 2, null);
   }

   /**
    * Static accessor the anonymous Function uses to reach the private errorUseCase field.
    */
   public static final ErrorHandler getErrorUseCase$p(DriverArrivalUseCaseImpl $this) {
      return $this.errorUseCase;
   }
}
