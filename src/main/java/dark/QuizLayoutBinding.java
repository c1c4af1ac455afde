/*
 * Holds typed references to the quiz screen's inflated views: the ConstraintLayout root, the quiz
 * FrameLayout, and nested bindings for the footer and toolbar. inflate builds the view tree and
 * hands it to bind, which looks up each required child and either returns a complete binding or
 * throws.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class QuizLayoutBinding implements ViewBinding {

    public final PrevNextButtonsBinding footer;

    public final FrameLayout quizContainer;

    private final ConstraintLayout rootView;

    public final LayoutSeparatorToolbarBinding toolbar;

    /**
     * Returns the stored ConstraintLayout through getRootView, not a window root.
     */
    @Override
    public View getRoot() {
        return getRootView();
    }

    private QuizLayoutBinding(ConstraintLayout rootView, PrevNextButtonsBinding footer, FrameLayout quizContainer, LayoutSeparatorToolbarBinding toolbar) {
        this.rootView = rootView;
        this.footer = footer;
        this.quizContainer = quizContainer;
        this.toolbar = toolbar;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public static QuizLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuizLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is still passed so LayoutInflater can build the root's layout params from it;
        // attaching is done by hand afterwards.
        View root = inflater.inflate(R.layout.quat_com_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are checked in the order footer, quiz container, toolbar, and the first one missing is
     * named. If the footer and toolbar are both absent, the message says footerContainer. The root
     * must be a ConstraintLayout for the cast to succeed.
     */
    public static QuizLayoutBinding bind(View rootView) {
        View findViewById = rootView.findViewById(R.id.footer_container);
        String missingId;
        if (findViewById != null) {
            PrevNextButtonsBinding bindFooter = PrevNextButtonsBinding.bind(findViewById);
            FrameLayout view = (FrameLayout) rootView.findViewById(R.id.quiz_container);
            if (view != null) {
                View findViewById2 = rootView.findViewById(R.id.toolbar_container);
                if (findViewById2 != null) {
                    LayoutSeparatorToolbarBinding bindToolbar = LayoutSeparatorToolbarBinding.bind(findViewById2);
                    return new QuizLayoutBinding((ConstraintLayout) rootView, bindFooter, view, bindToolbar);
                }
                missingId = "toolbarContainer";
            } else {
                missingId = "quizContainer";
            }
        } else {
            missingId = "footerContainer";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
