/*
 * Data-binding view model for a booking summary. Getters derive text and flags from the
 * BookingInfo2 passed in, and setters store a value and notify bindings by numeric property id.
 * The price label comes from a JSON config keyed by service type, with resource strings as
 * fallback; JSON syntax errors are logged through the crash reporter.
 */
package dark;

import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import androidx.databinding.BaseObservable;

public class BookingSummaryViewModel extends BaseObservable {
    private AnalyticsPreferences pricingHelper;
    private CurrencyFormatter currencyFormatter;
    private BookingInfo2 booking;
    /**
     * Visibility fields start as GONE until a setter or updatePriceVisibility changes them.
     */
    private int contentVisibility = View.GONE;
    private int serviceType;
    private String labelText = "";
    private Spanned fareHtml;
    private int badgeVisibility = View.GONE;
    private final FirebaseConfigService bookingRepository;
    private Resources resources;
    private CrashReporter errorHandler;
    private int priceVisibility = View.GONE;

    public BookingSummaryViewModel(BookingInfo2 booking,
        AnalyticsPreferences pricingHelper,
        CurrencyFormatter currencyFormatter,
        FirebaseConfigService bookingRepository,
        Resources resources,
        CrashReporter errorHandler
    ) {
        this.booking = booking;
        this.pricingHelper = pricingHelper;
        this.currencyFormatter = currencyFormatter;
        // Copied once here, while getPriceLabel and getDefaultPriceLabel read booking.serviceType
        // directly each time.
        serviceType = booking.serviceType;
        this.bookingRepository = bookingRepository;
        this.resources = resources;
        this.errorHandler = errorHandler;
    }

    public String getOrderIdLabel() {
        // For example, order number A12 gives "Order ID A12".
        return "Order ID " + booking.orderNumber;
    }

    public String getFareLabel(){
        return String.format("", booking.fare);
    }

    public String getTotalPriceText() {

        // Unboxes totalPrice, so it must be non-null here.
        return CurrencyFormatter.formatWithoutSymbol(booking.totalPrice.doubleValue());
    }

    public String getFinalPriceText() {
        // Unboxes the same value that hasDiscount tests, so callers should check hasDiscount
        // first.
        return CurrencyFormatter.formatWithoutSymbol(booking.getEtaMinutes().doubleValue());
    }

    public boolean hasDiscount() {
        return booking.getEtaMinutes() != null;
    }

    public boolean hasSurge() {
        return booking.isDynamicSurgeEnabled();
    }

    public boolean hasCoupon() {
        return booking.isCancelled();
    }

    public String getDescription() {
        return booking.stopCount.toString();
    }

    public Boolean canEditPrice() {
        // Short-circuits, so serviceId is checked only when the config flag is on.
        return bookingRepository.isEditPriceEnabled() && booking.serviceId != null;
    }

    public String getSurgeText() {
        Integer serviceId = booking.serviceId;
        // Null serviceId stays null rather than being unboxed.
        Double fareAmount = serviceId != null ? Double.valueOf(serviceId.doubleValue()) : null;
        return CurrencyFormatter.formatWithoutSymbol(fareAmount);
    }

    public int getContentVisibility() {
        return contentVisibility;
    }

    public void setContentVisibility(int contentVisibility) {
        this.contentVisibility = contentVisibility;
        // Binding listeners refresh views bound to this id, so the number must match the generated
        // id for this property.
        notifyPropertyChanged(114);
    }

    public String getLabelText() {
        return labelText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
        notifyPropertyChanged(182);
    }


    public Spanned getFareHtml() {
        // Creates an empty Spanned lazily once and reuses it until setFareHtml replaces it.
        if (fareHtml == null) {
            fareHtml = Html.fromHtml("");
        }
        return fareHtml;
    }

    public void setFareHtml(Spanned fareHtml) {
        this.fareHtml = fareHtml;
        notifyPropertyChanged(113);
    }

    public int getBadgeVisibility() {
        return badgeVisibility;
    }

    public void setBadgeVisibility(int badgeVisibility) {
        this.badgeVisibility = badgeVisibility;
        notifyPropertyChanged(183);
    }

    public String getPriceLabel() {
        // Tries the configured label for booking.serviceType first. A null Gson result or a
        // missing label falls through to the default; a JsonSyntaxException is logged, then the
        // default is used.
        String priceLabelsJson = bookingRepository.getPriceLabelsJson();
        String labelByServiceType;
        String configuredLabel = null;
        try {
            try {
                BookingPriceLabels configBookingPriceLabels = new Gson().fromJson(priceLabelsJson,
                    BookingPriceLabels.class);
                if (configBookingPriceLabels != null) {
                    configuredLabel = configBookingPriceLabels.getLabelByServiceType(booking.serviceType);
                }
                if (configuredLabel != null) {
                    labelByServiceType = configuredLabel;
                    return labelByServiceType;
                }
            } catch (JsonSyntaxException e) {
                errorHandler.logException(new RuntimeException("Invalid Json for Price labels", e));
            }
        } catch (Throwable throwable) {
            // The default label is computed and discarded, then the original throwable propagates.
            getDefaultPriceLabel();
            throw throwable;
        }
        labelByServiceType = getDefaultPriceLabel();
        return labelByServiceType;
    }

    public Integer getPriceCategory() {
        return booking.paymentType;
    }

    public int updatePriceVisibility() {
        // Stores and returns VISIBLE only when paymentType3 is above zero, so 0 or null gives
        // GONE.
        priceVisibility = hasPositiveCount() ? View.VISIBLE : View.GONE;
        return priceVisibility;
    }


    public Boolean hasPositiveCount() {
        // The null test comes first so the unboxing comparison never sees null.
        return booking.paymentType3 != null && booking.paymentType3 > 0;
    }

    public String getCountText() {
        // For example, paymentType3 of 3 gives "3", while 0 or null gives an empty string.
        if (!hasPositiveCount()) {
            return "";
        }
        return booking.paymentType3.toString();
    }

        /**
         * Maps service types to three resource strings: 1, 13, 14, 19, 24, 38 and 43 give
         * 2131887013; 23 and 34 to 37 give 2131887016; any other type gives 2131887012. For
         * example, 36 returns the string for 2131887016.
         */
        private String getDefaultPriceLabel() {
            int serviceCode = booking.serviceType;
            if (serviceCode == 1 || serviceCode == 19 || serviceCode == 43 || serviceCode == 13
                || serviceCode == 14) {
                return resources.getString(2131887013);
            }
            if (serviceCode == 23) {
                return resources.getString(2131887016);
            }
            if (serviceCode == 24) {
                return resources.getString(2131887013);
            }
            switch (serviceCode) {
                case 34:
                case 35:
                case 36:
                case 37:
                    return resources.getString(2131887016);
                case 38:
                    return resources.getString(2131887013);
                default:
                    return resources.getString(2131887012);
            }
        }
}
