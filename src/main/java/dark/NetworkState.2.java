package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkState {
  public static final Companion Companion = new Companion(null);
  private static final NetworkState LOADING = new NetworkState(LoadState.LOADING, 0, null, 6, null);
  private final LoadState status;
  private final int dataSize;
  private final String msg;

  private NetworkState(LoadState status, int dataSize, String msg) {
    this.status = status;
    this.dataSize = dataSize;
    this.msg = msg;
  }

  public static final NetworkState loadingState() {
    return LOADING;
  }

  public final LoadState getStatus() {
    return status;
  }

  public final int getDataSize() {
    return dataSize;
  }

  NetworkState(LoadState status, int i, String str, int i2, DefaultConstructorMarker defaultConstructorMarker) {
    this(status, (i2 & 2) != 0 ? 0 : i, (i2 & 4) != 0 ? (String) null : str);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof NetworkState) {
        NetworkState k = (NetworkState) other;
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

    public final NetworkState loading() {
      return loadingState();
    }

    public final NetworkState success(int dataSize) {
      return new NetworkState(LoadState.SUCCESS, dataSize, null, 4, null);
    }

    public final NetworkState failed(String msg) {
      return new NetworkState(LoadState.FAILED, 0, msg, 2, null);
    }
  }
}
