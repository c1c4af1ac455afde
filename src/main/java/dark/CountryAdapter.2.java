package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists countries with flag, name and code; tapping a row passes that Country to the selection
 * callback.
 */
public final class CountryAdapter extends RecyclerView.Adapter {
    private Function1<? super Country, Unit> onCountrySelected;


    /**
     * Stored as given and read on every count and bind, so any change to it needs the adapter to
     * be notified.
     */
    private final List<Country> countries;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever creates CountryViewHolder.
        this.bindCountry((CountryAdapter.CountryViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder)this.onCreateViewHolderInternal(parent, viewType);
    }

    @NonNull
    public CountryAdapter.CountryViewHolder onCreateViewHolderInternal(@NonNull ViewGroup parent, int viewType) {
        // Inflated unattached because RecyclerView adds item views itself; the parent is passed
        // only for layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceConstants.Layout.countryItem, parent, false);
        Intrinsics.ı(view, "view");
        // Each holder keeps the callback that is current when it is created.
        Function1<? super Country, Unit> onSelected = this.onCountrySelected;
        return new CountryAdapter.CountryViewHolder(view, onSelected);
    }

    @Override
    public int getItemCount() {
        return this.countries.size();
    }

    public void bindCountry(@NonNull CountryAdapter.CountryViewHolder holder, int position) {
        holder.bind(countries.get(position));

    }


    public CountryAdapter(@NonNull List<Country> countries, @NonNull Function1<? super Country, Unit> onCountrySelected) {
        this.onCountrySelected = onCountrySelected;
        this.countries = countries;
    }

    public final class CountryViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        private final Function1<Country, Unit> onCountrySelected;
        private final View countryView;

        /**
         * Every view is looked up and set again on each bind, so a recycled row shows only the
         * country bound now. The flag may be null.
         */
        public final void bind(@NonNull Country country) {
            ImageView flagView = (ImageView)this.countryView.findViewById(ResourceConstants.Id.countryFlag);
            flagView.setImageBitmap(country.getFlag());
            TextView textView = (TextView)this.countryView.findViewById(ResourceConstants.Id.countryName);
            Intrinsics.ı(textView, "view.tv_item_country_name");
            textView.setText((CharSequence)country.getName());
            textView = (TextView)this.countryView.findViewById(ResourceConstants.Id.countryCode);
            Intrinsics.ı(textView, "view.tv_item_country_code");
            textView.setText((CharSequence)country.getCode());
            // The click listener is replaced on each bind so a recycled row reports the country it
            // shows now, not an earlier one.
            this.countryView.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    CountryViewHolder.this.onCountrySelected.invoke(country);
                }
            }));

        }

        public CountryViewHolder(@NonNull View countryiew, @NonNull Function1<? super Country, Unit> onCountrySelected) {
            super(countryiew);
            this.countryView = countryiew;
            this.onCountrySelected = (Function1<Country, Unit>) onCountrySelected;

        }
    }
}
