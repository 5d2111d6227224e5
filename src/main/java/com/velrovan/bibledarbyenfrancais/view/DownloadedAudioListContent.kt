/*
 * Lays out the downloaded-audio view for the currently selected book and chapter. It narrows the
 * loaded files to that chapter and hands them to AudioDetailComponent along with a title, a
 * selection callback and a name renderer. While the shared delete state holds a file, it also
 * overlays a delete dialog. Selecting an episode writes to the view model's offlineFileSelect,
 * which the filter, title and openAppSelection all read. The same deleteSingleFileDelegate state
 * opens the dialog here, and DeleteAlertContent clears it to close the dialog.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.FileLoadStatus
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.mainviewmodel
import com.velrovan.bibledarbyenfrancais.view.home.readName
import java.io.File
import kotlin.Pair

class DownloadedAudioListContent(
    private val backgroundColor: Brush,
    private val isLanscape: Boolean,
    private val audioBibleHeight: Float,
    private val isTab: Boolean,
    private val status: FileLoadStatus,
    private val mainActivity: MainActivity,
    private val mainviewmodelObj: mainviewmodel,
    private val themeColor: Color,
    private val onClickCloseButton: () -> Unit,
    private val deleteSingleFileDelegate: MutableState<Pair<File, Int>?>,
) {

    @Composable
    operator fun invoke(modifier: Modifier) {

        Column(
            modifier = modifier.background(backgroundColor)
                .run {
                    // In landscape the column fills only the height. Otherwise it fills the screen
                    // minus a bottom padding of audioBibleHeight, so for example 80f gives 80.dp.
                    if (isLanscape)
                        fillMaxHeight()
                    else
                        padding(bottom = audioBibleHeight.dp).fillMaxSize()
                },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = if (!isLanscape && isTab) Arrangement.Top else Arrangement.Center
        ) {
            // Requires status to be FileLoadStatus.Files, because any other subtype makes the cast
            // throw. With no selection, both book and chapter are compared against 0.
            val files =
                (status as FileLoadStatus.Files).data.filter { downloadFileData ->
                    downloadFileData.booknumber == (mainviewmodelObj.offlineFileSelect?.booknumber ?: 0)
                            && downloadFileData.chapternum == (mainviewmodelObj.offlineFileSelect?.chapternum ?: 0)
                }
            // The title falls back to chapter 1, while openAppSelection uses the chapter minus
            // one. For example, chapter 3 of book 5 gives the pair 5 to 2. The unnamed lambda
            // renders each file's name inside this Column's scope.
            AudioDetailComponent(
                context = mainActivity,
                selected = mainviewmodelObj.isSelected,
                title = readName
                    .firstOrNull { book -> book.book_num == (mainviewmodelObj.offlineFileSelect?.booknumber ?: 0) }?.title + " - " + (mainviewmodelObj.offlineFileSelect?.chapternum ?: 1)
                    .toString(),
                color = themeColor,
                selectedEpisode = mainviewmodelObj.offlineFileSelect,
                onClick = { episode ->
                    mainviewmodelObj.offlineFileSelect = episode
                },
                activeChapterVoices = files,
                { downloadFileData ->
                    FileNameText(this@Column).invoke(downloadFileData)
                },
                onClickCloseButton = onClickCloseButton,
                backgroundColor = backgroundColor,
                isLanscape = isLanscape,
                openAppSelection = (mainviewmodelObj.offlineFileSelect?.booknumber
                    ?: 0) to ((mainviewmodelObj.offlineFileSelect?.chapternum ?: 0) - 1),
                isTab = utils.isTabDevice(mainActivity),
                mainviewmodelObj = mainviewmodelObj
            )
            if (deleteSingleFileDelegate.value != null) {
                // onDismissRequest is empty, so tapping outside keeps the dialog open. It closes
                // only when DeleteAlertContent sets the state to null. The chapter-filtered files
                // are passed on, so any replacement track comes from the same chapter.
                AlertDialog(
                    onDismissRequest = {},
                    buttons = {
                        DeleteAlertContent(
                            mainviewmodelObj,
                            files,
                            mainActivity,
                            deleteSingleFileDelegate
                        ).invoke()
                    },
                    shape = RoundedCornerShape(10.dp),
                )
            }

        }
    }
}
