package dark;

/**
 * One entry of the errors list that the help centre's responses carry beside their data. The
 * responses only hold and compare the list; no caller reads an entry's fields.
 */
public final class HelpCenterApiError {
}
