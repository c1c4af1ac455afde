package dark;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

/**
 * Represents a contextual mode of the user interface with its own title, subtitle,
 * optional custom view and menu.
 */
public abstract class ActionMode {

  /**
   * An opaque value for callers; this class stores and returns it and never reads it.
   */
  private Object tag;
  /**
   * Only stored here; any effect on how the title is shown is up to subclasses that read it.
   */
  private boolean titleOptional;

  /**
   * Will be called on every callback for this {@link ActionMode} to get the
   * menu options and perform the actions.
   */
  public interface ActionModeCallback {
    /**
     * Called when an action item is clicked.
     *
     * @param mode The current ActionMode
     * @param item The item that was clicked
     * @return true if this callback handled the event
     */
    boolean onActionItemClicked(ActionMode mode, MenuItem item);

    /**
     * Called when the action mode is destroyed.
     *
     * @param mode The current ActionMode being destroyed
     */
    void onDestroyActionMode(ActionMode mode);

    /**
     * Called when action mode is first created.
     *
     * @param mode {@link ActionMode} being created
     * @param menu Menu used to populate action buttons
     */
    boolean onCreateActionMode(ActionMode mode, Menu menu);

    /**
     * Called to refresh the action mode's menu.
     *
     * @param mode {@link ActionMode} being prepared
     * @param menu Menu used to populate action buttons
     */
    boolean onPrepareActionMode(ActionMode mode, Menu menu);
  }

  /**
   * Sets whether the title of this action mode is optional.
   */
  public void setTitleOptional(boolean titleOptional) {
    // Takes effect only where a subclass consults isTitleOptional.
    this.titleOptional = titleOptional;
  }

  /**
   * Returns whether the title of this action mode is optional.
   */
  public boolean isTitleOptional() {
    // Stays false until setTitleOptional(true) is called.
    return titleOptional;
  }

  /**
   * Set a tag object associated with this ActionMode.
   *
   * @param tag Tag to associate with this ActionMode
   */
  public void setTag(Object tag) {
    // Replaces any earlier tag; passing null clears it.
    this.tag = tag;
  }

  /**
   * Retrieve the tag object associated with this ActionMode.
   *
   * @return Tag associated with this ActionMode, null if it has not been set
   */
  public Object getTag() {
    return tag;
  }

  /**
   * Set the title of the action mode from a string resource.
   *
   * @param resId Resource ID of a string to set as the title
   * @see #setCustomView(View)
   */
  public abstract void setTitleResource(int resId);

  /**
   * Set a custom view for this action mode.
   *
   * @param view Custom view to present
   * @see #setTitle(CharSequence)
   */
  public abstract void setCustomView(View view);

  /**
   * Set the title of the action mode.
   *
   * @param title Title string to set
   */
  public abstract void setTitle(CharSequence title);

  /**
   * Returns the title string for this action mode
   * 
   * @return Title string currently used by this action mode
   */
  public abstract CharSequence getTitle();

  /**
   * Invalidate the action mode and refresh the menu contents.
   */
  public abstract void invalidate();

  /**
   * Return the custom view used for this action mode.
   * 
   * @return The current custom view or null if none is set
   * @see #setCustomView(View)
   */
  public abstract View getCustomView();

  /**
   * Prompts the ActionMode to finish and destroy itself.
   */
  public abstract void finish();

  /**
   * Returns the Menu with ActionMode items
   * 
   * @return The action mode's menu
   */
  public abstract Menu getMenu();

  /**
   * Set the subtitle of the action mode.
   * 
   * @param subtitle
   *          String to set as the subtitle
   */
  public abstract void setSubtitle(CharSequence subtitle);

  /**
   * Sets the subtitle of the action mode from a resource id.
   * 
   * @param resId
   *          Resource ID of a string to set as the subtitle
   */
  public abstract void setSubtitleResource(int resId);

  /**
   * @return the current subtitle of the action mode
   */
  public abstract CharSequence getSubtitle();

  /**
   * Returns a menu inflater with the context of the action mode.
   * 
   * @return MenuInflater with the action mode context
   */
  public abstract MenuInflater getMenuInflater();

  /**
   * Returns whether the action mode UI is focusable; false by default.
   */
  public boolean isUiFocusable() {
    // The base mode never takes focus; subclasses with focusable UI override this.
    return false;
  }
}
