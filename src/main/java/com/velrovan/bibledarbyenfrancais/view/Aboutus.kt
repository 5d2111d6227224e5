/*
 * Builds the About Us screen in Jetpack Compose. AboutUs goes through AboutUsThemeSelection, which
 * hands CustomShare a lambda that draws AboutUsScreen. AboutUsScreen reads the dark flag, theme
 * colour and tablet flag once through utils and passes them down as plain parameters to
 * ContentView. ContentView stacks the top view (a logo chosen by the launching component, plus
 * introductory text) over the bottom view (a grid of service tiles and the email and website
 * rows). The tablet and landscape flags change sizes, paddings and how the tiles split into rows,
 * and each tile and link starts an external activity through an Intent.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color.parseColor
import android.net.Uri
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Email
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.Utils.Development
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.subscription.SharedTextComponent

/**
 * Entry point for the route. It forwards both arguments and leaves onBackPress null, so the back
 * arrow falls back to navController.navigateUp().
 */
@Composable
fun AboutUs(
    navController: NavHostController,
     mainActivity: MainActivity
) {
    AboutUsThemeSelection(navController = navController,mainActivity)
}

/**
 * Passes bitmaptest, null and contenttest to CustomShare as they stand, and gives it the screen
 * itself as a composable lambda. AboutUsScreen is therefore composed wherever CustomShare calls
 * that lambda.
 */
@Composable
fun AboutUsThemeSelection(
    navController: NavHostController,
    mainActivity: MainActivity,
    onBackPress: (() -> Unit)? = null
) {
    CustomShare(bitmaptest, null, contenttest,
        {AboutUsScreen(mainActivity,navController,onBackPress)}, mainActivity)
}

/**
 * Reads the display settings once per composition and passes them to the content as plain values,
 * so the children don't read utils themselves.
 */
@Composable
fun AboutUsScreen(
    mainActivity: MainActivity,
    navController: NavHostController,
    onBackPress: (() -> Unit)? = null
) {
    val context = mainActivity
    val tab = utils.isTabDevice(context)
    val isDark = utils.sharedHelper.getBoolean(context, utils.dark)
    // parseColor throws IllegalArgumentException on a string it can't read, so the stored theme
    // value must be a colour string such as "#RRGGBB". The result only colours the top bar in
    // light mode.
    val SkyRoyalBlue = Color(parseColor(utils.sharedHelper.getString(context, utils.theme)))
    // The Scaffold and the top bar share the same dark grey or white background, so the area
    // behind the bar's clipped bottom corners matches the page. The bar itself is black in dark
    // mode.
    Scaffold(
        modifier = Modifier.background(
            if (isDark) Color(0xFF454545) else Color.White
        ), topBar = {
            TopAppBar(
                modifier = Modifier
                    .background(if (isDark) Color(0xFF454545) else Color.White)
                    .clip(
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomEnd = 10.dp,
                            bottomStart = 10.dp
                        )
                    ),
                backgroundColor = if (isDark) Color.Black else SkyRoyalBlue
            ) {
                // A non-null onBackPress from the caller replaces navigation; otherwise this pops
                // one step in the navigation graph.
                IconButton(onClick = {
                    if (onBackPress != null) onBackPress() else navController.navigateUp()
                }) {
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription = null,
                        tint = Color.White
                    )
                }
                Text(text = "About Us", color = Color.White)
            }
        }
    ) { innerPadding ->

        // Pass dynamic values to the subcomposable
        ContentView(Modifier.padding(innerPadding), tab, isDark, mainActivity)
    }

}

/**
 * Scrollable page holding both sections. The Scaffold's innerPadding comes in through modifier, so
 * the content starts below the top bar, and verticalScroll lets the fixed-size tiles run past the
 * screen height without being cut off.
 */
@Composable
fun ContentView(modifier: Modifier, tab: Boolean, isDark: Boolean, mainActivity: MainActivity) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(
                if (isDark) Color(0xFF454545) else Color.White
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // padding(7.dp) adds 7dp on every side, so the tablet spacer is 14dp tall, against 8dp
        // from the phone branch.
        if (tab) {
            Spacer(modifier = Modifier.padding(7.dp))
        } else {
            Spacer(modifier = Modifier.padding(4.dp));
        }
        //Content Component
        ContentComponetTopView(Modifier, tab, isDark, mainActivity)
        //Content Component
        ContentComponetbottomView(Modifier, tab, isDark)
        Spacer(modifier = Modifier.padding(8.dp))
    }
}

