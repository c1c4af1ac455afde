/*
 * Turns one base performance metric into a list-item model holding its title, score text, score
 * value and progress-bar sections. The score text and sections come straight from injected
 * mappers, read from the metric's score each time. The value depends on the score's kind:
 * available scores go through the value mapper by their relative scale, unavailable ones show a
 * dash, and unknown ones are rejected.
 */
package dark;

import kotlin.NoWhenBranchMatchedException;

public final class PerformanceItemMapper implements BookingSummaryMap {
    private final Mapper2<PerformanceScore,CharSequence> scoreTextMapper;
    private final Mapper2<PerformanceScore,ProgressBarSectionsItemModel> sectionsMapper;
    private final Mapper2<Score,CharSequence> scoreValueMapper;

    public PerformanceItemMapper(Mapper2<PerformanceScore, CharSequence> scoreTextMapper, Mapper2<Score, CharSequence> scoreValueMapper, Mapper2<PerformanceScore, ProgressBarSectionsItemModel> sectionsMapper) {
        this.scoreTextMapper = scoreTextMapper;
        this.scoreValueMapper = scoreValueMapper;
        this.sectionsMapper = sectionsMapper;
    }

    @Override
    public Object map(Object obj) {
        return mapPerformanceItem((BasePerformanceMetric) obj);
    }

    public Countable mapPerformanceItem(BasePerformanceMetric metric) {
        String title = metric.getTitle();
        CharSequence scoreText = this.scoreTextMapper.map(metric.getScore());
        CharSequence mapScoreValue = mapScoreValue(metric.getScore());
        return new BasePerformanceItemModel(title, scoreText, mapScoreValue, this.sectionsMapper.map(metric.getScore()));
    }

    private final CharSequence mapScoreValue(PerformanceScore score) {
        if (score instanceof AvailableScore) {
            return this.scoreValueMapper.map(((AvailableScore) score).getRelativeScale());
        }
        if (score instanceof UnAvailableScore) {
            return "-";
        }
        if (score instanceof UnknownScore) {
            // Unknown scores must be removed before this mapper runs; one reaching this point
            // fails the whole mapping.
            throw new IllegalStateException("Unknown score should be handled in usecase.");
        }
        // Any other PerformanceScore subtype also throws.
        throw new NoWhenBranchMatchedException();
    }
}
