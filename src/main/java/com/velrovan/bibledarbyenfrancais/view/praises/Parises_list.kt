/*
 * Shows the praises of one category as a list and lets the user share a tapped verse. The list
 * comes from an API request for the id in CategoryDetails, and its result is passed through
 * LoadParisesDetails on the IO dispatcher. ParisesList owns a loader flag and hands ParisesListUI
 * both its setter and a composable that draws the loader, so the share dialog's Read action can
 * drive a loader shown inside that dialog. ParisesListUI shows a spinner until the request ends,
 * then lists parises_viewmodel.pariseslist; a tap hands the item to ShareVerseClick along with the
 * dialog's open flag and share model. The dialog draws the verse on a random gradient and offers
 * text, image and download sharing, and two BackHandlers decide in order what a back press closes
 * first.
 */
package com.velrovan.bibledarbyenfrancais.view.praises

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Download
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.parises.pariseslistbycategory.pariseslist
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.alerttoast
import com.velrovan.bibledarbyenfrancais.commonUI.CommonUIObjects
import com.velrovan.bibledarbyenfrancais.commonUI.PermissionController
import com.velrovan.bibledarbyenfrancais.commonUI.getfont
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.LoaderComponent
import com.velrovan.bibledarbyenfrancais.view.ScreenshotBox
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.image.SimpleAlertDialog
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.verseeditor.rememberScreenshotStates
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.parises_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A plain top-level var read at composition: first is the category id that keys the fetch, second
 * is the title in the top bar. Because it is not Compose state, assigning it does not by itself
 * trigger a recomposition.
 */
var CategoryDetails = Pair("", "")

@Composable
fun ParisesList(mainActivity: MainActivity, navController: NavHostController) {
    // Shared between the setter passed down as LoaderController and the onLoaderView slot, so
    // flipping it from the dialog's Read action recomposes that slot.
    val readDataLoader = remember { mutableStateOf(false) }
    ParisesListUI(mainActivity, navController, { readDataLoader.value = it }, {
        if (readDataLoader.value) {
            LoaderComponent()
        }
    })
}

