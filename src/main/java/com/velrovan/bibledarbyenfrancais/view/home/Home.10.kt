package com.velrovan.bibledarbyenfrancais.view.home

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.flow.StateFlow

// Bottom popup list and the bottom bar card of the home screen.
@Composable
fun Bottompopupview(mainActivity : MainActivity,
                    modifier : Modifier,
                    darkmode : Boolean,
                    bottompopupviewLogic : (MainActivity) -> Unit,
                    listofbottompopup : StateFlow<BottomMenuList>,
                    onClickBottomMenu : (Int) -> Unit,
                    bookmarkButton: Boolean
)
{
    val listofbottompopupMenuList by listofbottompopup.collectAsStateWithLifecycle()
    // Runs on every recomposition of this composable, not once, and before the card is built.
    bottompopupviewLogic(mainActivity)
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(120.dp),
        backgroundColor = if (darkmode)
            Color.Black
        else
            Color.White) {

        if (listofbottompopupMenuList.loading) {
            // Placeholder items while the menu is loading
            LazyRow {
                // A fixed eight placeholder cells are shown, whatever the size of the menu that
                // later loads.
                items(8){
                    bottompopupPlaceholder(mainActivity)
                }
            }
        } else {

            val list = listofbottompopupMenuList.menuList
            LazyRow(
                contentPadding = PaddingValues(horizontal = 6.dp)
            )
            {
                // Items are keyed by position, so each cell reads list[index] from the same
                // snapshot.
                items(list.size) { index ->
                    bottompopupMenuItem(
                        list = list,
                        position = index,
                        activity = mainActivity,
                        darkmode,
                        onClickBottomMenu,
                        bookmarkButton
                    )
                }
                // The trailing item always follows the last menu entry, even when the list is
                // empty.
                item {
                    bottompopupTrailingItem()
                }
            }
        }

    }
    // Padding on an empty Spacer gives it 15dp on each side, so 30dp of blank space below the
    // card.
    Spacer(modifier = Modifier.padding(15.dp))
}

@Composable
fun BottomBarCard(
    item : Bottompopup,
    mainActivity : MainActivity,
    darkmode : Boolean,
    buttonClick: () -> Unit,
    bookmarkButton: Boolean

){

    // MainActivity is a Context subtype, so this cast always succeeds.
    val context = mainActivity as Context



    // Tablets get 115dp and other devices 90dp, both within the 120dp card height.
    Column(modifier = Modifier.padding(2.dp)
        .
        height(if(utils.isTabDevice(context)) 115.dp else 90.dp)
        .clickable {
            buttonClick()
        },

        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(id = item.icon),
            contentDescription = "",
            modifier = Modifier
                .padding(15.dp)
                .size((utils.iconfortopbar).dp),
            tint = if (item.icon == R.drawable.n_bookmark){

                // The bookmark icon turns green when bookmarkButton is true, overriding the
                // dark-mode colour.
                if(bookmarkButton){

                    Color.Green
                }else if (darkmode) Color.White else Color.Black

            }else{

                // The notes icon takes its colour from getColorforNoteUpdateIcon and ignores
                // darkmode.
                if (item.icon == R.drawable.n_notes){
                    getColorforNoteUpdateIcon()

                }else{

                    if (darkmode) Color.White else Color.Black

                }

            }


        )
        Text(
            text = item.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 1.dp),
            color = if (darkmode) Color.White else Color.Black,
            fontSize = if(utils.isTabDevice(context)) (utils.fontsizefortoppar).nonScaledSp else 14.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular)),
            textAlign = TextAlign.Center
        )
    }

}
