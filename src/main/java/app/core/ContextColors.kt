@file:JvmName("ContextColors")

package app.core

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The color a resource id stands for, in this context's theme (PermissionsFragment's background). */
fun Context.colorOf(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)
