/*
 * Shows the details of one incentive scheme. The factory packs a Scheme into the fragment's
 * arguments, and onViewCreated reads it back and passes it to the presenter's render once the
 * views are bound. The fragment then fills text, icons, the tier list and row visibility through
 * the IncentiveSchemeView callbacks. Every callback reads a field that bindViews sets, so
 * bindViews must run before render; a field still null makes the callback throw an
 * uninitialized-property exception. A small map from view id to found view sits alongside and is
 * emptied when the view is destroyed.
 */
package dark;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.driver.car.R;

import java.util.HashMap;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IncentiveSchemeFragment
        extends CachedViewFragment<IncentivePresenter>
        implements IncentiveSchemeView, BackPressHandler {
    /**
     * Shared factory instance; the marker-taking constructor only forwards to the private one, so
     * passing null is enough to build it.
     */
    public static final Factory FACTORY = new Factory(null);
    private AppToolbar toolbar;
    private ImageView incentiveTypeIconView;
    private TextView incentiveTypeLabelView;
    private TextView durationLabelView;
    private TextView durationEndView;
    private TextView durationStartView;
    private ImageView payoutScheduleIconView;
    private TextView payoutLabelView;
    private TextView payoutScheduleView;
    private TextView schemeNameView;
    private RecyclerView tiersRecyclerView;
    private TextView totalBonusAchievedView;
    private TextView incentiveTypeView;
    private VisibilityGroup2 totalBonusAchievedGroup;
    private TextView totalIncomeEarnedValue;
    private VisibilityGroup2 totalIncomeEarnedGroup;
    private TextView schemeProgressLabel;
    /**
     * Created lazily by setVibration on first use, so it stays null until a lookup happens;
     * isHighlight empties it.
     */
    private HashMap viewCache79;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The key written here must match the one onViewCreated reads; the cast fails with
         * ClassCastException at runtime unless the Scheme object is Parcelable.
         */
        public final IncentiveSchemeFragment create(Scheme scheme) {
            IncentiveSchemeFragment fragment = new IncentiveSchemeFragment();
            Bundle args = new Bundle();
            args.putParcelable("key-incentives-scheme", (Parcelable) scheme);
            fragment.setArguments(args);

            return fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation happens only with a parent container; with a null container the view stays
        // null and throwNpe raises a NullPointerException, so this fragment cannot produce a view
        // without a parent. The attach flag is false because the fragment manager adds the
        // returned view itself.
        View view;
        if (container != null) {
            view = ViewUtils3.inflate(container, 2131559285, container, false);
        } else {
            view = null;
        }
        if (view == null) {
            Intrinsics.throwNpe();
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound first because the toolbar setup and the callbacks triggered by render
        // both need them; getView() already returns the root here because this runs after
        // onCreateView has returned.
        bindViews();
        // The toolbar is inflated only when the host is not a BaseDriverActivity; otherwise
        // nothing is added to the actionbar container.
        if (!(this.getActivity() instanceof BaseDriverActivity)) {
            setupToolbar();
        }

        Bundle arguments = this.getArguments();
        Scheme scheme;
        if (arguments != null) {
            scheme = arguments.getParcelable("key-incentives-scheme");
        } else {
            scheme = null;
        }

        // Missing arguments and a missing scheme both end in a NullPointerException here, so the
        // fragment has to be created through FACTORY.create or with the same key.
        if (scheme == null) {
            Intrinsics.throwNpe();
        }

        this.getPresenter().render(scheme);
    }

    /**
     * Fills the name and the start and end dates, each formatted in the scheme's own timezone and
     * inserted into its format string, then installs the tier list from the same scheme.
     */
    @Override
    public void showScheme(Scheme scheme) {
        TextView textView = this.schemeNameView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("name");
        }

        textView.setText(scheme.getName());
        textView = this.durationStartView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("durationStart");
        }

        textView.setText((CharSequence)this.getString(2131887297, DateFormatter.format(scheme.getStartTimestamp(), scheme.getTimezone())));
        textView = this.durationEndView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("durationEnd");
        }

        textView.setText((CharSequence)this.getString(2131887295, DateFormatter.format(scheme.getEndTimestamp(), scheme.getTimezone())));
        RecyclerView recyclerView = this.tiersRecyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tiersRecyclerView");
        }

        // Turning nested scrolling off stops this list from scrolling together with a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView = this.tiersRecyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tiersRecyclerView");
        }

        // A new TierAdapter built from the whole scheme replaces any adapter set before.
        recyclerView.setAdapter((RecyclerView.Adapter)(new TierAdapter(scheme)));
        recyclerView = this.tiersRecyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tiersRecyclerView");
        }

        // The divider inset is 16dp, converted to pixels for the current screen and cast down to
        // an int.
        recyclerView.addItemDecoration((RecyclerView.ItemDecoration)(new InsetDividerDecoration((int) DimensionUtils.dpToPx(this.getContext(), 16.0F),
                ContextCompat.getDrawable(requireContext(), R.drawable.divider))));
    }

    /**
     * Writes the event-based variant into the same seven views that showTimeSchedule writes, so
     * whichever of the two runs last decides the wording and icons. Neither changes visibility;
     * showIncentiveType and hideIncentiveType handle that.
     */
    @Override
    public void showEventSchedule() {
        TextView textView = this.payoutLabelView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payoutLabel");
        }

        textView.setText((CharSequence)this.getString(2131887303));
        textView = this.payoutScheduleView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payoutSchedule");
        }

        textView.setText((CharSequence)this.getString(2131887302));
        ImageView imageView = this.payoutScheduleIconView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payoutScheduleIcon");
        }

        // The event payout icon is paired below with the flat-bonus incentive icon, and the time
        // variant pairs its icon with the guarantee icon.
        imageView.setImageResource(R.drawable.ic_payout_schedule_event);

        //show incentive type as text
        TextView incentiveTypeLabel = incentiveTypeView;
        if(incentiveTypeLabel==null){
            Intrinsics.throwUninitializedPropertyAccessException("incentiveType");
        }
        incentiveTypeLabel.setText((CharSequence)this.getString(2131887319));
        ImageView incentiveTypeIcon = incentiveTypeIconView;
        if(incentiveTypeIcon==null){
            Intrinsics.throwUninitializedPropertyAccessException("incentiveTypeIcon");
        }
        incentiveTypeIcon.setImageResource(R.drawable.ic_incentive_bonus_flat);

        TextView labelDuration = durationLabelView;
        if(labelDuration==null){
            Intrinsics.throwUninitializedPropertyAccessException("durationLabel");
        }
        labelDuration.setText((CharSequence)this.getString(2131887286));

        TextView incentiveTypeLabelValue= incentiveTypeLabelView;
        if(incentiveTypeLabelValue==null){
            Intrinsics.throwUninitializedPropertyAccessException("incentiveTypeLabel");
        }
        incentiveTypeLabelValue.setText((CharSequence)this.getString(2131887320));

    }

    /**
     * Time-based counterpart of showEventSchedule: it sets the same labels, payout icon and
     * incentive icon to the alternative strings and drawables.
     */
    @Override
    public void showTimeSchedule() {
        TextView textView = this.payoutLabelView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payoutLabel");
        }

        textView.setText((CharSequence)this.getString(2131887304));
        textView = this.payoutScheduleView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payoutSchedule");
        }

        textView.setText((CharSequence)this.getString(2131887305));
        ImageView imageView = this.payoutScheduleIconView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payoutScheduleIcon");
        }

        imageView.setImageResource(R.drawable.ic_payout_schedule_time);

        TextView incentiveTypeLabel = incentiveTypeView;
        if(incentiveTypeLabel==null){
            Intrinsics.throwUninitializedPropertyAccessException("incentiveType");
        }
        incentiveTypeLabel.setText((CharSequence)this.getString(2131887322));
        ImageView incentiveTypeIcon = incentiveTypeIconView;
        if(incentiveTypeIcon==null){
            Intrinsics.throwUninitializedPropertyAccessException("incentiveTypeIcon");
        }
        incentiveTypeIcon.setImageResource(R.drawable.ic_incentive_bonus_guarantee);

        TextView labelDuration = durationLabelView;
        if(labelDuration==null){
            Intrinsics.throwUninitializedPropertyAccessException("durationLabel");
        }
        labelDuration.setText((CharSequence)this.getString(2131887298));

        TextView incentiveTypeLabelValue= incentiveTypeLabelView;
        if(incentiveTypeLabelValue==null){
            Intrinsics.throwUninitializedPropertyAccessException("incentiveTypeLabel");
        }
        incentiveTypeLabelValue.setText((CharSequence)this.getString(2131887321));
    }

    /**
     * Visibility 8 is View.GONE, so the label, value and icon give up their layout space. Their
     * text is left as it was, so a later showIncentiveType shows whatever the last schedule call
     * wrote.
     */
    @Override
    public void hideIncentiveType() {
        TextView textView = this.incentiveTypeLabelView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("incentiveTypeLabel");
        }

        textView.setVisibility(8);
        textView = this.incentiveTypeView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("incentiveType");
        }

        textView.setVisibility(8);
        ImageView imageView = this.incentiveTypeIconView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("incentiveTypeIcon");
        }

        imageView.setVisibility(8);
    }

    /**
     * Visibility 0 is View.VISIBLE; this restores exactly the three views that hideIncentiveType
     * removed.
     */
    @Override
    public void showIncentiveType() {
        TextView textView = this.incentiveTypeLabelView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("incentiveTypeLabel");
        }

        textView.setVisibility(0);
        textView = this.incentiveTypeView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("incentiveType");
        }

        textView.setVisibility(0);
        ImageView imageView = this.incentiveTypeIconView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("incentiveTypeIcon");
        }
        imageView.setVisibility(0);
    }

    /**
     * requireFragmentManager throws IllegalStateException when the fragment is not attached.
     * Otherwise the top back-stack entry is popped and true reports the press as handled in every
     * case.
     */
    @Override
    public boolean onBackPressed() {
        FragmentManager fragmentManager = this.requireFragmentManager();
        fragmentManager.popBackStack();

        boolean processed = true;
        return processed;
    }

    private final void setupToolbar() {
        // With no root view nothing happens and the toolbar field stays unset.
        View rootView = this.getView();
        if (rootView != null) {
            ViewGroup toolbarContainer = (ViewGroup)rootView.findViewById(R.id.actionbar);
            Intrinsics.checkNotNullExpressionValue(toolbarContainer, "toolbarContainer");
            // The attach flag is true, so the toolbar layout goes straight into the container and
            // the toolbar is then looked up inside that container.
            ViewUtils3.inflate(toolbarContainer, 2131559432, toolbarContainer, true);
            View toolbarView = toolbarContainer.findViewById(id.idi.faceliveness.R.id.toolbar);
            Intrinsics.checkNotNullExpressionValue(toolbarView, "toolbarContainer.findViewById(R.id.toolbar)");
            this.toolbar = (AppToolbar)toolbarView;
            AppToolbar appToolbar = this.toolbar;
            if (appToolbar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            }

            appToolbar.setNavigationIcon(R.drawable.ic_back);
            appToolbar.setTitle((CharSequence)this.getString(2131887293));
            // The navigation click also pops the back stack, but through getFragmentManager, which
            // can be null once the fragment is detached; in that case the click does nothing.
            appToolbar.setNavigationOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    FragmentManager fragmentManager = IncentiveSchemeFragment.this.getFragmentManager();
                    if (fragmentManager != null) {
                        fragmentManager.popBackStack();
                    }
                }
            }));
        }
    }

    /**
     * Java's float-to-string form is used, not a number format: 125.5f gives "125.5", 300f gives
     * "300.0" and 12345678f gives "1.2345678E7". That text and the currency fill the format
     * string's two arguments.
     */
    @Override
    public void showTotalIncomeEarned(String currency, float income) {
        TextView textView = this.totalIncomeEarnedValue;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalIncomeEarnedValue");
        }

        textView.setText((CharSequence)this.getResources().getString(2131887318,  new Object[]{currency, String.valueOf(income)}));
    }

    /**
     * The int bonus is boxed to an Integer and passed after the currency as the format arguments,
     * so the format string decides how the whole number is printed.
     */
    @Override
    public void showTotalBonusAchieved(String currency, int bonus) {

        TextView textView = this.totalBonusAchievedView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalBonusAchieved");
        }

        textView.setText((CharSequence)this.getResources().getString(2131887315,  new Object[]{currency, bonus}));

    }

    /**
     * Showing sets 0 (View.VISIBLE).
     */
    @Override
    public void showTotalBonusAchievedGroup() {
        VisibilityGroup2 group = this.totalBonusAchievedGroup;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalBonusAchievedGroup");
        }

        group.setVisibility(0);
    }

    /**
     * Hiding sets 4 (View.INVISIBLE) rather than View.GONE, so the group keeps its space and the
     * views around it do not move when it toggles.
     */
    @Override
    public void hideTotalBonusAchievedGroup() {
        VisibilityGroup2 group = this.totalBonusAchievedGroup;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalBonusAchievedGroup");
        }
        group.setVisibility(4);
    }

    @Override
    public void showTotalIncomeEarnedGroup() {
        VisibilityGroup2 group = this.totalIncomeEarnedGroup;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalIncomeEarnedGroup");
        }

        group.setVisibility(0);

    }

    /**
     * Like the bonus group, this group becomes invisible but keeps its space.
     */
    @Override
    public void hideTotalIncomeEarnedGroup() {
        VisibilityGroup2 group = this.totalIncomeEarnedGroup;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalIncomeEarnedGroup");
        }

        group.setVisibility(4);
    }

    /**
     * The points and bookings variants write different strings into the same label and never
     * change its visibility, so the last call wins.
     */
    @Override
    public void showPointsProgressLabel() {
        TextView textView = this.schemeProgressLabel;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("schemeProgressLabel");
        }

        textView.setText((CharSequence)this.getString(2131887309));
    }

    @Override
    public void showBookingsProgressLabel() {
        TextView textView = this.schemeProgressLabel;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("schemeProgressLabel");
        }

        textView.setText((CharSequence)this.getString(2131887308));
    }

    /**
     * Each lookup is checked for null at once, so a layout missing an id fails here at that lookup
     * instead of in a later callback. Each cast throws ClassCastException if the view has a
     * different type.
     */
    private final void bindViews() {
        View rootView = this.getView();
        // Without a root view nothing is bound, and every later callback then throws on its first
        // field.
        if (rootView != null) {
            View view = rootView.findViewById(2131364617);
            Intrinsics.checkNotNullExpressionValue(view, "it.findViewById(R.id.scheme_name)");
            this.schemeNameView = (TextView)view;
            view = rootView.findViewById(2131364611);
            Intrinsics.checkNotNullExpressionValue(view, "it.findViewById(R.id.scheme_duration_label)");
            this.durationLabelView = (TextView)view;

            view = rootView.findViewById(2131364612);
            Intrinsics.checkNotNullExpressionValue(view, "it.findViewById(R.id.scheme_duration_start)");
            this.durationStartView = (TextView)view;

            view = rootView.findViewById(2131364609);
            Intrinsics.checkNotNullExpressionValue(view, "it.findViewById(R.id.scheme_duration_end)");
            this.durationEndView = (TextView)view;

            view = rootView.findViewById(2131364618);
            Intrinsics.checkNotNullExpressionValue(view, "it.findViewById(R.id.scheme_payout_label)");
            this.payoutLabelView = (TextView)view;

            view = rootView.findViewById(2131364619);
            Intrinsics.checkNotNullExpressionValue(view, "it.findViewById(R.id.scheme_payout_schedule)");
            this.payoutScheduleView = (TextView)view;

            //icon changes between event and time based schemes
            view = rootView.findViewById(2131364208);
            Intrinsics.checkNotNullExpressionValue(view, "it.findViewById(R.id.payout_schedule_icon)");
            this.payoutScheduleIconView = (ImageView)view;
            view = rootView.findViewById(2131365250);
            Intrinsics.checkNotNullExpressionValue(view, "it.findViewById(R.id.tiers)");
            this.tiersRecyclerView = (RecyclerView)view;
            //total bonus achieved (in case its event based)
            view = rootView.findViewById(R.id.bonus_achieved_value);
            Intrinsics.checkNotNullExpressionValue(view, "it.findViewById(R.id.bonus_achieved_value)");
            this.totalBonusAchievedView = (TextView)view;
            view = rootView.findViewById(2131363364);
            Intrinsics.checkNotNullExpressionValue(view, "it.findViewById(R.id.incentive_type_label)");
            this.incentiveTypeLabelView = (TextView)view;

            view = rootView.findViewById(2131363362);
            Intrinsics.checkNotNullExpressionValue(view, "it.findViewById(R.id.incentive_type)");
            this.incentiveTypeView=(TextView)view;
            view = rootView.findViewById(2131363363);
            Intrinsics.checkNotNullExpressionValue(view, "it.findViewById(R.id.incentive_type_icon)");
            this.incentiveTypeIconView = (ImageView) view;

            //showing total income earned through incentive/scheme
            view = rootView.findViewById(R.id.total_income_earned_value);
            Intrinsics.checkNotNullExpressionValue(view, "it.findViewById(R.id.total_income_earned_value)");
            this.totalIncomeEarnedValue=(TextView)view;

            //container view for the total bonus achieved
            view = rootView.findViewById(2131365344);
            Intrinsics.checkNotNullExpressionValue(view, "it.findViewById(R.id.total_bonus_achieved_group)");
            this.totalBonusAchievedGroup=(VisibilityGroup2) view;

            //showing container view for the total income earned
            view = rootView.findViewById(2131365352);
            Intrinsics.checkNotNullExpressionValue(view, "it.findViewById(R.id.total_organic_income_group)");
            this.totalIncomeEarnedGroup=(VisibilityGroup2) view;

            //showing the appropriate message on bottom label for respective AcceptanceCriterion based metrics
            view = rootView.findViewById(2131364620);
            Intrinsics.checkNotNullExpressionValue(view, "it.findViewById(R.id.scheme_progress_label)");
            this.schemeProgressLabel=(TextView) view;

        }
    }


    /**
     * Clearing the cache after super means views from the destroyed hierarchy are never returned
     * once a new view is created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.isHighlight();
    }

    /**
     * Looks a view up by id through the lazily created map, boxing the id as the key. A hit is
     * returned directly; a miss searches the current root view and stores the result.
     */
    @Override
    public View setVibration(int viewId) {
        if (this.viewCache79 == null) {
            this.viewCache79 = new HashMap();
        }

        View view = (View)this.viewCache79.get(viewId);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                // With no root view the method returns null and stores nothing, so a later call
                // after the view exists does a real lookup.
                return null;
            }

            view = rootView.findViewById(viewId);
            // A null result from findViewById is stored as null too; since get then returns null
            // for it, the next call searches again.
            this.viewCache79.put(viewId, view);
        }

        return view;
    }

    @Override
    public void isHighlight() {
        // The null check is needed because the map is only created on the first lookup.
        if (this.viewCache79 != null) {
            this.viewCache79.clear();
        }

    }
}
