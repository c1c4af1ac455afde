/*
 * Carries a login through to a synced driver as one Single on the io scheduler. It stores the two
 * given strings in sessionStore, loads the driver profile, persists a locale matching the driver's
 * country, binds the vehicle icon, runs DriverSyncer.sync and maps its result to an OtpEvent. Each
 * step starts only after the previous one succeeds. Any failure along the way clears sessionStore
 * and yields RetryEvent rather than an error.
 */
package dark;

import java.util.Locale;
import java.util.concurrent.Callable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.obvaria.driver.ulysses.driver.CountryCode;

public final class LoginRequester {
    private final SessionStore sessionStore;
    private final DriverSessionRepository localeStore;
    private final DriverSyncer driverSyncer;
    private final VehicleIconBinder vehicleIconBinder;

    public LoginRequester(SessionStore sessionStore2, DriverSessionRepository bookingRepository3, DriverSyncer driverSyncer2, VehicleIconBinder vehicleIconBinder2) {
        this.sessionStore = sessionStore2;
        this.localeStore = bookingRepository3;
        this.driverSyncer = driverSyncer2;
        this.vehicleIconBinder = vehicleIconBinder2;
    }

    public final Single<OtpEvent> requestLogin(String str, String str2) {
        Single subscribeOn = Single.fromCallable((Callable) new Callable() {
            @Override
            public Object call() {
                saveTokens();
                return Unit.INSTANCE;
            }

            public final void saveTokens() {
                sessionStore.saveTokens(str, str2);
            }
        }).flatMap((Function) new Function() {
            @Override
            public Object apply(Object o) {
                return fetchDriver((Unit) o);
            }

            public final Single fetchDriver(Unit unit) {
                return localeStore.loadProfile("");
            }
        }).doOnSuccess((Consumer) new Consumer() {
            @Override
            public void accept(Object o) {
                applyDriverLocale((Driver) o);
            }

            public final void applyDriverLocale(Driver driver) {
                // The locale is persisted before syncing, so it stays changed even when the sync
                // later fails and the session is cleared.
                applyLocale(driver.getCountryCode());
            }
        }).flatMap((Function) new Function() {
            @Override
            public Object apply(Object o) {
                return syncDriver((Driver) o);
            }

            public final Single syncDriver(Driver driver) {
                // An exception from bindVehicleIcon skips the sync and falls through to the error
                // handler like any other failure.
                vehicleIconBinder.bindVehicleIcon();
                return driverSyncer.sync(driver);
            }
        }).map((Function) SuccessResultMapper.INSTANCE).onErrorReturn((Function) new Function() {
            @Override
            public Object apply(Object o) {
                return handleError((Throwable) o);
            }

            public final OtpEvent.RetryEvent handleError(Throwable th) {
                // This runs for a failure in any step, including the token save itself.
                sessionStore.clear();
                return OtpEvent.RetryEvent.instance;
            }
        }).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "Single.fromCallable { se\u2026scribeOn(Schedulers.io())");
        return subscribeOn;
    }

    private final void applyLocale(CountryCode countryCode) {
        // Linear search in which the first SupportedLocale whose locale country equals the
        // CountryCode's constant name wins; for a code named XX, an entry whose locale country is
        // "XX" matches.
        SupportedLocale[] values = SupportedLocale.values();
        int length = values.length;
        int i = 0;
        SupportedLocale supportedLocale;
        while (true) {
            if (i >= length) {
                supportedLocale = null;
                break;
            }
            supportedLocale = values[i];
            if (Intrinsics.areEqual(supportedLocale.getLocale().getCountry(), countryCode.name())) {
                break;
            }
            i++;
        }
        Locale locale;
        if (supportedLocale == null || (locale = supportedLocale.getLocale()) == null) {
            // With no match, the device default locale is persisted instead.
            locale = Locale.getDefault();
        }
        LocaleManager localeManager = LocaleManager.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(locale, "locale");
        localeManager.persistLocale(locale);
    }
}
