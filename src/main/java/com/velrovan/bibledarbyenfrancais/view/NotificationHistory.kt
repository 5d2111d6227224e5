/*
 * Shows this device's notification history as a paged list, fetched one page at a time and
 * appended as the user scrolls. A LaunchedEffect keyed on the page number and a retry counter runs
 * the blocking Retrofit call on the IO dispatcher, then fills the shared snapshot list and the
 * last page number. The list reads those states to decide when to ask for the next page and which
 * footer to show: a spinner, a retry button or the empty text. Tapping a row sends a read call for
 * unread items, flips the local copy to read and opens a dialog with the full notification.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import coil.compose.SubcomposeAsyncImage
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.notificationHistory.notificationlist.Data
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.notification_History_viewmodel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Notifications history: the notifications sent to this device, newest first, a page at a time as
 * the list is scrolled to its end. Unread ones are in bold; opening one marks it read and shows it.
 */
@Composable
fun NotificationHistory(mainActivity: MainActivity, navController: NavHostController) {
    // Keyed on the activity, so the same activity-scoped ViewModel is reused across recompositions
    // instead of being looked up again.
    val viewModel = remember(mainActivity) { ViewModelProvider(mainActivity)[notification_History_viewmodel::class.java] }
    // Read once and used for both the list request and the read-mark request.
    val deviceId = remember { utils.GetDevice_UDID(mainActivity) }
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // The stored theme is a hex colour string; when nothing is stored, the literal default is
    // parsed instead.
    val themeColor = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme).ifEmpty { "#3e54af" }))
    // Pages are appended here in arrival order; page is 1-based and lastPage comes from each
    // response's pagination block.
    val items = remember { mutableStateListOf<Data>() }
    val page = remember { mutableIntStateOf(1) }
    val lastPage = remember { mutableIntStateOf(1) }
    val loading = remember { mutableStateOf(true) }
    val shown = remember { mutableStateOf<Data?>(null) }
    val failed = remember { mutableStateOf(false) }
    // Only its changes matter: bumping it re-runs the fetch effect for the same page.
    val attempt = remember { mutableIntStateOf(0) }
    // Re-runs whenever page or attempt changes, so the next page and a retry share one path.
    LaunchedEffect(page.intValue, attempt.intValue) {
        loading.value = true
        failed.value = false
        val answer = withContext(Dispatchers.IO) {
            // runCatching turns a thrown network error into null, and body() is null for an
            // unsuccessful HTTP response, so both end up in the failed branch.
            runCatching { viewModel.notificationList(mainActivity.packageName, deviceId, page.intValue.toString()).execute().body() }.getOrNull()
        }
        // Only result "1" adds data; any other non-null answer leaves the list as it is and is not
        // flagged as failed, so no retry button appears.
        if (answer?.result == "1") {
            items.addAll(answer.data)
            lastPage.intValue = answer.pagination.last_page
        } else if (answer == null) {
            failed.value = true
        }
        loading.value = false
    }
    Scaffold(
        topBar = {
            TopAppBar(backgroundColor = if (isDark) Color.Black else themeColor) {
                IconButton(onClick = { navController.navigateBack() }) {
                    Icon(Icons.Rounded.ChevronLeft, contentDescription = "Back", tint = Color.White)
                }
                Text(
                    mainActivity.getString(R.string.notification), color = Color.White, fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center, modifier = Modifier.weight(1f)
                )
                Spacer(Modifier.size(48.dp))
            }
        },
        backgroundColor = if (isDark) Color(0xFF454545) else Color.White
    ) { padding ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
            items(items.size) { index ->
                val item = items[index]
                // Example: page 1 of lastPage 3 with 20 items; when index 19 is composed while
                // idle, page becomes 2 and the effect appends page 2. Nothing happens while
                // loading, after a failure or on the last page.
                if (index == items.size - 1 && !loading.value && !failed.value && page.intValue < lastPage.intValue) {
                    // Keyed on the index, so the increment runs once when that last row enters
                    // composition rather than on every recomposition.
                    LaunchedEffect(index) { page.intValue++ }
                }
                NotificationHistoryRow(item, isDark) {
                    // Only unread items trigger the server call; the row is replaced with a read
                    // copy so the bold title clears at once, without waiting for the response.
                    if (item.is_read == 0) {
                        viewModel.readNotification(item.n_id, deviceId).enqueue(NotificationHistoryReadCallback())
                        items[index] = item.copy(is_read = 1)
                    }
                    shown.value = item
                }
            }
            // Only one footer is shown, chosen in this order of priority.
            if (loading.value) {
                item { CircularProgressIndicator(modifier = Modifier.padding(20.dp)) }
            } else if (failed.value) {
                item {
                    // Repeats the request for the current page without changing it.
                    TextButton(onClick = { attempt.intValue++ }, modifier = Modifier.fillMaxWidth().padding(30.dp)) {
                        Text(mainActivity.getString(R.string.retry), color = if (isDark) Color.White else Color.Gray)
                    }
                }
            } else if (items.isEmpty()) {
                item {
                    Text(mainActivity.getString(R.string.notification), modifier = Modifier.fillMaxWidth().padding(30.dp),
                        textAlign = TextAlign.Center, color = if (isDark) Color.White else Color.Gray)
                }
            }
        }
    }
    // The dialog stays up while an item is held, and dismissing it or pressing OK clears it.
    shown.value?.let { item ->
        AlertDialog(
            onDismissRequest = { shown.value = null },
            title = { Text(item.n_title, fontWeight = FontWeight.Bold) },
            text = {
                Column {
                    // An empty image URL skips the picture; the title and text are always shown.
                    if (item.n_image.isNotEmpty()) {
                        SubcomposeAsyncImage(model = item.n_image, contentDescription = null, contentScale = ContentScale.Fit,
                            modifier = Modifier.clip(RoundedCornerShape(10.dp)))
                    }
                    Text(item.n_text)
                }
            },
            confirmButton = { TextButton(onClick = { shown.value = null }) { Text("OK") } }
        )
    }
}

/** One notification of the history: its image, title (bold while unread), text and date. */
@Composable
private fun NotificationHistoryRow(item: Data, isDark: Boolean, onClick: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 5.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = if (isDark) Color.Black else Color.White,
        elevation = 4.dp
    ) {
        Row(modifier = Modifier.padding(10.dp)) {
            if (item.n_image.isNotEmpty()) {
                SubcomposeAsyncImage(
                    model = item.n_image, contentDescription = null, contentScale = ContentScale.Crop,
                    modifier = Modifier.size(60.dp).clip(RoundedCornerShape(8.dp)).background(Color.LightGray)
                )
            }
            Column(modifier = Modifier.padding(start = 10.dp).weight(1f)) {
                // is_read 0 means unread, so the title is bold until the row is opened.
                Text(item.n_title, fontWeight = if (item.is_read == 0) FontWeight.Bold else FontWeight.Normal,
                    color = if (isDark) Color.White else Color.Black)
                // Cut to two lines here; the dialog shows the full text.
                Text(item.n_text, maxLines = 2, color = if (isDark) Color.LightGray else Color.DarkGray)
                // The backend sends the date in milliseconds
                Text(SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(item.created_at.toLong()), color = Color.Gray)
            }
        }
    }
}
