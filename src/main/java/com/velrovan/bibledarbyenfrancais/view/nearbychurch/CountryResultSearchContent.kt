/*
 * Builds a search row with a free-text city field and a "Locate me" button, both reading and
 * writing shared state held in utils. Each edit of the field stores the new text. When the length
 * rule is met and there is a network connection, it also empties the city list, resets the call
 * flags and passes the query with utils.country_id to SearchCityApi. The button checks the stored
 * coordinates and the network. With both present, it clears the home list, turns the loader on and
 * calls getnearchrch_by_using_lat_Long through the activity's view model. Otherwise it either
 * turns the loader on or raises the location dialog, depending on permissions.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import android.content.pm.PackageManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.nearbychutch.nearbychurchApi_viewmodel

/**
 * Holds the UI states the row writes to. ApiLoader and countrtyApiCall change from the handlers
 * below, and country_search is only ever set to true here, never back to false.
 */
internal class CountryResultSearchContent(
    private val keyboardController: SoftwareKeyboardController?,
    private val mainActivity: MainActivity,
    private val ApiLoader: MutableState<Boolean>,
    private val isAnyLocationProviderEnabled: Boolean,
    private val countrtyApiCall: MutableState<Boolean>,
    private val country_search: MutableState<Boolean>,
    private val isTab: Boolean
) {
    @Composable
    operator fun invoke() {
        // The text field has weight(1f), so it takes all the width the locate button leaves over.
        // The button row keeps only its own content width.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The field shows utils.country_search_value and writes it back on each edit.
            // search_fields_icons is reset before anything else, on every keystroke.
            TextField(
                value = utils.country_search_value.value,
                onValueChange = { it: String ->
                    utils.search_fields_icons = ""
                    val previousLength = utils.country_search_value.value.length
                    utils.country_search_value.value = it
                    // The city search request is sent once three or more characters are reached
                    if ((utils.country_search_value.value.length == 3 || (previousLength < 3 && it.length > 3)) && checkForInternet(
                            mainActivity
                        )
                    ) {
                        // Only the change that makes the text exactly three characters long, or
                        // jumps from under three to more, sends a request. Longer typing sends
                        // none, and deleting back down to three sends it again.
                        utils.country_select_array.clear()
                        // The list and both call flags are reset before the request, so
                        // SearchCityApi starts from an empty list. It also receives
                        // countrtyApiCall itself as a false state.
                        utils.countryApiCall = false
                        countrtyApiCall.value = false
                        // For example, pasting "Lyon" into an empty field gives previousLength 0
                        // and a new length of 4, so a request goes out. Typing a fifth letter
                        // after that goes from 4 to 5 and sends nothing.
                        SearchCityApi(
                            utils.country_search_value.value,
                            countrtyApiCall,
                            mainActivity,
                            utils.country_id
                        )
                    }
                    if (utils.country_search_value.value.length >= 3 && checkForInternet(
                            mainActivity
                        )
                    ) {
                        // This check runs separately from the request check above. Any text of
                        // three or more characters with a connection sets country_search, even
                        // when no new request was sent.
                        country_search.value = true
                    }
                },
                placeholder = { CountryResultLabelLambda(isTab) },
                shape = RoundedCornerShape(5.dp),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.White,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                ),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                    }),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )
            // The whole row, icon and label together, is the click target. The trailing padding
            // keeps it off the field's edge.
            Row(
                modifier = Modifier
                    .clickable {
                        // A coordinate equal to exactly 0.0 counts as not yet known. A missing
                        // connection sends the click down the same branch, even when both
                        // coordinates are stored.
                        if (utils.latitude.value == 0.0 || utils.longitude.value == 0.0 || !checkForInternet(
                                mainActivity
                            )
                        ) {
                            if (isAnyLocationProviderEnabled) {
                                // Either the fine or the coarse permission is enough. The
                                // mauvelHomeScreenSearch flag also lets this branch through when
                                // neither permission is granted.
                                if (ActivityCompat.checkSelfPermission(
                                        mainActivity,
                                        android.Manifest.permission.ACCESS_FINE_LOCATION
                                    ) == PackageManager.PERMISSION_GRANTED ||
                                    ActivityCompat.checkSelfPermission(
                                        mainActivity,
                                        android.Manifest.permission.ACCESS_COARSE_LOCATION
                                    ) == PackageManager.PERMISSION_GRANTED ||
                                    utils.mauvelHomeScreenSearch.value
                                ) {
                                    // In this branch only the search flag and the loader state
                                    // change. No request is started here.
                                    utils.countrySearchenable = false
                                    ApiLoader.value = true
                                } else {
                                    // The same dialog is raised when permission is missing and
                                    // when no location provider is enabled.
                                    utils.shhowHomeLocationDialog.value = true
                                }
                            } else {
                                utils.shhowHomeLocationDialog.value = true
                            }
                        } else {
                            utils.countrySearchenable = false
                            // ViewModelProvider keyed on the activity returns the same view model
                            // instance across clicks for as long as the activity lives.
                            val nearbychurchApiViewmodel =
                                ViewModelProvider(mainActivity).get(
                                    nearbychurchApi_viewmodel::class.java
                                )
                            ApiLoader.value = true
                            // The home list is emptied before the request starts, so earlier
                            // results are not mixed with the new ones.
                            utils.homeScreenList.clear()
                            getnearchrch_by_using_lat_Long(
                                "2",
                                nearbychurchApiViewmodel,
                                ApiLoader
                            )
                            utils.countrySearchenable = false
                        }
                        // This runs after every branch, so each click of the button resets
                        // SearchFilterHomeClicked.
                        SearchFilterHomeClicked.value = false
                    }
                    .padding(end = 5.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is 25 dp on tablets and 15 dp otherwise, and the label text is 16 or 12
                // to match.
                Icon(
                    painter = painterResource(id = R.drawable.locate_me),
                    contentDescription = "locate_me",
                    tint = Color.Black,
                    modifier = Modifier.size(if (isTab) 25.dp else 15.dp)
                )
                Spacer(modifier = Modifier.padding(7.dp))
                Text(
                    text = "Locate me",
                    style = TextStyle(
                        color = Color(0xFF000000),
                        fontSize = if (isTab) getNonScaledSp(16) else getNonScaledSp(12),
                        fontWeight = FontWeight(400),
                        lineHeight = 12.sp,
                        fontFamily = FontFamily(Font(R.font.regular)),
                    )
                )
            }
        }
    }
}
