package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmToneSong
import com.velrovan.bibledarbyenfrancais.R

private var SongName = ""

/**
 * Draws one alarm tone as a tappable row with artwork, the song and artist text, and a selection
 * marker. isSelected only styles the text, while the marker gets both indices.
 */
@Composable
fun AlarmToneItem(
    onSongClick: () -> Unit,
    alarmToneSong: alarmToneSong,
    isSelected: Boolean,
    color: Color,
    songIndex: Int,
    selectedIndex: Int
)
{
    // clickable comes before padding, so the padded edges of the row respond to taps too.
    Row(
        Modifier.clickable(onClick = onSongClick)
            .padding(start = 10.dp, end = 10.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically
    ){
        // image card
        Card (elevation = 0.dp,
            backgroundColor = Color.Transparent,
            modifier = Modifier.width(45.dp).height(50.dp))
        {
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(data = alarmToneSong.songImage)
                        .apply<ImageRequest.Builder>(block = fun ImageRequest.Builder.() {
                            // The same drawable shows while the image loads and when loading
                            // fails.
                            placeholder(R.drawable.placeholder_reading_plan)
                            error(R.drawable.placeholder_reading_plan)
                        }).build()
                ),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        }


        // weight(1f) gives the text all leftover width, which keeps the marker at the right edge.
        Row (modifier = Modifier.padding(start = 16.dp).weight(1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ){

            // song name and artist
            SongNameAndArtist(
                modifier = Modifier.weight(1f),
                alarmToneSong = alarmToneSong,
                isSelected = isSelected
            )
        }

        // A Spacer with padding and no size takes 20dp in each direction, which is 10dp on each
        // side.
        Spacer(Modifier.padding(10.dp))
        SelectedSong(color, selectedIndex, songIndex)
    }
    // This is emitted outside the Row, so it adds a gap only in the caller's layout.
    Spacer(Modifier.padding(7.dp))
}

@Composable
fun SongNameAndArtist(
    modifier: Modifier,
    alarmToneSong: alarmToneSong,
    isSelected: Boolean
) {
    // Song name and Artist name
    Column(
        modifier = modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {

            SongName(alarmToneSong.songName, isSelected)
            ArtistNameOfSon(isSelected, alarmToneSong.musicDirectorName)
    }
    // This lands in the caller's Row, after the text column.
    Spacer(Modifier.padding(10.dp))
}
