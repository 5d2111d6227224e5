/*
 * Shows the books of one quiz category as a search field above a list of tappable cards, where
 * tapping a card opens difficulty selection for that book. localQuizBookList reads the dark-mode
 * flag and theme color from shared preferences and gets the category's books from the activity's
 * dailyverse_viewmodel. It passes each item to SubCategoryBookList, whose subCategoryCard callback
 * draws the card with BookListUI. The search field keeps its text only in its own remembered
 * state.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.SubCategoryBookList
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.question_api_check
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.quiz_update_api_initialcheck
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.dailyverse_viewmodel

@Composable
fun localQuizBookList(
    mainActivity: MainActivity,
    navHostController: NavHostController,
    categoryId: String
) {


    val dark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // android.graphics.Color.parseColor throws IllegalArgumentException if the stored theme string
    // is not a recognised color such as "#RRGGBB", so the saved value must be a valid color
    // string.
    val theme_color =
        Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
    // Passing the activity as the ViewModelStoreOwner returns the one dailyverse_viewmodel
    // instance held by that activity, so every screen that asks the same way shares its state.
    val dailyVerseViewModel =
        ViewModelProvider(mainActivity).get(dailyverse_viewmodel::class.java)

    // No remember wraps this call, so the list is requested again each time this composable
    // recomposes.
    val OldtestamentList = dailyVerseViewModel.getOldtestamentList(categoryId)

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        TextFieldDesgin(theme_color)

        Spacer(modifier = Modifier.padding(5.dp))

        // Each card's click first clears utils.subcat_info and sets both remote-quiz flags to
        // false, then navigates. The route joins title, book number, title again and categoryId
        // with ",/" separators. For example, title "Ruth", book_num 8 and categoryId "2" give
        // DifficultSelect.route + "/Ruth,/8,/Ruth,/2".
        SubCategoryBookList(
            mainActivity = mainActivity,
            OldtestamentList,
            subCategoryCard = { subCat_item ->

                var book = subCat_item.title

                BookListUI(theme_color, dark, book, onClick = {
                    utils.subcat_info = ""
                    quiz_update_api_initialcheck = false
                    question_api_check = false
                    navHostController.navigate(Screen.DifficultSelect.route + "/" + subCat_item.title + "," + "/" + subCat_item.book_num + "," + "/" + subCat_item.title + "," + "/" + categoryId)
                })

            }, navHostController = navHostController
        )
    }

}

/**
 * The whole card is the click target, through noRippleClickable. In dark mode its background is a
 * fixed dark gray. Otherwise the copy(0.1f).compositeOver(Color.White) chain, which belongs only
 * to the else branch, lays the theme color at 10% alpha over white to give an opaque pale tint.
 */
@Composable
private fun BookListUI(
    theme_color: Color,
    dark: Boolean,
    subCatName: String,
    onClick: () -> Unit,
) {
    //Content Area
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 20.dp)
            .noRippleClickable(onClick = onClick),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = if (dark) Color(android.graphics.Color.parseColor("#333646")) else theme_color
            .copy(0.1f)
            .compositeOver(Color.White),
        elevation = 5.dp

    ) {
        // The title box takes 80% of the width from the start edge while the arrow sits at the end
        // edge, so a long title wraps before reaching the arrow.
        Box(
            Modifier
                .fillMaxSize()
                .padding(start = 10.dp, top = 25.dp, end = 10.dp, bottom = 15.dp)
        ) {
            // Book title
            Box(modifier = Modifier.fillMaxWidth(.8f)
                .align(Alignment.CenterStart)) {

                // Text color switches between white and near-black with the dark flag, and the
                // icon below repeats the same choice so the two always match.
                Text(
                    text = subCatName + "  ",
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .align(Alignment.CenterStart),
                    color = Color(
                        if (dark) android.graphics.Color.parseColor("#FFFFFF") else
                            android.graphics.Color.parseColor("#121212")
                    ),
                    fontSize = getNonScaledSp(utils.text_size_18),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(
                        Font(R.font.regular)
                    )
                )
            }

            Image(
                imageVector = Icons.AutoMirrored.Rounded.ArrowForward,
                contentDescription = "",
                modifier = Modifier
                    .size(utils.icon_size.dp)
                    .align(Alignment.CenterEnd),
                colorFilter = ColorFilter.tint(
                    Color(
                        if (dark) android.graphics.Color.parseColor("#FFFFFF") else
                            android.graphics.Color.parseColor("#121212")
                    )
                )
            )

        }


    }
}

/**
 * The typed text lives in remember, so it survives recomposition but resets to empty once the
 * field leaves the composition.
 */
@Composable
private fun TextFieldDesgin(theme_color: Color) {

    var text by remember { mutableStateOf("") }

    // The background is white, the focused indicator is white and the unfocused one is
    // transparent, so no underline shows. The visible outline comes from the 1dp gray border,
    // which uses the same 6dp shape as the field.
    val color = TextFieldDefaults.textFieldColors(
        backgroundColor = Color.White,
        focusedIndicatorColor = Color.White,
        unfocusedIndicatorColor = Color.Transparent
    )

    // Define a RoundedCornerShape with the desired corner radius
    val shape = RoundedCornerShape(6.dp)
    TextField(
        value = text,
        onValueChange = {
            text = it
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp)
            .border(1.dp, Color.Gray, shape),
        placeholder = {
            Text(text = "Search")
        },
        trailingIcon = {
            Box(
                Modifier
                    .clip(RoundedCornerShape(topStart = 10.dp, bottomStart = 10.dp))
                    .background(theme_color.copy(0.1f).compositeOver(Color.White))
            ) {
                // The icon's box rounds only its left corners and uses the same pale theme tint as
                // the light-mode cards.
                Icon(
                    painter = painterResource(id = R.drawable.search),
                    contentDescription = null,
                    modifier = Modifier.padding(15.dp),
                    tint = Color.Black
                )
            }
        },
        shape = shape,
        colors = color
    )

}
