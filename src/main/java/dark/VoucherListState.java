/*
 * Models two screen states for the voucher list as nested subclasses of an abstract base.
 * VoucherList carries a callback taking a ChannelType, a balance and an optional voucher. ListCard
 * carries a string paired with a JsonArray and a callback taking a string. Both compare by all
 * their fields, so two states are equal only when their callbacks are equal objects too.
 */
package dark;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.talrirel.voucher.model.ChannelType;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class VoucherListState {

    /**
     * The constructor is private, so no class outside this one can extend it; the two nested
     * classes are the full set of states.
     */
    private VoucherListState() {

    }

    public static final class VoucherList extends VoucherListState {

        @NonNull
        private final Function1<ChannelType, Unit> onVoucherSelected;
        /**
         * Compared with Double.compare in equals, so NaN equals NaN while 0.0 and -0.0 differ.
         */
        private final double goPayBalance;

        @Nullable
        private final Voucher voucher;

        @NonNull
        public final Function1<ChannelType, Unit> getOnVoucherSelected() {
            return this.onVoucherSelected;
        }

        public final double getGoPayBalance() {
            return this.goPayBalance;
        }

        @Nullable
        public final Voucher getVoucher() {
            return this.voucher;
        }

        public VoucherList(
                @NonNull Function1<? super ChannelType, Unit> onVoucherSelected,
                double goPayBalance,
                @Nullable Voucher voucher) {

            super();
            this.onVoucherSelected = (Function1<ChannelType, Unit>) onVoucherSelected;
            this.goPayBalance = goPayBalance;
            this.voucher = voucher;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof VoucherListState.VoucherList) {
                    VoucherListState.VoucherList other = (VoucherListState.VoucherList) o;
                    // The callback is compared with its own equals, which for function objects
                    // that don't override it means identity.
                    if (Intrinsics.areEqual(this.onVoucherSelected, other.onVoucherSelected)
                            && Double.compare(this.goPayBalance, other.goPayBalance) == 0
                            && Intrinsics.areEqual(this.voucher, other.voucher)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            int voucherHash = 0;

            Function1<ChannelType, Unit> listener = this.onVoucherSelected;
            int result = (listener != null ? listener.hashCode() : 0) * 31;

            long balanceBits = Double.doubleToLongBits(this.goPayBalance);
            // Folds the 64 bits into 32 the way Double.hashCode does; for 1.0 the bits are
            // 0x3FF0000000000000, giving 0x3FF00000.
            int balanceHash = (int) (balanceBits ^ balanceBits >>> 32);
            Voucher voucher = this.voucher;
            if (voucher != null) {
                voucherHash = voucher.hashCode();
            }

            // Combines as (listenerHash * 31 + balanceHash) * 31 + voucherHash, with a null
            // voucher counting as 0.
            return (result + balanceHash) * 31 + voucherHash;
        }

        @Override
        @NonNull
        public String toString() {
            return "VoucherList(onVoucherSelected=" + this.onVoucherSelected
                    + ", goPayBalance=" + this.goPayBalance
                    + ", voucher=" + this.voucher + ")";
        }
    }

    /**
     * Card state holding a string paired with a JsonArray, and a callback that takes a string.
     */
    public static final class ListCard extends VoucherListState {


        @NonNull
        private final Pair<String, JsonArray> promotionPair;


        @NonNull
        private final Function1<String, Unit> onVoucherSelected;

        @NonNull
        public final Pair<String, JsonArray> getPromotionPair() {
            return this.promotionPair;
        }

        @NonNull
        public final Function1<String, Unit> getOnVoucherSelected() {
            return this.onVoucherSelected;
        }

        public ListCard(
                @NonNull Pair<String, JsonArray> promotionPair,
                @NonNull Function1<? super String, Unit> onVoucherSelected) {
            super();
            this.promotionPair = promotionPair;
            this.onVoucherSelected = (Function1<String, Unit>) onVoucherSelected;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof VoucherListState.ListCard) {
                    VoucherListState.ListCard other = (VoucherListState.ListCard) o;
                    // Pair equality compares both members, so the JsonArray contents count toward
                    // equality along with the string.
                    if (Intrinsics.areEqual(this.promotionPair, other.promotionPair)
                            && Intrinsics.areEqual(this.onVoucherSelected, other.onVoucherSelected)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {

            Pair<String, JsonArray> pair = this.promotionPair;
            int listenerHash = 0;
            // The result is pairHash * 31 + listenerHash, using the two fields compared in equals.
            int result = (pair != null ? pair.hashCode() : 0) * 31;

            Function1<String, Unit> listener = this.onVoucherSelected;
            if (listener != null) {
                listenerHash = listener.hashCode();
            }

            return result + listenerHash;
        }

        @Override
        @NonNull
        public String toString() {
            return "ListCard(promotionPair=" + this.promotionPair + ", onVoucherSelected=" + this.onVoucherSelected + ")";
        }
    }
}
