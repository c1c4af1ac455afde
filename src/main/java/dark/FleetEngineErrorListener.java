/*
 * Turns each Fleet Engine location update error into crash reports and an analytics event.
 * onLocationUpdateError picks an exception class from the error type and logs it through
 * errorReporter. Error type 1 also starts refreshAuthToken, which clears the token store
 * asynchronously and reports only a failure. Every error, whatever its type, then reaches
 * logFleetEngineError as one message string tagged with the current driver id.
 */
package dark;

import android.annotation.SuppressLint;

import com.obvaria.driver.ulysses.googleDriverSdk.exception.FleetEngineAuthException;
import com.obvaria.driver.ulysses.googleDriverSdk.exception.FleetEngineConnectivityException;
import com.obvaria.driver.ulysses.googleDriverSdk.exception.FleetEngineUnknownException;
import com.obvaria.driver.ulysses.googleDriverSdk.exception.FleetEngineVehicleNotFoundException;
import com.google.android.libraries.navigation.FleetEngine;
import com.google.android.libraries.navigation.LocationUpdateException;

import java.util.LinkedHashMap;
import java.util.Map;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public class FleetEngineErrorListener extends FleetEngine.ErrorListener {
   private final FleetEngineTokenStore tokenStore;
   private final CrashReporter errorReporter;
   private final DriverSessionRepository driverSession;
   private final CompositeAnalyticsTracker eventBus;

   @Override
   public void onLocationUpdateError(LocationUpdateException error) {
      // Types 0 to 3 each wrap the error in their own exception class; any other type logs nothing
      // to the crash reporter but still produces the analytics event below.
      switch(error.getErrorType()) {
      case 0:
         this.errorReporter.logException((Throwable)(new FleetEngineAuthException(error)));
         break;
      case 1:
         this.errorReporter.logException((Throwable)(new FleetEngineVehicleNotFoundException(error)));
         // Only the type mapped to FleetEngineVehicleNotFoundException clears stored tokens; the
         // call returns at once and the clearing finishes later.
         this.refreshAuthToken();
         break;
      case 2:
         this.errorReporter.logException((Throwable)(new FleetEngineConnectivityException(error)));
         break;
      case 3:
         this.errorReporter.logException((Throwable)(new FleetEngineUnknownException(error)));
      }

      // The message reads "<error message> Cause: <cause message>"; with no cause, or a cause
      // without a message, StringBuilder appends the text "null", e.g. "Auth failed Cause: null".
      StringBuilder message = (new StringBuilder()).append(error.getMessage()).append(" Cause: ");
      Throwable cause = error.getCause();
      String causeMessage;
      if (cause != null) {
         causeMessage = cause.getMessage();
      } else {
         causeMessage = null;
      }

      this.logFleetEngineError(message.append(causeMessage).toString());
   }

   /**
    * CheckResult is suppressed because the Disposable returned by subscribe is dropped, so nothing
    * can cancel the clearing once started.
    */
   @SuppressLint({"CheckResult"})
   private final void refreshAuthToken() {
      this.tokenStore.clearTokens().subscribe((Action)(new Action() {
         @Override
         public final void run() {
            DebugUtilsKt.getClassName(FleetEngineErrorListener.this);
         }
      }), (Consumer)(new Consumer() {
         // The failure path hands the throwable to errorReporter; a failed clear is not retried.
         @Override
         public void accept(Object error) {
            this.handleError((Throwable)error);
         }

         public final void handleError(Throwable error) {
            // Reads the private field through the static accessor at the end of this class.
            CrashReporter reporter = FleetEngineErrorListener.access$getErrorReporter$p(FleetEngineErrorListener.this);
            Intrinsics.checkExpressionValueIsNotNull(error, "it");
            reporter.logException(error);
         }
      }));
   }

   private final void logFleetEngineError(String message) {
      // LinkedHashMap keeps ErrorMessage ahead of DriverId in the event attributes.
      Map attributes = (Map)(new LinkedHashMap());
      attributes.put("ErrorMessage", message);
      attributes.put("DriverId", this.driverSession.getDriverId());
      // Each call sends its own event, so repeated errors are not merged into one.
      CompositeAnalyticsTracker.pushEventTo$default(this.eventBus, new AnalyticsEvent("Fleet Engine Error", attributes, null, 4, null), null, 2, null);
   }

   public FleetEngineErrorListener(FleetEngineTokenStore tokenStore, CrashReporter errorReporter, DriverSessionRepository driverSession, CompositeAnalyticsTracker eventBus) {
      this.tokenStore = tokenStore;
      this.errorReporter = errorReporter;
      this.driverSession = driverSession;
      this.eventBus = eventBus;
   }

   /**
    * Lets the anonymous Consumer in refreshAuthToken read errorReporter, which is private to this
    * class.
    */
   public static final CrashReporter access$getErrorReporter$p(FleetEngineErrorListener listener) {
      return listener.errorReporter;
   }
}
