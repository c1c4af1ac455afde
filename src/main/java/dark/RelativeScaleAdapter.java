/*
 * Binds overall-performance rows to a layout that shows an icon, a duration and relative-scale
 * text, a segmented bar with sections and labels, and a faint gradient background.
 * onCreateViewHolder inflates that layout into a ProgressBarSectionsViewHolder, and
 * onBindViewHolder fills its binding from an OverallPerformanceItemModel. Any other item or holder
 * type is rejected with an exception.
 */
package dark;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RelativeScaleAdapter extends AdapterDelegate {
   private final ImageLoader5 iconLoader;

   public RelativeScaleAdapter(ImageLoader5 iconLoader) {
      this.iconLoader = iconLoader;
   }

   @Override
   public int getViewType() {
      // The view type is the same id as the layout inflated in onCreateViewHolder, so the two stay
      // paired.
      return 2131559344;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
      return (RecyclerView.ViewHolder)(new ProgressBarSectionsViewHolder(ViewUtils3.inflate(parent, 2131559344, parent, false)));
   }

   @Override
   public void onBindViewHolder(Countable item, RecyclerView.ViewHolder holder) {
      boolean canBind = false;
      // Both checks must pass. A wrong item type, or a holder from another delegate, fails with an
      // IllegalArgumentException such as "Can't bind Foo to Bar".
      if(item instanceof OverallPerformanceItemModel && holder instanceof ProgressBarSectionsViewHolder) {
         canBind = true;
      }

      if(canBind) {
         RelativeScaleBinding binding = ((ProgressBarSectionsViewHolder)holder).getBinding();
         int drawable = ((OverallPerformanceItemModel)item).getRelativeScaleDrawable();
         ImageView icon = binding.relativeScaleIcon;
         Intrinsics.checkNotNullExpressionValue(icon, "relativeScaleIcon");
         // The icon is loaded from the drawable resource id the model supplies.
         this.iconLoader.loadResource(drawable, icon);
         TextView text = binding.durationText;
         Intrinsics.checkNotNullExpressionValue(text, "durationText");
         text.setText(((OverallPerformanceItemModel)item).getDurationText());
         text = binding.relativeScaleText;
         Intrinsics.checkNotNullExpressionValue(text, "relativeScaleText");
         text.setText(((OverallPerformanceItemModel)item).getRelativeScaleValue());
         SegmentedBar progressbar = binding.progressbar;
         progressbar.setDividerEnabled(true);
         List<Section> sections = ((OverallPerformanceItemModel)item).getRelativeScaleBounds().getSections();
         // Sections must be non-null; a null throws NullPointerException here, before setSections
         // is reached.
         if(sections == null) {
            Intrinsics.throwNpe();
         }
         progressbar.setSections(sections);
         SectionLabels labels = ((OverallPerformanceItemModel)item).getRelativeScaleBounds().getLabels();
         // Labels are checked the same way, but after setSections, so a null here leaves the bar
         // with new sections and old labels.
         if(labels == null) {
            Intrinsics.throwNpe();
         }
         progressbar.setLabels(labels);
         View gradientView = binding.gradientView;
         Intrinsics.checkNotNullExpressionValue(gradientView, "gradientView");
         this.applyGradient(gradientView, ((OverallPerformanceItemModel)item).getGradientColor());
      } else {
         String message = "Can't bind " + item.getClass().getSimpleName() + " to " + holder.getClass().getSimpleName();
         throw new IllegalArgumentException(message.toString());
      }
   }

   /**
    * Paints a bottom-to-top gradient from the item color to a resolved resource color. Alpha 70
    * out of 255 makes it about 27% opaque, and a radius of 0 keeps the corners square.
    */
   private final void applyGradient(View view, int color) {
      GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{color, ColorResolver.resolveColor(view.getContext(), 2131100401)});
      gradient.setCornerRadius(0.0F);
      gradient.setAlpha(70);
      view.setBackgroundDrawable((Drawable)gradient);
   }
}
