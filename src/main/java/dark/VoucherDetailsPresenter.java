/*
 * Drives the voucher details screen from a Voucher parsed from JSON that the view supplies. The
 * voucher field is set only by parseVoucher, so it must run before onCreate, the show methods or
 * any tracking, since they all dereference it. onDestroy also calls it, which parses the view's
 * JSON again. Each section method first reports an analytics event and then asks the view to show
 * one text under a string resource.
 */
package dark;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherDetailsPresenter extends BasePaymentPresenter<VoucherDetailsView> {
    private Voucher voucher;
    private final Locale locale;

    private final VoucherSdk.Analytics analytics;

    @Override
    public void onDestroy() {
        this.parseVoucher();
    }


    @Override
    public void onCreate() {
        super.onCreate();

        String title = voucher.getServiceType();

        // A voucher without a service type falls back to a fixed English title.
        if (title != null) {

            this.getView().showTitle(title);
        } else {
            this.getView().showTitle("Voucher Details");
        }
        getView().showVoucherInfo(voucher);
    }


    @Override
    public Locale getLocale() {
        return this.locale;
    }

    public final void showTermsAndConditions() {
        trackDetailClicked("T&C");
        this.getView().showSection(voucher.getTermsAndCondition(), VoucherResources.String.termsAndConditions);
    }

    public final void showHowToUse() {
        trackDetailClicked("HowToUse");
        List<String> howToUse = voucher.getHowToUse();
        if (howToUse != null) {
            // Steps are joined with a blank line between them, and a limit of -1 means no
            // truncation, so the "..." marker is never added: ["Open app", "Tap pay"] becomes
            // "Open app\n\nTap pay". A null list shows nothing, but the click has already been
            // tracked.
            this.getView().showSection(CollectionsKt.joinToString((Iterable)howToUse, (CharSequence)"\n\n", "", "", -1, "...", null), VoucherResources.String.howToUse);
        }

    }

    public final void showDescription() {
        trackDetailClicked("Description");
        this.getView().showSection(voucher.getDescription(), VoucherResources.String.description);
    }

    public final void showVoucherSummary() {

        getView().showVoucher(voucher);
    }

    public final void parseVoucher() {
        String voucherString = this.getView().getVoucherJson();
        Object obj = new Gson().fromJson(voucherString, Voucher.class);
        // Gson returns null for null or empty JSON, and this check then throws instead of storing
        // a null voucher.
        Intrinsics.checkNotNullExpressionValue(obj, "Gson().fromJson(voucherS\u2026ing, Voucher::class.java)");
        this.voucher = (Voucher)obj;
    }

    private final void trackDetailClicked(String detailClicked) {
        Pair[] attributes = new Pair[4];
        attributes[0] = TuplesKt.to("Validity", voucher.getValidTill());
        attributes[1] = TuplesKt.to("VoucherID", voucher.getId());
        attributes[2] = TuplesKt.to("SponsorType", voucher.getServiceType());
        attributes[3] = TuplesKt.to("DetailClicked", detailClicked);
        // mutableMapOf keeps insertion order, so the four attributes reach the tracker in the
        // listed order. Their values are null wherever the voucher lacks them, and the second map
        // is always empty.
        analytics.trackEvent("VoucherDetailsScreen", MapsKt.mutableMapOf(attributes), (Map) new LinkedHashMap<>());
    }

    public VoucherDetailsPresenter(@NonNull VoucherDetailsView view, Locale locale, VoucherSdk.Analytics analytics) {
        super(view);
        this.locale = locale;
        this.analytics = analytics;

    }
}
