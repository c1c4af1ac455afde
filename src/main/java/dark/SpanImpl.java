package dark;

import java.util.List;

/**
 * The span of a polyline that PolylineSpan.create makes: its start and end points and the indices of its vertices.
 */
final class SpanImpl extends PolylineSpan {
    private final WorldPoint start;
    private final WorldPoint end;
    private final List<Integer> indices;

    SpanImpl(WorldPoint start, WorldPoint end, List<Integer> indices) {
        this.start = start;
        this.end = end;
        this.indices = indices;
    }

    @Override
    WorldPoint getStart() {
        return start;
    }

    @Override
    WorldPoint getEnd() {
        return end;
    }

    @Override
    List<Integer> getIndices() {
        return indices;
    }
}
