/*
 * Fetches a status string from StatusRepository and forwards it to the attached
 * DocumentsSubmissionView: a success string goes to showMessage and an error string goes to
 * onDriverStatus.
 */
package dark;

public class DocumentsSubmissionPresenter extends BasePresenter6<DocumentsSubmissionView>
{
    private StatusRepository navigator;
    
    public DocumentsSubmissionPresenter(final StatusRepository navigator) {
        this.navigator = navigator;
    }
    
    public void onHomeOptionSelected(final int n) {
        // Only the fixed id 16908332 hides the progress indicator; every other id is ignored.
        if (n == 16908332) {
            this.getView().hideProgress();
        }
    }
    
    public void subscribeToStatus() {
        this.navigator.loadUrl(new ResultCallback3<String>() {
            @Override
            public void onSuccess(final String s) {
                this.handleStatus(s);
            }
            
            public void handleStatus(final String s) {
                // The view is read again and null-checked when the callback runs, so a result that
                // arrives with no view attached does nothing.
                if (DocumentsSubmissionPresenter.this.getView() != null) {
                    DocumentsSubmissionPresenter.this.getView().showMessage(s);
                }
            }
            
            @Override
            public void onError(final String s) {
                if (DocumentsSubmissionPresenter.this.getView() != null) {
                    DocumentsSubmissionPresenter.this.getView().onDriverStatus(s);
                }
            }
        });
    }
}