/**
 * Shows a logo that depends on the launching component beside the thank-you text, followed by a
 * styled paragraph.
 */
@SuppressLint("DiscouragedApi")
@Composable
fun ContentComponetTopView(modifier: Modifier, tab: Boolean, isDark: Boolean, mainActivity: MainActivity) {

    // shortClassName keeps its leading dot when the activity sits inside the app package, so
    // adding it to packageName rebuilds the full class name. For example,
    // "com.velrovan.bibledarbyenfrancais" + ".MainActivityAlias" gives the string matched below. A
    // class outside the package gives its full name instead, so nothing below matches and the else
    // branch applies.
    val shortClassName = mainActivity.componentName.shortClassName
    val packageName: String = mainActivity.packageName
    val componentName = packageName + shortClassName

    // Every branch, including the fallback and the catch, yields a drawable id, so iconlogo is
    // always valid for painterResource. The main activity and any unmatched name both get
    // playstoreicon.
    val iconlogo = try {
        when (componentName) {
            ("com.velrovan.bibledarbyenfrancais.MainActivity") -> {
                R.drawable.playstoreicon
            }

            ("com.velrovan.bibledarbyenfrancais.MainActivityAlias") -> {
                R.drawable.dyiconone
            }

            ("com.velrovan.bibledarbyenfrancais.mainActivityAliastwo") -> {
                R.drawable.dyicontwo
            }

            ("com.velrovan.bibledarbyenfrancais.mainActivityAliasthree") -> {
                R.drawable.dyiconthree
            }

            else -> {
                R.drawable.playstoreicon
            }
        }
    } catch (e: Exception) {
        R.drawable.playstoreicon
    }

    Column(
        modifier = modifier.padding(start = 7.dp, top = 0.dp, end = 7.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(
                start = 10.dp,
                top = 0.dp,
                end = 10.dp,
                bottom = 5.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The card is 150dp square on tablets and 100dp on phones. FillBounds stretches the
            // logo to fill that square whatever its aspect ratio.
            Card(
                modifier = Modifier.size(if (tab) 150.dp else 100.dp),
                backgroundColor = if (isDark) Color(0xFF454545) else Color.White,
                elevation = 8.dp
            ) {
                Image(
                    painter = painterResource(id = iconlogo),
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds
                )
            }

            // padding comes before height, so on a phone this spacer is 110dp tall and 10dp wide.
            // That makes the row at least 110dp tall (160dp on tablets) and leaves a 10dp gap
            // between the card and the text.
            Spacer(
                modifier = Modifier
                    .padding(5.dp)
                    .height(
                        if (tab) 150.dp
                        else 100.dp
                    )
            )
            // weight(1f) gives the text column all the width left after the card and spacer, so
            // long text wraps instead of pushing the card off the screen.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(5.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Heading size is 26 on tablets and 18 on phones, the same pair used by all three
                // section headings on this screen.
                SharedTextComponent(
                    text = "Thank You For Downloading Our App",
                    modifier = Modifier.fillMaxWidth(),
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = if (tab) getNonScaledSp(26) else getNonScaledSp(18),
                    fontWeight = FontWeight.ExtraBold,
                    textAlign = TextAlign.Start
                )
                Spacer(
                    modifier = Modifier.padding(6.dp)
                )
                // Body size is utils.default_fontSize on tablets and one less on phones; for
                // example, a default of 14 gives 13 on a phone.
                SharedTextComponent(
                    text = "We continually strive to provide users with best possible features and options to read the Holy Bible app. please send us your feedback.",
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = getNonScaledSp(if (!tab) utils.default_fontSize - 1 else utils.default_fontSize)
                )
            }
        }

        Column(
            modifier = Modifier.padding(start = 7.dp, top = 0.dp, end = 7.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SharedTextComponent(
                text = "Our Journey, Your Solution",
                modifier = Modifier.fillMaxWidth(),
                color = if (isDark) Color.White else Color.Black,
                fontSize = if (tab) getNonScaledSp(26) else getNonScaledSp(18),
                fontWeight = FontWeight.ExtraBold,
                textAlign = TextAlign.Start
            )

            Spacer(
                modifier = Modifier.padding(5.dp)
            )

            // Both spans share colour, size and font, and only the first is bold. The bold name
            // therefore runs straight into the rest as one paragraph.
            val mtextName = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = if (isDark) Color.White else Color.Black,
                        fontSize = getNonScaledSp(if (!tab) utils.default_fontSize - 1 else utils.default_fontSize),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(resId = R.font.regular, weight = FontWeight.Normal))
                    )
                ) {
                    append("Brightleaf Labs ")
                }
                withStyle(
                    style = SpanStyle(
                        color = if (isDark) Color.White else Color.Black,
                        fontSize = getNonScaledSp(if (!tab) utils.default_fontSize - 1 else utils.default_fontSize),
                        fontFamily = FontFamily(Font(resId = R.font.regular, weight = FontWeight.Normal))
                    )
                ) {
                    append("offers cutting-edge software solutions for online businesses (websites) and mobile apps (Android & iOS), along with branding (logo design) and digital marketing services to drive convertible leads. Partner with us for comprehensive solutions that propel your business forward. www.brightleaf.example")
                }
            }

            Text(
                text = mtextName
            )
        }
    }//Parent Compose
}

