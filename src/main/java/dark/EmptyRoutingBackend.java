package dark;

public final class EmptyRoutingBackend extends BaseRoutingBackend {

    /**
     * One zero-length instance is shared by every call, because it has no elements that a caller
     * could change.
     */
    private static final byte[] EMPTY = new byte[0];

    @Override
    public final byte[] getEmptyBytes() {
        return EMPTY;
    }

    @Override
    public final long getNativeHandle() {
        return 0;
    }

    @Override
    public final <T> T runNative(com.google.android.libraries.navigation.internal.vs.bt<T> operation) {
        return operation.a();
    }

    @Override
    public final byte[] readTileBytes(String key, String region, int offset, int length, int flags) {
        return EMPTY;
    }

    @Override
    public final byte[] readBytes(int offset) {
        return EMPTY;
    }

    @Override
    public final byte[] mergeBytes(byte[] first, byte[] second, byte[] third, byte[] fourth, int flags) {
        return EMPTY;
    }
}
