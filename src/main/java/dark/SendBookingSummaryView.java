package dark;

/**
 * The send booking summary screen: the shared summary view, whose showMessage shows the
 * created-at time.
 */
public interface SendBookingSummaryView extends BookingSummaryView2 {
}
