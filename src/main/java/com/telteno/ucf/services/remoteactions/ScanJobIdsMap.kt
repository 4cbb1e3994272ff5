/*
 * Maps Long keys to String values; the whole map may be null.
 */
package com.telteno.ucf.services.remoteactions

import java.util.HashMap

data class ScanJobIdsMap(val content: HashMap<Long, String>?)
