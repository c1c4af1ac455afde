/*
 * Returns a "completed" or "cancelled" status label for the region reported by VehicleTypeHelper.
 * The region is read on every call, so a region change shows up on the next call. Indonesia and
 * Singapore share the same English words, and each other region gets its own fixed literal.
 */
package dark;

import kotlin.NoWhenBranchMatchedException;

public final class OrderStatusLabels {
    private final VehicleTypeHelper vehicleTypeHelper;

    public OrderStatusLabels(VehicleTypeHelper vehicleTypeHelper) {
        this.vehicleTypeHelper = vehicleTypeHelper;
    }

    public final String getCompletedLabel() {
        String str;
        // Each region needs its own case. The default case throws NoWhenBranchMatchedException, so
        // a new region without a case makes this method throw, and a null region throws
        // NullPointerException when the switch runs.
        switch (vehicleTypeHelper.getRegion()) {
            case INDONESIA:
            case SINGAPORE:
                str = "completed";
                break;
            case THAILAND:
                str = "Ho\u00e0n t\u1ea5t";
                break;
            case VIETNAM:
                str = "\u0e0a\u0e33\u0e23\u0e30\u0e40\u0e07\u0e34\u0e19\u0e2a\u0e21\u0e1a\u0e39\u0e23\u0e13\u0e4c";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return str;
    }

    public final String getCancelledLabel() {
        String str;
        // Uses the same region cases as getCompletedLabel, so a new region must be added to both
        // methods.
        switch (vehicleTypeHelper.getRegion()) {
            case INDONESIA:
            case SINGAPORE:
                str = "cancelled";
                break;
            case THAILAND:
                str = "H\u1ee7y";
                break;
            case VIETNAM:
                str = "\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return str;
    }
}
