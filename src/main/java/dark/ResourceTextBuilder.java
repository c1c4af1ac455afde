package dark;

import android.content.res.Resources;

/**
 * Holds resources and a string buffer for building text.
 */
public final class ResourceTextBuilder {

  private final Resources resources;
  private final StringBuilder builder;

  public ResourceTextBuilder(Resources resources) {
    this.resources = resources;
    // Each builder gets its own empty buffer, which starts with no text.
    builder = new StringBuilder();
  }

}
