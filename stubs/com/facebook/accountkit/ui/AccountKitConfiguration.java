// Stand-in for com.facebook.accountkit.ui.AccountKitConfiguration, whose library the registry doesn't serve.
package com.facebook.accountkit.ui;

public class AccountKitConfiguration {
    public static class AccountKitConfigurationBuilder {
    }
}
