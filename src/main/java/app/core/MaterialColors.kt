// Java-callable getters of androidx.compose.material.Colors, whose real getters have mangled
// names (getPrimary-0d7_KjU): hands on to them. A Color goes out as its packed long, as Java sees it.
@file:JvmName("MaterialColors")

package app.core

import androidx.compose.material.Colors

@JvmName("getPrimary")
fun MaterialColors_getPrimary(colors: Colors): Long = colors.primary.value.toLong()

@JvmName("getOnPrimary")
fun MaterialColors_getOnPrimary(colors: Colors): Long = colors.onPrimary.value.toLong()

@JvmName("getOnSurface")
fun MaterialColors_getOnSurface(colors: Colors): Long = colors.onSurface.value.toLong()
