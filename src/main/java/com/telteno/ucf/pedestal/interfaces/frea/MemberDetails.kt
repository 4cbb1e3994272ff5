/*
 * Holds a member's contact and profile data; only userUuid is required, every other field may be
 * null.
 */
package com.telteno.ucf.pedestal.interfaces.frea

data class MemberDetails(
    val firstName: String?,
    val lastName: String?,
    val emailAddr: String?,
    val username: String?,
    val phoneNumber: String?,
    val userUuid: String,
    val profileUuid: String?,
    val avatar: UserAvatar?
)
