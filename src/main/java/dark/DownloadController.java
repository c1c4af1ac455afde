/*
 * Contract for a download that can be started, paused, resumed, retried, cancelled and opened; it
 * reports progress and inherits completion and error callbacks, and it exposes previews as an
 * Observable and verification as a Single.
 */
package dark;

import java.io.File;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface DownloadController extends ResultCallback2
{
    void cancel();
    
    void clear();
    
    File getFile();
    
    boolean isCancelled();
    
    boolean isDownloading();
    
    Observable<PreviewResult> observePreview();
    
    void onDestroy();
    
    void onEvent(final Object event);
    
    void onProgress(final int progress);
    
    void open();
    
    void pause();
    
    void resume();
    
    void retry();
    
    void reset();
    
    void setProgress(final int progress);
    
    void showError();
    
    void showPreview();
    
    void startDownload();
    
    Single<VerificationResult> verify(final String value);
}
