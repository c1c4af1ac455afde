/*
 * Shows a scheme's tiers as a RecyclerView list, one row per entry of Scheme.getTiers(), reading
 * that list afresh on every count and bind. TierAdapter creates a TierViewHolder per row, which
 * looks up its child views once; bind(tier) then sets bonus styling, title, bonus text, icon, the
 * acceptance and eligibility criterion panels and an optional warning. IN_PROGRESS rows expand and
 * collapse their criteria when the header is tapped, while ACHIEVED rows hide the toggle icon and
 * get a click handler that does nothing. Because holders are recycled, bind restores the default
 * bonus styling and the stored header handler whenever a row is IN_PROGRESS again.
 */
package dark;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.driver.car.R;

import java.util.Arrays;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TierAdapter extends RecyclerView.Adapter {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because every holder this adapter gets comes from createTierViewHolder.
        bindTierViewHolder((TierViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createTierViewHolder(viewGroup, i);
    }

    /**
     * Held by reference, and the tier list is fetched from it on each call, so after the list
     * changes the adapter must be notified for the rows to match.
     */
    private final Scheme dataSource;

    public TierAdapter(Scheme scheme) {
        this.dataSource = scheme;
    }

    public TierViewHolder createTierViewHolder(ViewGroup viewGroup, int i) {
        // Every row inflates the same layout; the view type i is ignored.
        return new TierViewHolder(ViewUtils3.inflate(viewGroup, 2131559290, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // An empty tier list gives zero rows, so bind is never called.
        return this.dataSource.getTiers().size();
    }

    public void bindTierViewHolder(TierViewHolder tierViewHolder, int i) {
        // Position i indexes straight into getTiers() and must be below the size getItemCount last
        // returned.
        tierViewHolder.bind(this.dataSource.getTiers().get(i));
    }

    public static final class TierViewHolder extends RecyclerView.ViewHolder {
        private final ViewGroup acceptanceCriterion;
        private final TextView bonusView;
        private final ViewGroup criteriaLayout;
        private final ViewGroup eligibilityCriterion;
        private final ConstraintLayout headerView;
        private final AppCompatImageView incentiveTypeImage;
        private final TextView titleView;
        private final AppCompatImageView toggleImage;
        /**
         * Passed only to collapse(): it hides both criterion panels while the collapse animation
         * runs and makes them visible again when it ends, so they are already showing on the next
         * expand, which passes no listener.
         */
        private final Animation.AnimationListener animationListener;
        private final TextView warningView;
        /**
         * Captured in the constructor before any bind changes the bonus view, so an IN_PROGRESS
         * bind can undo the achieved color and background left by a recycled ACHIEVED row.
         */
        private final ColorStateList defaultBonusColors;
        private final Drawable defaultBonusBackground;
        /**
         * Kept in a field so bind can reinstall it after an ACHIEVED bind swapped in a handler
         * that does nothing.
         */
        private final Function1 headerClick;

        public TierViewHolder(View view) {
            super(view);
            View findViewById = this.itemView.findViewById(R.id.tier_bonus);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.id.tier_bonus)");
            this.bonusView = (TextView) findViewById;
            this.defaultBonusColors = this.bonusView.getTextColors();
            this.defaultBonusBackground = this.bonusView.getBackground();
            View findViewById2 = this.itemView.findViewById(R.id.tier_title);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "itemView.findViewById(R.id.tier_title)");
            this.titleView = (TextView) findViewById2;
            View findViewById3 = this.itemView.findViewById(R.id.tier_incentive_type_img);
            Intrinsics.checkExpressionValueIsNotNull(findViewById3, "itemView.findViewById(R.\u2026.tier_incentive_type_img)");
            this.incentiveTypeImage = (AppCompatImageView) findViewById3;
            View findViewById4 = this.itemView.findViewById(R.id.tier_toggle_img);
            Intrinsics.checkExpressionValueIsNotNull(findViewById4, "itemView.findViewById(R.id.tier_toggle_img)");
            this.toggleImage = (AppCompatImageView) findViewById4;
            View findViewById5 = this.itemView.findViewById(R.id.tier_header);
            Intrinsics.checkExpressionValueIsNotNull(findViewById5, "itemView.findViewById(R.id.tier_header)");
            this.headerView = (ConstraintLayout) findViewById5;
            View findViewById6 = this.itemView.findViewById(R.id.criteria_layout);
            Intrinsics.checkExpressionValueIsNotNull(findViewById6, "itemView.findViewById(R.id.criteria_layout)");
            this.criteriaLayout = (ViewGroup) findViewById6;
            View findViewById7 = this.itemView.findViewById(R.id.acceptance_criterion);
            Intrinsics.checkExpressionValueIsNotNull(findViewById7, "itemView.findViewById(R.id.acceptance_criterion)");
            this.acceptanceCriterion = (ViewGroup) findViewById7;
            View findViewById8 = this.itemView.findViewById(R.id.eligibility_criterion);
            Intrinsics.checkExpressionValueIsNotNull(findViewById8, "itemView.findViewById(R.id.eligibility_criterion)");
            this.eligibilityCriterion = (ViewGroup) findViewById8;
            View findViewById9 = this.itemView.findViewById(R.id.tier_warning);
            Intrinsics.checkExpressionValueIsNotNull(findViewById9, "itemView.findViewById(R.id.tier_warning)");
            this.warningView = (TextView) findViewById9;
            this.animationListener = new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation p0) {

                    acceptanceCriterion.setVisibility(View.GONE);
                    eligibilityCriterion.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animation p0) {

                    acceptanceCriterion.setVisibility(View.VISIBLE);
                    eligibilityCriterion.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation p0) {

                }

            };
            // Chooses by the current visibility of criteriaLayout: when it is not VISIBLE
            // expand() runs, otherwise collapse(). Binding an ACHIEVED tier replaces this handler.
            this.headerClick = (Function1) clicked -> {
                if (criteriaLayout.getVisibility() != View.VISIBLE) {
                    expand();
                } else {
                    collapse();
                }
                return Unit.INSTANCE;
            };
            ViewUtils3.setOnClick(headerView, this.headerClick);

        }

        @SuppressLint("SetTextI18n")
        public final void bind(Tier tier) {
            // A null status would make the switch below throw NullPointerException, since a Java
            // switch on an enum calls ordinal() on it.
            TierStatus status = tier.getStatus();
            switch (status) {
                case IN_PROGRESS:
                    this.bonusView.setTextColor(this.defaultBonusColors);
                    this.bonusView.setBackground(this.defaultBonusBackground);
                    this.toggleImage.setVisibility(View.VISIBLE);
                    ViewUtils3.setOnClick(this.headerView, this.headerClick);
                    // Each IN_PROGRESS bind starts the row collapsed, whatever state the recycled
                    // holder was left in.
                    collapse();
                    break;
                case ACHIEVED:
                    TextView textView = this.bonusView;
                    View view = this.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
                    textView.setTextColor(ContextCompat.getColor(view.getContext(), 2131100427));
                    this.bonusView.setBackgroundResource(R.drawable.incentives_tier_bonus_achieved);
                    this.toggleImage.setVisibility(View.INVISIBLE);
                    // The header stays clickable but the handler does nothing, so an achieved row
                    // never expands.
                    ViewUtils3.setOnClick(this.headerView, (Function1) clicked -> Unit.INSTANCE);
                    break;

                // Other statuses, COMPLETED among them, change none of the bonus styling, toggle
                // icon or click handling, so the holder keeps whatever its previous bind set.
                default:
                    break;
            }
            // These steps run for every status, so text, icon and criteria are always refreshed
            // even when styling is not.
            this.titleView.setText(getTargetText(tier));
            this.bonusView.setText(getBonusText(tier));
            this.incentiveTypeImage.setImageResource(getIncentiveIcon(tier));
            bindAcceptanceCriterion(this.acceptanceCriterion, tier.getAcceptanceCriterion());
            // Only the first eligibility criterion is shown; the list must hold at least one
            // entry.
            bindPerformanceCriterion(this.eligibilityCriterion, tier.getEligibilityCriteria().get(0));
            bindWarning(tier);
        }

        private void bindWarning(Tier tier) {
            // A blank or missing warning hides the view; the old text stays set but is not shown.
            if (StringUtils3.isNotBlank(tier.getWarning())) {
                warningView.setText(tier.getWarning());
                warningView.setVisibility(View.VISIBLE);
            } else {
                warningView.setVisibility(View.GONE);
            }
        }

        private final String getBonusText(Tier tier) {
            String string;
            View view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            // string2 is the currency and amount formatted by one resource string; the outer
            // resource then adds a prefix to it, empty for INCOME_GUARANTEE and "+" for every
            // other type, null included.
            String string2 = view.getResources().getString(2131887315, tier.getBonus().getCurrency(), Integer.valueOf(tier.getBonus().getAmount()));
            if (BonusType.INCOME_GUARANTEE == tier.getBonus().getType()) {
                View view2 = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
                string = view2.getResources().getString(2131887313, "", string2);
                Intrinsics.checkExpressionValueIsNotNull(string, "itemView.resources.getSt\u2026dAmount\n                )");
            } else {
                View view3 = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view3, "itemView");
                string = view3.getResources().getString(2131887313, "+", string2);
                Intrinsics.checkExpressionValueIsNotNull(string, "itemView.resources.getSt\u2026dAmount\n                )");
            }
            return string;
        }

        private final int getIncentiveIcon(Tier tier) {
            BonusType bonusType = tier.getBonus().getType();
            // A null bonus type skips the switch and falls through to the flat icon, as does any
            // type other than INCOME_GUARANTEE.
            if (bonusType != null) {
                switch (bonusType) {
                    case INCOME_GUARANTEE:
                        return R.drawable.ic_incentive_bonus_guarantee;
                    default:
                        break;
                }
            }
            return R.drawable.ic_incentive_bonus_flat;
        }

        private final String getTargetText(Tier tier) {
            String achievedText;
            View view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            Context context = view.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
            Resources resources = context.getResources();
            // The cast to int truncates, so a threshold of 12.9 appears as 12 in the title.
            int threshold = (int) tier.getAcceptanceCriterion().getThreshold();
            String str = null;
            IncentiveMetric label = tier.getAcceptanceCriterion().getLabel();
            // Each known label yields two strings built from the same threshold, one for an
            // achieved tier and one for a tier still in progress; a null label makes this switch
            // throw.
            switch (label) {
                case POINTS:
                    achievedText = resources.getString(2131887306, Integer.valueOf(threshold));
                    str = resources.getString(2131887307, Integer.valueOf(threshold));
                    break;
                case BOOKINGS:
                    achievedText = resources.getString(2131887287, Integer.valueOf(threshold));
                    str = resources.getString(2131887288, Integer.valueOf(threshold));
                    break;
                default:
                    achievedText = null;
                    break;
            }
            // ACHIEVED and COMPLETED take the achieved text and any other status takes the
            // in-progress one; for a label other than POINTS or BOOKINGS both are null, so either
            // branch reaches Intrinsics.throwNpe.
            if (CollectionsKt.listOf(TierStatus.ACHIEVED, TierStatus.COMPLETED).contains(tier.getStatus())) {
                if (achievedText == null) {
                    Intrinsics.throwNpe();
                }
                str = achievedText;
            } else if (str == null) {
                Intrinsics.throwNpe();
            }
            return str;
        }

        private final void expand() {
            this.toggleImage.setImageResource(R.drawable.ic_expand);
            // No listener is passed, so the criterion panels keep the VISIBLE state that the last
            // collapse's end callback gave them.
            ViewAnimationExtensionsKt.expand(this.criteriaLayout, null, null);
        }

        private final void collapse() {
            this.toggleImage.setImageResource(R.drawable.ic_collapse);
            // The listener hides the criterion panels for the length of this animation and shows
            // them again at its end.
            ViewAnimationExtensionsKt.collapse(this.criteriaLayout, this.animationListener, null);
        }

        private final void bindAcceptanceCriterion(View view, AcceptanceCriterion acceptanceCriterion) {
            View findViewById = view.findViewById(R.id.metric_icon);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.metric_icon)");
            ImageView imageView = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.target_metric_icon);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "view.findViewById(R.id.target_metric_icon)");
            ImageView imageView2 = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.metric_value);
            Intrinsics.checkExpressionValueIsNotNull(findViewById3, "view.findViewById(R.id.metric_value)");
            TextView textView = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.metric_label);
            Intrinsics.checkExpressionValueIsNotNull(findViewById4, "view.findViewById(R.id.metric_label)");
            TextView textView2 = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.target_metric_value);
            Intrinsics.checkExpressionValueIsNotNull(findViewById5, "view.findViewById(R.id.target_metric_value)");
            TextView textView3 = (TextView) findViewById5;
            View findViewById6 = view.findViewById(R.id.target_metric_label);
            Intrinsics.checkExpressionValueIsNotNull(findViewById6, "view.findViewById(R.id.target_metric_label)");
            TextView textView4 = (TextView) findViewById6;
            // Each label fills icons, labels and both numbers; the current-value icon is colored
            // only when the criterion status is ACHIEVED, while the target icon is always colored.
            // A label outside these two leaves every view as the previous bind left it, and a null
            // label throws.
            switch (acceptanceCriterion.getLabel()) {
                case POINTS:
                    if (acceptanceCriterion.getStatus() == CriterionStatus.ACHIEVED) {
                        imageView.setImageResource(R.drawable.ic_incentive_points_color);
                    } else {
                        imageView.setImageResource(R.drawable.ic_incentive_points_grey);
                    }
                    imageView2.setImageResource(R.drawable.ic_incentive_points_color);
                    View view2 = this.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
                    textView2.setText(view2.getResources().getString(2131887290));
                    View view3 = this.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(view3, "itemView");
                    textView4.setText(view3.getResources().getString(2131887310));
                    // POINTS values are printed without conversion, so a fractional value keeps
                    // its decimal part.
                    textView.setText(String.valueOf(acceptanceCriterion.getValue()));
                    textView3.setText(String.valueOf(acceptanceCriterion.getThreshold()));
                    break;
                case BOOKINGS:
                    if (acceptanceCriterion.getStatus() == CriterionStatus.ACHIEVED) {
                        imageView.setImageResource(R.drawable.ic_incentive_trips_color);
                    } else {
                        imageView.setImageResource(R.drawable.ic_incentive_trips_grey);
                    }
                    imageView2.setImageResource(R.drawable.ic_incentive_trips_color);
                    View view4 = this.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "itemView");
                    textView2.setText(view4.getResources().getString(2131887291));
                    View view5 = this.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "itemView");
                    textView4.setText(view5.getResources().getString(2131887311));
                    // BOOKINGS values are cast to int before printing, so a fractional value such
                    // as 7.9 shows as 7.
                    textView.setText(String.valueOf((int) acceptanceCriterion.getValue()));
                    textView3.setText(String.valueOf((int) acceptanceCriterion.getThreshold()));
                    break;

                default:
                    break;
            }
        }

        private final void bindPerformanceCriterion(View view, EligibilityCriterion eligibilityCriterion) {
            View findViewById = view.findViewById(R.id.metric_icon);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.metric_icon)");
            ImageView imageView = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.metric_value);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "view.findViewById(R.id.metric_value)");
            TextView textView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.target_metric_value);
            Intrinsics.checkExpressionValueIsNotNull(findViewById3, "view.findViewById(R.id.target_metric_value)");
            TextView textView2 = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.metric_details);
            Intrinsics.checkExpressionValueIsNotNull(findViewById4, "view.findViewById(R.id.metric_details)");
            TextView textView3 = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.tips);
            Intrinsics.checkExpressionValueIsNotNull(findViewById5, "view.findViewById(R.id.tips)");
            TextView textView4 = (TextView) findViewById5;
            Object[] objArr = {eligibilityCriterion.getValue()};
            // %.0f rounds to a whole number and %% adds a literal percent sign, so 87.6 becomes
            // "88%"; the value must be a floating-point or BigDecimal object, or format throws
            // IllegalFormatConversionException. The default locale decides the digits.
            String format = String.format("%.0f%%", Arrays.copyOf(objArr, objArr.length));
            Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(this, *args)");
            textView.setText(format);
            Object[] objArr2 = {eligibilityCriterion.getThreshold()};
            String format2 = String.format("%.0f%%", Arrays.copyOf(objArr2, objArr2.length));
            Intrinsics.checkExpressionValueIsNotNull(format2, "java.lang.String.format(this, *args)");
            textView2.setText(format2);
            textView3.setText(eligibilityCriterion.getDetails());
            // Tips appear only when they hold non-blank text; otherwise the view is removed from
            // layout with GONE.
            if (!StringUtils3.isBlank(eligibilityCriterion.getTips())) {
                textView4.setText(eligibilityCriterion.getTips());
                textView4.setVisibility(View.VISIBLE);
            } else {
                textView4.setVisibility(View.GONE);
            }
            // The icon is colored only for an ACHIEVED criterion; any other status, null included,
            // gets the grey one.
            if (eligibilityCriterion.getStatus() == CriterionStatus.ACHIEVED) {
                imageView.setImageResource(R.drawable.ic_performance_color);
            } else {
                imageView.setImageResource(R.drawable.ic_performance_grey);
            }
        }

    }
}
