/*
 * Shows the current church name filter as a bold label with a close icon. Unlike the country row,
 * it is drawn even when the name is empty. Tapping the icon clears churchNameHomeScreen, empties
 * homeScreenList and sets apiLoader to true. It then reloads through SearchNameViceAPI when a
 * country search value exists, and by coordinates otherwise. Without a country value, and with
 * either coordinate at 0.0 or no connection, it only shows a toast and keeps the name.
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
fun descriptionUiCloseRowTab(
    isTab: Boolean,
    mainActivity:MainActivity,
    nearbychurchApiViewmodel: nearbychurchApi_viewmodel,
    apiLoader: MutableState<Boolean>
){
    // Unlike descriptionUiCloseRowSearch, there is no length check here, so an empty name still
    // shows the spacers and the close icon.
    Row(
        modifier = Modifier.padding(5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.padding(5.dp))
        Text(
            text = utils.churchNameHomeScreen,
            color = Color.Black,
            fontSize = if (isTab) 14.getNonScaledSp() else 11.getNonScaledSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.regular))
        )
        Spacer(modifier = Modifier.padding(5.dp))
        // The icon is 20dp on tablets and 15dp otherwise, where the country row uses utils.size15.
        Icon(
            modifier = Modifier
                .clickable {
                    // Clear the church name filter, then reload by country search or by location
                    if (utils.country_search_value.value.length > 0) {
                        // The name is cleared first, so SearchNameViceAPI below receives an empty
                        // string along with country_id. The two flags are set the opposite way to
                        // the name branch of the country row.
                        utils.churchNameHomeScreen = ""
                        apiLoader.value = true
                        utils.homeScreenList.clear()
                        utils.countrySearchenable =true
                        utils.searchCityViceApiCall = false
                        SearchNameViceAPI(
                            utils.churchNameHomeScreen,
                            apiLoader,
                            mainActivity,
                            utils.country_id
                        )
                    } else  if (utils.latitude.value == 0.0 || utils.longitude.value ==0.0 || !checkForInternet(mainActivity)){
                        // No name is cleared in this branch, so the label keeps its text after the
                        // toast.
                        utils.ToastMessage(mainActivity,"Kindly enable location permission.",)
                    } else {
                        // Unlike the country row's location branch, search_fields_icons is not
                        // reset here, and country_search_value is already empty on this path.
                        utils.churchNameHomeScreen = ""
                        apiLoader.value = true
                        utils.homeScreenList.clear()
                        utils.countrySearchenable = false
                        // It reloads with the same fixed "2" argument as the country row, so both
                        // close icons fall back to the same location query.
                        getnearchrch_by_using_lat_Long(
                            "2",
                            nearbychurchApiViewmodel,
                            apiLoader
                        )
                    }

                }
                .size(if (isTab) 20.dp else 15.dp),
            imageVector = Icons.Default.Close,
            contentDescription = "locationClose", tint = Color.Black)

        // A trailing spacer matches the leading one, so the label and icon keep equal side
        // margins.
        Spacer(modifier = Modifier.padding(5.dp))
    }
}
