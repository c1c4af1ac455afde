// Stand-in for com.abis.abisid.sdk.liveness.silent.SilentLivenessApi, whose library the registry doesn't serve.
package com.abis.abisid.sdk.liveness.silent;

public class SilentLivenessApi {}
