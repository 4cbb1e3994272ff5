/*
 * Renders remote messages as a pull-to-refresh, swipe-to-delete list grouped under Today,
 * Yesterday and Older headers, with a modal bottom sheet for choosing which message types are
 * shown. RemoteMessageListView owns the sheet state and a mutable copy of each setting's enabled
 * flag. BottomSheetContent writes checkbox changes into that copy and passes it to onSaveSettings
 * on save, while the visible list is rebuilt by groupMessages from the caller's settings. Sheet
 * visibility follows the showSheet argument through a LaunchedEffect. A shared filter state
 * holding a message id forces the matching row open and marks it read.
 */
@file:OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@file:JvmName("RemoteMessageListRenderer")

package app.core

import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Checkbox
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.rememberDismissState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Puts each message whose type is enabled into one of three buckets by calendar day in the default
 * time zone, keeping input order within a bucket. It emits a header and then its items only for
 * non-empty buckets, so a null or fully filtered list yields an empty result. Example: today
 * 09:00, three days ago, today 08:00 gives [today header, 09:00, 08:00, older header, three days
 * ago].
 */
private fun groupMessages(
    messages: List<Message2>?,
    settings: List<MessageSetting>?
): List<GroupedMessage> {
    val result = ArrayList<GroupedMessage>()
    val todayList = ArrayList<Message2>()
    val yesterdayList = ArrayList<Message2>()
    val olderList = ArrayList<Message2>()
    val currentDay = Calendar.getInstance()
    // Calendar.add rolls larger fields, so on the first day of a year this becomes the last day of
    // the previous year, and isSameDay's year check still matches yesterday's messages.
    val previousDay = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
    if (messages != null) {
        for (message in messages) {
            // Settings are looked up by EventType ordinal, so the list must hold one entry per
            // type in declaration order. With any message present, a null settings list or a
            // missing entry throws here rather than skipping the message.
            val setting = settings?.get(message.messageType.ordinal)?.enabled!!
            // A disabled type is dropped entirely; it does not appear under any header.
            if (setting) {
                // message.time is read as epoch milliseconds through Date(long).
                val day = Calendar.getInstance().apply { time = Date(message.time) }
                when {
                    isSameDay(day, currentDay) -> todayList.add(message)
                    isSameDay(day, previousDay) -> yesterdayList.add(message)
                    else -> olderList.add(message)
                }
            }
        }
    }
    // Header entries carry a string resource id as their item, which the list later casts back to
    // Int for EventHeaderView.
    val headerToday = GroupedMessage(ListEntryType.HEADER, R.string.today)
    val headerYesterday = GroupedMessage(ListEntryType.HEADER, R.string.yesterday)
    val headerOlder = GroupedMessage(ListEntryType.HEADER, R.string.older)
    if (todayList.isNotEmpty()) {
        result.add(headerToday)
        for (message in todayList) {
            result.add(GroupedMessage(ListEntryType.ITEM, message))
        }
    }
    if (yesterdayList.isNotEmpty()) {
        result.add(headerYesterday)
        for (message in yesterdayList) {
            result.add(GroupedMessage(ListEntryType.ITEM, message))
        }
    }
    if (olderList.isNotEmpty()) {
        result.add(headerOlder)
        for (message in olderList) {
            result.add(GroupedMessage(ListEntryType.ITEM, message))
        }
    }
    return result
}

/**
 * Compares year and day-of-year, each read in its Calendar's own time zone; both callers here use
 * the default zone.
 */
private fun isSameDay(first: Calendar, second: Calendar): Boolean =
    first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
        first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)

/**
 * Lists one checkbox per message type and offers Reset, Cancel and Save. Checkbox edits go
 * straight to onSettingChange. Only Save calls onSave and only Reset calls onReset, and both run
 * in the click itself, before the sheet finishes hiding. Every button hides the sheet in a
 * coroutine and calls onSheetVisibilityChange(false) only after hide() returns.
 */
