/*
 * Renders the contact section of a church event as a series of stacked Compose rows: address,
 * website, landline, mobile and email. Each row appears only when its field is non-empty. Every
 * field is read from one of two records: the API event when fromFav is "0", and the saved
 * favourite otherwise. Both records sit in Ref.ObjectRef holders, and their current element is
 * read each time the content composes.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event.Church_Event_Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_fav
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.nearbychurch.AnnotatedClickableText
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlin.jvm.internal.Ref

/**
 * fromFav acts as a source switch: exactly "0" selects apiEventData, and any other string,
 * including an empty one, selects dbEventData. isTab chooses between the larger tablet sizes and
 * the phone sizes throughout.
 */
class ChurchEventContactItem (
    private val fromFav: String,
    private val apiEventData: Ref.ObjectRef<Church_Event_Data>,
    private val dbEventData: Ref.ObjectRef<Church_event_fav>,
    private val isDark: Boolean,
    private val isTab: Boolean,
    private val mainActivity: MainActivity
) {
    /**
     * Emits its sections as sibling composables with no container of its own, so the enclosing
     * layout decides how they stack.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Address
        if ((if (fromFav == "0") apiEventData.element.event_address else dbEventData.element.event_address).length > 0) {
            // The bold heading and the address value below it are shown together, and only when
            // the selected address has at least one character.
            Text(
                text = "Address", modifier = Modifier,
                color = if (isDark) {
                    Color.White
                } else {
                    Color.Black
                },
                fontSize = getNonScaledSp(utils.size17to22),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )

            // A Spacer with padding and no size takes the padding on both sides, so 6.dp gives a
            // 12.dp gap on phones and 11.dp gives 22.dp on tablets.
            Spacer(modifier = Modifier.padding(if (isTab) 11.dp else 6.dp))

            // The body text uses size 20 on tablets and 14 on phones, while the heading uses the
            // shared utils.size17to22 value.
            Text(
                text = (if (fromFav == "0") apiEventData.element.event_address else dbEventData.element.event_address),
                modifier = Modifier,
                color = if (isDark) {
                    Color.White
                } else {
                    androidx.compose.ui.graphics.Color(0xFF000000)
                },
                fontSize = getNonScaledSp(if (isTab) 20 else 14),
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.regular))
            )
        }

        // This spacer sits outside the address check, so it is emitted even when there is no
        // address.
        Spacer(modifier = Modifier.padding(if (isTab) 11.dp else 6.dp))

        //Site web
        if ((if (fromFav == "0") apiEventData.element.event_url else dbEventData.element.event_url).length > 0) {
            // The website row appears only for a non-empty URL and places a globe-style icon
            // before the link, centred vertically.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is tinted white in dark mode and black otherwise, so it matches the
                // surrounding text colour.
                Image(
                    painter = painterResource(R.drawable.lang),
                    contentDescription = "image description",
                    modifier = Modifier
                        .size(
                            if (isTab) {
                                18.dp
                            } else {
                                13.dp
                            }
                        ),
                    colorFilter = ColorFilter.tint(
                        if (isDark) {
                            Color.White
                        } else {
                            Color.Black
                        }
                    )
                )
                Spacer(modifier = Modifier.padding(if (isTab) 6.dp else 3.dp))

                // Link styling and tap handling are delegated to AnnotatedClickableText, which
                // receives the selected URL and the activity.
                AnnotatedClickableText(
                    churchUrl = if (fromFav == "0") apiEventData.element.event_url else dbEventData.element.event_url,
                    mainActivity = mainActivity,
                    darkTheme = isDark
                )

                // Inside the Row this spacer adds trailing horizontal space after the link: 12.dp
                // on phones, 22.dp on tablets.
                Spacer(modifier = Modifier.padding(if (isTab) 11.dp else 6.dp))

            }

            // Separates the website row from the phone rows below it, and is emitted only when the
            // website row is.
            Spacer(modifier = Modifier.padding(if (isTab) 11.dp else 6.dp))
        }

        // Landline No.
        if ((if (fromFav == "0") apiEventData.element.landline_number else dbEventData.element.landline_number).length > 0) {
            // The click lambda re-reads the selected record when tapped rather than reusing
            // details, so it dials whatever number the holder contains at that moment.
            Event_Contact (
                isLarge = isTab,
                isDark = isDark,
                details = (if (fromFav == "0") apiEventData.element.landline_number else dbEventData.element.landline_number),
                iconId = R.drawable.landline_icon,
                onclick = {
                    utils.openDialPad(
                        mainActivity,
                        if (fromFav == "0") {
                            apiEventData.element.landline_number
                        } else {
                            dbEventData.element.landline_number
                        }
                    )
                }
            )


            Spacer(modifier = Modifier.padding(if (isTab) 11.dp else 6.dp))
        }

        // Mobile No.
        if ((if (fromFav == "0") apiEventData.element.phone_number else dbEventData.element.phone_number).length > 0) {
            // Mobile works like landline, differing only in the icon and the field used:
            // phone_number is shown and passed to the dial pad.
            Event_Contact(
                isLarge = isTab,
                isDark = isDark,
                details = (if (fromFav == "0") apiEventData.element.phone_number else dbEventData.element.phone_number),
                iconId = R.drawable.mobilephone,
                onclick = {
                    utils.openDialPad(
                        mainActivity,
                        if (fromFav == "0") {
                            apiEventData.element.phone_number
                        } else {
                            dbEventData.element.phone_number
                        }
                    )}
            )


            Spacer(modifier = Modifier.padding(if (isTab) 11.dp else 6.dp))
        }

        // Email
        if ((if (fromFav == "0") apiEventData.element.email else dbEventData.element.email).length > 0) {
            // Email is the last section and, unlike the rows above, has no trailing spacer.
            Event_Contact(
                isLarge = isTab,
                isDark = isDark,
                details = (if (fromFav == "0") apiEventData.element.email else dbEventData.element.email),
                iconId = R.drawable.baseline_mail_24,
                onclick = { }
            )
        }

    }
}
