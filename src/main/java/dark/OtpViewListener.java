package dark;

/**
 * Screen actions forwarded by the view. otpEvents scopes subscriptions to its lifecycle.
 */
public interface OtpViewListener extends BaseView3 {

    void onSubmit();

    void onSmsTapped();

    void onCallTapped();

    EventStream<Lifecycle.LifecycleEvent> otpEvents();
}
