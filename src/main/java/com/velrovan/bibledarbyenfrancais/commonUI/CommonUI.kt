/*
 * Shared helpers for the app's Compose screens: click handling that routes every tap through a
 * remembered event cutter, URL-style encoding of strings, choosing the reader font from a stored
 * preference, an offline placeholder screen, and a text field with a placeholder. It also builds
 * the app-wide menu list in CommonUIObjects.commonMenuList from stored preference values, filling
 * it only when it is empty, and offers clearCommonMenuList so it can be rebuilt. Three gate
 * functions read a stored epoch-millisecond timestamp under a caller-supplied key to decide
 * whether to run an API callback or a fallback callback. The remaining helpers detect tablet
 * landscape, draw a shimmering "New" badge over a module, and color the status bar differently
 * from Android 15 on.
 */
package com.velrovan.bibledarbyenfrancais.commonUI

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.view.Window
import android.view.WindowInsets
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.ui.theme.fer
import com.velrovan.bibledarbyenfrancais.view.home.isMoreThanThreeHours
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.io.File
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Calendar

/**
 * Works like Modifier.clickable, but every click goes through a MultipleEventsCutter, whose
 * processEvent decides whether onClick actually runs. Because the modifier is built with composed,
 * each use site gets its own remembered cutter and interaction source.
 */
fun Modifier.clickableSingle(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
) : Modifier = composed (
    inspectorInfo = debugInspectorInfo {
        // Only debug inspector metadata for layout tools. The name and properties mirror the
        // arguments and do not affect behavior.
        name = "clickable"
        properties["enabled"] = enabled
        properties["onClickLabel"] = onClickLabel
        properties["role"] = role
        properties["onClick"] = onClick
    }
) {
    // remember keeps one cutter for the life of this composition. Without it, each recomposition
    // would call get(), which builds a new instance, and any state the cutter keeps between clicks
    // would be lost.
    val multipleEventsCutter = remember { MultipleEventsCutter.get() }
    // The indication comes from LocalIndication and the interaction source is remembered, so
    // ripple or press state survives recompositions just as it does with a plain clickable.
    Modifier.clickable(
        indication = LocalIndication.current,
        interactionSource = remember { MutableInteractionSource() },
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = { multipleEventsCutter.processEvent { onClick() } }
    )
}
/**
 * Factory used by clickableSingle. It returns a fresh MultipleEventsCutterImpl on every call, so
 * callers that need one shared cutter must hold on to the result.
 */
fun MultipleEventsCutter.Companion.get(): MultipleEventsCutter = MultipleEventsCutterImpl()
/**
 * URLEncoder applies form encoding in UTF-8. For example, "a b/c" becomes "a+b%2Fc", which lets
 * the value sit inside a single path segment.
 */
fun String.stringEncoder():String{
    return URLEncoder.encode(this, StandardCharsets.UTF_8.toString())
}
/**
 * Reverses stringEncoder. Form decoding also turns any literal "+" into a space, so only values
 * produced by stringEncoder round-trip exactly.
 */
fun String.stringDecode():String{
    return URLDecoder.decode(this, StandardCharsets.UTF_8.toString())
}
/**
 * Maps the stored font preference to a FontFamily. The value is first compared with two names from
 * string resources and four literal names. Failing that, it is treated as a file path. A missing
 * preference becomes "", which matches none of the names, and File("") does not exist, so the
 * result falls through to R.font.regular.
 */
fun getfont(mainActivity:MainActivity) : FontFamily {
    val fontfamily = utils.sharedHelper.getString(mainActivity,utils.fontis) ?:""
    // This comparison uses a localized string resource, so the stored value must equal that
    // resource's text for the current locale.
    if(fontfamily == mainActivity.resources.getString(R.string.fontfamily_euphemia))
        return FontFamily(Font(R.font.regular))
    else if(fontfamily == "PlayfairDisplay")
        return FontFamily(Font(R.font.playfairdisplayregular))
    else if(fontfamily == "OpenSans")
        return FontFamily(Font(R.font.opensans))
    else if(fontfamily == "AmericanTypewriter")
        return FontFamily(Font(R.font.americantypewriterregular))
    else if(fontfamily == "FlamaSemicondensed")
        return FontFamily(Font(R.font.flamasemicondensed))
    else if(fontfamily == mainActivity.resources.getString(R.string.fontfamily_gillsans))
        return FontFamily(Font(R.font.gillsansmedium))
    else if(File(utils.sharedHelper.getString(mainActivity,utils.fontis)?:"").exists())
        return FontFamily(Font(File(utils.sharedHelper.getString(mainActivity,utils.fontis)?:"")))
    else
        return FontFamily(Font(R.font.regular))
}

