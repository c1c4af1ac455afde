/*
 * Screen operations the demo presenter drives: listing schemes, selecting one and showing tier
 * progress.
 */
package dark;

import java.util.List;

public interface IncentivesDemoView extends MvpView2 {
    void setSelectedScheme(Scheme scheme);
    void showTierProgress();
    void showSchemes(List<Scheme> schemes);
}
