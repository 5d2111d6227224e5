/*
 * Builds the full-width dialog that shows shareable verse content, and the helpers it uses to
 * capture, save and share it. ShareBottomSheet appears while sharebottomimages is true and passes
 * view models, remembered flags and a capture-and-save click handler into ShareBottomSheetContent
 * inside CustomShare. The click path reads utils.screenShortbitmap after capture(), then
 * saveMediaToStorage writes a JPEG on an IO coroutine and may hand off to intersitialAfterSave
 * when online. intertialAdsCondition separately sets the file-level loadinDialogAdsaved flag from
 * stored preferences. AutoResizeText fits text by shrinking it and, through drawBehind and
 * getBoundingBoxesForRange, publishes a rounded highlight Path with one box per visual line.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.alerttoast
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.timerViewModel
import com.velrovan.bibledarbyenfrancais.view.backgroundMusic.BackGroundMusic
import com.velrovan.bibledarbyenfrancais.view.backgroundMusic.BackgroundMusicState
import com.velrovan.bibledarbyenfrancais.view.home.AutoIntertialLoaderstate
import com.velrovan.bibledarbyenfrancais.view.home.FontSizeRange
import com.velrovan.bibledarbyenfrancais.view.home.PopUp_state
import com.velrovan.bibledarbyenfrancais.view.home.chapernum
import com.velrovan.bibledarbyenfrancais.view.home.intersitialAfterSave
import com.velrovan.bibledarbyenfrancais.view.home.sharebottomimages
import com.velrovan.bibledarbyenfrancais.view.verseeditor.rememberScreenshotStates
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

const val REQUEST_CODE = 100
var blink: Int=0
var istouchenable: Int = 0
var statePagervalue: Int = 0
/**
 * Delegated snapshot state at file level, so any composable that reads index1 or verseindex
 * recomposes when they change.
 */
var index1 by mutableStateOf(0)
var verseindex by mutableStateOf(0)
/**
 * When this is false while the dialog is composed, ShareBottomSheet launches
 * shareBottomSheetSwapDelay once.
 */
var swapHandler = mutableStateOf(true)
/**
 * Set to true by the onSuccess callback of intertialAdsCondition and to false by its onFailure
 * callback, and passed to intersitialAfterSave when a save happens online.
 */
val loadinDialogAdsaved = mutableStateOf(false)


/**
 * The text colour goes from white to transparent over 500 ms and then back, so one full blink
 * takes 1000 ms and repeats for as long as it stays composed. The size comes from
 * utils.default_fontSize through getNonScaledSp.
 */
@Composable
fun TextBlinkContious(blinkText: String, modifier: Modifier) {
    val infiniteTransition = rememberInfiniteTransition()
    val color by infiniteTransition.animateColor(
        initialValue = Color.White,
        targetValue = Color.Transparent,
        animationSpec = infiniteRepeatable(
            animation = tween(500),
            repeatMode = RepeatMode.Reverse,
        )
    )

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = blinkText,
            modifier = Modifier.padding(5.dp),
            color = color,
            fontSize = getNonScaledSp(utils.default_fontSize),
            fontFamily = FontFamily(
                Font(R.font.regular)
            )
        )
    }
}

/**
 * Draws nothing unless sharebottomimages.value is true, and dismissing clears that flag, which
 * removes the whole dialog. usePlatformDefaultWidth = false lets the dialog take the full screen
 * width instead of the platform's default dialog width.
 */
