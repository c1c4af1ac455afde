/*
 * Declares a menu type that adds nothing to Android's Menu interface.
 */
package dark;

import android.view.Menu;

public interface AppMenu extends Menu {

}
