/*
 * Subscribes a TransactionListView to three view-model streams and turns each emission into one
 * visible state: shimmer, transactions, no history or error. Each stream is subscribed on the io
 * scheduler, delivered on the main thread and disposed on the view's ON_DESTROY event. Errors
 * update the filter, go to the crash reporter and are tracked as analytics events; every rendered
 * list and every tracked error sends the driver id, the view's auto-refresh flag and the provider
 * name.
 */
package dark;

import com.obvaria.driver.network.NetworkError;

import java.util.Map;
import androidx.lifecycle.Lifecycle;
import androidx.paging.PagedList;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.uber.autodispose.AutoDispose;

/**
 * Drives a TransactionListView from three view-model streams. setView must be called before
 * subscribe, because subscribing reads the view's destroy events.
 */
public class TransactionHistoryPresenter {
	private final DriverSessionRepository bookingRepository;
	private final CrashReporter crashReporter;
	private final HistoryViewModel viewModel;
	private final CompositeAnalyticsTracker analyticsTracker;
	/**
	 * Set by setView; no null check is made, so any stream event or destroyEvents call before
	 * setView fails.
	 */
	private TransactionListView view;

	public TransactionHistoryPresenter(DriverSessionRepository bookingRepository, CompositeAnalyticsTracker analyticsTracker, CrashReporter crashReporter, HistoryViewModel viewModel) {
		this.bookingRepository = bookingRepository;
		this.analyticsTracker = analyticsTracker;
		this.crashReporter = crashReporter;
		this.viewModel = viewModel;
	}

	/**
	 * Each call adds three more subscriptions, each held until ON_DESTROY.
	 */
	public final void subscribe() {
		Observable<Resource<NetworkState2>> observeSubscribeOn = viewModel.observeInitialLoad().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
		Intrinsics.checkExpressionValueIsNotNull(observeSubscribeOn, "historyUsecase.getTransa…dSchedulers.mainThread())");
		// AutoDispose ends the subscription when the view's lifecycle reaches ON_DESTROY.
		Object as = observeSubscribeOn.as((ObservableConverter) AutoDispose.autoDisposable(this.destroyEvents()));
		Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
		((ObservableSubscribeProxy) as).subscribe(new Consumer<Resource<NetworkState2>>() {
			@Override
			public final void accept(Resource<NetworkState2> p0) {
				Intrinsics.checkExpressionValueIsNotNull(p0, "it");
				// An error resource on this stream both reports the error and switches the view to
				// the error state.
				if (p0.isError()) {
					handleError(p0.getError());
					showError();
					return;
				}
				// Non-error items here pick the visible state from the data, as handlePageLoad
				// shows.
				handlePageLoad(p0);
			}
		}, new Consumer<Throwable>() {
			@Override
			public final void accept(Throwable p0) {
				handleError(p0);
			}
		});
		Observable<Resource<NetworkState2>> observePageLoad = viewModel.observePageLoad().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
		Intrinsics.checkExpressionValueIsNotNull(observePageLoad, "historyUsecase.getTransa…dSchedulers.mainThread())");
		Object as1 = observePageLoad.as((ObservableConverter) AutoDispose.autoDisposable(this.destroyEvents()));
		Intrinsics.checkExpressionValueIsNotNull(as1, "this.`as`(AutoDispose.autoDisposable(provider))");
		((ObservableSubscribeProxy) as1).subscribe(new Consumer<Resource<NetworkState2>>() {
			@Override
			public final void accept(Resource<NetworkState2> p0) {
				Intrinsics.checkExpressionValueIsNotNull(p0, "it");
				// Unlike the first stream, an error here reports but leaves the current view state
				// unchanged.
				if (p0.isError()) {
					handleError(p0.getError());
					return;
				}
				// Any non-error item sets the filter and shows the transaction list, whatever its
				// size.
				handleInitialLoad(p0);
			}
		}, new Consumer<Throwable>() {
			@Override
			public final void accept(Throwable p0) {
				handleError(p0);
			}
		});
		Observable<PagedList<TransactionItem>> observablePagedList = viewModel.createPagedList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
		Intrinsics.checkExpressionValueIsNotNull(observablePagedList, "historyUsecase.getHistor…dSchedulers.mainThread())");
		Object as2 = observablePagedList.as((ObservableConverter) AutoDispose.autoDisposable(this.destroyEvents()));
		Intrinsics.checkExpressionValueIsNotNull(as2, "this.`as`(AutoDispose.autoDisposable(provider))");
		((ObservableSubscribeProxy) as2).subscribe(new Consumer<PagedList<TransactionItem>>() {
			@Override
			public final void accept(PagedList<TransactionItem> p0) {
				// Each new paged list replaces the list on the view and sends a rendered event.
				renderTransactions(p0);
			}
		}, new Consumer<Throwable>() {
			@Override
			public final void accept(Throwable p0) {
				// A failed paged list stream also switches to the error state.
				handleError(p0);
				showError();
			}
		});
	}

