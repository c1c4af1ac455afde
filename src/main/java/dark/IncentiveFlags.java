/*
 * Contract for deciding which incentive demo is visible and for launching its tutorial steps.
 */
package dark;

import java.util.List;

public interface IncentiveFlags {
    void showSteps(List<IncentivesDemoStep> steps, String tag);

    boolean isDxgyVisible();

    boolean isMrgVisible();

    boolean isAnyVisible();
}
