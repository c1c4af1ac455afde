/*
 * Base for row kinds, each naming its type as a string.
 */
package dark;

public abstract class RowType2 {
    public abstract String getType();
}
