/*
 * Converts a raw MetricEntity into a PerformanceScore. toPerformanceScore parses the type and,
 * when a score is present, mapByType picks a builder for that type. Percentage, count and rating
 * scores are split by ScoreUtils into three cases: unavailable (series only), available (current
 * value, relative scale from ratingMapper, and series from seriesMapper) or unknown. Relative
 * scores need only the relative scale.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PerformanceMapper implements BookingSummaryMap {
    private final Mapper2<RelativeScaleEntity, Score> ratingMapper;
    private final Mapper2<ScoreEntity, List<Bound<Float>>> seriesMapper;

    public PerformanceMapper(Mapper2<RelativeScaleEntity, Score> ratingMapper, Mapper2<ScoreEntity, List<Bound<Float>>> seriesMapper) {
        super();
        this.ratingMapper = ratingMapper;
        this.seriesMapper = seriesMapper;
    }

    @Override
    public Object map(Object from) {
        return toPerformanceScore((MetricEntity) from);
    }

    public PerformanceScore toPerformanceScore(MetricEntity from) {
        MetricType type = MetricType.Companion.fromValue(from.getType());
        // A null score gives UnknownScore whatever the type, but the type is parsed first, so
        // fromValue runs even then.
        return from.getScore() == null ? (PerformanceScore)UnknownScore.INSTANCE : mapByType(from.getScore(), type);
    }

    private final PerformanceScore mapByType(ScoreEntity entity, MetricType metricType) {
        PerformanceScore score;
        switch (metricType) {
            // UNKNOWN reaches the shared return at the end, while NOT_APPLICABLE is refused with
            // an IllegalArgumentException that names the type.
            case UNKNOWN:
                score = (PerformanceScore)UnknownScore.INSTANCE;
                break;
            case PERCENTAGE:
                return this.percentageScore(entity);
            case COUNT:
                return this.countScore(entity);
            case RATING:
                return this.ratingScore(entity);
            case RELATIVE:
                return this.relativeScore(entity);
            case NOT_APPLICABLE:
                throw new IllegalArgumentException("The argument (" + metricType + ") cannot be processed");
            default:
                throw new NoWhenBranchMatchedException();
        }

        return score;
    }

    private final PerformanceScore percentageScore(ScoreEntity entity) {
        PerformanceScore score;
        // The unavailable test comes first, so an entity for which both checks hold is treated as
        // unavailable; one that passes neither becomes UnknownScore.
        if (ScoreUtils.isUnavailable(entity)) {
            // No current value or relative scale is read in this branch, so either may be null
            // here.
            List series = this.seriesMapper.map(entity);
            score = (PerformanceScore)(new UnAvailableScore.UnAvailablePercentageScore(series));
        } else if (ScoreUtils.isAvailable(entity)) {
            Float current = entity.getCurrent();
            if (current == null) {
                // An available score must carry both a current value and a relative scale; a
                // missing one throws a NullPointerException and does not fall back to
                // UnknownScore.
                Intrinsics.throwNpe();
            }

            float currentRate = current;
            Mapper2<RelativeScaleEntity, Score> ratingMapper = this.ratingMapper;
            RelativeScaleEntity relativeScaleEntity = entity.getRelativeScale();
            if (relativeScaleEntity == null) {
                Intrinsics.throwNpe();
            }

            Score relativeScale = ratingMapper.map(relativeScaleEntity);
            List series = this.seriesMapper.map(entity);
            score = (PerformanceScore)(new AvailableScore.AvailablePercentageScore(currentRate, relativeScale, series));
        } else {
            score = (PerformanceScore)UnknownScore.INSTANCE;
        }

        return score;
    }

    private final PerformanceScore countScore(ScoreEntity entity) {
        List series;
        PerformanceScore score;
        Iterator iterator;
        Collection counts;
        Iterable bounds;
        if (ScoreUtils.isUnavailable(entity)) {
            bounds = (Iterable)this.seriesMapper.map(entity);
            // The list is presized to the number of bounds when seriesMapper returns a Collection,
            // and to 10 otherwise.
            counts = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(bounds, 10)));
            iterator = bounds.iterator();

            while(iterator.hasNext()) {
                Bound bound = (Bound)iterator.next();
                // Each float value in the bound is cast to int, which truncates toward zero: 7.9
                // becomes 7 and -2.5 becomes -2.
                counts.add(bound.map((Function1) value -> (int) ((Number) value).floatValue()));
            }

            series = (List)counts;
            score = (PerformanceScore)(new UnAvailableScore.UnAvailableCountScore(series));
        } else if (ScoreUtils.isAvailable(entity)) {
            Float current = entity.getCurrent();
            if (current == null) {
                Intrinsics.throwNpe();
            }

            // The current count is truncated the same way, so a current of 12.6 is reported as 12.
            int currentCount = (int) current.floatValue();
            Mapper2<RelativeScaleEntity, Score> ratingMapper = this.ratingMapper;
            RelativeScaleEntity relativeScaleEntity = entity.getRelativeScale();
            if (relativeScaleEntity == null) {
                Intrinsics.throwNpe();
            }

            Score relativeScale = ratingMapper.map(relativeScaleEntity);
            bounds = (Iterable)this.seriesMapper.map(entity);
            counts = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(bounds, 10)));
            iterator = bounds.iterator();

            while(iterator.hasNext()) {
                Bound bound = (Bound)iterator.next();
                // The same conversion as in the unavailable branch, so both kinds of count score
                // carry integer series.
                counts.add(bound.map((Function1) value -> (int) ((Number) value).floatValue()));
            }

            series = (List)counts;
            score = (PerformanceScore)(new AvailableScore.AvailableCountScore(currentCount, relativeScale, series));
        } else {
            score = (PerformanceScore)UnknownScore.INSTANCE;
        }

        return score;
    }

    private final PerformanceScore ratingScore(ScoreEntity entity) {
        PerformanceScore score;
        if (ScoreUtils.isUnavailable(entity)) {
            List series = this.seriesMapper.map(entity);
            score = (PerformanceScore)(new UnAvailableScore.UnAvailableRatingScore(series));
        } else if (ScoreUtils.isAvailable(entity)) {
            Float current = entity.getCurrent();
            if (current == null) {
                Intrinsics.throwNpe();
            }

            // Rating keeps the current value as a float, as percentage does; only the score class
            // that gets built differs.
            float currentRate = current;
            Mapper2<RelativeScaleEntity, Score> ratingMapper = this.ratingMapper;
            RelativeScaleEntity relativeScaleEntity = entity.getRelativeScale();
            if (relativeScaleEntity == null) {
                Intrinsics.throwNpe();
            }

            Score relativeScale = ratingMapper.map(relativeScaleEntity);
            List series = this.seriesMapper.map(entity);
            score = (PerformanceScore)(new AvailableScore.AvailableRatingScore(currentRate, relativeScale, series));
        } else {
            score = (PerformanceScore)UnknownScore.INSTANCE;
        }

        return score;
    }

    private final PerformanceScore relativeScore(ScoreEntity entity) {
        // Only the presence of a relative scale decides here; ScoreUtils is not consulted, and a
        // null scale gives UnAvailableScoreDefault, not UnknownScore.
        return (entity.getRelativeScale() == null ? (PerformanceScore)UnAvailableScore.UnAvailableScoreDefault.INSTANCE : (PerformanceScore)(new AvailableScore.AvailableRelativeScore(this.ratingMapper.map(entity.getRelativeScale()))));
    }
}