@Composable
fun ShareBottomSheet(
    value: String,
    mainActivity: MainActivity,
    isDark: Boolean
) {
    if (sharebottomimages.value) {
        Dialog(
            onDismissRequest = {
                sharebottomimages.value = false
            },
            properties = DialogProperties(
                dismissOnBackPress = true,
                usePlatformDefaultWidth = false
            )
        ) {
            if (!swapHandler.value)
                // The effect is keyed on Unit and sits inside the if, so it runs once each time it
                // enters composition, that is whenever swapHandler becomes false while the dialog
                // is open.
                LaunchedEffect(key1 = Unit, block = {
                    shareBottomSheetSwapDelay()
                })
            // These flags are remembered inside the dialog content, so they start fresh each time
            // the dialog opens and are shared by reference with ShareBottomSheetContent.
            val openDialog = remember { mutableStateOf(false) }
            val toast = remember { mutableStateOf(false) }
            var showLoading = remember { mutableStateOf(false) }



            // Using the activity as the ViewModelStoreOwner returns the same BibleViewModel and
            // verse_viewModel instances that other activity-scoped callers get.
            val bibleviewModel: BibleViewModel =
                ViewModelProvider(mainActivity)[BibleViewModel::class.java]
            var verseviewModel: verse_viewModel =
                ViewModelProvider(mainActivity)[verse_viewModel::class.java]


            // Runs again on every recomposition of the dialog, using the current book number and
            // chapter.
            var verseViewlist = verseviewModel.versebybook(
                utils.booknum.value.toInt(),
                chapernum.value
            )

            var firstLoad = remember { mutableStateOf(true) }
            var firsttime = remember { mutableStateOf(true) }
            val scope = rememberCoroutineScope()
            val options = BitmapFactory.Options().apply {
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }
            val saveToast = remember {
                mutableStateOf(false)
            }


            val context = mainActivity

            alerttoast(saveToast, context) {
                toast.value = false
            }

            val screenshotState = rememberScreenshotStates()

            // Order matters: capture() runs first and only then is utils.screenShortbitmap read.
            // If it is still null, nothing is saved, but intertialAdsCondition still runs.
            // Background music pauses when the save flow reports onLoaded and resumes on onFailed
            // or onClickDismiss.
            val onClick: () -> Unit = {
                screenshotState.capture()
                utils.screenShortbitmap?.let { bitmap ->
                    saveMediaToStorage(
                        bitmap,
                        mainActivity,
                        saveToast,
                        scope,
                        onLoaded = {
                            BackGroundMusic(
                                BackgroundMusicState.Pause,
                                mainActivity
                            )
                        },
                        onFailed = {
                            BackGroundMusic(
                                BackgroundMusicState.Play,
                                mainActivity
                            )
                        },
                        onClickDismiss = {
                            BackGroundMusic(
                                BackgroundMusicState.Play,
                                mainActivity
                            )
                        }
                    )
                }

                intertialAdsCondition(
                    mainActivity,
                    onSuccess = {
                        loadinDialogAdsaved.value = true
                        BackGroundMusic(
                            BackgroundMusicState.Pause,
                            mainActivity
                        )
                    },
                    onFailure = {
                        loadinDialogAdsaved.value = false
                    }
                )
            }

            // onDismiss only does something when PopUp_state is non-zero. It then asks
            // timerViewModel to check the auto-interstitial condition, opening or closing its
            // popup state depending on which callback fires. If timerViewModel is null, the whole
            // call is skipped.
            CustomShare(
                bitmap = bitmaptest, text = "", description = contenttest,
                content = {
                    ShareBottomSheetContent(
                        mainActivity,
                        verseViewlist,
                        screenshotState,
                        toast,
                        isDark,
                        value,
                        bibleviewModel,
                        scope,
                        onClick,
                        openDialog,
                        firstLoad,
                        showLoading,
                        firsttime,
                        verseviewModel
                    )
                },
                mainActivity = context,
                onDismiss = {
                    if (PopUp_state.intValue != 0) {
                        timerViewModel?.manualCheckConditionForAutoIntertial(
                            {
                                timerViewModel?.popupState(AutoIntertialLoaderstate.OPEN)
                            },
                            {
                                timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE)
                            }
                        )
                    }
                }
            )

            SimpleAlertDialog(mainActivity, openDialog)
            // Each back press closes only the innermost open layer: first the CustomShare
            // transition, then the alert dialog, and last the dialog itself.
            BackHandler {
                if (customShare.currentState) {
                    customShare.targetState = false
                } else if (openDialog.value) {
                    openDialog.value = false
                } else {
                    sharebottomimages.value = false
                }
            }
        }
    }
}

