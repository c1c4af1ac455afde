/*
 * Shows a permission rationale overlay over an activity. Construction inflates a layout, attaches
 * it to the window's content view, and fills its title, text, icon and button from
 * PermissionContent. Tapping the button detaches the overlay and then invokes onActionClick. The
 * instance keeps the activity and content for its lifetime.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RationaleScreen {

    public static final RationaleScreen.Companion Companion;
    private final Activity activity;
    private final PermissionContent content;
    private final Function0<Unit> onActionClick;

    static {
        Companion = new RationaleScreen.Companion((DefaultConstructorMarker)null);
    }

    // Inflates the rationale layout on top of the activity's content view
    private RationaleScreen(Activity activity, PermissionContent content, Function0<Unit> onActionClick) {
        super();
        this.activity = activity;
        this.content = content;
        this.onActionClick = onActionClick;
        View contentView = this.activity.getWindow().findViewById(android.R.id.content);
        // The check throws a NullPointerException if the window has no content view. The cast
        // below throws ClassCastException if that view is not a ViewGroup.
        Intrinsics.checkNotNullExpressionValue(contentView, "activity.window.findViewById(android.R.id.content)");
        final ViewGroup container = (ViewGroup)contentView;
        // Inflating with a null parent leaves the XML root's layout params unapplied. addView then
        // gives the overlay the container's default params.
        View screen = LayoutInflater.from((Context)this.activity).inflate(R.layout.rationale_screen, (ViewGroup)null);
        container.addView(screen);
        // Binding happens after attaching, and the container is passed along so the click handler
        // can remove the overlay from it.
        this.bindViews(container, screen);
    }

    public RationaleScreen(Activity activity, PermissionContent content, Function0 onActionClick, DefaultConstructorMarker marker) {
        this(activity, content, onActionClick);
    }

    /**
     * Static accessor through which the anonymous click listener reaches the private callback.
     */
    public static final Function0 getOnActionClick(RationaleScreen screen) {
        return screen.onActionClick;
    }

    private final void bindViews(final ViewGroup container, final View screen) {
        // If the inflated view is null, binding is skipped, leaving no texts and no click handler.
        if (screen != null) {
            TextView title = screen.findViewById(R.id.title);
            Intrinsics.checkNotNullExpressionValue(title, "title");
            // Title, rationale and button text are string resource IDs from content, resolved
            // through the activity. The icon is a drawable resource ID.
            title.setText((CharSequence)activity.getString( this.content.getTitle()));
            TextView rationale = screen.findViewById(R.id.rationale);
            Intrinsics.checkNotNullExpressionValue(rationale, "rationale");
            rationale.setText((CharSequence)activity.getString( this.content.getRationale()));
            ImageView icon = screen.findViewById(R.id.icon);
            icon.setImageResource(this.content.getIcon());
            LoadingButton actionButton = screen.findViewById(R.id.action_button);
            Intrinsics.checkNotNullExpressionValue(actionButton, "actionButton");
            actionButton.setText((CharSequence)activity.getString( this.content.getActionText()));
            actionButton.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Dismiss the overlay before handing control back
                    container.removeView(screen);
                    // Requests a redraw of the container without the overlay before the callback
                    // runs.
                    container.invalidate();
                    RationaleScreen.getOnActionClick(RationaleScreen.this).invoke();
                }
            }));
        }

    }

    public static final class Companion {
        private Companion() {
            super();
        }

        /**
         * The only public way to build a screen. The overlay appears as a side effect of this
         * call.
         */
        public final RationaleScreen create(Activity activity, PermissionContent content, Function0<Unit> onActionClick) {
            return new RationaleScreen(activity, content, onActionClick, (DefaultConstructorMarker)null);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
