/*
 * Loads the referral code once the view is ready and passes it to the view together with a label
 * that depends on the environment. Copy and share actions push their own analytics events.
 * `loadReferralCode` subscribes to the use case's Single on the main thread and stops at
 * `ON_DESTROY`. An empty result leaves the view untouched, and errors go to `NoOpConsumer` rather
 * than to the view.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import java.util.Map;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralCodePresenter extends BasePresenter5<ReferralTracker> {
   private final ReferralRepository referralUsecase;
   private final EnvironmentConfig featureFlags;
   private final CompositeAnalyticsTracker analytics;

   /**
    * Static accessor so the anonymous consumer can read `featureFlags`.
    */
   public static final EnvironmentConfig getFeatureFlags(ReferralCodePresenter presenter) {
      return presenter.featureFlags;
   }

   public ReferralCodePresenter(ReferralTracker view, ReferralRepository referralUsecase, EnvironmentConfig featureFlags, CompositeAnalyticsTracker analytics) {
      super((MvpView2)view);
      this.referralUsecase = referralUsecase;
      this.featureFlags = featureFlags;
      this.analytics = analytics;
   }

   @Override
   public void onViewReady() {
      this.loadReferralCode();
   }

   public final void onReferralCodeCopied() {
      // Both events use the constructor's default maps and the tracker's default callback
      // argument.
      CompositeAnalyticsTracker.pushEvent$default(this.analytics, new AnalyticsEvent("Referral Code Copied", (Map) null, (Map) null, 6, (DefaultConstructorMarker)null), (AnalyticsCallback)null, 2, (Object)null);
   }

   public final void onReferralCodeShared() {
      CompositeAnalyticsTracker.pushEvent$default(this.analytics, new AnalyticsEvent("Referral Code Shared", (Map) null, (Map) null, 6, (DefaultConstructorMarker)null), (AnalyticsCallback)null, 2, (Object)null);
   }

   private final void loadReferralCode() {
      // The request is started from `onViewReady`. The result is moved to the main thread because
      // the consumer calls into the view.
      Single<NullableValue<String>> single = this.referralUsecase.fetchReferralCode().observeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkNotNullExpressionValue(single, "referralUsecase.get()\n  \u2026dSchedulers.mainThread())");
      Object converted = single.as((SingleConverter)AutoDispose.autoDisposable(this.scopeForEvent(Lifecycle.Event.ON_DESTROY)));
      Intrinsics.checkNotNullExpressionValue(converted, "this.`as`(AutoDispose.autoDisposable(provider))");
      ((SingleSubscribeProxy)converted).subscribe((Consumer)(new Consumer() {
         @Override
         public void accept(Object o) {
            this.onReferralCode((NullableValue)o);
         }

         public final void onReferralCode(NullableValue<String> referralCode) {
            // Only a present value reaches the view. The use case returns empty for non-car
            // drivers and when a fetch was already recorded without a stored code.
            if (referralCode.hasValue()) {
               // The second argument is "daftar" when `isProduction` is true, and
               // "integration-daftar" otherwise.
               ReferralCodePresenter.this.getView().track(referralCode.getValue(), ReferralCodePresenter.getFeatureFlags(ReferralCodePresenter.this).isProduction() ? "daftar" : "integration-daftar");
            }

         }
      }), (Consumer)NoOpConsumer.INSTANCE);
   }
}
