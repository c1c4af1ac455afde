/*
 * Hooks that supply an ActionMode for a callback and report when a support action mode starts and
 * finishes.
 */
package dark;

public interface SupportActionModeCallback {

    ActionMode onWindowStartingSupportActionMode(
            ActionMode.ActionModeCallback actionModeCallback);

    void onSupportActionModeStarted(ActionMode actionMode);

    void onSupportActionModeFinished(ActionMode actionMode);

}
