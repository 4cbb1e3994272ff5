// What the protection log's composables (ProtectionLogViewKt) name, joined to the classes that hold
// them: a log item is a traffic-log record (TrafficLogData), a filter a site category with its
// check (CheckedCategory, as the log's view model MediaSessionController gives them), the fonts
// are the app's own (AppFonts), and the divider is the one the privacy screens draw.
package app.core

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily

typealias LogItem = TrafficLogData

typealias LogFilter = CheckedCategory

/** The row's title: the site. */
val TrafficLogData.name: String
    get() = site

/** The row's icon. */
val TrafficLogData.iconRes: Int?
    get() = R.drawable.protection_log_view_icon

/** The row's second line before the date: what the verdict did to the site. */
val TrafficLogData.attempts: String
    @Composable get() = stringResource(ResourceIdMapper.getSiteVerdictStringId(verdict))

val CheckedCategory.type: SiteCategory
    get() = category

val CheckedCategory.checked: Boolean
    get() = isChecked

val primaryFontFamily: FontFamily
    get() = AppFonts.body

val secondaryFontFamily: FontFamily
    get() = AppFonts.label

@Composable
fun LogFilterDivider() {
    Divider(color = colorResource(R.color.about_and_help_click_1), thickness = dimensionResource(R.dimen.about_and_help_click_2))
}
