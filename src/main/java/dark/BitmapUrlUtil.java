/*
 * Turns plain URL strings into results of the inherited methods. resolveUrl and fromUrl wrap the
 * string in UriUrlSource and pass it to an inherited method a. If a yy.a exception is thrown, they
 * log it and fall back to the original string or an empty k. createOptions and applyOptions fill a
 * k with sizes, a texture limit and scale-type flags, and UriUrlSource adapts android.net.Uri to
 * the yy.c interface those inherited methods consume.
 */
package dark;

import android.net.Uri;
import android.widget.ImageView;

public class BitmapUrlUtil extends com.google.android.libraries.navigation.internal.yy.b<String> {

  private static final com.google.android.libraries.navigation.internal.vw.c logTag = com.google.android.libraries.navigation.internal.vw.c.a("com/google/android/apps/gmm/util/webimageview/b");

  public BitmapUrlUtil() {
  }

  public static String resolveUrl(com.google.android.libraries.navigation.internal.yy.k options, String url) {
    // Strings for which vs.ah.a returns true are returned untouched without being parsed.
    if (com.google.android.libraries.navigation.internal.vs.ah.a(url)) {
      return url;
    }
    try {
      UriUrlSource urlSource = new UriUrlSource(url);
      // A new instance is created for each call, so no state carries over between calls.
      return new BitmapUrlUtil().a(options, urlSource, false);
    } catch (com.google.android.libraries.navigation.internal.yy.a e) {
      com.google.android.libraries.navigation.internal.mv.t.a(logTag, "InvalidUrlException: %s, %s", url, e);
    }
    // Reached only after the exception is logged, so an invalid URL degrades to the input string
    // instead of propagating the exception.
    return url;
  }

  public static com.google.android.libraries.navigation.internal.yy.k fromUrl(String url) {
    if (com.google.android.libraries.navigation.internal.vs.ah.a(url)) {
      return new com.google.android.libraries.navigation.internal.yy.k();
    }
    try {
      UriUrlSource urlSource = new UriUrlSource(url);
      String str = new BitmapUrlUtil().a(urlSource);
      return new com.google.android.libraries.navigation.internal.yy.k(str);
    } catch (com.google.android.libraries.navigation.internal.yy.a e) {
      com.google.android.libraries.navigation.internal.mv.t.a(logTag, "InvalidUrlException: %s, %s", url, e);
    }
    // An invalid URL yields a k built with no arguments, the same result as the vs.ah.a case.
    return new com.google.android.libraries.navigation.internal.yy.k();
  }

  public static com.google.android.libraries.navigation.internal.yy.k createOptions(int width, int height, int maxTextureSize, ImageView.ScaleType scaleType) {
    return applyOptions(new com.google.android.libraries.navigation.internal.yy.k(), width, height, maxTextureSize, scaleType);
  }

  /**
   * Mutates the passed options and returns them. Width and height are always set. A negative
   * maxTextureSize, for example -1, leaves the texture limit untouched, and a null scaleType stops
   * after these settings.
   */
  public static com.google.android.libraries.navigation.internal.yy.k applyOptions(com.google.android.libraries.navigation.internal.yy.k options, int width, int height, int maxTextureSize, ImageView.ScaleType scaleType) {
    options.a(width, false);
    options.b(height, false);
    if (maxTextureSize >= 0) {
      options.d(maxTextureSize, false);
    }
    if (scaleType == null) {
      return options;
    }
    // CENTER_CROP and CENTER share one flag set through c, and FIT_XY sets one through a; any
    // other scale type changes nothing further.
    switch (scaleType) {
      case CENTER_CROP:
      case CENTER:
        options.c(true, false);
        return options;
      case FIT_XY:
        options.a(true, false);
        return options;
    }
    return options;
  }

  static final class UriUrlSource implements com.google.android.libraries.navigation.internal.yy.c {
    private final Uri uri;

    public UriUrlSource(String url) {
      uri = Uri.parse(url);
    }

    private UriUrlSource(Uri uri) {
      this.uri = uri;
    }

    @Override
    public final Object b() {
      return toString();
    }

    @Override
    public final String a() {
      return uri.getPath();
    }

    @Override
    public final com.google.android.libraries.navigation.internal.yy.c a(String path) {
      return withEncodedPath(path);
    }

    private final UriUrlSource withEncodedPath(String path) {
      // Builds a new source with the path replaced as already-encoded text, leaving this source's
      // Uri unchanged.
      return new UriUrlSource(uri.buildUpon().encodedPath(path).build());
    }


    @Override
    public final String toString() {
      return uri.toString();
    }


  }

}
