package dark;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

/** The application side of FragmentInjector: the injector that fills a fragment's members. */
public interface FragmentInjectorProvider {
    AndroidInjector<Fragment> fragmentInjector();
}
