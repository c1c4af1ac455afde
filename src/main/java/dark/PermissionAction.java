package dark;

/**
 * A permission step held until it is due: asking for permissions, or going on once a rationale
 * has been shown.
 */
public interface PermissionAction {
    void execute();
}
