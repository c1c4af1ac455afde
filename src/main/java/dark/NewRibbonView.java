/*
 * Draws a ribbon-shaped badge from three stacked images (main piece, content background and edge),
 * a text view and optional icons, all inflated from one layout. Each image is a drawable turned
 * into a bitmap and tinted by multiplying a horizontal two-color gradient over it. The current
 * shape picks the drawables and the current badge color picks the gradient colors. The constructor
 * reads XML attributes and then calls refresh; update changes text, shape, color, side and icon
 * and calls refresh again to rebuild the bitmaps. When shimmer is on, a ValueAnimator invalidates
 * the view on every frame, dispatchDraw paints a moving gradient band over the children, and
 * attach, detach and layout start and stop the animator.
 */
package dark;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NewRibbonView extends FrameLayout {
   /**
    * Current ribbon shape, set to RIBBON_FLAT_NOTCH in the constructor and only ever replaced by
    * non-null values, so the switches in applyText and the create*Layer methods always get a
    * shape.
    */
   private NewRibbonView.RibbonShape shape;
   /**
    * Badge color whose four color resource ids feed the three layer gradients; starts as BLUE.
    */
   private NewRibbonView.BadgeColor color;
   /**
    * Side on which addIcon places new icons; starts as RIGHT.
    */
   private NewRibbonView.BadgeSide side;
   /**
    * Shared by every animator that createAnimator builds; each frame only asks for a redraw, and
    * dispatchDraw then repaints the shimmer at the animator's new fraction.
    */
   private final ValueAnimator.AnimatorUpdateListener updateListener = (ValueAnimator.AnimatorUpdateListener)(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public final void onAnimationUpdate(ValueAnimator animator) {
         // postInvalidate rather than invalidate, so a redraw request from outside the UI thread
         // also works.
         NewRibbonView.this.postInvalidate();
      }
   });
   /**
    * Shimmer paint: initialize sets its xfermode, updateGradient its shader, and drawShimmer draws
    * with it.
    */
   private final Paint paint;
   /**
    * Area the shimmer paint fills, sized in onLayout; until then it is empty and drawShimmer
    * paints nothing visible.
    */
   private final RectF rect;
   private boolean shimmerEnabled;
   /**
    * Passed unchanged to setRepeatCount; the default is -1.
    */
   private int repeatCount;
   /**
    * Length of one shimmer sweep in milliseconds, not counting delay; createAnimator divides by
    * it, so a value of 0 makes that division throw ArithmeticException.
    */
   private long duration;
   /**
    * Extra milliseconds added to each animator cycle.
    */
   private long delay;
   /**
    * When false, startShimmer never starts the animator, so the shimmer only runs if some other
    * code starts it.
    */
   private boolean autoStart;
   private ValueAnimator shimmerAnimator;
   /**
    * Lazily created map from view id to child view, filled by findCachedView.
    */
   private HashMap findViewCache;

   /**
    * Attaches the click listener to the badge root layout; setOnClickListener replaces any
    * listener set by an earlier call.
    */
   public final void setBadgeClickListener(Function0<Unit> callback) {
      ((LinearLayout)this.findCachedView(DesignComponentResources.Id2.ll_ribbon_badge_root)).setOnClickListener((View.OnClickListener)(new BadgeClickListener(callback)));
   }

   // Bits 2, 4, 8 and 16 of mask replace shape, color, icon and side with null.
   public static void update(NewRibbonView view, String text, NewRibbonView.RibbonShape shape, NewRibbonView.BadgeColor color, Drawable icon, NewRibbonView.BadgeSide side, int mask, Object marker) {
      // Bit 1 of mask is not checked, so text is always passed through, and marker is never read.
      if((mask & 2) != 0) {
         shape = (NewRibbonView.RibbonShape)null;
      }

      if((mask & 4) != 0) {
         color = (NewRibbonView.BadgeColor)null;
      }

      if((mask & 8) != 0) {
         icon = (Drawable)null;
      }

      if((mask & 16) != 0) {
         side = (NewRibbonView.BadgeSide)null;
      }

      view.update(text, shape, color, icon, side);
   }

   /**
    * Null shape, color or side keep the current value, and a null icon adds nothing; the text is
    * always applied, and an empty string hides the text view.
    */
   public final void update(String text, NewRibbonView.RibbonShape shape, NewRibbonView.BadgeColor color, Drawable icon, NewRibbonView.BadgeSide side) {
      if(shape != null) {
         this.shape = shape;
      }

      // applyText reads this.shape, so truncation uses the shape given to this call. It must
      // run before addIcon, which checks the text view's visibility.
      this.applyText(text);

      // Color and side are stored before addIcon and refresh because addIcon reads side and the
      // layer builders read color.
      if(color != null) {
         this.color = color;
      }

      if(side != null) {
         this.side = side;
      }

      this.addIcon(icon);
      // Rebuilds all three layer bitmaps, so every call re-tints the whole ribbon even if only the
      // text changed.
      this.refresh();
   }

   /**
    * Rebuilds the tinted layers and, if shimmer is on, recreates the shimmer animator and
    * gradient.
    */
   private final void refresh() {
      this.setLayers();
      if(this.shimmerEnabled) {
         this.initialize();
      }

   }

   /**
    * An empty string hides the text view; the other branches set the text and show the
    * text view. Flat shapes allow 15 characters, folded ones 12.
    */
   private final void applyText(String text) {
      CharSequence chars = (CharSequence)text;
      TextView textView;
      if(chars.length() == 0) {
         textView = (TextView)this.findCachedView(DesignComponentResources.Id2.tv_text);
         ViewVisibilityKt.hide((View)textView);
      } else {
         // RIBBON_FLAT_NOTCH and RIBBON_FLAT use the 15-character limit; the three folded shapes
         // fall to default with 12.
         switch(this.shape) {
         case RIBBON_FLAT_NOTCH:
            textView = (TextView)this.findCachedView(DesignComponentResources.Id2.tv_text);
            textView.setText((CharSequence)this.truncate(text, 15));
            break;
         case RIBBON_FLAT:
            textView = (TextView)this.findCachedView(DesignComponentResources.Id2.tv_text);
            textView.setText((CharSequence)this.truncate(text, 15));
            break;
         default:
            textView = (TextView)this.findCachedView(DesignComponentResources.Id2.tv_text);
            textView.setText((CharSequence)this.truncate(text, 12));
         }
         // Needed because an earlier call with an empty string may have hidden the view.
         textView.setVisibility(View.VISIBLE);
      }

   }

   /**
    * Maps the XML ribbonShape value 0 to 4 onto the five shapes in enum order and sets text
    * padding in dp for each. Folded shapes also fix the heights of the badge root and content
    * root: small 19 and 15 dp, medium 28 and 22 dp, large 34 and 26 dp. Any other value leaves the
    * shape as RIBBON_FLAT_NOTCH with the layout's own padding.
    */
   private final void applyShapeStyle(int style) {
      TextView textView;
      LinearLayout layout;
      ViewGroup.LayoutParams layoutParams;
      Context context;
      int left;
      int top;
      int right;
      switch(style) {
      case 0:
         this.shape = NewRibbonView.RibbonShape.RIBBON_FLAT_NOTCH;
         textView = (TextView)this.findCachedView(DesignComponentResources.Id2.tv_text);
         context = this.getContext();
         left = MiscUtilsKt.dpToPx(4.0F, context);
         context = this.getContext();
         textView.setPadding(left, 0, MiscUtilsKt.dpToPx(4.0F, context), 0);
         break;
      case 1:
         this.shape = NewRibbonView.RibbonShape.RIBBON_FLAT;
         textView = (TextView)this.findCachedView(DesignComponentResources.Id2.tv_text);
         context = this.getContext();
         left = MiscUtilsKt.dpToPx(4.0F, context);
         context = this.getContext();
         textView.setPadding(left, 0, MiscUtilsKt.dpToPx(6.0F, context), 0);
         break;
      case 2:
         this.shape = NewRibbonView.RibbonShape.RIBBON_FOLDED_SMALL;
         layout = (LinearLayout)this.findCachedView(DesignComponentResources.Id2.ll_ribbon_badge_root);
         layoutParams = layout.getLayoutParams();
         context = this.getContext();
         layoutParams.height = MiscUtilsKt.dpToPx(19.0F, context);
         layout = (LinearLayout)this.findCachedView(DesignComponentResources.Id2.ll_ribbon_badge_content_root);
         layoutParams = layout.getLayoutParams();
         context = this.getContext();
         layoutParams.height = MiscUtilsKt.dpToPx(15.0F, context);
         textView = (TextView)this.findCachedView(DesignComponentResources.Id2.tv_text);
         context = this.getContext();
         left = MiscUtilsKt.dpToPx(4.0F, context);
         context = this.getContext();
         right = MiscUtilsKt.dpToPx(8.0F, context);
         context = this.getContext();
         textView.setPadding(left, 0, right, MiscUtilsKt.dpToPx(4.0F, context));
         break;
      case 3:
         this.shape = NewRibbonView.RibbonShape.RIBBON_FOLDED_MEDIUM;
         layout = (LinearLayout)this.findCachedView(DesignComponentResources.Id2.ll_ribbon_badge_root);
         layoutParams = layout.getLayoutParams();
         context = this.getContext();
         layoutParams.height = MiscUtilsKt.dpToPx(28.0F, context);
         layout = (LinearLayout)this.findCachedView(DesignComponentResources.Id2.ll_ribbon_badge_content_root);
         layoutParams = layout.getLayoutParams();
         context = this.getContext();
         layoutParams.height = MiscUtilsKt.dpToPx(22.0F, context);
         textView = (TextView)this.findCachedView(DesignComponentResources.Id2.tv_text);
         context = this.getContext();
         left = MiscUtilsKt.dpToPx(4.0F, context);
         context = this.getContext();
         top = MiscUtilsKt.dpToPx(3.0F, context);
         context = this.getContext();
         right = MiscUtilsKt.dpToPx(8.0F, context);
         context = this.getContext();
         textView.setPadding(left, top, right, MiscUtilsKt.dpToPx(6.0F, context));
         textView = (TextView)this.findCachedView(DesignComponentResources.Id2.tv_text);
         // setTextSize(float) takes scaled pixels; only the medium and large folded shapes change
         // text size, and the others keep the size from the layout.
         textView.setTextSize(12.0F);
         break;
      case 4:
         this.shape = NewRibbonView.RibbonShape.RIBBON_FOLDED_LARGE;
         layout = (LinearLayout)this.findCachedView(DesignComponentResources.Id2.ll_ribbon_badge_root);
         layoutParams = layout.getLayoutParams();
         context = this.getContext();
         layoutParams.height = MiscUtilsKt.dpToPx(34.0F, context);
         layout = (LinearLayout)this.findCachedView(DesignComponentResources.Id2.ll_ribbon_badge_content_root);
         layoutParams = layout.getLayoutParams();
         context = this.getContext();
         layoutParams.height = MiscUtilsKt.dpToPx(26.0F, context);
         layout = (LinearLayout)this.findCachedView(DesignComponentResources.Id2.ll_ribbon_badge_content_root);
         layoutParams = layout.getLayoutParams();
         // Copies the current params into LinearLayout params so that a right margin can be set,
         // then installs the copy on the same view.
         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(layoutParams);
         context = this.getContext();
         // A negative half-dp margin for the large folded shape only.
         params.rightMargin = MiscUtilsKt.dpToPx(-0.5F, context);
         layout = (LinearLayout)this.findCachedView(DesignComponentResources.Id2.ll_ribbon_badge_content_root);
         layout.setLayoutParams((ViewGroup.LayoutParams)params);
         textView = (TextView)this.findCachedView(DesignComponentResources.Id2.tv_text);
         context = this.getContext();
         left = MiscUtilsKt.dpToPx(4.0F, context);
         context = this.getContext();
         top = MiscUtilsKt.dpToPx(4.0F, context);
         context = this.getContext();
         right = MiscUtilsKt.dpToPx(8.0F, context);
         context = this.getContext();
         textView.setPadding(left, top, right, MiscUtilsKt.dpToPx(8.0F, context));
         textView = (TextView)this.findCachedView(DesignComponentResources.Id2.tv_text);
         textView.setTextSize(14.0F);
      }

   }

   /**
    * XML ribbonColor 0, 1 and 2 select BLUE, YELLOW and RED; other values keep the default BLUE.
    */
   private final void applyColor(int resId) {
      switch(resId) {
      case 0:
         this.color = NewRibbonView.BadgeColor.BLUE;
         break;
      case 1:
         this.color = NewRibbonView.BadgeColor.YELLOW;
         break;
      case 2:
         this.color = NewRibbonView.BadgeColor.RED;
      }

   }

   /**
    * XML iconSide 0 is RIGHT and 1 is LEFT; other values keep RIGHT.
    */
   private final void applySide(int sideInt) {
      switch(sideInt) {
      case 0:
         this.side = NewRibbonView.BadgeSide.RIGHT;
         break;
      case 1:
         this.side = NewRibbonView.BadgeSide.LEFT;
      }

   }

   /**
    * -1 is the default the constructor passes when the icon attribute is absent, so nothing is
    * added in that case.
    */
   private final void addIconResource(int resId) {
      if(resId != -1) {
         Drawable drawable = ResourcesCompatHelper.getDrawable(this.getContext(), resId);
         this.addIcon(drawable);
      }

   }

   /**
    * Builds three new bitmaps on every call. The main and edge layers go into image views, and the
    * content layer becomes the background of the content root that holds the text and icons.
    */
   private final void setLayers() {
      ((ImageView)this.findCachedView(DesignComponentResources.Id2.iv_ribbon_main)).setImageDrawable((Drawable)(new BitmapDrawable(this.getResources(), this.createMainLayer())));
      LinearLayout contentRoot = (LinearLayout)this.findCachedView(DesignComponentResources.Id2.ll_ribbon_badge_content_root);
      contentRoot.setBackground((Drawable)(new BitmapDrawable(this.getResources(), this.createContentLayer())));
      ((ImageView)this.findCachedView(DesignComponentResources.Id2.iv_ribbon_edge)).setImageDrawable((Drawable)(new BitmapDrawable(this.getResources(), this.createEdgeLayer())));
   }

   /**
    * All five shapes have their own main drawable; default throws and is only reached if a shape
    * outside these five were set.
    */
   private final Bitmap createMainLayer() {
      Bitmap bitmap;
      switch(this.shape) {
      case RIBBON_FOLDED_SMALL:
         bitmap = this.toBitmap(this.getDrawableRes(DesignComponentResources.DrawableIds.ribbon_main_folded_small));
         break;
      case RIBBON_FOLDED_MEDIUM:
         bitmap = this.toBitmap(this.getDrawableRes(DesignComponentResources.DrawableIds.ribbon_main_folded_medium));
         break;
      case RIBBON_FOLDED_LARGE:
         bitmap = this.toBitmap(this.getDrawableRes(DesignComponentResources.DrawableIds.ribbon_main_folded_large));
         break;
      case RIBBON_FLAT_NOTCH:
         bitmap = this.toBitmap(this.getDrawableRes(DesignComponentResources.DrawableIds.ribbon_main_flat_notch));
         break;
      case RIBBON_FLAT:
         bitmap = this.toBitmap(this.getDrawableRes(DesignComponentResources.DrawableIds.ribbon_main_flat));
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      // Gradient runs from color1 to color2 across the bitmap's full width.
      return this.applyGradient(bitmap, this.createGradient(bitmap.getWidth(), this.color.getColor1(), this.color.getColor2()));
   }

   /**
    * Folded shapes each have their own content drawable; both flat shapes share the default one.
    */
   private final Bitmap createContentLayer() {
      Bitmap bitmap;
      switch(this.shape) {
      case RIBBON_FOLDED_SMALL:
         bitmap = this.toBitmap(this.getDrawableRes(DesignComponentResources.DrawableIds.ribbon_content_folded_small));
         break;
      case RIBBON_FOLDED_MEDIUM:
         bitmap = this.toBitmap(this.getDrawableRes(DesignComponentResources.DrawableIds.ribbon_content_folded_medium));
         break;
      case RIBBON_FOLDED_LARGE:
         bitmap = this.toBitmap(this.getDrawableRes(DesignComponentResources.DrawableIds.ribbon_content_folded_large));
         break;
      default:
         bitmap = this.toBitmap(this.getDrawableRes(DesignComponentResources.DrawableIds.ribbon_content));
      }

      // Starts at color2, the main layer's end color, and ends at color3.
      return this.applyGradient(bitmap, this.createGradient(bitmap.getWidth(), this.color.getColor2(), this.color.getColor3()));
   }

   /**
    * As with the content layer, both flat shapes share one edge drawable.
    */
   private final Bitmap createEdgeLayer() {
      Bitmap bitmap;
      switch(this.shape) {
      case RIBBON_FOLDED_SMALL:
         bitmap = this.toBitmap(this.getDrawableRes(DesignComponentResources.DrawableIds.ribbon_edge_folded_small));
         break;
      case RIBBON_FOLDED_MEDIUM:
         bitmap = this.toBitmap(this.getDrawableRes(DesignComponentResources.DrawableIds.ribbon_edge_folded_medium));
         break;
      case RIBBON_FOLDED_LARGE:
         bitmap = this.toBitmap(this.getDrawableRes(DesignComponentResources.DrawableIds.ribbon_edge_folded_large));
         break;
      default:
         bitmap = this.toBitmap(this.getDrawableRes(DesignComponentResources.DrawableIds.ribbon_edge));
      }

      // Uses color3 to color4, so each pair of consecutive layers shares one gradient end color.
      return this.applyGradient(bitmap, this.createGradient(bitmap.getWidth(), this.color.getColor3(), this.color.getColor4()));
   }

   /**
    * Each non-null icon adds a new image view to the content root. RIGHT appends it after the text
    * and LEFT inserts it at index 0. With visible text the icon gets 4 dp padding only on its
    * outer side; with the text hidden it gets 4 dp on both sides.
    */
   private final void addIcon(Drawable icon) {
      if(icon != null) {
         ImageView iconView = this.createIconView(icon);
         if(this.side == NewRibbonView.BadgeSide.RIGHT) {
            ((LinearLayout)this.findCachedView(DesignComponentResources.Id2.ll_ribbon_badge_content_root)).addView((View)iconView);
            TextView textView = (TextView)this.findCachedView(DesignComponentResources.Id2.tv_text);
            if(textView.getVisibility() == View.VISIBLE) {
               Context context = this.getContext();
               iconView.setPadding(0, 0, MiscUtilsKt.dpToPx(4.0F, context), 0);
            } else {
               Context context = this.getContext();
               int left = MiscUtilsKt.dpToPx(4.0F, context);
               Context context1 = this.getContext();
               iconView.setPadding(left, 0, MiscUtilsKt.dpToPx(4.0F, context1), 0);
            }
         } else {
            ((LinearLayout)this.findCachedView(DesignComponentResources.Id2.ll_ribbon_badge_content_root)).addView((View)iconView, 0);
            TextView textView = (TextView)this.findCachedView(DesignComponentResources.Id2.tv_text);
            if(textView.getVisibility() == View.VISIBLE) {
               Context context = this.getContext();
               iconView.setPadding(MiscUtilsKt.dpToPx(4.0F, context), 0, 0, 0);
            } else {
               Context context = this.getContext();
               int left = MiscUtilsKt.dpToPx(4.0F, context);
               Context context1 = this.getContext();
               iconView.setPadding(left, 0, MiscUtilsKt.dpToPx(4.0F, context1), 0);
            }
         }
      }

   }

   /**
    * Builds an icon view with wrap-content width, a fixed 12 dp height, vertical gravity and a 1.2
    * dp bottom margin; CENTER scale type draws the drawable at its own size without scaling.
    */
   private final ImageView createIconView(Drawable icon) {
      Context context = this.getContext();
      ImageView imageView = (ImageView)(new AppCompatImageView(context));
      Context context1 = this.getContext();
      int height = MiscUtilsKt.dpToPx(12.0F, context1);
      LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(-2, height);
      param.gravity = 16;
      Context context2 = this.getContext();
      param.bottomMargin = MiscUtilsKt.dpToPx(1.2F, context2);
      imageView.setLayoutParams((ViewGroup.LayoutParams)param);
      imageView.setImageDrawable(icon);
      imageView.setScaleType(ImageView.ScaleType.CENTER);
      return imageView;
   }

   /**
    * Draws into a fresh ARGB_8888 bitmap of the layer's size so the source bitmap is left as it
    * was.
    */
   private final Bitmap applyGradient(Bitmap layer, LinearGradient gradient) {
      Bitmap updatedBitmap = Bitmap.createBitmap(layer.getWidth(), layer.getHeight(), Bitmap.Config.ARGB_8888);
      this.drawGradientMultiply(layer, updatedBitmap, gradient);
      return updatedBitmap;
   }

   /**
    * Copies the layer, then fills the whole area with the gradient in MULTIPLY mode. MULTIPLY
    * multiplies both color and alpha, so transparent parts of the drawable stay transparent and
    * the opaque parts take the gradient's hue.
    */
   private final void drawGradientMultiply(Bitmap layer, Bitmap target, LinearGradient gradient) {
      float width = (float)layer.getWidth();
      Canvas canvas = new Canvas(target);
      canvas.drawBitmap(layer, 0.0F, 0.0F, (Paint)null);
      Paint paint = new Paint();
      paint.setShader((Shader)gradient);
      PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY);
      paint.setXfermode((Xfermode)xfermode);
      canvas.drawRect(0.0F, 0.0F, width, (float)layer.getHeight(), paint);
   }

   /**
    * Reads only the shimmer settings; the defaults (off, repeat -1, auto start, 2000 ms, no delay)
    * match the field values the constructor sets.
    */
   private final void readAttributes(TypedArray typedArray) {
      this.shimmerEnabled = typedArray.getBoolean(DesignComponentResources.Styleable.NewRibbonView_shimmerEnabled, false);
      this.repeatCount = typedArray.getInt(DesignComponentResources.Styleable.NewRibbonView_shimmerRepeatCount, -1);
      this.autoStart = typedArray.getBoolean(DesignComponentResources.Styleable.NewRibbonView_shimmerAutoStart, true);
      this.duration = (long)typedArray.getInt(DesignComponentResources.Styleable.NewRibbonView_shimmerDuration, 2000);
      this.delay = (long)typedArray.getInt(DesignComponentResources.Styleable.NewRibbonView_shimmerDelay, 0);
   }

   /**
    * Sets up the shimmer paint; SRC_ATOP makes the band appear only where the children already
    * drew something. It must follow readAttributes, because createAnimator reads duration, delay
    * and repeatCount.
    */
   private final void initialize() {
      this.paint.setAntiAlias(true);
      this.setLayerType(2, (Paint)null);
      PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
      this.paint.setXfermode((Xfermode)xfermode);
      // At construction time the view has no size yet, so this does nothing; onLayout calls it
      // again once width and height are known.
      this.updateGradient();
      this.createAnimator();
      this.postInvalidate();
   }

   /**
    * Cancels only a started animator; the animator is kept, so startShimmer can run it again
    * later.
    */
   public final void stopShimmer() {
      ValueAnimator animator = this.shimmerAnimator;
      if(animator != null && animator.isStarted()) {
         animator.cancel();
      }

   }

   @Override
   protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
      // The shimmer rect spans from -2 to 4 times the width and height, so it still covers the
      // view after drawShimmer shifts it by up to one width. A 100 by 20 view gives (-200, -40,
      // 400, 80).
      super.onLayout(changed, left, top, right, bottom);
      if(this.shimmerEnabled) {
         int width = this.getWidth();
         int height = this.getHeight();
         this.rect.set((float)(-width * 2), (float)(-height * 2), (float)(width * 4), (float)(height * 4));
         this.updateGradient();
         // Runs on every layout pass; startShimmer ignores an animator that is already started, so
         // a running sweep is not restarted.
         this.startShimmer();
      }

   }

   @Override
   protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      if(this.shimmerEnabled) {
         this.startShimmer();
      }

   }

   @Override
   protected void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      if(this.shimmerEnabled) {
         this.stopShimmer();
      }

   }

   @Override
   protected void dispatchDraw(Canvas canvas) {
      // The shimmer is drawn after the children so it lies on top of them.
      super.dispatchDraw(canvas);
      if(this.shimmerEnabled) {
         this.drawShimmer(canvas);
      }

   }

   /**
    * The animated fraction moves the drawing from -width to +width. With width 100 and fraction
    * 0.5, lerp gives -100 + 0.5 * 200 = 0. The gradient band, centered at half the width,
    * therefore travels from -50 to 150 and enters and leaves the view fully. Before initialize has
    * built an animator, the fraction is 0.
    */
   private final void drawShimmer(Canvas canvas) {
      float w = (float)this.getWidth();
      float currentX = this.lerp(-w, w, this.shimmerAnimator != null?this.shimmerAnimator.getAnimatedFraction():0.0F);
      // Save and restore keep the translation from affecting anything drawn later on this canvas.
      int saveCount = canvas.save();
      canvas.translate(currentX, 0.0F);
      canvas.drawRect(this.rect, this.paint);
      canvas.restoreToCount(saveCount);
   }

   private final float lerp(float a, float b, float alpha) {
      return a + alpha * (b - a);
   }

   /**
    * The gradient spans 0 to the view width with stops at a quarter, just under half, half and
    * three quarters, and CLAMP keeps the end colors beyond it. A zero width or height skips the
    * update and leaves the earlier shader in place.
    */
   private final void updateGradient() {
      if(this.getWidth() != 0 && this.getHeight() != 0) {
         int[] colors = new int[]{0, 2097151999, 2097151999, 0};
         float[] positions = new float[]{0.25F, 0.49F, 0.5F, 0.75F};
         LinearGradient gradient = new LinearGradient(0.0F, 0.0F, (float)this.getWidth(), 0.0F, colors, positions, Shader.TileMode.CLAMP);
         this.paint.setShader((Shader)gradient);
      }

   }

   /**
    * Replaces any existing animator and starts the new one only if the old one was running, so
    * refresh keeps the shimmer's running state.
    */
   private final void createAnimator() {
      boolean isStarted = false;
      ValueAnimator animator = this.shimmerAnimator;
      if(animator != null) {
         isStarted = animator.isStarted();
         animator.cancel();
         animator.removeAllUpdateListeners();
      }

      // delay and duration are longs, so delay / duration is whole-number division: 0 and 2000
      // give an end value of 1.0, and so do 500 and 2000. drawShimmer reads the animated fraction,
      // not this value.
      animator = ValueAnimator.ofFloat(0.0F, this.delay / this.duration + 1.0F);
      animator.setRepeatMode(1);
      animator.setRepeatCount(this.repeatCount);
      // One cycle lasts duration plus delay, for example 2000 + 500 = 2500 ms.
      animator.setDuration(this.duration + this.delay);
      animator.addUpdateListener(this.updateListener);
      if(isStarted) {
         animator.start();
      }

      this.shimmerAnimator = animator;
   }

   /**
    * Starts the animator only when it exists, is not already started and autoStart is true.
    */
   private final void startShimmer() {
      ValueAnimator animator = this.shimmerAnimator;
      if(animator != null && !animator.isStarted()) {
         if(this.autoStart) {
            animator.start();
         }

      }
   }

   /**
    * The bitmap takes the drawable's intrinsic size; a drawable without an intrinsic size reports
    * -1, and Bitmap.createBitmap throws for a width or height of 0 or less.
    */
   private final Bitmap toBitmap(Drawable source) {
      Drawable drawable = source;
      if(Build.VERSION.SDK_INT < 21) {
         // On API levels below 21 the drawable is wrapped and mutated before drawing.
         drawable = DrawableCompat.wrap(source).mutate();
      }

      Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      drawable.draw(canvas);
      return bitmap;
   }

   /**
    * Both colors are resource ids and are resolved to ARGB values here; the gradient runs
    * horizontally from x 0 to width.
    */
   private final LinearGradient createGradient(float width, int color1, int color2) {
      LinearGradient gradient = new LinearGradient(0.0F, 0.0F, width, 0.0F, this.getResolvedColor(color1), this.getResolvedColor(color2), Shader.TileMode.CLAMP);
      return gradient;
   }

   private final int getResolvedColor(int res) {
      return ContextCompat.getColor(this.getContext(), res);
   }

   private final Drawable getDrawableRes(int resource) {
      Drawable drawable = ContextCompat.getDrawable(this.getContext(), resource);
      return drawable;
   }

   // Cuts the text to the given length and appends "..." when it is longer.
   private final String truncate(String text, int maxLength) {
      // With maxLength 15, "Limited offer today!" (20 characters) becomes "Limited offer t...",
      // while a 15-character text is returned unchanged.
      if(text.length() <= maxLength) {
         return text;
      }

      String cut = text.substring(0, maxLength);
      return cut + "...";
   }

   public NewRibbonView(Context context) {
      // Passes 2 as mask, so the next constructor always builds the view without attributes.
      this(context, (AttributeSet)null, 2, (DefaultConstructorMarker)null);
   }

   /**
    * Looks up each id once and caches the result. A null result is stored too but reads back as
    * null, so the lookup repeats on the next call.
    */
   public View findCachedView(int id) {
      if(this.findViewCache == null) {
         this.findViewCache = new HashMap();
      }

      View view = (View)this.findViewCache.get(Integer.valueOf(id));
      if(view == null) {
         view = this.findViewById(id);
         this.findViewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   public NewRibbonView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
      // Bit 2 of mask replaces attrs with null; marker is not read.
      this(context, ((mask & 2) != 0? (AttributeSet)null : attrs));
   }

   public NewRibbonView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.shape = NewRibbonView.RibbonShape.RIBBON_FLAT_NOTCH;
      this.color = NewRibbonView.BadgeColor.BLUE;
      this.side = NewRibbonView.BadgeSide.RIGHT;
      this.paint = new Paint();
      this.rect = new RectF();
      this.repeatCount = -1;
      this.duration = 2000L;
      this.autoStart = true;
      // Children must be inflated first, because every later step reaches them through
      // findCachedView.
      LayoutInflater.from(context).inflate(DesignComponentResources.Layout.view_new_ribbon, (ViewGroup)this, true);
      if(attrs != null) {
         TypedArray typedArray = context.obtainStyledAttributes(attrs, DesignComponentResources.Styleable.NewRibbonView, 0, 0);
         // Shape, color and side are set before addIconResource, and the shape before applyText,
         // so the icon's placement and the text limit follow the XML values. The icon is added
         // before applyText, so its padding depends on the text view's visibility in the inflated
         // layout.
         this.applyShapeStyle(typedArray.getInt(DesignComponentResources.Styleable.NewRibbonView_ribbonShape, 0));
         this.applyColor(typedArray.getInt(DesignComponentResources.Styleable.NewRibbonView_ribbonColor, 0));
         this.applySide(typedArray.getInt(DesignComponentResources.Styleable.NewRibbonView_iconSide, 0));
         this.addIconResource(typedArray.getResourceId(DesignComponentResources.Styleable.NewRibbonView_icon, -1));
         String text = typedArray.getString(DesignComponentResources.Styleable.NewRibbonView_text);
         if(text == null) {
            text = "";
         }

         this.applyText(text);
         // Shimmer settings are read last, so shimmerEnabled is still false during the steps above
         // and becomes true only for the refresh below.
         this.readAttributes(typedArray);
         typedArray.recycle();
      }

      // Runs with or without attributes, so a view created from code still gets its tinted layers.
      this.refresh();
   }

   /**
    * Static accessor for shimmerEnabled.
    */
   public static final boolean isShimmerEnabled(NewRibbonView view) {
      return view.shimmerEnabled;
   }

   public static enum BadgeSide {
      RIGHT,
      LEFT;
   }

   /**
    * Each constant holds four color resource ids; consecutive pairs of them tint the main, content
    * and edge layers.
    */
   public static enum BadgeColor {
      BLUE(DesignComponentResources.Color2.ribbon_blue_1, DesignComponentResources.Color2.ribbon_blue_2, DesignComponentResources.Color2.ribbon_blue_3, DesignComponentResources.Color2.ribbon_blue_4),
      YELLOW(DesignComponentResources.Color2.ribbon_yellow_1, DesignComponentResources.Color2.ribbon_yellow_2, DesignComponentResources.Color2.ribbon_yellow_3, DesignComponentResources.Color2.ribbon_yellow_4),
      RED(DesignComponentResources.Color2.ribbon_red_1, DesignComponentResources.Color2.ribbon_red_2, DesignComponentResources.Color2.ribbon_red_3, DesignComponentResources.Color2.ribbon_red_4);

      private final int color1;
      private final int color2;
      private final int color3;
      private final int color4;

      private BadgeColor(int c1, int c2, int c3, int c4) {
         this.color1 = c1;
         this.color2 = c2;
         this.color3 = c3;
         this.color4 = c4;
      }

      public final int getColor1() {
         return this.color1;
      }

      public final int getColor2() {
         return this.color2;
      }

      public final int getColor3() {
         return this.color3;
      }

      public final int getColor4() {
         return this.color4;
      }
   }

   /**
    * Declaration order matches the XML ribbonShape values 0 to 4 that applyShapeStyle maps.
    */
   public static enum RibbonShape {
      RIBBON_FLAT_NOTCH,
      RIBBON_FLAT,
      RIBBON_FOLDED_SMALL,
      RIBBON_FOLDED_MEDIUM,
      RIBBON_FOLDED_LARGE;
   }
}
