/*
 * Holds display settings and connectivity state for a video list screen, all read once when Hilt
 * builds the view model from the application context. The dark flag stored in shared preferences
 * picks the background and status bar colours, and in light mode a stored theme string can
 * override the status bar colour.
 */
package com.velrovan.bibledarbyenfrancais.view.video

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class videoListViewmodel @Inject constructor(@ApplicationContext context: Context) : ViewModel() {

    val isDark = utils.sharedHelper.getBoolean(context, utils.dark)

    /**
     * Compose Color built from a hex string, chosen only by the dark flag.
     */
    val backgroundColor = if (isDark) Color(android.graphics.Color.parseColor("#454545"))
    else
        Color(android.graphics.Color.parseColor("#FFFFFF"))


    /**
     * Compose state that starts as true, so composables reading it recompose when it changes.
     */
    var alert by mutableStateOf(true)
    val isTab = utils.isTabDevice(context)
    val statuebarColor = if (isDark) {
        android.graphics.Color.parseColor("#000000")
    } else
    {
        // When the stored theme is absent or empty, the default depends on APPTYPE and APPTHEME;
        // otherwise the stored string goes to parseColor, which throws if it is not a colour
        // format it accepts.
        if (utils.sharedHelper.getString(context, utils.theme).isNullOrEmpty())
            android.graphics.Color.parseColor(if (utils.APPTYPE == 1) if (utils.APPTHEME == 5) "#043153" else "#3e54af" else "#009000")
        else
            android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme))
    }
    /**
     * Connectivity is checked once at construction and this class never refreshes it.
     */
    val network_status = mutableStateOf(checkForInternet(context))
    val arangement = mutableStateOf(selecte)

    /**
     * Each new instance reassigns height and heightimage from the tablet check, so the most
     * recently created instance sets them.
     */
    init {
        if (utils.TabDevice(context)){
            height = 270
            heightimage = 200
        }
        else{
            height = 230
            heightimage = 90
        }
    }
}
