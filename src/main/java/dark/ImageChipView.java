/*
 * A chip view that inflates a layout with a card, an icon and a text, then applies the text, icon
 * resource, card colour and text colour read from XML. Colours fall back to color resources when
 * attributes are absent. An icon id of -1 means no icon, so the image view keeps its layout
 * visibility. Child lookups go through an id-to-view cache.
 */
package dark;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.HashMap;
import androidx.core.content.ContextCompat;

public final class ImageChipView extends FrameLayout {
    private HashMap _$_findViewCache;

    public ImageChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_image_chip, this);

        // The TypedArray is recycled in finally even if a setter throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.ImageChipView,
                0, 0);

        try {
            String text = a.getString(R.styleable.ImageChipView_text);
            int iconRes = a.getResourceId(R.styleable.ImageChipView_icon, -1);
            int pillColor = a.getColor(
                    R.styleable.ImageChipView_pillBackground,
                    ContextCompat.getColor(context, R.color.image_chip_background)
            );
            int textColor = a.getColor(R.styleable.ImageChipView_textColor,
                    ContextCompat.getColor(context, R.color.image_chip_text));

            // A missing text attribute shows as an empty string rather than null.
            setText(text != null ? text : "");
            setIconResource(iconRes);
            setPillBackgroud(pillColor);
            setTextColor(textColor);
        } finally {
            a.recycle();
        }
    }

    public final void setTextColor(int color) {
        ((TextView) _$_findCachedViewById(R.id.tv_image_chip)).setTextColor(color);
    }

    public final void setPillBackgroud(int color) {
        ((CardView) _$_findCachedViewById(R.id.cv_image_chip)).setCardBackgroundColor(color);
    }

    public final void setText(String text) {
        TextView tv_image_chip = (TextView) _$_findCachedViewById(R.id.tv_image_chip);
        tv_image_chip.setText(text);
    }

    /**
     * A null drawable is ignored, leaving the icon view and its visibility unchanged. A non-null
     * drawable first makes the view visible without animation, since mask 1 defaults animate to
     * false.
     */
    public final void setIconDrawable(Drawable imageDrawable) {
        if (imageDrawable != null) {
            ImageView iv_image_chip = (ImageView) _$_findCachedViewById(R.id.iv_image_chip);
            ViewUtilsKt.showView$default(iv_image_chip, false, 1, null);
            ((ImageView) _$_findCachedViewById(R.id.iv_image_chip)).setImageDrawable(imageDrawable);
        }
    }

    /**
     * -1 is the getResourceId fallback set in the constructor and marks an absent icon attribute.
     */
    private final void setIconResource(int iconRes) {
        if (iconRes != -1) {
            setIconDrawable(
                    ResourcesCompatHelper.getDrawable(getContext(), iconRes
                    ));
        }
    }

    /**
     * Caches lookups by id in a lazily created map; a null result is looked up again on the next
     * call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }
}
