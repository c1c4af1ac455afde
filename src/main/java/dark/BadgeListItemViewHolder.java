/*
 * Binds one badge row in a RecyclerView: circular progress image, title, timer or count label, and
 * "new" ribbon. The constructor looks up the child views once and sets the timer's leading icon.
 * bind fills every view for the given item, and because it sets each view explicitly, a recycled
 * holder keeps nothing from its previous item. A click on the image passes the item to the
 * supplied handler.
 */
package dark;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.driver.car.R;
import androidx.core.content.res.ResourcesCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BadgeListItemViewHolder extends RecyclerView.ViewHolder {
    private final CircularProgressFrame circularImageView;
    private final NewRibbonView newRibbonView;
    private final TextView titleTextView;
    private final TextView timerTextView;
    private final TextView countTextView;

    public BadgeListItemViewHolder(View itemView) {
        super(itemView);
        this.titleTextView = (TextView) itemView.findViewById(R.id.tvTitle);
        this.timerTextView = (TextView) itemView.findViewById(R.id.tvTimer);
        this.countTextView = (TextView) itemView.findViewById(R.id.tvCount);
        this.newRibbonView = (NewRibbonView) itemView.findViewById(R.id.nrvRibbon);
        this.circularImageView = (CircularProgressFrame) itemView.findViewById(R.id.cpImage);
        Context context = itemView.getContext();
        setupTimerIcon(context);
    }

    /**
     * On API levels below 21 the drawable comes through ResourcesCompat, because
     * Resources.getDrawable with a theme argument exists only from API 21.
     */
    private final void setupTimerIcon(Context context) {
        Drawable recogTimerDrawable;
        if (Build.VERSION.SDK_INT < 21) {
            recogTimerDrawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.recog_ic_badge_timer, context.getTheme());
        } else {
            recogTimerDrawable = context.getResources().getDrawable(R.drawable.recog_ic_badge_timer, context.getTheme());
        }
        this.timerTextView.setCompoundDrawablesWithIntrinsicBounds(recogTimerDrawable, null, null, null);
        TextView textView = this.timerTextView;
        View view = this.itemView;
        Context context2 = view.getContext();
        // The dimension is truncated to whole pixels for the gap between icon and text.
        textView.setCompoundDrawablePadding((int) context2.getResources().getDimension(R.dimen.badge_icon_size));
    }

    public final void bind(Context context, BadgeListItem item, Function1<? super BadgeListItem, Unit> badgeClickHandler) {
        boolean showCount;
        bindIcon(context, item);
        TextView textView = this.titleTextView;
        textView.setText(item.getTitle());
        TextView textView2 = this.timerTextView;
        // Visibility values 0 and 8 are View.VISIBLE and View.GONE. The timer shows only when the
        // item has a timer label.
        textView2.setVisibility(item.getTimerLabel() != null ? 0 : 8);
        TextView textView3 = this.timerTextView;
        BadgeTimerText timerLabel = item.getTimerLabel();
        // Setting null when no label exists clears text left over from a recycled row.
        textView3.setText(timerLabel != null ? timerLabel.getText(context) : null);
        TextView textView4 = this.timerTextView;
        BadgeTimerText timerLabel2 = item.getTimerLabel();
        textView4.setBackground(timerLabel2 != null ? timerLabel2.getBackground(context) : null);
        TextView textView5 = this.timerTextView;
        TextView textView6 = this.countTextView;
        // The count is shown only when there is no timer and the count text is not empty
        if (!(textView5.getVisibility() == 0)) {
            CharSequence countText = item.getCountText();
            showCount = !(countText == null || countText.length() == 0);
        } else {
            showCount = false;
        }
        textView6.setVisibility(showCount ? 0 : 8);
        TextView textView7 = this.countTextView;
        String countText2 = item.getCountText();
        textView7.setText(countText2 != null ? countText2 : null);
        NewRibbonView newRibbonView = this.newRibbonView;
        newRibbonView.setVisibility(item.isNew() ? 0 : 8);
        CircularProgressFrame circularProgressFrame = this.circularImageView;
        // The click wrapper captures this bind's item, so each rebind replaces the listener with
        // one for the current item.
        ViewUtils3.setOnClick((ViewGroup) circularProgressFrame, (Function1) new BadgeClickHandler(badgeClickHandler, item));
    }

    private final void bindIcon(Context context, BadgeListItem item) {
        // A missing percentage draws as 0 progress instead of keeping the previous row's value.
        this.circularImageView.setProgress(item.getProgressPercentage() != null ? item.getProgressPercentage().intValue() : 0);
        GlideImageLoader.loadContextImage(context, (ImageView) this.circularImageView.getCircleImageView(), item.getImageUrl(), R.drawable.recog_badge_placeholder);
        if (item.isGrayScale()) {
            GrayscaleUtil.applyGrayscale((ImageView) this.circularImageView.getCircleImageView());
        } else {
            // The filter is cleared explicitly because a recycled image view could still carry the
            // grayscale filter from an earlier item.
            this.circularImageView.getCircleImageView().setColorFilter((ColorFilter) null);
        }
    }
}
