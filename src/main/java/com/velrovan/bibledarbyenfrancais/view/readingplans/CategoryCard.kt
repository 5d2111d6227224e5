/*
 * Draws one tappable reading-plan category tile: a rounded white card filled with a background
 * drawable, with the category title and its plan count centred on top and an arrow icon in the
 * bottom-right corner. A tap empties the current plan list, writes the chosen category into
 * package-level values, and then opens the plans-by-category route. The caller supplies the
 * category list, an index into it, and a shared IntRef whose current value picks the background
 * drawable.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingbible_category
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlin.jvm.internal.Ref

/**
 * When Content runs, categoryIndex must be a valid index into categories and counter.element a
 * valid index into backgroundCatList, otherwise the list access throws IndexOutOfBoundsException.
 */
internal class CategoryCard(private val categories: List<readingbible_category>,private val categoryIndex:Int,private val navController: NavHostController,private val mainActivity: MainActivity, private val backgroundCatList: List<Int>, private val counter: Ref.IntRef) {

    @Composable
    fun Content() {
        val family = FontFamily(Font(R.font.regular))

        Box(modifier = Modifier
            .clickable {
                // The shared state is cleared and filled in before navigate is called, so the
                // title, id and the apiWorkRestriction reset to 0 are already in place when the
                // route change is requested.
                currentCategoryPlanList.clear()
                category_name = categories[categoryIndex].categoryTitle
                categoryId = categories[categoryIndex].categoryId
                apiWorkRestriction = 0
                // launchSingleTop stops repeated taps from stacking a second copy of the
                // destination when it is already on top of the back stack.
                navController.navigate(Screen.plansbycategory.route){
                    launchSingleTop = true
                }

            }, contentAlignment = Alignment.TopStart){

            Card(modifier = Modifier.fillMaxSize(),shape = RoundedCornerShape(15.dp), backgroundColor = Color.White) {
                // counter.element is read during composition, so the drawable follows whatever
                // value the shared ref holds at that moment; FillBounds stretches the image to the
                // card without keeping its aspect ratio.
                Image(painterResource(id =  backgroundCatList[counter.element]), contentDescription = "", contentScale = ContentScale.FillBounds)
            }

            Column(modifier = Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {

                // capitalize upper-cases only the first character, so a title of "psaumes" is
                // shown as "Psaumes".
                Text(modifier = Modifier,
                    text = categories[categoryIndex].categoryTitle.capitalize(),
                    fontSize = getNonScaledSp(utils.textcontent),
                    color = Color.Black,
                    fontWeight = FontWeight.Bold,
                    fontFamily = family
                )

                Spacer(Modifier.padding(3.dp))

                Row(verticalAlignment = Alignment.Top) {
                    // Both label texts use size 13 when utils.isTabDevice reports a tablet and 10
                    // otherwise, and the arrow below likewise gets 12.dp of padding instead of
                    // 9.dp.
                    Text(
                        modifier = Modifier,
                        text = mainActivity.resources.getString(R.string.total)+" : ",
                        fontSize = if(utils.isTabDevice(mainActivity)) getNonScaledSp(13) else getNonScaledSp(10),
                        color = Color.Black,
                        fontFamily = family
                    )
                    // The count is joined to the localized plans string, so a plan_count of 4
                    // shows as "4" followed by a space and that word.
                    Text(modifier = Modifier,
                        text = categories[categoryIndex].plan_count.toString()+" "+mainActivity.getString(R.string.plans),
                        fontSize =if(utils.isTabDevice(mainActivity)) getNonScaledSp(13) else getNonScaledSp(10),
                        color = Color.Black,
                        fontWeight = FontWeight.Bold,
                        fontFamily = family
                    )
                }
                Spacer(Modifier.padding(3.dp))
            }

            Icon( painter = painterResource(id = R.drawable.arrow), contentDescription = "", modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(if (utils.isTabDevice(mainActivity)) 12.dp else 9.dp))
        }



    }


}
