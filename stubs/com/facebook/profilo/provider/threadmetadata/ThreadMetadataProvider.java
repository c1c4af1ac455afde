// Stand-in for com.facebook.profilo.provider.threadmetadata.ThreadMetadataProvider, whose library the registry doesn't serve.
package com.facebook.profilo.provider.threadmetadata;

public class ThreadMetadataProvider {}
