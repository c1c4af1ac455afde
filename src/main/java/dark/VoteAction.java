/*
 * Votes that can be cast on a comprehension prompt, each with a lowercase label; the presenter's
 * trackVote sends events only for UPVOTE and DOWNVOTE.
 */
package dark;

public enum VoteAction {
    UPVOTE("upvote"),
    DOWNVOTE("downvote"),
    DISMISS("dismiss");

    private final String state;

    VoteAction(String state) {
        this.state = state;
    }

    public final String getState() {
        return this.state;
    }

    /**
     * Prints the label rather than the constant name.
     */
    public String toString() {
        return this.state;
    }
}
