/*
 * A Butter Knife Unbinder whose unbind does nothing; NO_OP is a shared instance.
 */
package dark;

import butterknife.Unbinder;

public class NoOpUnbinder implements Unbinder {
    public static final NoOpUnbinder NO_OP = new NoOpUnbinder();

    @Override public void unbind() {}
}
