package com.velrovan.bibledarbyenfrancais.view.search

import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.mainviewmodel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SearchTest {

    // Job 15: a word finds the verses that contain it, whatever its case, in the chosen testament.
    @Test
    fun searchFindsTheWordInTheNewTestament() = runBlocking {
        val vm = mainviewmodel(ApplicationProvider.getApplicationContext())
        collectionofverse.clear()
        collectionofverse.addAll(
            listOf(
                verse(1, 0, 0, 0, "Au commencement, Dieu créa les cieux et la terre."),
                verse(2, 42, 2, 15, "Car Dieu a tant aimé le monde"),
                verse(3, 42, 2, 16, "afin que quiconque croit en lui")
            )
        )
        tabIndex = 2
        booknum_for_search = -1
        vm.searchAll(TextFieldValue("dieu"))
        assertEquals(listOf(2), vm.allBooksContent.map { it.id })
    }
}
