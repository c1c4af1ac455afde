package dark;

import android.view.View;

/** Controls of a compass view. */
public interface CompassViewControls {

  /** Sets the resource ID for the north drawable image. */
  void setNorthDrawableId(int resourceId);

  /** Sets the resource ID for the needle drawable image. */
  void setNeedleDrawableId(int resourceId);

  /** Sets the resource ID for the background drawable image. */
  void setBackgroundDrawableId(int resourceId);

  /** Sets the display mode for this compass. */
  void setDisplayMode(int displayMode);

  /** Sets the visibility mode of this compass. */
  void setVisibilityMode(int visibilityMode);

  /**
   * The only input hook here. Drawables and modes are plain ints whose values are not checked.
   */
  void setOnClickListener(View.OnClickListener onClickListener);
}
