package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

var screenRefresh:MutableLongState = mutableLongStateOf(0)

var mutiSelectAndDeleteAlarm: SnapshotStateList<Long> = mutableStateListOf()
var mutiSelectAndDeleteAlarmId:ArrayList<Int> = arrayListOf()
var triggerTime:String = ""

// Header of the alarm home screen: a transparent banner card with the next alarm timing at its bottom.
@Composable
fun AlarmHomeScreenTopView(nextAlarmTiming:String,mainActivity: MainActivity) {
    // LocalConfiguration is read during composition, so the banner height is recomputed when the
    // screen width changes, such as on rotation.
    val screenWidthDpt = LocalConfiguration.current.screenWidthDp

    val mainActivity_ = mainActivity

    Column(modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start){

        Box(modifier = Modifier
            .wrapContentSize()
            .shadow(elevation = 0.dp)
            .background(Color.Transparent), contentAlignment = Alignment.TopStart){

            // This empty transparent Card only gives the Box its size. The Box wraps its largest
            // child, so without the Card it would shrink to the Text and BottomCenter would place
            // nothing at the banner's bottom.
            Card(modifier = Modifier
                .fillMaxWidth()
                .height((screenWidthDpt / 2.2).toFloat().dp)
                .padding(10.dp),
                backgroundColor = Color.Transparent,
                elevation = 0.dp) {

            }

            // On tablets the text is larger (23 vs 16) and sits farther from the banner edge (30
            // dp vs 24 dp).
            Text(text = nextAlarmTiming,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(if (utils.isTabDevice(mainActivity_)) 30.dp else 24.dp),
                style = TextStyle(
                    color = Color(color = 0xFFFFFFFFL),
                    fontSize = getNonScaledSp(if (utils.isTabDevice(mainActivity_)) 23 else 16),
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(R.font.regular))
                ))

        }
    }
}