@Composable
private fun BottomSheetContent(
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    settings: List<MessageSetting>?,
    onSheetVisibilityChange: (Boolean) -> Unit,
    onSettingChange: (Int, Boolean) -> Unit,
    onSave: () -> Unit,
    onReset: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().semantics { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Flipped by every button so the filter list below picks up the new values
        val resetToggle = remember { mutableStateOf(false) }
        Text(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.about_app_horizontal))
                .align(Alignment.Start)
                .testTag("remote_action_messagefiltertitle"),
            text = stringResource(R.string.protection_log_view_bottom_sheet_content),
            fontFamily = AppFonts.body,
            fontSize = 20.sp,
            color = colorResource(R.color.text_on_light)
        )
        Row(
            modifier = Modifier
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(horizontal = dimensionResource(R.dimen.about_app_horizontal), vertical = dimensionResource(R.dimen.about_app_horizontal))
        ) {
            Text(
                modifier = Modifier.testTag("remote_action_messagefiltershow"),
                text = stringResource(R.string.remote_message_list_bottom_sheet_content).uppercase(),
                fontFamily = AppFonts.label,
                fontSize = 11.sp,
                color = colorResource(R.color.detections_card_description_color)
            )
            // Takes the remaining width so the reset link sits at the row's end.
            Spacer(Modifier.weight(1f))
            ClickableText(
                modifier = Modifier.testTag("remote_action_messagefilterreset"),
                text = AnnotatedString(stringResource(R.string.remote_message_list_clickable_text)),
                style = TextStyle(
                    color = colorResource(R.color.accent_connected),
                    fontSize = 12.sp,
                    fontFamily = AppFonts.body,
                    fontWeight = FontWeight.Normal
                ),
                onClick = {
                    scope.launch {
                        // hide() suspends until the sheet is hidden, so the visibility callback
                        // below fires only afterwards.
                        sheetState.hide()
                        onSheetVisibilityChange(false)
                    }
                    onReset()
                    resetToggle.value = !resetToggle.value
                }
            )
        }
        // All rows live in a single item, so every checkbox is composed at once rather than
        // lazily.
        LazyColumn(modifier = Modifier.wrapContentHeight()) {
            item {
                // Index is both the position in settings and the EventType ordinal used for the
                // label below, matching the lookup in groupMessages. Each row's checked state is
                // keyed on resetToggle, so flipping it drops local edits and reseeds from
                // setting.enabled.
                settings?.forEachIndexed { index, setting ->
                    var checked by remember(resetToggle.value) { mutableStateOf(setting.enabled) }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(
                            checked = checked,
                            onCheckedChange = { value ->
                                checked = value
                                onSettingChange(index, value)
                            }
                        )
                        // Looks up EventType by position, so settings may not hold more entries
                        // than EventType has values.
                        Text(stringResource(StatusTextMapper.getTitleRes(EventType.values()[index])))
                    }
                }
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(horizontal = dimensionResource(R.dimen.about_app_horizontal), vertical = dimensionResource(R.dimen.about_app_horizontal)),
            horizontalArrangement = Arrangement.End
        ) {
            // Cancel calls neither onSave nor onReset. It reseeds the checkboxes from settings,
            // but values already passed to onSettingChange stay in the caller's copy until that
            // copy is rebuilt.
            ClickableText(
                modifier = Modifier
                    .padding(
                        top = dimensionResource(R.dimen.about_app_horizontal),
                        end = dimensionResource(R.dimen.about_app_horizontal),
                        bottom = dimensionResource(R.dimen.bypass_apps_padding_default)
                    )
                    .testTag("remote_action_messagefiltercancel"),
                text = AnnotatedString(stringResource(R.string.protection_log_view_clickable_text)),
                style = TextStyle(
                    color = colorResource(R.color.accent_connected),
                    fontWeight = FontWeight.Normal,
                    fontSize = 16.sp,
                    fontFamily = AppFonts.body
                ),
                onClick = {
                    scope.launch {
                        sheetState.hide()
                        onSheetVisibilityChange(false)
                    }
                    resetToggle.value = !resetToggle.value
                }
            )
            // Save hands over the caller's copy of the flags through onSave, then hides the sheet
            // and reseeds the checkboxes from settings.
            ClickableText(
                modifier = Modifier
                    .padding(
                        dimensionResource(R.dimen.about_app_horizontal),
                        dimensionResource(R.dimen.about_app_horizontal),
                        dimensionResource(R.dimen.about_app_horizontal),
                        dimensionResource(R.dimen.bypass_apps_padding_default)
                    )
                    .testTag("remote_action_messagefiltersave"),
                text = AnnotatedString(stringResource(R.string.protection_log_view_clickable_text_2)),
                style = TextStyle(
                    color = colorResource(R.color.accent_connected),
                    fontWeight = FontWeight.Normal,
                    fontSize = 16.sp,
                    fontFamily = AppFonts.body
                ),
                onClick = {
                    scope.launch {
                        sheetState.hide()
                        onSheetVisibilityChange(false)
                    }
                    onSave()
                    resetToggle.value = !resetToggle.value
                }
            )
        }
    }
}

