// Stand-in for com.abis.abisid.sdk.liveness.silent.common.util.FileUtil, whose library the registry doesn't serve.
package com.abis.abisid.sdk.liveness.silent.common.util;

public class FileUtil {}
