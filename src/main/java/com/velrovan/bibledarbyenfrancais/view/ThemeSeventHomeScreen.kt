/*
 * Draws the "theme seven" home layout in Jetpack Compose: a top bar with a self-shrinking book
 * name and a chapter picker, a bottom navigation card, and a stack of verse cards that the user
 * swipes up or down. Two file-level state holders, IncrementVariable and tempNumber, act as verse
 * indices. VerseShowScreen reads them to choose the verses it shows, and the swipe helpers
 * swipeTop and toptobottom change them. When a drag ends, the card's vertical offset and the
 * chapter's verse count from verse_viewModel decide whether returnCenter, swipeTop or toptobottom
 * runs. reintializeThemeSevenIndexvalue puts both indices back to 0.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontFamily
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.home.VerseScreenUiUpdate
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.sharebottomimages
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.ViewModelProvider
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.FontSizeRange
import com.velrovan.bibledarbyenfrancais.view.home.chapernum
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import android.content.res.Resources
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke

/**
 * Index of the verse on the front card. It is a var so that setIncrementVariable can swap in
 * another holder, but swapping the reference does not trigger recomposition; only writes to .value
 * do.
 */
private var IncrementVariable = mutableStateOf(0)
/**
 * Index used for the card behind: that card shows verseList[tempNumber + 1]. This is a val, so the
 * holder object never changes.
 */
private val tempNumber = mutableStateOf(0)


/**
 * Returns the live holder rather than its value, so a caller can write .value and recompose every
 * composable that reads it.
 */
fun getIncrementVariable():MutableState<Int> {
    return IncrementVariable
}
/**
 * After this call, VerseShowScreen and the swipe helpers read and change the new holder, and
 * writes to the old one no longer affect this screen.
 */
fun setIncrementVariable(incrementVariable:MutableState<Int>) {
    IncrementVariable = incrementVariable
}

/**
 * Reading .value here during composition still registers the read, so a composable that calls this
 * recomposes when the number changes.
 */
fun getTempNumber():Int {
    return tempNumber.value
}
fun setTempNumber(number:Int) {
    tempNumber.value = number
}

/**
 * Resets both indices together so the front card and the card behind start again from the first
 * verse.
 */
fun reintializeThemeSevenIndexvalue(){

    IncrementVariable.value=0
    tempNumber.value=0

}

// Theme seven home layout: the verse content sits in a white, vertically centred area.
@Composable
fun themeSevenHomeScreen(

    VerseList: VerseScreenUiUpdate,
    navController: NavHostController,
    flag: Boolean,
    themeColor:String,
    mainActivity: MainActivity,
    incrementVariable: Int,
    verseNumber: Int,
    bookname: String,
    booksOnClick: () -> Unit,
    chapteronClick: () -> Unit,
    navigationversenum: String,
    fonterFamily: FontFamily
){
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // weight(1f) gives this white area all the height left in the full-size outer column, and
        // Arrangement.Center centres the verse cards vertically in it.
        Column(
            modifier = Modifier

                .weight(1f)
                .background(Color.White),
            verticalArrangement = Arrangement.Center

        ) {

            VerseShowScreen(VerseList,mainActivity,fonterFamily)

        }

    }

}

/**
 * Builds a 70dp bar with, from left to right, a book-name card that runs booksOnClick, a chapter
 * card that runs chapteronClick and shows the chapter 1-based, then share and settings buttons.
 */
