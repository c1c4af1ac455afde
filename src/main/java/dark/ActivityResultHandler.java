/*
 * Contract for an object that looks up Glide Resource values by Key, offers a fallback value,
 * handles an int result code and is released, reporting results to a nested listener.
 */
package dark;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Key;

public interface ActivityResultHandler {
       void setListener(ResultListener listener);
       Resource<?> launchWithDefault(Key key, Resource<?> defaultValue);
       Resource<?> getLauncher(Key key);
       void handleResultCode(int resultCode);
       void release();

    public interface ResultListener {
        void onResult(Resource<?> resource);
    }
}
