/*
 * Builds the Compose pieces of the nearby-church feature: My library's saved churches, the saved
 * church page, the detail tabs of a searched church, the search sheet, the location dialogs, and
 * small link and shimmer widgets. The searched church shown by the tabs is never passed in. It is
 * read from utils.homeScreenList at utils.selectedImagePosition, while the saved church comes from
 * favSelectedItem, so both must be set before those screens compose. Several builders return
 * composable lambdas that the caller invokes, some with a list or menu scope as receiver. Dialogs
 * and the sheet close by writing false to shared flags.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.long_lat_church.Data
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.long_lat_church.Members
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.churchFav
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils

// One picture or video of a gallery: imagetype "0"/"1" image, "1"/"2" video, with its file url.
data class galleryShow(val imageurl: String, val imagetype: String, val videoUrl: String)

/**
 * The saved church opened from My library.
 */
var favSelectedItem: churchFav? = null

/**
 * The property favSelectedItem already compiles to a JVM getter called getFavSelectedItem, so this
 * function needs another JVM name to avoid a clashing signature.
 */
@JvmName("getFavSelectedItemValue")
fun getFavSelectedItem(): churchFav? = favSelectedItem

// My library tab of the saved churches. Remove asks My library's delete popup (highLighAlert),
// with the church id in libraryImageId.
@Composable
fun mylibararyNearbyChurhc(mainActivity: MainActivity, navController: androidx.navigation.NavHostController, onCommonPopupValueAsign: (String) -> Unit) {
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    val isTab = utils.TabDevice(mainActivity)
    // The favourites view model is created once and kept in utils, so later screens reuse the same
    // instance.
    if (utils.chrchFav_viewmodel == null) utils.chrchFav_viewmodel = androidx.lifecycle.ViewModelProvider(mainActivity)[com.velrovan.bibledarbyenfrancais.viewModel.chrchFav_viewmodel::class.java]
    // This counter is handed to RefreshChurchFavoriteAction. Because it is remembered state,
    // writing to it makes this tab recompose and read the favourites again.
    val changed = remember { mutableStateOf(0L) }
    val refresh = remember { mutableStateOf(false) }
    // Read again on every recomposition rather than remembered, so the list reflects whatever the
    // view model returns at that moment.
    val churches = utils.chrchFav_viewmodel!!.getAllChruchFav()
    androidx.compose.foundation.lazy.LazyColumn(modifier = Modifier.fillMaxSize().background(if (isDark) Color(0xFF454545) else Color.White)) {
        items(churches.size) { index ->
            ChurchListItem(churches, index, Modifier.padding(10.dp), navController, isDark, isTab,
                { RefreshChurchFavoriteAction(changed, it, onCommonPopupValueAsign)() }, refresh, mainActivity)
        }
    }
}

// The page of the saved church opened from My library: its card, members and description.
@Composable
fun nearbychurchDescriptionFromMyLib(mainActivity: MainActivity, navController: androidx.navigation.NavHostController) {
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    val isTab = utils.TabDevice(mainActivity)
    // System back takes the same path as the arrow button below.
    androidx.activity.compose.BackHandler { navController.navigateBack() }
    androidx.compose.foundation.lazy.LazyColumn(modifier = Modifier.fillMaxSize().background(if (isDark) Color(0xFF454545) else Color.White)) {
        item {
            androidx.compose.material.IconButton(onClick = { navController.navigateBack() }) {
                Icon(imageVector = Icons.Filled.KeyboardArrowLeft, contentDescription = "", tint = textColor(isDark))
            }
        }
        // OverScreenFavItem returns a builder that must be invoked with the list item scope as its
        // receiver, hence the call with this.
        item { OverScreenFavItem(isTab, isDark)(this) }
        item { AboutusScreenForFavItemContent(isTab, isDark) }
    }
}

private fun textColor(isDark: Boolean) = if (isDark) Color.White else Color.Black

// The church name with the searched part in bold.
fun getAnnotatedString(query: String, text: String): AnnotatedString = buildAnnotatedString {
    // An empty query would match at index 0, so it is mapped to -1 and the name is shown plain, as
    // when nothing matches.
    val start = if (query.isEmpty()) -1 else text.indexOf(query, ignoreCase = true)
    if (start < 0) {
        append(text)
    } else {
        append(text.substring(0, start))
        withStyle(SpanStyle(fontWeight = FontWeight.ExtraBold, color = Color(0xFF1565C0))) {
            append(text.substring(start, start + query.length))
        }
        append(text.substring(start + query.length))
    }
}

