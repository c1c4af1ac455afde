package dark;

import java.util.Map;

/**
 * Forwards the voucher SDK's events to the benefits listener that the environment hands in.
 */
public final class VoucherAnalytics implements VoucherSdk.Analytics {

    private final BenefitsApi.BenefitsEventListener listener;

    public VoucherAnalytics(BenefitsApi.BenefitsEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void trackEvent(String category, Map<String, Object> attribs, Map<String, Object> extra) {
        listener.onEvent(category, attribs, extra);
    }
}
