package com.obvaria.driver.benefits.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obvaria.driver.R;
import com.obvaria.driver.incomecommon.BaseActivity;

import java.util.List;

import dagger.Lazy;
import dark.BenefitsActivityComponent;
import dark.BenefitsApi;
import dark.BenefitsInitializer;
import dark.DriverData;
import dark.GroupedBannerData;
import dark.GroupedBannerItemData;
import dark.BenefitsScreenView;
import dark.PayByQRSdk;
import dark.PulsaRouter;
import dark.ScanMyQRFeature;
import dark.SetPinBanner;
import dark.UserData;
import dark.Voucher;
import dark.BenefitsPresenter;
import dark.VoucherSdk;
import kotlin.Unit;

/**
 * The benefits page. It is opened through BenefitsApi.createIntent with the driver it shows, and
 * its presenter (BenefitsPresenter) drives it as a BenefitsScreenView: the GoPay balance, the
 * vouchers' banners and the entries to top-up, history, scan-my-QR, pay-by-QR, pulsa and vouchers.
 */
public final class BenefitsActivity extends BaseActivity<BenefitsPresenter> implements BenefitsScreenView {
    public static final Companion Companion = new Companion();

    private static final String EXTRA_USER_NAME = "extra_user_name";
    private static final String EXTRA_COUNTRY_CODE = "extra_country_code";
    private static final String EXTRA_PHONE_NUMBER = "extra_phone_number";

    /** The set-PIN banner, built on first use. */
    public Lazy<SetPinBanner> setPinBanner;

    @Override
    public void injectDependencies() {
        BenefitsActivityComponent.builder().activity(this).module(BenefitsInitializer.INSTANCE.getConfig())
                .parentComponent(BenefitsInitializer.INSTANCE.getEnvironment()).build().inject(this);
    }

    @Override
    public void setupViews() {
        setContentView(R.layout.activity_benefits);
        ((TextView) findViewById(R.id.benefits_driver_name)).setText(getDriverData().getUserName());
        findViewById(R.id.benefits_transfer).setOnClickListener(v -> presenter.onTransferToGoPayClick());
        findViewById(R.id.benefits_transactions).setOnClickListener(v -> presenter.onTransactionHistoryClick());
        findViewById(R.id.benefits_scan_my_qr).setOnClickListener(v -> presenter.onScanMyQrClick());
        findViewById(R.id.benefits_scan_qr).setOnClickListener(v -> presenter.onScanQrClick());
        findViewById(R.id.benefits_pulsa).setOnClickListener(v -> presenter.onPulsaClick());
        findViewById(R.id.benefits_general_voucher).setOnClickListener(v -> presenter.onGeneralVoucherClick());
        SetPinBanner.show$default(setPinBanner.get(), (ViewGroup) findViewById(R.id.benefits_set_pin), this, false, "Benefits", 4, null);
    }

    /**
     * The driver handed in by createIntent. DriverData has no getter for the driver id, so the
     * intent does not carry it.
     */
    private DriverData getDriverData() {
        Intent intent = getIntent();
        return new DriverData(intent.getStringExtra(EXTRA_USER_NAME), intent.getStringExtra(EXTRA_COUNTRY_CODE),
                intent.getStringExtra(EXTRA_PHONE_NUMBER), null);
    }

    private void show(int id, boolean shown) {
        findViewById(id).setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    @Override
    public DriverData getCurrentPosition() {
        return getDriverData();
    }

    // The balance: loading, shown, or failed.
    @Override
    public void clearRoute() {
        show(R.id.benefits_balance_loading, true);
    }

    @Override
    public void startNavigation() {
        show(R.id.benefits_balance_loading, true);
    }

    @Override
    public void stopNavigation() {
        show(R.id.benefits_balance_loading, false);
    }

    @Override
    public void refresh() {
        show(R.id.benefits_balance_error, false);
    }

    @Override
    public void enableLocation() {
        show(R.id.benefits_balance_error, true);
    }

    @Override
    public void showMessage(String message) {
        ((TextView) findViewById(R.id.benefits_balance)).setText(message);
    }

    @Override
    public void showLoggedInState() {
        show(R.id.benefits_balance, true);
    }

    // The vouchers: loading, banners, none, or failed.
    @Override
    public void showLoading() {
        show(R.id.benefits_vouchers_loading, true);
    }

    @Override
    public void hideLoading() {
        show(R.id.benefits_vouchers_loading, false);
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void setMode(int mode) {
        ((TextView) findViewById(R.id.benefits_voucher_count)).setText(String.valueOf(mode));
    }

    @Override
    public void hideRoute() {
        show(R.id.benefits_banners, false);
    }

    @Override
    public void dismiss() {
        show(R.id.benefits_vouchers_empty, false);
        show(R.id.benefits_vouchers_error, false);
    }

    @Override
    public void resetMap() {
        show(R.id.benefits_vouchers_empty, true);
    }

    @Override
    public void disableLocation() {
        show(R.id.benefits_vouchers_error, true);
    }

    /** One banner a voucher, in order; a tap on the i-th opens that voucher. */
    @Override
    public void addPolyline(GroupedBannerData polyline) {
        LinearLayout banners = findViewById(R.id.benefits_banners);
        banners.removeAllViews();
        List<GroupedBannerItemData> items = polyline.getGroupedBannerItemData();
        for (int i = 0; i < items.size(); i++) {
            ImageView banner = (ImageView) getLayoutInflater().inflate(R.layout.item_benefits_banner, banners, false);
            Glide.with(this).load(items.get(i).getImageUrl()).into(banner);
            final int position = i;
            banner.setOnClickListener(v -> presenter.onBannerClick(position));
            banners.addView(banner);
        }
        banners.setVisibility(View.VISIBLE);
    }

    // The entries that leave this page.
    @Override
    public void showInfo(BenefitsApi.BenefitsEnvironment details) {
        details.startLocationUpdates(this);
    }

    @Override
    public void showDetails(BenefitsApi.BenefitsEnvironment details) {
        details.stopLocationUpdates(this);
    }

    @Override
    public void addMarker(ScanMyQRFeature marker) {
        marker.launch(this);
    }

    @Override
    public void showMarker(PayByQRSdk marker) {
        marker.initialize(this);
    }

    @Override
    public void showRoute(PulsaRouter router, BenefitsApi.BenefitsEnvironment details, double zoom, DriverData driverData) {
        router.openPulsa(this, new UserData(zoom, driverData.getUserName(), driverData.getCountryCode(), driverData.getPhoneNumber(),
                details.getFeatureToggles().getCanSellPulsa()), () -> {
            presenter.refresh();
            return Unit.INSTANCE;
        }, "Benefits");
    }

    @Override
    public void moveCamera(VoucherSdk target, double zoom) {
        VoucherSdk.DefaultArgs.showVoucherListDefault(target, this, zoom, null, null, 12, null);
    }

    @Override
    public void animateTo(VoucherSdk target, Voucher voucher, double zoom) {
        VoucherSdk.DefaultArgs.showVoucherListDefault(target, this, zoom, voucher, null, 8, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, DriverData driverData) {
            return new Intent(context, BenefitsActivity.class)
                    .putExtra(EXTRA_USER_NAME, driverData.getUserName())
                    .putExtra(EXTRA_COUNTRY_CODE, driverData.getCountryCode())
                    .putExtra(EXTRA_PHONE_NUMBER, driverData.getPhoneNumber());
        }
    }
}