/**
 * Draws the service tiles and the contact card. ScreenOreientation is read once per composition
 * from LocalContext, and its result drives both the row split and the tile column width.
 */
@SuppressLint("RestrictedApi")
@Composable
fun ContentComponetbottomView(modifier: Modifier, tab: Boolean, isDark: Boolean) {
    val context = LocalContext.current
    val landscape = ScreenOreientation(context)
    // Each Triple holds a colour string for parseColor, a label and an icon drawable id, which
    // ItemContent reads as first, second and third.
    val listData = listOf(
        Triple("#FFE7BD", "Web Design & Development", R.drawable.aboutus_web_dev),
        Triple("#E7FBFF", "Mobile App Development", R.drawable.aboutus_mobile_app_dev),
        Triple("#FFE7E7", "Digital Marketing", R.drawable.aboutus_screen_digital_marketing),
        Triple("#FFF09E", "Branding", R.drawable.aboutus_branding)
    )
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(5.dp))
        Text(
            text = "Brightleaf Services",
            modifier = Modifier.fillMaxWidth(),
            color = if (isDark) Color.White else Color.Black,
            fontSize = if (tab) getNonScaledSp(26) else getNonScaledSp(18),
            fontWeight = FontWeight.ExtraBold,
            fontFamily = FontFamily(Font(resId = R.font.regular, weight = FontWeight.Normal)),
            textAlign = TextAlign.Start
        )
        // In landscape the tile column fills the space. Otherwise it is fixed at 530dp on tablets
        // and 400dp on phones, which fits two tiles per row after side padding: 530 − 40 = 490 = 2
        // × 245, and 400 − 20 = 380 ≥ 2 × 165.
        Column(
            modifier = Modifier
                .then(
                    if (landscape) Modifier
                        .fillMaxSize()
                        .padding(horizontal = 5.dp) else Modifier
                        .width(if (tab) 530.dp else 400.dp)
                )
                .padding(
                    start = if (tab) 20.dp else 10.dp,
                    top = 0.dp,
                    end = if (tab) 20.dp else 10.dp,
                    bottom = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // size2 is the end index of the first row. Landscape puts all four tiles in one row,
            // while portrait puts indices 0 until 2 in the first row and 2 until 4 in the second.
            // With an odd count, integer division sends the extra tile to the second row; for
            // example, 5 tiles give rows of 2 and 3.
            val size2 = if (landscape) listData.size else listData.size / 2
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                CompanyServices(0, size2, context, isDark, tab, listData)
            }

            // The second row exists only in portrait, because in landscape the first row already
            // covered every index.
            if (!landscape) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    CompanyServices(listData.size / 2, listData.size, context, isDark, tab, listData)
                }
            }

        }
        Spacer(
            modifier = Modifier.padding(10.dp)
        )
        // The contact card has the same width as the portrait tile column, so their edges line up.
        // clip comes before background, so the grey fill gets the rounded corners.
        Column(
            modifier = Modifier
                .width(if (tab) 530.dp else 400.dp)
                .clip(shape = RoundedCornerShape(10.dp))
                .background(
                    Color(
                        if (isDark) 0xFF272727 else
                            0xFFEBEBEB
                    )
                )
                .padding(
                    start = if (tab) 20.dp else 10.dp,
                    top = 0.dp,
                    end = if (tab) 20.dp else 10.dp,
                    bottom = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(
                modifier = Modifier.padding(5.dp)
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(7.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Email Us",
                    modifier = Modifier.weight(1f),
                    color = if (isDark) Color.White else Color.Black,
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Default.Email,
                        contentDescription = null,
                        modifier = Modifier.size(15.dp),
                        tint = Color(0xFFA3A3A3)
                    )
                    // Tapping the address opens an email draft to Development().mailId with a
                    // preset subject and body.
                    Text(
                        text = Development().mailId,
                        modifier = Modifier.clickable {
                            // ACTION_SENDTO with a mailto: URI limits matching to apps that handle
                            // mailto links. FLAG_ACTIVITY_NEW_TASK lets the start succeed even
                            // when the context isn't an Activity.
                            val intent = Intent(Intent.ACTION_SENDTO).apply {
                                putExtra(Intent.EXTRA_SUBJECT, "Subject of email")
                                putExtra(Intent.EXTRA_TEXT, "Body of email")
                                setData(Uri.parse("mailto:" + Development().mailId))
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            // Without this catch, a device with no matching app would throw
                            // ActivityNotFoundException out of the click handler and crash the
                            // app.
                            try {
                                context.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                // No email app is installed, so there is nothing to open.
                            }
                        },
                        color = if (isDark) Color.White else Color.Black,
                    )
                }
            }

            Spacer(
                modifier = Modifier.padding(5.dp)
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(7.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Visit website",
                    modifier = Modifier.weight(1f),
                    color = if (isDark) Color.White else Color.Black,
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.website_nearbychurch),
                        contentDescription = null,
                        modifier = Modifier.size(15.dp),
                        tint = Color(0xFFA3A3A3)
                    )
                    // Tapping opens Development().velrovanWebsite through ACTION_VIEW. The end
                    // padding comes before clickable, so the padding is not part of the tap
                    // target.
                    Text(
                        text = "brightleaf.example",
                        modifier = Modifier
                            .padding(end = if (tab) 45.dp else 40.dp)
                            .clickable {
                                context.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("" + Development().velrovanWebsite)
                                    )
                                )
                            },
                        color = if (isDark) Color.White else Color.Black,
                    )
                }
            }

            Spacer(
                modifier = Modifier.padding(5.dp)
            )
        }
    }//bottom
}

