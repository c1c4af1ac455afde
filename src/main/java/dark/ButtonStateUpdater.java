/*
 * Turns a one-based page position and a page count into footer controls: back, next and done
 * buttons switched on or off through setButtonVisible, plus a "current/total" label.
 * updateForPageProgress tests the cases in a fixed order and the first match decides the output.
 * updateFooterState applies loading first and skips the page logic while loading. All output goes
 * to the one ModuleDetailsView given at construction.
 */
package dark;

public final class ButtonStateUpdater {

    private final ModuleDetailsView view;

    public ButtonStateUpdater(ModuleDetailsView view) {
        this.view = view;
    }

    /**
     * isInvalidPage runs first, so a zero index or an index past the end never reaches the later
     * checks. Examples: (1,1) is single, (1,3) first giving "1/3", (3,3) last, (2,3) middle giving
     * "2/3". (-1,3) matches no check and falls to the final else, which shows "-/-".
     */
    public final void updateForPageProgress(int currentIndex, int totalQuestions) {
        if (isInvalidPage(currentIndex, totalQuestions)) {
            showNoPages();
        } else if (isSinglePage(currentIndex, totalQuestions)) {
            showDoneOnly();
        } else if (isFirstPage(currentIndex, totalQuestions)) {
            showNextOnly(totalQuestions);
        } else if (isLastPage(currentIndex, totalQuestions)) {
            showBackAndDone(totalQuestions);
        } else if (isMiddlePage(currentIndex, totalQuestions)) {
            showBothArrows(currentIndex, totalQuestions);
        } else {
            showNoPages();
        }
    }

    private final boolean isMiddlePage(int currentIndex, int totalQuestions) {
        // Needs an index of at least 2 and strictly below the total; an index equal to the total
        // was already taken as the last page.
        return 2 <= currentIndex && totalQuestions > currentIndex;
    }

    private final void showBothArrows(int currentIndex, int totalQuestions) {
        this.view.setButtonVisible(ButtonType.LeftButton, true);
        this.view.setButtonVisible(ButtonType.RightButton, true);
        this.view.setButtonVisible(ButtonType.DoneButton, false);
        this.view.showMessage(currentIndex + "/" + totalQuestions);
    }

    private final boolean isLastPage(int currentIndex, int totalQuestions) {
        // Checked after the single-page case, so a one-page quiz never lands here.
        return currentIndex == totalQuestions;
    }

    private final void showBackAndDone(int totalQuestions) {
        this.view.setButtonVisible(ButtonType.LeftButton, true);
        this.view.setButtonVisible(ButtonType.RightButton, false);
        this.view.setButtonVisible(ButtonType.DoneButton, true);
        // The total appears twice because on this branch the index equals the total.
        this.view.showMessage(totalQuestions + "/" + totalQuestions);
    }

    private final boolean isSinglePage(int currentIndex, int totalQuestions) {
        return currentIndex == 1 && currentIndex == totalQuestions;
    }

    private final boolean isFirstPage(int currentIndex, int totalQuestions) {
        return currentIndex == 1 && currentIndex < totalQuestions;
    }

    private final boolean isInvalidPage(int currentIndex, int totalQuestions) {
        // True for a zero index, a zero total or an index past the end, such as (4,3).
        return currentIndex == 0 || totalQuestions == 0 || currentIndex > totalQuestions;
    }

    /**
     * While loading, back and next are turned off and the done button and label keep their last
     * state.
     */
    public final void updateFooterState(boolean isLoading, int currentIndex, int totalQuestions) {
        this.view.setLoading(isLoading);
        if (isLoading) {
            this.view.setButtonVisible(ButtonType.LeftButton, false);
            this.view.setButtonVisible(ButtonType.RightButton, false);
            return;
        }
        updateForPageProgress(currentIndex, totalQuestions);
    }

    private final void showDoneOnly() {
        this.view.setButtonVisible(ButtonType.LeftButton, false);
        this.view.setButtonVisible(ButtonType.RightButton, false);
        this.view.setButtonVisible(ButtonType.DoneButton, true);
        this.view.showMessage("1/1");
    }

    private final void showNoPages() {
        this.view.setButtonVisible(ButtonType.LeftButton, false);
        this.view.setButtonVisible(ButtonType.RightButton, false);
        this.view.setButtonVisible(ButtonType.DoneButton, false);
        this.view.showMessage("-/-");
    }

    private final void showNextOnly(int totalQuestions) {
        this.view.setButtonVisible(ButtonType.LeftButton, false);
        this.view.setButtonVisible(ButtonType.RightButton, true);
        this.view.setButtonVisible(ButtonType.DoneButton, false);
        this.view.showMessage("1/" + totalQuestions);
    }
}
