/*
 * Turns a File into a content Uri through FileProvider, using a string resource read from the
 * context as the provider authority.
 */
package dark;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import androidx.core.content.FileProvider;
import kotlin.jvm.internal.Intrinsics;

public final class FileUris {
    public static final Uri getFileUri(File $this$getFileUri, Context context) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for that authority.
        Uri uriForFile = FileProvider.getUriForFile(context, context.getString(2131887166), $this$getFileUri);
        Intrinsics.checkNotNullExpressionValue(uriForFile, "FileProvider.getUriForFi\u2026app_file_provider), this)");
        return uriForFile;
    }
}
