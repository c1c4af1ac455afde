/*
 * Fluent builder for tooltip options: setters store raw values or resource ids and return this for
 * chaining, and package-level resolve methods turn them into concrete values against a Context.
 * Resource-backed fields use -1 to mean "not set", in which case resolution falls back to a
 * default: null for the Integer options and a dp value for the paddings. Construction requires a
 * title, and the bounds-based variant also requires bounds.
 */
package dark;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.getkeepsafe.taptargetview.TapTarget;

public class TooltipBuilder {
   final CharSequence title;
   final CharSequence text;
   float alpha = 0.96F;
   Rect bounds;
   Typeface titleTypeface;
   Typeface textTypeface;
   Drawable icon;
   int textSize = 44;
   /**
    * -1 in this and the following int fields marks an unset resource id; any other value is
    * treated as a resource id by the resolve methods.
    */
   private int iconRes = -1;
   private int titleColor = -1;
   private int cornerRadius = -1;
   private int textColor = -1;
   private int iconTint = -1;
   private Integer defaultIcon = null;
   private Integer defaultTitleColor = null;
   private Integer defaultCornerRadius = null;
   private Integer defaultTextColor = null;
   private Integer defaultIconTint = null;
   private int horizontalPaddingRes = -1;
   private int verticalPaddingRes = -1;
   /**
    * Fallback paddings in dp, converted to pixels when no padding resource is set.
    */
   private int defaultHorizontalPadding = 20;
   private int defaultVerticalPadding = 18;
   int gravity = -1;
   boolean autoDismiss = false;
   boolean focusable = true;
   boolean interactive = true;
   boolean cancelable = false;

   public static TooltipBuilder forView(View target, CharSequence title, CharSequence text) {
      return new TapTarget(target, title, text);
   }

   public static TooltipBuilder forBounds(Rect bounds, CharSequence title, CharSequence text) {
      return new TooltipBuilder(bounds, title, text);
   }

   protected TooltipBuilder(CharSequence title, CharSequence text) {
      // Title is mandatory; text may be null.
      if(title == null) {
         throw new IllegalArgumentException("Cannot pass null title");
      } else {
         this.title = title;
         this.text = text;
      }
   }

   protected TooltipBuilder(Rect bounds, CharSequence title, CharSequence text) {
      // The delegated constructor checks the title first, so a null title throws before bounds are
      // examined.
      this(title, text);
      if(bounds == null) {
         throw new IllegalArgumentException("Cannot pass null bounds or title");
      } else {
         this.bounds = bounds;
      }
   }

   public TooltipBuilder setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
      return this;
   }

   public TooltipBuilder setIconRes(int resource) {
      this.iconRes = resource;
      return this;
   }

   public TooltipBuilder setAlpha(float alpha) {
      // Both ends are inclusive, so 0.0 and 1.0 pass while 1.5 or -0.1 throw.
      if(alpha < 0.0F || alpha > 1.0F) {
         throw new IllegalArgumentException("Given an invalid alpha value: " + alpha);
      } else {
         this.alpha = alpha;
         return this;
      }
   }

   public TooltipBuilder setTitleColor(int titleColor) {
      this.titleColor = titleColor;
      return this;
   }

   public TooltipBuilder setTextColor(int textColor) {
      this.textColor = textColor;
      return this;
   }

   public TooltipBuilder setIconTint(int iconTint) {
      this.iconTint = iconTint;
      return this;
   }

   public TooltipBuilder setBackgroundColor(int backgroundColor) {
      this.horizontalPaddingRes = backgroundColor;
      return this;
   }

   public TooltipBuilder setPadding(int padding) {
      this.verticalPaddingRes = padding;
      return this;
   }

   public TooltipBuilder setCornerRadius(int cornerRadius) {
      this.cornerRadius = cornerRadius;
      return this;
   }

   public TooltipBuilder setFocusable(boolean focusable) {
      this.focusable = focusable;
      return this;
   }

   public TooltipBuilder setGravity(int bounds) {
      this.gravity = bounds;
      return this;
   }

   public TooltipBuilder setWidth(int i) {
      this.textSize = i;
      return this;
   }

   public int getGravity() {
      return this.gravity;
   }

   public void runOnDismiss(Runnable runnable) {
      // Runs the runnable immediately on the calling thread instead of deferring it.
      runnable.run();
   }

   public Rect getBounds() {
      // Instances built with forBounds always have bounds; otherwise callers must ensure bounds
      // were assigned before calling, or this throws.
      if(this.bounds == null) {
         throw new IllegalStateException("Requesting bounds that are not set! Make sure your target is ready");
      } else {
         return this.bounds;
      }
   }

   Integer resolveIcon(Context context) {
      // All five Integer options go through resolveInteger, so a set id is read with
      // ContextCompat.getColor and an unset one returns the null default.
      return (Integer)this.resolveInteger(context, this.defaultIcon, this.iconRes);
   }

   Integer resolveTitleColor(Context context) {
      return (Integer)this.resolveInteger(context, this.defaultTitleColor, this.titleColor);
   }

   Integer resolveCornerRadius(Context context) {
      return (Integer)this.resolveInteger(context, this.defaultCornerRadius, this.cornerRadius);
   }

   Integer resolveTextColor(Context context) {
      return (Integer)this.resolveInteger(context, this.defaultTextColor, this.textColor);
   }

   Integer resolveIconTint(Context context) {
      return (Integer)this.resolveInteger(context, this.defaultIconTint, this.iconTint);
   }

   int resolveHorizontalPadding(Context context) {
      return this.resolveDimension(context, this.defaultHorizontalPadding, this.horizontalPaddingRes);
   }

   int resolveVerticalPadding(Context context) {
      return this.resolveDimension(context, this.defaultVerticalPadding, this.verticalPaddingRes);
   }

   private Integer resolveInteger(Context context, Integer defaultValue, int resourceId) {
      // Only -1 counts as unset; for example titleColor -1 returns defaultTitleColor, which is
      // null, while a valid color resource returns its ARGB int.
      if(resourceId != -1) {
         return ContextCompat.getColor(context, resourceId);
      }
      return defaultValue;
   }

   private int resolveDimension(Context context, int defaultValue, int resourceId) {
      // With no resource set, the vertical padding defaults to 18 dp converted through
      // DimensionUtils.dpToPx and truncated to int; with one set, getDimensionPixelSize reads its
      // pixel size.
      return resourceId != -1?context.getResources().getDimensionPixelSize(resourceId):(int) DimensionUtils.dpToPx(context, defaultValue);
   }
}
