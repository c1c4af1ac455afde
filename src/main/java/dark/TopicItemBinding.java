/*
 * A view binding for a topic item layout. It holds direct references to eight child views, plus
 * the root ConstraintLayout that getRoot returns. inflate builds the layout detached from the
 * parent, adds it to the parent only when attachToRoot is true, and then hands the root to bind.
 * bind looks up each child by id in a fixed order and builds the binding only when all of them are
 * found. The first missing one aborts it with a NullPointerException naming that field.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TopicItemBinding implements ViewBinding {
    public final LoadingButton buttonOpen;

    public final CardView cardViewTopic;

    public final ImageView imageViewIcon;

    public final NewRibbonView ribbonNew;

    public final ConstraintLayout subtitleButtonContainer;

    public final TextView textViewSubtitle;

    public final TextView textViewTitle;

    public final ConstraintLayout topicItemContainer;

    /**
     * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private TopicItemBinding(ConstraintLayout rootView, LoadingButton buttonOpen, CardView cardViewTopic,
                             ImageView imageViewIcon, NewRibbonView ribbonNew, ConstraintLayout subtitleButtonContainer, TextView textViewSubtitle,
                             TextView textViewTitle, ConstraintLayout topicItemContainer) {
        this.rootView = rootView;
        this.buttonOpen = buttonOpen;
        this.cardViewTopic = cardViewTopic;
        this.imageViewIcon = imageViewIcon;
        this.ribbonNew = ribbonNew;
        this.subtitleButtonContainer = subtitleButtonContainer;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewTitle = textViewTitle;
        this.topicItemContainer = topicItemContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TopicItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToRoot) {
        // Inflating with attachToRoot false still lets the parent supply layout parameters. It
        // also returns the new view itself rather than the parent, which bind needs. When
        // attachToRoot is true, parent must be non-null for addView.
        View root = inflater.inflate(2131558955, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return TopicItemBinding.bind(root);
    }

    public static TopicItemBinding bind(View rootView) {
        // Name of the first required view that is missing from the layout
        String missingId;
        // Each lookup is nested inside the previous one, so lookups stop at the first missing view
        // and only that name is reported.
        LoadingButton buttonOpen = rootView.findViewById(2131362196);
        if (buttonOpen != null) {
            CardView cardViewTopic = rootView.findViewById(2131362318);
            if (cardViewTopic != null) {
                ImageView imageViewIcon = rootView.findViewById(2131363268);
                if (imageViewIcon != null) {
                    NewRibbonView ribbonNew = rootView.findViewById(2131364530);
                    if (ribbonNew != null) {
                        ConstraintLayout subtitleButtonContainer = rootView.findViewById(2131364917);
                        if (subtitleButtonContainer != null) {
                            TextView textViewSubtitle = rootView.findViewById(2131365010);
                            if (textViewSubtitle != null) {
                                TextView textViewTitle = rootView.findViewById(2131365013);
                                if (textViewTitle != null) {
                                    ConstraintLayout topicItemContainer = rootView.findViewById(2131365328);
                                    if (topicItemContainer != null) {
                                        // The cast requires the layout's top view to be a
                                        // ConstraintLayout; any other type throws
                                        // ClassCastException here.
                                        return new TopicItemBinding((ConstraintLayout) rootView,
                                                buttonOpen, cardViewTopic, imageViewIcon, ribbonNew,
                                                subtitleButtonContainer, textViewSubtitle, textViewTitle,
                                                topicItemContainer);
                                    }
                                    missingId = "topicItemContainer";
                                } else {
                                    missingId = "textViewTitle";
                                }
                            } else {
                                missingId = "textViewSubtitle";
                            }
                        } else {
                            missingId = "subtitleButtonContainer";
                        }
                    } else {
                        missingId = "ribbonNew";
                    }
                } else {
                    missingId = "imageViewIcon";
                }
            } else {
                missingId = "cardViewTopic";
            }
        } else {
            missingId = "buttonOpen";
        }
        // Reached only when a lookup returned null. For example, a layout without the title view
        // reports textViewTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
