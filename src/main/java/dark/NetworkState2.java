/*
 * Holds the state of a load: LOADING, SUCCESS with a count of items, or FAILED with a message. All
 * loading states share one LOADING instance. Success and failed states are built through the
 * default-argument constructor, whose mask resets the field each state does not use. States are
 * compared by value.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkState2 {
  public static final Companion Companion = new Companion(null);
  private static final NetworkState2 LOADING = new NetworkState2(LoadState.LOADING, 0, null, 6, null);
  private final LoadState status;
  private final int dataSize;
  private final String msg;

  private NetworkState2(LoadState status, int dataSize, String msg) {
    this.status = status;
    this.dataSize = dataSize;
    this.msg = msg;
  }

  public static final NetworkState2 loadingState() {
    return LOADING;
  }

  public final LoadState getStatus() {
    return status;
  }

  public final int getDataSize() {
    return dataSize;
  }

  /**
   * Mask bit 2 sets dataSize to 0 and bit 4 sets msg to null. For example, success(5) passes mask
   * 4, so it keeps 5 and sets msg to null, while LOADING's mask 6 resets both fields.
   */
  NetworkState2(LoadState status, int i, String str, int i2, DefaultConstructorMarker defaultConstructorMarker) {
    this(status, (i2 & 2) != 0 ? 0 : i, (i2 & 4) != 0 ? (String) null : str);
  }

  @Override
  public boolean equals(Object other) {
    // Two states are equal when their status, dataSize and msg all match, so two separate
    // success(3) results are equal.
    if (this != other) {
      if (other instanceof NetworkState2) {
        NetworkState2 k = (NetworkState2) other;
        if (Intrinsics.areEqual(this.status, k.status) && this.dataSize == k.dataSize && Intrinsics.areEqual(this.msg, k.msg)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    LoadState loadState = this.status;
    int result = (((loadState != null ? loadState.hashCode() : 0) * 31) + this.dataSize) * 31;
    String str = this.msg;
    return result + (str != null ? str.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "NetworkState(status=" + this.status + ", dataSize=" + this.dataSize + ", msg=" + this.msg + ")";
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    /**
     * loading, loadingState and getLoading all return the same LOADING instance.
     */
    public final NetworkState2 loading() {
      return loadingState();
    }

    public final NetworkState2 success(int dataSize) {
      return new NetworkState2(LoadState.SUCCESS, dataSize, null, 4, null);
    }

    public final NetworkState2 failed(String msg) {
      return new NetworkState2(LoadState.FAILED, 0, msg, 2, null);
    }

    public final NetworkState2 loadingState() {
      return LOADING;
    }

    public final NetworkState2 getLoading() {
      return LOADING;
    }

    /**
     * loaded and loadedState only call success, and error only calls failed.
     */
    public final NetworkState2 loaded(int dataSize) {
      return success(dataSize);
    }

    public final NetworkState2 loadedState(int dataSize) {
      return success(dataSize);
    }

    public final NetworkState2 error(String msg) {
      return failed(msg);
    }
  }
}
