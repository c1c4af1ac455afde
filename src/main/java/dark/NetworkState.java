/*
 * Load state for a paged list: a NetworkStatus plus a data size and a message. Companion.success
 * keeps the size and drops the message, and Companion.failed keeps the message and zeroes the
 * size. loading returns one shared LOADING instance built in the static block. The masked
 * constructor supplies those defaults, with bit 2 zeroing dataSize and bit 4 nulling msg.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkState {
  public static final NetworkState.Companion Companion = new NetworkState.Companion(null);
  private final NetworkStatus status;
  private int dataSize;
  private final String msg;
  /**
   * Every loading() call returns this same object, and comparison with it still works by value
   * through equals.
   */
  private static final NetworkState loadingState;

  private NetworkState(NetworkStatus status, int dataSize, String msg) {
    this.status = status;
    this.dataSize = dataSize;
    this.msg = msg;
  }

  public final NetworkStatus getStatus() {
    return this.status;
  }

  public final int getDataSize() {
    return this.dataSize;
  }

  @Override
  public boolean equals(Object other) {
    if(this != other) {
      if(other instanceof NetworkState) {
        NetworkState state = (NetworkState)other;
        if(Intrinsics.areEqual(this.status, state.status) && this.dataSize == state.dataSize && Intrinsics.areEqual(this.msg, state.msg)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    NetworkStatus status = this.status;
    int msgHash = 0;
    int statusHash;
    if(status != null) {
      statusHash = status.hashCode();
    } else {
      statusHash = 0;
    }

    String msg = this.msg;
    if(msg != null) {
      msgHash = msg.hashCode();
    }

    // Combines status, dataSize and msg in the order equals compares them. Example: dataSize 3
    // with null status and null msg gives (0*31+3)*31+0 = 93.
    return (statusHash * 31 + this.dataSize) * 31 + msgHash;
  }

  @Override
  public String toString() {
    return "NetworkState(status=" + this.status + ", dataSize=" + this.dataSize + ", msg=" + this.msg + ")";
  }

  static {
    // Mask 6 sets bits 2 and 4, so the passed 0 and null are replaced by the defaults 0 and null,
    // and the result is LOADING, 0, null.
    loadingState = new NetworkState(NetworkStatus.LOADING, 0, (String)null, 6, (DefaultConstructorMarker)null);
  }

  // Uses the default value for every argument whose bit is set in the mask.
  NetworkState(NetworkStatus status, int dataSize, String msg, int mask, DefaultConstructorMarker marker) {
    // status has no mask bit and is passed through unchanged. Example: mask 4 with dataSize 7
    // keeps 7 and forces msg to null.
    this(status, (mask & 2) != 0 ? 0 : dataSize, (mask & 4) != 0 ? (String)null : msg);
  }

  public static final NetworkState loading() {
    return loadingState;
  }

  public static final class Companion {
    private Companion() {
    }

    public final NetworkState success(int dataSize) {
      NetworkStatus status = NetworkStatus.SUCCESS;
      // Mask 4 drops any message, so success(5) gives SUCCESS, 5, null.
      return new NetworkState(status, dataSize, (String)null, 4, (DefaultConstructorMarker)null);
    }

    public final NetworkState loading() {
      return NetworkState.loading();
    }

    public final NetworkState failed(String msg) {
      // Mask 2 forces dataSize to 0 whatever is passed, so failed("x") gives FAILED, 0, "x".
      return new NetworkState(NetworkStatus.FAILED, 0, msg, 2, (DefaultConstructorMarker)null);
    }

    /**
     * Marker-taking constructor called by the Companion field initialiser; the marker itself is
     * ignored.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
