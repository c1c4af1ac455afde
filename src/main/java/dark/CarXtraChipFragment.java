package dark;

import android.view.View;
import android.widget.Space;

import java.util.HashMap;
import androidx.viewbinding.ViewBinding;

/**
 * Drop-off screen for CarXtra. It shows the Xtra icon and an extra chip whose views come from
 * CarXtraChipBinding.
 */
public final class CarXtraChipFragment extends DropOffBaseFragment<CarDropOffPresenterImpl> implements CarXtraChipView {

    private View chipView;

    private Space chipBottomPadding;

    @Override
    public void bindBookingData() {
        super.bindBookingData();
        getServiceIcon().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_go_car_xtra);
        // Tells the presenter only after the base binding and the icon are set.
        getPresenter().checkBadges();
    }

    @Override
    public void close2() {
        // chipView and chipBottomPadding are set when onBindingCreated receives the card binding.
        chipView.setVisibility(View.VISIBLE);
        chipBottomPadding.setVisibility(View.VISIBLE);
    }

    @Override
    public <T extends ViewBinding> void onBindingCreated(T binding) {
        super.onBindingCreated(binding);
        // The card binding holds the chip: it comes back here as the card's CarXtraChipBinding.
        // Other binding types leave the chip views unset.
        if (binding instanceof UlyssesLayoutDropOffBinding) {
            onBindingCreated(CarXtraChipBinding.bind(binding.getRoot()));
        } else if (binding instanceof CarXtraChipBinding) {
            CarXtraChipBinding carXtraChipBinding = (CarXtraChipBinding) binding;
            GoCarXtraChipBinding chipBinding = carXtraChipBinding.xtraChip;
            Chip suiChip = chipBinding.getRoot();
            chipView = (View) suiChip;
            chipBottomPadding = carXtraChipBinding.chipBottomPadding;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views cached from the destroyed hierarchy must not be returned once a new view is
        // created.
        isHighlight();
    }


    private HashMap viewCache;

    // Looks up a view of the fragment's layout by id and caches the result.
    @Override
    public View setVibration(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            // The fragment has no view yet, or none any more. Nothing is cached.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // A miss is stored as null. Because get then returns null, the lookup simply runs
            // again next time.
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void isHighlight() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
