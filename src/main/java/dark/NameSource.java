/*
 * Subclass of lo.i.a whose a() calls a() on the stored object each time, casts the result to zt.dq
 * and returns its b field.
 */
package dark;

final class NameSource extends com.google.android.libraries.navigation.internal.lo.i.a {
    private final com.google.android.libraries.navigation.internal.aau.a dataProvider;

    NameSource(com.google.android.libraries.navigation.internal.aau.a dataProvider2) {
        this.dataProvider = dataProvider2;
    }

    @Override
    public final String a() {
        return ((com.google.android.libraries.navigation.internal.zt.dq) this.dataProvider.a()).b;
    }
}
