/*
 * Renders one grid cell per downloaded audio file, chosen by index. Tapping the card stores the
 * file as the view model's offlineFileSelect and sets audioplayerLibraryList's target state to
 * true; that selection then tints this card. Tapping the trash icon only writes the file's book
 * and chapter into showDeletePopup, which the caller owns.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.DownloadFileData
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.mainviewmodel
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.home.readName

/**
 * Holds the inputs shared by every cell, so the grid passes only an index per item.
 */
class DownloadedAudioGridItem(
    val files: List<DownloadFileData>,
    val isLanscape: Boolean,
    val viewModel: mainviewmodel,
    val themeColor : Color,
    val showDeletePopup: MutableState<Pair<Int, Int>>
) {

    @Composable
    operator fun invoke(boxScope: BoxScope, index:Int) {

        // The index must be within the bounds of files, or this throws.
        val file = files[index]
        val aboutbook = readName.find { it.book_num == file.booknumber }
        // With no matching book number the title is empty, so chapter 3 is labelled "-3".
        val displayText = aboutbook?.title ?: ""

        // Landscape cells get horizontal gaps and portrait cells get vertical ones.
        val padmodifier = if (isLanscape) Modifier.padding(horizontal = 6.dp, vertical = 0.dp)
        else Modifier.padding(horizontal = 0.dp, vertical = 8.dp)
        // A card counts as selected by equality with offlineFileSelect. It then gets the theme
        // colour at 10% alpha laid over white, so the background stays opaque.
        Card(
            modifier =
            padmodifier
                .fillMaxWidth()
                .noRippleClickable {
                    viewModel.offlineFileSelect = file
                    audioplayerLibraryList.setTargetState(true)
                }
                .height(100.dp)
            ,
            shape = RoundedCornerShape(8.dp),
            backgroundColor = if (viewModel.offlineFileSelect == file) themeColor.copy(alpha = 0.1f)
                .compositeOver(Color.White) else Color.White,
            elevation = 6.dp
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 10.dp, vertical = 0.dp)
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon( painter = painterResource(R.drawable.audioequalizer), contentDescription = null, modifier = Modifier.size(30.dp),
                    tint = themeColor
                )


                // Weight 1 gives the label all the width left between the two 30 dp icons, and
                // long titles end in an ellipsis.
                Text(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .weight(1f),
                    text = "$displayText-${file.chapternum}",
                    style = TextStyle(fontSize = getNonScaledSp(18), fontWeight = FontWeight.Normal),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,

                    )

                // The pair is book number first, chapter second.
                Icon( painter = painterResource(R.drawable.alarm_deleteicon), contentDescription = null, modifier = Modifier.size(30.dp)
                    .noRippleClickable { showDeletePopup.value = Pair(file.booknumber, file.chapternum) },
                    tint = Color.Black
                )
            }

        }
        // A Spacer has no size of its own, so 15 dp of padding on each side gives it 30 dp of
        // extent.
        Spacer(Modifier.padding(15.dp))
    }
}
