/*
 * Provides the websocket token repository as a TokenManager built from the chat API and stored
 * preferences.
 */
package com.obvaria.conversations.di.client;

import dark.ChatApi;
import dark.ConversationsPreferences;
import dark.TokenManager;
import dark.TokenRepository;

public final class TokenModule {
  public static final TokenModule INSTANCE;

  private TokenModule() {}

  public static final TokenRepository provideWSTokenRepository(
      ChatApi chatApi, ConversationsPreferences preferences) {
    return (TokenRepository) (new TokenManager(chatApi, preferences));
  }

  static {
    TokenModule tokenModule = new TokenModule();
    INSTANCE = tokenModule;
  }
}
