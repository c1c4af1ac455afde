// Stand-in for com.facebook.profilo.controllers.external.ExternalController, whose library the registry doesn't serve.
package com.facebook.profilo.controllers.external;

import com.facebook.profilo.core.TraceController;

public class ExternalController implements TraceController {
    public static final int TRIGGER_EXTERNAL = 1;
}
