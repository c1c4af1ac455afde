/*
 * Gives each thread its own BinState, starting at BinState.INVALID.
 */
package dark;

  final class BinStateHolder extends ThreadLocal<BinState> {
    @Override
    protected final BinState initialValue() {
      return BinState.INVALID;
    }
  }
