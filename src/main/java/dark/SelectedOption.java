/*
 * Stores the yes/no radio choice in the activity intent between price confirmation screens, with
 * OPTION_NOTHING when neither option is checked.
 */
package dark;

public enum SelectedOption {
    OPTION_YES,
    OPTION_NO,
    OPTION_NOTHING
}
