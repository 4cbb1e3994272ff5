/*
 * Pairs an avatar id with SVG and PNG URLs and a background colour.
 */
package com.telteno.ucf.pedestal.interfaces.frea

data class UserAvatar(
    val avatarId: String,
    val svgUrl: String,
    val pngUrl: String,
    val backgroundColor: String
)
