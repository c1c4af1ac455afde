/*
 * Supplies the ViewGroup that content is placed into.
 */
package dark;

import android.view.ViewGroup;

public interface ContainerProvider {
    ViewGroup getContainer();
}
