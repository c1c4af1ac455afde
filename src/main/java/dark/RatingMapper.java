/*
 * Maps a RelativeScaleEntity to a Score subtype chosen by its id string, carrying the entity's
 * value unchanged.
 */
package dark;

public final class RatingMapper implements BookingSummaryMap {
    @Override
    public Object map(Object from) {
        return toScore((RelativeScaleEntity) from);
    }

    public Score toScore(RelativeScaleEntity from) {
        Score score;
        // Matching is exact and case-sensitive, so "Good" falls to the default branch, and a null
        // id throws NullPointerException.
        switch (from.getId()) {
            case "poor":
                score = (Score)(new PoorValue(from.getValue()));
                break;
            case "excellent":
                score = (Score)(new ExcellentScore(from.getValue()));
                break;
            case "fair":
                score = (Score)(new FairPerformanceScore(from.getValue()));
                break;
            case "average":
                score = (Score)(new AverageScore(from.getValue()));
                break;
            case "good":
                score = (Score)(new GoodScore(from.getValue()));
                break;
            default:
                // An unrecognized id keeps both the id and the value, so nothing is lost.
                score = (Score)(new UnrecognizedPerformanceScore(from.getId(), from.getValue()));
        }

        return score;
    }
}
