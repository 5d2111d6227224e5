package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.newFestivalStorageClass
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils

import java.util.Date

class CalendarFestivalItem(
    private var allvalue2FestivalFestivalTypeTwo: List<newFestivalStorageClass>,
    private var currentdtae: Date,
    private var mainActivity: MainActivity,
    private var istab: Boolean,
    private var isDark: Boolean,

    ) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Local copies of the constructor fields are what the remembered handler captures.
        var allvalue2FestivalFestivalTypeTwo = allvalue2FestivalFestivalTypeTwo
        var currentdtae = currentdtae
        var formatter12 = formatter12

        var mainActivity = mainActivity

        mobile_view_festival_content_Card(
            index,
            allFestivals = allvalue2FestivalFestivalTypeTwo,
            currentdtae,
            formatter12,
            onItemselect = remember(index,allvalue2FestivalFestivalTypeTwo,mainActivity ) {
                {
                    val calendar_id = allvalue2FestivalFestivalTypeTwo[index].calendar_id
                    var version=allvalue2FestivalFestivalTypeTwo[index].version

                    image = allvalue2FestivalFestivalTypeTwo[index].background_image
                    festival_name = allvalue2FestivalFestivalTypeTwo[index].festivel_title
                    buttoncolor = allvalue2FestivalFestivalTypeTwo[index].theme_color
                    description =
                        allvalue2FestivalFestivalTypeTwo[index].festivel_short_description
                    utils.festivalcontent =
                        allvalue2FestivalFestivalTypeTwo[index].festivel_description

                    // The month must be a number from 1 up to the size of monthlist. Names longer
                    // than three characters are cut to three. Date "5", month "3" and an entry
                    // "March" give "5-Mar-" followed by the year.
                    date = allvalue2FestivalFestivalTypeTwo[index].date+"-"+if (monthlist[allvalue2FestivalFestivalTypeTwo[index].month.toInt()-1].length >= 3){
                         monthlist[allvalue2FestivalFestivalTypeTwo[index].month.toInt()-1].substring(0, 3)
                    }else{
                         monthlist[allvalue2FestivalFestivalTypeTwo[index].month.toInt()-1].substring(
                            0, monthlist[allvalue2FestivalFestivalTypeTwo[index].month.toInt()-1].length)
                    }+"-"+allvalue2FestivalFestivalTypeTwo[index].year

                    // Set to 1 right before the check, so the update request depends only on the
                    // internet connection.
                    updateApiCheckAndHit = 1
                    if (checkForInternet(mainActivity) && updateApiCheckAndHit==1) {
                        calendarContentUpdate(calendar_id,version,mainActivity)
                    }

                    // The popup opens even offline, using the values stored above.
                    popupfestival1.value = true

                    festivalindexgetter = index
                }
            },
            istab,
            isDark
        )

    }

}
