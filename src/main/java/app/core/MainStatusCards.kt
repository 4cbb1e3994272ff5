package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/**
 * The main screen's content (MAIN_STATUS_VIEW): the overall protection status that MainViewModel
 * works out, with the date of the last scan, then one card per feature the product includes.
 * Pulling down refreshes (MainViewModel.onUpdateClicked); the privacy card opens and closes on a
 * tap and leads to the VPN screen.
 */
@Composable
fun MainStatusCards(flags: FlagsViewModel, nowPlaying: NowPlayingViewModel, main: MainViewModel) {
    val status by main.statusResource.observeAsState()
    val lastScan by main.lastScanDateText.observeAsState()
    val refreshing by main.refreshing.observeAsState(false)
    val privacy by nowPlaying.observeOn().observeAsState()

    SwipeRefresh(
        state = rememberSwipeRefreshState(refreshing == true),
        onRefresh = RefreshRef(main),
        modifier = Modifier.testTag("main_status_view"),
    ) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            status?.let { StatusHeader(it, lastScan) }
            val card = privacy
            if (card != null && card.isShowCard && flags.hasFeature(ProductFeature.PRIVACY)) {
                PrivacyCard(card, nowPlaying)
            }
        }
    }
}

@Composable
private fun StatusHeader(status: MainViewModel.StatusResourceId, lastScan: String?) {
    Column(modifier = Modifier.fillMaxWidth().testTag("main_status_header")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(status.iconId), contentDescription = null)
            Spacer(Modifier.width(12.dp))
            Text(stringResource(status.statusTextId), style = MaterialTheme.typography.h6)
        }
        if (!lastScan.isNullOrEmpty()) {
            Text(lastScan, style = MaterialTheme.typography.body2)
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun PrivacyCard(data: NowPlayingViewModel.NpData, nowPlaying: NowPlayingViewModel) {
    Card(
        onClick = CardStateChangeRef2(nowPlaying),
        modifier = Modifier.fillMaxWidth().testTag("main_privacy_card"),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(data.status.flowActivateStep2), contentDescription = null)
                Spacer(Modifier.width(12.dp))
                Text(stringResource(data.status.next), style = MaterialTheme.typography.body1)
            }
            if (data.isCardOpen) {
                Row {
                    TextButton(onClick = nowPlaying::onPrivacyClick, modifier = Modifier.testTag("main_privacy_toggle")) {
                        Text(stringResource(data.buttonState.value))
                    }
                    TextButton(onClick = NavigateToRecentActivityRef(nowPlaying), modifier = Modifier.testTag("main_privacy_open")) {
                        Text(stringResource(R.string.vpn_product_name))
                    }
                }
            }
        }
    }
}
