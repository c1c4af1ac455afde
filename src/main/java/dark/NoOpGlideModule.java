/*
 * Glide component registration that deliberately registers nothing; subclasses inherit the empty
 * hook.
 */
package dark;

import com.bumptech.glide.module.RegistersComponents;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class NoOpGlideModule implements RegistersComponents {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