@Composable
fun addressBubbleContent(churchdetails: churchFav, isDark: Boolean) {
    // Empty parts are dropped before joining, so parts "A", "", "C" read "A, C" with no doubled
    // comma.
    Text(text = listOf(churchdetails.chruch_address, churchdetails.street_name, churchdetails.city, churchdetails.state, churchdetails.country, churchdetails.pincode)
        .filter { it.isNotEmpty() }.joinToString(", "), modifier = Modifier.padding(8.dp), color = Color.Black)
}

@Composable
fun distanceBubbleContent(churchdetails: churchFav, isDark: Boolean) {
    // The stored distance is shown as it is, with no rounding or unit conversion.
    Text(text = churchdetails.distance + " KMs", modifier = Modifier.padding(8.dp), color = Color.Black)
}

@Composable
fun phoneBubbleContent(phoneLandlineNo: String, mainActivity: MainActivity, isDark: Boolean) {
    Box(modifier = Modifier.padding(8.dp)) { mobilenoclicked(phoneLandlineNo, mainActivity, isDark) }
}

@Composable
fun landlineBubbleContent(telephoneNumber: String, mainActivity: MainActivity, isDark: Boolean) {
    Box(modifier = Modifier.padding(8.dp)) { mobilenoclicked(telephoneNumber, mainActivity, isDark) }
}

@Composable
fun WebSiteBubbleContent(websiteUrl: String, onClickWebSiteUrl: () -> Unit, isDark: Boolean) {
    Text(text = websiteUrl, modifier = Modifier.padding(8.dp).noRippleClickable { onClickWebSiteUrl() }, color = Color(0xFF1565C0))
}

@Composable
fun timingBubbleContent(churchingxmlformatTothis: String, isDark: Boolean) {
    Text(text = churchingxmlformatTothis, modifier = Modifier.padding(8.dp), color = Color.Black)
}

// The website of an event; a tap opens it in the browser.
@Composable
fun websiteLink(website: String, isTab: Boolean, is_darkMode: Boolean) {
    Text(
        text = website,
        modifier = Modifier.padding(5.dp).noRippleClickable {
            // When utils.activity is null, the tap does nothing.
            utils.activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(website)))
        },
        color = Color(0xFF1565C0),
        fontSize = getNonScaledSp(if (isTab) 18 else 14)
    )
}

// The mail address of an event; a tap opens a mail to it with the event name as subject.
@Composable
fun mailto_block(mailto: String, title: String, isTab: Boolean, is_darkMode: Boolean) {
    Row(
        modifier = Modifier.padding(5.dp).noRippleClickable {
            // The mailto URI selects a mail app, and the event title is passed as the subject.
            utils.activity?.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$mailto")).putExtra(Intent.EXTRA_SUBJECT, title))
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(Icons.Filled.Email, "", tint = textColor(is_darkMode))
        Text(text = mailto, modifier = Modifier.padding(start = 5.dp), color = textColor(is_darkMode), fontSize = getNonScaledSp(if (isTab) 18 else 14))
    }
}

// Location permission was refused for good: the app settings are the only way left.
@Composable
fun LocationRedirectPermissionDialog(mainActivity: MainActivity, theme: Color, isTab: Boolean) {
    // A tap on the dimmed backdrop only hides the dialog.
    Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)).noRippleClickable {
        utils.shhowHomeLocationEnablePermissionDialog.value = false
    }, contentAlignment = Alignment.Center) {
        // The empty click handler consumes taps on the card, so they do not fall through to the
        // backdrop and close the dialog.
        Card(modifier = Modifier.width(if (isTab) 500.dp else 320.dp).noRippleClickable { }, shape = RoundedCornerShape(10.dp)) {
            Column(modifier = Modifier.padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = "Allow location access in the app settings to find the churches near you.", textAlign = TextAlign.Center)
                Button(
                    onClick = {
                        utils.shhowHomeLocationEnablePermissionDialog.value = false
                        mainActivity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", mainActivity.packageName, null)))
                    },
                    modifier = Modifier.padding(top = 15.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = theme)
                ) { Text("Open settings", color = Color.White) }
            }
        }
    }
}

// Location is off: turn it on, after which the churches around are loaded.
@Composable
fun EnableLocationAccessDialog(mainActivity: MainActivity, isAnyLocationProviderEnabled: Boolean, isTab: Boolean, apiLoader: MutableState<Boolean>) {
    Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)).noRippleClickable {
        utils.shhowHomeLocationDialog.value = false
    }, contentAlignment = Alignment.Center) {
        Card(modifier = Modifier.width(if (isTab) 500.dp else 320.dp).noRippleClickable { }, shape = RoundedCornerShape(10.dp)) {
            Column(modifier = Modifier.padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = "Turn on location to find the churches near you.", textAlign = TextAlign.Center)
                Button(onClick = {
                    utils.shhowHomeLocationDialog.value = false
                    if (!isAnyLocationProviderEnabled) mainActivity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }, modifier = Modifier.padding(top = 15.dp)) { Text("Turn on") }
            }
        }
    }
}

