/*
 * Loads one order's details and tells the attached view which screen to show. A view attaches
 * first. loadOrder then fetches through OrderDetailSource, switches to the main thread and
 * subscribes with a scope that ends at the view's ON_DESTROY event. handleResult sorts the
 * results: a success is mapped and shown, and a no-network result and a generic API error each
 * open their own error screen. A failed stream logs the throwable and shows the server error.
 * detachView clears the view, so results that reach handleResult afterwards go to no view.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailPresenter {


    /**
     * Returns a Single of OrderDetailResult for an order id.
     */
    private final OrderDetailSource orderDetailUsecase;

    private final BookingSummaryMap<OrderDetailEntity, OrderDetailModel> mapper;


    /**
     * Null before attachView and after detachView; each read checks it.
     */
    private OrderDetailView view;

    public final void attachView(OrderDetailView view) {
        this.view = view;
    }

    public final void loadOrder(String orderId) {
        // Read once: with no view attached nothing is fetched, and the error handler below keeps
        // this reference even if the view detaches later.
        final OrderDetailView currentView = this.view;
        if (currentView != null) {
            Single<OrderDetailResult> orderSingle = this.orderDetailUsecase.fetchOrderDetail(orderId).observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkExpressionValueIsNotNull(orderSingle, "orderDetailUsecase.getOr…dSchedulers.mainThread())");
            // AutoDispose disposes the subscription when the view's lifecycle reaches ON_DESTROY,
            // so a destroyed screen gets no callbacks.
            Object subscribeProxy = orderSingle.as((SingleConverter)AutoDispose.autoDisposable(currentView.provideLifecycle(Lifecycle.Event.ON_DESTROY)));
            Intrinsics.checkExpressionValueIsNotNull(subscribeProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
            ((SingleSubscribeProxy)subscribeProxy).subscribe((Consumer)(new Consumer() {
                @Override
                public void accept(Object t) {
                    this.onResult((OrderDetailResult)t);
                }

                public final void onResult(OrderDetailResult it) {
                    OrderDetailPresenter.access$handleResult(OrderDetailPresenter.this, it);
                }
            }), (Consumer)(new Consumer() {
                @Override
                public void accept(Object t) {
                    this.handleError((Throwable)t);
                }

                public final void handleError(Throwable it) {
                    Intrinsics.checkExpressionValueIsNotNull(it, "it");
                    DebugUtilsKt.logThrowable(it);
                    currentView.showServerError();
                }
            }));
        }
    }

    /**
     * Re-reads this.view, so a view detached during the fetch receives nothing. Subtypes other
     * than the three listed are ignored. mapper.map throws UnsupportedOperationException for
     * service types it cannot resolve.
     */
    private final void handleResult(OrderDetailResult result) {
        if (result instanceof OrderDetailResult.Success) {
            OrderDetailView currentView = this.view;
            if (currentView != null) {
                currentView.showOrderDetail(this.mapper.map(((OrderDetailResult.Success)result).getOrderDetailEntity()));
            }
        } else if (result instanceof OrderDetailResult.NoNetworkError) {
            OrderDetailView currentView = this.view;
            if (currentView != null) {
                currentView.showNetworkError();
            }
        } else if (result instanceof OrderDetailResult.GenericApiError) {
            OrderDetailView currentView = this.view;
            if (currentView != null) {
                currentView.showServerError();
            }
        }

    }

    public final void detachView() {
        this.view = (OrderDetailView)null;
    }

    /**
     * Static bridge that lets the anonymous success consumer call the private handleResult.
     */
    public static final void access$handleResult(OrderDetailPresenter presenter, OrderDetailResult it) {
        presenter.handleResult(it);
    }

    public OrderDetailPresenter(OrderDetailSource orderDetailUsecase, BookingSummaryMap<OrderDetailEntity, OrderDetailModel> mapper) {
        this.orderDetailUsecase = orderDetailUsecase;
        this.mapper = mapper;
    }
}
