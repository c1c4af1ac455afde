package dark;

import java.io.File;

/**
 * Scaling, compression and transcoding operations for media files.
 */
public interface MediaFileProcessor {
    float getScaleFactor(int i);

    crc<File> compressImage(File file, int i);

    crc<String> transcodeMedia(String path, int i);
}
