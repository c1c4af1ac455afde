// Stand-in for the help widget SDK's FAQ answer (com.welrolix.nanoclient), whose library no
// registry serves.
package com.welrolix.nanoclient.Response;

import com.welrolix.nanoclient.Interfaces.NRQueryResult;

public class NRAnswer extends NRQueryResult {
}