/**
 * Full-screen offline placeholder. backGround paints both columns, and whitetext switches the
 * message between white and black so it can sit on a dark or a light background.
 */
@Composable
fun NoInternetOfflineComponent(onClickRefreshButton: () -> Unit, whitetext: Boolean,backGround: Color) {
    Column(
        Modifier
            .fillMaxSize()
            .background(backGround)
            .padding(horizontal = 10.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The inner column only wraps its content, so the outer column's Center arrangement keeps
        // the icon, message and button as one vertically centered group.
        Column(
            Modifier
                .fillMaxWidth()
                .background(backGround)
                .wrapContentHeight(), verticalArrangement = Arrangement.spacedBy(7.dp), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The empty content description gives accessibility services nothing to read for this
            // image.
            Image(painter = painterResource(R.drawable.nowifi), "", Modifier.size(40.dp))
            Spacer(modifier = Modifier.padding(5.dp))
            Text(
                text = stringResource(R.string.no_internet_desc),
                Modifier.fillMaxWidth(),
                color = if (whitetext) Color.White else Color.Black,
                fontSize = getNonScaledSp(utils.default_fontSize), textAlign = TextAlign.Center, fontFamily = FontFamily(Font(R.font.regular))
            )
            // The button only invokes the caller's callback. Any retry or reload logic belongs to
            // the caller.
            OutlinedButton(
                onClick = onClickRefreshButton, shape = RoundedCornerShape(20.dp),
                border = BorderStroke(2.dp, fer),
                content = {
                    Text("Refresh")
                }
            )
        }
    }
}
/**
 * Fills CommonUIObjects.commonMenuList once. While the list is non-empty, calls do nothing, so
 * preference changes show up only after clearCommonMenuList empties it.
 */
fun commonMenuAdd(mainActivity: MainActivity, coroutineScope: CoroutineScope){
    // Created before the coroutine so the getMenuName flows below can be collected inside it.
    val menustatus = MenuStatusController(mainActivity)
    if(CommonUIObjects.commonMenuList.isEmpty()){
        // A coroutine is needed because getMenuName returns a flow and first() suspends until the
        // first value arrives. The list therefore stays empty until every first() call has
        // completed, even though this function returns at once.
        coroutineScope.launch {
            // All entries are added in one addAll, so observers see the list go from empty to
            // complete in a single step. Order here is display order, not id order: id 26 comes
            // between 3 and 4. The second Boolean of each entry is derived from preferences. For
            // example, the videos entry is true only when "videocatid" is neither null nor empty.
            // Entries with an integer flag are true only when the value is exactly 1, or, for the
            // app-id keys, when it is non-zero. Entries with a string id also need it to differ
            // from "0".
            CommonUIObjects.commonMenuList.addAll(listOf(
                CommonMenu(0,mainActivity.resources.getString(R.string.oldtestament),
                    R.drawable.n_oldtestament,false,true, routescreen = "", isfeatureneed = listOf(5)),
                CommonMenu(1,mainActivity.resources.getString(R.string.newtestament),
                    R.drawable.n_newtestament,false,true, routescreen = "", isfeatureneed = listOf(5)),
                CommonMenu(2,mainActivity.resources.getString(R.string.wallpapers),
                    R.drawable.n_wallpaper,true,
                    !utils.sharedHelper.getString(mainActivity,  "wallcatid").isNullOrEmpty()
                    , routescreen = Screen.wallpapercat.route, isfeatureneed = listOf(5)),
                CommonMenu(3,mainActivity.resources.getString(R.string.quotes),
                    R.drawable.n_image_quote,true,
                    !utils.sharedHelper.getString(mainActivity,  "imagecatid").isNullOrEmpty() || !utils.sharedHelper.getString(mainActivity, "textcatid").isNullOrEmpty()
                    ,routescreen = Screen.quotes.route, isfeatureneed = listOf(5)),
                CommonMenu(26,mainActivity.resources.getString(R.string.videos),
                    R.drawable.n_videos,true,
                    !utils.sharedHelper.getString(mainActivity,  "videocatid").isNullOrEmpty()
                    ,routescreen = Screen.videocategory.route),
                CommonMenu(4,mainActivity.resources.getString(R.string.search),
                    R.drawable.n_search,true,true, routescreen = Screen.search.route),
                CommonMenu(5,mainActivity.resources.getString(R.string.dailyverse),
                    R.drawable.n_dailyverse,true,true, routescreen = Screen.daily_verse.route),
                CommonMenu(6,mainActivity.resources.getString(R.string.mylibrary),
                    R.drawable.n_mylibrary,true,true, routescreen =  Screen.mylib.route+"/0"),
                CommonMenu(7,mainActivity.resources.getString(R.string.label_calendar),
                    R.drawable.n_calendar,true,true, routescreen = Screen.CalendarScreen.route),
                CommonMenu(8,mainActivity.resources.getString(R.string.alarmclock),
                    R.drawable.n_biblealarm,true,true, routescreen = Screen.alarmHomeScreen.route),
                CommonMenu(9,mainActivity.resources.getString(R.string.Prayer_request),
                    R.drawable.prayer_request,true,true, routescreen = Screen.Requestview.route),
                CommonMenu(10,mainActivity.resources.getString(R.string.praises),
                    R.drawable.thousand_parises,true,
                    utils.sharedHelper.getInt(mainActivity, "THOUSANR_PARISES_APP_ID") != 0
                    , routescreen = Screen.Praises_homeScreen.route),
                CommonMenu(11,mainActivity.resources.getString(R.string.FM_Radio),
                    R.drawable.fm_icon,true,true, routescreen = Screen.FMselector.route),
                CommonMenu(12,mainActivity.resources.getString(R.string.label_miracle_prayers),
                    R.drawable.ic_miracle_prayers,true,
                    utils.sharedHelper.getInt(mainActivity, "MIRACLE_PRAYER_APPID") != 0
                    , routescreen = Screen.miracelHome.route),
                CommonMenu(13,mainActivity.resources.getString(R.string.readingplans),
                    R.drawable.n_readingplans,true,
                    utils.sharedHelper.getInt(mainActivity, "readingplanisenable") ==1
                    , routescreen = Screen.readingplanshome.route),
                CommonMenu(14,mainActivity.resources.getString(R.string.nearby_churches),
                    R.drawable.n_nearbychurch,true,
                    utils.sharedHelper.getInt(mainActivity, "readingplanisenable") ==1
                    , routescreen =  Screen.description_page.route),
                CommonMenu(15,mainActivity.resources.getString(R.string.quiz_module_title),
                    R.drawable.n_biblequiz,true,
                    !utils.sharedHelper.getString(mainActivity, utils.QUIZAPPID).isNullOrEmpty() && utils.sharedHelper.getString(mainActivity, utils.QUIZAPPID)!= "0",
                    routescreen = Screen.homescreen.route
                    , newlyadded = menustatus.getMenuName(menuid = 15).first()),
                CommonMenu(16,mainActivity.resources.getString(R.string.bible_product),
                    R.drawable.bible_product,true,
                    utils.sharedHelper.getInt(mainActivity, "PRODUCT_IS_ENABLE")==1
                    , routescreen = Screen.bibleproductCategoryScreen.route),
                CommonMenu(17,mainActivity.resources.getString(R.string.bible_storys),
                    R.drawable.n_biblestory,true,
                    !utils.sharedHelper.getString(mainActivity, "BibleStoryAppId").isNullOrEmpty() && utils.sharedHelper.getString(mainActivity, "BibleStoryAppId")!= "0",
                    routescreen = Screen.bibleStoryHomeScreen.route),
                CommonMenu(18,mainActivity.resources.getString(R.string.Popular_Verses),
                    R.drawable.popular_verse,true,
                    utils.sharedHelper.getInt(mainActivity, "POPULARVERSEAPPID")!=0,
                    routescreen = Screen.popularverse_category.route
                    , newlyadded = menustatus.getMenuName(menuid = 18).first()),
                CommonMenu(34,mainActivity.resources.getString(R.string.bible_faq),
                    R.drawable.church_ques_ans,true,
                    true
                    , routescreen = Screen.BibleFAQScreen.route
                    , newlyadded = menustatus.getMenuName(menuid = 34).first()),
                CommonMenu(35,mainActivity.resources.getString(R.string.church_laws),
                    R.drawable.church_laws,true,
                    utils.sharedHelper.getInt(mainActivity, "ISBIBLELAWENABLE") == 1
                    , routescreen = Screen.Laws_home.route
                    , newlyadded = menustatus.getMenuName(menuid = 35).first()),
                CommonMenu(36,mainActivity.resources.getString(R.string.massreading),
                    R.drawable.mass_reading,true,
                    utils.sharedHelper.getInt(mainActivity, "MASS_READING_ENABLE") == 1
                    , routescreen = Screen.MassReading.route
                    , newlyadded = menustatus.getMenuName(menuid = 36).first()),
                CommonMenu(37,mainActivity.resources.getString(R.string.babynames),
                    R.drawable.baby_names,false,
                    utils.sharedHelper.getInt(mainActivity, "BABYNAMES_ENABLE") == 1
                    , routescreen = ""
                    , newlyadded = menustatus.getMenuName(menuid = 37).first()),
                CommonMenu(38,mainActivity.resources.getString(R.string.Books),
                    R.drawable.bible_books,true,
                    !utils.sharedHelper.getString(mainActivity, "BIBLE_BOOK_LAST_ID").isNullOrEmpty() && utils.sharedHelper.getString(mainActivity, "BIBLE_BOOK_LAST_ID")!= "0",
                    routescreen = Screen.BookViewScreen.route
                    , newlyadded = menustatus.getMenuName(menuid = 38).first()),
                CommonMenu(39,mainActivity.resources.getString(R.string.events_nearby),
                    R.drawable.events_nearby,true,
                    utils.sharedHelper.getInt(mainActivity, "EVENTS_ENABLE") == 1
                    , routescreen = Screen.Church_Event_Home.route
                    , newlyadded = menustatus.getMenuName(menuid = 39).first()),
                CommonMenu(40,mainActivity.resources.getString(R.string.bible_community),
                    R.drawable.community,false,
                    utils.sharedHelper.getInt(mainActivity, "COMMUNITY_ENABLE") ==1
                    , routescreen = ""
                    , newlyadded = menustatus.getMenuName(menuid = 40).first())
            ))
        }

    }
}
/**
 * Empties the shared list so the next commonMenuAdd call rebuilds it with fresh preference values
 * and labels.
 */
fun clearCommonMenuList(){
    CommonUIObjects.commonMenuList.clear()
}
/**
 * Opens the store page through an ACTION_VIEW intent. The empty catch means that when no activity
 * can handle the link, nothing happens and the user gets no message.
 */
fun navigateToBabyName(mainActivity: MainActivity){
    var intent = Intent()
    intent.action = Intent.ACTION_VIEW
    intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.velrovan.christianbabynames")
    try {
        mainActivity.startActivity(intent)
    }catch (e:Exception){}
}
/**
 * Same pattern as navigateToBabyName, pointing at a different store listing. Failures are
 * swallowed in the same way.
 */
fun navigateToBiblecommunity(mainActivity: MainActivity){
    var intent = Intent()
    intent.action = Intent.ACTION_VIEW
    intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.biblereadingzone.community")
    try {
        mainActivity.startActivity(intent)
    }catch (e:Exception){}
}
/**
 * Runs doAPI at most once per full 24-hour window, counted from the last run recorded under key. A
 * stored value of 0 (never run) calls doAPI and records the current time. After that, the elapsed
 * milliseconds are divided by 86,400,000 with integer division.
 */
fun restrictionApiHit(mainActivity: MainActivity, doAPI: ()-> Unit, key: String, todayNotavilable: ()-> Unit = {}) {
    if(utils.sharedHelper.getLong(mainActivity,key) == 0L){
        doAPI.invoke()
        utils.sharedHelper.putLong(mainActivity,key, Calendar.getInstance().timeInMillis)
        return
    }
    // Integer division truncates. For example, 23h59m elapsed gives 0 and falls through to
    // todayNotavilable, while 24h01m gives 1 and runs doAPI. A stored time later than now gives a
    // negative value, which is also below 1.
    val diff = (Calendar.getInstance().timeInMillis-utils.sharedHelper.getLong(mainActivity,key))/(1000*60*60*24)
    val diffs = diff.toInt()
    if(diffs>= 1){
        doAPI.invoke()
        // The timestamp is refreshed only when doAPI runs, so a skipped call never resets the
        // window.
        utils.sharedHelper.putLong(mainActivity,key, Calendar.getInstance().timeInMillis)
        return
    }
    todayNotavilable.invoke()
}
/**
 * Unlike restrictionApiHit, this never writes key. It only reads the last time stored there, and
 * it runs doAPI unless fewer than numberofdays whole days have passed.
 */
fun dayrestrictionApiHit(mainActivity: MainActivity, doAPI: ()-> Unit, key: String,numberofdays:Int,todayNotavilable: ()-> Unit = {}) {
    if(utils.sharedHelper.getLong(mainActivity,key) == 0L){
        doAPI.invoke()
        return
    }
    // The value is whole days elapsed, truncated. Example with numberofdays = 3: stored 2d20h ago
    // gives 2, which is below 3, so todayNotavilable runs. Stored 3d1h ago gives 3, so doAPI runs.
    val diff = (Calendar.getInstance().timeInMillis-utils.sharedHelper.getLong(mainActivity,key))/(1000*60*60*24)
    val diffs = diff.toInt()
    // The second condition means a stored time in the future never blocks. The check falls through
    // to doAPI, so a clock set back cannot lock the call out.
    if(diffs<numberofdays && utils.sharedHelper.getLong(mainActivity,key) <= Calendar.getInstance().timeInMillis){
        todayNotavilable.invoke()
        return
    }
    doAPI.invoke()
}
/**
 * Runs doAPI when nothing has been stored under key, when isMoreThanThreeHours reports enough time
 * since the stored value, or when the stored value lies in the future. Otherwise it calls
 * todayNotavilable. Like dayrestrictionApiHit, it never writes key itself.
 */
fun HoursrestrictionApiHit(mainActivity: MainActivity, doAPI: ()-> Unit, key: String,todayNotavilable: ()-> Unit = {}) {
    if(utils.sharedHelper.getLong(mainActivity,key) == 0L){
        doAPI.invoke()
        return
    }
    if(isMoreThanThreeHours(Calendar.getInstance().timeInMillis,utils.sharedHelper.getLong(mainActivity,key)) || utils.sharedHelper.getLong(mainActivity,key) > Calendar.getInstance().timeInMillis ){
        doAPI.invoke()
        return
    }
    todayNotavilable.invoke()
}
/**
 * Returns the receiver when it is non-null. Otherwise it evaluates block, for example null.orElse
 * { "x" } gives "x". Because the function is inline and block is not crossinline, block runs only
 * on null and may use a non-local return from the caller.
 */
inline fun <R> R?.orElse(block: ()-> R): R {
    return this ?: block()
}

/**
 * Single-line text field with a custom look. The caller owns the text in a MutableState, and each
 * edit writes straight into it. modifier applies to the inner BasicTextField, not the surrounding
 * Card, and startPadding/endPadding are plain Ints converted to dp.
 */
@Composable
fun CustomTextField(
    modifier: Modifier = Modifier,
    leadingIcon: @Composable() (() -> Unit)? = null,
    trailingIcon: @Composable() (() -> Unit)? = null,
    placeholderText: String = "Placeholder",
    fontSize: TextUnit = MaterialTheme.typography.body2.fontSize,
    text: MutableState<String>,
    cursorcolor: Color =  MaterialTheme.colors.primary,
    placeholderTextcolor: Color = MaterialTheme.colors.onSurface.copy(0.30f),
    fontcolor: Color = MaterialTheme.colors.onSurface,
    startPadding: Int = 10,
    endPadding: Int = 10,
    keyboardOptions : KeyboardOptions = KeyboardOptions.Default,
    keyboardActions : KeyboardActions = KeyboardActions.Default,
    cornerRadius : Dp = 0.dp,
    stroke : BorderStroke? = null
) {
    // The Card only adds the rounded shape, an optional border and outer padding. It has a
    // transparent background and zero elevation so that it adds no shadow or fill.
    Card(
        modifier = Modifier
            .padding(start = startPadding.dp, end = endPadding.dp),
        shape = RoundedCornerShape(cornerRadius),
        backgroundColor = Color.Transparent,
        border = stroke,
        elevation = 0.dp
    ){
            // The typed text always uses FontFamily.SansSerif. It is built from LocalTextStyle
            // with only color and size overridden.
            BasicTextField(
                value = text.value,
                onValueChange = { text.value = it },
                modifier = modifier,
                textStyle = LocalTextStyle.current.copy(
                    color = fontcolor,
                    fontSize = fontSize,
                    fontFamily = FontFamily.SansSerif
                ),
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = true,
                cursorBrush = SolidColor(cursorcolor),
                decorationBox = @Composable { innerTextField ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Optional icons sit outside the weighted Box, so they keep their own size
                        // while the text area takes the remaining width.
                        if (leadingIcon != null) leadingIcon()
                        // The placeholder and innerTextField share this Box and overlap. That is
                        // why the placeholder is drawn only while text.value is empty.
                        Box(Modifier.weight(1f)) {
                            // Placeholder is shown only while the field is empty
                            if (text.value.isEmpty()) {
                                Text(
                                    text = placeholderText,
                                    style = LocalTextStyle.current.copy(
                                        color = placeholderTextcolor,
                                        fontSize = fontSize
                                    )
                                )
                            }
                            // The decorationBox must call innerTextField exactly once, or the
                            // editable text is not shown.
                            innerTextField()
                        }
                        // Placed after the weighted Box, so it is pushed to the row's end.
                        if (trailingIcon != null) trailingIcon()
                    }
                }
            )
        }
}


