// Stand-in for the help widget SDK's feedback kinds (com.welrolix.nanoclient), whose library no
// registry serves.
package com.welrolix.nanoclient.RequestParams;

public enum NRLikeType {
    POSITIVE, INCORRECT_ANSWER
}
