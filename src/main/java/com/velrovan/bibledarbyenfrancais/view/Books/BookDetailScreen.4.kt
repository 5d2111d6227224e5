package com.velrovan.bibledarbyenfrancais.view.Books

import android.content.Context
import android.graphics.Color
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BookDetailsTable
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.BookDetailsVM
import java.io.File

// BookDetailContent loads book details and shows a card with a shimmer, an offline
// message with a retry button, the cached details, or a no-data view.
val pathvalue: MutableState<File> = mutableStateOf(File(""))

@Composable
fun BookDetailContent(isDark: Boolean,
                      context: Context,
                      bookDetailSelect: MutableState<BookDetailsTable>,
                      apiLoad: MutableState<Boolean>,
                      infoBottomSheet: MutableTransitionState<Boolean>,
                      refresh_bookID: MutableState<String>)
{
    // The view model is scoped to the activity, so every caller using that owner gets the same
    // BookDetailsVM.
    val bookDetailsDBVmObj = ViewModelProvider(utils.activity!! as ViewModelStoreOwner).get(BookDetailsVM::class.java)
    var bookDetailLoading = remember { mutableStateOf(false) }
    // Connectivity is checked once and kept across recompositions; only the retry button below
    // checks it again.
    var isConnected = remember {  mutableStateOf(checkForInternet(context)) }
    val darkThemeColor=utils.sharedHelper.getString(utils.activity!! as Context, utils.darkThemeColor)
    if (isConnected.value && !bookDetailsInitial) {
        // The constant key starts the fetch once when this branch enters composition;
        // recomposition does not restart it.
        LaunchedEffect(true){
            bookDetailsApiCall(apiLoad, bookDetailLoading, bookDetailSelect)
        }
    } else {
        // This runs on every recomposition of this branch, so the selection is read from the
        // database again each time.
        bookDetailSelect.value=bookDetailsDBVmObj.deatilsByBookidSelect(utils.bookId)
    }
    Card(modifier = Modifier
        .fillMaxWidth()
        .padding(8.dp)
        .height(if (utils.isTabDevice(utils.activity!!)) 500.dp else 300.dp), shape = RoundedCornerShape(10.dp), backgroundColor = if (isDark) ComposeColor.Black else ComposeColor.White, elevation = 5.dp) {
        // While connected, the shimmer stays until apiLoad turns true.
        if(isConnected.value && !apiLoad.value) {
            BookDetailcardContent_shimmer(isDark)
        } else if (!isConnected.value && !bookDetailsDBVmObj.bookDetailsCheckIdPresent(refresh_bookID.value)) {
            Column(
                Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center){
                Spacer(modifier = Modifier.padding(utils.size5to10.dp))
                Text(text = stringResource(id = R.string.checknoInternet), color = if (isDark) ComposeColor.White else ComposeColor.Black, fontSize =getNonScaledSp(utils.size16to21), fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),textAlign = TextAlign.Center)
                Spacer(modifier = Modifier.padding(utils.size5to10.dp))
                // If the recheck finds a connection, isConnected flips and the screen recomposes
                // into the fetch branch above. The border colour comes from Color.parseColor,
                // which throws on a string it cannot parse.
                OutlinedButton( onClick = {
                    isConnected.value= checkForInternet(utils.activity!!)
                }, modifier = Modifier , shape = RoundedCornerShape(20.dp),border = BorderStroke(1.dp, ComposeColor(Color.parseColor(darkThemeColor)))) {
                    bookDetailContentButtonContent(context)
                }
            }
            } else if (bookDetailsDBVmObj.bookDetailsCheckIdPresent(refresh_bookID.value) && bookDetailSelect!= null) {
                BookDetailcardContent(isDark, infoBottomSheet, bookDetailSelect, context)
            } else {
                No_data(isDark)
            }
        }
}
