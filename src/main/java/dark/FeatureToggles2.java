/*
 * Contract of int-taking setters and boolean queries for several toggles; overlay has only
 * queries, one of them indexed by an int, and hint has only a setter.
 */
package dark;

public interface FeatureToggles2 {
    void setBadge(int i);

    boolean isBadge();

    void setToast(int i);

    boolean isToast();

    void setVibration(int i);

    boolean isVibration();

    void setSound(int i);

    boolean isSound();

    void setHighlight(int i);

    boolean isHighlight();

    boolean isOverlay();

    boolean isOverlayAt(int i);

    void setTooltip(int i);

    boolean isTooltip();

    void setHaptic(int i);

    boolean isHaptic();

    void setDialog(int i);

    boolean isDialog();

    void setHint(int i);
}
