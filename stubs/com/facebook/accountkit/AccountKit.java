// Stand-in for com.facebook.accountkit.AccountKit, whose library the registry doesn't serve.
package com.facebook.accountkit;

public class AccountKit {}