/**
 * onSuccess fires only when there is no subscription, the device is online, adsType is "1" or "2"
 * and at least one interstitial id is non-empty. A subscription or no connection calls onFailure.
 * With any other adsType, for example "3" with no subscription and a connection, neither callback
 * runs, so loadinDialogAdsaved keeps its previous value.
 */
fun intertialAdsCondition(
    mainActivity: MainActivity,
    onSuccess: (() -> Unit)? = null,
    onFailure: (() -> Unit)? = null
) {
    if (!utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) && checkForInternet(mainActivity)) {
        val adsType = utils.sharedHelper.getString(mainActivity, utils.adsType)
        if (adsType == "1" || utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
            // No interstitial id configured at all
            if (utils.sharedHelper.getString(mainActivity, utils.interstitialAdid).isNullOrEmpty() &&
                utils.sharedHelper.getString(mainActivity, utils.mutipleInterstitialAdid).isNullOrEmpty()
            ) {
                onFailure?.invoke()
                return
            }
            onSuccess?.invoke()
        }
    } else {
        onFailure?.invoke()
    }
}

// Shrinks the font size step by step until the text fits, and only draws it once it does.
@Composable
fun AutoResizeText(
    text: String,
    fontSizeRange: FontSizeRange,
    annotatedText: AnnotatedString? = null,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
    selectedPartPaths: MutableState<Path>? = null,
    maxLength: Int = 0,
    resizeKey: MutableState<Int> = mutableStateOf(0),
    containerModifier: Modifier = Modifier
) {

    // Both states are keyed on resizeKey.value, so changing the key resets the size to
    // fontSizeRange.max and hides the text again, which starts a new fitting pass.
    var fontSizeValue =
        remember(resizeKey.value) { mutableStateOf(fontSizeRange.max.value) }
    var readyToDraw = remember(resizeKey.value) { mutableStateOf(false) }

    Column(
        modifier = containerModifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        if (annotatedText != null) {
            Text(
                text = annotatedText,
                modifier = modifier.drawWithContent {
                    // Layout still happens at each trial size, but nothing is painted until
                    // readyToDraw is set, so the intermediate sizes never show.
                    if (readyToDraw.value) {
                        drawContent()
                    }
                },
                color = color,
                fontSize = fontSizeValue.value.sp,
                fontStyle = fontStyle,
                fontWeight = fontWeight,
                fontFamily = fontFamily,
                letterSpacing = letterSpacing,
                textDecoration = textDecoration,
                textAlign = textAlign,
                lineHeight = lineHeight,
                overflow = overflow,
                softWrap = softWrap,
                maxLines = maxLines,
                onTextLayout = { result ->
                    if (selectedPartPaths != null && maxLength != 0) {
                        // The highlight path is rebuilt on every layout pass, including the
                        // intermediate sizes, so the last pass sets the path for the final size.
                        drawBehind(selectedPartPaths, result, maxLength)
                    }
                    if (result.didOverflowHeight && !readyToDraw.value) {
                        // Each shrink changes the fontSize state, which causes another layout and
                        // another onTextLayout call. Example with max 20, step 2, min 14: overflow
                        // at 20 gives 18, then 16; the next value, 14, is not above min, so 14 is
                        // set and drawn even if it still overflows. After readyToDraw is true,
                        // later overflow no longer shrinks the text until resizeKey changes.
                        val nextFontSizeValue = fontSizeValue.value - fontSizeRange.step.value
                        if (nextFontSizeValue <= fontSizeRange.min.value) {
                            // Reached minimum, set min and draw
                            fontSizeValue.value = fontSizeRange.min.value
                            readyToDraw.value = true
                        } else {
                            fontSizeValue.value = nextFontSizeValue
                        }
                    } else {
                        readyToDraw.value = true
                    }
                },
                style = style
            )
        } else {
            // Same fitting and highlight rules as the annotated branch, applied to the plain
            // String.
            Text(
                text = text,
                modifier = modifier.drawWithContent {
                    if (readyToDraw.value) {
                        drawContent()
                    }
                },
                color = color,
                fontSize = fontSizeValue.value.sp,
                fontStyle = fontStyle,
                fontWeight = fontWeight,
                fontFamily = fontFamily,
                letterSpacing = letterSpacing,
                textDecoration = textDecoration,
                textAlign = textAlign,
                lineHeight = lineHeight,
                overflow = overflow,
                softWrap = softWrap,
                maxLines = maxLines,
                onTextLayout = { result ->
                    if (selectedPartPaths != null && maxLength != 0) {
                        drawBehind(selectedPartPaths, result, maxLength)
                    }
                    if (result.didOverflowHeight && !readyToDraw.value) {
                        val nextFontSizeValue = fontSizeValue.value - fontSizeRange.step.value
                        if (nextFontSizeValue <= fontSizeRange.min.value) {
                            // Reached minimum, set min and draw
                            fontSizeValue.value = fontSizeRange.min.value
                            readyToDraw.value = true
                        } else {
                            fontSizeValue.value = nextFontSizeValue
                        }
                    } else {
                        readyToDraw.value = true
                    }
                },
                style = style
            )
        }
    }
}


