/*
 * Declares no members of its own; it only extends ll.f under a name in this package.
 */
package dark;

public interface NavListener extends com.google.android.libraries.navigation.internal.ll.f {
}
