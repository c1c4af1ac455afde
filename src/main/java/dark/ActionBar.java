/*
 * Declares the action bar contract that a subclass fills in for showing the bar, setting titles
 * and display options, clearing tabs and setting custom views. Most optional features have default
 * bodies that do nothing or return false or null, so a caller can use them on any subclass without
 * first checking support. Elevation and hide-on-content-scroll are different: they accept only
 * their default value and throw UnsupportedOperationException for anything else.
 * ActionBarLayoutParams adds a gravity to margin layout params and goes to setCustomViewWithParams
 * together with the custom view.
 */
package dark;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;

public abstract class ActionBar {

  @Deprecated
  public static abstract class ActionBarTab {

    public abstract Drawable getTabIcon();

    public abstract CharSequence getTabText();

    public abstract View getTabCustomView();

    public abstract CharSequence getTabContentDescription();
  }

  /**
   * Margin layout params for a custom view, plus a gravity value that stays 0 unless a constructor
   * or caller sets it.
   */
  public static class ActionBarLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity = 0;

    public ActionBarLayoutParams(@NonNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      // Reads the attributes for this params type from XML; the TypedArray is recycled straight
      // after the single read below.
      TypedArray array = context.obtainStyledAttributes(attrs,
          R.StyleableIds.actionBarLayoutAttrs);

      // Falls back to 0, meaning no gravity, when the XML sets no gravity attribute.
      gravity = array.getInt(R.StyleableIds.gravityIndex, 0);
      array.recycle();
    }

    /**
     * Generic params have no gravity field to copy, so gravity stays 0 here.
     */
    public ActionBarLayoutParams(@NonNull ViewGroup.LayoutParams source) {
      super(source);
    }

    public ActionBarLayoutParams(@NonNull ActionBarLayoutParams source) {
      super(source);
      // Copying from the same type also carries the gravity over.
      this.gravity = source.gravity;
    }

    public ActionBarLayoutParams(int width, int height) {
      super(width, height);
      // Only the size-only constructor picks a default gravity (start-aligned and vertically
      // centred); the other constructors leave it at 0 unless XML or the source supplies one.
      this.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
    }
  }

  /**
   * Only zero is accepted: setElevation(0f) returns quietly, while setElevation(4f) throws.
   */
  public void setElevation(float v){
    if (v != 0) {
      throw new UnsupportedOperationException(
          "Setting a non-zero elevation is " + "not supported in this action bar configuration.");
    }
  }

  public abstract void show();

  /**
   * Returns null by default, so callers must cope with null unless a subclass overrides this.
   */
  public Context getThemedContext() {
    return null;
  }

  public void setNavigationMode(int navigationTabs) {

  }

  public abstract void setDisplayOptions(int displayHomeAsUpEnabled);

  public abstract void removeAllTabs();

  public abstract void setTitle(int action_bar_title);

  public abstract void setCustomView(boolean custom_search);

  public void setSubtitle(int action_bar_subtitle) {

  }

  /**
   * Passing false is a no-op; passing true throws.
   */
  public void setHideOnContentScroll(boolean b) {
    if (b) {
      throw new UnsupportedOperationException(
          "Hide on content scroll is not supported in this action bar configuration.");
    }
  }

  public abstract int getDisplayOptions();

  public void onConfigurationChanged(Configuration configuration) {

  }

  public void setWindowTitle(CharSequence mWindowTitle) {

  }

  public void setBackgroundVisible(boolean b) {

  }

  public abstract void setShowHomeAsUp(boolean b);

  public void setHomeButtonEnabled(boolean b) {

  }

  public abstract void setDisplayHomeAsUpEnabled(boolean b);

  public abstract void setCustomViewWithParams(View customView, ActionBarLayoutParams lp);

  public abstract View getCustomView();

  public abstract void setDisplayShowTitle(boolean b);

  public abstract void setSubtitleText(CharSequence mSubtitle);

  public abstract void setTitleText(CharSequence mTitle);

  /**
   * By default the shortcut is reported as not handled.
   */
  public boolean performKeyShortcut(int keyCode, KeyEvent event) {
    return false;
  }
  public boolean isTitleTruncated() {
    return false;
  }

  void onDestroy() {

  }

  public boolean isShowing() {
    return false;
  }

  public boolean hasIcon() {
    return false;
  }

  public boolean onKeyShortcut(KeyEvent event) {
    return false;
  }

  public boolean hasExpandedActionView() {
    return false;
  }
  public void setHideOnScroll(boolean hideOnScroll) {

  }

  /**
   * The default returns null, meaning no contextual mode was started.
   */
  public ActionMode startContextualMode(ActionMode.Callback callback) {
    return null;
  }
}
