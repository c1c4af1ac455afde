package dark;

import java.io.File;
import java.io.IOException;

public class TempFileCreator {
    public Observable<File> createTempFile(final File directory, final String prefix) {
        return Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object obj) {
                emitTempFile((ConfigSubscriber2) obj);
            }

            public void emitTempFile(ConfigSubscriber2<? super File> emitter) {
                try {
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
