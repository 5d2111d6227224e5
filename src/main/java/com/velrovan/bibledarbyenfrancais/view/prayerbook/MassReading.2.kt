package com.velrovan.bibledarbyenfrancais.view.prayerbook

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel

/**
 * Shows the quote of the first entry and the verse references of the list, and reports 1 or 0
 * through isListSizeStateCheck depending on whether the list has entries.
 */
@Composable
fun MassData(massData: List<massQuotesData>,mainActivity: MainActivity,
                     navHostController: NavHostController,LoadIssueHandler:MutableState<Boolean>,isListSizeStateCheck: (Int) -> Unit) {
    if (massData.isNotEmpty()) {
        isListSizeStateCheck(1)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color(0xFFF6F6F6),
                )
                .padding(
                    start = utils.BOPpadding.dp,
                    top = utils.Padding.dp,
                    end = utils.BOPpadding.dp,
                    bottom = utils.Padding.dp
                ),
            contentAlignment = Alignment.TopStart
        )
        {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
                    .background(color = Color.White, shape = RoundedCornerShape(10.dp))
                    .border(
                        BorderStroke(
                            1.dp, Color(
                                android.graphics.Color.parseColor("#183779")
                            )
                        ),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(
                        start = utils.Padding.dp,
                        top = utils.Padding.dp,
                        end = utils.Padding.dp,
                        bottom = utils.Padding.dp
                    ),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.mass_quotes),
                    contentDescription = "",
                    modifier = Modifier
                        .width((utils.TodayQuotesImageSize + 20).dp),
                    contentScale = ContentScale.FillWidth,
                    colorFilter = ColorFilter.tint(Color.Black),
                )
                // The quote always comes from entry 0, wrapped in spaced double quotes.
                Text(
                    text = "\" " + massData[0].mass_quotes + " \"",
                    modifier = Modifier
                        .padding(5.dp),
                    color = Color.Black,
                    fontSize = getNonScaledSp(utils.MediumFontSize),
                    textAlign = TextAlign.Center
                )

                if (massData.isNotEmpty()){
                    // Using the activity as the ViewModelStoreOwner returns the activity-scoped
                    // instance, so every call here shares one verse_viewModel.
                    val viewModel: verse_viewModel =
                        ViewModelProvider(mainActivity as ViewModelStoreOwner).get(verse_viewModel::class.java)
                    var verse: List<verse> = emptyList()
                    if (massData.size != 1) {
                        // References are laid out two per row, so an odd last entry gets no row.
                        // For example, 5 entries give 2 rows showing entries 0 to 3.
                        val size = massData.size / 2
                        var count: Int
                        // Starts at -1 because it is incremented before use. That way it runs 0,
                        // 1, 2, … and always equals i * 2 + i1.
                        count = -1
                        for (i in 0 until size) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            )
                            {
                                //for bottom each row values
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                )
                                {

                                    // Each reference Text takes weight 0.5f, so the two items of a
                                    // pair share the row width equally.
                                    for (i1 in 0..1) {
                                        count++
                                        val BibleViewModel =
                                            ViewModelProvider((mainActivity as ViewModelStoreOwner)).get(
                                                com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel::class.java
                                            )
                                        // book_number is 1-based while getBookname takes a
                                        // zero-based index, so book 1 maps to index 0.
                                        val book_name =
                                            BibleViewModel.getBookname(massData[count].book_number.toInt() - 1)

                                        try {
                                            // An empty end_verse_number means a single start
                                            // verse, so the lookup without an end verse is used.
                                            verse = if (massData[count].end_verse_number == "") {
                                                viewModel.getWithOutEndVers(
                                                    massData[count].book_number.toInt(),
                                                    massData[count].chapter_number.toInt(),
                                                    massData[count].start_verse_number.toInt()
                                                )

                                            } else {
                                                viewModel.getWithEndVers(
                                                    massData[count].book_number.toInt(),
                                                    massData[count].chapter_number.toInt(),
                                                    massData[count].start_verse_number.toInt(),
                                                    massData[count].end_verse_number.toInt()
                                                )

                                            }
                                        } catch (e: Exception) {
                                            // Any parse or lookup failure leaves verse empty,
                                            // which hides this reference below.
                                            verse = emptyList()
                                        }
                                        // It can cause null values if occur, will return empty
                                        if (book_name.isNotEmpty() && massData[count].chapter_number.isNotEmpty() && massData[count].start_verse_number.isNotEmpty() && verse.isNotEmpty()) {


                                            val chapter_number =
                                                massData[count].chapter_number.toInt()
                                            val start_verse_number =
                                                massData[count].start_verse_number.toInt()
                                            // Gives either "" or "-N". With chapter 3, start 16
                                            // and end 18 the text reads "- <book> 3:16-18", and
                                            // with no end it reads "- <book> 3:16".
                                            val end_verse_number =
                                                if (massData[count].end_verse_number == "") "" else "-" + massData[count].end_verse_number.toInt()

                                            Text(
                                                text = "- " + book_name + " " + chapter_number + ":" + start_verse_number + end_verse_number,
                                                modifier = Modifier
                                                    .weight(0.5f)
                                                    .noRippleClickable {
                                                        // A click shows the alert for this entry's
                                                        // chapter_id with LoadIssueHandler's value at click
                                                        // time. Its callback navigates to the route
                                                        // "Book.Rw<book_number>", the same string passed to
                                                        // the alert.
                                                        AlertMessage().alert(
                                                            mainActivity,
                                                            currentDestination = massData[i * 2 + i1].chapter_id,
                                                            LoadIssueHandler.value,
                                                            dataMissing = mainActivity.getString(R.string.massVerseContentIsNotFound),
                                                            "Book.Rw${massData[i * 2 + i1].book_number}",message_id =0,book_name,) {
                                                            navHostController.navigate("Book.Rw${massData[i * 2 + i1].book_number}")
                                                        }
                                                    },
                                                color = Color.Black,
                                                fontSize = getNonScaledSp(utils.MediumFontSize),
                                                textDecoration = TextDecoration.Underline,
                                                textAlign = TextAlign.Center
                                            )
                                        }
                                        // Added for every item, including those whose reference is
                                        // hidden.
                                        Spacer(modifier = Modifier.padding(5.dp))
                                    }
                                }
                            }
                        }
                    } else {
                        // With exactly one entry, that entry supplies both the quote above and the
                        // single reference.
                        try {
                            verse = if (massData[0].end_verse_number == "") {
                                viewModel.getWithOutEndVers(
                                    massData[0].book_number.toInt(),
                                    massData[0].chapter_number.toInt(),
                                    massData[0].start_verse_number.toInt()
                                )

                            } else {
                                viewModel.getWithEndVers(
                                    massData[0].book_number.toInt(),
                                    massData[0].chapter_number.toInt(),
                                    massData[0].start_verse_number.toInt(),
                                    massData[0].end_verse_number.toInt()
                                )

                            }
                        } catch (e: Exception) {
                            verse = emptyList()
                        }

                        // to make sure the verse value is available for the verse number and cause crash to freeze the app
                        if (verse.isNotEmpty()) {
                            val BibleViewModel = ViewModelProvider((mainActivity as ViewModelStoreOwner)).get(
                                com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel::class.java
                            )
                            // Same zero-based conversion as in the paired layout.
                            val book_name = BibleViewModel.getBookname(massData[0].book_number.toInt() - 1)

                            Text(
                                text = "- " + book_name + " " + massData[0].chapter_number.toInt() + ":" + massData[0].start_verse_number.toInt() + (if (massData[0].end_verse_number == "") "" else "-" + massData[0].end_verse_number.toInt()),
                                modifier = Modifier
                                    .noRippleClickable {
                                        AlertMessage().alert(
                                            mainActivity,
                                            currentDestination = massData[0].chapter_id,
                                            LoadIssueHandler.value,
                                            dataMissing = mainActivity.getString(R.string.massVerseContentIsNotFound),
                                            "Book.Rw${massData[0].book_number}",message_id =0,book_name,) {
                                            navHostController.navigate("Book.Rw${massData[0].book_number}")
                                        }
                                    },
                                color = Color.Black,
                                fontSize = getNonScaledSp(utils.MediumFontSize),
                                textDecoration = TextDecoration.Underline,
                                textAlign = TextAlign.Center
                            )
                        }
                    }

                }


            }
            // Drawn after the card in a TopStart box, so it overlaps the card's top-left edge 35dp
            // in. The card's 10dp top padding leaves room for it, and the gradient from the outer
            // background to white hides the card border behind the icon.
            Box(
                modifier = Modifier
                    .padding(start = 35.dp)
                    .size(utils.IconSize.dp)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color(0xFFF6F6F6),
                                Color.White
                            )
                        )
                    ),

                contentAlignment = Alignment.Center
            )
            {
                Icon(
                    painter = painterResource(id = R.drawable.hash),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .size(utils.IconSize.dp),
                    tint = Color.Black
                )

            }

        }
        // Keeps a gap below the block before whatever follows in the list.
        Spacer(modifier = Modifier.padding(7.dp))

    }else{
        isListSizeStateCheck(0)
    }

}
