/*
 * Renders the details of one church event inside a lazy list item: the description, an "Event
 * Type" heading with a label, and, for events whose type code is not "1", a "Ticket in" heading
 * followed by a clickable payment or charity link. Both data objects must be passed, but each
 * field is read from only one of them, picked by fromFav at every read. Text colour is white when
 * isDark and black otherwise, and font sizes come from utils values through getNonScaledSp.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event.Church_Event_Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_fav
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.nearbychurch.AnnotatedClickableText
import com.velrovan.bibledarbyenfrancais.view.utils

// fromFav == "0" means the event comes from the API, otherwise from the favourites database.
@Composable
fun LazyItemScope.ChurchEventDetailsItem(fromFav: String, apiEventData: Church_Event_Data, dbEventData: Church_event_fav, isDark:Boolean, isTab:Boolean, mainActivity: MainActivity) {

        // The description is picked from the API object or the favourites object, and the other
        // object is not read.
        val description = if (fromFav == "0")
        {
            apiEventData.event_description
        }
        else
        {
            dbEventData.event_description
        }

        Text(text = description,
            modifier = Modifier.padding(
                bottom =
                utils.size10.dp),
            color = if (isDark)
            {
                Color.White
            }
            else
            {
                Color.Black
            },
            fontSize = utils.size17to22.getNonScaledSp(),
            fontFamily = FontFamily(Font(R.font.regular)),
            textAlign = TextAlign.Justify,
            lineHeight = 25.getNonScaledSp()
        )
        // An empty Spacer padded 11dp on every side is 22dp tall, or 12dp when isTab is false,
        // which separates the description from the type block.
        Spacer(modifier = Modifier.padding(all = if (isTab) 11.dp else 6.dp))

        Text(text = "Event Type",
            modifier = Modifier.padding(
                bottom =
                utils.size10.dp),
            color = if (isDark)
            {
                Color.White
            }
            else
            {
                Color.Black
            },
            fontSize = utils.size17to22.getNonScaledSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.regular))
        )


        // Maps the stored type code to a label. "2" gives Paid and "3" gives Charity. Every other
        // value, including "1", an empty string or an unknown code, falls through to Free.
        var type = if (fromFav == "0") {
            when (apiEventData.type_of_event)
            {
                "2"->
                {
                    "Paid"
                }
                "3"->
                {
                    "Charity"
                }
                else->
                {
                    "Free"
                }
            }
        }else{
            when (dbEventData.type_of_event)
            {
                "2"->
                {
                    "Paid"
                }
                "3"->
                {
                    "Charity"
                }
                else->
                {
                    "Free"
                }
            }
        }

        Text(text = type,
            modifier = Modifier.padding(
                bottom =
                utils.size15.dp),
            color = if (isDark)
            {
                Color.White
            }
            else
            {
                Color.Black
            },
            fontSize = utils.size17to22.getNonScaledSp(),
            fontFamily = FontFamily(Font(R.font.regular)) )

        // The ticket section shows for any code that is not exactly "1". So "2" and "3" show it,
        // and so does an unknown code such as "4", even though that code is labelled Free above.
        if (if (fromFav == "0") apiEventData.type_of_event != "1" else dbEventData.type_of_event != "1")
        {
            Text(text = "Ticket in",
                modifier = Modifier.padding(
                    bottom =
                    utils.size10.dp),
                color = if (isDark)
                {
                    Color.White
                }
                else
                {
                    Color.Black
                },
                fontSize = utils.size17to22.getNonScaledSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )

            // The link comes from the same source as the other fields, and mainActivity and isDark
            // are passed on to AnnotatedClickableText.
            AnnotatedClickableText(if (fromFav == "0") apiEventData.event_payment_or_charity_url else dbEventData.event_payment_or_charity_url,mainActivity,isDark)

        }

}
