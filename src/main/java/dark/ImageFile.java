/*
 * Wraps a java.io.File and passes name, absolute path and existence checks through to it.
 * Equality, hash code and text form depend only on the wrapped file, so two instances are equal
 * exactly when their files are equal.
 */
package dark;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class ImageFile {
    public final File getFile() {
        return this.file;
    }

    public final String getName() {
        String name = this.file.getName();
        // Throws if the file reports a null name, rather than passing null to callers whose return
        // type is a non-null String.
        Intrinsics.checkNotNullExpressionValue(name, "file.name");
        return name;
    }


    public final String getAbsolutePath() {
        String absolutePath = this.file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
        return absolutePath;
    }


    public final boolean exists() {
        return this.file.exists();
    }


    private final File file;

    @Override
    public boolean equals(Object obj) {
        // The same reference short-circuits to true. Otherwise the argument must be an ImageFile
        // whose file compares equal, and areEqual also treats two null files as equal.
        if (this != obj) {
            return (obj instanceof ImageFile) && Intrinsics.areEqual(this.file, ((ImageFile) obj).file);
        }
        return true;
    }

    @Override
    public int hashCode() {
        File file2 = this.file;
        // A null file hashes to 0, which agrees with equals treating two null files as equal.
        if (file2 != null) {
            return file2.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "ImageFile(file=" + this.file + ")";
    }

    public ImageFile(File file2) {
        this.file = file2;
    }
}
