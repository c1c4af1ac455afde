// Stand-in for the help widget SDK's extra-data callback (com.welrolix.nanoclient), whose library
// no registry serves.
package com.welrolix.nanoclient.Interfaces;

import java.util.Map;

public interface NRExtraDataListener {
    void onExtraData(Map<String, String> extraData);
}
