/*
 * Wraps a list of Uri values and keeps the given list reference as is.
 */
package dark;

import android.net.Uri;

import java.util.List;

public class UriList
{

    private final List<Uri> uris;

    UriList(List<Uri> uris)
    {
        this.uris = uris;
    }
}
