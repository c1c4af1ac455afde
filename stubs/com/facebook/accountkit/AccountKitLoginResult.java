// Stand-in for com.facebook.accountkit.AccountKitLoginResult, whose library the registry doesn't serve.
package com.facebook.accountkit;

public class AccountKitLoginResult {}
