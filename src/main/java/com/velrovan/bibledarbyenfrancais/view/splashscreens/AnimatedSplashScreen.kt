/*
 * Draws the animated splash screen: a white box with a cropped background image, a ring of feature
 * icons circling a central image, and a list of colored feature labels above a tappable website
 * link. On first composition, one effect runs subscriptionMonitor on the IO dispatcher and waits
 * for it. Only then does it launch animatedSplashScreenStartup, which receives the activity, the
 * coroutine scope, the navigation controller, the intent extras and the login helper.
 * ScreenConfigurae splits the screen between the orbit area and the details pane by orientation
 * and device type. FeatureUIComponent drives one infinite rotation and one short radius animation,
 * and both feed ResponsiveCircleLayout, which places icons on a circle around the screen center.
 */
package com.velrovan.bibledarbyenfrancais.view.splashscreens

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.Utils.Development
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.math.cos
import kotlin.math.sin

const val SplashScreenType = 2

@Composable
fun AnimatedSplashScreen(mainActivity: MainActivity, navController: NavHostController) {
    val loginApisObj = LoginApis(mainActivity)
    // Extras are null when the launching intent carried none, and they are passed on as they are
    // to the startup routine.
    val extras: Bundle? = mainActivity.getIntent().extras
    val context = mainActivity
    val isTabs = utils.isTabDevice(context)
    val isLandscap = ScreenOreientation(context)

    val scope = rememberCoroutineScope()


    // Keyed on Unit, this effect runs once when the screen enters composition and is not restarted
    // by recomposition, so it captures the objects from that first composition.
    LaunchedEffect(key1 = Unit){
        // Awaiting the IO task makes startup strictly follow subscriptionMonitor; if that call
        // throws, await rethrows and the startup launch below is never reached.
        val backgroundTask = async(Dispatchers.IO) {
            subscriptionMonitor(mainActivity,scope)
        }
        backgroundTask.await()

        // The child coroutine belongs to the effect's scope, so it is cancelled if the splash
        // screen leaves composition before it finishes.
        launch {
            animatedSplashScreenStartup(mainActivity,scope,navController,extras,loginApisObj)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {


        AsyncImage(
            model = R.drawable.backgroundlayer, contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // Each slot lambda receives the weighted modifier chosen by ScreenConfigurae and must
        // apply it to its root for the split to take effect.
        ScreenConfigurae(
            screenOne = { JesuesWithMenuList(modifier = it.fillMaxSize(),isTabs, mainActivity) },
            screnTwo = { FestureDetails(it, isTabs, mainActivity) },
            isLandscap,
            isTabs
        )

    }
}

@Composable
fun ScreenConfigurae(
    screenOne: @Composable (Modifier) -> Unit,
    screnTwo: @Composable (Modifier) -> Unit,
    isLandscap: Boolean,
    isTabs: Boolean
) {

    // Weights are relative shares of the space. In a landscape phone row, 0.6 and 0.4 give 60% and
    // 40%; on a tablet, 0.7 and 0.4 give about 64% and 36%. In a portrait phone column, 0.6 and
    // 0.5 give about 55% and 45%.
    if (isLandscap) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            screenOne(
                Modifier.weight(if (isTabs) 0.7f else 0.6f)
            )
            screnTwo(
                Modifier
                    .weight(0.4f)
            )

        }

    } else {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            screenOne(
                Modifier.weight(if (isTabs) 0.7f else 0.6f)
            )
            screnTwo(
                Modifier
                    .weight(0.5f)
            )

        }

    }

}


@Composable
fun JesuesWithMenuList(modifier: Modifier, isTabs: Boolean, mainActivity: MainActivity) {
    // Children of a Box are drawn in order, so the orbiting ring is drawn first and the centered
    // image is painted on top of it.
    Box(
        modifier, contentAlignment = Alignment.Center
    ) {

        val birds = R.drawable.golden_plus
        FeatureUIComponent(isTabs, mainActivity)

        AsyncImage(
            model = birds, contentDescription = "",

            modifier = Modifier
                .size(if (isTabs) 300.dp else 200.dp)
        )
    }
}


