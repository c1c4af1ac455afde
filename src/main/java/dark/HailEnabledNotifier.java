package dark;

/**
 * A quick view with a hail container: it shows the hail on offer, hides it, and tells its listener
 * when the driver enables hail.
 */
public interface HailEnabledNotifier {
    void showHailInformation(HailInformation hailInformation);

    void hideHailContainer();

    void setListener(HailEnabledListener listener);
}
