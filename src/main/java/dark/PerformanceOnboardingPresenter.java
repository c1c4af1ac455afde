/*
 * Loads performance data for the current configuration id and drives the view through the request:
 * a loader while it runs, then the result or an error screen. Both outcomes are reported to
 * analytics as FetchPerformanceData, and failures also go to the error reporter. The subscription
 * is tied to the view's ON_DESTROY scope.
 */
package dark;

import java.util.LinkedHashMap;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class PerformanceOnboardingPresenter extends PerformancePresenter {
   public PerformanceOnboardingPresenter(PerformanceService performanceService, DriverSessionRepository configUseCase, CrashReporter errorReporter, PerformanceRequester analytics) {
      super(performanceService, configUseCase, errorReporter, analytics);
   }

   @Override
   public void fetchPerformanceV2() {
      // The main-thread scheduler is handed to ǃ before the view callbacks. The first ι callback
      // shows the loader.
      Single<PerformanceResponseV2> performanceRequest = this.getPerformanceUseCase().fetch(this.getConfigUseCase().getConfig().getId()).ǃ(AndroidSchedulers.mainThread()).ι(new Consumer() {
         @Override
         public void accept(Object disposable) {
            PerformanceOnboardingPresenter.this.getViewV2().showLoader();
         }
      })
              .ι(new BiConsumer<PerformanceResponseV2, Throwable>() {
         // Takes a response and an error and ignores both, so the loader is hidden the same way
         // whichever one arrives.
         @Override
         public final void ı(PerformanceResponseV2 response, Throwable error) {
            PerformanceOnboardingPresenter.this.getViewV2().hideLoader();
         }
      });
      // AutoDispose disposes the subscription at the view's ON_DESTROY event, so neither consumer
      // below runs after that.
      Object scopedRequest = performanceRequest.as((SingleConverter) AutoDispose.autoDisposable(this.getViewV2().scopeProvider(Lifecycle.Event.ON_DESTROY)));
      ((SingleSubscribeProxy) scopedRequest).subscribe(new Consumer() {
         @Override
         public void accept(Object value) {
            PerformanceResponseV2 response = (PerformanceResponseV2) value;
            PerformanceOnboardingPresenter.this.getAnalytics().trackEvent("FetchPerformanceData", MapsKt.mutableMapOf(TuplesKt.to("Message", "Success")), new LinkedHashMap<>());
            PerformanceOnboardingPresenter.this.getViewV2().showPerformance(response);
         }
      }, new Consumer() {
         @Override
         public void accept(Object value) {
            Throwable error = (Throwable) value;
            // getLocalizedMessage may be null, which string concatenation turns into "Failed :
            // null"; a message "timeout" gives "Failed : timeout".
            Pair[] pairs = new Pair[]{TuplesKt.to("Message", "Failed : " + error.getLocalizedMessage())};
            PerformanceOnboardingPresenter.this.getAnalytics().trackEvent("FetchPerformanceData", MapsKt.mutableMapOf(pairs), new LinkedHashMap<>());
            // The exception is reported before the error screen is shown; the success path only
            // tracks and shows the data.
            PerformanceOnboardingPresenter.this.getErrorReporter().logException(error);
            PerformanceOnboardingPresenter.this.getViewV2().showError();
         }
      });
   }
}