@Composable
fun ParisesListUI(
    mainActivity: MainActivity,
    navController: NavHostController,
    LoaderController: (Boolean) -> Unit,
    onLoaderView: @Composable () -> Unit
) {
    // Activity-scoped view models, so verse and bible data are shared with other screens of the
    // same activity; parises_viewmodel comes from viewModel(), which scopes it to the nearest
    // ViewModelStoreOwner instead.
    val verse_viewModel = ViewModelProvider(mainActivity).get(verse_viewModel::class.java)
    val bibleviewmodle = ViewModelProvider(mainActivity).get(BibleViewModel::class.java)
    val parises_viewmodel = viewModel<parises_viewmodel>()
    val sharedHelper = utils.sharedHelper

    // The app bar takes the stored theme colour string as parsed by
    // android.graphics.Color.parseColor, and dark mode overrides it with black just below.
    var appbarcolor =
        Color(android.graphics.Color.parseColor(sharedHelper.getString(mainActivity, utils.theme)))
    val isDarkMode = sharedHelper.getBoolean(mainActivity, utils.dark)

    val font = getfont(mainActivity)
    if (isDarkMode) {
        appbarcolor = Color(0xFF000000)
    }
    val bgcolor = if (isDarkMode) Color(0xFF454545) else Color.White
    val drawercolor = if (isDarkMode) Color.Black else Color.White
    val textcolor = if (isDarkMode) Color.White else Color.Black
    var open2MoreDiloag = remember { mutableStateOf(false) }
    // Holds what the dialog shows and shares; its verse also keys the random gradient choice.
    var shareContentModel = remember { mutableStateOf(ShareContentProvide()) }
    val istabdevice = utils.isTabDevice(mainActivity)
    // Non-scaled sizes ignore the system font scale; tablets get 21 and phones 18 for the praise
    // name and the shared verse.
    val fontsize = getNonScaledSp(if (istabdevice) 21 else 18)
    val coroutine = rememberCoroutineScope()
    var dataConstant = remember { mutableStateOf(checkForInternet(mainActivity)) }
    // Thirteen two-colour hex pairs; the dialog picks one at random as the left and right stops of
    // its horizontal gradient.
    var gradientlist = listOf(
        Pair("#ff0084", "#33001b"),
        Pair("#6441A5", "#2a0845"),
        Pair("#43cea2", "#185a9d"),
        Pair("#73C8A9", "#373B44"),
        Pair("#70e1f5", "#ffd194"),
        Pair("#556270", "#ff6b6b"),
        Pair("#780206", "#061161"),
        Pair("#ef32d9", "#89fffd"),
        Pair("#16a085", "#f4d03f"),
        Pair("#9796f0", "#fbc7d4"),
        Pair("#ffe000", "#799f0c"),
        Pair("#2f7336", "#aa3a38"),
        Pair("#16bffd", "#cb3066"),
    )

    Scaffold(topBar = {
        TopAppBar(

            backgroundColor = appbarcolor,
        ) {
            Row(
                Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    Icons.Filled.ArrowBack,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(12.dp)
                        .clickable {
                            navController.navigateBack()
                        }
                        .size(26.dp),
                    tint = Color.White
                )

                Text(
                    CategoryDetails.second,
                    color = Color.White,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    fontSize = getNonScaledSp(16),
                    modifier = Modifier.padding(start = 15.dp)
                )
            }
        }
    },
        content = { paddingValues ->
            Box(
                Modifier
                    .fillMaxSize()
                    .background(bgcolor)
                    .padding(paddingValues)
            ) {
                // The praises of the category, with their verses from the installed bible
                val apiLoader = remember { mutableStateOf(true) }
                // Keyed on the category id, so the request runs when this box enters composition
                // and again only if the id differs on a later recomposition. A failure only clears
                // apiLoader, which then shows whatever the list already holds.
                LaunchedEffect(CategoryDetails.first) {
                    parisesListByCategoryId(parises_viewmodel, CategoryDetails.first, {
                        // Uses the screen's remembered scope, so this IO work is cancelled if
                        // ParisesListUI leaves composition.
                        coroutine.launch(Dispatchers.IO) {
                            LoadParisesDetails(it, verse_viewModel, bibleviewmodle, parises_viewmodel, apiLoader).run()
                        }
                    }, { apiLoader.value = false })
                }
                if (apiLoader.value) LoaderComponent()
                else LazyColumn(Modifier.fillMaxSize()) {
                    items(parises_viewmodel.pariseslist.value) { item ->
                        Column(
                            Modifier.fillMaxWidth().padding(10.dp)
                                .clickable(onClick = ShareVerseClick(item, parises_viewmodel, shareContentModel, open2MoreDiloag))
                        ) {
                            Text(item.praises_name, color = textcolor, fontFamily = font, fontSize = fontsize)
                            Text(item.verse, color = textcolor, fontFamily = font)
                            // Chapter and verse numbers are stored from zero, so a chapter of "2"
                            // and a verse of "0" print as "bookName 3:1". toInt throws if either
                            // is not a whole number.
                            Text("${item.bookName} ${item.chapter_number.toInt() + 1}:${item.verse_number.toInt() + 1}", color = textcolor)
                        }
                    }
                }
            }
        }

    )

    // Shown while open2MoreDiloag is true; usePlatformDefaultWidth = false lets the content use
    // the full window width rather than the platform's dialog width.
    if (open2MoreDiloag.value)
        Dialog(
            onDismissRequest = {
                open2MoreDiloag.value = false
            },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        )
        {
            var readDataLoader = remember { mutableStateOf(false) }
            var readcontent = remember { mutableStateOf(false) }
            var open800 = remember { mutableStateOf(true) }
            var showshareing = rememberScreenshotStates()
            var coroutine = rememberCoroutineScope()
            // issharing hides the option row and disables Read while a capture or download runs;
            // the toast's dismiss callback clears it.
            var issharing = remember { mutableStateOf(false) }
            var alertdiloag = remember { mutableStateOf(false) }
            var showOptions = remember { mutableStateOf(true) }
            var colorcount = remember { mutableStateOf(0) }
            // Remembered per activity, so the permission controller and the launcher it registers
            // survive recomposition.
            val storage = remember(mainActivity) { PermissionController(CommonUIObjects.storagePermission, mainActivity) }
            val launcher = storage.rememberPermissionStateController { }
            SimpleAlertDialog(mainActivity, alertdiloag)
            alerttoast(readcontent, mainActivity, { issharing.value = false })

            // Keyed on the verse, so the same verse keeps its gradient across recompositions and
            // each newly shared verse draws a fresh pair.
            val randomgradient =
                remember(shareContentModel.value.verse) { gradientlist.random() }
            val list = listOf(
                Color(android.graphics.Color.parseColor(randomgradient.first)),
                Color(
                    android.graphics.Color.parseColor(randomgradient.second)
                )
            )

            CustomShare(
                bitmaptest,
                description = contenttest,
                content = {
                    // The verse card is what an image share or a download captures; the actions sit
                    // below it, hidden while an image is taken or saved
                    Column(Modifier.fillMaxWidth().background(brush = Brush.horizontalGradient(list)), horizontalAlignment = Alignment.CenterHorizontally) {
                        ScreenshotBox(Modifier.fillMaxWidth(), showshareing) {
                            Box(Modifier.fillMaxWidth().padding(20.dp), contentAlignment = Alignment.Center) {
                                Text(
                                    text = shareContentModel.value.verse,
                                    color = Color.White,
                                    fontFamily = font,
                                    fontSize = fontsize
                                )
                            }
                        }
                        // Both flags must allow it: showOptions is handed to ShareTextTask, which
                        // can change it, and issharing hides the row during an image capture or
                        // download.
                        if (showOptions.value && !issharing.value) Row(verticalAlignment = Alignment.CenterVertically) {
                            // ShareTextTask(...) and ShareAsTextLabel(...) each return a function
                            // that is invoked at once, the label with this row as its receiver.
                            Row(Modifier.padding(10.dp).clickable { ShareTextTask(showOptions, shareContentModel)() }) { ShareAsTextLabel(mainActivity)(this) }
                            Row(Modifier.padding(10.dp).clickable {
                                // Set before the coroutine starts, so the options disappear and
                                // Read is disabled on the next frame, ahead of the capture.
                                issharing.value = true
                                coroutine.launch { CaptureShareTask(showshareing, issharing, showOptions)() }
                            }) { ShareAsImageLabel(mainActivity)(this) }
                            ShareTranpIcon(Modifier, {
                                // The storage permission controller decides what runs:
                                // SharePermissionState carries the download action, the alert flag
                                // for the permission dialog and the launcher that requests the
                                // permission.
                                storage.permissionManagerClickEvent(SharePermissionState({
                                    issharing.value = true
                                    // DownloadImageTask gets readcontent, the flag that alerttoast
                                    // watches, and the same scope for any follow-up work.
                                    coroutine.launch { DownloadImageTask(mainActivity, showshareing, readcontent, coroutine)() }
                                }, alertdiloag, launcher))
                            }, Icons.Filled.Download)
                        }
                        // Read is enabled only while nothing is being shared, since the parameter
                        // defaults to false. The task gets LoaderController, so the loader drawn
                        // through bottomContent can show while it works.
                        ShareRoundedCornerButton(
                            { coroutine.launch { NavigateToHomeTask(LoaderController, navController, shareContentModel)() } },
                            Modifier, mainActivity.resources.getString(R.string.Read), mainActivity, appbarcolor, !issharing.value
                        )
                    }
                },
                mainActivity = mainActivity,
                bottomContent = { onLoaderView() }
            )

            // Inside the dialog, a back press first closes an open custom share sheet, then hides
            // the read toast, and only then closes the dialog.
            BackHandler(true) {
                if (customShare.currentState)
                    customShare.targetState = false
                else if (readcontent.value)
                    readcontent.value = false
                else
                    open2MoreDiloag.value = false
            }
        }
    // Always enabled, so system back never leaves the screen directly: it closes the dialog first,
    // then a share sheet whose target state is open, and only then pops the navigation stack.
    BackHandler(true) {

        if (open2MoreDiloag.value)
            open2MoreDiloag.value = false
        else if (customShare.targetState)
            customShare.targetState = false
        else navController.navigateBack()
    }

}


