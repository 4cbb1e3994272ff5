package app.core

import androidx.compose.ui.text.font.FontFamily

/**
 * The app's own fonts (res/font), as RestrictionTheme builds them: family A (regular and bold) for
 * body text, family B for labels. The screens' Java code reads fontFamily(), their Kotlin code
 * body and label.
 */
object AppFonts {
    @JvmStatic
    val body: FontFamily
        get() = RestrictionTheme.fontFamilyA()

    @JvmStatic
    val label: FontFamily
        get() = RestrictionTheme.fontFamilyB()

    @JvmStatic
    fun fontFamily(): FontFamily = body
}
