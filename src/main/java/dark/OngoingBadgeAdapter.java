/*
 * Shows in-progress badges as RecyclerView rows. Each row gets a title, a circular progress frame
 * whose image is loaded and then greyed out, a click handler on that frame, and a "new" ribbon.
 * The adapter keeps the list and the click callback, and binding by position passes the matching
 * badge and the callback to the view holder.
 */
package dark;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OngoingBadgeAdapter extends RecyclerView.Adapter {
    private final Context context;
    private List<OngoingProfileBadge> badges;
    private final Function1<OngoingProfileBadge, Unit> onBadgeClick;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because createBadgeViewHolder is the only place holders are made here,
        // and it returns a BadgeViewHolder for every view type.
        bindViewHolder((BadgeViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createBadgeViewHolder(viewGroup, viewType);
    }

    public static final class BadgeViewHolder extends RecyclerView.ViewHolder {
        public BadgeViewHolder(View view) {
            super(view);
        }

        /**
         * Recycled holders are bound again for each position, so every view state is set on every
         * call: text, progress, image, listener and ribbon visibility.
         */
        public final void bind(Context context, OngoingProfileBadge ongoingProfileBadge, Function1<? super OngoingProfileBadge, Unit> function1) {
            View view = this.itemView;
            TextView badgeLabel = (TextView) view.findViewById(R.id.badgeLabel);
            badgeLabel.setText(ongoingProfileBadge.getTitle());
            View view2 = this.itemView;
            CircularProgressFrame circularProgressFrame = (CircularProgressFrame) view2.findViewById(R.id.badgeProgressImage);
            circularProgressFrame.setProgress(ongoingProfileBadge.getProgressPercentage());
            // The placeholder drawable comes from a different R class than the row ids.
            GlideImageLoader.loadContextImage(context, (ImageView) circularProgressFrame.getCircleImageView(), ongoingProfileBadge.getImageUrl(),
                    com.obvaria.driver.car.R.drawable.recog_badge_placeholder);
            // Grayscale is applied to the same ImageView right after the load request is made.
            GrayscaleUtil.applyGrayscale((ImageView) circularProgressFrame.getCircleImageView());
            View view3 = this.itemView;
            CircularProgressFrame circularProgressFrame2 = (CircularProgressFrame) view3.findViewById(R.id.badgeProgressImage);
            // The listener captures this bind's badge, so a recycled row reports the badge it
            // currently shows, not an earlier one.
            DensityUtils.setOnClickRecursive(circularProgressFrame2, clickedView -> {
                function1.invoke(ongoingProfileBadge);
                return Unit.INSTANCE;
            });
            View view4 = this.itemView;
            NewRibbonView ribbonBadgeView = (NewRibbonView) view4.findViewById(R.id.ribbon_new_badge);
            // 0 and 8 are View.VISIBLE and View.GONE, so a badge that is not new takes up no
            // space.
            ribbonBadgeView.setVisibility(ongoingProfileBadge.isNew() ? 0 : 8);
        }
    }

    /**
     * Only replaces the list reference; this method makes no notify call to the RecyclerView.
     */
    public final void setBadges(List<OngoingProfileBadge> list) {
        this.badges = list;
    }

    public OngoingBadgeAdapter(Context context, List<OngoingProfileBadge> list, Function1<? super OngoingProfileBadge, Unit> function1) {
        this.context = context;
        this.badges = list;
        // The unchecked cast narrows the wildcard callback type. It works because the callback is
        // only ever invoked with OngoingProfileBadge values.
        this.onBadgeClick = (Function1<OngoingProfileBadge, Unit>) function1;
    }

    public BadgeViewHolder createBadgeViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored, so every row inflates the same layout resource.
        return new BadgeViewHolder(ViewUtils3.inflate(viewGroup, 2131559334, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // The list is read directly, so a null list passed to the constructor or setBadges throws
        // here.
        return this.badges.size();
    }

    public void bindViewHolder(BadgeViewHolder badgeViewHolder, int position) {
        // The position indexes straight into the current list; it must be below getItemCount().
        badgeViewHolder.bind(this.context, this.badges.get(position), this.onBadgeClick);
    }
}
