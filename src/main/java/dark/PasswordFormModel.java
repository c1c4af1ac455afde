/*
 * Bindable form state for a password change. The two password fields are plain getters and setters
 * that notify no listeners. setLoading stores the flag and notifies the property id it passes, so
 * bound views re-read the progress visibility.
 */
package dark;

import androidx.databinding.BaseObservable;

/**
 * Observable form fields for new password and confirmation.
 */
public class PasswordFormModel extends BaseObservable {
    private String title;
    private String newPassword;
    private String confirmPassword;
    private boolean loading;

    public PasswordFormModel(String title) {
        this.title = title;
    }

    public String getNewPassword() { return newPassword; }
    public void setNewPassword(String newPassword) { this.newPassword = newPassword; }
    public String getConfirmPassword() { return confirmPassword; }
    public void setConfirmPassword(String confirmPassword) { this.confirmPassword = confirmPassword; }
    /**
     * The values 0 and 4 are View.VISIBLE and View.INVISIBLE, so the hidden indicator still keeps
     * its layout space.
     */
    public int getProgressVisibility() { return loading ? 0 : 4; }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(17);
    }

    public String getTitle() { return title; }
}
