/*
 * Maps the region reported by the helper to a fixed fee amount, with Indonesia and Singapore
 * sharing one value.
 */
package dark;

import kotlin.NoWhenBranchMatchedException;

public final class DeliveryFeeCalculator {
    private final VehicleTypeHelper helper;
    
    public DeliveryFeeCalculator(VehicleTypeHelper helper) {
        this.helper = helper;
    }

    public final double calculateDeliveryFee() {
        CountryRegion region = helper.getRegion();
        double d;
        switch (region) {
            case INDONESIA:
            case SINGAPORE:
                d = 2200000.0d;
                break;
            case VIETNAM:
                d = 3500000.0d;
                break;
            case THAILAND:
                d = 5000.0d;
                break;
            // A region with no case here throws rather than falling back to some fee; a null
            // region throws NullPointerException at the switch itself.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return d;
    }
}
