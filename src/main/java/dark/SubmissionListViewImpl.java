/*
 * Implements SubmissionListView with a SpotlightManager and a SubmissionItemBinder; rendering is
 * forwarded unchanged to bindItems.
 */
package dark;

import java.util.List;

public final class SubmissionListViewImpl implements SubmissionListView {
    private final SpotlightManager toggles;
    private final SubmissionItemBinder binder;

    @Override
    public boolean isSubmissionListEnabled() {
        // True only when both the vehicle and the regular submission keys have been shown; if
        // either is unshown, the result is false.
        return this.toggles.isShown("onBoarding_vehicle_submissions_v2")
                && this.toggles.isShown("onBoarding_regular_submission_v2");
    }

    @Override
    public void renderSubmissions(List<SubmissionItemBinder.Item> listItems) {
        this.binder.bindItems(listItems);
    }


    public SubmissionListViewImpl(SpotlightManager manager, SubmissionItemBinder itemBinder) {

        super();
        this.toggles = manager;
        this.binder = itemBinder;
    }
}
