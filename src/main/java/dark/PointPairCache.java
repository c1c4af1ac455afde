/*
 * Gives each thread its own pair of reusable WorldPoint objects, created on that thread's first
 * get.
 */
package dark;

/** Um ThreadLocal com dois pontos reutilizáveis. */
final class PointPairCache extends ThreadLocal<WorldPoint[]> {

  private static WorldPoint[] createPointPair() {
    return new WorldPoint[] {new WorldPoint(), new WorldPoint()};
  }

  @Override
  protected final WorldPoint[] initialValue() {
    return createPointPair();
  }
}
