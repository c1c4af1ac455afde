package dark;

import java.util.Locale;

/**
 * Presenter of the payment and voucher screens: it holds its view for its whole life, tells the
 * screen which locale to show, and hears when the screen comes up and when it goes.
 */
public abstract class BasePaymentPresenter<V> {
    private final V view;

    public BasePaymentPresenter(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public abstract Locale getLocale();

    public void onCreate() {
    }

    public void onDestroy() {
    }
}
