/*
 * Abstract polyline span with start and end points and a list of vertex indices; create returns a
 * SpanImpl.
 */
package dark;

import java.util.List;

abstract class PolylineSpan {

  static PolylineSpan create(WorldPoint start, WorldPoint end, List<Integer> indices) {
    return new SpanImpl(start, end, indices);
  }


  abstract WorldPoint getStart();

  abstract WorldPoint getEnd();

  abstract List<Integer> getIndices();
}
