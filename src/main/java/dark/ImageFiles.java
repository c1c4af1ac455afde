/*
 * Creates empty JPEG files named from the local date and time in the app's external pictures
 * directory, reached through a static companion instance.
 */
package dark;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageFiles {
	public static final ImageFiles.Creator Companion;
	static{
		Companion=new ImageFiles.Creator(null);
	}
	public static final class Creator {

		private Creator() {
		}

		public Creator(DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * Creates an empty temporary JPEG file in the app's external pictures directory
		 */
		public final File createImageFile(Context context) throws IOException {
			// Create an image file name
			String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

			// When external storage is unavailable this can be null, and createTempFile then falls
			// back to the default temporary directory.
			File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

			// Generated characters go between prefix and suffix, so same-second calls still get
			// distinct files.
			File image=File.createTempFile("IMG_" + timeStamp, ".jpg", storageDir);
			Intrinsics.checkNotNullExpressionValue(image, "File.createTempFile(IMG_\u2026GE_EXTENSION, storageDir)");
		return image;
		}
	}


}
