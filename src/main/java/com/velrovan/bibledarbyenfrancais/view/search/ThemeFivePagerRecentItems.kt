/*
 * Shows each recent search term as a clickable card. A click sets the view model's search loader
 * flag and moves the term to the end of the shared recendSearchview list. It then saves that list
 * under the recent-search key and passes the term to onValueChange as new field text. About 500 ms
 * later it sets sea to true.
 */
package com.velrovan.bibledarbyenfrancais.view.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.mainviewmodel
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//Recent search items in theme five
@Composable
fun ThemeFivePagerRecentItems(revlist:List<String>,mainviewmodel: mainviewmodel, scope: CoroutineScope, mainActivity: MainActivity, onValueChange:(value: TextFieldValue)->Unit, sea:MutableState<Boolean>
                              ,pause:MutableState<Boolean>){

    for (i in revlist.indices){
        // Click handler for each item: moves the term to the end of the recent list and runs the search
        val onItemClick: () -> Unit = remember(mainviewmodel, scope, revlist, i, mainActivity, onValueChange,sea,pause) {

            {
                mainviewmodel.searchDataLoader.value=true

                scope.launch {
                    // The term is read from revlist by position when the click runs, not when the
                    // card is drawn.
                    val item_ = revlist[i]

                    // The term must already be in recendSearchview, since indexOf gives -1
                    // otherwise and removeAt would throw.
                    val currentIndex = recendSearchview.indexOf(item_)
                    recendSearchview.removeAt(currentIndex)
                    // Adding at size appends, so [a, b, c] with a clicked becomes [b, c, a],
                    // putting the latest use last.
                    recendSearchview.add(recendSearchview.size, item_)
                    // The list is saved after the reorder, so the stored order matches what was
                    // just shown.
                    utils.sharedHelper.setLists(
                        recendSearchview,
                        mainActivity,
                        utils.recentsearchListKey
                    )
                    onValueChange(TextFieldValue(item_))
                    // The delay runs in its own coroutine, so pause is cleared at once while sea
                    // is set only after the wait.
                    scope.launch {
                        withContext(Dispatchers.IO){ delay(500) }
                        sea.value=true
                    }
                    if (pause.value){
                        pause. value=false
                    }

                }
            }
        }

        Card(modifier = Modifier
            .padding(10.dp)
            .clickable(onClick = onItemClick)
            , shape = RoundedCornerShape(10.dp), elevation = 10.dp) {

            Text(
                text = revlist[i],
                modifier  = Modifier
                    .padding(start = 7.dp, top = 3.dp, end = 7.dp, bottom = 3.dp)
                ,
                fontSize = if (!utils.isTabDevice(mainActivity)) {
                    utils.default_fontSize.nonScaledSp
                } else {
                    22.nonScaledSp
                },
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular)),

                )
        }

    }
}
