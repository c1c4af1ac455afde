/*
 * Checks whether a driver is in the sinbin and keeps the sinbin end timestamp in app preferences
 * under DRIVER_SINBIN_TIMEOUT, where 0 means none. fetchInSinbin rejects bad ids locally. It
 * stores the end time when the server says the driver is in the sinbin, clears it when the server
 * answers not found, and reports other failures to Crashlytics before the error reaches the
 * subscriber.
 */
package dark;

import com.obvaria.driver.network.NetworkError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SinbinRepository {

	public static final SinbinRepository.Companion companion = new SinbinRepository.Companion(null);
	private final AppGlobalPreferences storage;
	private final SinbinApi endpoints;
	private final CrashReporter logger;

	public SinbinRepository(final AppGlobalPreferences storage, final SinbinApi endpoints, final CrashReporter logger) {
		this.storage = storage;
		this.endpoints = endpoints;
		this.logger = logger;
	}

	public static final void persistTimeout(final SinbinRepository sinbinRepository, final long n) {
		sinbinRepository.saveTimeout(n);
	}

	public final Single<Boolean> fetchInSinbin(final String driverId) {
		Single result = null;
		// An id of "0" or "" never reaches the server: the problem is logged and the Single fails
		// with IllegalStateException.
		if (Intrinsics.areEqual(driverId, "0")) {
			this.logger.logException((Throwable) new Exception("driverId is 0"));
			result = Single.error((Throwable)new IllegalStateException("driverId is 0"));
			Intrinsics.checkExpressionValueIsNotNull(result, "Single.error(IllegalStat\u2026ception(\"driverId is 0\"))");
		} else {
			final CharSequence charSequence = (CharSequence)driverId;
			final boolean b;
			if (charSequence.length() == 0) {
				b = true;
			} else {
				b = false;
			}
			if (b) {
				this.logger.logException((Throwable) new Exception("driverId is empty"));
				result = Single.error((Throwable) new IllegalStateException("driverId is empty"));
				Intrinsics.checkExpressionValueIsNotNull(result, "Single.error(IllegalStat\u2026ion(\"driverId is empty\"))");
			} else {
				Single single = this.endpoints.getSinbinStatus(driverId).doOnSuccess((Consumer<? super SinbinResponse>)new Consumer<SinbinResponse>() {
					@Override
					public void accept(final SinbinResponse o) {
						this.saveIfInSinbin(o);
					}

					public final void saveIfInSinbin(final SinbinResponse sinbinResponse) {
						// The end timestamp is stored only when inSinbin is true; a false answer
						// leaves any earlier stored value as it is.
						if (sinbinResponse.getInSinbin()) {
							persistTimeout(SinbinRepository.this, sinbinResponse.getSinbinEndTimestamp());
						}
					}
				}).doOnError((Consumer<? super Throwable>)new Consumer<Object>() {
					@Override
					public void accept(final Object o) {
						this.onError((Throwable)o);
					}

					// Runs as a side effect, and the error is still delivered to the subscriber
					// afterwards. A not-found response clears the stored timeout; any other error
					// is recorded as a NetworkError.
					public final void onError(final Throwable t) {
						final NetworkError networkError = new NetworkError(t);
						if (networkError.isNotFound()) {
							SinbinRepository.this.clearSinbin();
						} else {
							FirebaseCrashlytics.getInstance().recordException((Throwable)networkError);
						}
					}
				}).map((Function) InSinbinMapper.INSTANCE);
				Intrinsics.checkExpressionValueIsNotNull(single, "endpoints\n              \u2026     .map { it.inSinbin }");
				return (Single<Boolean>)single;
			}
		}
		return (Single<Boolean>)result;
	}

	public final void clearSinbin() {
		this.saveTimeout(0L);
	}

	/**
	 * Returns 0 when nothing has been stored, and also after clearSinbin.
	 */
	public final long getTimeout() {
		return this.storage.getLong("DRIVER_SINBIN_TIMEOUT", 0L);
	}

	private final void saveTimeout(final long n) {
		this.storage.putLong("DRIVER_SINBIN_TIMEOUT", n);
	}

	public static final class Companion {

		private Companion() {
		}

		public Companion(final DefaultConstructorMarker marker) {
			this();
		}
	}
}
