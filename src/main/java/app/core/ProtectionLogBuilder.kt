/*
 * Fills a lazy list with paged traffic-log entries and adds a spinner while the next page loads.
 * Each entry goes through SiteItem, which may draw nothing for it, depending on its domain
 * switches, its tracking type and flag.
 */
package app.core

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import java.text.DateFormat

internal class ProtectionLogBuilder(
    private val entries: LazyPagingItems<TrafficLogData>,
    private val domainState: Map<String, Boolean>,
    private val flag: Boolean?,
    private val dateFormat: DateFormat,
    private val onSelect: (TrafficLogData) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        buildItems(scope)
    }

    fun buildItems(scope: LazyListScope) {
        // Keys come from name(), so two loaded entries with the same name would give duplicate
        // keys, which lazy lists do not allow.
        scope.items(count = entries.itemCount, key = entries.itemKey { it.name() }) { SiteItem(it) }

        // Loading footer while more entries are being fetched
        if (entries.loadState.append is LoadState.Loading) {
            scope.item {
                CircularProgressIndicator()
            }
        }
    }

    @Composable
    private fun LazyItemScope.SiteItem(index: Int) {
        // A null here is a paging placeholder that has not loaded yet, and nothing is drawn for
        // it.
        val site = entries[index] ?: return
        val domains = site.details().domains()
        // Only an explicit false hides the entry: a domain missing from domainState counts as
        // enabled, so {"a": true} with domains [a, b] still shows.
        val hasDisabledDomain = domains.any { domainState[it] == false }
        if (hasDisabledDomain) {
            return
        }
        // Harmful sites always pass, and tracking sites pass only when flag is true, not null or
        // false; every other type is hidden.
        val isVisible = site.trackingType() == TrackingType.TRACKING_SITES && flag == true
                || site.trackingType() == TrackingType.HARMFUL_SITES
        if (!isVisible) {
            return
        }
        SiteListItem(
            domain = site.name(),
            domainId = site.id(),
            logo = when (site.trackingType()) {
                TrackingType.HARMFUL_SITES -> R.drawable.ic_shield_countdown
                TrackingType.TRACKING_SITES -> R.drawable.ic_block_counter
                else -> null
            },
            logoText = when (site.trackingType()) {
                TrackingType.HARMFUL_SITES -> stringResource(R.string.STR_TrustedTimer)
                TrackingType.TRACKING_SITES -> stringResource(R.string.STR_Blocked)
                else -> null
            },
            dateFormat = dateFormat,
            onClick = { onSelect(site) }
        )
        // The divider is drawn only after an item that was shown, so skipped entries leave no
        // stray divider.
        ItemDivider()
    }
}
