/*
 * Adapts ItemListView to a SpotlightManager and an ItemsCallback: isEmpty reports whether the
 * photo-picker onboarding key has been shown, and setItems forwards the list to the callback
 * unchanged.
 */
package dark;

import java.util.List;

public final class PhotoPickerFeatureImpl implements ItemListView {
    private final SpotlightManager toggles;
    private final ItemsCallback photoPicker;

    @Override
    public boolean isEmpty() {
        return this.toggles.isShown("on_boarding_vehicle_submission_photo_picker");
    }

    @Override
    public void setItems(List<OnBoardingItem> listItems) {
        this.photoPicker.onItemsReceived(listItems);
    }

    public PhotoPickerFeatureImpl(SpotlightManager manager, ItemsCallback callback) {

        super();
        this.toggles = manager;
        this.photoPicker = callback;
    }
}
