/*
 * Models a status report sent upstream, intended for Gson serialization. It bundles profile
 * identity, platform, mobile device and management details, optional activation contact data,
 * antivirus scan statistics, and VPN configuration, connection and counters. Only the top-level
 * properties carry SerializedName keys; nested classes use their Kotlin property names as JSON
 * keys, so renaming a nested property changes the wire format.
 */
package com.telteno.ucf.interfaces.dis

import com.google.gson.annotations.SerializedName
data class DisPsbStatusUpstream(
        @field:SerializedName(value ="common.profile_management.current_profile")var current_profile:String?,
        @field:SerializedName(value ="common.profile_management.profile_version")var profile_version:String?,
        @field:SerializedName(value ="platform.platform")val platform: Int = 8,
        @field:SerializedName(value ="status.full_status") val full_status: Boolean = false,
        val mobile: Mobile,
        val mobile_activation: MobileActivation?,
        val av: Av?,
        val vpn: Vpn

){

    data class Av(
            val stats: Stats?
    ){
        /**
         * Because it is nested under Av, this is a separate type from Vpn.Stats despite the shared
         * name.
         */
        data class Stats(
            val jobtype:String?,
            val scan_status:String?,
            val stopped_on_error:String?,
            val latest_error:String?,
            val scan_duration:Long?,
            val scanned_files:Int?,
            val total_files:Int?,
            val infection_count:Int?,
            val start_time:Long?
        )
    }



    data class Mobile(
        val product: Product,
        val device: Device,
        val is_managed: Boolean,
        val mdm_agent_id:String?
    ) {
        data class Product(
            val version: String

        )

        data class Device(
            val model: String,
            val os_name: String,
            val os_version: String,
            val os_build_number: String,
            val os_build_security_patch: String


        )
    }

    data class MobileActivation(
            val first_name:String?,
            val last_name:String?,
            val email:String?,
            val alias:String?
    )

    data class Vpn(
        val config:Config,
        val connection:Connection?,
        val stats: Stats?

    ){
        data class Config(
            val features:Features
        ){
            /**
             * Each flag is nullable, so a feature's state can stay unset instead of being forced
             * to true or false.
             */
            data class Features(
                val anti_tracking:Boolean?,
                val anti_virus:Boolean?,
                val metered_scan:Boolean?,
                val browsing_protection:Boolean?,
                val trusted_applications:List<TrustedApplications>?
            ){
                /**
                 * The id and name are non-null, so every listed trusted application carries both.
                 */
                data class TrustedApplications(
                    val id:String,
                    val name:String,
                    val enabled_by_user:Boolean
                )
            }
        }
        data class Connection(
            val status: String,
            val timestamp: Long?
        )
        data class Stats(
            val anti_tracking:Long?,
            val browsing_protection:Long?,
            val traffic:Long?
        )


    }






}