@Composable
fun TopAppBarForThemeSeven(
    theme: String,
    bookname: String,
    booksOnClick: () -> Unit,

    chapternum: Int,
    chapteronClick: () -> Unit,

    openSettingMenu: () -> Unit

) {
    // theme must be a colour string that android.graphics.Color.parseColor accepts, such as
    // "#RRGGBB". Any other string makes parseColor throw IllegalArgumentException during
    // composition.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(android.graphics.Color.parseColor(theme)))
            .height(70.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {

        IconButton(
            onClick = {
            }, modifier = Modifier
                .padding(start = 5.dp, end = 5.dp)
                .size(30.dp)
        ) {
        }

        // Starts at 30 non-scaled sp. It is a var so the loop below can shrink it, and
        // measureParagraph reads the current value each time it is called.
        var shrunkFontSize = getNonScaledSp(30)

        // This helper is a local composable because it reads LocalDensity and LocalContext. Its
        // style must match the book-name Text below, or the measured width will not match what is
        // drawn.
        @Composable
        fun measureParagraph(): ParagraphIntrinsics {

            return ParagraphIntrinsics(
                text = " $bookname ",
                style = TextStyle(
                    fontSize = shrunkFontSize,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center,
                    lineHeight = getNonScaledSp(80),
                ),
                density = LocalDensity.current,
                fontFamilyResolver = createFontFamilyResolver(LocalContext.current),
            )

        }

    var paragraph = measureParagraph()

        // Shrink the book name font until it fits within 200 non-scaled sp.
        with(LocalDensity.current) {
            // The 200 non-scaled sp limit is converted to pixels to match maxIntrinsicWidth. Each
            // pass scales the size by 0.9. For example, if a name is 300px wide at 30sp and its
            // width scales with font size, the passes give about 270, 243 and 219, then 197px at
            // about 19.7sp, and the loop stops.
            while (paragraph.maxIntrinsicWidth > getNonScaledSp(200).toPx()) {
                shrunkFontSize *= 0.9f
                paragraph = measureParagraph()
            }
        }
        // weight(1f) lets the book and chapter cards take all the width left between the leading
        // button and the trailing buttons.
        Row(
           modifier = Modifier
              .weight(1.0f),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        )

        {
            // Only the Text inside this card is clickable, so a tap on the card's padding around
            // the name does not call booksOnClick.
            Card(
                modifier = Modifier
                    .background(Color(android.graphics.Color.parseColor("#0F2657")))
                    .wrapContentWidth()

                    .height(45.dp), shape = RoundedCornerShape(10.dp)) {

                Box(
                    modifier = Modifier.fillMaxHeight().background(Color(android.graphics.Color.parseColor("#0F2657"))),
                    contentAlignment = Alignment.TopStart
                ) {

                    Text(
                        text = " $bookname ",

                        modifier = Modifier.align(Alignment.Center)
                            .background(Color(android.graphics.Color.parseColor("#0F2657"))).clickable(
                                onClick = booksOnClick
                            )
                        ,style = TextStyle(
                            color = Color(android.graphics.Color.parseColor("#FFFFFF")),
                            fontSize = shrunkFontSize,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            textAlign = TextAlign.Center,
                            lineHeight = getNonScaledSp(80),
                        ),
                    )

                }

            }

            // Here the whole card is clickable. Only its right corners are rounded, so it sits
            // flush against the book card.
            Card(

                modifier = Modifier
                        .height(45.dp)
                        .clickable(
                            onClick = chapteronClick),  shape = RoundedCornerShape(topEnd = 10.dp, bottomEnd = 10.dp),  backgroundColor = Color(android.graphics.Color.parseColor("#0A1D43"))) {

                Row(
                    modifier = Modifier
                        .padding(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {

                // chapternum is zero-based, so 0 is shown as "1".
                Text(text = "${chapternum + 1}", modifier = Modifier.padding(start = 2.dp, end = 2.dp), color = Color.White)

               Icon(
                   painter = painterResource(id = R.drawable.down), contentDescription = null, modifier = Modifier.padding(end = 2.dp), tint = Color.White)

                }
            }

        }

        Row(
            modifier = Modifier
                .padding(start = 5.dp, end = 5.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        )

        {

            IconButton(onClick = {
                sharebottomimages.value = true

                adView_CollapsibleBannerAds_ShareBottomSheet = null
            }, modifier = Modifier
                .size(30.dp)) {
            }

            // A Spacer whose size comes only from padding(6.dp) takes 12dp, because the padding
            // applies to both sides.
            Spacer(modifier = Modifier.padding(6.dp))

            IconButton(
                onClick = openSettingMenu, modifier = Modifier.size(30.dp)
            ) {
            }

        }

    }

}

// Global mutable state for sizeEnd
private val sizeEndState = mutableStateOf(0)

/**
 * Backed by a Compose state, so composables that read sizeEnd recompose when VerseShowScreen's
 * LaunchedEffect writes the list size.
 */
var sizeEnd: Int
    get() = sizeEndState.value
    set(value) {
        sizeEndState.value = value
    }

// Bottom bar for the theme seven layout
@Composable
fun BottomBarForThemeSeven(
    homeScreenonClick: () -> Unit,
    ReadScreenonClick: () -> Unit,
    SearchScreenonClick: () -> Unit,
    PlayScreenonClick: () -> Unit,
    ProfileScreenonClick: () -> Unit,
) {
    // height comes before padding in the modifier chain, so the visible card is 40dp tall and
    // inset 10dp on every side of its 60dp slot.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(10.dp),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color(android.graphics.Color.parseColor("#233E86"))
    ){
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Color.Unspecified as the tint keeps the drawable's own colours instead of tinting
            // the icon.
            IconButton(
                onClick = homeScreenonClick,
                content = {
                    Icon(
                        painter = painterResource(R.drawable.ic_bottom_left),
                        contentDescription = "Home Icon",
                        tint = Color.Unspecified,
                        modifier = Modifier.size(24.dp)

                    )
                }
            )
            // RoundedCornerShape(50) means 50 percent corners, so this pill-shaped card sets the
            // read button apart from the other four icons.
            Card(
                modifier = Modifier.padding(4.dp),
                shape = RoundedCornerShape(50),
                content = {
                    IconButton(
                        onClick = ReadScreenonClick,
                        content = {
                            Icon(
                                painter = painterResource(R.drawable.ic_bottom_read),
                                contentDescription = "Home Icon",
                                tint = Color.Unspecified,
                                modifier = Modifier.size(24.dp)
                            )
                        }
                    )
                }
            )
            IconButton(
                onClick = SearchScreenonClick,
                content = {
                    Icon(
                        painter = painterResource(R.drawable.ic_magnifier_glass_bottom),
                        contentDescription = "Home Icon",
                        tint = Color.Unspecified,
                        modifier = Modifier.size(24.dp)
                    )
                }
            )
            IconButton(
                onClick = PlayScreenonClick,
                content = {
                    Icon(
                        painter = painterResource(R.drawable.ic_bottom_play),
                        contentDescription = "Home Icon",
                        tint = Color.Unspecified,
                        modifier = Modifier.size(24.dp)
                    )
                }
            )
            IconButton(
                onClick = ProfileScreenonClick,
                content = {
                    Icon(
                        painter = painterResource(R.drawable.ic_bottom_profile),
                        contentDescription = "Home Icon",
                        tint = Color.Unspecified,
                        modifier = Modifier.size(24.dp)
                    )
                }
            )
        }
    }
}


/**
 * Stacks a scaled back card behind a draggable front card inside one Box. The back card is
 * declared first, so the front card draws over it.
 */
@Composable
fun VerseShowScreen(VerseList: VerseScreenUiUpdate, mainActivity: MainActivity, fonterFamily: FontFamily) {
    // Scoped to the activity, so every recomposition gets the same view model. It is only used
    // when a drag ends, to fetch the current chapter's verse count.
    var model = ViewModelProvider(mainActivity).get(verse_viewModel::class.java)

    // Animations launched from the gesture callbacks run in this scope and are cancelled when
    // VerseShowScreen leaves the composition.
    val scope = rememberCoroutineScope()
    val verseList = emptyList<verse>()
    val initialLoading = true

    // The key is a constant, so this effect runs once, when the screen enters the composition.
    LaunchedEffect(initialLoading) {
        sizeEnd = verseList.size
    }

    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp
    // Both card dimensions come from the screen height. For example, screenHeightDp 800 gives a
    // card 500dp tall and 450dp wide.
    val cardHeight = screenHeight-300
    val cardWidth = (screenHeight-350).dp

    // The index is checked against the list size first. Out of range, it falls back to
    // verse(0,0,0,0,"") instead of throwing.
    val currentVerse: verse = if(verseList.isNotEmpty() && verseList.size > IncrementVariable.value){verseList[IncrementVariable.value]}else{verse(0,0,0,0,"")}

    Box(modifier = Modifier) {

        // This condition holds only when index tempNumber + 1 exists. For example, with size 5,
        // tempNumber 3 shows verseList[4], and tempNumber 4 hides the back card.
        if (verseList.size - 1 > tempNumber.value) {
            Column(modifier = Modifier) {
                Spacer(modifier = Modifier.padding(20.dp))
                Card(
                    modifier = Modifier
                        .scale(0.9f)
                        .padding(start = 20.dp, end = 20.dp)
                        .height(500.dp)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(10.dp),
                    backgroundColor = Color(android.graphics.Color.parseColor("#EBF4FF"))
                ) {
                    Column(modifier = Modifier.fillMaxSize()) {
                        Box(modifier = Modifier.fillMaxWidth()) {
                            Card(
                                modifier = Modifier
                                    .padding(5.dp)
                                    .align(Alignment.TopStart),
                                backgroundColor = Color(android.graphics.Color.parseColor("#EBF4FF"))
                            ) {
                                Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                                    AutoResizeText(
                                        verseList.get(tempNumber.value + 1).content,
                                        color = Color.White,
                                        fontSizeRange = FontSizeRange(
                                            min = 5.nonScaledSp,
                                            max = 18.nonScaledSp
                                        ),
                                        textAlign = TextAlign.Center,
                                        modifier = Modifier.padding(10.dp)
                                    )
                                }
                            }
                        }
                        Box(
                            modifier = Modifier.fillMaxSize()
                        ) {
                            Column(
                                modifier = Modifier.align(Alignment.Center)
                            ) {
                                // Right-to-left text is chosen only when the isarabic string
                                // resource is exactly "true". Any other value gives left-to-right.
                                AutoResizeText(
                                    verseList.get(tempNumber.value + 1).content,
                                    color = Color.White,
                                    fontSizeRange = FontSizeRange(
                                        min = 5.nonScaledSp,
                                        max = 18.nonScaledSp
                                    ),
                                    textAlign = TextAlign.Center,
                                    modifier = Modifier.padding(10.dp),
                                    style = TextStyle(
                                        textDirection = if (mainActivity.getString(
                                                R.string.isarabic
                                            ) == "true"
                                        ) TextDirection.Rtl else TextDirection.Ltr
                                    ),
                                    fontFamily = fonterFamily
                                )
                            }
                        }
                    }

                }
            }
        }

        // remember keeps these Animatables across recompositions. offsetY starts 150px low and
        // only returns to 0 once a drag ends in returnCenter or a swipe animation.
        val offsetY = remember { Animatable(150f) }
        val scale = remember { Animatable(1f) }
        val opcity = remember { Animatable(1f) }
        // The theme colour string read through utils.sharedHelper goes through parseColor, so a
        // value it cannot parse throws during composition.
        val color = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity,utils.theme)))

        Card(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp)
                .pointerInput(Unit) {
                    // Only amount.y is used, so horizontal movement does not move the card.
                    detectDragGestures(
                        onDragEnd = {

                            // A drag beyond 72px swipes to the next or previous verse, otherwise the card snaps back
                            if (offsetY.value < 0) {
                                // The 72 threshold is in pixels, since offsetY is applied as an
                                // IntOffset. For example, -50 snaps back; -100 with index 3 in a
                                // 10-verse chapter swipes up; at index 9 it always snaps back. The
                                // chapter is looked up again on each call.
                                if (offsetY.value > -(72) || IncrementVariable.value == model.readAllversebylist(utils.booknum.value,chapernum.value).size - 1) {
                                    returnCenter(scope, offsetY, model.readAllversebylist(utils.booknum.value,chapernum.value).size)
                                }
                                else {
                                    swipeTop(scope, offsetY, scale, opcity, model.readAllversebylist(utils.booknum.value,chapernum.value).size)

                                }
                            }
                            else {
                                // A downward swipe is refused at index 0, so toptobottom only runs
                                // when there is an earlier verse.
                                if (offsetY.value < 72 || IncrementVariable.value == 0) {
                                    returnCenter(scope, offsetY, model.readAllversebylist(utils.booknum.value,chapernum.value).size)
                                }
                                else {
                                    toptobottom(scope, offsetY, scale, model.readAllversebylist(utils.booknum.value,chapernum.value).size)
                                }
                            }

                        },
                        onDrag = { change, amount ->

                            scope.launch {
                                // snapTo stops any animation running on offsetY, so grabbing the
                                // card during a snap-back or swipe takes it over at once.
                                offsetY.snapTo(offsetY.value + amount.y)
                            }
                            if (change.positionChange() != Offset.Zero) {
                                // Consuming the change stops parent gesture handlers from also
                                // handling this drag.
                                change.consume()
                            }

                        }
                    )
                }
                .offset { IntOffset(0, offsetY.value.roundToInt()) }
                .graphicsLayer { transformOrigin = TransformOrigin.Center }
                .scale(scale.value)
                .alpha(opcity.value)
                .height(cardHeight.dp)
                .width(cardWidth),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = color
        ) {

            // compositeOver turns the theme colour at 0.9 alpha into 90% theme and 10% white, so
            // the gradient runs from a lighter centre out to the full theme colour at the edges.
            val gradientColors = listOf(color.copy(alpha = 0.9f).compositeOver(Color.White), color)

            Box(modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.radialGradient(gradientColors)
                )){
                Column(modifier = Modifier.fillMaxSize()){
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp)) {
                        Card(modifier = Modifier
                            .padding(5.dp)
                            .align(Alignment.TopStart),
                            backgroundColor = color,
                            elevation = 0.dp){

                            Column(modifier = Modifier.fillMaxSize()) {

                            }
                        }
                    }
                    Box(modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 10.dp, end = 10.dp)) {

                        Column(modifier = Modifier
                            .align(Alignment.Center)) {

                            // A new resizeKey state is created each time verse_num changes, so
                            // AutoResizeText gets a new key for each verse.
                            AutoResizeText(currentVerse.content, color = Color.White, fontSizeRange = FontSizeRange(5.nonScaledSp, 20.nonScaledSp), textAlign = TextAlign.Justify, modifier = Modifier.padding(10.dp),
                                style = TextStyle(textDirection = if (mainActivity.getString(R.string.isarabic) == "true") TextDirection.Rtl else TextDirection.Ltr),
                                fontFamily = fonterFamily,
                                resizeKey = remember(currentVerse.verse_num) {
                                    mutableStateOf(currentVerse.verse_num)
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}

// Animation helpers that run in a coroutine scope: they move and scale the theme cards
// and update the shared counters.
val screenHeight: Float = Resources.getSystem().displayMetrics.heightPixels.toFloat()
/**
 * screenHeight is read once, when the file's top-level properties are initialised. It is the full
 * display height in pixels, so bottom.y puts a card one display height below its rest position at
 * center.
 */
val center = Offset(0f, 0f)
val bottom = Offset(0f, screenHeight)

/**
 * Shared length in milliseconds of the swipe animations. swipeTop's fly-off uses half of it,
 * 200ms.
 */
private const val animationDuration = 400

/**
 * Animates only the offset back to 0 over 90ms. Scale and alpha are left as they are.
 */
fun returnCenter(
    scope: CoroutineScope,
    offsetY: Animatable<Float, AnimationVector1D>,
    end: Int,
) {
    scope.launch {
        offsetY.animateTo(center.y, tween(durationMillis = 90))
    }
}

/**
 * The first step suspends while the card flies to -6 × screenHeight in 200ms (for example,
 * -14400px on a 2400px display), while the scale starts shrinking to 0.2. After that, the alpha
 * snaps to 0 and fades back in, and the scale and offset return to rest over 400ms.
 */
fun swipeTop(
    scope: CoroutineScope,
    offsetY: Animatable<Float, AnimationVector1D>,
    scale: Animatable<Float, AnimationVector1D>,
    opcity:  Animatable<Float, AnimationVector1D>,
    end: Int,
) {
    scope.launch {
        launch { scale.animateTo(0.2f, tween(durationMillis = animationDuration)) }
        offsetY.animateTo(-screenHeight * 6, tween(animationDuration / 2))
        // The new scale.animateTo(1f) below cancels the shrink started at the top if it is still
        // running, because an Animatable runs one animation at a time.
        launch {
            opcity.snapTo(0F)
            opcity.animateTo(1f, tween(durationMillis = animationDuration))
        }
        launch { scale.animateTo(1f, tween(durationMillis = animationDuration)) }
        launch { offsetY.animateTo(center.y, tween(durationMillis = animationDuration)) }
    }.let { _ ->
        scope.launch {
            when {
                // onDragEnd only calls swipeTop when IncrementVariable is below the verse count
                // minus 1, so this increment stays within the chapter.
                end > IncrementVariable.value -> IncrementVariable.value++
            }
            when {
                end > tempNumber.value -> tempNumber.value++
            }
        }
    }
}

/**
 * Brings the previous verse's card in from below the display and decrements both indices. The
 * decrements run in their own coroutine and do not wait for the animation.
 */
fun toptobottom(
    scope: CoroutineScope,
    offsetY: Animatable<Float, AnimationVector1D>,
    scale: Animatable<Float, AnimationVector1D>,
    end: Int,
) {
    scope.launch{
        // Snaps jump to bottom at scale 0 before the 1 s rise and 2 s growth.
        scale.snapTo(0f)
        offsetY.snapTo(bottom.y)
        launch { offsetY.animateTo(center.y, tween(1000)) }
        launch { scale.animateTo(1f, tween(durationMillis = 2000)) }

    }.let{
        scope.launch{
            scale.animateTo(0.2f, tween(durationMillis = animationDuration))
        }
        scope.launch {
            when {
                // Each index is only decremented above zero, so neither index can go negative.
                IncrementVariable.value > 0 -> IncrementVariable.value--
            }
            when {
                tempNumber.value > 0 -> tempNumber.value--
            }
        }
    }
}

// Verse counter row: a centred row with the verse label, a bordered box holding
// the current position, and the total count text.

@Composable
fun QueueVerseShowScreen(total: Int, position: Int) {

    Row(horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)) {

        Text("Verse", fontWeight = FontWeight.Bold)

        Box(modifier= Modifier
            .padding(start = 3.dp, end = 3.dp)
            .border(
                width = 2.dp,
                color = Color(android.graphics.Color.parseColor("#DCEEFF"))
            ), contentAlignment = Alignment.TopStart){

            Text(modifier = Modifier
                .padding(start = 4.dp, end = 4.dp)
                .align(Alignment.Center), fontWeight = FontWeight.Bold,color = Color.Black,
                text = "${position + 1}"
            )

        }

        Text("of", modifier = Modifier
            .padding(start = 3.dp, end = 3.dp), fontWeight = FontWeight.Bold)

        // position is shown 1-based, and one is subtracted from total. For example, position 0 and
        // total 11 display "Verse 1 of 10".
        Text("${total - 1}", fontWeight = FontWeight.Bold,color = Color.Black)
    }

}

/**
 * The 110dp box overlaps two cards. A 60dp outlined frame sits at the top end and is drawn first,
 * and the filled 90×85dp card, centred, covers part of it. The modifier parameter applies only to
 * the inner Column.
 */
@Composable
fun VerseNumberView(index: Int,modifier: Modifier, backgroundColor: Color){
    //Verse number
    val versenum = String.format("%02d",index + 1)

    Box(modifier = Modifier.size(110.dp),
        contentAlignment = Alignment.TopStart) {

        Card(modifier = Modifier.size(60.dp).align(Alignment.TopEnd),
            backgroundColor = Color.Transparent,
            border = BorderStroke(2.dp, Color.White),
            elevation = 0.dp
        ) {}

        Card(modifier = Modifier.size(width = 90.dp, height = 85.dp)
            .align(Alignment.Center),
            backgroundColor = backgroundColor,
            elevation =  0.dp
          )
        {
            Column(modifier = modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally)
            {
                Text(text = "VERSE",
                    color = Color.White,
                    fontSize = 18.getNonScaledSp(),
                    fontWeight = FontWeight.Thin
                )

                Text(text = versenum,
                    color = Color.White,
                    fontSize = 35.getNonScaledSp(),
                    fontWeight = FontWeight.ExtraBold
                )
            }
        }
    }
}
