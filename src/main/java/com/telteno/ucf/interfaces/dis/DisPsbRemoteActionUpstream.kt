/*
 * Models an upstream remote-action message that carries one nested command status, which Gson maps
 * to and from JSON.
 */
package com.telteno.ucf.interfaces.dis

import com.google.gson.annotations.SerializedName
data class DisPsbRemoteActionUpstream(
    @field:SerializedName(value = "command.status")
    var command_status: CommandStatus?
) {
    data class CommandStatus(
        val command: Long,
        val instruction: String,
        val status: String,
        val taskstatus: String
    )
}
