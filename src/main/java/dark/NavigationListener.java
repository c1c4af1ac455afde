/*
 * Marker interface that adds nothing to the sb.n type it extends.
 */
package dark;

public interface NavigationListener extends com.google.android.libraries.navigation.internal.sb.n {
}
