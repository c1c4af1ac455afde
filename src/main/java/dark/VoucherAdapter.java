/*
 * Shows a list of Voucher items in a RecyclerView, one inflated voucher_list_item row each. The
 * adapter keeps one lazily created list that setVouchers refills before redrawing every row, and
 * both getItemCount and bindItem read from it. Each VoucherViewHolder fills in the title, service
 * type, banner image, button label and optional validity text. It routes button clicks and
 * whole-row clicks to the two OnVoucherActionListener callbacks, together with the position it was
 * bound at.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.Collection;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherAdapter extends RecyclerView.Adapter<VoucherAdapter.VoucherViewHolder> {

    private final OnVoucherActionListener adapterListener;

    public VoucherAdapter(OnVoucherActionListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Created by VouchersInitializer on first access and reused afterwards; setVouchers changes
     * its contents instead of replacing it.
     */
    private final Lazy vouchers$delegate =
            LazyKt.lazy((Function0) VouchersInitializer.INSTANCE);

    @Override
    public VoucherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createItemView(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return this.getVouchers().size();
    }

    @Override
    public void onBindViewHolder(VoucherViewHolder holder, int position) {
        this.bindItem(holder, position);
    }


    public VoucherViewHolder createItemView(ViewGroup parent, int view) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; parent
        // only supplies the context and layout params.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.voucher_list_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "view");
        return new VoucherViewHolder(inflate, this.adapterListener);
    }

    public void bindItem(VoucherViewHolder holder, int position) {
        holder.bind(this.getVouchers().get(position), position);
    }

    public final void setVouchers(List<Voucher> vouchers) {
        // Clearing first makes the new list fully replace the old one, so the argument must not be
        // the adapter's own list, or it would be emptied before the copy.
        getVouchers().clear();
        this.getVouchers().addAll((Collection<? extends Voucher>) vouchers);
        // Every row is redrawn, since no finer change information is worked out.
        this.notifyDataSetChanged();
    }

    private final List<Voucher> getVouchers() {
        return (List<Voucher>) this.vouchers$delegate.getValue();
    }

    public static interface OnVoucherActionListener {
        void onVoucherDetailsClicked(Voucher voucher, int position);

        void trackDetailsSelected(Voucher voucher, int position);
    }

    public static final class VoucherViewHolder extends RecyclerView.ViewHolder {

        public VoucherViewHolder(View titleView, OnVoucherActionListener listener) {
            super(titleView);
            // titleView is the whole inflated row, the same view given to super as itemView, so
            // every lookup in bind searches the full row.
            this.titleView = titleView;
            this.listener = listener;
        }

        private final View titleView;

        public final OnVoucherActionListener getListener() {
            return this.listener;
        }

        private final OnVoucherActionListener listener;

        public final void bind(final Voucher voucher, final int position) {
            View itemView = titleView;

            View view = itemView;
            TextView title = view.findViewById(R.id.title);
            Intrinsics.checkExpressionValueIsNotNull(title, "title");
            title.setText(voucher.getTitle());

            TextView description = view.findViewById(R.id.description);
            Intrinsics.checkExpressionValueIsNotNull(description, "description");
            description.setText(voucher.getServiceType());

            String buttonText;
            // Only the ON toggle gets the on-action label; every other value falls through to the
            // off-action label.
            switch (voucher.getShowCodeToggle()) {
                case ON:
                    buttonText = titleView.getResources().getString(R.string.code_toggle_on_action);
                    break;
                default:
                    buttonText = titleView.getResources().getString(R.string.code_toggle_off_action);
                    break;

            }
            LoadingButton useAction = itemView.findViewById(R.id.useAction);
            Intrinsics.checkExpressionValueIsNotNull(useAction, "useAction");
            useAction.setText(buttonText);

            // Glide loads the banner URL into voucherImage, with the request tied to the row's
            // context.
            Glide.with(titleView.getContext()).load(voucher.getBannerUrl()).into((ImageView) titleView.findViewById(R.id.voucherImage));

            // The validity label is only written when a date is present.
            if (voucher.getValidTill() != null) {
                TextView validTillLabel = itemView.findViewById(R.id.validTillLabel);
                Intrinsics.checkExpressionValueIsNotNull(validTillLabel, "validTillLabel");
                validTillLabel.setText(
                        new SpannableBuilder()
                                .append(itemView.getContext().getString(R.string.valid_till))
                                .append(" ")
                                .append(voucher.getValidTill())
                                .build());
            }
            LoadingButton b = itemView.findViewById(R.id.useAction);
            Intrinsics.checkExpressionValueIsNotNull(b, "useAction");
            // The button reports onVoucherDetailsClicked and the row itself reports
            // trackDetailsSelected, each with the voucher and the position captured when bind ran.
            ViewExtensions.setSafeClickListener(b, new Function1() {
                @Override
                public Object invoke(Object view) {
                    safeClick((View) view);
                    return Unit.INSTANCE;
                }

                public final void safeClick(View it) {
                    VoucherViewHolder.this.getListener().onVoucherDetailsClicked(voucher, position);
                }
            });

            ViewExtensions.setSafeClickListener(itemView, new Function1() {
                @Override
                public Object invoke(Object view) {
                    safeClick((View) view);
                    return Unit.INSTANCE;
                }

                public final void safeClick(View it) {
                    VoucherViewHolder.this.getListener().trackDetailsSelected(voucher, position);
                }
            });
        }
    }

}