@Composable
fun FeatureUIComponent(isTabs: Boolean, mainActivity: MainActivity) {
    val config = LocalConfiguration.current
    val density = LocalDensity.current
    val isLandscap = ScreenOreientation(mainActivity)

    // Animation for rotation
    val rotation = rememberInfiniteTransition()
    // The angle runs linearly from 0 to 360 degrees every 20 seconds, and because 360 and 0 are
    // the same heading, the restart shows no jump; it spins the whole icon ring.
    val angle = rotation.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(20000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )



    // Sizing
    val imageSize = if (isTabs) 70 else 35

    // Animation for orbit radius
    val orbitRadius = remember { Animatable(1f) }

    // Calculate maximum orbit radius based on screen dimensions and orientation
    val screenWidthDp = config.screenWidthDp.dp
    // Screen size is converted from dp to pixels with the current density, e.g. 400 dp at density
    // 2.75 becomes 1100 px, because the circle layout works in pixels.
    val screenHeightDp = config.screenHeightDp.dp
    val screenWidthPx = with(density) { screenWidthDp.toPx() }
    val screenHeightPx = with(density) { screenHeightDp.toPx() }

    // Runs once. The radius starts at 1 px, so the icons begin bunched at the center and spread
    // outward to the target over one second; later size changes do not retarget it while this
    // screen stays composed.
    LaunchedEffect(Unit) {
        // Calculate appropriate max radius based on screen size and orientation
        val maxRadius = when {
            // Every branch yields 40% of the smaller screen side; for a 1100 by 2200 px screen,
            // the ring radius ends at 440 px.
            isLandscap -> minOf(screenWidthPx, screenHeightPx) * 0.40f
            isTabs -> minOf(screenWidthPx, screenHeightPx) * 0.40f
            else -> minOf(screenWidthPx, screenHeightPx) * 0.40f
        }

        orbitRadius.animateTo(
            targetValue = maxRadius,
            animationSpec = tween(1000, easing = LinearEasing)
        )
    }


    // Eight drawables, so ResponsiveCircleLayout spaces the icons 45 degrees apart.
    val ListOfIcons = listOf(
        R.drawable.rateus_audiolistener_feature,


        R.drawable.n_wallpaper,
        R.drawable.n_videos,
        R.drawable.n_calendar,
        R.drawable.ic_miracle_prayers,
        R.drawable.n_nearbychurch,
        R.drawable.n_biblestory,
        R.drawable.n_image_quote,

        )


    // Holds the laid-out pixel width of the circle layout, written from onGloballyPositioned after
    // each placement.
    val positionX = remember{
        mutableStateOf(0f)
    }

    val positionY = remember{
        mutableStateOf(0f)
    }

    // Counter-rotation for the icons, on the same transition
    val angleUI = rotation.animateFloat(
        initialValue = 0f,
        targetValue = -360f,
        animationSpec = infiniteRepeatable(
            animation = tween(20000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )

    // onGloballyPositioned comes before rotate in the chain, so it reports the unrotated size.
    // Each card turns by the opposite angle on the same transition, so the net rotation is zero
    // and the icons stay upright while orbiting.
    ResponsiveCircleLayout(Modifier
        .onGloballyPositioned {
            run {
                val x = it.size.width
                positionX.value = x.toFloat()
                val y = it.size.height
                positionY.value = y.toFloat()

            }
        }.rotate(angle.value),
        content = {
            ListOfIcons.forEach { iconsList ->
                Card(
                    modifier = Modifier.size(imageSize.dp)
                        .rotate(angleUI.value),
                    backgroundColor = Color.Transparent,
                    elevation = 0.dp
                ) {
                    // Each card receives one drawable id from the list, in list order, which fixes
                    // the order of icons around the ring.
                    FeatureImage(iconsList)
                }
            }
        },
        radius = orbitRadius.value,
        screenWidthPx = screenWidthPx,
        screenHeightPx = screenHeightPx
    )

}




/**
 * Places children around the perimeter of a square whose side is f times the smaller screen
 * dimension. For example, with a 360 by 800 dp screen, f 0.5 and density 3, the side is 180 dp, or
 * 540 px.
 */
@Composable
fun ResponsiveSquareLayout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    f: Float = 0.5f // fraction of the smaller screen dimension (0.0 to 1.0)
) {
    val config = LocalConfiguration.current
    val density = LocalDensity.current

    // Calculate square size as a fraction of the smaller screen dimension
    val smallerDimension = minOf(config.screenWidthDp.dp, config.screenHeightDp.dp)
    val sideLengthPx = with(density) { (smallerDimension * f).toPx() }

    Layout(
        modifier = modifier,
        content = content,
        measurePolicy = remember(sideLengthPx) {
            // remember keyed on the side length rebuilds the policy only when that length changes.
            MeasurePolicy { measurables, constraints ->
                val placeables = measurables.map { it.measure(constraints) }

                // Half the first child's width becomes the inset for every edge, so all children
                // are assumed to share that width; with no children, the inset is 0.
                val itemSize = placeables.firstOrNull()?.width?.div(2) ?: 0
                val squareTop = itemSize
                val squareBottom = sideLengthPx.toInt() - itemSize
                val squareLeft = itemSize
                val squareRight = sideLengthPx.toInt() - itemSize

                // Calculate spacing along the perimeter
                val itemCount = placeables.size
                val perimeterWithoutCorners = (4 * (sideLengthPx - itemSize * 2))
                // With a 540 px side and 90 px items, the inset is 45 and the inner square edge is
                // 450. The perimeter is 1800, so 8 items are spaced 225 apart. With no children,
                // this is a float division by zero, but no item reads the result.
                val spacing = perimeterWithoutCorners / itemCount

                layout(sideLengthPx.toInt(), sideLengthPx.toInt()) {
                    var currentDistance = 0f

                    // Each child's top-left corner is placed at the point reached by walking
                    // clockwise from the top-left corner; with the numbers above, distances 0,
                    // 450, 900 and 1350 land on the four corners (45,45), (495,45), (495,495) and
                    // (45,495).
                    placeables.forEach { placeable ->
                        val (posX, posY) = cresalculateSquarePosition(
                            currentDistance,
                            squareTop,
                            squareBottom,
                            squareLeft,
                            squareRight
                        )
                        placeable.place(posX.toInt(), posY.toInt())
                        currentDistance += spacing
                    }
                }
            }
        }
    )
}

// Helper function to calculate position along the square perimeter
private fun cresalculateSquarePosition(
    distance: Float,
    top: Int,
    bottom: Int,
    left: Int,
    right: Int
): Pair<Float, Float> {
    // The edge length is right minus left, so distances from 0 up to four edges map onto top,
    // right, bottom and then left. The strict comparisons send a distance equal to a boundary onto
    // the next edge, where it starts at the same corner point.
    val squareWidth = (right - left).toFloat()

    return when {
        distance < squareWidth -> Pair(left + distance, top.toFloat()) // Top edge
        distance < 2 * squareWidth -> Pair(right.toFloat(), top + (distance - squareWidth)) // Right edge
        distance < 3 * squareWidth -> Pair(right - (distance - 2 * squareWidth), bottom.toFloat()) // Bottom edge
        else -> Pair(left.toFloat(), bottom - (distance - 3 * squareWidth)) // Left edge
    }
}

/**
 * Same perimeter walk as ResponsiveSquareLayout, but f is a fixed side length in pixels, and
 * positions are truncated to whole pixels by the helper.
 */
@Composable
fun SquareLayout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    f: Float = 250f // Length of each side in pixels
) {
    Layout(
        modifier = modifier,
        content = content,
        measurePolicy = remember(f) {
            MeasurePolicy { measurables, constraints ->
                val squareWidth = f.toInt()
                val squareHeight = f.toInt()

                val placeables = measurables.map { measurable ->
                    measurable.measure(constraints)
                }

                val itemSize = placeables.firstOrNull()?.width?.div(2) ?: 0
                val squareTop = itemSize
                val squareBottom = squareHeight - itemSize
                val squareLeft = itemSize
                val squareRight = squareWidth - itemSize

                // Calculate spacing along the perimeter
                val itemCount = placeables.size
                val perimeterWithoutCorners = (4 * (f - itemSize * 2))
                val spacing = perimeterWithoutCorners / itemCount

                // The layout reports exactly f by f pixels whatever the incoming constraints
                // allow.
                layout(squareWidth, squareHeight) {
                    var currentDistance = 0f

                    placeables.forEach { placeable ->
                        val (x, y) = calculateSquarePosition(
                            currentDistance,
                            squareTop,
                            squareBottom,
                            squareLeft,
                            squareRight
                        )
                        placeable.place(x, y)
                        currentDistance += spacing
                    }
                }
            }
        }
    )
}

