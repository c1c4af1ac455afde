/*
 * Builds a row of tier indicators from a list of TierStep items. setTiers clears the layout and
 * adds one inflated child per step in list order, each with equal weight and centered vertically.
 * createTierView picks the background, text color and text weight from the step's status. The
 * constructors follow the Kotlin default-argument pattern: the one-argument form reaches the
 * three-argument form through a bitmask.
 */
package dark;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvaria.driver.car.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TierListView extends LinearLayout {
    /**
     * Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0. The single-argument
     * constructor passes 6, and since 6 & 2 = 2 and 6 & 4 = 4, both defaults apply and the call
     * becomes (context, null, 0).
     */
    public TierListView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? (AttributeSet)null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void setTiers(List<TierStep> steps) {
        // Clearing first makes each call a full replacement: calling twice with three steps leaves
        // three children, not six, and an empty list leaves the layout empty.
        this.removeAllViews();
        Iterable stepsIterable = (Iterable)steps;
        Collection results = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(stepsIterable, 10)));

        LinearLayout.LayoutParams params;
        for(Iterator iterator = stepsIterable.iterator(); iterator.hasNext(); results.add(Unit.INSTANCE)) {
            Object item = iterator.next();
            TierStep step = (TierStep)item;
            View tierView = this.createTierView(step.getStatus(), step.getText(), step.getBonusText());
            // -2 is WRAP_CONTENT for both sizes, and weight 1.0 gives every tier an equal share of
            // the leftover space along the layout's orientation.
            params = new LinearLayout.LayoutParams(-2, -2, 1.0F);
            // 16 is Gravity.CENTER_VERTICAL.
            params.gravity = 16;
            tierView.setLayoutParams(((ViewGroup.LayoutParams)params));
            this.addView(tierView);
        }

    }

    private final View createTierView(TierStatus status, String text, String bonus) {
        // The layout is inflated without a parent, so its root's layout params are dropped;
        // setTiers sets new ones afterwards.
        View view = View.inflate(this.getContext(), 2131559293, (ViewGroup)null);
        View foundView = view.findViewById(2131365246);
        Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.tier_step)");
        TextView stepView = (TextView)foundView;
        foundView = view.findViewById(2131365243);
        Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.tier_bonus)");
        TextView bonusView = (TextView)foundView;
        bonusView.setText((CharSequence)bonus);
        int colorRes;
        int backgroundRes;
        // A null status throws NullPointerException on this switch. Any status other than ACHIEVED
        // or IN_PROGRESS takes the default branch.
        switch(status) {
            case ACHIEVED:
                backgroundRes = R.drawable.ic_incentives_tier_progress_achieved;
                colorRes = 2131099749;
                // An achieved step shows no step text, only its background and its bonus.
                text = "";
                break;
            case IN_PROGRESS:
                backgroundRes = R.drawable.ulysses_incentives_tier_current_step;
                // Bold is applied on top of the current typeface, so the current step keeps its
                // font family.
                stepView.setTypeface(stepView.getTypeface(), Typeface.BOLD);
                bonusView.setTypeface(bonusView.getTypeface(), Typeface.BOLD);
                colorRes = 2131099812;
                break;
            default:
                backgroundRes = R.drawable.ulysses_incentives_tier_unachieved_step;
                colorRes = 2131099708;
        }

        // The text is applied after the switch so the ACHIEVED branch can replace it with an empty
        // string first.
        stepView.setText((CharSequence)text);
        stepView.setBackground(ContextCompat.getDrawable(this.getContext(), backgroundRes));
        // The step and its bonus take the same status color.
        stepView.setTextColor(ContextCompat.getColor(this.getContext(), colorRes));
        bonusView.setTextColor(ContextCompat.getColor(this.getContext(), colorRes));
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return view;
    }

    public TierListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TierListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TierListView(Context context) {
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }
}
