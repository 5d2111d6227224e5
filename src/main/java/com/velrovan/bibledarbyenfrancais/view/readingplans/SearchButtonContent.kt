/*
 * Provides the search button. It starts a query from the text in searchfield, or shows a toast
 * asking for text when the field is empty.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import android.widget.Toast
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.checkForInternet

class SearchButtonContent(
    private val keyboardController: SoftwareKeyboardController?,
    private val mainActivity: MainActivity,
    private val peforeresult: MutableState<String>,
    private val networkStatus: MutableState<Boolean>,
    private val searchfield: MutableState<String>
    ) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // searchvalue and resultCalculation are updated even when the query is empty, but
        // peforeresult changes only when there is text. An empty press therefore leaves the
        // observed state as it was.
        IconButton(onClick = {
            searchvalue = searchfield.value
            resultCalculation = "Search"
            if(!searchfield.value.isNullOrEmpty()) {
                peforeresult.value = resultCalculation
                searchvaluelist.clear()
                keyboardController?.hide()
                // Connectivity is checked once per press, after the old results are cleared and
                // the keyboard is hidden, and the result is stored in networkStatus for its
                // observers.
                networkStatus.value = checkForInternet(mainActivity)
            }else {
                Toast.makeText(mainActivity, mainActivity.getString(R.string.please_enter_text), Toast.LENGTH_SHORT).show()
            }
        }, content = `ComposableSingletons_ReadingplansearchScreenKt`.searchIcon)
    }
}
