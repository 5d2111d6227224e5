/*
 * Shows the category name of one quiz-search row as a bold text item in a lazy list. The text is
 * white or black depending on a shared dark-mode state.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quiz_search_DB
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

class CategoryNameItem(
    private val quizSearchCatidSelect: List<quiz_search_DB>,
    private val index: Int,
    private val darkmode: MutableState<Boolean>
) {


    @Composable
    operator fun invoke(item: LazyItemScope) = with(item) {
        // The index must be within quizSearchCatidSelect or the lookup throws. Because
        // darkmode.value is read during composition, the text recomposes whenever the mode is
        // toggled.
        Text(
            text = quizSearchCatidSelect[index].category_name,
            color = if (darkmode.value) Color.White else Color.Black,
            fontSize = utils.text_size_20.getNonScaledSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.regular)),
        )
    }

}
