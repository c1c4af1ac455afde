/*
 * The contract for the national-ID screen's Dagger component and its builder. The builder takes
 * three inputs and build returns the component, whose inject places the screen's members on a
 * fragment.
 */
package dark;

import com.obvaria.driver.ulysses.nationalId.VerifyNationalIdFragment;

public interface VerifyNationalIdComponent {

    interface VerifyNationalIdComponentBuilder {
        /**
         * Takes the dependencies object, even though the method is named setChallenge.
         */
        VerifyNationalIdComponentBuilder setChallenge(VerifyNationalIdInjector.VerifyNationalIdDependencies challenge);


        VerifyNationalIdComponentBuilder setFragment(VerifyNationalIdFragment fragment);


        /**
         * Takes the screen data, even though the method is named setDependencies.
         */
        VerifyNationalIdComponentBuilder setDependencies(VerifyNationalIdScreenData dependencies);

        VerifyNationalIdComponent build();
    }

    void inject(VerifyNationalIdFragment fragment);
}
