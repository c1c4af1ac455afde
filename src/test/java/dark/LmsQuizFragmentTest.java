/*
 * Opens the quiz screen for module m1 and quiz q1 in a plain activity, under an App that injects
 * every fragment through one QuizScreenInjector. The test polls the main looper until the previous
 * button gets its label. It then checks that the quiz put a question page in its child container,
 * that "Previous" is shown, and that the next button is hidden.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.obvaria.driver.ulysses.learningProgram.screens.quiz.di.QuizScreenInjector;
import dagger.android.AndroidInjector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = LmsQuizFragmentTest.InjectingApp.class)
public class LmsQuizFragmentTest {

    /** Stands in for the app component: hands the quiz screen to its injector. */
    public static class InjectingApp extends Application implements FragmentInjectorProvider {
        /**
         * The injector receives AppSchedulerProvider::new, so it can create scheduler providers
         * itself.
         */
        final QuizScreenInjector injector = new QuizScreenInjector(AppSchedulerProvider::new);

        @Override
        public AndroidInjector<Fragment> fragmentInjector() {
            // Every fragment that asks for injection, not only the quiz, is passed to
            // injectFragment.
            return fragment -> injector.injectFragment(fragment);
        }
    }

    @Test
    public void opensOnTheFirstQuestionWithOnlyTheWayBack() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, LmsQuizFragment.Companion.newInstance(new QuizArguments("m1", "q1")))
                .commitNow();
        TextView previous = host.findViewById(R.id.prevButton);
        // The label is filled in asynchronously, so the loop polls up to 100 times at 20 ms each,
        // about 2 s, idling the main looper every round.
        for (int i = 0; i < 100 && previous.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The first fragment in the activity's manager is the quiz. Its child manager holds the
        // question page in questionAndFooterContainer, an id from the car module's R rather than
        // this package's R.
        assertTrue(host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .findFragmentById(com.obvaria.driver.car.R.id.questionAndFooterContainer) instanceof LmsQuestionFragment);
        assertEquals("Previous", previous.getText().toString());
        assertEquals(View.VISIBLE, previous.getVisibility());
        // On the first question the next button is not visible.
        assertTrue(host.findViewById(R.id.nextButton).getVisibility() != View.VISIBLE);
    }
}
