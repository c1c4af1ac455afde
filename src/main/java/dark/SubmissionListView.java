/*
 * Contract for rendering submission onboarding items, plus an enablement check.
 */
package dark;

import java.util.List;

public interface SubmissionListView {
    boolean isSubmissionListEnabled();

    void renderSubmissions(List<SubmissionItemBinder.Item> list);
}
