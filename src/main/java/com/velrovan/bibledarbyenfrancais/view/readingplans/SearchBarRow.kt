/*
 * Lays out the search bar as a clear button followed by a card that holds the search button,
 * tinted with the status bar colour. Both buttons write to package-level search state
 * (searchvalue, searchvaluelist and resultCalculation) and copy it into the MutableState holders
 * passed in. Observers of those holders react to the change. The clear button returns everything
 * to the "Start" state, while SearchButtonContent moves it to "Search".
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity

class SearchBarRow(
    private val statuebarColor: Int,
    private val peforeresult: MutableState<String>,
    private val searchfield: MutableState<String>,
    private val keyboardController: SoftwareKeyboardController?,
    private val mainActivity: MainActivity,
    private val networkStatus: MutableState<Boolean>
    ) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(modifier = Modifier
            .height(80.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The order matters. searchvalue is reset before it is copied into searchfield, and
            // resultCalculation is set before it is copied into peforeresult, so both observable
            // states end up as the empty query and "Start". Clearing searchvaluelist drops the
            // results loaded before.
            IconButton(onClick = {
                searchvalue = ""
                searchfield.value = searchvalue
                searchvaluelist.clear()
                resultCalculation = "Start"
                peforeresult.value = resultCalculation
            }, content = { `ComposableSingletons_ReadingplansearchScreenKt`.clearIcon() })
            // Only the right-hand corners are rounded, so the card closes off the end of the bar.
            Card(modifier = Modifier
                .height(80.dp), shape = RoundedCornerShape(topEnd = 30.dp, bottomEnd = 30.dp), backgroundColor = Color(statuebarColor),
                content = { SearchButtonContent(keyboardController, mainActivity, peforeresult, networkStatus, searchfield)() }
            )
        }
    }
}
