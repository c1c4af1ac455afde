/*
 * Fetches the current driver's performance in two variants and drives a view with each result.
 * fetchPerformance renders a Performance into the OnboardingView set by setView, and
 * fetchPerformanceV2 renders a PerformanceResponseV2 into the ViewV2 set by setViewV2. Each fetch
 * reads the driver id from the session config, toggles the loader around the request, sends a
 * "FetchPerformanceData" analytics event on success or failure, logs failures to the crash
 * reporter, and ties its subscription to its view's ON_DESTROY event. The matching setter must be
 * called before a fetch, since the view getters throw while unset; stop clears the service, and
 * two factory methods build the onboarding models for the v1 and v2 cards.
 */
package dark;

import com.uber.autodispose.AutoDispose;
import android.annotation.SuppressLint;

import com.obvaria.driver.car.R;

import androidx.lifecycle.Lifecycle.Event;

import java.util.LinkedHashMap;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public class PerformancePresenter {
  private final PerformanceService performanceUseCase;
  private final DriverSessionRepository configUseCase;
  private final CrashReporter errorReporter;
  private final PerformanceRequester analytics;
  private OnboardingView view;
  /**
   * Set by setViewV2 and read through getViewV2, which throws while it is still null; because it
   * is protected, subclasses can also reach it directly.
   */
  protected ViewV2 viewV2;

  public final void setView(OnboardingView view) {
    this.view = view;
  }

  public final void setViewV2(ViewV2 viewV2) {
    this.viewV2 = viewV2;
  }

  @SuppressLint({"CheckResult"})
  public final void fetchPerformance() {
    // The driver id is read from the config at call time. The first ι callback shows the loader
    // and the second dismisses it, both through requireView, so setView must already have been
    // called.
    Single<Performance> s = performanceUseCase.getPerformance(configUseCase.getConfig().getDriverId()).ǃ(AndroidSchedulers.mainThread()).ι((Consumer) (new Consumer() {
      public final void onSubscribe(Disposable it) {
        PerformancePresenter.requireView(PerformancePresenter.this).showLoader();
      }

      @Override
      public void accept(Object value) {
        this.onSubscribe((Disposable) value);
      }
    })).ι((BiConsumer) (new BiConsumer() {
      public final void onComplete(Performance result, Throwable error) {
        PerformancePresenter.requireView(PerformancePresenter.this).dismissLoader();
      }

      @Override
      public void ı(Object result, Object error) {
        this.onComplete((Performance) result, (Throwable) error);
      }
    }));
    Intrinsics.checkNotNullExpressionValue(s, "performanceUsecase.getPe\u2026 _ -> view.hideLoader() }");

    // requireView is evaluated before subscribing. The subscription is tied to the view's
    // ON_DESTROY event through provideFlow, so AutoDispose disposes it at that point.
    Object autoDisposed = s.as((SingleConverter) AutoDispose.autoDisposable(requireView(this).provideFlow(Lifecycle.Event.ON_DESTROY)));
    Intrinsics.checkNotNullExpressionValue(autoDisposed, "this.`as`(AutoDispose.autoDisposable(provider))");
    ((SingleSubscribeProxy) autoDisposed).subscribe((Consumer) (new Consumer() {
      public final void onSuccess(Performance it) {
        // Success sends the event with Message set to "Success" and an empty second map, then
        // hands the data to the view.
        analytics.trackEvent("FetchPerformanceData", MapsKt.mutableMapOf(TuplesKt.to("Message", "Success")), new LinkedHashMap());
        PerformancePresenter.requireView(PerformancePresenter.this).showData(it);
      }

      @Override
      public void accept(Object value) {
        this.onSuccess((Performance) value);
      }
    }), (Consumer) (new Consumer() {
      public final void onError(Throwable it) {
        PerformanceRequester requester = analytics;
        Pair[] pairs = new Pair[1];
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // A failure with the localized message "no network" yields Message "Failed : no network";
        // a null message yields "Failed : null".
        pairs[0] = TuplesKt.to("Message", "Failed : " + it.getLocalizedMessage());
        requester.trackEvent("FetchPerformanceData", MapsKt.mutableMapOf(pairs), new LinkedHashMap());
        errorReporter.logException(it);
        PerformancePresenter.requireView(PerformancePresenter.this).showLoader();
      }

      @Override
      public void accept(Object value) {
        this.onError((Throwable) value);
      }
    }));
  }

  @SuppressLint({"CheckResult"})
  public void fetchPerformanceV2() {
    // Same flow as fetchPerformance, but against getPerformanceV2 and the ViewV2, whose loader is
    // hidden through hideLoader. Every view access goes through getViewV2, so setViewV2 must
    // precede this call.
    Single<PerformanceResponseV2> s = performanceUseCase
        .getPerformanceV2(configUseCase.getConfig().getDriverId())
        .ǃ(AndroidSchedulers.mainThread())
        .ι((Consumer) (new Consumer() {
          public final void onSubscribe(Disposable it) {
            getViewV2().showLoader();
          }

          @Override
          public void accept(Object value) {
            this.onSubscribe((Disposable) value);
          }
        }))
        .ι((BiConsumer) (new BiConsumer() {
          public final void onComplete(PerformanceResponseV2 result, Throwable error) {
            getViewV2().hideLoader();
          }

          @Override
          public void ı(Object result, Object error) {
            this.onComplete((PerformanceResponseV2) result, (Throwable) error);
          }
        }));
    Intrinsics.checkNotNullExpressionValue(s, "performanceUsecase.getPe\u2026 -> viewV2.hideLoader() }");

    // Disposal follows the ViewV2's own ON_DESTROY event, independent of the v1 view.
    Object autoDisposed = s.as((SingleConverter) AutoDispose.autoDisposable(getViewV2().provideFlow(Lifecycle.Event.ON_DESTROY)));

    Intrinsics.checkNotNullExpressionValue(autoDisposed, "this.`as`(AutoDispose.autoDisposable(provider))");
    ((SingleSubscribeProxy) autoDisposed).subscribe((Consumer) (new Consumer() {
      public final void onSuccess(PerformanceResponseV2 it) {
        analytics.trackEvent("FetchPerformanceData", MapsKt.mutableMapOf(TuplesKt.to("Message", "Success")), new LinkedHashMap());
        getViewV2().showPerformance(it);
      }

      @Override
      public void accept(Object value) {
        this.onSuccess((PerformanceResponseV2) value);
      }
    }), (Consumer) (new Consumer() {
      public final void onError(Throwable it) {
        PerformanceRequester requester = analytics;
        Pair[] pairs = new Pair[1];
        Intrinsics.checkNotNullExpressionValue(it, "it");
        pairs[0] = TuplesKt.to("Message", "Failed : " + it.getLocalizedMessage());
        requester.trackEvent("FetchPerformanceData", MapsKt.mutableMapOf(pairs), new LinkedHashMap());
        // The error is tracked, then logged, then shown, so analytics and the crash report are
        // sent before the view is touched.
        errorReporter.logException(it);
        getViewV2().showError();
      }

      @Override
      public void accept(Object value) {
        this.onError((Throwable) value);
      }
    }));
  }

  /**
   * Delegates to the service's clear. The subscribe results above are discarded, so this presenter
   * holds no subscription handle to dispose here.
   */
  public final void stop() {
    performanceUseCase.clear();
  }

  /**
   * The v1 and v2 models point at the same performance card view and differ only in their page
   * content resources and drawable.
   */
  public final QuickViewOnBoardingModel createV1OnboardingItem() {
    return new QuickViewOnBoardingModel(R.id.performance_cardview, new PageContent(2131888009, 2131888008, R.drawable.onboarding_hand_point_up, 2131887475, 2131888030));
  }

  public final QuickViewOnBoardingModel createV2OnboardingItem() {
    return new QuickViewOnBoardingModel(R.id.performance_cardview, new PageContent(2131887995, 2131887994, R.drawable.ic_onboarding_quickview, 2131887968, 2131888030));
  }

  public PerformancePresenter(PerformanceService performanceUseCase,
      DriverSessionRepository configUseCase, CrashReporter errorReporter,
      PerformanceRequester analytics) {
    this.performanceUseCase = performanceUseCase;
    this.configUseCase = configUseCase;
    this.errorReporter = errorReporter;
    this.analytics = analytics;
  }

  protected final PerformanceService getPerformanceUseCase() {
    return this.performanceUseCase;
  }

  protected final DriverSessionRepository getConfigUseCase() {
    return this.configUseCase;
  }

  protected final CrashReporter getErrorReporter() {
    return this.errorReporter;
  }

  protected final PerformanceRequester getAnalytics() {
    return this.analytics;
  }

  /**
   * Throws UninitializedPropertyAccessException naming "viewV2" while setViewV2 has not been
   * called.
   */
  protected final ViewV2 getViewV2() {
    ViewV2 currentView = this.viewV2;
    if (currentView  == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewV2");}

    return currentView;
  }

  /**
   * Static accessor for the v1 view; throws UninitializedPropertyAccessException naming "view"
   * while setView has not been called.
   */
  public static final OnboardingView requireView(PerformancePresenter performancePresenter) {
    OnboardingView currentView = performancePresenter.view;
    if (currentView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("view");}

    return currentView;
  }

}
