/*
 * Draws one card of a lazy list of pinned quiz questions: a heading, the question text, and a pin
 * icon, all read from `search[index]`. The class keeps the shared state holders and the list.
 * `Content` is called once per index from a lazy list's item scope. Tapping the card navigates to
 * the pinned-question route, and `utils.quiz_set` decides which name goes into the route and the
 * heading. Tapping the pin only stores the quiz id and sets `pinnedDeleteCheck` to true, so the
 * actual removal is left to whatever observes that flag.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import android.graphics.Color as AndroidColor
import android.text.Html
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * `colorRefresh` must hold a colour string that `Color.parseColor` accepts, such as "#RRGGBB",
 * because an invalid string throws `IllegalArgumentException` during composition. `darkMode` picks
 * the card background.
 */
internal class PinnedQuizItemContent(
    private val darkMode: MutableState<Boolean>,
    private val navController: NavHostController,
    private val search: List<quizidby_catid_table>,
    private val colorRefresh: MutableState<String>,
    private val pinnedDeleteCheck: MutableState<Boolean>
){

    /**
     * `index` must lie in 0 until `search.size`, because every `search[index]` read below throws
     * otherwise.
     */
    @Composable
    fun LazyItemScope.Content(index: Int) {

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(10.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(
                    color = Color(AndroidColor.parseColor(if (darkMode.value) "#E6E6E6" else "#FFFFFF"))
                )
                .noRippleClickable {
                    // This top-level flag is cleared on every card tap, before the `quiz_set`
                    // branch, so it is cleared even when no navigation happens.
                    notifi_view_back = false
                    // The route is the base route, then "/", the id, ",/" and a name. For example,
                    // set 1 with id 12 and category "Genèse" gives route + "/12,/Genèse". Sets 2,
                    // 3 and 5 use the subcategory, set 4 sends a single space, and any other value
                    // does not navigate.
                    when (utils.quiz_set) {
                        1 -> {
                            navController.navigate(Screen.pinned_ques_desc.route + "/${search[index].quiz_id},/${search[index].category_name}")
                        }
                        2, 3 -> {
                            navController.navigate(Screen.pinned_ques_desc.route + "/${search[index].quiz_id},/${search[index].sub_category_name}")
                        }
                        4 -> {
                            navController.navigate(Screen.pinned_ques_desc.route + "/${search[index].quiz_id},/ ")
                        }
                        5 -> {
                            navController.navigate(Screen.pinned_ques_desc.route + "/${search[index].quiz_id},/${search[index].sub_category_name}")
                        }
                    }

                },
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = 10.dp, top = 0.dp, end = 10.dp, bottom = 0.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(10.dp))

                // The heading follows `quiz_set`. Sets 2 and 5 join category and subcategory with
                // " - ", and set 4 shows an empty line. Set 3 falls into `else` and shows only the
                // category, even though its navigation uses the subcategory.
                val text = when (utils.quiz_set) {
                    1 -> {
                        search[index].category_name
                    }
                    2 -> {
                        search[index].category_name + " - " + search[index].sub_category_name
                    }
                    5 -> {
                        search[index].category_name + " - " + search[index].sub_category_name
                    }
                    4 -> {
                        ""
                    }
                    else -> {
                        search[index].category_name
                    }
                }

                Text(
                    text = text,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )

                Spacer(modifier = Modifier.height(10.dp))

                // For format type "2", `question_name` is treated as HTML. The tags are stripped,
                // all newlines are removed, and leading and trailing characters up to space are
                // trimmed. A single space is then added in front, so "<p>Qui?</p>" shows as "
                // Qui?".
                if (search[index].quiz_format_type == "2") {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(), contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = " " + Html.fromHtml(search[index].question_name).toString().replace("\n","").trim { it <= ' ' },
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }
                } else {
                    // Any other format type shows the raw `question_name` unchanged.
                    Text(
                        text = search[index].question_name,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }

                Spacer(modifier = Modifier.padding(10.dp))

                // The icon row sits at the right end of the column, 10dp in from the edge.
                Row(
                    modifier = Modifier
                        .align(alignment = Alignment.End)
                        .padding(start = 0.dp, top = 0.dp, end = 10.dp, bottom = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    Image(
                        painterResource(id = R.drawable.btm_pinned_after),
                        "",
                        modifier = Modifier
                            .size(20.dp)
                            .clickable(onClick = remember(search, index){
                                {
                                    // This stores the quiz id rather than the index, then sets the
                                    // flag that asks for the unpin.
                                    pin_remmove_index = search[index].quiz_id
                                    pinnedDeleteCheck.value = true
                                }
                            }),
                        colorFilter = ColorFilter.tint(Color(AndroidColor.parseColor(colorRefresh.value)))
                    )

                    Spacer(modifier = Modifier.width(10.dp))

                    Image(
                        painter = painterResource(R.drawable.share), "",
                        modifier = Modifier
                            .size(20.dp)
                            .noRippleClickable { }
                    )
                }
            }
        }
        // Only the last card gets 70dp of empty space after it, which extends the end of the list.
        // It is emitted outside the card's `Box`, so it is not part of the clickable area.
        if (index == search.size - 1) {
            Spacer(modifier = Modifier.height(70.dp))
        }
    }
}
