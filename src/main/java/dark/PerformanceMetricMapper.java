/*
 * Converts a MetricEntity tree into PerformanceMetric objects. The entity's type string is
 * resolved to a MetricType, and that type picks the branch: UNKNOWN gives the shared unknown
 * summary, and NOT_APPLICABLE gives an aggregate without a score. Any other type is scored through
 * scoreMapper and becomes an aggregate or a leaf, depending on whether the entity has children.
 * Child lists are mapped through a list mapper built from this same mapper.
 */
package dark;

import com.obvaria.driver.ulysses.performanceSummary.domain.InvalidDriverPerformanceException;
import org.jetbrains.annotations.NotNull;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PerformanceMetricMapper implements BookingSummaryMap {
	private final Mapper2<MetricEntity, PerformanceScore> scoreMapper;

	public PerformanceMetricMapper(Mapper2<MetricEntity, PerformanceScore> scoreMapper) {
		this.scoreMapper = scoreMapper;
	}

	@Override
	public Object map(Object o) {
		return toPerformanceMetric((MetricEntity) o);
	}

	@NotNull
	public PerformanceMetric toPerformanceMetric(@NotNull MetricEntity from) {
		MetricType type = MetricType.Companion.fromValue(from.getType());
		PerformanceMetric metric;
		switch(type.ordinal()) {
			case 0:
				metric = (PerformanceMetric)UnknownPerformanceSummary.INSTANCE;
				break;
			case 1:
				metric = this.buildUnscoredMetric(from, type);
				break;
			default:
				metric = this.buildScoredMetric(from, type);
		}

		return metric;
	}

	private final PerformanceMetric buildScoredMetric(MetricEntity from, MetricType type) {
		boolean what = type != (MetricType.NOT_APPLICABLE);
		String id;
		// This guard fires only when a caller other than toPerformanceMetric passes
		// NOT_APPLICABLE, because the switch sends that type elsewhere.
		if(!what) {
			String message = "Unknown Type Passed to this method: " + type;
			throw new IllegalStateException(message.toString());
		} else {
			PerformanceScore score = this.scoreMapper.map(from);
			PerformanceMetric metric;
			// An UnknownScore takes priority: the metric becomes the unknown summary even if the
			// entity has children, and those children are not mapped.
			if(score instanceof UnknownScore) {
				metric = (PerformanceMetric)UnknownPerformanceSummary.INSTANCE;
			} else if(from.getChildren() != null) {
				id = from.getId();
				List children = (List)Mappers.toListMapper((Mapper2)this).map(from.getChildren());
				String title = from.getTitle();
				metric = (PerformanceMetric)(new AggregateMetric.ScoredAggregateMetric(id, title, type, children, score));
			} else {
				id = from.getId();
				String title = from.getTitle();
				metric = (PerformanceMetric)(new BasePerformanceMetric(id, title, type, score));
			}

			return metric;
		}
	}

	private final PerformanceMetric buildUnscoredMetric(MetricEntity from, MetricType type) {
		String id;
		// An unscored metric must have children; a null list fails with
		// InvalidDriverPerformanceException.
		if(from.getChildren() == null) {
			String message = "Base Metric Should be a metric with score";
			// sneakyThrow itself throws and never returns; the outer throw marks this branch as
			// ending.
			throw sneakyThrow(new InvalidDriverPerformanceException(message, (Throwable)null, 2, (DefaultConstructorMarker)null));
		} else {
			id = from.getId();
			List children = (List)Mappers.toListMapper((Mapper2)this).map(from.getChildren());
			String title = from.getTitle();
			return (PerformanceMetric)(new AggregateMetric.NoScoreAggregateMetric(id, title, type, children));
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