/**
 * Sends the category request asynchronously through Retrofit's enqueue and reports through exactly
 * one of the two callbacks; the caller is not blocked.
 */
fun parisesListByCategoryId(
    parises_viewmodelObj: parises_viewmodel,
    categoryId: String,
    onresponce: (pariseslist) -> Unit,
    onFailure: (String) -> Unit
) {
    parises_viewmodelObj.getparisesByCategoryid(categoryId).enqueue(object :
        Callback<pariseslist> {
        override fun onResponse(
            call: Call<pariseslist>,
            response: Response<pariseslist>
        ) {
            // Any non-2xx status counts as a failure with a fixed message, and the error body is
            // not read.
            if (!response.isSuccessful) {
                onFailure.invoke("Responce Not Successfull")
                return
            }
            val responseBody = response.body()!!
            onresponce.invoke(responseBody)


        }

        override fun onFailure(call: Call<pariseslist>, t: Throwable) {

            // Network errors and errors in building the request or processing the response land
            // here; a throwable without a message is reported as an empty string.
            onFailure.invoke(t.message ?: "")
        }
    })


}

/**
 * Draws an empty full-width band utils.heightforimage dp tall, filled with a left-to-right
 * gradient of the given colours.
 */
@Composable
fun PlaceHolderAndError(randomcolor: List<Color>) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(utils.heightforimage.dp)

            .background(brush = Brush.horizontalGradient(randomcolor))
        ,
        contentAlignment = Alignment.Center
    ) {
    }
}

