/*
 * Holds a pair of points as a map key that ignores direction, so an edge and its reverse count as
 * the same edge.
 */
package dark;

/**
 * Helper class to use edges as keys in graph.
 */
final class LocationEdge {

	public WorldPoint pointA;
	public WorldPoint pointB;

	public LocationEdge(WorldPoint pointA, WorldPoint pointB) {
		this.pointA = pointA;
		this.pointB = pointB;
	}

	@Override
	public final boolean equals(Object o) {
		if (!(o instanceof LocationEdge)) {
			return false;
		}
		if (this == o) {
			return true;
		}
		LocationEdge cast = (LocationEdge) o;
		return this.pointA.equals(cast.pointA)
						&& this.pointB.equals(cast.pointB)
						|| this.pointA.equals(cast.pointB)
						&& this.pointB.equals(cast.pointA);
}

@Override
public final int hashCode() {
	// Multiplication is order-independent, so reversed edges hash alike, as equals requires.
	return pointA.hashCode() * pointB.hashCode();
}
}