	public final void retry() {
		viewModel.retry();
	}

	public final void setView(TransactionListView depositHistoryView) {
		view = depositHistoryView;
	}

	private final void renderTransactions(PagedList<TransactionItem> p0) {
		view.setTransactionItems(p0);
		trackRendered();
	}

	/**
	 * Every show method calls this first, so only one of the four areas is visible at a time.
	 */
	private final void hideAll() {
		view.hideError();
		view.hideTransactions();
		view.hideNoHistory();
		view.hideShimmer();
	}

	private final void renderFilter(NetworkState2 p0) {
		view.setFilter(p0);
	}

	/**
	 * The empty state also counts as an error in analytics, typed NoHistory.
	 */
	private final void showNoHistory() {
		this.hideAll();
		view.showNoHistory();
		trackError(HistoryErrorType.NoHistory);
	}

	private final void showTransactions() {
		this.hideAll();
		view.showTransactions();
	}

	private final void showShimmer() {
		this.hideAll();
		view.showShimmer();
	}

	private final void showError() {
		hideAll();
		view.showError();
	}

	private final void reportError(Throwable p0) {
		DebugUtilsKt.getClassName(this);
		p0.getMessage();
		crashReporter.logException(p0);
		// NetworkError is tracked as APIFailed; every other throwable is tracked as
		// NetworkNotFound.
		if (p0 instanceof NetworkError) {
			trackError(HistoryErrorType.APIFailed);
		} else {
			trackError(HistoryErrorType.NetworkNotFound);
		}
	}

	/**
	 * Reads view each time, which is why setView must come first.
	 */
	private final LifecycleScopeProvider<Lifecycle.Event> destroyEvents() {
		return view.lifecycleEvents(Lifecycle.Event.ON_DESTROY);
	}

	private final String getProviderName() { return viewModel.getProviderName(); }

	private final void trackRendered() {
		CompositeAnalyticsTracker tracker = analyticsTracker;
		Pair[] pairs = new Pair[]{TuplesKt.to("DriverId", bookingRepository.getDriverId()), TuplesKt.to("WalletLinked", view.isAutoRefresh()), TuplesKt.to("WalletType", this.getProviderName())};
		Map properties = MapsKt.mapOf(pairs);
		// The masks let the event's third argument and the push callback take their defaults.
		CompositeAnalyticsTracker.pushEvent$default(tracker, new AnalyticsEvent("Transaction History Rendered", properties, (Map) null, 4, (DefaultConstructorMarker) null), (AnalyticsCallback) null, 2, null);
	}

	private final void trackError(HistoryErrorType errorType) {
		CompositeAnalyticsTracker tracker = analyticsTracker;
		Pair[] pairs = new Pair[]{TuplesKt.to("DriverId", bookingRepository.getDriverId()), TuplesKt.to("WalletLinked", view.isAutoRefresh()), TuplesKt.to("ErrorType", errorType.toString()), TuplesKt.to("WalletType", this.getProviderName())};
		Map properties = MapsKt.mapOf(pairs);
		CompositeAnalyticsTracker.pushEvent$default(tracker, new AnalyticsEvent("Transaction History Error", properties, (Map) null, 4, (DefaultConstructorMarker) null), (AnalyticsCallback) null, 2, null);
	}

	private final void handleInitialLoad(Resource<NetworkState2> p0) {
		renderFilter(p0.getData());
		showTransactions();
	}

	private final void handlePageLoad(Resource<NetworkState2> p0) {
		this.renderFilter(p0.getData());
		NetworkState2 state = p0.getData();
		// A null state still reaches renderFilter above but leaves the visible state unchanged.
		if (state != null) {
			// For example, a state equal to the loading constant shows shimmer, one with data size
			// 5 shows transactions, and one with size 0 shows the no-history state.
			if (Intrinsics.areEqual(state, NetworkState2.Companion.getLoading())) {
				this.showShimmer();
			} else if (state.getDataSize() > 0) {
				this.showTransactions();
			} else {
				this.showNoHistory();
			}
		}
	}

	private final void handleError(Throwable p0) {
		// The filter is set to an error state even when the throwable is null; only a non-null
		// throwable is reported.
		renderFilter(NetworkState2.Companion.error(""));
		if (p0 != null) {
			reportError(p0);
		}
	}
}
