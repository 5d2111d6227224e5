/*
 * Renders one festival card in a lazy list and wires its tap to open the festival popup. On tap,
 * the chosen festival's image, title, theme colour and descriptions are copied into shared screen
 * state. A display date of the form day-monthabbreviation-year is built. When connectivity is
 * present, calendarContentUpdate is asked for content by calendar id and version. The class's
 * LazyItemScope invoke and the top-level composable of the same name both follow this path,
 * differing in how the handler is built.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.newFestivalStorageClass
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils
import java.util.Date

/**
 * This holds the whole festival list; each invoke reads one entry by index, so index must lie
 * within festivals.
 */
class FestivalItemContent(
    private val festivals: List<newFestivalStorageClass>,
    private val currentDate: Date,
    private val mainActivity: MainActivity,
    private val isDark: Boolean
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val sdf = formatter12
        // The lambda is rebuilt only when index, list or activity change, and the festival fields
        // are read at tap time.
        val onClick = remember(index, festivals, mainActivity) {
            {
                val calendarId = festivals[index].calendar_id
                val versionId = festivals[index].version
                image = festivals[index].background_image
                festival_name = festivals[index].festivel_title
                buttoncolor = festivals[index].theme_color
                description = festivals[index].festivel_short_description
                utils.festivalcontent = festivals[index].festivel_description

                // month is numeric text counted from 1. It must parse as an integer from 1 to
                // monthlist's size, or toInt or the lookup throws. A name of seven letters is cut
                // to its first three, and names shorter than three characters are kept whole.
                val month = if (monthlist[festivals[index].month.toInt() - 1].length >= 3) {
                    monthlist[festivals[index].month.toInt() - 1].substring(0, 3)
                } else {
                    monthlist[festivals[index].month.toInt() - 1]
                        .substring(0, monthlist[festivals[index].month.toInt() - 1].length)
                }

                date = "${festivals[index].date}-${month}-${festivals[index].year}"
                // The flag is set just before the check, so the connectivity test alone chooses
                // the branch.
                updateApiCheckAndHit = 1

                // The popup opens in both branches; only the online path also asks for refreshed
                // content.
                if (checkForInternet(mainActivity) && updateApiCheckAndHit == 1) {
                    popupfestival1.value = true
                    calendarContentUpdate(calendarId, versionId, mainActivity)
                } else {
                    popupfestival1.value = true
                }
                // Stores the tapped index in shared state next to the popup fields.
                festivalindexgetter = index
            }
        }

        mobile_view_festival_content_Card(
            i = index,
            festivals = festivals,
            currentDate = currentDate,
            formatter = sdf,
            onClick = onClick,
            isDark = isDark
        )
    }
}

/**
 * This does the same work as the class's invoke, but it builds the click lambda anew on each
 * recomposition and passes istab on to the card.
 */
@Composable
fun LazyItemScope.FestivalItemContent( i: Int , allvalue2FestivalFestivalTypeOne:List<newFestivalStorageClass>,currentdtae:Date  , mainActivity: MainActivity,  istab: Boolean,   isDark: Boolean) {
    mobile_view_festival_content_Card(i, allvalue2FestivalFestivalTypeOne
          ,currentdtae,  formatter12,
          {
              // Fill the festival popup state from the tapped item and refresh its content when online
              val id = allvalue2FestivalFestivalTypeOne.get(i).calendar_id
              val version = allvalue2FestivalFestivalTypeOne.get(i).version
              image = allvalue2FestivalFestivalTypeOne.get(i).background_image
              festival_name= allvalue2FestivalFestivalTypeOne.get(i).festivel_title
              buttoncolor = allvalue2FestivalFestivalTypeOne.get(i).theme_color
              description= allvalue2FestivalFestivalTypeOne.get(i).festivel_short_description
              utils. festivalcontent =
                  allvalue2FestivalFestivalTypeOne.get(i).festivel_description
              var month = ""
              if (monthlist.get(allvalue2FestivalFestivalTypeOne.get(i).month.toInt() - 1).length >= 3) {
                  month = monthlist.get(allvalue2FestivalFestivalTypeOne.get(i).month.toInt() - 1)
                      .substring(0, 3)
              } else {
                  // A substring from 0 to the full length returns the whole name; this path runs
                  // for names under three characters.
                  month =
                      monthlist.get(allvalue2FestivalFestivalTypeOne.get(i).month.toInt() - 1)
                          .substring(
                              0, monthlist.get(
                                  allvalue2FestivalFestivalTypeOne[i].month.toInt() - 1
                              ).length
                          )
              }
              date = allvalue2FestivalFestivalTypeOne.get(i).date + "-" + month + "-" + allvalue2FestivalFestivalTypeOne.get(i).year
              updateApiCheckAndHit = 1
              if (checkForInternet(mainActivity) && updateApiCheckAndHit == 1)
              {
                  calendarContentUpdate(id,version,mainActivity)
              }
              // Unlike the class version, the popup flag is set after any update request, whether
              // or not one was made.
              popupfestival1.value = true
              festivalindexgetter = i },istab, isDark)

}
