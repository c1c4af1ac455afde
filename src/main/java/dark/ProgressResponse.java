/*
 * Gson model holding the page index that a module's progress points to, compared and hashed by
 * that single int.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public final class ProgressResponse {
    @SerializedName(value = "page_index")
    private int pageIndex;

    public final int getPageIndex() {
        return this.pageIndex;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ProgressResponse) {
                ProgressResponse other = (ProgressResponse) object;
                if (this.pageIndex == other.pageIndex) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // The hash equals the index itself, since Integer.hashCode returns its argument.
        return Integer.hashCode(this.pageIndex);
    }

    /**
     * Printed with the key pageId, though the value shown is the page index.
     */
    public String toString() {
        return "ProgressResponseEntity(pageId=" + this.pageIndex + ")";
    }
}
