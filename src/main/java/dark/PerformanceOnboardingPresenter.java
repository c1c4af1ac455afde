package dark;

import java.util.LinkedHashMap;

public final class PerformanceOnboardingPresenter extends PerformancePresenter {
   public PerformanceOnboardingPresenter(PerformanceService performanceService, BookingRepository3 configUseCase, CrashReporter errorReporter, PerformanceRequester analytics) {
      super(performanceService, configUseCase, errorReporter, analytics);
   }

   @Override
   public void fetchPerformanceV2() {
      // The first callback shows the loader and the second, which receives both the response and
      // the error, hides it, so both outcomes clear the loader.
      crc<PerformanceResponseV2> performanceRequest = this.getPerformanceUseCase().fetch(this.getConfigUseCase().getConfig().getId()).ǃ(crm.Ι()).ι(new crx() {
         @Override
         public void accept(Object disposable) {
            PerformanceOnboardingPresenter.this.getViewV2().showLoader();
         }
      })
              .ι(new cru<PerformanceResponseV2, Throwable>() {
         @Override
         public final void ı(PerformanceResponseV2 response, Throwable error) {
            PerformanceOnboardingPresenter.this.getViewV2().hideLoader();
         }
      });
      // The request is tied to the view's scope ending at ON_DESTROY.
      Object scopedRequest = performanceRequest.Ι((cqZ) ciC.ɩ(this.getViewV2().scopeProvider(u17fu3b9.if_.ON_DESTROY)));
      ((cja) scopedRequest).ǃ(new crx() {
         @Override
         public void accept(Object value) {
            PerformanceResponseV2 response = (PerformanceResponseV2) value;
            // Success and failure log the same "FetchPerformanceData" event and differ only in the
            // Message value.
            PerformanceOnboardingPresenter.this.getAnalytics().trackEvent("FetchPerformanceData", cxL.ǃ(cxf.ɩ("Message", "Success")), new LinkedHashMap<>());
            PerformanceOnboardingPresenter.this.getViewV2().showPerformance(response);
         }
      }, new crx() {
         @Override
         public void accept(Object value) {
            Throwable error = (Throwable) value;
            // A null localized message is concatenated as "null", giving "Failed : null".
            cxa[] pairs = new cxa[]{cxf.ɩ("Message", "Failed : " + error.getLocalizedMessage())};
            PerformanceOnboardingPresenter.this.getAnalytics().trackEvent("FetchPerformanceData", cxL.ǃ(pairs), new LinkedHashMap<>());
            PerformanceOnboardingPresenter.this.getErrorReporter().logException(error);
            PerformanceOnboardingPresenter.this.getViewV2().showError();
         }
      });
   }
}
