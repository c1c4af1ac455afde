/*
 * Hands the pool a fresh VertexBuilder named "unused" whenever it needs one; obtain renames and
 * configures it.
 */
package dark;

final class VertexBuilderPool extends com.google.android.libraries.navigation.internal.kz.p {
    VertexBuilderPool(int initialSize, String poolName) {
        super(initialSize, poolName);
    }

    private static VertexBuilder createBuilder() {
        return new VertexBuilder("unused");
    }

    @Override
    public final Object a() {
        return createBuilder();
    }
}
