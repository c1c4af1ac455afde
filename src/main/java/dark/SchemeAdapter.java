/*
 * RecyclerView adapter for scheme cards. The item count comes from an IncentiveFormatter, and each
 * holder, which implements SchemeItemView, is handed with its position to the formatter's
 * bindItem. A SchemeViewHolder inflates layout_scheme_card and finds its child views once when it
 * is built, then fills name, times, tiers, income, trip or point targets and eligibility as its
 * methods are called. Taps on the detail button go to an optional OnSchemeClickListener.
 */
package dark;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.driver.car.R;

import java.text.DecimalFormat;
import java.util.List;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.Unit;

public final class SchemeAdapter extends RecyclerView.Adapter<SchemeAdapter.SchemeViewHolder> {
    /**
     * May be null, because the one-argument constructor passes null, so clicks are then ignored in
     * bindScheme.
     */
    private final OnSchemeClickListener listener;
    /**
     * Owns the data; the adapter keeps no list of its own.
     */
    private final IncentiveFormatter presenter;

    public SchemeAdapter(IncentiveFormatter presenter) {
        this(presenter, null);
    }

    public SchemeAdapter(IncentiveFormatter presenter, OnSchemeClickListener listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return presenter.getCount();
    }

    @Override
    public void onBindViewHolder(SchemeViewHolder holder, int position) {
        presenter.bindItem(holder, position);
    }

