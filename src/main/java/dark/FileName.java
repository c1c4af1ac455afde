/*
 * Request body naming a file under the file_name key, with equality based on that name.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class FileName {
    @SerializedName("file_name")
    public String fileName;

    public FileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        FileName fileName1 = (FileName) o;

        // a missing file name never matches another instance
        return fileName != null && fileName.equals(fileName1.fileName);

    }

    @Override
    public int hashCode() {
        // A null name hashes to 0.
        return fileName != null ? fileName.hashCode() : 0;
    }
}
