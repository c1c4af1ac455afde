/*
 * Holds a result's title, URL and image URL strings in final fields set by the constructor.
 */
package dark;

public final class SearchResult {
  public final String title;
  public final String url;
  public final com.google.android.libraries.navigation.internal.vs.bt<String> imageUrls;

  public SearchResult(String title, String url, com.google.android.libraries.navigation.internal.vs.bt<String> imageUrls) {
    this.title = title;
    this.url = url;
    this.imageUrls = imageUrls;
  }
}
