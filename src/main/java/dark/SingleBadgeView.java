/*
 * Shows a single badge in a card bottom sheet. The constructor inflates the layout, wraps it in a
 * CardBottomSheetDialog and fills in the title, the description and the action button text. The
 * action button dismisses the dialog with the stored callback. setActionListener loads the badge
 * image and shows the dialog with the given listener, and setActionListener$default is its Kotlin
 * default-argument bridge.
 */
package dark;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvaria.driver.car.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SingleBadgeView {

    /**
     * Passed to dismissDialog when the action button is tapped. It is separate from the listener
     * given to showDialog.
     */
    private final Function0<Unit> actionCallback;
    private final View view;
    private final CardBottomSheetDialog dialog;
    private final Context context;
    private final String imageUrl;

    /**
     * Loads the image at url into the singleBadge view, with the avatar placeholder as a fallback.
     */
    private final void showSingleBadge(String url) {
        Context context = this.context;
        View view = this.view;
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        BadgeIconView singleBadge = (BadgeIconView) view.findViewById(R.id.singleBadge);
        Intrinsics.checkExpressionValueIsNotNull(singleBadge, "view.singleBadge");
        GlideImageLoader.loadContextImage(context, (ImageView) singleBadge, url, R.drawable.all_avatar_placeholder);
    }

    public static void setActionListener$default(SingleBadgeView badgeView, Function0 listener, int mask, Object marker) {
        // Bit 1 of the mask means the caller left out the listener, so null is passed on. With
        // mask 0 the given listener is kept.
        if ((mask & 1) != 0) {
            listener = (Function0) null;
        }

        badgeView.setActionListener(listener);
    }

    public final void setActionListener(Function0<Unit> listener) {
        // The image load starts before the dialog is shown, and the listener may be null.
        this.showSingleBadge(this.imageUrl);
        this.dialog.showDialog(listener);
    }

    public SingleBadgeView(Context context, String badgeTitle, String description, String buttonText, String imageUrl, Function0<Unit> actionCallback) {
        this.context = context;
        this.imageUrl = imageUrl;
        this.actionCallback = actionCallback;
        // Inflated with no parent; the dialog created below receives this view.
        this.view = LayoutInflater.from(this.context).inflate(2131559198, null);
        Context dialogContext = this.context;
        View dialogView = this.view;
        Intrinsics.checkExpressionValueIsNotNull(dialogView, "view");
        this.dialog = new CardBottomSheetDialog(dialogContext, dialogView);
        View rootView = this.view;
        Intrinsics.checkExpressionValueIsNotNull(rootView, "view");
        TextView title = (TextView) rootView.findViewById(R.id.title);
        Intrinsics.checkExpressionValueIsNotNull(title, "view.title");
        title.setText((CharSequence) badgeTitle);
        rootView = this.view;
        Intrinsics.checkExpressionValueIsNotNull(rootView, "view");
        title = (TextView) rootView.findViewById(R.id.description);
        Intrinsics.checkExpressionValueIsNotNull(title, "view.description");
        title.setText((CharSequence) description);
        rootView = this.view;
        Intrinsics.checkExpressionValueIsNotNull(rootView, "view");
        LoadingButton actionButton = (LoadingButton) rootView.findViewById(R.id.actionButton);
        Intrinsics.checkExpressionValueIsNotNull(actionButton, "view.actionButton");
        actionButton.setText((CharSequence) buttonText);
        rootView = this.view;
        Intrinsics.checkExpressionValueIsNotNull(rootView, "view");
        ((LoadingButton) rootView.findViewById(R.id.actionButton)).setOnClickListener((View.OnClickListener) (new GlobalDebouncedClickListener() {
            @Override
            public void handleClick(View view) {
                // Uses the callback from the constructor, not the listener given to
                // setActionListener.
                SingleBadgeView.this.dialog.dismissDialog(SingleBadgeView.this.actionCallback);
            }
        }));
    }
}
