/*
 * Observable summary row whose visibility getters derive from a title and count fixed at
 * construction. The values 8 and 0 are Android's View.GONE and View.VISIBLE.
 */
package dark;

import androidx.databinding.BaseObservable;

public class SummaryItem extends BaseObservable {
    private String title;
    private String subtitle;
    private int count;

    public SummaryItem(String title, String subtitle, int count) {


        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
    }

    public int getCountVisibility() {
        // A count of 0 or below hides the count: 0 gives 8, and 2 gives 0.
        countVisibility = this.count < 1 ? 8 : 0;

        return countVisibility;
    }

    private int countVisibility=8;

    public String getTitle() {
        return this.title;
    }

    public int getCount() {
        return this.count;
    }

    public int getTextVisibility() {
        // An empty title hides the text; the value is recomputed on every call.
        this.textVisibility = StringUtils3.isEmpty(this.title) ? 8 : 0;
        return this.textVisibility;
    }

    private int textVisibility=8;
    public String getSubtitle() {
        return this.subtitle;
    }


}
