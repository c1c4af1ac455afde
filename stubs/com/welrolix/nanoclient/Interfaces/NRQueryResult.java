// Stand-in for the help widget SDK's search result (com.welrolix.nanoclient), whose library no
// registry serves: an answer from the knowledge base and the like state the user gave it.
package com.welrolix.nanoclient.Interfaces;

public class NRQueryResult {
    private String id;
    private String title;
    private String body;
    private String extraData;
    private LikeState likeState = LikeState.notSelected;

    public enum LikeState {
        positive, negative, notSelected
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setLikeState(LikeState likeState) {
        this.likeState = likeState;
    }
}
