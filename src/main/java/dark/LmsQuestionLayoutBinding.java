/*
 * Inflates the quiz question layout and wraps its LinearLayout root. The one-argument inflate
 * gives an unattached view, and bind wraps a view already inflated elsewhere.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.obvaria.driver.R;

/** View binding of lms_question_layout: a quiz question's column, filled by its question views. */
public final class LmsQuestionLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    private LmsQuestionLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LmsQuestionLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LmsQuestionLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and then added by hand, so the root passed to
        // bind is the layout itself. When attachToParent is true, parent must not be null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.lms_question_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LmsQuestionLayoutBinding bind(View rootView) {
        return new LmsQuestionLayoutBinding((LinearLayout) rootView);
    }
}
