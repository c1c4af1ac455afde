/*
 * Loads purchase history for a screen. When start is called, it subscribes to three streams from
 * the history service: fetchHistoryUpdates, fetchHistory and a paged searchPayments call for page
 * 1 of 20 items. Each stream works on the IO scheduler, delivers on the main thread and is
 * disposed at the view's ON_DESTROY event. Status values go to the view's detail display. Content
 * and empty states are shown only after hideAllViews clears loading, retry and content. Item
 * clicks pass straight to the view.
 */
package dark;

import java.util.Locale;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagedList;

public final class PulsaHistoryPresenter extends BasePaymentPresenter<InventoryScreen> {
  private final Locale locale;

  private final PaymentHistoryService useCase;

  public PulsaHistoryPresenter(InventoryScreen view, PaymentHistoryService useCase, Locale locale) {
    super(view);
    this.useCase = useCase;
    this.locale = locale;
  }

  /**
   * Nothing to release here: all three subscriptions end through the ON_DESTROY scope from
   * lifecycleProvider.
   */
  @Override public void onDestroy() {

  }

  @Override public Locale getLocale() {
    return locale;
  }

  public final void start() {
    subscribeToData();
  }

  public final void onHistoryItemClick(Order order) {
    getView().showItem(order);
  }

  private final void subscribeToData() {
    // Each Resource from this stream either reports an error or carries a status handled by
    // handleTransactionIn.
    Observable o = useCase.fetchHistoryUpdates().subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(o, "useCase.getTransactionIn…dSchedulers.mainThread())");
    Object o1 = o.as((ObservableConverter) AutoDispose.autoDisposable(lifecycleProvider()));
    Intrinsics.checkExpressionValueIsNotNull(o1, "this.`as`(AutoDispose.autoDisposable(provider))");
    ((ObservableSubscribeProxy) o1).subscribe((Consumer) (new Consumer() {
      public void accept(Object value) {
        onTransactionIn((Resource) value);
      }

      public final void onTransactionIn(Resource<NetworkState> it) {
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        // An error resource must carry a throwable; a null one throws NullPointerException here.
        // The failure is shown and the view refreshed, and only then is the loading indicator
        // shown.
        if (it.isError()) {
          PulsaHistoryPresenter presenter = PulsaHistoryPresenter.this;
          Throwable error = it.getError();
          if (error == null) {
            Intrinsics.throwNpe();
          }

          Intrinsics.checkExpressionValueIsNotNull(error, "it.error!!");
          presenter.showLoadError(error);
          PulsaHistoryPresenter.this.getView().showLoading();
        } else {
          PulsaHistoryPresenter.this.handleTransactionIn(it);
        }

      }
    }), (Consumer)(new Consumer() {
      public void accept(Object value) {
        onLoadError((Throwable)value);
      }

      public final void onLoadError(Throwable it) {
        PulsaHistoryPresenter presenter = PulsaHistoryPresenter.this;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        presenter.showLoadError(it);
      }
    }));
    o = useCase.fetchHistory().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(o, "useCase.getTransactionPa…dSchedulers.mainThread())");
    o1 = o.as((ObservableConverter) AutoDispose.autoDisposable(lifecycleProvider()));
    Intrinsics.checkExpressionValueIsNotNull(o1, "this.`as`(AutoDispose.autoDisposable(provider))");
    ((ObservableSubscribeProxy) o1).subscribe((Consumer) (new Consumer() {
      public void accept(Object value) {
        onPayment((Resource) value);
      }

      public final void onPayment(Resource<NetworkState> it) {
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        // Error resources from this stream only show a failed status with an empty message; the
        // throwable itself is not passed on, so a null error is accepted.
        if (it.isError()) {
          PulsaHistoryPresenter.this.showPayError(it.getError());
        } else {
          PulsaHistoryPresenter.this.handlePayment(it);
        }

      }
    }), (Consumer)(new Consumer() {
      public void accept(Object value) {
        onPayError((Throwable)value);
      }

      public final void onPayError(Throwable it) {
        PulsaHistoryPresenter.this.showPayError(it);
      }
    }));

    // Page and page size are passed as the strings "1" and "20". When the stream completes,
    // doOnComplete clears loading, retry and content.
    o = useCase.searchPayments(String.valueOf(1), String.valueOf(20)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnComplete(new Action() {
      public final void run() {
        PulsaHistoryPresenter.this.hideAllViews();
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(o, "useCase.getHistory(PAGE_\u2026mplete { hideAllViews() }");
    o1 = o.as((ObservableConverter) AutoDispose.autoDisposable(lifecycleProvider()));
    Intrinsics.checkExpressionValueIsNotNull(o1, "this.`as`(AutoDispose.autoDisposable(provider))");
    ((ObservableSubscribeProxy) o1).subscribe((Consumer) (new Consumer() {
      public void accept(Object value) {
        onHistoryLoaded((PagedList) value);
      }

      public final void onHistoryLoaded(PagedList<Order> it) {
        InventoryScreen view = PulsaHistoryPresenter.this.getView();
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        view.showItems(it);
      }
    }), (Consumer)(new Consumer() {
      public void accept(Object value) {
        onLoadError((Throwable)value);
      }

      public final void onLoadError(Throwable it) {
        PulsaHistoryPresenter presenter = PulsaHistoryPresenter.this;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        presenter.showLoadError(it);
      }
    }));
  }

  private final void showPayError(Throwable e) {
    this.showStatus(NetworkState.Companion.failed(""));
  }

  /**
   * Shows the throwable, then asks the view to refresh; it does not go through hideAllViews first.
   */
  private final void showLoadError(Throwable it) {
    this.getView().showFailure(it);
    this.getView().onRefresh();
  }

  /**
   * A present status is shown first; showEmptyState then runs in every case.
   */
  private final void handlePayment(Resource<NetworkState> it) {
    NetworkState state = it.getData();
    if (state != null) {
      Intrinsics.checkExpressionValueIsNotNull(state, "it");
      this.showStatus(state);
    }

    this.showEmptyState();
  }

  private final LifecycleScopeProvider<Lifecycle.Event> lifecycleProvider() {
    Object view = this.getView();
    return ((InventoryScreen)view).requestPermission(Lifecycle.Event.ON_DESTROY);
  }

  /**
   * Null data skips both steps. Otherwise: a loading state resets the views and then shows
   * loading; a positive data size resets the views and shows content; zero or negative shows the
   * empty state.
   */
  private final void handleTransactionIn(Resource<NetworkState> it) {
    NetworkState state = it.getData();
    if (state != null) {
      Intrinsics.checkExpressionValueIsNotNull(state, "it");
      // Every non-null status reaches the detail display first, including the loading one.
      this.showStatus(state);
    }

    state = it.getData();
    if (state != null) {
      // Compared with equals rather than identity, so any value equal to loading() takes this
      // branch. Example: a state with data size 3 shows content; size 0 shows the empty state.
      if (Intrinsics.areEqual(state, NetworkState.Companion.loading())) {
        this.hideAllViews();
        this.getView().showLoading();
      } else if (state.getDataSize() > 0) {
        this.hideAllViews();
        this.getView().showContent();
      } else {
        this.showEmptyState();
      }
    }

  }

  private final void showStatus(NetworkState state) {
    this.getView().showDetail(state);
  }

  private final void showEmptyState() {
    this.hideAllViews();
    this.getView().showEmpty();
  }

  /**
   * Leaves the empty view untouched; showEmptyState and the branches in handleTransactionIn follow
   * this with a single show call.
   */
  private final void hideAllViews() {
    getView().hideLoading();
    getView().hideRetry();
    getView().hideContent();
  }
}
