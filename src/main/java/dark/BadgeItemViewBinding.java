/*
 * View binding for a badge item layout. bind() looks up four child views by resource id and keeps
 * them as public final fields. getRoot() returns the ConstraintLayout root. Instances can only be
 * made through bind(), because the constructor is private.
 */
package dark;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvaria.driver.car.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BadgeItemViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout chatHistoryError;
    public final TextView content;
    public final ImageView illustration;
    public final TextView title;

    @Override
    public View getRoot() {
        return getRootView();
    }

    private BadgeItemViewBinding(ConstraintLayout rootView, ConstraintLayout chatHistoryError2, TextView content2, ImageView illustration2, TextView title2) {
        this.rootView = rootView;
        this.chatHistoryError = chatHistoryError2;
        this.content = content2;
        this.illustration = illustration2;
        this.title = title2;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Lookups run in the order chatHistoryError, content, illustration, title. The first id not
     * found stops the chain, and a NullPointerException names it. Example: if both content and
     * title are missing, the message names content. The root is cast to ConstraintLayout only
     * after all four views are found.
     */
    public static BadgeItemViewBinding bind(View rootView2) {
        String missingId;
        ConstraintLayout chatHistoryError2 = (ConstraintLayout) rootView2.findViewById(R.id.chatHistoryError);
        if (chatHistoryError2 != null) {
            TextView content2 = (TextView) rootView2.findViewById(R.id.content);
            if (content2 != null) {
                ImageView illustration2 = (ImageView) rootView2.findViewById(R.id.illustration);
                if (illustration2 != null) {
                    TextView title2 = (TextView) rootView2.findViewById(R.id.title);
                    if (title2 != null) {
                        return new BadgeItemViewBinding((ConstraintLayout) rootView2, chatHistoryError2, content2, illustration2, title2);
                    }
                    missingId = "title";
                } else {
                    missingId = "illustration";
                }
            } else {
                missingId = "content";
            }
        } else {
            missingId = "chatHistoryError";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
