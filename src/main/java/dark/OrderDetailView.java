package dark;

/**
 * Callbacks for OrderDetailPresenter. Results from loadOrder arrive on the main thread.
 */
public interface OrderDetailView {
    void showNetworkError();

    void showOrderDetail(OrderDetailModel orderDetailModel);

    void showServerError();

    EventStream<ViewLifecycle.LifecycleEvent> provideLifecycle(ViewLifecycle.LifecycleEvent event);
}
