/*
 * Builds a pill-shaped chip: a text, a card background colour, a primary icon and a secondary
 * icon, configured from the theme's styled attributes. The constructor inflates the layout into
 * this view, reads each attribute with a fallback (empty text, -1 for "no icon", theme colours for
 * pill and text), then pushes the values through the public setters. The setters and icon loaders
 * reach child views only through findCachedView, so each id's findViewById call happens once while
 * it resolves. An icon view is hidden when its attribute is absent and shown again only when a
 * non-null drawable is set.
 */
package dark;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.AppCompatImageView;

public final class Chip extends FrameLayout {

    /**
     * Maps a view id, boxed as an Integer key, to the child view found for it. It is created
     * lazily on the first lookup.
     */
    private HashMap viewCache;

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout's children directly to the chip, so
        // findViewById on this finds them.
        inflater.inflate(AppResourceIds.StringIds.stringLabel, this);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, AppResourceIds.StyleableIds.styleableChipAttrs, 0, 0);

        try {
            String text = a.getString(AppResourceIds.StyleableIds.styleableFlagH);
            // -1 marks "no icon set" here and in the loaders below, which skip any id equal to -1.
            int iconPrimary = a.getResourceId(AppResourceIds.StyleableIds.styleableFlagG, -1);
            // Falls back to the primary colour for the pill and the border colour for the text
            // when the XML gives none.
            int pillColor = a.getColor(AppResourceIds.StyleableIds.styleableChipColor, ContextResourceUtils.getColor(context, AppResourceIds.ColorIds.colorPrimary));
            int textColor = a.getColor(AppResourceIds.StyleableIds.styleableFlagE, ContextResourceUtils.getColor(context, AppResourceIds.ColorIds.colorBorder));
            int iconSecondary = a.getResourceId(AppResourceIds.StyleableIds.styleableFlagC, -1);

            // A missing text attribute is shown as an empty string rather than passing null to the
            // TextView.
            if (text == null) {
                text = "";
            }

            setText(text);
            loadPrimaryIcon(iconPrimary);
            setPillBackgroud(pillColor);
            setTextColor(textColor);

            // Without a secondary icon attribute, that image view is hidden; with one,
            // setSecondaryIconDrawable makes it visible.
            if (iconSecondary != -1) {
                loadSecondaryIcon(iconSecondary);
            } else {
                AppCompatImageView iconView = (AppCompatImageView) findCachedView(AppResourceIds.ViewIds.viewChip);
                Intrinsics.checkNotNullExpressionValue(iconView, "iv_image_secondary");
                ViewUtilsKt3.hide(iconView);
            }

            // Same rule for the primary icon: absent means hidden, present means loaded and shown.
            if (iconPrimary != -1) {
                loadPrimaryIcon(iconPrimary);
            } else {
                AppCompatImageView iconView = (AppCompatImageView) findCachedView(AppResourceIds.ViewIds.viewPanel);
                Intrinsics.checkNotNullExpressionValue(iconView, "iv_image_chip");
                ViewUtilsKt3.hide(iconView);
            }
        } finally {
            // Recycling in finally releases the TypedArray even if a setter or drawable lookup
            // throws.
            a.recycle();
        }
    }

    // Default-arguments constructor: bit 2 of the mask drops the attribute set.
    public Chip(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        // For example, a mask of 2 or 3 passes null, while a mask of 0 or 1 passes attrs through.
        this(context, (mask & 2) != 0 ? (AttributeSet)null : attrs);
    }

    /**
     * Targets the same text view as setText, so colour and text always refer to one label.
     */
    public final void setTextColor(int color) {
        TextView textView = (TextView) findCachedView(AppResourceIds.ViewIds.viewSearch);
        textView.setTextColor(color);
    }

    public final void setPillBackgroud(int color) {
        CardView pill = (CardView) findCachedView(AppResourceIds.ViewIds.viewHint);
        pill.setCardBackgroundColor(color);
    }

    public final void setText(String text) {
        TextView textView = (TextView) findCachedView(AppResourceIds.ViewIds.viewSearch);
        Intrinsics.checkNotNullExpressionValue(textView, "tv_image_chip");
        textView.setText(text);
    }

    /**
     * A null drawable is ignored: the icon keeps its current image and visibility.
     */
    public final void setIconDrawable(Drawable drawable) {
        if (drawable != null) {
            AppCompatImageView iconView = (AppCompatImageView) findCachedView(AppResourceIds.ViewIds.viewPanel);
            Intrinsics.checkNotNullExpressionValue(iconView, "iv_image_chip");
            ViewVisibilityKt.show(iconView);
            AppCompatImageView iconView2 = (AppCompatImageView) findCachedView(AppResourceIds.ViewIds.viewPanel);
            iconView2.setImageDrawable(drawable);
        }
    }

    public final void setSecondaryIconDrawable(Drawable drawable) {
        if (drawable != null) {
            AppCompatImageView iconView = (AppCompatImageView) findCachedView(AppResourceIds.ViewIds.viewChip);
            Intrinsics.checkNotNullExpressionValue(iconView, "iv_image_secondary");
            ViewVisibilityKt.show(iconView);
            AppCompatImageView iconView2 = (AppCompatImageView) findCachedView(AppResourceIds.ViewIds.viewChip);
            iconView2.setImageDrawable(drawable);
        }
    }

    /**
     * Resolves the resource id to a drawable and hands it to setIconDrawable, which also makes the
     * icon visible.
     */
    private void loadPrimaryIcon(int res) {
        if (res != -1) {
            Drawable drawable = ResourcesCompatHelper.getDrawable(getContext(), res);
            setIconDrawable(drawable);
        }
    }

    private void loadSecondaryIcon(int res) {
        if (res != -1) {
            Drawable drawable = ResourcesCompatHelper.getDrawable(getContext(), res);
            setSecondaryIconDrawable(drawable);
        }
    }

    // Looks up a child view by id and caches it for later calls.
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }

        // A null result is stored too, but get returns null for it just as for a missing key, so
        // an id that is not found is searched again on every call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

}
