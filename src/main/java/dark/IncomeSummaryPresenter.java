/*
 * Loads the income summary through IncomeSummaryUsecase and drives an IncomeView from the result.
 * The loader is shown on subscribe and hidden on either outcome; a success is reported to
 * analytics and rendered, and a failure is reported to analytics, logged to the crash reporter and
 * shown as an error. setView must run before fetchIncomeSummary, because every view access goes
 * through getView, which throws while the view is unset. The subscription is bound to the view's
 * ON_DESTROY event. createIncomeItem separately supplies the onboarding page model for the income
 * summary section.
 */
package dark;

import android.annotation.SuppressLint;

import com.obvaria.driver.car.R;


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
import com.uber.autodispose.AutoDispose;

public final class IncomeSummaryPresenter {
  private final IncomeSummaryUsecase incomeUseCase;
  private final CrashReporter errorReporter;
  private final PerformanceRequester analytics;
  private IncomeView view;

  public final void setView(IncomeView view) {
    this.view = view;
  }

  @SuppressLint({"CheckResult"})
  public final void fetchIncomeSummary() {
    // Results are moved to the Android main thread before the side effects, so showLoader,
    // hideLoader and the subscriber callbacks can touch the view. doOnEvent sits upstream of the
    // subscriber, so the loader is hidden before the income or the error is shown.
    Single<IncomeSummary> s = incomeUseCase
        .getIncomeSummary()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe((Consumer) (new Consumer() {
          public final void onSubscribe(Disposable it) {
            getView(IncomeSummaryPresenter.this).showLoader();
          }

          @Override
          public void accept(Object value) {
            this.onSubscribe((Disposable) value);
          }
        }))
        .doOnEvent((BiConsumer) (new BiConsumer() {
          public final void onComplete(IncomeSummary result, Throwable error) {
            getView(IncomeSummaryPresenter.this).hideLoader();
          }

          @Override
          public void accept(Object result, Object error) {
            this.onComplete((IncomeSummary) result, (Throwable) error);
          }
        }));
    Intrinsics.checkNotNullExpressionValue(s, "incomeSummaryUseCase.get\u2026 _ -> view.hideLoader() }");

    // getView runs here, before subscribing, so a missing view fails the call outright.
    // AutoDispose then disposes the subscription when the view reports ON_DESTROY, so later
    // results are not delivered to the callbacks.
    Object  tmp = s.as((SingleConverter)
        AutoDispose.autoDisposable(getView(this).lifecycleEvents(Lifecycle.Event.ON_DESTROY)));

    Intrinsics.checkNotNullExpressionValue(tmp, "this.`as`(AutoDispose.autoDisposable(provider))");
    ((SingleSubscribeProxy) tmp).subscribe((Consumer) (new Consumer() {
      public final void onSuccess(IncomeSummary it) {
        getAnalytics(IncomeSummaryPresenter.this).sendFetchEvent(
            "FetchDailyIncomeData", MapsKt.mutableMapOf(TuplesKt.to("Message",
            "Success")), new LinkedHashMap());
        getView(IncomeSummaryPresenter.this).showIncome(it);
      }

      @Override
      public void accept(Object value) {
        this.onSuccess((IncomeSummary) value);
      }
    }), (Consumer) (new Consumer() {
      public final void onError(Throwable it) {
        PerformanceRequester analytics = getAnalytics(IncomeSummaryPresenter.this);
        Pair[] pairs = new Pair[1];
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // The event message embeds the error text: a localized message of "timeout" gives "Failed
        // : timeout", and a null message gives "Failed : null".
        pairs[0] = TuplesKt.to("Message", "Failed : " + it.getLocalizedMessage());
        analytics.sendFetchEvent("FetchDailyIncomeData", MapsKt.mutableMapOf(pairs), new LinkedHashMap());
        // Analytics goes out first, then the crash log, and only then is the error shown on the
        // view.
        getErrorReporter(IncomeSummaryPresenter.this).logException(it);
        getView(IncomeSummaryPresenter.this).showError();
      }

      @Override
      public void accept(Object value) {
        this.onError((Throwable) value);
      }
    }));
  }

  public final QuickViewOnBoardingModel createIncomeItem() {
    return new QuickViewOnBoardingModel(R.id.income_summary,
        new PageContent(2131888007, 2131888006, R.drawable.onboarding_hand_point_up, 2131887378,
            2131888030));
  }

  public IncomeSummaryPresenter(IncomeSummaryUsecase incomeUseCase,
      CrashReporter errorReporter, PerformanceRequester analytics) {
    this.incomeUseCase = incomeUseCase;
    this.errorReporter = errorReporter;
    this.analytics = analytics;
  }

  public static final CrashReporter getErrorReporter(IncomeSummaryPresenter presenter) {
    return presenter.errorReporter;
  }

  /**
   * Throws UninitializedPropertyAccessException naming "view" when setView has not been called;
   * every callback above reaches the view through here.
   */
  public static final IncomeView getView(IncomeSummaryPresenter presenter) {
    IncomeView currentView = presenter.view;
    if (currentView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("view");
    }

    return currentView;
  }

  public static final PerformanceRequester getAnalytics(IncomeSummaryPresenter presenter) {
    return presenter.analytics;
  }
}
