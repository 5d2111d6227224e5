package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.ui.theme.blue1
import com.velrovan.bibledarbyenfrancais.ui.theme.blue3
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page

// One clickable question card: its image, its title, and the read and favourite markers.
@Composable
fun Lazyitemss(
    mCheckedState: Boolean,
    itemlist: List<questionpage>,
    index: Int,
    localdbQuestion: dbviewmodel_question_page,
    onclick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // index must lie within itemlist, since every itemlist[index] access throws otherwise.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(7.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The background and the title colour switch together on mCheckedState (DarkGray with
        // white, blue3 with black) to keep the text readable.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onclick()
                },
            backgroundColor = if (mCheckedState) Color.DarkGray else blue3,
        ) {

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .padding(10.dp)
                        .clip(RectangleShape),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Placeholder and error share one drawable, so a loading image and a failed
                    // load look alike.
                    Image(
                        painter = rememberAsyncImagePainter(
                            model = itemlist[index].questionImage,
                            placeholder = painterResource(id = R.drawable.placeholder_reading_plan),
                            error = painterResource(id = R.drawable.placeholder_reading_plan)
                        ),
                        contentDescription = "",
                        modifier = modifier
                            .size(utils.size70to80.dp),
                        contentScale = ContentScale.Fit
                    )
                }
                // Weights 2f and 0.5f split the width left after the image 4:1 (2 / 2.5 = 0.8), so
                // the title gets four fifths. The 90dp minimum height keeps cards with short
                // titles the same height.
                Column(
                    modifier = Modifier
                        .weight(2f)
                        .heightIn(90.dp, Dp.Infinity),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = itemlist[index].questionName,
                        modifier = Modifier
                            .padding(5.dp),
                        color = if (mCheckedState) Color.White else Color.Black,
                        fontSize = getNonScaledSp(utils.card_text_size)
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(end = 10.dp, bottom = 10.dp)
                        .weight(0.5f),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both statuses are looked up by questionId on every recomposition. Each icon
                    // is drawn only when its status is true, so a card can show none, one or both.
                    if (localdbQuestion.getMarkasReadStatus(itemlist[index].questionId)) {
                        Icon(
                            painter = painterResource(R.drawable.check_story2),
                            contentDescription = "check",
                            modifier = Modifier
                                .size(utils.questionpage_markfavicon.dp),
                            tint = blue1
                        )
                    }
                    if (localdbQuestion.getFavoriteStatus(itemlist[index].questionId)) {
                        Icon(
                            painter = painterResource(R.drawable.ic_rate_us),
                            contentDescription = "star",
                            modifier = Modifier
                                .size(utils.questionpage_markfavicon.dp),
                            tint = Color(0xFFFFC41F)
                        )
                    }
                }
            }
        }
    }
}
