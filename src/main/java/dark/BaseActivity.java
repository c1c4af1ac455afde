package dark;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the registration, profile and summary screens that are not presenter-bound: an
 * AppCompatActivity that can name the screen injector its fragments are injected with.
 */
public abstract class BaseActivity extends AppCompatActivity implements ScreenInjectorProvider {

    /** The injector for this screen's fragments; a screen that keeps none gives null. */
    public DispatchingScreenInjector screenInjector() {
        return null;
    }

    @Override
    public DispatchingScreenInjector getScreenInjector() {
        return screenInjector();
    }
}
