package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.velrovan.bibledarbyenfrancais.R

/**
 * File-level plain variable, not Compose state, so assigning it does not by itself recompose
 * SongName.
 */
private var SongName = ""

@Composable
fun SelectedSong(color: Color, songIndex: Int, selectedIndex: Int) {
    // Emits nothing when the indices differ, so unselected rows reserve no space for the icon.
    if (songIndex == selectedIndex) {
        // A null description marks the check as decorative for accessibility services.
        Icon(Icons.Default.Check, contentDescription = null, tint = color)
    }
}



@Composable
fun SongName(songName: String, isDarkTheme: Boolean) {

    val currentTheme = isDarkTheme
    // The currently selected song is highlighted in green
    val textColor =
        if (SongName == songName) {
            Color.Green
        } else {
            if (currentTheme) Color.White else Color.Black
        }
    // With softWrap off, long names stay on one ellipsized line; a second line appears only from
    // an explicit newline.
    Text(
        text = songName,
        color = textColor,
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 2,
    )
}

@Composable
fun ArtistNameOfSon(isDarkTheme: Boolean, musicDirectorName: String) {
    Text(
        text = musicDirectorName,
        color = if (isDarkTheme) Color.White else Color.Gray,
        fontSize = 15.sp,
        fontFamily = FontFamily(Font(R.font.regular)),
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
    )
}
