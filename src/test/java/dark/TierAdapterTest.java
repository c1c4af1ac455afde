package dark;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The tier cards of an incentive scheme, as IncentiveSchemeFragment lists them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TierAdapterTest {
    private static Tier tier(TierStatus status, String warning, BonusType type, IncentiveMetric metric) {
        return new Tier(status, warning, new Bonus(50000, "Rp", type),
                new AcceptanceCriterion(metric, CriterionStatus.UNACHIEVED, 14.9f, 3f),
                Collections.singletonList(new EligibilityCriterion("Acceptance", CriterionStatus.ACHIEVED, 80f, 87.6f, "Accept offers", "")));
    }

    private static TextView text(TierAdapter.TierViewHolder holder, int id) {
        return holder.itemView.findViewById(id);
    }

    @Test
    public void bonusSignTargetAndWarningFollowTheTier() {
        Tier flat = tier(TierStatus.IN_PROGRESS, "Ends soon", BonusType.GROSS, IncentiveMetric.BOOKINGS);
        Tier guarantee = tier(TierStatus.ACHIEVED, " ", BonusType.INCOME_GUARANTEE, IncentiveMetric.POINTS);
        TierAdapter adapter = new TierAdapter(new Scheme("Weekly", "", null, Arrays.asList(flat, guarantee), "", "", "", null));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        assertEquals(2, adapter.getItemCount());

        TierAdapter.TierViewHolder first = (TierAdapter.TierViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        // Every bonus but an income guarantee gets a plus; the threshold is truncated.
        assertEquals("+Rp 50000", text(first, com.obvaria.driver.car.R.id.tier_bonus).getText().toString());
        assertEquals("Complete 14 trips", text(first, com.obvaria.driver.car.R.id.tier_title).getText().toString());
        assertEquals(View.VISIBLE, text(first, com.obvaria.driver.car.R.id.tier_warning).getVisibility());
        View eligibility = first.itemView.findViewById(com.obvaria.driver.car.R.id.eligibility_criterion);
        assertEquals("88%", ((TextView) eligibility.findViewById(com.obvaria.driver.car.R.id.metric_value)).getText().toString());

        TierAdapter.TierViewHolder second = (TierAdapter.TierViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(second, 1);
        // An achieved tier reads as reached; a blank warning is hidden.
        assertEquals("Rp 50000", text(second, com.obvaria.driver.car.R.id.tier_bonus).getText().toString());
        assertEquals("14 points reached", text(second, com.obvaria.driver.car.R.id.tier_title).getText().toString());
        assertEquals(View.GONE, text(second, com.obvaria.driver.car.R.id.tier_warning).getVisibility());
    }

    /** A tap on an in-progress tier's header opens its criteria, which bind closed, and a second tap closes them. */
    @Test
    public void anInProgressTiersHeaderOpensAndClosesItsCriteria() throws InterruptedException {
        Tier tier = tier(TierStatus.IN_PROGRESS, "", BonusType.GROSS, IncentiveMetric.POINTS);
        TierAdapter adapter = new TierAdapter(new Scheme("Weekly", "", null, Collections.singletonList(tier), "", "", "", null));
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(screen);
        screen.setContentView(parent);
        TierAdapter.TierViewHolder holder = (TierAdapter.TierViewHolder) adapter.onCreateViewHolder(parent, 0);
        parent.addView(holder.itemView);
        adapter.onBindViewHolder(holder, 0);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        View criteria = holder.itemView.findViewById(com.obvaria.driver.car.R.id.criteria_layout);
        View header = holder.itemView.findViewById(com.obvaria.driver.car.R.id.tier_header);
        assertEquals(View.GONE, criteria.getVisibility());

        header.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, criteria.getVisibility());

        Thread.sleep(500); // the header takes one tap each half second of wall time
        header.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, criteria.getVisibility());
    }

    /** A holder that showed an achieved tier and is then bound to one in progress opens again on a header tap. */
    @Test
    public void aRecycledHolderOpensAnInProgressTier() {
        Tier achieved = tier(TierStatus.ACHIEVED, "", BonusType.GROSS, IncentiveMetric.POINTS);
        Tier inProgress = tier(TierStatus.IN_PROGRESS, "", BonusType.GROSS, IncentiveMetric.POINTS);
        TierAdapter adapter = new TierAdapter(new Scheme("Weekly", "", null, Arrays.asList(achieved, inProgress), "", "", "", null));
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(screen);
        screen.setContentView(parent);
        TierAdapter.TierViewHolder holder = (TierAdapter.TierViewHolder) adapter.onCreateViewHolder(parent, 0);
        parent.addView(holder.itemView);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

        holder.itemView.findViewById(com.obvaria.driver.car.R.id.tier_header).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, holder.itemView.findViewById(com.obvaria.driver.car.R.id.criteria_layout).getVisibility());
    }
}
