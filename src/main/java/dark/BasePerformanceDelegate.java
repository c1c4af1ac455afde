/*
 * Binds a performance item into a holder with three text fields and a segmented progress bar. The
 * texts are set at once, and the bar is filled from a deferred callback. Each bind records the
 * holder's current item in a weak map. The callback draws only if that record still points to its
 * own item, so a holder rebound in the meantime ignores the older callback.
 */
package dark;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BasePerformanceDelegate extends AdapterDelegate {
    private final Map<RecyclerView.ViewHolder, Countable> boundItems = new WeakHashMap<>();
    @Override
    public int getViewType() {
        return 2131559341;
    }

    @Override
    public void onBindViewHolder(Countable item, RecyclerView.ViewHolder holder) {
        // Any other pairing throws IllegalArgumentException naming both runtime classes; a null
        // item or holder fails with NullPointerException while that message is built.
        if (!(item instanceof BasePerformanceItemModel && holder instanceof BasePerformanceViewHolder)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Can't bind ");
            stringBuilder.append(item.getClass().getSimpleName());
            stringBuilder.append(" to ");
            stringBuilder.append(holder.getClass().getSimpleName());
            CharSequence charSequence = (CharSequence)stringBuilder.toString();
            throw new IllegalArgumentException(charSequence.toString());
        }
        // Recorded before the branch, so even a bind that hides the bar supersedes any callback
        // still pending for this holder's earlier item.
        boundItems.put(holder, item);
        BaseMetricBinding baseMetricBinding = ((BasePerformanceViewHolder)holder).getBinding();
        TextView textView = baseMetricBinding.currentValue;
        Intrinsics.checkExpressionValueIsNotNull(textView, "currentValue");
        textView.setText(((BasePerformanceItemModel)item).getFormattedValue());
        textView = baseMetricBinding.relativeScaleValue;
        Intrinsics.checkExpressionValueIsNotNull(textView, "relativeScaleValue");
        textView.setText(((BasePerformanceItemModel)item).getRelativeScaleValue());
        textView = baseMetricBinding.baseMetricTitle;
        Intrinsics.checkExpressionValueIsNotNull(textView, "baseMetricTitle");
        textView.setText(((BasePerformanceItemModel)item).getTitle());
        final SegmentedBar progressbar = baseMetricBinding.progressbar;
        Collection<Section> list = ((BasePerformanceItemModel)item).getSectionsDetail().getSections();
        // A null or empty section list hides the bar at once; otherwise showing and filling it is
        // left to the callback.
        boolean shouldHideProgressBar = list == null || list.isEmpty();
        if (!shouldHideProgressBar) {
            ActivityUtils.runDelayed(90L, (Function0<Unit>)() -> {
                // Identity check: if the holder was rebound from item A to item B before this
                // runs, the map holds B and A's sections are not drawn.
                if (boundItems.get(holder) != item) {
                    return Unit.INSTANCE;
                }
                ViewUtils3.show(progressbar);
                progressbar.setDividerEnabled(true);
                progressbar.setSections(((BasePerformanceItemModel)item).getSectionsDetail().getSections());
                SegmentedBar segmentedBar = progressbar;
                SectionLabels section2 = ((BasePerformanceItemModel)item).getSectionsDetail().getLabels();
                if (section2 == null) {
                    // Labels must be present whenever sections are; null labels throw here.
                    Intrinsics.throwNpe();
                }
                segmentedBar.setLabels(section2);
                return Unit.INSTANCE;
            });
        } else {
            ViewUtilsKt3.hide(progressbar);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Inflates with the same number that getViewType returns, without attaching to the parent.
        return new BasePerformanceViewHolder(ViewUtils3.inflate(viewGroup, 2131559341, viewGroup, false));
    }
}
