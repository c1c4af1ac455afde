// Stand-in for com.facebook.profilo.config.SystemControlConfig, whose library the registry doesn't serve.
package com.facebook.profilo.config;

public class SystemControlConfig {
}