/**
 * Pill-shaped outlined button whose border and label use buttonColor; enabled defaults to false,
 * so callers must pass true to make it clickable.
 */
@Composable
fun ShareRoundedCornerButton(
    onClick: () -> Unit,
    modifier: Modifier,
    buttonName: String,
    mainActivity: MainActivity,
    buttonColor: Color,
    enabled: Boolean = false
) {
    // Blending 20% of buttonColor over white gives an opaque pale tint: pure black becomes 0.8 ×
    // 255 ≈ 204 in each channel, a light grey.
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = buttonColor.copy(alpha = 0.2f).compositeOver(Color.White)
    )
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.padding(10.dp),
        border = BorderStroke(2.dp, buttonColor),
        shape = CircleShape,
        colors = buttonColors, enabled = enabled
    ) {



        // Tablets use the shared utils.font size and phones a fixed 15, both unaffected by the
        // system font scale.
        val fontsize = if (utils.isTabDevice(mainActivity))
            getNonScaledSp(utils.font) else getNonScaledSp(15)
        Text(
            text = buttonName,
            color = buttonColor, fontSize = fontsize,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}


/**
 * Round, translucent icon button with no ripple on tap, used here for the download action.
 */
@Composable
fun ShareTranpIcon(
    modifier: Modifier,
    onClick: () -> Unit,
    imageVector: ImageVector
) {
    // Modifier order matters here. The 6dp padding comes first, so it lies outside the tap area.
    // Clip comes before background, so the 20% white fill is cut to a circle around the icon and
    // its 5dp inner padding.
    Box(
        modifier
            .padding(6.dp)
            .noRippleClickable { onClick() }
            .clip(CircleShape)
            .background(Color.White.copy(alpha = 0.2f)), contentAlignment = Alignment.TopStart
    ) {
        Icon(
            imageVector = imageVector, contentDescription = "",
            modifier = Modifier.padding(5.dp), tint = Color.White
        )
    }
}
