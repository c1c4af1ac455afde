/*
 * Applies one visibility to a fixed set of views found by id under a root view; setVisibility
 * stores the chosen state and pushes its Android flag to every listed view.
 */
package dark;

import android.view.View;

import java.util.List;

public final class ViewVisibilityController {
    private final View rootView;
    private final List<Integer> targetIds;
    private Visibility visibility;

    public enum Visibility {
        /**
         * The numbers match Android's View.VISIBLE, INVISIBLE and GONE constants, which are 0, 4
         * and 8.
         */
        VISIBLE(0),
        INVISIBLE(4),
        GONE(8);

        private final int state;

        Visibility(int visibility) {
            this.state = visibility;
        }

        public final int get() {
            return this.state;
        }
    }

    public final void setVisibility(Visibility visibility) {
        this.visibility = visibility;
        for (Number id : targetIds) {
            int intValue = id.intValue();
            View view = rootView.findViewById(intValue);
            view.setVisibility(this.visibility.get());
        }
    }

    public ViewVisibilityController(View rootView, List<Integer> values) {
        super();
        this.rootView = rootView;
        this.targetIds = values;
        this.visibility = Visibility.VISIBLE;
    }
}
