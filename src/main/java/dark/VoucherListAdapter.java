/*
 * Lists promotions in a RecyclerView, one inflated row per entry, and passes a tapped row to the
 * supplied callback. The adapter keeps the caller's list by reference, so getItemCount and binding
 * read it live, and any change to it needs the matching notify call. Every bind hands the holder
 * the same lazily built DateUtils, the currency code and the callback. The holder then fills the
 * texts, formats the expiry date and decides which of the select and applied buttons is visible.
 */
package dark;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VoucherListAdapter extends RecyclerView.Adapter {

    /**
     * Built on the first bind rather than in the constructor, then shared by every row; Kotlin's
     * default lazy initialises it under synchronization.
     */
    private final Lazy dateTimeUtils$delegate;
    /**
     * Handed unchanged to every holder's bind, where it is the key matched against promotion ids.
     */
    private final String currencyCode;
    private final Function1<String, Unit> onVoucherSelected;
    private final List<Promotion> vouchers;

    private final Locale locale;

    private final DateUtils getDateTimeUtils() {
        Lazy delegate = this.dateTimeUtils$delegate;
        return (DateUtils)delegate.getValue();
    }

    public VoucherListAdapter(Locale locale, @NonNull String currencyCode, @NonNull List<Promotion> vouchers, @NonNull Function1<? super String, Unit> onVoucherSelected) {
        super();
        this.locale = locale;
        this.currencyCode = currencyCode;
        this.vouchers = vouchers;
        // The cast only narrows the wildcard type, and the callback still accepts any String.
        this.onVoucherSelected = (Function1<String, Unit>) onVoucherSelected;

        // Creates the date formatter lazily for the adapter's locale.
        final class DateTimeUtilsFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return create();
            }

            public final DateUtils create() {
                // Reads the locale through the static accessor at first use. Because the field is
                // final, this is always the locale given to the constructor.
                return new DateUtils(VoucherListAdapter.getLocale(VoucherListAdapter.this));
            }

            DateTimeUtilsFactory() {
                // Arity 0 matches Function0, since the factory takes no arguments.
                super(0);
            }
        }
        this.dateTimeUtils$delegate = LazyKt.lazy((Function0) (new DateTimeUtilsFactory()));
    }


    /**
     * Lets the local factory class read the private locale through an explicit outer reference.
     */
    public static final Locale getLocale(VoucherListAdapter it) {
        return it.locale;
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolderInternal creates every holder, for every view
        // type.
        bindVoucher((VoucherListAdapter.VoucherViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder)this.onCreateViewHolderInternal(parent, viewType);
    }

    @NonNull
    public VoucherListAdapter.VoucherViewHolder onCreateViewHolderInternal(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that the row's layout params are built for it.
        View view = LayoutInflater.from(parent.getContext()).inflate(VoucherResources.Layout.promoItem, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026romo_item, parent, false)");
        return new VoucherListAdapter.VoucherViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.vouchers.size();
    }

    public void bindVoucher(@NonNull VoucherListAdapter.VoucherViewHolder holder, int position) {
        // position indexes the stored list directly, so the list must still match what
        // RecyclerView was last notified of, or this can go out of range.
        holder.bind(getDateTimeUtils(), this.vouchers.get(position), this.currencyCode, this.onVoucherSelected);

    }

    public static final class VoucherViewHolder extends RecyclerView.ViewHolder {


        /**
         * Looks up each child view through itemView on every call instead of caching them. The
         * minimum amount and the per-user limit are passed as format arguments to their label
         * resources.
         */
        public final void bind(@NonNull DateUtils dateTimeUtils, @NonNull Promotion promotion, @NonNull String currencyCode, @NonNull final Function1<? super String, Unit> onVoucherSelected) {

            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            TextView textView = (TextView)view.findViewById(VoucherResources.Id.title);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.title");
            textView.setText((CharSequence)promotion.getTitle());
            view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            textView = (TextView)view.findViewById(VoucherResources.Id.description);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.description");
            textView.setText((CharSequence)promotion.getDescription());
            view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            textView = (TextView)view.findViewById(VoucherResources.Id.minAmount);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.minAmount");
            view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            Context context = view.getContext();
            textView.setText((CharSequence)context.getString(VoucherResources.String.minAmountLabel, promotion.getMinApplicableAmount()));
            view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            textView = (TextView)view.findViewById(VoucherResources.Id.usage);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.usage");
            view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            context = view.getContext();
            textView.setText((CharSequence)context.getString(VoucherResources.String.usageLabel,  promotion.getLimitPerUser()));
            view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            textView = (TextView)view.findViewById(VoucherResources.Id.expiry);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.expiry");
            view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            context = view.getContext();
            // The expiry text needs validTill in the input pattern that formatDate expects.
            textView.setText((CharSequence)context.getString(VoucherResources.String.expiryLabel, this.formatDate(dateTimeUtils, promotion.getValidTill())));
            view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            Button button = (Button)view.findViewById(VoucherResources.Id.selectVoucher);
            Intrinsics.checkNotNullExpressionValue(button, "itemView.selectVoucher");
            // The listener is replaced on every bind, so a recycled row never keeps a listener
            // built from the promotion it showed before.
            ViewExtensions.setSafeClickListener((View)button, (Function1)(new VoucherSelectListener(onVoucherSelected, promotion)));
            // The promotion id is compared with currencyCode. A match shows the applied button and
            // hides the select button; otherwise the select button is shown and the applied hidden.
            if (Intrinsics.areEqual(currencyCode, promotion.getPromotionId())) {
                // Both branches set both buttons because holders are recycled; setting only one
                // would leave a reused row with the previous row's visibility. Here 0 is
                // View.VISIBLE.
                view = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                button = (Button)view.findViewById(VoucherResources.Id.appliedVoucher);
                Intrinsics.checkNotNullExpressionValue(button, "itemView.appliedVoucher");
                button.setVisibility(0);
                view.findViewById(VoucherResources.Id.selectVoucher).setVisibility(View.GONE);
            } else {
                view = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                button = (Button)view.findViewById(VoucherResources.Id.selectVoucher);
                Intrinsics.checkNotNullExpressionValue(button, "itemView.selectVoucher");
                button.setVisibility(0);
                view.findViewById(VoucherResources.Id.appliedVoucher).setVisibility(View.GONE);
            }
        }

        private final String formatDate(DateUtils $this$formatDate, String date) {
            // Parses a timestamp with one fractional-second digit and a literal Z, then renders it
            // as abbreviated month, two-digit day, comma and four-digit year.
            return $this$formatDate.convertDate(date, "yyyy-MM-dd'T'HH:mm:ss.S'Z'", "MMM dd, yyyy");
        }

        public VoucherViewHolder(View itemViw) {
            super(itemViw);
        }
    }
}
