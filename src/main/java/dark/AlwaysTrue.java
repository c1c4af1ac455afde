/*
 * A Toggleable2 whose isEnabled check always reports true.
 */
package dark;

public class AlwaysTrue implements Toggleable2 {
    @Override
    public boolean isEnabled() {
        return true;
    }
}
