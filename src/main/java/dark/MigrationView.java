/*
 * View contract that MigrationViewBinder fills with an announcement's text and call-to-action
 * styling.
 */
package dark;

public interface MigrationView extends MvpView2 {
    void setBackground(Announcement.PrimaryCta primaryCta);

    void setSubtitle(String str);

    void setTextStyle(Announcement.SecondaryCta secondaryCta);

    void setTitle(String str);
}
