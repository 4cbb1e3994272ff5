/*
 * Holds remote action records keyed by string; the map itself may be null.
 */
package com.telteno.ucf.services.remoteactions

import java.util.HashMap

data class RemoteActionsMap(val content: HashMap<String, RemoteActionsData>?)
