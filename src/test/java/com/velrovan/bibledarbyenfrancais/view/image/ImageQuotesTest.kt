package com.velrovan.bibledarbyenfrancais.view.image

import com.velrovan.bibledarbyenfrancais.AppRouteTest
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import com.google.gson.Gson
import com.velrovan.bibledarbyenfrancais.model.imagecatergoriesData
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Favouriteviewmodel
import java.net.URLEncoder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Image quotes: the quotes screen lists the image categories the server has for the app, and an
// image opened full screen can be kept as a favourite.
@RunWith(RobolectricTestRunner::class)
class ImageQuotesTest : AppRouteTest() {
    @Test
    fun categoriesAreListedAndAnImageIsKeptAsFavourite() {
        settleUntil(15_000) { false }
        rule.runOnUiThread { utils.navControllerrs!!.navigate("quotes") }
        settleUntil(10_000) { shownPart("Amour") }

        assertTrue(shownPart("Espérance"))
        assertTrue(shownPart("Amour"))

        // The list goes to the full-screen image the way the category screen sends it
        fun enc(s: String) = URLEncoder.encode(s, "UTF-8")
        val image = enc(backend!!.baseUrl() + "files/image/img1111.png")
        val json = Gson().toJson(listOf(imagecatergoriesData(enc("Bible Darby"), image, "1111", enc("Espérance 1"))))
        rule.runOnUiThread { utils.navControllerrs!!.navigate("singleimage /$json /0 /Espérance") }
        settleUntil(10_000) { shownPart("Ajouter aux favoris") }
        rule.onAllNodesWithText("Ajouter aux favoris")[0].performClick()
        settleUntil(2_000) { false }

        assertTrue(Favouriteviewmodel(rule.activity.application).checkfavimage("1111"))
    }
}
