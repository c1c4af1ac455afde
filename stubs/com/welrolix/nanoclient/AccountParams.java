// Stand-in for the help widget SDK's account parameters (com.welrolix.nanoclient), whose library
// no registry serves: the account and knowledge base the client asks, and the widget's options.
package com.welrolix.nanoclient;

public class AccountParams {
    private final String account;
    private final String knowledgeBase;
    private boolean openLinksInternally;
    private boolean contextExclusivity;
    private boolean labelsMode;
    private String context;
    private String fixedTitle;

    public AccountParams(String account, String knowledgeBase) {
        this.account = account;
        this.knowledgeBase = knowledgeBase;
    }

    public String getAccount() {
        return account;
    }

    public String getKnowledgeBase() {
        return knowledgeBase;
    }

    public void setOpenLinksInternally(boolean openLinksInternally) {
        this.openLinksInternally = openLinksInternally;
    }

    public void setContextExclusivity(boolean contextExclusivity) {
        this.contextExclusivity = contextExclusivity;
    }

    public boolean isLabelsMode() {
        return labelsMode;
    }

    public void setLabelsMode(boolean labelsMode) {
        this.labelsMode = labelsMode;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getFixedTitle() {
        return fixedTitle;
    }
}
