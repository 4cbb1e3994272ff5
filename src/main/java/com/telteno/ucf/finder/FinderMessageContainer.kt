package com.telteno.ucf.finder

/**
 * This data class is for holding list of finder standard messages
 */
data class FinderMessageContainer(
        val messages: MutableList<FinderMessage>
)
