/*
 * Draws one question of a quiz answer review as an item in a lazy list. The question is shown as
 * text, as HTML in a web view, as an image, or as a video thumbnail, followed by a pin toggle, a
 * share button and every option. Each option is tinted by whether it equals the correct answer,
 * and the option the user chose gets a mark. `ReviewAnsItem` holds state handed in by its caller,
 * and `invoke` is called once per list index `i` into `quizLevelSelect`. On every composition it
 * looks up the stored user answer through `quizViewModel` and refills the shared `optionsArray`
 * before drawing the options. Pinning writes through the view model and then replaces
 * `quizLevelSelect.value` with a fresh query, so every item reading that state is recomposed.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import com.velrovan.bibledarbyenfrancais.view.HtmlTexts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Done
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.db_quizidby_catid_viewmodel

/**
 * Holds the state shared by all review rows. `optionsArray` is one buffer that each row clears and
 * refills, so it only holds the options of the row being composed. `quizLevelSelect` is the list
 * of questions on screen; it is read by index and replaced after a pin change. `colorRefresh`
 * holds a color string used to tint a pinned icon in light mode. `catid`, `levelId` and `subcat`
 * are only used to pick and feed the reload query after pinning.
 */
class ReviewAnsItem(
    private val optionsArray: ArrayList<String>,
    private val quizViewModel: db_quizidby_catid_viewmodel,
    private val quizLevelSelect: MutableState<List<quizidby_catid_table>>,
    private val darkmode: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val colorRefresh: MutableState<String>,
    private val catid: String,
    private val levelId: String,
    private val subcat: String


) {
    /**
     * Composes the row for question `i`. `i` must be a valid index into `quizLevelSelect.value`,
     * or every lookup below throws. The row has three parts: the question card with its pin and
     * share row, then one box per option, then a divider.
     */
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, i: Int) {

        // `remember` has no keys here, so this HTML string is built once for this item slot and
        // reused on later recompositions. The body text color is "White" or "Black", depending on
        // `darkmode` at that first composition.
        val html = remember {
            var color = ""
            color = if (darkmode.value) {
                "White"
            } else {
                "Black"
            }
            // The HTML is kept in a state holder because it is handed to `webview_content` when
            // the question format type is "2".
            mutableStateOf(
                "<head><meta name=viewport\"content=\"width=device-width, user-scalable=no\"></head><style>body {color:" + color + ";</style><body> <p> " + quizLevelSelect.value[i].question_name + " </p></body>"
            )
        }

        // This is overwritten by the database lookup below and then compared with each option's
        // text to place the chosen-answer mark.
        var user_answered = ""
        // The same list object is shared by every row, so it must be emptied first. Otherwise the
        // six new options would be appended after the previous row's options, and index `x` in the
        // option loop would read another question's text.
        optionsArray.clear()
        // The stored answer for this quiz id is fetched on every composition. A `quiz_set` of 5 is
        // passed as 2, and any other value is passed unchanged. The `!!` throws if
        // `utils.quiz_set` is null.
        val quiz_search= quizViewModel.quiz_select_quizid(
            quizLevelSelect.value[i].quiz_id,
            if (utils.quiz_set == 5) {
                2
            } else {
                utils.quiz_set!!
            }
        )
        user_answered = quiz_search.user_answered
        // All six options are appended in fixed order, whatever the option count is. As a result,
        // `optionsArray[x]` is always `option_{x+1}`: x = 0 is `option_1` and x = 5 is `option_6`.
        optionsArray.add(quizLevelSelect.value[i].option_1)
        optionsArray.add(quizLevelSelect.value[i].option_2)
        optionsArray.add(quizLevelSelect.value[i].option_3)
        optionsArray.add(quizLevelSelect.value[i].option_4)
        optionsArray.add(quizLevelSelect.value[i].option_5)
        optionsArray.add(quizLevelSelect.value[i].option_6)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, bottom = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // This is the question card. Its rounded background hex value switches on `darkmode`,
            // and the same two values are passed to the web view in format "2" so that its
            // background matches the card.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(10.dp))
                    .background(Color(if (darkmode.value) android.graphics.Color.parseColor("#333646") else android.graphics.Color.parseColor("#E6E6E6")))
                    .padding(10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The inner column takes 80% of the available height. It holds the question
                // content and, under it, the pin and share row.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(.8f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // Picks how the question is shown: "1" is plain text, "2" is HTML, "3" is an
                    // image above text, and "4" is a tappable video thumbnail above text. Any
                    // other string draws no question content, so only the pin and share row
                    // appears.
                    when (quizLevelSelect.value[i].quiz_format_type) {

                        "1" -> {
                            // The plain text question is bold and centered. It uses the black or
                            // white text color chosen by `darkmode`.
                            Text(
                                text = quizLevelSelect.value[i].question_name,
                                color = if (darkmode.value) Color.White else Color.Black,
                                fontSize = utils.text_size_18.nonScaledSp,
                                fontFamily = FontFamily(
                                    Font(
                                        R.font.regular
                                    )
                                ),
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                                lineHeight = 30.nonScaledSp
                            )
                        }

                        "2" -> {
                            // Renders the remembered `html` state instead of `question_name`
                            // directly, with a background hex value that matches the card for the
                            // current mode.
                            webview_content(
                                mainActivity,
                                if (darkmode.value) "#333646" else "#E6E6E6",
                                html
                            )
                        }

                        "3" -> {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The image area has a fixed height of `utils.quiz_image_height`
                                // in dp. The image is stretched to fill it with `FillBounds`, so
                                // its aspect ratio is not kept.
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(utils.quiz_image_height.dp),
                                    contentAlignment = Alignment.TopStart
                                ) {

                                    // Loads `quiz_content` as the image source through Coil,
                                    // showing `quiz_place_holder` until the image arrives.
                                    val imageRequest = ImageRequest.Builder(LocalContext.current)
                                        .data(quizLevelSelect.value[i].quiz_content)
                                    imageRequest.placeholder(R.drawable.quiz_place_holder)

                                    val painter = rememberAsyncImagePainter(
                                        model = imageRequest.build()
                                    )

                                    Image(
                                        painter = painter,
                                        contentDescription = "image",
                                        modifier = Modifier.fillMaxSize(),
                                        contentScale = ContentScale.FillBounds,
                                    )
                                }
                                Spacer(modifier = Modifier.height(10.dp))
                                // This is the only question text capped at three lines, so a long
                                // question under an image is cut off.
                                Text(
                                    text = quizLevelSelect.value[i].question_name,
                                    color = if (darkmode.value) Color.White else Color.Black,
                                    fontSize = utils.text_size_18.nonScaledSp,
                                    fontFamily = FontFamily(
                                        Font(
                                            R.font.regular
                                        )
                                    ),
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center,
                                    maxLines = 3,
                                    lineHeight = 30.nonScaledSp
                                )

                            }
                        }

                        "4" -> {
                            // Remembered per item slot and starting false, so every format "4" row
                            // first shows its thumbnail. Nothing here sets it back to false, so
                            // once the video is opened it stays open while this slot stays
                            // composed.
                            var showVideo by remember{
                                mutableStateOf(false)
                            }
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                horizontalAlignment = Alignment.Start
                            ) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(utils.quiz_image_height.dp),
                                    contentAlignment = Alignment.TopStart
                                ) {

                                    // While `showVideo` is false, the `quiz_image` thumbnail is
                                    // drawn and a tap flips the flag. After that, `VideoPlayer`
                                    // plays `quiz_content` in the same fixed-height box.
                                    if (!showVideo) {
                                        val imageRequest = ImageRequest.Builder(LocalContext.current)
                                            .data(quizLevelSelect.value[i].quiz_image)
                                        imageRequest.placeholder(R.drawable.quiz_place_holder)
                                        val painter = rememberAsyncImagePainter(
                                            model = imageRequest.build()
                                        )

                                        Image(
                                            painter = painter,
                                            contentDescription = "image",
                                            modifier = Modifier
                                                .fillMaxSize()
                                                .noRippleClickable {
                                                    showVideo = true
                                                },
                                            contentScale = ContentScale.FillBounds,
                                        )
                                    }
                                    else{
                                        VideoPlayer(quizLevelSelect.value[i].quiz_content,mainActivity)
                                    }


                                }
                                Spacer(modifier = Modifier.height(10.dp))
                                Text(
                                    text = quizLevelSelect.value[i].question_name,
                                    color = if (darkmode.value) Color.White else Color.Black,
                                    fontSize = utils.text_size_18.nonScaledSp,
                                    fontFamily = FontFamily(
                                        Font(
                                            R.font.regular
                                        )
                                    ),
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 30.nonScaledSp
                                )
                            }

                        }
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    // The pin and share icons sit at the right edge of the card, below the
                    // question content.
                    Row(
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(bottom = 10.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The pin icon drawable follows the row's `pinned` flag. In dark mode its
                        // tint is white. In light mode it uses the parsed `colorRefresh` value
                        // when pinned, and black otherwise.
                        Image(
                            painter = painterResource(id = if (quizLevelSelect.value[i].pinned) R.drawable.btm_pinned_after else R.drawable.btm_pinned_before),
                            contentDescription = "",
                            modifier = Modifier
                                .size(20.dp)
                                .clickable {
                                    // Writes the opposite of the current `pinned` value, stamped
                                    // with the current time. For example, an unpinned question is
                                    // written as pinned = true.
                                    if (quizLevelSelect.value[i].pinned) {
                                        quizViewModel.ques_pinned_update(
                                            false,
                                            System.currentTimeMillis(),
                                            quizLevelSelect.value[i].quiz_id,
                                            if (utils.quiz_set == 5) 2 else utils.quiz_set!!
                                        )

                                    } else {
                                        quizViewModel.ques_pinned_update(
                                            true,
                                            System.currentTimeMillis(),
                                            quizLevelSelect.value[i].quiz_id,
                                            if (utils.quiz_set == 5) 2 else utils.quiz_set!!
                                        )

                                    }
                                    // Right after the pin write, a second update is always sent
                                    // with false and the same time, whichever way the pin was
                                    // toggled.
                                    quizViewModel.ques_pinned_lastread_update(
                                        false,
                                        System.currentTimeMillis(),
                                        quizLevelSelect.value[i].quiz_id,
                                        if (utils.quiz_set == 5) 2 else utils.quiz_set!!
                                    )
                                    // Reload the list so the new pin state is shown
                                    quizLevelSelect.value = when (utils.quiz_set) {
                                        // The reload query follows `utils.quiz_set`. Sets 1 and 3
                                        // and any other value use `catid`, sets 2 and 5 use
                                        // `subcat`, and set 4 uses only `levelId`.
                                        1 -> {
                                            quizViewModel.quiz_cat_level_select(
                                                catid,
                                                levelId,
                                                utils.quiz_set!!
                                            )
                                        }

                                        2 -> {
                                            // Inside this branch `quiz_set` is 2, so the inline
                                            // `if` passes 2. In the set 5 branch below, the same
                                            // `if` turns 5 into 2, matching the lookup mapping
                                            // above.
                                            quizViewModel.quiz_subcat_level_select(
                                                subcat,
                                                levelId,
                                                if (utils.quiz_set == 5) 2 else utils.quiz_set!!
                                            )
                                        }

                                        3 -> {
                                            quizViewModel.quiz_cat_level_select(
                                                catid,
                                                levelId,
                                                utils.quiz_set!!
                                            )
                                        }

                                        4 -> {
                                            // Set 4 filters only by level, so `catid` and `subcat`
                                            // play no part in this reload.
                                            quizViewModel.quiz_level_select_set4(
                                                levelId,
                                                utils.quiz_set!!
                                            )
                                        }

                                        5 -> {
                                            quizViewModel.quiz_subcat_level_select(
                                                subcat,
                                                levelId,
                                                if (utils.quiz_set == 5) 2 else utils.quiz_set!!
                                            )
                                        }
                                        else -> {
                                            quizViewModel.quiz_cat_level_select(
                                                catid,
                                                levelId,
                                                utils.quiz_set!!
                                            )
                                        }
                                    }

                                },
                            colorFilter = ColorFilter.tint(Color(if (darkmode.value) android.graphics.Color.parseColor("#FFFFFF") else if (quizLevelSelect.value[i].pinned) android.graphics.Color.parseColor(colorRefresh.value) else android.graphics.Color.parseColor("#000000")))
                        )

                        Spacer(modifier = Modifier.width(10.dp))
                        // The share icon uses `noRippleClickable` instead of `clickable`, so
                        // tapping it shows no ripple.
                        Image(
                            painter = painterResource(id = R.drawable.share),
                            contentDescription = "",
                            modifier = Modifier
                                .size(20.dp)
                                .noRippleClickable {

                                    // Sharing does not open anything here; it only sets shared
                                    // globals. The text to share becomes the quiz name followed by
                                    // a newline. The bitmap and the share ad view are cleared, and
                                    // `customShare.targetState` is set to true.
                                    contenttest =
                                        quizLevelSelect.value[i].quiz_name + "  \n "
                                    bitmaptest = null
                                    customShare.targetState = true
                                    adView_CollapsibleBannerAds_CustomShare = null

                                },
                            colorFilter = ColorFilter.tint(if (darkmode.value) Color.White else Color.Black)
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
            // Draws `option_count` boxes, taken from the first options in order. `option_count`
            // must parse as an integer from 0 to 6: a non-numeric value throws on `toInt()`, and a
            // value above 6 runs past the six filled entries of `optionsArray`.
            for (x in 0 until quizLevelSelect.value[i].option_count.toInt()) {
                // The background compares the option text with `quiz_answer_value`. An option
                // equal to the answer gets the "#BDF896" fill, and every other option gets
                // "#FF9999". Because the comparison is by text, two options with the same text as
                // the answer would both get the answer fill.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color(if (optionsArray[x] == quizLevelSelect.value[i].quiz_answer_value) android.graphics.Color.parseColor("#BDF896") else android.graphics.Color.parseColor("#FF9999")))
                        .padding(10.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // When `option_format_type` is "1`, the option text is rendered as HTML
                    // through `HtmlTexts`. Any other value renders it as plain text centered in
                    // the box.
                    if (quizLevelSelect.value[i].option_format_type == "1") {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(10.dp),
                            contentAlignment = Alignment.TopStart
                        ) {

                            HtmlTexts(
                                text = optionsArray[x],
                                fontFamily = FontFamily(
                                    Font(
                                        R.font.regular
                                    )
                                )
                            )
                        }
                    } else {

                        Text(
                            text = optionsArray[x],
                            modifier = Modifier
                                .padding(10.dp)
                                .align(Alignment.Center),
                            fontSize = utils.text_size_18.nonScaledSp,
                            fontFamily = FontFamily(
                                Font(
                                    R.font.regular
                                )
                            )
                        )
                    }
                    // The mark appears only on the option whose text equals the stored user
                    // answer. Example: if the answer is "A" and the user chose "B", the "B" box
                    // gets the close icon on the "#FF9999" fill. The "A" box gets the "#BDF896"
                    // fill and no icon.
                    if (user_answered == optionsArray[x]) {

                        // When the chosen text is also the correct answer, a black check mark is
                        // shown at the right edge instead of the close icon.
                        if (user_answered == quizLevelSelect.value[i].quiz_answer_value) {

                            Image(
                                imageVector = Icons.Rounded.Done,
                                contentDescription = "",
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .size(15.dp),
                                colorFilter = ColorFilter.tint(
                                    Color.Black
                                )
                            )
                        } else {
                            Image(
                                painter = painterResource(id = R.drawable.close_commentry),
                                contentDescription = "",
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .size(15.dp),
                                colorFilter = ColorFilter.tint(
                                    Color.Black
                                )
                            )
                        }
                    }

                }
                // Leaves a 10 dp gap after every option box, including the last one, before the
                // divider.
                Spacer(modifier = Modifier.height(10.dp))

            }
            // The divider is drawn under every row except the one at index 9.
            if (i != 9)
                Divider(
                    Modifier.fillMaxWidth(),
                    color = Color.LightGray,
                    thickness = 2.dp
                )
        }
    }

}