// Helper function to calculate position along the square perimeter
private fun calculateSquarePosition(
    distance: Float,
    top: Int,
    bottom: Int,
    left: Int,
    right: Int
): Pair<Int, Int> {
    // Uses less-or-equal comparisons, so a distance exactly on a boundary stays on the earlier
    // edge. For example, a distance equal to the edge length gives left plus that length, which is
    // the top-right corner, the same point the next edge starts from.
    val squareWidth = right - left

    return when {
        distance <= squareWidth -> Pair(left + distance.toInt(), top) // Top edge
        distance <= squareWidth * 2 -> Pair(right, top + (distance - squareWidth).toInt()) // Right edge
        distance <= squareWidth * 3 -> Pair(
            right - (distance - squareWidth * 2).toInt(),
            bottom
        ) // Bottom edge
        else -> Pair(left, bottom - (distance - squareWidth * 3).toInt()) // Left edge
    }
}

/**
 * Places children on a circle of radius f pixels around the screen center and keeps each one fully
 * on screen.
 */
@Composable
fun CircularLayout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    f: Float = 250f // Radius of the circle in pixels
) {
    val density = LocalDensity.current

    // Calculate screen dimensions in pixels
    val screenWidthPx = with(density) {
        LocalConfiguration.current.screenWidthDp.dp.toPx()
    }
    val screenHeightPx = with(density) {
        LocalConfiguration.current.screenHeightDp.dp.toPx()
    }

    Layout(
        modifier = modifier,
        content = content,
        measurePolicy = remember(screenWidthPx, screenHeightPx,f) {
            MeasurePolicy { measurables, constraints ->
                val placeables = measurables.map { measurable ->
                    measurable.measure(constraints)
                }

                val itemCount = placeables.size
                // This is integer division and needs at least one child, since 360 divided by zero
                // throws. With 7 children the step is 51 degrees, so the gap between the last
                // child and the first is 54 degrees.
                val angleStep = 360 / itemCount

                val centerX = screenWidthPx / 2
                val centerY = screenHeightPx / 2

                layout(screenWidthPx.toInt(), screenHeightPx.toInt()) {
                    placeables.forEachIndexed { index, placeable ->
                        val angle = index * angleStep.toDouble()

                        // With x from sine and y from cosine, angle 0 puts the first child
                        // directly below the center, and 90 degrees puts it to the right. For a
                        // 1080 by 2200 px screen and f 250, the first child's center is at (540,
                        // 1350).
                        val x = centerX + (f * sin(Math.toRadians(angle))).toInt()
                        val y = centerY + (f * cos(Math.toRadians(angle))).toInt()

                        // Center the item on its position
                        val xPos = (x - (placeable.width / 2)).toInt()
                        val yPos = (y - (placeable.height / 2)).toInt()

                        // Ensure item is within screen bounds
                        val boundedX = xPos.coerceIn(0, screenWidthPx.toInt() - placeable.width)
                        val boundedY = yPos.coerceIn(0, screenHeightPx.toInt() - placeable.height)

                        placeable.placeRelative(boundedX, boundedY)
                    }
                }
            }
        }
    )
}

