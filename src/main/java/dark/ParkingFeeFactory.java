/*
 * Dagger factory that builds a ParkingFeeRepository by asking the module's provideParkingFeeStore
 * for one, given configuration, context, Gson and crash reporter. Each dependency comes from its
 * own provider and is fetched on every get call. The static method lets callers build the value
 * from instances they already hold.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.activeBooking.parkingFee.ParkingFeeModule;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ParkingFeeFactory implements Factory {
  private final ParkingFeeModule module;

  private final Provider<ConversationViewModel> configProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CrashReporter> loggerProvider;

  public ParkingFeeFactory(ParkingFeeModule module,
      Provider<ConversationViewModel> configProvider, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<CrashReporter> loggerProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Object get() {
    return provideParkingFee();
  }

  public static ParkingFeeFactory create(ParkingFeeModule module,
      Provider<ConversationViewModel> configProvider, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<CrashReporter> loggerProvider) {
    return new ParkingFeeFactory(module, configProvider, contextProvider, gsonProvider, loggerProvider);
  }

  public static ParkingFeeRepository provideParkingFeeFromModule(ParkingFeeModule module,
      ConversationViewModel config, Context context, Gson gson, CrashReporter logger) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers never receive null.
    return Preconditions.checkNotNull(module.provideParkingFeeStore(config, context, gson, logger), "Cannot return null from a non-@Nullable @Provides method");
  }

  public ParkingFeeRepository provideParkingFee() {
    // The four providers are called in argument order each time, and nothing is cached in this
    // class.
    return provideParkingFeeFromModule(module, configProvider.get(), contextProvider.get(), gsonProvider.get(), loggerProvider.get());
  }
}
