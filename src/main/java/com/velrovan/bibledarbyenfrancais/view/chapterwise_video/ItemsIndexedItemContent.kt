/*
 * Renders one card in a lazy list of related videos. The item at the given index is converted to
 * the chapter video model and drawn in a theme-coloured border when its index matches the view
 * model's selected index. It is then passed to SingleVideoCard with a click handler built from the
 * constructor's collaborators. The overlay shows "Currently Playing" or OverlayIconData. Which
 * card gets the label depends on the selected index, or on chapernum when nothing is selected
 * (index -1). invoke is @Composable, so it can only be called from composition.
 */
package com.velrovan.bibledarbyenfrancais.view.chapterwise_video

import android.webkit.WebView
import androidx.compose.foundation.border
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.relatedvideos.Data
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data as ChapterVideoData
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.chapernum
import kotlinx.coroutines.CoroutineScope

/**
 * Holds every input the click handler needs, so invoke itself only takes the item scope and the
 * index.
 */
class ItemsIndexedItemContent(private val items:List<Data>,
                              private val viewmodel: chapterwise_video_viewmodel,
                              private val themeColor: Color,
                              private val isDark: Boolean,
                              private val screenWidth: Int,
                              private val mainActivity: MainActivity,
                              private val coroutineScope: CoroutineScope,
                              private val youtubeVideoViewModel: viewmodelHelp,
                              private val webView: WebView,
                              private val lazyRowState: LazyListState
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, otherwise this lookup throws.
        val item = items[index]
        // Related video converted into the chapter video model used by the card
        val data = ChapterVideoData(item.book_num,item.chapter_id,item.id,item.version_id,item.videoDuration,item.video_name,item.video_thumbimage,item.video_url,item.videouploadtype)
        // Only the selected card gets the 2 dp rounded border; e.g. with selected index 3, only
        // the card at index 3 is outlined.
        val modifier = if (viewmodel.selectedVideoData.index == index) {
            Modifier.border(2.dp,themeColor,
                RoundedCornerShape(10.dp))
        } else {
            Modifier
        }
        val mod = Modifier.then(modifier)
        // False only for the card whose index equals the selected index; the value is passed to
        // the card as enabled.
        var menuExpanded = viewmodel.selectedVideoData.index != index
        SingleVideoCard(size= screenWidth,
            onTabVideoCard =  remember(mainActivity,coroutineScope,viewmodel,item,data,index,youtubeVideoViewModel,webView,lazyRowState){
                LandscapeVideoClickHandler(mainActivity,coroutineScope,viewmodel,item,data,index,youtubeVideoViewModel,webView,lazyRowState)
            },
            data = data,
            modifier = mod,
            enabled =menuExpanded,
            textColor = if (isDark) Color.White else Color.Black){
            println("Indexvalue " + viewmodel.selectedVideoData.index + " --> " + index  + " " +(viewmodel.selectedVideoData.index == index))
            // -1 means no selection, so chapernum decides which card is marked; e.g. chapernum 2
            // marks the card at index 2.
            if(viewmodel.selectedVideoData.index == -1) {
                if (chapernum.intValue == index) {
                    Text(
                        "Currently Playing",color = Color.White,fontSize = getNonScaledSp(14)
                    )
                }else OverlayIconData()
            }else{
                // Once a selection exists, the selected index alone decides the marked card,
                // whatever chapernum holds.
                if (viewmodel.selectedVideoData.index == index) {
                    Text(
                        "Currently Playing",color = Color.White,fontSize = getNonScaledSp(14)
                    )
                }else OverlayIconData()
            }
        }
    }
}
