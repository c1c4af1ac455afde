/*
 * Gives each thread its own array of size new Transform objects, created on that thread's first
 * get and reused afterwards.
 */
package dark;

public final class ScratchPool extends ThreadLocal<Transform[]> {

  private final int size;

  public ScratchPool(int size) {
    this.size = size;
  }

  private Transform[] createScratch() {
    Transform[] scratch = new Transform[this.size];
    for (int i = 0; i < this.size; i++) {
      scratch[i] = new Transform();
    }
    return scratch;
  }

  @Override
  protected final Transform[] initialValue() {
    return createScratch();
  }
}
