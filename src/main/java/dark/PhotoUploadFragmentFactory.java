/*
 * Picks a receipt photo fragment by service type and stores the pickup order type in its arguments
 * under a fixed key.
 */
package dark;

import android.os.Bundle;

public final class PhotoUploadFragmentFactory {
    public static final ReceiptPhotoFragment<?> newInstance(String pickupOrderType, int serviceType) {
        ReceiptPhotoFragment<?> fragment = createFragment(serviceType);
        Bundle bundle = new Bundle();
        bundle.putString("extras_photo_upload_pickup_order", pickupOrderType);
        // The arguments are attached before the fragment is returned, so the caller receives a
        // fragment that already carries the pickup order.
        fragment.setArguments(bundle);
        return (ReceiptPhotoFragment) fragment;
    }

    private static final ReceiptPhotoFragment<?> createFragment(int serviceType) {
        // GO_MART yields GoMartPhotoReceiptUploadFragment, GO_FOOD yields
        // PhotoReceiptUploadFragment, and any other value yields a plain ReceiptPhotoFragment.
        return serviceType == ServiceType.GO_MART.getType() ? new GoMartPhotoReceiptUploadFragment() : 
            (serviceType == ServiceType.GO_FOOD.getType() ? new PhotoReceiptUploadFragment() : new ReceiptPhotoFragment());
    }
}