/**
 * Draws the message list inside a modal filter sheet. A null enabled shows only the background,
 * with no list or refresh. Otherwise enabled drives the refresh spinner and a pull calls onToggle.
 * A null showSheet leaves the sheet where it is. onSaveSettings receives one flag per setting in
 * settings order.
 */
@Composable
fun RemoteMessageListView(
    list: List<Message2>,
    format: DateFormat,
    filter: MutableState<String>,
    onSelect: (Message2) -> Unit,
    settings: List<MessageSetting>?,
    enabled: Boolean?,
    showSheet: Boolean?,
    onToggle: () -> Unit,
    onSheetVisibilityChange: (Boolean) -> Unit,
    onSaveSettings: (List<Boolean>) -> Unit,
    onResetSettings: () -> Unit,
    onDelete: (Message2) -> Unit
) {
    // Mutable copy of each setting's enabled flag that the sheet edits in place. It is rebuilt
    // from settings whenever settings or showSheet changes, which discards unsaved edits. When
    // settings is null it stays null, and Save then does nothing.
    val enabledStates = remember(settings, showSheet) { settings?.map { it.enabled }?.toMutableList() }
    val scope = rememberCoroutineScope()
    // Skipping the half-expanded state makes show() open the sheet fully. Accepting every value
    // change lets the user swipe or tap the scrim to dismiss it, and that path does not call
    // onSheetVisibilityChange, since only the sheet's buttons do.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true
    )
    // Runs whenever showSheet changes and brings the sheet in line with the requested visibility
    LaunchedEffect(showSheet) {
        // Null means no visibility request, so the sheet keeps its current state.
        if (showSheet != null) {
            if (showSheet) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }
    // The checkbox callback writes into enabledStates at the same index it reads from settings.
    // Both come from the same list, so the positions line up.
    ModalBottomSheetLayout(
        sheetContent = {
            BottomSheetContent(
                scope,
                sheetState,
                settings,
                onSheetVisibilityChange,
                { index, value -> enabledStates?.set(index, value) },
                { if (enabledStates != null) onSaveSettings(enabledStates) },
                onResetSettings
            )
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
    ) {
        // Paints the screen background behind the list and the empty-state text.
        Box(
            Modifier
                .background(colorResource(R.color.about_app_column))
                .fillMaxSize()
                .semantics { testTagsAsResourceId = true }
        )
        if (enabled != null) {
            // rememberSwipeRefreshState updates isRefreshing from enabled on each recomposition,
            // so the spinner shows while enabled is true.
            SwipeRefresh(
                state = rememberSwipeRefreshState(enabled),
                onRefresh = { onToggle() }
            ) {
                // Recomputed on each recomposition of this content and not remembered, so a change
                // to list or settings is reflected right away.
                val groups = groupMessages(list, settings)
                if (groups.isEmpty()) {
                    EmptyListContainer()
                } else {
                    LazyColumn {
                        // Items are keyed by position; the key call below is what ties swipe state
                        // to a particular message.
                        items(groups) { group ->
                            val message = group.item as? Message2
                            // Headers carry a string resource id in group.item. An item entry
                            // without a message falls back to this branch too.
                            if (group.itemType == ListEntryType.HEADER || message == null) {
                                EventHeaderView(group.item as Int)
                            } else {
                                // Keying on messageId makes the dismiss state follow the message.
                                // After a delete, the row that moves into this slot does not
                                // inherit the swiped-away state.
                                key(message.messageId) {
                                    // Any move away from Default, in either direction, counts as a
                                    // delete. Returning true lets the row settle in the dismissed
                                    // position.
                                    val dismissState = rememberDismissState(confirmStateChange = { value ->
                                        if (value != DismissValue.Default) onDelete(message)
                                        true
                                    })
                                    SwipeToDismiss(
                                        state = dismissState,
                                        background = { SwipeDismissBackground(dismissState, message) }
                                    ) {
                                        RemoteMessageItem(message, format, filter, onSelect)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws nothing until a swipe has a direction. Unread messages keep a grey background even past
 * the dismiss threshold, while read ones turn red once the target is dismissed. The delete icon
 * grows from 0.75 to 1.0 scale as the target leaves Default.
 */
@Composable
private fun SwipeDismissBackground(dismissState: DismissState, message: Message2) {
    val direction = dismissState.dismissDirection ?: return
    val color by animateColorAsState(
        if (!message.isRead) {
            Color.LightGray.copy(alpha = 0.5f)
        } else {
            when (dismissState.targetValue) {
                DismissValue.Default -> Color.LightGray.copy(alpha = 0.5f)
                else -> Color.Red
            }
        }
    )
    // Places the icon on the side the swipe uncovers. Both directions are listed, which makes the
    // when exhaustive.
    val alignment = when (direction) {
        DismissDirection.StartToEnd -> Alignment.CenterStart
        DismissDirection.EndToStart -> Alignment.CenterEnd
    }
    val scale by animateFloatAsState(if (dismissState.targetValue == DismissValue.Default) 0.75f else 1.0f)
    Box(
        modifier = Modifier.fillMaxSize().background(color).padding(horizontal = 20.dp),
        contentAlignment = alignment
    ) {
        Icon(
            Icons.Default.Delete,
            contentDescription = "Remove item",
            modifier = Modifier.scale(scale)
        )
    }
}

/**
 * header is a string resource id, shown in upper case.
 */
@Composable
private fun EventHeaderView(header: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(header).uppercase(),
            style = MaterialTheme.typography.subtitle1,
            modifier = Modifier
                .padding(dimensionResource(R.dimen.about_app_horizontal))
                .testTag("remote_action_messagelistheader")
        )
    }
}

/**
 * Shows one message as a list tile that toggles open on tap. It marks the message read on first
 * open and reports it through onSelect.
 */
@Composable
private fun RemoteMessageItem(
    message: Message2,
    format: DateFormat,
    filter: MutableState<String>,
    onSelect: (Message2) -> Unit
) {
    // Keyed on message.messageId, so the expanded flag resets whenever this slot shows a message with
    // different text.
    var expanded by remember(message.messageId) { mutableStateOf(false) }
    // filter holds the id of the selected message (the notification's message_id at first), so
    // matching is by id.
    val hasSelection = filter.value.isNotEmpty() && filter.value == message.messageId
    // Runs during composition. While filter holds this row's id, expanded is forced to true on
    // every recomposition, so tapping only collapses the row once filter has been cleared.
    if (hasSelection) {
        AppLog.debug("RemoteMessageListFragment", "Notification Id: " + filter.value)
        expanded = true
        // For an unread match, this marks the message read, clears filter and calls onSelect. The
        // next recomposition therefore no longer forces the row open.
        if (!message.isRead) {
            message.isRead = true
            filter.value = ""
            onSelect(message)
        }
    }
    // The title comes from the message type, like the sheet's checkbox labels.
    val title = stringResource(StatusTextMapper.getTitleRes(message.messageType))
    val contentPadding = PaddingValues(
        dimensionResource(R.dimen.about_app_horizontal),
        dimensionResource(R.dimen.bypass_apps_padding_default_2),
        dimensionResource(R.dimen.alert_width_in_default),
        dimensionResource(R.dimen.bypass_apps_padding_default_2)
    )
    // Body text appears only when expanded and non-empty; null hides the description slot.
    val description = if (expanded && !message.message.isNullOrEmpty()) message.message else null
    AppListItem(
        leadingContent = {
            if (!message.isRead) {
                // The small dot marks unread messages; the date line below is also bold and
                // indented while unread.
                Image(
                    painter = painterResource(R.drawable.remote_message_list_remote_message_item),
                    contentDescription = stringResource(R.string.all_clear_header_description),
                    modifier = Modifier.size(8.dp),
                    contentScale = ContentScale.Fit
                )
            }
        },
        overlineContent = {
            Text(
                text = format.format(Date(message.time)),
                style = MaterialTheme.typography.body2,
                lineHeight = 19.84.sp,
                fontWeight = if (!message.isRead) FontWeight.Bold else FontWeight.Normal,
                color = colorResource(if (!message.isRead) R.color.action_list_content_color else R.color.detections_card_description_color),
                modifier = Modifier
                    .padding(start = if (!message.isRead) dimensionResource(R.dimen.bypass_apps_padding_default) else 0.dp)
                    .testTag("remote_action_messagelist")
            )
        },
        title = title,
        supportingContent = {
            if (expanded && message.messageType != EventType.IMPORTANT_MESSAGE) {
                // The status row is shown only for expanded messages that are not
                // IMPORTANT_MESSAGE.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = dimensionResource(R.dimen.about_app_horizontal)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // As an expression, this when must cover every MessageStatus, so a new status
                    // needs its own icon here.
                    val icon = when (message.messageStatus) {
                        MessageStatus.SUCCEEDED -> painterResource(R.drawable.now_playing_subtitle_2)
                        MessageStatus.FAILED -> painterResource(R.drawable.remote_message_list_remote_message_item_failed)
                        MessageStatus.ONGOING -> painterResource(R.drawable.now_playing_subtitle_2_2)
                    }
                    // Shows the status icon picked above beside its text.
                    Image(
                        painter = icon,
                        contentDescription = stringResource(R.string.all_clear_header_description),
                        modifier = Modifier.size(16.dp),
                        contentScale = ContentScale.Crop
                    )
                    Text(
                        text = stringResource(StatusTextMapper.getStatusRes(message.messageStatus)),
                        style = MaterialTheme.typography.caption,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 20.72.sp,
                        color = colorResource(R.color.list_tile_text_color),
                        modifier = Modifier
                            .padding(start = dimensionResource(R.dimen.bypass_apps_padding_default))
                            .testTag("remote_action_messageliststatus")
                    )
                }
            }
        },
        description = description,
        trailingContent = {
            val icon = if (expanded) painterResource(R.drawable.remote_message_list_remote_message_item_1) else painterResource(R.drawable.remote_message_list_remote_message_item_2)
            Icon(
                painter = icon,
                contentDescription = stringResource(R.string.all_clear_header_description),
                modifier = Modifier.size(24.dp).testTag("remote_action_messagelist")
            )
        },
        testTag = "remote_action_messagelist",
        contentPadding = contentPadding,
        onClick = {
            expanded = !expanded
            if (!message.isRead) {
                // Storing the id in filter keeps this item forced open through recompositions.
                // onSelect sees the message already marked read.
                message.isRead = true
                // Example: tapping unread message A sets expanded true, marks A read and stores
                // A's id. Later recompositions keep A open. A second tap sets expanded false, and
                // because A is now read, the branch below clears filter so A stays collapsed.
                filter.value = message.messageId
                onSelect(message)
            } else if (filter.value.isNotEmpty()) {
                // This clears filter whichever message it points at. Tapping a read row therefore
                // also releases any other row that filter was holding open.
                filter.value = ""
            }
        }
    )
}

/**
 * Shown when groupMessages returns nothing, which includes the case where every message's type is
 * turned off.
 */
@Composable
private fun EmptyListContainer() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.testTag("remote_action_messagelist"),
            text = stringResource(R.string.remote_message_list_empty_list_container),
            style = MaterialTheme.typography.body1,
            color = colorResource(R.color.detections_card_title_color)
        )
    }
}
