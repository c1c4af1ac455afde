package dark;

/**
 * View for DocumentsSubmissionPresenter. It hides progress and shows status text from StatusRepository.
 */
public interface DocumentsSubmissionView extends DriverStatusListener2
{
    void hideProgress();
    
    void showMessage(final String p0);
}
