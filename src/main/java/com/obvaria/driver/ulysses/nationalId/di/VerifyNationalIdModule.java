package com.obvaria.driver.ulysses.nationalId.di;

import com.obvaria.driver.ulysses.nationalId.VerifyNationalIdFragment;
import dark.CompositeAnalyticsTracker;
import dark.AppSchedulerProvider;
import dark.AppTypeResolver;
import dark.ChallengeApi;
import dark.InputTypeProvider;
import dark.LocalizedStrings;
import dark.NationalIdValidator;
import dark.NetworkFactory;
import dark.OtherDeviceLoginTracker;
import dark.Timestamped;
import dark.ChallengeTokenService;
import dark.TripAdviceSnapshot;
import dark.VerifyNationalIdPresenter;
import dark.VerifyNationalIdRepositoryWrapper;
import dark.VerifyNationalIdScreenData;
import java.util.List;

/**
 * The national-ID challenge screen's graph: the answer goes to GoID's token endpoint with the app's
 * client id and secret and the driver app's scopes, and is first checked against the challenge's own
 * pattern.
 */
public final class VerifyNationalIdModule {

    public final String provideNationalId(LocalizedStrings localizedStrings) {
        return localizedStrings.getLabel02();
    }

    public final String provideNationalIdString(LocalizedStrings localizedStrings) {
        return localizedStrings.getLabel03();
    }

    public final List<String> provideCountryList() {
        return AppTypeResolver.INSTANCE.getAppTypeKeys("car");
    }

    public final ChallengeTokenService provideNationalIdRequest(NetworkFactory networkFactory) {
        return NetworkFactory.createService$default(networkFactory, NetworkFactory.Service2.GO_ID, null, ChallengeTokenService.class, 2, null);
    }

    public final ChallengeApi provideNationalIdConfig(String clientId, String clientSecret, List<String> scopes, ChallengeTokenService tokenService) {
        return new ChallengeApi(clientId, clientSecret, scopes, tokenService);
    }

    public final InputTypeProvider provideSchedulers() {
        return new AppSchedulerProvider();
    }

    public final VerifyNationalIdRepositoryWrapper provideNationalIdRepository(ChallengeApi challengeApi, InputTypeProvider inputTypeProvider) {
        return new VerifyNationalIdRepositoryWrapper(challengeApi, inputTypeProvider);
    }

    public final OtherDeviceLoginTracker provideVerifyNationalIdUseCase(CompositeAnalyticsTracker analyticsTracker, TripAdviceSnapshot session, Timestamped clock) {
        return new OtherDeviceLoginTracker(analyticsTracker, session, clock);
    }

    public final NationalIdValidator provideNationalIdValidator(VerifyNationalIdScreenData screenData) {
        return new NationalIdValidator(screenData.getChallenge().getRegex());
    }

    public final VerifyNationalIdPresenter providePresenter(VerifyNationalIdFragment fragment, NationalIdValidator validator, VerifyNationalIdRepositoryWrapper repository, OtherDeviceLoginTracker tracker) {
        return new VerifyNationalIdPresenter(fragment, validator, repository, tracker);
    }
}