/**
 * Places children evenly on a circle of the given radius around the center of the screen, and
 * reports the screen size as its own size, so a rotate modifier applied to this layout spins the
 * ring about that same center.
 */
@Composable
fun ResponsiveCircleLayout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    radius: Float,
    screenWidthPx: Float,
    screenHeightPx: Float
) {
    val centerX = screenWidthPx / 2
    val centerY = screenHeightPx / 2

    Layout(
        modifier = modifier,
        content = content,
        measurePolicy = remember(screenWidthPx, screenHeightPx, centerX, radius, centerY) {
            MeasurePolicy { measurables, constraints ->
                val placeables = measurables.map { measurable ->
                    measurable.measure(constraints)
                }

                // Floating-point step, e.g. 45 degrees for 8 children. With no children it is
                // infinite, but the loop below never runs.
                val angleStep = 360.0 / placeables.size

                layout(
                    screenWidthPx.toInt(),
                    screenHeightPx.toInt()
                ) { // Use screen dimensions
                    var angle = 0.0
                    // With x from cosine and y from sine, angle 0 is to the right of the center
                    // and angles grow clockwise on screen. With the center at (550, 1100) and
                    // radius 440, the second of 8 items is centered near (861, 1411).
                    placeables.forEach { placeable ->
                        val x =
                            centerX + (radius * cos(Math.toRadians(angle))).toFloat() // No coerce
                        val y =
                            centerY + (radius * sin(Math.toRadians(angle))).toFloat() // No coerce


                        // Half the child's size is subtracted so the computed point becomes the
                        // child's center rather than its top-left corner.
                        placeable.placeRelative(
                            x = (x - placeable.width / 2).toInt(),
                            y = (y - placeable.height / 2).toInt()

                        )

                        angle += angleStep
                    }
                }
            }
        }
    )
}


