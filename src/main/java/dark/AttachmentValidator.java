/*
 * Checks a file, given by path, against a fixed extension list and a 5 MB size cap, and also
 * supplies its name, MIME type and OkHttp MediaType for upload. The File is built once in the
 * constructor; the extension and MIME type both come from the injected resolver.
 */
package dark;

import android.content.res.Resources;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;

public class AttachmentValidator {
    private final int maxSizeMb = 5;
    private final String allowedExtensions = "bmp,png,tiff,tif,jpeg,jpg,jpe,gif,pdf";

    private Resources resources;
    private String filePath;
    private File file;
    private DeviceInfo3 mimeResolver;

    public AttachmentValidator(String filePath, Resources resources, DeviceInfo3 mimeResolver) {
        this.filePath = filePath;
        this.resources = resources;
        this.mimeResolver = mimeResolver;

        this.file = new File(this.filePath);
    }

    public ArrayList<String> getValidationErrors() {
        ArrayList<String> errors = new ArrayList<>();

        if (!isExtensionAllowed()) {
            errors.add(resources.getString(2131888870, allowedExtensions));
        }

        // The two checks run on their own, so one file can yield two messages; an empty list means
        // the file passed.
        if (isFileTooLarge()) {
            errors.add(resources.getString(2131888865, maxSizeMb));
        }

        return errors;
    }

    public String getFileName() {
        return file.getName();
    }

    public MediaType getMediaType() {
        // MediaType.parse returns null when the resolved MIME string is not a well-formed media
        // type.
        return MediaType.parse(getMimeType());
    }

    public String getMimeType() {
        return mimeResolver.getMimeType(filePath);
    }

    public File getFile() {
        return file;
    }

    private boolean isExtensionAllowed() {
        String extension = mimeResolver.getFileExtension(filePath);
        // A path with no resolvable extension is rejected outright.
        if (extension == null) {
            return false;
        }
        for (String allowed : allowedExtensions.split(",")) {
            // Matching ignores case, so "PNG" passes.
            if (allowed.equalsIgnoreCase(extension)) {
                return true;
            }
        }
        return false;
    }

    private boolean isFileTooLarge() {
        long fileSize = file.length();
        // The cast comes before multiplying; 5 * 1024 * 1024 gives 5,242,880 bytes.
        long maxFileSize = (long) maxSizeMb * 1024 * 1024;

        // A file of exactly 5,242,880 bytes passes. File.length() returns 0 for a missing file, so
        // such a file passes this check.
        return fileSize > maxFileSize;
    }
}
