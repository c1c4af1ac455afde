package dark

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Records a failure that should never happen, under the caller's message, without crashing. */
fun reportFatalException(throwable: Throwable, errorMessage: String) {
  FirebaseCrashlytics.getInstance().recordException(IllegalStateException(errorMessage, throwable))
}
