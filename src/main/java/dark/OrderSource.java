package dark;

/**
 * HelpViewBuilder receives an instance of this as helpAppLocale.
 */
public interface OrderSource {
    String getOrderId();

    String getOrderTitle();
}