/**
 * Emits one ItemContent for each index in the half-open range from size_min until size_max,
 * straight into the caller's Row. An empty range emits nothing, and size_max must not exceed the
 * list size. Every tile gets the same click action, which opens Development().velrovanWebsite.
 */
@Composable
fun CompanyServices(
    size_min: Int,
    size_max: Int,
    context: Context,
    isDark: Boolean,
    tab: Boolean,
    listOfItem: List<Triple<String, String, Int>>
) {
    for (index in size_min until size_max) {
        ItemContent(
            listOfItem[index],
            tab,
            onClick = {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("" + Development().velrovanWebsite)
                    )
                )
            },
            isDark
        )
    }
}

/**
 * Draws one service tile. Modifier order matters here: clickable comes first, so the whole 165dp
 * or 245dp square responds to taps. padding sits before clip and background, so the visible
 * rounded tile is inset by 10dp on each side, for example 145dp on a phone.
 */
@SuppressLint("UseOfNonLambdaOffsetOverload")
@Composable
fun ItemContent(
    triple: Triple<String, String, Int>,
    tab: Boolean,
    onClick: () -> Unit,
    dark: Boolean,
) {
    Box(
        modifier = Modifier
            .clickable(onClick = onClick)
            .size(if (tab) 245.dp else 165.dp)
            .padding(10.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(if (dark) Color(0xFF272727) else Color(0xFFFBFBFB)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.width(if (tab) 115.dp else 95.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A 60dp coloured circle sits behind the icon. parseColor throws on an unreadable
            // string, so triple.first must be a colour string like those in listData.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(60.dp)
                    .background(Color(parseColor(triple.first))),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = triple.third),
                    contentDescription = null
                )
            }
            Spacer(modifier = Modifier.padding(6.dp))
            // The label is limited to the 95dp or 115dp width of the column, so longer labels wrap
            // onto centred lines.
            Text(
                text = triple.second,
                modifier = Modifier.fillMaxWidth(),
                color = if (dark) Color.White else Color.Black,
                fontSize = getNonScaledSp(if (tab) 15 else 10),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }

}

/**
 * Sends value as plain text with a fixed subject. createChooser wraps sendIntent, so the picker
 * titled ShareWith appears each time instead of a default app being reused.
 */
fun share(context: Context, value: String) {
    val sendIntent = Intent().setAction(Intent.ACTION_SEND)
        .putExtra(Intent.EXTRA_TEXT, value)
        .putExtra(Intent.EXTRA_SUBJECT, "Your subject")
        .setType("text/plain")
    val shareIntent = Intent.createChooser(sendIntent, "ShareWith")
    ContextCompat.startActivity(context, shareIntent, null)

}
