/*
 * RecyclerView adapter listing phone countries, each row showing a flag, a name and a code.
 * onCreateViewHolder inflates item_country and gives the holder the adapter's click callback.
 * onBindViewHolder fills the row for its list position and installs a CountryClickListener that
 * calls that callback with the row's country. The list is read directly, so its current size is
 * the item count.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneCountryAdapter extends RecyclerView.Adapter {
    private final List<PhoneCountry> countries;
    /**
     * Each holder copies this callback when it is created and keeps that copy.
     */
    private Function1<? super PhoneCountry, Unit> onItemClick;

    public CountryViewHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself.
        View view = LayoutInflater.from(parent != null ? parent.getContext() : null).inflate(R.layout.item_country, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        Function1<? super PhoneCountry, Unit> onItemClick = this.onItemClick;
        return new CountryViewHolder(view, onItemClick);
    }

    /**
     * A null holder is ignored. Position must be within the list, or List.get throws
     * IndexOutOfBoundsException.
     */
    public void bindHolder(CountryViewHolder holder, int position) {
        if (holder != null) {
            holder.bind(countries.get(position));
        }

    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public PhoneCountryAdapter(List<PhoneCountry> countries, Function1<? super PhoneCountry, Unit> onItemClick) {
        this.countries = countries;
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindHolder((CountryViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) this.createHolder(parent, viewType);
    }

    public final class CountryViewHolder extends RecyclerView.ViewHolder {
        private final View itemView;
        private final Function1<PhoneCountry, Unit> onClick;

        /**
         * The click listener is replaced on every bind, so a recycled row reports its newly bound
         * country, not the one it showed before.
         */
        public final void bind(PhoneCountry country) {
            ((ImageView) this.itemView.findViewById(R.id.iv_item_country_flag)).setImageBitmap(country.getFlag());
            TextView nameView = (TextView) this.itemView.findViewById(R.id.tv_item_country_name);
            Intrinsics.checkNotNullExpressionValue(nameView, "view.tv_item_country_name");
            nameView.setText((CharSequence) country.getName());
            TextView codeView = (TextView) this.itemView.findViewById(R.id.tv_item_country_code);
            Intrinsics.checkNotNullExpressionValue(codeView, "view.tv_item_country_code");
            codeView.setText((CharSequence) country.getCode());
            this.itemView.setOnClickListener((View.OnClickListener) (new CountryClickListener(country, this)));
        }

        public CountryViewHolder(View itemView, Function1<? super PhoneCountry, Unit> onClick) {
            super(itemView);
            this.itemView = itemView;
            this.onClick = (Function1<PhoneCountry, Unit>) onClick;
        }

        /**
         * Static accessor through which CountryClickListener reaches the private onClick field.
         */
        public static final Function1 getOnClick(CountryViewHolder holder) {
            return holder.onClick;
        }

    }
}
