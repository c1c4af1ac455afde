/*
 * Groups the voucher screens' resource ids by kind into three nested holders: one row layout, the
 * row's view ids and the labels' string ids.
 */
package dark;

/**
 * Resource ids of the voucher screens: the voucher row's layout and views, and the labels of the
 * voucher list and details.
 */
public final class VoucherResources {
    public static final class Layout {
        public static final int promoItem = R.layout.item_voucher_promo;
    }

    public static final class Id {
        /**
         * These use the same unqualified R as the rest of package dark, so they equal the R.id
         * values that other classes in the package look up.
         */
        public static final int title = R.id.title;
        public static final int description = R.id.description;
        public static final int minAmount = R.id.minAmount;
        public static final int usage = R.id.usage;
        public static final int expiry = R.id.expiry;
        public static final int selectVoucher = R.id.selectVoucher;
        public static final int appliedVoucher = R.id.appliedVoucher;
    }

    /**
     * Inside VoucherResources this nested class hides java.lang.String, so code here that means
     * text must write java.lang.String.
     */
    public static final class String {
        public static final int termsAndConditions = R.string.voucher_terms_and_conditions;
        public static final int howToUse = R.string.voucher_how_to_use;
        public static final int description = R.string.voucher_description;
        public static final int minAmountLabel = R.string.voucher_min_amount_label;
        public static final int usageLabel = R.string.voucher_usage_label;
        public static final int expiryLabel = R.string.voucher_expiry_label;
    }
}
