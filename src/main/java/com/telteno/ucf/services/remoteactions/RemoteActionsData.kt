/*
 * Names a remote action with its command ID; internalStatus starts empty and can change.
 */
package com.telteno.ucf.services.remoteactions

data class RemoteActionsData(
    val name: String,
    val commandId: Long,
    var internalStatus: String = ""
)
