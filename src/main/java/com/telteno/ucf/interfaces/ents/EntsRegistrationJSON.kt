/*
 * Pairs a region with client credentials in one immutable registration value; every field is
 * non-null.
 */
package com.telteno.ucf.interfaces.ents

data class EntsRegistrationJSON(
    val region: String,
    val credentials: Credentials
) {
    data class Credentials(
        val client_uuid: String,
        val client_password: String
    )
}
