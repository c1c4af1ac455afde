/*
 * Lays out a row of overlapping avatar images inside a container. renderAvatars works out one
 * square side from the container width, itemSize and overlapRatio, then clears the container. It
 * inflates one view per model from layoutRes, loads the model's image into it through
 * GlideImageLoader, and places it at a left margin that shrinks by a fixed step, so the first
 * model lands furthest right. Width and height are read from the container on every call.
 */
package dark;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AvatarStackView {
   private final ViewGroup container;
   private final List<StackedViewModel> items;
   private final int itemSize;
   private final int layoutRes;
   /**
    * Added to half of itemSize when computing the slot width, so it widens each slot by a fixed
    * amount rather than scaling it.
    */
   private final double overlapRatio;


   public AvatarStackView(ViewGroup container, List<StackedViewModel> items, int itemSize, int layoutRes, double overlapRatio) {
      this.container = container;
      this.items = items;
      this.itemSize = itemSize;
      this.layoutRes = layoutRes;
      this.overlapRatio = overlapRatio;
   }

   // Bit 16 of the mask selects the default overlap ratio of 0.5.
   public AvatarStackView(ViewGroup container, List items, int itemSize, int layoutRes, double overlapRatio, int defaultMask, DefaultConstructorMarker marker) {
      // Only the overlap ratio has a default; the other arguments pass through unchanged.
      this(container, items, itemSize, layoutRes, (defaultMask & 16) != 0 ? 0.5D : overlapRatio);
   }

   /**
    * Call after the container is laid out: before that getWidth and getHeight are 0, giving size
    * 0, and every avatar collapses to zero size at margin 0.
    */
   public final void renderAvatars() {
      double containerWidth = (double)this.container.getWidth();
      double slotWidth = this.halve(this.itemSize) + this.overlapRatio;
      Double.isNaN(containerWidth);
      // Example: width 205, itemSize 40 and overlapRatio 0.5 give slotWidth 20.5 and size 10, then
      // step 5; with three items the margins are 10, 5 and 0.
      int size = (int)(containerWidth / slotWidth);
      double step = this.halve(size);
      double offset = (double)this.items.size();
      Double.isNaN(offset);
      // Starts at (n - 1) * step so the last model sits at margin 0.
      offset = offset * step - step;
      this.container.removeAllViews();
      // Loops over a new list made by toList, not over items directly.
      Iterable models = (Iterable)CollectionsKt.toList(this.items);
      Iterator iterator = models.iterator();

      while(iterator.hasNext()) {
         StackedViewModel model = (StackedViewModel)iterator.next();
         View itemView = this.inflateItem();
         if (itemView != null) {
            FrameLayout.LayoutParams params = this.createLayoutParams();
            // The side is capped at the container height, so avatars in a wide, short container
            // still fit vertically.
            this.applyClampedSize(params, this.container, size);
            this.applyLeftMargin(params, offset);
            Context context = this.container.getContext();
            // The layout's root must be an ImageView or this cast throws ClassCastException.
            ImageView imageView = (ImageView)itemView;
            GlideImageLoader.loadContextImage(context, imageView, model.getImageUrl(), AppResourceIds.DrawableIds.drawableBadge);
            imageView.setLayoutParams((android.view.ViewGroup.LayoutParams)params);
            this.container.addView(itemView);
            offset -= step;
         }
      }

   }

   private final void applyLeftMargin(FrameLayout.LayoutParams params, double margin) {
      params.setMargins((int)margin, 0, 0, 0);
   }

   private final FrameLayout.LayoutParams createLayoutParams() {
      // -2 is WRAP_CONTENT; applySize overwrites both dimensions straight after.
      return new FrameLayout.LayoutParams(-2, -2);
   }

   private final void applyClampedSize(FrameLayout.LayoutParams params, ViewGroup group, int size) {
      size = this.clampToHeight(size, group);
      this.applySize(params, size);
   }

   private final int clampToHeight(int size, ViewGroup group) {
      int clamped;
      if (size >= group.getHeight()) {
         clamped = group.getHeight();
      } else {
         clamped = size;
      }

      return clamped;
   }

   private final void applySize(FrameLayout.LayoutParams params, int size) {
      params.width = size;
      params.height = size;
   }

   private final double halve(int value) {
      double result = (double)value;
      Double.isNaN(result);
      return result / 2.0D;
   }

   private final View inflateItem() {
      // With no parent the view gets no layout params from the XML root; renderAvatars supplies
      // its own before adding it.
      return LayoutInflater.from(this.container.getContext()).inflate(this.layoutRes, (ViewGroup)null, false);
   }
}
