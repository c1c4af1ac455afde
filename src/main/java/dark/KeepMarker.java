/*
 * An empty class whose only content is the lf.a annotation.
 */
package dark;

@com.google.android.libraries.navigation.internal.lf.a
public class KeepMarker {
}
