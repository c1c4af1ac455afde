/*
 * Turns the raw voucher service into app-level Voucher models and is kept as a lazily created
 * shared instance built by Factory.getInstance. fetchAvailableVouchers asks the service for up to
 * 25 vouchers new since the current time, then maps the OptionalValue it gets back. An absent or
 * empty list becomes an empty list, and any other list goes through toVoucherModels. That
 * conversion reads the channel type and show-code settings from each voucher's config entries,
 * reformats the expiry date and trims the free-text fields.
 */
package dark;

import com.talrirel.voucher.model.ChannelType;
import com.talrirel.voucher.model.CodeToggle;
import com.talrirel.voucher.model.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VoucherRepository implements VoucherRepo {
    private static VoucherRepo instance;
    public static final Factory FACTORY = new Factory(null);
    private final VoucherService service;
    private final DateUtils formatter;

    private VoucherRepository(VoucherService service, DateUtils formatter) {
        this.service = service;
        this.formatter = formatter;
    }

    public VoucherRepository(VoucherService service, DateUtils formatter, DefaultConstructorMarker marker) {
        this(service, formatter);
    }

    /**
     * Static bridge that lets the anonymous mapper in fetchAvailableVouchers reach the private
     * conversion method.
     */
    public static final List convertVouchers(VoucherRepository repository, List vouchers) {
        return repository.toVoucherModels(vouchers);
    }

    public static final void setInstance(VoucherRepo repo) {
        instance = repo;
    }

    public static final VoucherRepo getInstance() {
        return instance;
    }

    @Override
    public Completable redeemVoucher(String voucherId) {
        // Wraps the id in a RedeemVoucherRequest. The service applies the IO scheduler.
        return service.redeemVoucher(new RedeemVoucherRequest(voucherId));
    }

    @Override
    public Single<List<Voucher>> fetchAvailableVouchers() {
        // The since-timestamp is computed when fetchAvailableVouchers is called, not when the
        // Single is subscribed. Subscribing to the same Single again reuses that timestamp, and
        // the limit is fixed at 25.
        Single vouchers = service.getAvailableVouchers(25, formatter.formatNow("yyyy-MM-dd'T'HH:mm:ss.S'Z'")).map(new Function() {
            @Override
            public Object apply(Object o) {
                return toVoucherList((OptionalValue) o);
            }

            // isPresent is checked first, so getValue is only cast and read when a value exists. A
            // present but empty list also yields an empty list without any conversion.
            public final List toVoucherList(OptionalValue optional) {
                return optional.isPresent() && !((Collection) optional.getValue()).isEmpty()
                        ? VoucherRepository.convertVouchers(VoucherRepository.this, (List) optional.getValue())
                        : CollectionsKt.emptyList();
            }
        }).subscribeOn(Schedulers.io());
        return vouchers;
    }

    private final List<Voucher> toVoucherModels(List<VoucherData> vouchers) {
        Iterable<VoucherData> iterable = vouchers;
        // collectionSizeOrDefault presizes the list to the input size and falls back to 10 only
        // for iterables that are not collections.
        Collection<Voucher> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (VoucherData data : iterable) {
            // Both settings start as UNKNOWN and stay UNKNOWN when configs is null or holds no
            // matching key and value.
            ChannelType channelType = ChannelType.UNKNOWN;
            CodeToggle showCode = CodeToggle.UNKNOWN;
            List<ConfigEntry> configs = data.getConfigs();
            if (configs != null) {
                // Entries are read in order, so a repeated key ends with its last recognised
                // value. For example, channel_type PAYBYQR followed by SCANMYQR gives SCANMYQR,
                // while a later unrecognised value keeps the earlier one.
                for (ConfigEntry config : configs) {
                    if (Intrinsics.areEqual(config.getKey(), "channel_type")) {
                        String value = config.getValue();
                        // Values are compared exactly against the enum's toString, so case and
                        // spelling must match.
                        if (Intrinsics.areEqual(value, ChannelType.PAYBYQR.toString())) channelType = ChannelType.PAYBYQR;
                        else if (Intrinsics.areEqual(value, ChannelType.SCANMYQR.toString())) channelType = ChannelType.SCANMYQR;
                    }
                    if (Intrinsics.areEqual(config.getKey(), "show_code")) {
                        String value = config.getValue();
                        if (Intrinsics.areEqual(value, CodeToggle.ON.toString())) showCode = CodeToggle.ON;
                        else if (Intrinsics.areEqual(value, CodeToggle.OFF.toString())) showCode = CodeToggle.OFF;
                    }
                }
            }
            String expiryDate = data.getExpiryDate();
            String formattedExpiry;
            // Converts from the server form with fractional seconds into day, short month name and
            // year. A null expiry or a null conversion result both give an empty string.
            if (expiryDate == null || (formattedExpiry = formatter.convertDate(expiryDate, "yyyy-MM-dd HH:mm:ss.S", "dd MMM yyyy")) == null) {
                formattedExpiry = "";
            }
            // Any status other than the exact REDEEMED name, including null, is treated as
            // ASSIGNED.
            Status status = Intrinsics.areEqual(data.getStatus(), Status.REDEEMED.name()) ? Status.REDEEMED : Status.ASSIGNED;
            String id = data.getId();
            String title = data.getTitle();
            String description = data.getDescription();
            // Description and terms are trimmed of surrounding whitespace, and a null value stays
            // null.
            String trimmedDescription = description != null ? StringsKt.trim((CharSequence) description).toString() : null;
            String icon = data.getIcon();
            String sponsorName = data.getSponsorName();
            List<String> howToSteps = data.getHowToSteps();
            String terms = data.getTermsAndConditions();
            String trimmedTerms = terms != null ? StringsKt.trim((CharSequence) terms).toString() : null;
            String code = data.getCode();
            // The sixth constructor argument is passed as null for every voucher.
            collection.add(new Voucher(id,
                    title,
                    trimmedDescription,
                    formattedExpiry,
                    icon,
                    null,
                    sponsorName,
                    howToSteps,
                    trimmedTerms,
                    channelType,
                    code,
                    showCode,
                    status));
        }
        return (List<Voucher>) collection;
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the stored instance when one is set, so service and formatter only take effect
         * on the first call.
         */
        public final VoucherRepo getInstance(VoucherService service, DateUtils formatter) {
            if (VoucherRepository.getInstance() == null)
                VoucherRepository.setInstance(new VoucherRepository(service, formatter, null));

            return VoucherRepository.getInstance();
        }
    }

}
