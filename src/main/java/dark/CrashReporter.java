/*
 * Wraps the Crashlytics instance taken once at construction: it tags reports with a user id plus
 * username and email custom keys, records exceptions while also printing their stack trace, and
 * sets arbitrary custom keys.
 */
package dark;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CrashReporter {
	private final FirebaseCrashlytics crashlytics;

	public static final Companion Companion = new Companion(null);

	public CrashReporter() {
		final FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
		// Throws if getInstance returned null, so crashlytics is never null afterwards.
		Intrinsics.checkNotNullExpressionValue(instance, "FirebaseCrashlytics.getInstance()");
		this.crashlytics = instance;
	}

	public final void setUser(String userId, String username, String email) {
		this.crashlytics.setUserId(userId);
		this.crashlytics.setCustomKey("username", username);
		this.crashlytics.setCustomKey("email", email);
	}

	public final void logException(Throwable throwable) {
		this.crashlytics.recordException(throwable);
		throwable.printStackTrace();
	}

	public final void setCustomKey(String key, String value) {
		this.crashlytics.setCustomKey(key, value);
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
