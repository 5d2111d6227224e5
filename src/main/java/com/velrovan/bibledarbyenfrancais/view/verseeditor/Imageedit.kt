/*
 * Builds the verse image editor. The route arguments are used to look up the verse and its
 * reference, and remembered states hold the look of the image: background slot, bitmap, colour,
 * opacity, font, spacing and size. The preview, the tool row and the tool panel all read and write
 * these same states. Top-level variables keep some editor state across screen visits, such as the
 * last chosen tool and the downloaded backgrounds. UrlToBitmapConvert fetches a background off the
 * main thread and hands it to the preview through circlealert. Done opens the save and share popup
 * with the same states, and back unwinds the share sheet, then the popup, then the screen.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.AutoResizeText
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.home.FontSizeRange
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.EditImageViewModel
import com.velrovan.bibledarbyenfrancais.view.SimpleAlertDialog
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel

// State of the verse image editor, shared by its tool panels

// Selected tool panel, one of utils.verseEditor_*_Tool
var verseEditorToolsMenu = utils.verseEditor_Choose_Images_Tool

// Weight of the tool panel under the preview
var weightforfontsize = 1f

// Weight of the filter panel under the preview
var weight = 1f

// Font size of the labels in the font picker
var fontsize = 16

// Image shown before the last pick, restored when a pick is undone
var previous_index = 0

// Changed once the filter thumbnails are ready, so the filter panel redraws
val imageEditRefresh = mutableIntStateOf(0)

// Alignment of the verse text in the preview
val fontAlignmentTool = mutableStateOf(TextAlign.Center)

// True once the picked background bitmap is available
var imageLoadHandler = false

// Shows the editor's snackbar
var snacViewer by mutableStateOf(false)

// Background images already downloaded, by their url
val verseEditorBitmap = HashMap<Uri, Bitmap>()

// Downloads the background at url, keeps it in verseEditorBitmap and shows it through circlealert
fun UrlToBitmapConvert(
    mainActivity: MainActivity,
    url: String,
    circlealert: MutableState<Bitmap?>,
    loadinDilaog: MutableState<Boolean>
) {
    // The loading dialog is turned on before the download starts and turned off on the main thread
    // whether or not decoding worked.
    loadinDilaog.value = true
    CoroutineScope(Dispatchers.IO).launch {
        // A failed connection and a stream that does not decode both end as null, and nothing is
        // stored in that case.
        val bitmap = try {
            URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // The cache and the states are written on the main thread, so Compose sees the change from
        // the thread that draws it.
        withContext(Dispatchers.Main) {
            if (bitmap != null) {
                // The cache key is the parsed url, so the same address downloaded twice overwrites
                // one entry.
                verseEditorBitmap[Uri.parse(url)] = bitmap
                imageLoadHandler = true
                circlealert.value = bitmap
            }
            // On failure circlealert keeps the picture it had before.
            loadinDilaog.value = false
        }
    }
}

// Verse text of the preview, shrunk to fit; moving the size slider fits it again from the new size
@Composable
fun AutoResizeTextforVerseEditot(
    text: String,
    fontSizeRange: FontSizeRange,
    color: Color,
    modifier: Modifier,
    fontfamily: FontFamily?,
    letterSpacing: TextUnit,
    textAlign: TextAlign,
    lineSPacing: TextUnit,
    sliderPosition: MutableState<Float>
) {
    // resizeKey carries the slider value cut to an integer, so 20.7 and 20.2 both give 20, and the
    // text is refitted only when the whole number changes.
    AutoResizeText(
        text = text,
        fontSizeRange = fontSizeRange,
        modifier = modifier,
        color = color,
        fontFamily = fontfamily,
        letterSpacing = letterSpacing,
        textAlign = textAlign,
        lineHeight = lineSPacing,
        resizeKey = mutableStateOf(sliderPosition.value.toInt())
    )
}

// Verse image editor: the preview of the verse on its background, the tool bar and the panel of the chosen tool.
// index is the background slot chosen in verseimage (0 = a picked picture), indextext the verse's position in
// the chapter, booknum and chapternum the chapter (chapternum counted from 0).
@Composable
fun Imageedit(
    navController: NavHostController,
    mainActivity: MainActivity,
    index: String?,
    indextext: String?,
    booknum: String?,
    chapternum: String?
) {
    val isLanscape = ScreenOreientation(mainActivity)
    val coroutineScope = rememberCoroutineScope()
    // Both view models are scoped to the activity, so their data outlives this screen.
    val bibleViewModel = ViewModelProvider(mainActivity)[BibleViewModel::class.java]
    val view = ViewModelProvider(mainActivity)[EditImageViewModel::class.java]
    // The chapter's verses are read again only when booknum or chapternum change; if either does
    // not parse as an integer after trimming, the list is empty.
    val versevalue = remember(booknum, chapternum) {
        if (booknum?.trim()?.toIntOrNull() != null && chapternum?.trim()?.toIntOrNull() != null)
            ViewModelProvider(mainActivity)[verse_viewModel::class.java].readAllversebylist(booknum.trim().toInt(), chapternum.trim().toInt())
        else emptyList()
    }
    val verseIndex = indextext?.trim()?.toIntOrNull()
    // The verse number comes from the verse row when indextext points inside the chapter, giving
    // verse_num + 1 (row 4 with verse_num 4 gives 5); otherwise it is indextext + 1, or 1 when
    // indextext is missing.
    val versenum = if (verseIndex != null && verseIndex < versevalue.size) versevalue[verseIndex].verse_num + 1 else (verseIndex ?: 0) + 1

    // Null when the slot argument is missing or not a number.
    val imageindex = remember { mutableStateOf(index?.trim()?.toIntOrNull()) }
    val imageUri = remember { mutableStateOf<Uri?>(null) }
    val circlealert = remember { mutableStateOf<Bitmap?>(null) }
    val refresh = remember { mutableStateOf(false) }
    val loadinDilaog = remember { mutableStateOf(false) }
    val colorfilter = remember { mutableStateOf<ColorFilter?>(null) }
    val hide = remember { mutableStateOf(true) }
    val hider = remember { mutableStateOf(false) }
    val alertpopup = remember { mutableStateOf(false) }
    val alertr = remember { mutableStateOf(false) }
    val buttonclick = remember { mutableStateOf(true) }
    val textsharehandle = remember { mutableStateOf(true) }
    val screenshot = remember { mutableStateOf(true) }
    val filt = remember { mutableStateOf(false) }
    val fill = remember { mutableStateOf(0) }
    // The defaults match the panels: white is the first swatch, opacity 1 is the top of its 0.1–1
    // slider, size 20 lies in 10–40 and line height 25 lies in 10–50.
    val themee = remember { mutableStateOf("#FFFFFF") }
    val Slider = remember { mutableStateOf(1f) }
    val share_pref_valueis1 = remember { mutableStateOf<FontFamily?>(FontFamily(Font(R.font.regular))) }
    val letterspace = remember { mutableStateOf(0) }
    val lineeheight = remember { mutableStateOf(25) }
    val sliderPosition = remember { mutableStateOf(20f) }
    // Starts from the tool chosen on the last visit, because verseEditorToolsMenu outlives the
    // screen.
    val toolsMenu = remember { mutableStateOf(verseEditorToolsMenu) }

    // The reference reads " -name chapter: verse", with the chapter counted from 1: booknum "0",
    // chapternum "2" and verse 5 give " -name 3: 5", and with APPTYPE 2 the chapter is left out as
    // " -name : 5". It is empty when either argument does not parse.
    val bookName_and_chapterDetails = if (booknum?.trim()?.toIntOrNull() != null && chapternum?.trim()?.toIntOrNull() != null)
        " -" + bibleViewModel.getBookname(booknum.trim().toInt()) + " " + (if (utils.APPTYPE == 2) "" else chapternum.trim().toInt() + 1).toString() + ": " + versenum
    else ""
    // The verse text is empty when the index is missing or past the end of the chapter.
    val verse = if (verseIndex != null && verseIndex < versevalue.size) versevalue[verseIndex].content else ""

    // The share sheet of the popup's "Simple text Share", over the editor
    CustomShare(bitmaptest, description = contenttest, content = {
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        // The back arrow leaves the screen, and the done icon only raises alertpopup.
        TopAppBar(
            title = {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowLeft,
                        contentDescription = "",
                        modifier = Modifier.size(utils.iconfortopbar.dp).align(Alignment.CenterStart).clickable { navController.navigateBack() },
                        tint = Color.White
                    )
                    Text(
                        text = stringResource(R.string.label_verse_editor),
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = utils.fontsizefortoppar.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                    // Done: the finished image in the save and share popup
                    Icon(
                        painter = painterResource(R.drawable.baseline_done_24),
                        contentDescription = stringResource(R.string.label_save),
                        modifier = Modifier.size(utils.iconfortopbar.dp).align(Alignment.CenterEnd).clickable { alertpopup.value = true },
                        tint = Color.White
                    )
                }
            },
            modifier = Modifier.height(70.dp),
            elevation = 0.dp
        )
        // The call returns a composable built from the shared states, and invoke() draws it
        // straight away as the preview.
        ImageComponent(
            imageindex, refresh, imageUri, mainActivity, mainActivity, circlealert, loadinDilaog, colorfilter, hider,
            booknum?.trim(), chapternum?.trim(), indextext?.trim(), versevalue, bibleViewModel, versenum, themee, Slider,
            share_pref_valueis1, letterspace, lineeheight, sliderPosition
        ).invoke()
        // One button a tool; the chosen one is shown in full
        Row(modifier = Modifier.fillMaxWidth().padding(5.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            // Each pair links a tool id to its icon. The id also serves as the content
            // description, and the chosen tool is drawn at full opacity while the others are drawn
            // at 0.4.
            listOf(
                utils.verseEditor_Choose_Images_Tool to R.drawable.ic_baseline_image_24,
                utils.verseEditor_FontColor_Tool to R.drawable.n_themecolor,
                utils.verseEditor_Choose_FontFamily_Tool to R.drawable.ic_text_1,
                utils.verseEditor_Font_Customize_Tool to R.drawable.n_fontsetting,
                utils.verseEditor_Image_Filter_Tool to R.drawable.filter_sym
            ).forEach { (tool, icon) ->
                Image(
                    painter = painterResource(icon),
                    contentDescription = tool,
                    modifier = Modifier.size(35.dp).alpha(if (toolsMenu.value == tool) 1f else 0.4f).clickable {
                        // The global keeps the choice for the next visit. The state is set as well
                        // because the plain variable is not observed, so only the state change
                        // redraws the row and the panel.
                        verseEditorToolsMenu = tool
                        toolsMenu.value = tool
                    }
                )
            }
        }
        // The column scope is passed in so the panel is laid out inside this column under the tool
        // row.
        SelectedToolComponent(
            screenshot, this, imageindex, imageUri, circlealert, isLanscape, mainActivity, Slider, themee,
            share_pref_valueis1, letterspace, lineeheight, sliderPosition, view, refresh, filt, fill
        ).invoke()
    }
    }, mainActivity = mainActivity)

    // The popup is composed only while alertpopup is true. It receives the verse text and the
    // reference along with every style state, so the saved image matches the preview.
    if (alertpopup.value) {
        EditorView().ImageEditorPopupView(
            coroutineScope, mainActivity, hide, hider, alertr, alertpopup, buttonclick, textsharehandle, imageindex,
            refresh, circlealert, imageUri, loadinDilaog, themee, Slider, sliderPosition, share_pref_valueis1,
            letterspace, lineeheight, verse, bookName_and_chapterDetails
        )
    }
    // Asked again for storage after a refusal
    SimpleAlertDialog(mainActivity, alertr)

    BackHandler {
        // Back closes the innermost layer first: an open share sheet, then the popup, and only
        // then leaves the screen.
        if (customShare.currentState) customShare.targetState = false else if (alertpopup.value) alertpopup.value = false else navController.navigateBack()
    }
}

// Snackbar of the image editor, shown while snackBarViewer is true
@Composable
fun SancBarView(mainActivity: MainActivity, snackBarViewer: Boolean, snackContent: @Composable () -> Unit, modifier: Modifier) {
    // The box fills the screen only to pin the snackbar to the bottom centre; nothing is composed
    // while the flag is false.
    if (snackBarViewer) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            Snackbar(modifier = modifier) { snackContent() }
        }
    }
}

// Text of the image editor's snackbar
@Composable
fun ImageEditorSnackContent(mainActivity: MainActivity) {
    // The text is read through the activity's resources rather than stringResource.
    Text(text = mainActivity.resources.getString(R.string.label_saved_in_Gallery), color = Color.White)
}