@Composable
fun FestureDetails(modifier: Modifier, isTabs: Boolean, mainActivity: MainActivity) {
    val isLandscape = ScreenOreientation(mainActivity)
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // In landscape the pane is a narrow side column holding the stacked labels, so it fills the
    // height and scrolls vertically; in portrait no scrolling is added.
    val scrollModifier = if (isLandscape) {
        Modifier
            .fillMaxHeight()
            .verticalScroll(rememberScrollState())
    } else {
        Modifier
    }

    // Portrait padding is a share of the screen width in dp with integer division, e.g. 800 dp on
    // a tablet gives 133 dp per side and 360 dp on a phone gives 30 dp.
    val additionalPadding = if (isLandscape) {
        10.dp
    } else {
        if (isTabs) {
            (screenWidth / 6).dp
        } else {
            (screenWidth / 12).dp
        }
    }

    // Scrolling is applied before padding, so the padding sits inside the scrollable content
    // rather than around the scroll viewport.
    val modifiers = modifier
        .then(scrollModifier)
        .padding(horizontal = additionalPadding)

    Column(
        modifier = modifiers,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Each MenuName call shows two labeled color dots, giving eight labels in four pairs.
            MenuName(
                UIone = {
                    FeatureUI(
                        Color(4286169876),
                        "Quotes",
                        it, isTabs
                    )
                },
                UItwo = {
                    FeatureUI(
                        Color(4293538099),
                        "Wallpapers", it, isTabs
                    )
                }, isLandscape = isLandscape
            )
            MenuName(
                UIone = {
                    FeatureUI(
                        Color(4282940903), "Bible Stories",
                        it, isTabs
                    )
                },
                UItwo = {
                    FeatureUI(
                        Color(4294944000), "Near By Church",
                        it, isTabs
                    )
                }, isLandscape = isLandscape
            )
            MenuName(
                UIone = {
                    FeatureUI(
                        Color(4294634294), "Videos",
                        it, isTabs
                    )
                },
                UItwo = {
                    FeatureUI(
                        Color(4283119261), "Festival Calendar",
                        it, isTabs
                    )
                }, isLandscape = isLandscape
            )
            MenuName(
                UIone = {
                    FeatureUI(
                        Color(4285544093), "Audio",
                        it, isTabs
                    )
                },
                UItwo = {
                    FeatureUI(
                        Color(4280280549), "Miracle Prayer",
                        it, isTabs
                    )
                }, isLandscape = isLandscape
            )

            Spacer(modifier = Modifier.padding(8.dp))



            Text(
                text = "& More Features",
                fontSize = if (isTabs) 20.sp else 14.sp,
                fontFamily = FontFamily(Font(R.font.gillsansmedium))
            )
            Spacer(modifier = Modifier.padding(8.dp))

        }

        val websiteUrl = Development().getWebsiteUrl()
        Text(
            text = "$websiteUrl",
            modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable { // Ripple-free clickable modifier
                    // The stored address is prefixed with https before being parsed, so it is
                    // expected to hold no scheme of its own.
                    val uri = Uri.parse("https://$websiteUrl")
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = uri
                    }
                    // ACTION_VIEW is started straight from the activity; if no installed app can
                    // handle the link, startActivity throws ActivityNotFoundException.
                    mainActivity.startActivity(intent)
                },

            fontSize = if (isTabs) 27.sp else 20.sp,
            fontFamily = FontFamily(Font(R.font.gillsansmedium)),
            textAlign = TextAlign.Center,
            color = Color(0xFF4066D7)
        )

    }

}

/**
 * Lays out two label slots: stacked and centered in landscape, or side by side in portrait, where
 * equal weights give each half the row width.
 */
@Composable
fun MenuName(
    UIone: @Composable (Modifier) -> Unit,
    UItwo: @Composable (Modifier) -> Unit,

    isLandscape: Boolean
) {
    if (isLandscape) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            UIone(Modifier)
            UItwo(Modifier)
        }
    } else {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            UIone(Modifier.weight(1f))
            UItwo(Modifier.weight(1f))
        }

    }


}


@Composable
fun FeatureUI(
    color: Color,
    name: String,
    modifier: Modifier,
    isTabs: Boolean
) {
    // Padding is added to the caller's modifier, so a weight from MenuName is kept, and the
    // padding sits inside the weighted cell.
    Row(
        modifier = modifier.padding(
            if (isTabs) 10.dp else 5.dp
        )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val iconSize = if (isTabs) 20.dp else 12.dp
        // clip comes before background, so the fill is painted as a circle; the result is a round
        // color dot, 20 dp wide on tablets and 12 dp on phones.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(color)
                .size(iconSize)
        )

        Text(
            text = "$name",
            fontSize = if (isTabs) 24.sp else 15.sp,
            fontFamily = FontFamily(Font(R.font.gillsansmedium))
        )
    }
}
