// Stand-in for the help widget SDK's plain server answer (com.welrolix.nanoclient), whose library
// no registry serves.
package com.welrolix.nanoclient.model;

public class DefaultResponse {
}
