/*
 * Shows the active country search value as a bold label followed by a close icon, and draws
 * nothing while that value is empty. Tapping the icon resets the country search fields held in the
 * shared utils object, empties homeScreenList and sets apiLoader to true. It then reloads by
 * church name through SearchNameViceAPI if a name is stored, and otherwise by coordinates through
 * getnearchrch_by_using_lat_Long. If there is no name and the coordinates or the connection are
 * unusable, it only shows a toast and clears nothing.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.nearbychutch.nearbychurchApi_viewmodel

@Composable
fun descriptionUiCloseRowSearch(
    isTab: Boolean,
    mainActivity:MainActivity,
    nearbychurchApiViewmodel: nearbychurchApi_viewmodel,
    apiLoader: MutableState<Boolean>
){
    // With an empty search value nothing is emitted, so the row takes no space on the screen.
    if (utils.country_search_value.value.length > 0){
        Row(
            modifier = Modifier.padding(5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.padding(5.dp))
            // The label uses 14 from getNonScaledSp on tablets and 11 otherwise.
            Text(
                text = utils.country_search_value.value,
                color = Color.Black,
                fontSize = if (isTab) 14.getNonScaledSp() else 11.getNonScaledSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )

            Spacer(modifier = Modifier.padding(5.dp))
            Icon(
                modifier = Modifier
                    .clickable {
                        // Clear the country search, then reload by church name or by location
                        if (utils.churchNameHomeScreen.length > 0) {
                            // This is the name branch. It sets searchCityViceApiCall to true,
                            // while the location branch below leaves that flag alone and sets
                            // countrySearchenable to false instead.
                            utils.search_fields_icons = ""
                            utils.country_search_value.value = ""
                            // The list is emptied before the request, so the screen holds no rows
                            // while apiLoader is true.
                            utils.homeScreenList.clear()
                            apiLoader.value = true
                            utils.searchCityViceApiCall = true
                            // The stored church name is passed together with utils.country_id,
                            // which this branch does not reset even though the visible country
                            // label was just cleared.
                            SearchNameViceAPI(
                                utils.churchNameHomeScreen,
                                apiLoader,
                                mainActivity,
                                utils.country_id
                            )
                        } else  if (utils.latitude.value == 0.0 || utils.longitude.value ==0.0 || !checkForInternet(mainActivity)){
                            // This runs when no name is stored and either coordinate is exactly
                            // 0.0 or checkForInternet returns false. The country filter stays as
                            // it was because nothing has been cleared yet.
                            utils.ToastMessage(mainActivity,"Kindly enable location permission.",)
                        } else {
                            utils.search_fields_icons = ""
                            utils.country_search_value.value = ""
                            utils.homeScreenList.clear()
                            apiLoader.value = true
                            utils.countrySearchenable = false
                            // The first argument is the fixed string "2", and apiLoader is passed
                            // on so the call can use it.
                            getnearchrch_by_using_lat_Long(
                                "2",
                                nearbychurchApiViewmodel,
                                apiLoader
                            )
                        }

                    }
                    .size(utils.size15.dp),
                imageVector = Icons.Default.Close,
                contentDescription = "locationClose", tint = Color.Black)
            Spacer(modifier = Modifier.padding(5.dp))
        }
    }
}
