/*
 * Turns a ScoreEntity's bound data into a list of Bound<Float> ranges. Plain bound values become
 * unscaled bounds, and relative-scale bounds become scaled bounds whose Score comes from
 * relativeScaleMapper.
 */
package dark;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ScoreBoundsMapper implements BookingSummaryMap {
	private final Mapper2<RelativeScaleEntity, Score> relativeScaleMapper;

	@Override
	public Object map(Object o) {
		return mapBounds((ScoreEntity) o);
	}

	@NotNull
	public List<Bound<Float>> mapBounds(@NotNull ScoreEntity from) {
		// Plain bounds take precedence: relative-scale bounds are used only when the plain ones
		// are null, and the result is an empty list when both are null.
		return from.getBounds() != null ? (List<Bound<Float>>)(List)toBoundsWithoutScale(from.getBounds()) : (from.getRelativeScaleBounds() != null ? (List<Bound<Float>>)(List)toScaledBounds(from.getRelativeScaleBounds()) : CollectionsKt.emptyList());
	}

	// Each pair of consecutive values becomes one bound.
	private final List<UnscaledBound<Float>> toBoundsWithoutScale(List<Float> bounds) {
		// Example: [0, 50, 80, 100] gives the bounds 0–50, 50–80 and 80–100, while a list of one
		// value or none gives no bounds.
		Iterable pairs = (Iterable)CollectionsKt.zipWithNext((Iterable)bounds);
		// The capacity is taken from the pair count when the Iterable is a collection, and is 10
		// otherwise.
		Collection destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(pairs, 10)));
		Iterator iterator = pairs.iterator();

		while(iterator.hasNext()) {
			Object item = iterator.next();
			Pair it = (Pair)item;
			UnscaledBound bound = new UnscaledBound((Number)it.getFirst(), (Number)it.getSecond());
			destination.add(bound);
		}

		return (List)destination;
	}

	// The relative scale of each bound is taken from its upper end.
	private final List<ScaledBound<Float>> toScaledBounds(List<RelativeScaleBounds> bounds) {
		Iterable pairs = (Iterable)CollectionsKt.zipWithNext((Iterable)bounds);
		Collection destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(pairs, 10)));
		Iterator iterator = pairs.iterator();

		while(iterator.hasNext()) {
			Object item = iterator.next();
			Pair it = (Pair)item;
			Number start = (Number)Float.valueOf(((RelativeScaleBounds)it.getFirst()).getMetricValue());
			Number end = (Number)Float.valueOf(((RelativeScaleBounds)it.getSecond()).getMetricValue());
			RelativeScaleEntity relativeScale = ((RelativeScaleBounds)it.getSecond()).getRelativeScale();
			// A null scale on any entry after the first throws NullPointerException; the first
			// entry's scale is never read.
			if(relativeScale == null) {
				Intrinsics.throwNpe();
			}
			ScaledBound bound = new ScaledBound(start, end, relativeScaleMapper.map(relativeScale));
			destination.add(bound);
		}

		return (List)destination;
	}

	public ScoreBoundsMapper(@NotNull Mapper2<RelativeScaleEntity, Score> relativeScaleMapper) {
		this.relativeScaleMapper = relativeScaleMapper;
	}

}
