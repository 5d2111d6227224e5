/*
 * Draws the dark gradient panel that lists audio voices, handing AudioDetailComponent its title,
 * filtered voice list, current selection and callbacks. In landscape it fills only the height and
 * centres its content; in portrait it fills the screen and leaves audioBibleHeight free at the
 * bottom. Picking an item goes through mainViewModel.setAudioVoice, with the callback remembered
 * per view model instance. Each row is drawn by an AudioBibleItemContent bound to this column's
 * scope.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible.multiple_bible_audio_info
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.mainviewmodel
import com.velrovan.bibledarbyenfrancais.view.home.chapernum
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel

class AudioBibleDesignContent(
    private val isLanscape: Boolean,
    private val audioBibleHeight: Dp,
    private val mainActivity: MainActivity,
    private val mainViewModel: mainviewmodel,
    private val vm: BibleViewModel,
    private val booknum: MutableState<Int>,
    private val themeColor: Long,
    private val onClickCloseButton: () -> Unit,
    ) : @Composable (Modifier) -> Unit {
    @Composable
    override fun invoke(modifier: Modifier) {
        // The caller's modifier comes first, and the background precedes the bottom padding, so
        // the gradient also fills the reserved strip.
        Column(
            modifier = modifier
                .background(
                    brush = Brush.verticalGradient(
                        listOf(Color(0xFF12100E), Color(0xFF2B4162))
                    )
                )
                .then(
                    if (isLanscape) Modifier
                        .fillMaxHeight()
                    else Modifier
                        .fillMaxSize()
                        .padding(bottom = audioBibleHeight)
                ),
            verticalArrangement = if (isLanscape) Arrangement.Center else Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null book name becomes empty, and the two literals leave two spaces before the
            // dash, so a null name with chapernum 4 gives "  - 5". Only voices whose is_available
            // is exactly the string "1" are listed, and the list is refiltered on each
            // recomposition. this is the Column's ColumnScope, which the item renderer needs for
            // its weight. The pair reads utils.booknum, not the booknum used for the title.
            AudioDetailComponent(
                mainActivity = mainActivity,
                selected = mainViewModel.isSelected,
                name =
                "${vm.getBookname(booknum.value) ?: ""} " + " - ${chapernum.value + 1}",
                iconColor = themeColor,
                onValueChange = mainViewModel.selectedAudioVoice.first,
                itemOnClick = remember(mainViewModel) {
                    { item: multiple_bible_audio_info ->
                        mainViewModel.setAudioVoice(
                            item
                        )
                    }
                },
                languageList = mainViewModel.getAudioBibleData
                    .filter { item -> item.is_available == "1" },
                content = AudioBibleItemContent(this),
                closeIconClick = onClickCloseButton,
                backgroundbrush = Brush.verticalGradient(listOf(Color(0xFF12100E), Color(0xFF2B4162))),
                isLanscape = isLanscape,
                bible_book_chapernum = Pair(utils.booknum.value, chapernum.value),
                isTabDevice = utils.isTabDevice(mainActivity),
                mainViewModel = mainViewModel
            )
        }
    }
}