/**
 * True only on a device that utils.isTabDevice accepts and while the configuration is landscape.
 * Reading LocalConfiguration makes callers recompose when the device rotates.
 */
@Composable
fun ScreenOreientation(mainActivity: Context): Boolean{
    val configuration = LocalConfiguration.current
    return utils.isTabDevice(mainActivity) && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
/**
 * Draws moduleUI and, when showNewBadge is set, overlays a "New" pill at its top-right. The caller
 * supplies the animation state and colors, so several badges can share one running animation.
 */
@Composable
fun NewModuleIndicator(showNewBadge:Boolean,shimmerWidth:Float,shimmerOffset:Int,translateAnimation: State<Float>,shimmerColors:List<Color>,moduleUI:@Composable ()-> Unit) {
    Box {
        moduleUI.invoke()
        if (showNewBadge) {
            // The two backgrounds stack: solid red first, then the gradient on top, so red shows
            // through wherever the shimmer colors are transparent.
            Box(
                modifier = Modifier
                    .padding(end = 10.dp) // Adjust badge position
                    .align(Alignment.TopEnd) // Position badge at the top-right corner
                    .clip(CircleShape)
                    .background(Color.Red)
                    .background(
                        brush = Brush.linearGradient(
                            colors = shimmerColors,
                            start = Offset(translateAnimation.value - (shimmerOffset), 0f),
                            end = Offset(translateAnimation.value, shimmerWidth)
                        )
                    )
            ) {
                // The label is fixed to white, bold, 14sp text. It is not localized and not scaled
                // by the non-scaled helper used elsewhere.
                Text(
                    text = "New",
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(horizontal = 10.dp)
                )
            }
        }
    }
}
/**
 * Sets the status bar color. From Android 15 (VANILLA_ICE_CREAM), apps are drawn edge to edge and
 * window.statusBarColor has no effect, so the decor view itself is colored and padded from the
 * status bar inset.
 */
fun setStatusBarColor(window: Window, color: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        // For Android 15+
        val decorView = window.decorView
        // The listener replaces any insets listener already on the decor view. It runs again
        // whenever insets change, so the color and padding are reapplied, for example after
        // rotation.
        decorView.setOnApplyWindowInsetsListener { view, insets ->
            val statusBarInsets =
                insets.getInsets(WindowInsets.Type.statusBars())
            view.setBackgroundColor(color)  // Set status bar color
            view.setPadding(0, statusBarInsets.top/4, 0, 0) // Adjust padding for status bar height
            // Returning the insets unconsumed lets child views still receive and handle them.
            insets
        }
        // Asks for an inset pass now, so the listener runs without waiting for the next layout
        // change.
        decorView.requestApplyInsets()
    } else {
        // For older Android versions
        window.statusBarColor = color
    }
}
