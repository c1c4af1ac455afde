/*
 * Lets implementers supply a list of trace entries through getTrace.
 */
package dark;

import java.util.List;

interface PathProvider {

  List<com.google.android.libraries.navigation.internal.gd.a> getTrace();
}
