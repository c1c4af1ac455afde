/*
 * Holds seven bitmap-loading settings as public mutable fields, with value equality, a matching
 * hash and a fixed-locale text form. equals, hashCode and toString each read every field, so a new
 * field belongs in all three.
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

  /**
   * Defaults turn caching and downsampling on, cropping and hardware bitmaps off, and set all
   * three sizes to zero.
   */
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
    // A same-reference match skips the instanceof test; null or another type fails it and returns
    // false before any cast.
    boolean equals = other == (this);
    return (equals ? true : other instanceof BitmapLoadingOptions)
        && this.useBitmapCache == ((BitmapLoadingOptions) other).useBitmapCache
        && this.bitmapContainerSize == ((BitmapLoadingOptions) other).bitmapContainerSize
        && this.targetWidth == ((BitmapLoadingOptions) other).targetWidth
        && this.targetHeight == ((BitmapLoadingOptions) other).targetHeight
        && this.downsample == ((BitmapLoadingOptions) other).downsample
        && this.centerCrop == ((BitmapLoadingOptions) other).centerCrop
        && this.enableHardwareBitmap == ((BitmapLoadingOptions) other).enableHardwareBitmap;
  }

  @Override
  public final int hashCode() {
    // With the defaults this gives 1, 31, 961, 29791, 923522, 28629182 and finally 887504642;
    // large sizes simply wrap on int overflow.
    int result = useBitmapCache ? 1 : 0;
    result = 31 * result + bitmapContainerSize;
    result = 31 * result + targetWidth;
    result = 31 * result + targetHeight;
    result = 31 * result + (downsample ? 1 : 0);
    result = 31 * result + (centerCrop ? 1 : 0);
    result = 31 * result + (enableHardwareBitmap ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    // The English locale keeps the %d numbers in ASCII digits whatever the default locale is.
    Locale locale = Locale.ENGLISH;
    Object[] args = new Object[7];
    args[0] = Boolean.toString(useBitmapCache);
    args[1] = bitmapContainerSize;
    args[2] = targetWidth;
    args[3] = targetHeight;
    args[4] = Boolean.toString(downsample);
    args[5] = Boolean.toString(centerCrop);
    args[6] = Boolean.toString(enableHardwareBitmap);
    return String.format(locale, "[BitmapLoadingOptions: useBitmapCache=%s, bitmapContainerSize=%d, targetWidth=%d, targetHeight=%d, downsample=%s, centerCrop=%s, enableHardwareBitmap=%s]", args);
  }

}
