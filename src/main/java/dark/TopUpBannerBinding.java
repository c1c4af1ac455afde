/*
 * View binding for a banner layout: bind looks up three guidelines, an image and a title under a
 * given root and returns them as fields of a new binding. If any lookup fails, bind throws
 * NullPointerException naming the missing view's ID name. A layout change that removes one of
 * these views therefore fails at bind time instead of later.
 */
package dark;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class TopUpBannerBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final Guideline guidelineBannerText;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final ImageView topicsBanner;
    public final TextView topicsTitle;

    /**
     * Private, so instances are built only by bind after every view has been found.
     */
    private TopUpBannerBinding(ConstraintLayout rootView, Guideline guidelineBannerText, Guideline guidelineEnd, Guideline guidelineStart,
                               ImageView topicsBanner, TextView topicsTitle) {
        this.rootView = rootView;
        this.guidelineBannerText = guidelineBannerText;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.topicsBanner = topicsBanner;
        this.topicsTitle = topicsTitle;
    }

    /**
     * Returns the root passed to bind, typed as ConstraintLayout.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in a fixed order and stop at the first missing view; rootView must itself be a
     * ConstraintLayout or the cast when building the binding throws ClassCastException.
     */
    public static TopUpBannerBinding bind(View rootView) {
        String _id_guidelineBannerText = "guidelineBannerText";

        int id_guidelineBannerText = 2131363102;
        Guideline guidelineBannerText = (Guideline) rootView.findViewById(id_guidelineBannerText);
        if (guidelineBannerText == null) {
            // The message uses the ID's name string, not the numeric ID, so logs show which view
            // is missing.
            throw new NullPointerException("Missing required view with ID: ".concat(_id_guidelineBannerText));
        }
        String _id_guidelineEnd = "guidelineEnd";

        int id_guidelineEnd = 2131363104;
        Guideline guidelineEnd = (Guideline) rootView.findViewById(id_guidelineEnd);
        if (guidelineEnd == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(_id_guidelineEnd));
        }
        String _id_guidelineStart = "guidelineStart";

        int id_guidelineStart = 2131363116;
        Guideline guidelineStart = (Guideline) rootView.findViewById(id_guidelineStart);
        if (guidelineStart == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(_id_guidelineStart));
        }
        // The layout names imageViewTopicsBanner and textviewTopicsTitle are stored as the fields
        // topicsBanner and topicsTitle.
        String _id_imageViewTopicsBanner = "imageViewTopicsBanner";

        int id_imageViewTopicsBanner = 2131363319;
        ImageView imageViewTopicsBanner = (ImageView) rootView.findViewById(id_imageViewTopicsBanner);
        if (imageViewTopicsBanner == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(_id_imageViewTopicsBanner));
        }
        String _id_textviewTopicsTitle = "textviewTopicsTitle";

        int id_textviewTopicsTitle = 2131365236;
        TextView textviewTopicsTitle = (TextView) rootView.findViewById(id_textviewTopicsTitle);
        if (textviewTopicsTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(_id_textviewTopicsTitle));
        }
        TopUpBannerBinding binding = new TopUpBannerBinding((ConstraintLayout) rootView, guidelineBannerText, guidelineEnd, guidelineStart, imageViewTopicsBanner, textviewTopicsTitle);

        return binding;
    }

    /**
     * Returns the same root view as getRoot.
     */
    public View ɹ() {
        return getRoot();
    }
}
