/*
 * Contract for scaling, compressing and transcoding media asynchronously through RxJava Singles.
 */
package dark;

import java.io.File;
import io.reactivex.Single;

public interface MediaFileProcessor {
    float getScaleFactor(int i);

    Single<File> compressImage(File file, int i);

    Single<String> transcodeMedia(String path, int i);
}
