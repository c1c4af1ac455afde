package dark;

import java.util.List;

public final class MediaFactory {

  public static final UiState.Empty helper = new UiState.Empty();
  public static UiState.Range createWindow(int start, int end) {
    if (start < 0) {
      throw new IllegalArgumentException("Window start can't be less than 0");
    }
    if (end < start) {
      throw new IllegalArgumentException("Window end can't be less than window start");
    }
    return new UiState.Range(start, end);
  }

  /**
   * Creates a {@link UiState.Loaded} for the given
   * {@code mediaUris}. 
   *
   * @param mediaUris A list of URIs; must not be null or empty.
   * @return A {@link UiState.Loaded} that holds the
   *     given URIs.
   */
  public static UiState.Loaded createUriSource(List<UriKey> mediaUris) {
    if (mediaUris == null || mediaUris.isEmpty()) {
      throw new IllegalArgumentException("Uris must not be null or empty.");
    }
    return new UiState.Loaded(mediaUris);
  }

}
