/*
 * Models the doorman services JSON response as Gson-mapped Kotlin data classes: the allowed APIs
 * with an endpoint description each, the denied API names, the license state and optional client
 * data. The nested classes follow the nesting of the JSON objects. Property names match the JSON
 * keys, except where an annotation sets the key. Nullable properties accept keys that are absent
 * or null.
 */
package com.telteno.ucf.interfaces.doorman

import com.google.gson.annotations.SerializedName
data class DoormanServicesJSON(
        val allowed_apis: AllowedApis,
        val denied_apis: ArrayList<String>,
        val license: License,
        val license_client_data: LicenseClientData?
) {

    /**
     * Each property holds one allowed API group, and null means that group's key was absent or
     * null.
     */
    data class AllowedApis(
            val dis2: Dis2?,
            val fate: Fate?,
            val ucfvpn: Ucfvpn?,
            val cosmos: Cosmos?,
            val push: Push?,
            val safeavenue: SafeAvenue?
    ) {

        /**
         * One endpoint description, shared by every API group below: a service URL with header and
         * param string maps.
         */
        data class Api(
                val ttl: Int,
                val renew_after: Int,
                val serviceUrl: String,
                val headers: HashMap<String, String>,
                val params: HashMap<String, String>
        )

        data class Dis2(
                val analytics: Api,
                val status: Api?,
                @field:SerializedName(value = "app-list-update") val app_list_update: Api?
        )

        data class Ucfvpn(
                val corporate: Api
        )

        data class Fate(
                val registration: Api
        )

        data class Cosmos(
                val client_api: Api
        )

        data class Push(
                val register_ws: Api,
                val unregister: Api
        )

        data class SafeAvenue(
                val frea: Api
        )
    }

    /**
     * Here expires is nullable, but in LicenseStatus it is not. Both keep expires and state as raw
     * strings, so any parsing is left to callers.
     */
    data class License(
            val expires: String?,
            val state: String,
            val service: Service
    ) {
        data class Service(
                val dis2: Dis2License
        ) {
            data class Dis2License(
                    val analytics: LicenseStatus
            )

            data class LicenseStatus(
                    val expires: String,
                    val state: String
            )
        }
    }

    data class LicenseClientData (
        val fcm_sender_id: String?,
        val features: Features?,
        val product_variant: String?,
        val product_id: Int?,
        val tenant_id: String?
    ) {
        /**
         * Every feature flag is nullable, so a missing key stays distinct from a Feature whose
         * enabled is false.
         */
        data   class Features(    val vpn: Feature?,
                val epp_antivirus: Feature?,
                val epp_banking_protection: Feature?,
                val epp_browsing_protection: Feature?,
                val epp_content_control: Feature?,
                val epp_time_limits: Feature?,
                val vpn_all: Feature?,
                val vpn_child_profiles: Feature?,
                val password_management: Feature?,
                val password_sync: Feature?,
                val identity_protection: Feature?) {
            data class Feature(val enabled: Boolean)
        }
    }

}
