/*
 * Observable model holding a title, a subtitle and a status int that starts at 0. setOffline and
 * setOnline switch status between 0 and 8 and notify binding listeners only when the value
 * actually changes.
 */
package dark;

import androidx.databinding.BaseObservable;

public class DriverStatusViewModel extends BaseObservable
{
    private int status;
    private String title;
    private String subtitle;
    
    public DriverStatusViewModel(final String title, final String subtitle) {
        this.status = 0;
        this.title = title;
        this.subtitle = subtitle;
    }
    
    public String getTitle() {
        return this.title;
    }
    
    public int getStatus() {
        return this.status;
    }
    
    public void setOffline() {
        // Skipping the update when status is already 0 means repeated calls send no extra change
        // notification; setOnline does the same for 8.
        if (this.status != 0) {
            this.status = 0;
            this.notifyPropertyChanged(119);
        }
    }
    
    public void setOnline() {
        if (this.status != 8) {
            this.status = 8;
            this.notifyPropertyChanged(119);
        }
    }
    
    public String getSubtitle() {
        return this.subtitle;
    }
}
