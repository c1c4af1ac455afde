/*
 * Help entry type that adds access to its home component through getContext.
 */
package dark;

public interface HelpCenterEntry extends HelpBaseInterface {
    HelpHomeComponent getContext();
}
