/*
 * Turns a PerformanceScore into display text, choosing by its runtime subtype. Unavailable scores
 * get a placeholder string, available ones get formatted text, and unknown or relative scores get
 * the value of ActivityUtils.emptyString. Strings and the star drawable come from the
 * AppResourceProvider. Any other subtype raises NoWhenBranchMatchedException.
 */
package dark;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import com.obvaria.driver.car.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.StringCompanionObject;

public final class ScoreTextMapper implements BookingSummaryMap {
    private final AppResourceProvider resourceProvider;

    public ScoreTextMapper(AppResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    @Override
    public Object map(Object obj) {
        // The raw interface method casts its argument, so anything other than a PerformanceScore
        // fails with a ClassCastException.
        return mapScoreText((PerformanceScore) obj);
    }

    public CharSequence mapScoreText(PerformanceScore score) {
        if (score instanceof UnAvailableScore) {
            return this.resourceProvider.getString(R.string.performance_score_placeholder_message);
        }
        if (score instanceof AvailableScore) {
            return mapAvailableScore((AvailableScore) score);
        }
        if (score instanceof UnknownScore) {
            return ActivityUtils.emptyString(StringCompanionObject.INSTANCE);
        }
        // Reached only for a PerformanceScore that is none of the three handled subtypes.
        throw new NoWhenBranchMatchedException();
    }

    private final CharSequence mapAvailableScore(AvailableScore score) {
        if (score instanceof AvailableScore.AvailablePercentageScore) {
            // For example, a current value of 85 becomes "85%".
            return String.valueOf(((AvailableScore.AvailablePercentageScore) score).getCurrent()) + "%";
        } else if (score instanceof AvailableScore.AvailableCountScore) {
            return String.valueOf(((AvailableScore.AvailableCountScore) score).getCount());
        } else if (score instanceof AvailableScore.AvailableRatingScore) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // For a rating of 4.5, the builder holds " 4.5", five characters, of which only index
            // 0 is covered by the span below.
            builder.append((CharSequence) (" " + ((AvailableScore.AvailableRatingScore) score).getRating()));
            Drawable drawable = this.resourceProvider.getDrawable(R.drawable.driver_performance_rating_star);
            // A Drawable's bounds start out empty, so without this call the star would draw at
            // zero size; here it is drawn 28 by 28 pixels, offset by 4.
            drawable.setBounds(4, 4, 32, 32);
            // Replaces the leading space with the rating star icon
            builder.setSpan(new ImageSpan(drawable, 1), 0, 1, 33);
            return builder;
        } else if (score instanceof AvailableScore.AvailableRelativeScore) {
            return ActivityUtils.emptyString(StringCompanionObject.INSTANCE);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
