package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lists countries with flag, name and code; tapping a row passes that Country to the selection
 * callback.
 */
public final class CountryAdapter extends RecyclerView.Adapter {
    private cyT<? super Country, cxj> onCountrySelected;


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
        czF.ı(view, "view");
        // Each holder keeps the callback that is current when it is created.
        cyT<? super Country, cxj> onSelected = this.onCountrySelected;
        return new CountryAdapter.CountryViewHolder(view, onSelected);
    }

    @Override
    public int getItemCount() {
        return this.countries.size();
    }

    public void bindCountry(@NonNull CountryAdapter.CountryViewHolder holder, int position) {
        holder.bind(countries.get(position));

    }


    public CountryAdapter(@NonNull List<Country> countries, @NonNull cyT<? super Country, cxj> onCountrySelected) {
        this.onCountrySelected = onCountrySelected;
        this.countries = countries;
    }

    public final class CountryViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        private final cyT<Country, cxj> onCountrySelected;
        private final View countryView;

        /**
         * Every view is looked up and set again on each bind, so a recycled row shows only the
         * country bound now. The flag may be null.
         */
        public final void bind(@NonNull Country country) {
            ImageView flagView = (ImageView)this.countryView.findViewById(ResourceConstants.Id.countryFlag);
            flagView.setImageBitmap(country.getFlag());
            TextView textView = (TextView)this.countryView.findViewById(ResourceConstants.Id.countryName);
            czF.ı(textView, "view.tv_item_country_name");
            textView.setText((CharSequence)country.getName());
            textView = (TextView)this.countryView.findViewById(ResourceConstants.Id.countryCode);
            czF.ı(textView, "view.tv_item_country_code");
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

        public CountryViewHolder(@NonNull View countryiew, @NonNull cyT<? super Country, cxj> onCountrySelected) {
            super(countryiew);
            this.countryView = countryiew;
            this.onCountrySelected = (cyT<Country, cxj>) onCountrySelected;

        }
    }
}
