/*
 * Assembles the shuffle-card use case in layers. The network factory creates a CardsApi service, a
 * ShuffleCardPollerImpl wraps that service with the ConversationViewModel, and a ShuffleCardStore
 * combines the poller with the nudge message repository.
 */
package com.obvaria.driver.ulysses.shuffle.di;

import dark.CardsApi;
import dark.ConversationViewModel;
import dark.NetworkFactory;
import dark.NudgeMessageRepository;
import dark.ShuffleCardPollerImpl;
import dark.ShuffleCardStore;
import dark.ShuffleCardUsecase;

public final class ShuffleCardModule {
    public final ShuffleCardUsecase provideShuffleCard(NetworkFactory networkFactory, ConversationViewModel conversationViewModel, NudgeMessageRepository nudgeMessageRepository) {
        // mask 3: the first two parameters take their default values
        return new ShuffleCardStore(new ShuffleCardPollerImpl(NetworkFactory.createService$default(networkFactory, null, null,
                CardsApi.class, 3, null), conversationViewModel), nudgeMessageRepository);
    }
}