/**
 * Builds one rounded rectangle per line box for characters 0 through maxLenth. Only the first box
 * rounds its left corners and only the last box rounds its right corners, so a single box is
 * rounded on both sides. Assigning the finished Path to the state lets readers redraw.
 */
fun drawBehind(
    selectedPartPaths: MutableState<Path>,
    layoutResult: TextLayoutResult,
    maxLenth: Int,
) {
    val cornerRadius = 20f
    val corner = CornerRadius(cornerRadius, cornerRadius)
    val selectedBoundsPath = Path()

    val boundingBoxes = layoutResult.getBoundingBoxesForRange(0, maxLenth)

    val stopIndex = boundingBoxes.lastIndex

    for (index in boundingBoxes.indices) {
        var start = CornerRadius.Zero
        var end = CornerRadius.Zero

        if (index == 0) {
            start = corner
        }
        if (index == stopIndex) {
            end = corner
        }
        // inflate(-8f, 7f) pulls the top and bottom in by 8 and widens each side by 7: a box (10,
        // 0, 110, 40) becomes (3, 8, 117, 32).
        val inflatedRect = boundingBoxes[index].inflate(
            -8f,
            7f
        )
        val rrect = RoundRect(
            rect = inflatedRect,
            topLeft = start,
            topRight = end,
            bottomRight = end,
            bottomLeft = start
        )
        selectedBoundsPath.addRoundRect(rrect)
    }
    selectedPartPaths.value = selectedBoundsPath

}

/**
 * The vertical delta comes first. A positive value grows the rect on both sides of that axis, and
 * a negative value shrinks it.
 */
fun Rect.inflate(verticalDelta: Float, horizontalDelta: Float): Rect {

    val left: Float = this.left - horizontalDelta
    val top: Float = this.top - verticalDelta
    val right: Float = this.right + horizontalDelta
    val bottom: Float = this.bottom + verticalDelta
    val rect =
        Rect(left, top, right, bottom)
    return rect
}

/**
 * Merges per-character boxes into one box per visual line, using a change in bottom edge as the
 * line break. Characters whose box has right == 0f are skipped unless they are at end. A run is
 * emitted when a new line starts or at end, reaching to the right edge of the previous character.
 * Example: characters 0–4 on one line and 5–9 on the next, end = 9: index 5 emits 0.left..4.right,
 * and index 9 emits 5.left..8.right.
 */
fun TextLayoutResult.getBoundingBoxesForRange(start: Int, end: Int): List<Rect> {
    var previousRect: Rect? = null
    var firstRect: Rect? = null
    val boxes = mutableListOf<Rect>()
    for (index in start..end) {
        val isLast = index == end
        val rect = getBoundingBox(index)
        // When every earlier character was skipped, the end character starts the run itself, so
        // the branch below emits exactly its own box.
        if (isLast && firstRect == null) {
            firstRect = rect
            previousRect = rect
        }

        if (!isLast && rect.right == 0f) {
            continue
        }

        // Initialize the start for the first (or after new line)
        if (firstRect == null) {
            previousRect = rect
            firstRect = rect
            continue
        }

        // on new line or at the end of the range
        if (previousRect != null) {
            if (previousRect.bottom != rect.bottom || isLast) {
                boxes.add(firstRect.copy(right = previousRect.right))

                firstRect = rect
                previousRect = rect
                continue
            }

        }

        previousRect = rect
    }
    return boxes
}


