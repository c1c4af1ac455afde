// Stand-in for com.github.lzyzsd.circleprogress.DonutProgress, whose library the registry doesn't serve.
package com.github.lzyzsd.circleprogress;

public class DonutProgress {}
