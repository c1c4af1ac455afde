// Stand-in for the help widget SDK's widget configuration (com.welrolix.nanoclient), whose library
// no registry serves: read from the account's configuration answer.
package com.welrolix.nanoclient.Response;

public class NRConfiguration {
    private NRTitle title = new NRTitle();
    private NRSearchBar searchBar = new NRSearchBar();
    private String feedbackConfirmationDialogTitle;
    private String feedbackConfirmationDialogBody;
    private String feedbackConfirmationDialogButton;
    private int feedbackDialogType;
    private String titleText = "";
    private boolean autocompleteEnabled = true;

    public NRTitle getTitle() {
        return title;
    }

    public NRSearchBar getSearchBar() {
        return searchBar;
    }

    public String getFeedbackConfirmationDialogTitle() {
        return feedbackConfirmationDialogTitle;
    }

    public String getFeedbackConfirmationDialogBody() {
        return feedbackConfirmationDialogBody;
    }

    public String getFeedbackConfirmationDialogButton() {
        return feedbackConfirmationDialogButton;
    }

    public int getFeedbackDialogType() {
        return feedbackDialogType;
    }

    public String getTitleText() {
        return titleText;
    }

    public boolean getAutocompleteEnabled() {
        return autocompleteEnabled;
    }

    public static class NRTitle {
        private String titleRowHeight = "0";
        private String titleBGColor;
        private String titleColor;
        private String titleFont;

        public String getTitleRowHeight() {
            return titleRowHeight;
        }

        public String getTitleBGColor() {
            return titleBGColor;
        }

        public String getTitleColor() {
            return titleColor;
        }

        public String getTitleFont() {
            return titleFont;
        }
    }

    public static class NRSearchBar {
        private String initialText;

        public String getInitialText() {
            return initialText;
        }
    }
}
