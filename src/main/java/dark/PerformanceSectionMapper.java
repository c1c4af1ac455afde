/*
 * Turns a performance score into progress-bar sections by choosing, from the score's concrete
 * type, one of two injected mappers.
 */
package dark;

import kotlin.NoWhenBranchMatchedException;

public final class PerformanceSectionMapper implements BookingSummaryMap<PerformanceScore, ProgressBarSectionsItemModel> {
    private final Mapper2<AvailableScore, ProgressBarSectionsItemModel> sectionsMapper;
    private final Mapper2<UnAvailableScore, ProgressBarSectionsItemModel> labelsMapper;

    public PerformanceSectionMapper(Mapper2<AvailableScore, ProgressBarSectionsItemModel> sectionsMapper, Mapper2<UnAvailableScore, ProgressBarSectionsItemModel> labelsMapper) {
        this.sectionsMapper = sectionsMapper;
        this.labelsMapper = labelsMapper;
    }

    @Override
    public ProgressBarSectionsItemModel map(PerformanceScore param) {
        // The checks run in this order and the first matching type wins.
        if (param instanceof AvailableScore) {
            return this.sectionsMapper.map((AvailableScore)param);
        }
        if (param instanceof UnAvailableScore) {
            return this.labelsMapper.map((UnAvailableScore)param);
        }
        // UnknownScore is refused outright; any other type, and null since no instanceof test
        // matches it, ends in NoWhenBranchMatchedException.
        if (param instanceof UnknownScore) {
            throw new IllegalStateException("Unknown Score can't be handled here");
        }
        throw new NoWhenBranchMatchedException();
    }
}
