/*
 * Maps a service type code to a price screen subclass: the GO_FOOD code gives PriceEditFragment,
 * the GO_MART code gives GoMartPriceFragment, and every other code, unknown ones included, falls
 * back to ShoppingPriceFragment.
 */
package dark;

public final class PriceFragmentFactory {
    public static final PriceFragment<?> createScreen(int serviceType) {
        PriceFragment<?> fragment;
        ServiceType serviceType2 = ServiceType.GO_FOOD;

        if (serviceType == serviceType2.getType()) {
            fragment = new PriceEditFragment();
        } else {
            ServiceType serviceType3 = ServiceType.GO_MART;

            if (serviceType == serviceType3.getType()) {
                fragment = new GoMartPriceFragment();
            } else {
                fragment = new ShoppingPriceFragment();
            }
        }

        return fragment;
    }
}