    /**
     * Every holder shares the adapter's listener, which may be null.
     */
    @Override
    public SchemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mask 6: the last two arguments take their defaults
        return new SchemeViewHolder(
                ViewUtils3.inflate(parent, R.layout.layout_scheme_card, parent, false), listener);
    }

    public static final class SchemeViewHolder extends RecyclerView.ViewHolder implements SchemeItemView {
        private final OnSchemeClickListener listener;
        /**
         * These initializers run after super(itemView), so itemView is already set, and each
         * lookup happens once per holder, not on every bind.
         */
        private final TextView schemeNameView = (TextView) itemView.findViewById(R.id.scheme_name);
        private final TextView schemeDescriptionView = (TextView) itemView.findViewById(R.id.scheme_description);
        private final ConstraintLayout acceptanceCriterionView =
                (ConstraintLayout) itemView.findViewById(R.id.scheme_acceptance_criterion);
        private final ConstraintLayout eligibilityCriterionView =
                (ConstraintLayout) itemView.findViewById(R.id.scheme_eligibility_criterion);
        private final LoadingButton detailButton = (LoadingButton) itemView.findViewById(R.id.btn_scheme_detail);
        private final TextView startTimeView = (TextView) itemView.findViewById(R.id.start_time);
        private final TextView endTimeView = (TextView) itemView.findViewById(R.id.end_time);
        private final TierListView tierProgressContainer =
                (TierListView) itemView.findViewById(R.id.scheme_tier_progress_container);
        private final ConstraintLayout earningsView = (ConstraintLayout) itemView.findViewById(R.id.scheme_earnings);
        private final TextView progressLabelView = (TextView) itemView.findViewById(R.id.scheme_progress_label);
        /**
         * The number pattern is read from a string resource once per holder and reused by
         * showIncome.
         */
        private final DecimalFormat incomeFormat =
                new DecimalFormat(itemView.getContext().getResources().getString(R.string.format_ntd));

        // Acceptance Criteria
        private final ImageView metricIconView =
                (ImageView) acceptanceCriterionView.findViewById(R.id.metric_icon);
        private final ImageView targetMetricIconView =
                (ImageView) acceptanceCriterionView.findViewById(R.id.target_metric_icon);
        private final TextView metricValueView = (TextView) acceptanceCriterionView.findViewById(R.id.metric_value);
        private final TextView metricLabelView = (TextView) acceptanceCriterionView.findViewById(R.id.metric_label);
        private final TextView targetMetricValueView =
                (TextView) acceptanceCriterionView.findViewById(R.id.target_metric_value);
        private final TextView targetMetricLabelView =
                (TextView) acceptanceCriterionView.findViewById(R.id.target_metric_label);

        // Eligibility Criteria
        private final ImageView eligibilityIconView =
                (ImageView) eligibilityCriterionView.findViewById(R.id.metric_icon);
        /**
         * These use the same ids as the acceptance block, but the search runs inside
         * eligibilityCriterionView, so they find that block's own views.
         */
        private final TextView eligibilityValueView =
                (TextView) eligibilityCriterionView.findViewById(R.id.metric_value);
        private final TextView eligibilityTargetValueView =
                (TextView) eligibilityCriterionView.findViewById(R.id.target_metric_value);
        private final TextView eligibilityDetailsView =
                (TextView) eligibilityCriterionView.findViewById(R.id.metric_details);
        private final TextView tipsView = (TextView) eligibilityCriterionView.findViewById(R.id.tips);

        public SchemeViewHolder(View itemView, OnSchemeClickListener listener) {
            super(itemView);
            this.listener = listener;
        }

        @Override
        public void bindScheme(Scheme scheme, int position, String startTime, String endTime) {
            // Tags the button with the bound position, boxed as an Integer.
            detailButton.setTag(Integer.valueOf(position));
            schemeNameView.setText(scheme.getName());
            schemeDescriptionView.setText(scheme.getDescription());
            startTimeView.setText(startTime);
            endTimeView.setText(endTime);
            // Each bind installs a handler that captures this bind's scheme and position, so a
            // recycled holder reports what it shows now. It returns Unit.INSTANCE because the
            // handler is a Kotlin function that returns Unit.
            ViewUtils3.setOnClick(detailButton, view -> {
                if (listener != null) {
                    listener.onSchemeClick(scheme, position);
                }
                return Unit.INSTANCE;
            });
        }

        @Override
        public void clearTiers() {
            // Removes the previous tier child views, so a recycled holder does not show stale
            // tiers.
            tierProgressContainer.removeAllViews();
        }

        @Override
        public void showTiers(List<TierStep> steps) {
            tierProgressContainer.setTiers(steps);
        }

        @Override
        public void showIncome(Income gross) {
            // Visibility stays as the last call left it, so a recycled holder keeps showing income
            // until hideIncome runs.
            earningsView.setVisibility(View.VISIBLE);
            TextView incomeValue = (TextView) earningsView.findViewById(R.id.incomeValue);
            incomeValue.setText(itemView.getContext().getResources().getString(
                    R.string.scheme_income_percentage,
                    gross.getCurrency(),
                    incomeFormat.format(Float.valueOf(gross.getAmount()))));
        }

        @Override
        public void hideIncome() {
            earningsView.setVisibility(View.GONE);
        }

        @Override
        public void showTripsIncentive(int icon, AcceptanceCriterion progression) {
            metricIconView.setImageResource(icon);
            targetMetricIconView.setImageResource(R.drawable.ic_incentive_trips_color);
            metricLabelView.setText(itemView.getResources().getString(R.string.scheme_actual_trips_hint));
            targetMetricLabelView.setText(itemView.getResources().getString(R.string.target_trips));
            // The int casts drop any fractional part, so a value of 7.8 shows as 7. The points
            // variant below prints the value unchanged.
            metricValueView.setText(String.valueOf((int) progression.getValue()));
            targetMetricValueView.setText(String.valueOf((int) progression.getThreshold()));
        }

        @Override
        public void showPointsIncentive(int icon, AcceptanceCriterion progression) {
            metricIconView.setImageResource(icon);
            targetMetricIconView.setImageResource(R.drawable.ic_incentive_points_color);
            metricLabelView.setText(itemView.getResources().getString(R.string.scheme_actual_points_hint));
            targetMetricLabelView.setText(itemView.getResources().getString(R.string.target_points));
            // No cast is made, so the text takes the form String.valueOf gives for the value's
            // type.
            metricValueView.setText(String.valueOf(progression.getValue()));
            targetMetricValueView.setText(String.valueOf(progression.getThreshold()));
        }

        @Override
        public void showProgressNotStarted() {
            progressLabelView.setText(itemView.getResources().getString(R.string.scheme_progress_not_started));
        }

        @Override
        public void showProgressCompleted() {
            progressLabelView.setText(itemView.getResources().getString(R.string.scheme_progress_completed));
        }

        @Override
        public void showEligibility(int icon, EligibilityCriterion eligibility) {
            // %.0f rounds to a whole number and %% adds a percent sign, so 87.6 shows as "88%".
            eligibilityValueView.setText(
                    String.format("%.0f%%", eligibility.getValue()));
            eligibilityTargetValueView.setText(
                    String.format("%.0f%%", eligibility.getThreshold()));
            eligibilityDetailsView.setText(eligibility.getDetails());
            // An empty tips string hides the view and a non-empty one shows it. getTips must not
            // return null, since length() is called on it.
            tipsView.setText(eligibility.getTips().length() > 0 ? eligibility.getTips() : "");
            tipsView.setVisibility(eligibility.getTips().length() > 0 ? View.VISIBLE : View.GONE);
            eligibilityIconView.setImageResource(icon);
        }
    }

    /**
     * Receives the scheme and adapter position captured when the holder was last bound.
     */
    public interface OnSchemeClickListener {
        void onSchemeClick(Scheme scheme, int position);
    }
}
