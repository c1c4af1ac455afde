/*
 * Declares what an implementing map screen must offer on top of ScreenView2: markers, polylines
 * and routes, camera moves with a zoom level, loading and message display, navigation start and
 * stop, location on and off, map reset, dismissal and a logged-in state.
 */
package dark;

public interface BenefitsScreenView extends ScreenView2 {
    void addMarker(ScanMyQRFeature marker);

    void addPolyline(GroupedBannerData polyline);

    void animateTo(VoucherSdk target, Voucher voucher, double zoom);

    void clearRoute();

    DriverData getCurrentPosition();

    void hideLoading();

    void hideRoute();

    void moveCamera(VoucherSdk target, double zoom);

    void refresh();

    void setMode(int mode);

    /**
     * Both showDetails and showInfo take the same environment type, so how they differ is set only
     * by the implementation.
     */
    void showDetails(BenefitsApi.BenefitsEnvironment details);

    void showInfo(BenefitsApi.BenefitsEnvironment details);

    void showLoading();

    void showMarker(PayByQRSdk marker);

    void showMessage(String message);

    void showRoute(PulsaRouter router, BenefitsApi.BenefitsEnvironment details, double zoom, DriverData driverData);

    void startNavigation();

    void stopNavigation();

    void enableLocation();

    void disableLocation();

    void resetMap();

    void dismiss();

    void showLoggedInState();
}
