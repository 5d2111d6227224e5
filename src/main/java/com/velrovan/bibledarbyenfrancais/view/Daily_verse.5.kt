package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun VersContentsScreen(themecolor:Long,fontFamily:FontFamily,columnCount: Int,activity: MainActivity, navHostController: NavHostController, toast: MutableState<Boolean>, dialog: MutableState<Boolean>, scope: CoroutineScope, isDarkTheme: Boolean, viewType:String) {

    // Holds the selected item index and a string. Pair(null, null) means no dialog is shown. It is
    // remembered so the selection survives recomposition.
    val alertPopup = remember { mutableStateOf( Pair(null as Int?,null as String?))}
    // Calendar.getInstance returns the current time in the default time zone, taken again on every
    // recomposition.
    val calendar = Calendar.getInstance()
    var dateFormat = ""

    // Any viewType other than "grid" falls through to the list layout.
    if (viewType=="grid") {
        LazyVerticalGrid(columns = GridCells.Fixed(columnCount),
            modifier = Modifier.padding(start=4.dp),
            state = LazyGridState(),
            verticalArrangement = Arrangement.spacedBy(20.dp)) {

            addGridItems(calendar,
                activity,
                themecolor,
                alertPopup,
                dialog,
                scope,
                navHostController,
                isDarkTheme,
                true /*verseoftheday*/,
                fontFamily,
                getDailyversedatas())
        }

    } else {

        LazyColumn(modifier = Modifier.padding(start=4.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)) {

            addListItems(calendar,
                activity,
                themecolor,
                alertPopup,
                dialog,
                scope,
                navHostController,
                isDarkTheme,
                true,
                fontFamily,
                getDailyversedatas())
        }
    }

    // The dialog exists only while the selected index is non-null; clearing the pair removes it on
    // the next recomposition.
    if (alertPopup.value.first != null) {

        // first cannot be null here, because the check above reads the same state in the same
        // composition.
        SelectedViewAlert( Color(themecolor),
            dateFormat,
            alertPopup.value.first!!,
            activity,
            toast,
            dialog,
            scope,
            navHostController,
            isDarkTheme,
            alertPopup,
           fontFamily)

    }
}



/**
 * This is an extension on LazyGridScope so it can be called from inside the grid's content lambda.
 */
private fun LazyGridScope.addGridItems(
    calendar:Calendar,
    activity: MainActivity,
    themecolor:Long,
    alertPopup: MutableState<Pair<Int?, String?>>,
    dialog:MutableState<Boolean>,
    scope: CoroutineScope,
    navHostController: NavHostController,
    isDarkTheme: Boolean,
    verseoftheday:Boolean,
    fontFamily:FontFamily,datas:List<DailyVerseList>

) {

    items(getDailyversedatas().size) {
        DailyVerseGridItem(calendar,activity,themecolor,alertPopup,dialog,scope,navHostController,isDarkTheme,verseoftheday,fontFamily,datas)
    }

}


private fun LazyListScope.addListItems(
    calendar:Calendar,
    activity: MainActivity,
    themecolor:Long,
    alertPopup: MutableState<Pair<Int?, String?>>,
    dialog:MutableState<Boolean>,
    scope: CoroutineScope,
    navHostController: NavHostController,
    isDarkTheme: Boolean,
    verseoftheday:Boolean,
    fontFamily:FontFamily,datas:List<DailyVerseList>
) {

    items(getDailyversedatas().size) {

        DailyVerseListItem(calendar,activity,themecolor,alertPopup,dialog,scope,navHostController,isDarkTheme,verseoftheday,fontFamily,datas)
    }

}

@Composable
fun SelectedViewAlert(
    theme: Color,
    dateFormat:String,
    index: Int,
    mainActivity: MainActivity,
    toast: MutableState<Boolean>,
    loadIssueHandler: MutableState<Boolean>,
    scope:CoroutineScope,
    navController: NavHostController,
    isDark: Boolean,
    AlertPopup: MutableState<Pair<Int?, String?>>,
    font: FontFamily

) {
    // onDismissRequest does nothing, so tapping outside or pressing back leaves the dialog open;
    // only the OK button below closes it.
    AlertDialog(
        onDismissRequest = {},
        buttons = {

            Column(verticalArrangement = Arrangement.Top,horizontalAlignment = Alignment.Start)
                {

                    val scrollRegStr = rememberScrollState()
                    // A Box lets the scroll indicator overlay the bottom-end corner of the content
                    // instead of taking its own row.
                    Box(contentAlignment = Alignment.TopStart) {
                            // The fixed 460dp height with vertical scroll keeps long content
                            // inside the dialog. The same scroll state drives the indicator next
                            // to it, so both track one position.
                            TodayView(theme, dateFormat, index,mainActivity,toast,loadIssueHandler,scope,navController,isDark,AlertPopup, Modifier.height(460.dp).verticalScroll(scrollRegStr, enabled = true),true,font)
                            ScrollIndicationButton(scrollRegStr, modifier = Modifier.align(Alignment.BottomEnd), isDark)
                    }

                Spacer(Modifier.padding(10.dp))

                // Resetting both fields to null hides the dialog through the check in
                // VersContentsScreen.
                Button(onClick = {
                    AlertPopup.value = Pair(null,null)
                 }
                ,shape = RoundedCornerShape(9.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = theme
                )) {

                    Text("OK")


                }
                }
        },
        modifier = Modifier.shadow(0.dp),
        backgroundColor = Color.Transparent
    )
}
