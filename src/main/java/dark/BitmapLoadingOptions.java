/*
 * Mutable set of public bitmap-loading flags and sizes. A new instance starts with the cache and
 * downsampling on, and every other flag off or size zero.
 */
package dark;

import java.util.Locale;

public final class BitmapLoadingOptions {
  public boolean useBitmapCache;
  public int bitmapContainerSize;
  public int targetWidth;
  public int targetHeight;
  public boolean downsample;
  public boolean centerCrop;
  public boolean enableHardwareBitmap;

  public BitmapLoadingOptions() {
    useBitmapCache = true;
    bitmapContainerSize = 0;
    targetWidth = 0;
    targetHeight = 0;
    downsample = true;
    centerCrop = false;
    enableHardwareBitmap = false;
  }

  @Override
  public final boolean equals(Object other) {
    // Equality checks only useBitmapCache, downsample and enableHardwareBitmap. Any
    // non-BitmapLoadingOptions argument, including null, fails the instanceof test and returns
    // false before any cast.
    boolean equals = other == (this);
    return (equals ? true : other instanceof BitmapLoadingOptions)
        && this.useBitmapCache == ((BitmapLoadingOptions) other).useBitmapCache
        && this.downsample == ((BitmapLoadingOptions) other).downsample
        && this.enableHardwareBitmap == ((BitmapLoadingOptions) other).enableHardwareBitmap;
  }

  @Override
  public final String toString() {
    // Locale.ENGLISH keeps the formatted text the same whatever the device locale.
    Locale locale = Locale.ENGLISH;
    Object[] args = new Object[7];
    args[0] = Boolean.toString(useBitmapCache);
    args[1] = 0;
    args[2] = 0;
    args[3] = 0;
    args[4] = Boolean.toString(downsample);
    args[5] = Boolean.toString(false);
    args[6] = Boolean.toString(enableHardwareBitmap);
    return String.format(locale, "[BitmapLoadingOptions: useBitmapCache=%s, bitmapContainerSize=%d, targetWidth=%d, targetHeight=%d, downsample=%s, centerCrop=%s, enableHardwareBitmap=%s]", args);
  }

}
