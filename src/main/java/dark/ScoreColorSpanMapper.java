/*
 * Renders a score's text as a spannable string colored by the score's subtype. map wraps the value
 * in a single foreground-color span. getScoreColor chooses the color resource, which the injected
 * resource provider resolves.
 */
package dark;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ScoreColorSpanMapper implements BookingSummaryMap<Score, CharSequence> {
    private final AppResourceProvider resourceProvider;

    public ScoreColorSpanMapper(AppResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    @Override
    public CharSequence map(Score score) {
        // A null score fails here at getValue, before any color lookup.
        CharSequence valueString = score.getValue();
        SpannableStringBuilder builder = new SpannableStringBuilder(valueString);
        int n = this.getScoreColor(score);
        int n2 = valueString.length();
        // The span covers the whole text, from 0 to its length; an empty value gets an empty span.
        builder.setSpan(new ForegroundColorSpan(n), 0, n2, 17);
        SpannableString charSequence = SpannableString.valueOf(builder);
        Intrinsics.checkExpressionValueIsNotNull(charSequence, "SpannableString.valueOf(this)");
        return charSequence;
    }

    private final int getScoreColor(Score score) {
        AppResourceProvider resourceProvider = this.resourceProvider;
        int colorRes;
        if (score instanceof PoorValue) {
            colorRes = 2131099955;
        } else if (score instanceof FairPerformanceScore) {
            colorRes = 2131099953;
        } else if (score instanceof AverageScore) {
            colorRes = 2131099951;
        } else if (score instanceof GoodScore) {
            colorRes = 2131099954;
        } else if (score instanceof ExcellentScore) {
            colorRes = 2131099952;
        } else {
            // Only these six subtypes have colors; any other Score subtype throws
            // NoWhenBranchMatchedException.
            if (!(score instanceof UnrecognizedPerformanceScore)) {
                throw new NoWhenBranchMatchedException();
            }
            colorRes = 2131099959;
        }
        // The branches pick a resource id, not a color; the provider turns that id into the color
        // value.
        return resourceProvider.getColor(colorRes);
    }
}
