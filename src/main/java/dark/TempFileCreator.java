/*
 * Wraps File.createTempFile in an RxJava Observable, so a .png temp file with the given prefix is
 * created in the given directory only when subscribed to, once per subscription.
 */
package dark;

import java.io.File;
import java.io.IOException;
import rx.Observable;
import rx.Observable.OnSubscribe;
import rx.Subscriber;

public class TempFileCreator {
    public Observable<File> createTempFile(final File directory, final String prefix) {
        return Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object obj) {
                emitTempFile((Subscriber) obj);
            }

            public void emitTempFile(Subscriber<? super File> emitter) {
                try {
                    // Emits one file and then completes. I/O errors, a bad argument such as a
                    // prefix shorter than three characters, and permission failures go to onError
                    // instead of being thrown.
                    emitter.onNext(File.createTempFile(prefix, ".png", directory));
                    emitter.onCompleted();
                } catch (IOException e) {
                    emitter.onError(e);
                } catch (IllegalArgumentException e2) {
                    emitter.onError(e2);
                } catch (SecurityException e3) {
                    emitter.onError(e3);
                }
            }
        });
    }
}
