// Stand-in for com.facebook.profilo.controllers.external.api.ExternalTraceControl, whose library the registry doesn't serve.
package com.facebook.profilo.controllers.external.api;

public class ExternalTraceControl {}