/**
 * When the device is online, the alert text is set and intersitialAfterSave starts before the file
 * write, with missing callbacks replaced by no-ops. The write itself is launched on Dispatchers.IO
 * whether or not the device is online, so the two run concurrently.
 */
fun saveMediaToStorage(
    bitmap: Bitmap,
    mainActivity: MainActivity,
    toast: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    onLoaded: (() -> Unit)? = null,
    onFailed: (() -> Unit)? = null,
    onClickDismiss: (() -> Unit)? = null
) {
    val internet = checkForInternet(mainActivity)
    if (internet) {
        utils.ALERTCONTENT =
            mainActivity.resources.getString(R.string.label_saved_in_Gallery)

        intersitialAfterSave(
            mainActivity,
            loadinDialogAdsaved,
            toast,
            coroutineScope,
            onLoaded ?: {},
            onFailed ?: {},
            onClickDismiss ?: {}
        )
    }
    coroutineScope.launch(
        Dispatchers.IO
    ) {

        // The current time in milliseconds is the file name, so two saves within the same
        // millisecond would use the same file.
        val timestamp = Calendar.getInstance().timeInMillis
        try {

            val imagesDir = (Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ).toString() + File.separator + mainActivity.getString(R.string.app_name) + File.separator + "Images")

            // if the file directory does not exist already, create it.
            val imageDir = File(imagesDir)

            if (!imageDir.exists()) {
                imageDir.mkdirs()
            }

            val fileName = "$timestamp.jpg"
            val file = File(imageDir, fileName)
            val fos = FileOutputStream(file)
            // JPEG at quality 100. The stream is flushed and closed only after compress returns.
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                fos
            )
            fos.flush()
            fos.close()
            val mediaScanIntent =
                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            mediaScanIntent.data = Uri.parse("file://$file")
            mainActivity.sendBroadcast(mediaScanIntent)
            // Connectivity is checked again after the write. The toast is raised only when offline
            // at this point. Any exception above is only printed, so a failed save shows no toast.
            if (!checkForInternet(mainActivity)) {

                utils.ALERTCONTENT =
                    mainActivity.resources.getString(R.string.label_saved_in_Gallery)

                toast.value = true
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}


/**
 * The shared text is value, " \n ", an extra line, " \n " and utils.appurl. All three flags pick
 * the same string resource, and with all of them false the extra line is empty, giving "X \n  \n "
 * followed by the URL for a value of "X". The chooser title is the literal "ShareWith".
 */
fun ShareText(
    context: Context,
    value: String,
    mainActivity: MainActivity,
    isQuiz: Boolean = false,
    isBibleStory: Boolean = false,
    ifExtraContentEnable: Boolean = false
) {
    val string_to_share: String = value + " \n " +
            (if (isQuiz) context.getString(R.string.text_share_and_copy) else
                if (isBibleStory) context.getString(R.string.text_share_and_copy)
                else if (ifExtraContentEnable) mainActivity.resources.getString(R.string.text_share_and_copy) else ""
                    ) + " \n " + utils.appurl


    val sendIntent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, "Your subject")
        putExtra(
            Intent.EXTRA_TEXT, string_to_share
        )
    }
    val shareWith = "ShareWith"
    ContextCompat.startActivity(context, Intent.createChooser(sendIntent, shareWith), null)
}

/**
 * Shown only while openDialog is true, and any dismissal clears it. SimpleAlertDialogContent(...)
 * returns a composable lambda that the trailing () invokes inside a fixed 300×150 dp card.
 */
@Composable
fun SimpleAlertDialog(mainActivity: MainActivity, openDialog: MutableState<Boolean>) {
    if (openDialog.value) {
        AlertDialog(
            onDismissRequest = { openDialog.value = false },
            buttons = {
                Card(
                    modifier = Modifier
                        .width(300.dp)
                        .height(150.dp)
                ) {
                    SimpleAlertDialogContent(mainActivity, openDialog)()
                }
            }
        )
    }
}
