package dark;

import android.annotation.SuppressLint;

import com.obvaria.driver.car.R;

import dark.Lifecycle.LifecycleEvent;

import java.util.LinkedHashMap;

/**
 * Loads the daily income summary for the income quick-view card and logs each outcome under
 * "FetchDailyIncomeData".
 */
public final class IncomeSummaryPresenter {
  private final IncomeSummaryPresenter4 incomeUseCase;
  private final CrashReporter errorReporter;
  private final PerformanceRequester analytics;
  private IncomeView view;

  /**
   * Must be set before fetchIncomeSummary, which reads the view while building the chain.
   */
  public final void setView(IncomeView view) {
    this.view = view;
  }

  @SuppressLint({"CheckResult"})
  public final void fetchIncomeSummary() {
    Single<IncomeSummary> s = incomeUseCase
        .getIncomeSummary()
        .ǃ(AndroidSchedulers.Ι())
        .ι((Consumer) (new Consumer() {
          // The loader appears on subscribe and is hidden after either success or failure.
          public final void onSubscribe(Disposable it) {
            getView(IncomeSummaryPresenter.this).showLoader();
          }

          @Override
          public void accept(Object value) {
            this.onSubscribe((Disposable) value);
          }
        }))
        .ι((BiConsumer) (new BiConsumer() {
          public final void onComplete(IncomeSummary result, Throwable error) {
            getView(IncomeSummaryPresenter.this).hideLoader();
          }

          @Override
          public void ı(Object result, Object error) {
            this.onComplete((IncomeSummary) result, (Throwable) error);
          }
        }));
    Intrinsics.ı(s, "incomeSummaryUseCase.get\u2026 _ -> view.hideLoader() }");

    // Bound to the view's ON_DESTROY event, so no result reaches a destroyed view.
    Object  tmp = s.Ι((AutoDisposeScope)
        ScopeConverters.forProvider(getView(this).lifecycleEvents(LifecycleEvent.ON_DESTROY)));

    Intrinsics.ı(tmp, "this.`as`(AutoDispose.autoDisposable(provider))");
    ((Observable2) tmp).ǃ((Consumer) (new Consumer() {
      public final void onSuccess(IncomeSummary it) {
        getAnalytics(IncomeSummaryPresenter.this).trackEvent(
            "FetchDailyIncomeData", MapsKt.ǃ(PairFactory2.ɩ("Message",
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
        Pair2[] pairs = new Pair2[1];
        Intrinsics.ı(it, "it");
        // A null localized message produces "Failed : null".
        pairs[0] = PairFactory2.ɩ("Message", "Failed : " + it.getLocalizedMessage());
        analytics.trackEvent("FetchDailyIncomeData", MapsKt.ǃ(pairs), new LinkedHashMap());
        // Failures go to the crash reporter as well as to analytics, before the error state is
        // shown.
        getErrorReporter(IncomeSummaryPresenter.this).logException(it);
        getView(IncomeSummaryPresenter.this).showError();
      }

      @Override
      public void accept(Object value) {
        this.onError((Throwable) value);
      }
    }));
  }

  /**
   * Onboarding page that anchors to the income_summary view.
   */
  public final QuickViewOnBoardingModel createIncomeItem() {
    return new QuickViewOnBoardingModel(R.id.income_summary,
        new PageContent(2131888007, 2131888006, R.drawable.onboarding_hand_point_up, 2131887378,
            2131888030));
  }

  public IncomeSummaryPresenter(IncomeSummaryPresenter4 incomeUseCase,
      CrashReporter errorReporter, PerformanceRequester analytics) {
    this.incomeUseCase = incomeUseCase;
    this.errorReporter = errorReporter;
    this.analytics = analytics;
  }

  /**
   * Static accessors let the callbacks reach private fields.
   */
  public static final CrashReporter getErrorReporter(IncomeSummaryPresenter presenter) {
    return presenter.errorReporter;
  }

  public static final IncomeView getView(IncomeSummaryPresenter presenter) {
    IncomeView currentView = presenter.view;
    if (currentView == null) {
      Intrinsics.ɩ("view");
    }

    return currentView;
  }

  public static final PerformanceRequester getAnalytics(IncomeSummaryPresenter presenter) {
    return presenter.analytics;
  }
}
