/*
 * Draws a lazily laid out, swipeable list of remote messages, or an empty state when there is
 * nothing to show. Entries come from RemoteMessageListRenderer.visibleMessages, which is given the
 * messages and the settings, and each entry is a header or an item. Each item row links its
 * dismiss state to DismissConfirmation together with the click callback. The renderer's
 * GroupHeader, MessageItem and DismissBackground do the actual drawing.
 */
package app.core

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.DismissDirection
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import java.text.DateFormat

/**
 * A null messages list draws nothing at all, while an empty list shows the empty state; title is
 * passed through to each MessageItem unchanged.
 */
internal class RemoteMessageList(
    private val messages: List<Message2>?,
    private val settings: List<MessageSetting>,
    private val onClick: (Message2) -> Unit,
    private val format: DateFormat,
    private val title: MutableState<String>,
    private val onReceive: (Message2) -> Unit) {

    @OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke() {
        val messageList = messages

        if (messageList != null) {
            if (messageList.isEmpty()) {
                RemoteMessageListRenderer.EmptyState()
            } else {
                // Filtering can leave nothing visible even when messages exist, so the empty state
                // is checked again on the filtered result.
                val visibleMessages = RemoteMessageListRenderer.visibleMessages(messageList, this.settings)
                if (visibleMessages.isEmpty()) {
                    RemoteMessageListRenderer.EmptyState()
                } else {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // LazyColumn requires unique keys, so the mapper must give distinct values
                        // for distinct entries; NullFunction makes the content type null for every
                        // entry.
                        val key = HashCodeMapper
                        // Keys and content types are looked up through the entry at each index
                        items(visibleMessages.size,
                            if (key != null) IndexedKeyMapper(key, visibleMessages) else null,
                            IndexedListMapper(NullFunction, visibleMessages)) { index ->
                            val emw = visibleMessages[index]
                            // Entry types other than HEADER and ITEM draw nothing, but they still
                            // get a divider below them.
                            when (emw.type) {
                                ListEntryType.HEADER -> {
                                    // A header entry must carry an Int in content, or this cast
                                    // throws.
                                    RemoteMessageListRenderer.GroupHeader(emw.content as Int)
                                }

                                ListEntryType.ITEM -> {
                                    // The updated state lets the confirmation callback, which is
                                    // fixed when the dismiss state is first remembered, still see
                                    // the entry from the latest recomposition.
                                    val rememberedState = rememberUpdatedState(emw)
                                    // An item entry must carry a Message2 in content, or this cast
                                    // throws.
                                    val message = rememberedState.value.content as Message2
                                    val dismissState = rememberDismissState(
                                        confirmStateChange = DismissConfirmation(message, onClick, rememberedState))
                                    // Either swipe direction can dismiss; the null fade specs
                                    // leave only the placement animation when entries move.
                                    SwipeToDismiss(
                                        state = dismissState,
                                        modifier = Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null),
                                        directions = setOf(DismissDirection.EndToStart, DismissDirection.StartToEnd),
                                        dismissThresholds = SwipeThreshold,
                                        background = {
                                            RemoteMessageListRenderer.DismissBackground(dismissState, message)
                                        },
                                        dismissContent = {
                                            // Raise the item while it is being swiped
                                            Surface(elevation = animateDpAsState(
                                                if (dismissState.dismissDirection != null) 4.dp else 0.dp).value) {
                                                // The wrapper is rebuilt only when onReceive
                                                // changes, so MessageItem gets the same lambda
                                                // across recompositions.
                                                RemoteMessageListRenderer.MessageItem(message, format, title,
                                                    remember(onReceive) { { item: Message2 -> onReceive(item) } })
                                            }
                                        })
                                }

                                else -> {
                                }
                            }
                            // Drawn after every entry, headers included, so the last row is
                            // followed by a divider too.
                            Divider(
                                color = colorResource(R.color.common_info),
                                thickness = dimensionResource(R.dimen.divider_line_height))
                        }
                    }
                }
            }
        }
    }
}
