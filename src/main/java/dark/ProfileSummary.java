/*
 * Immutable profile entry with an id, title, url and float score, all set once in the constructor;
 * the three strings are read through getters.
 */
package dark;

public class ProfileSummary {
    private final String id;
    private final String title;
    private final String url;
    private final float score;

    public ProfileSummary(String id, String title, String url, float score) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.score = score;
    }

    public String getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }
}