// The search sheet: country, then city or church name.
@Composable
fun SearchHomeScreen(
    mainActivity: MainActivity,
    theme: Color,
    isAnyLocationProviderEnabled: Boolean,
    isDark: Boolean,
    isTab: Boolean,
    apiLoader: MutableState<Boolean>
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Shared with the country menu and the search field. While it is true, the city results below
    // stay hidden.
    val countryApiCallState = remember { mutableStateOf(false) }
    val countrySearch = remember { mutableStateOf(false) }
    // Tapping outside the sheet closes it; the background and empty click on the column keep taps
    // inside from doing so.
    Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)).noRippleClickable {
        SearchFilterHomeClicked.value = false
    }, contentAlignment = Alignment.BottomCenter) {
        Column(modifier = Modifier.fillMaxWidth().background(if (isDark) Color.Black else Color.White).noRippleClickable { }.padding(10.dp)) {
            Text(text = "Search", color = textColor(isDark), fontWeight = FontWeight.Bold)
            // The country the cities are searched in
            val countryExp = remember { mutableStateOf(false) }
            Box {
                Text(text = utils.country_texts, modifier = Modifier.fillMaxWidth().noRippleClickable { countryExp.value = true }.padding(vertical = 10.dp), color = textColor(isDark))
                // CountrySearchDropMenuContent returns a builder that is run with the menu's
                // column scope as its receiver.
                DropdownMenu(expanded = countryExp.value, onDismissRequest = { countryExp.value = false }) { CountrySearchDropMenuContent(countryApiCallState, countryExp)(this) }
            }
            CountryResultSearchContent(keyboardController, mainActivity, apiLoader, isAnyLocationProviderEnabled, countryApiCallState, countrySearch, isTab)()
            // The cities found for the typed text; a picked one lists its churches
            if (countrySearch.value && !countryApiCallState.value) {
                for (i in utils.city_array.indices) {
                    // The city id is stored before SearchNameViceAPI runs, because that call reads
                    // utils.search_fields_icons. The sheet and search dialog close first, and the
                    // empty name asks for every church of that city in utils.country_id.
                    DropdownMenuItem(onClick = {
                        utils.search_fields_icons = utils.city_array[i].id
                        utils.country_search_value.value = utils.city_array[i].city
                        utils.countrySearchenable = true
                        utils.mauvelHomeScreenSearch.value = true
                        countrySearch.value = false
                        SearchFilterHomeClicked.value = false
                        utils.searchDialogShow.value = false
                        SearchNameViceAPI("", apiLoader, mainActivity, utils.country_id)
                    }) { with(CountryResultCityItem(utils.city_array, i)) { invoke() } }
                }
            }
        }
    }
}

@Composable
fun CountryResultLabelLambda(isTab: Boolean) {
    Text(text = utils.country_texts, fontSize = getNonScaledSp(if (isTab) 18 else 14))
}

// The home church page over the details: its website.
@Composable
fun fHomeScreenOverlay(mainActivity: MainActivity) {
    // Falls back to utils.homeChurchUrl when the selected position is outside the current list.
    val url = utils.homeScreenList.getOrNull(utils.selectedImagePosition)?.church_url ?: utils.homeChurchUrl
    AndroidView(modifier = Modifier.fillMaxSize().background(Color.White), factory = { context ->
        WebView(context).apply {
            // Without a WebViewClient, link taps would leave the app for a browser; with one,
            // pages load inside this view.
            webViewClient = WebViewClient()
            // The URL is loaded only in factory, which runs when the view is created, so a later
            // change of selection does not reload this view.
            loadUrl(url)
        }
    })
}

/**
 * Gives null when the position is outside the list, for instance after a new search emptied it;
 * callers then draw nothing.
 */
private fun selectedChurch(): Data? = utils.homeScreenList.getOrNull(utils.selectedImagePosition)

// Overview tab: short description and the members.
@Composable
fun overScreenItem(isTab: Boolean, isDark: Boolean) {
    val church = selectedChurch() ?: return
    Column(modifier = Modifier.padding(if (isTab) 20.dp else 10.dp)) {
        Text(text = church.chruch_short_description, color = textColor(isDark), fontSize = getNonScaledSp(if (isTab) 20 else 16), textAlign = TextAlign.Justify)
        // Each member reads as "designation : name  number", with two spaces before the number.
        church.members_list.forEach { member ->
            Text(text = member.member_designation + " : " + member.member_name + "  " + member.member_number, color = textColor(isDark), modifier = Modifier.padding(top = 5.dp))
        }
    }
}

// About tab: the description.
@Composable
fun aboutusScreenItem(isTab: Boolean, isDark: Boolean) {
    val church = selectedChurch() ?: return
    Text(text = church.chruch_description, modifier = Modifier.padding(vertical = 10.dp), color = textColor(isDark),
        fontSize = getNonScaledSp(if (isTab) 20 else 16), textAlign = TextAlign.Justify)
}

// Address tab: address, landmark and the way there.
@Composable
fun churchAddressItem(isTab: Boolean, isDark: Boolean, mainActivity: MainActivity) {
    val church = selectedChurch() ?: return
    Column(modifier = Modifier.padding(vertical = 10.dp)) {
        // Empty address parts are dropped, as in addressBubbleContent.
        Text(text = listOf(church.chruch_address, church.street_name, church.city, church.state, church.country, church.pincode)
            .filter { it.isNotEmpty() }.joinToString(", "), color = textColor(isDark), fontSize = getNonScaledSp(if (isTab) 20 else 16))
        // An empty landmark adds no line.
        if (church.chruch_landmark.isNotEmpty()) Text(text = church.chruch_landmark, color = textColor(isDark))
        // Hands a maps URI with the church's latitude and longitude as destination to whatever app
        // handles it.
        Button(onClick = {
            mainActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + church.latitude + "," + church.longitude)))
        }, modifier = Modifier.padding(top = 10.dp)) { Text("Get directions") }
    }
}

@Composable
fun galleryHeaderItem(isTab: Boolean) {
    // Shows this message on every call; nothing here checks the gallery.
    Text(text = "No images or videos", modifier = Modifier.fillMaxWidth().padding(20.dp), textAlign = TextAlign.Center, fontSize = getNonScaledSp(if (isTab) 20 else 16))
}

// The saved church: name and type.
fun OverScreenFavCard(isTab: Boolean, isDark: Boolean): @Composable () -> Unit = {
    val church = favSelectedItem
    if (church != null) {
        // favSelectedItem is read each time the returned lambda runs, not when OverScreenFavCard
        // is called; with no saved church selected, nothing is drawn.
        Column(modifier = Modifier.padding(10.dp)) {
            Text(text = church.chruch_name, color = textColor(isDark), fontWeight = FontWeight.Bold, fontSize = getNonScaledSp(if (isTab) 22 else 17))
            Text(text = church.chruch_type, color = textColor(isDark))
        }
    }
}

// The members of the saved church.
fun OverScreenFavDetails(isTab: Boolean, isDark: Boolean, arrayList: List<Members>): @Composable () -> Unit = {
    Column(modifier = Modifier.padding(10.dp)) {
        // The list is captured when OverScreenFavDetails is called, so later changes reach the
        // screen only through a new call.
        arrayList.forEach { member ->
            Text(text = member.member_designation + " : " + member.member_name + "  " + member.member_number, color = textColor(isDark))
        }
    }
}

// The saved church card of My library: name, address and the opening time.
@Composable
fun ChurchCardContent(isTab: Boolean, item: churchFav, isDark: Boolean, onCommonPopupValueAsign: (churchFav) -> Unit, refresh: MutableState<Boolean>, mainActivity: MainActivity) {
    Column(modifier = Modifier.padding(10.dp)) {
        Text(text = item.chruch_name, color = textColor(isDark), fontWeight = FontWeight.Bold, fontSize = getNonScaledSp(if (isTab) 22 else 17))
        Text(text = item.chruch_address, color = textColor(isDark))
        // The time line is whatever openingTiming_Fav derives from the saved item.
        Text(text = openingTiming_Fav(item), color = textColor(isDark))
        // Removal is not done here; the item goes to the caller's callback, which My library turns
        // into its delete popup.
        Text(text = "Remove", modifier = Modifier.padding(top = 5.dp).noRippleClickable { onCommonPopupValueAsign(item) }, color = Color.Red)
    }
}

// Grey blocks that pulse while the pictures load.
class ShimmerEffect {
    @Composable
    fun AnimatedShimmer() {
        // The transition runs only while this composable is on screen and starts over when it
        // returns.
        val transition = rememberInfiniteTransition(label = "")
        // The alpha runs from 0.2 to 0.9 in 1000 ms and back again, repeating forever.
        val alpha = transition.animateFloat(0.2f, 0.9f, infiniteRepeatable(tween(1000), RepeatMode.Reverse), label = "")
        // Only the left colour of the gradient pulses; the right stays at alpha 0.2, so the block
        // brightens and dims from its left edge.
        Box(modifier = Modifier.fillMaxSize().background(Brush.horizontalGradient(listOf(Color.LightGray.copy(alpha = alpha.value), Color.LightGray.copy(alpha = 0.2f)))))
    }
}

