package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.HtmlTexts
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.db_quizidby_catid_viewmodel

// One answer choice of a test question.
data class CorrectAnsOptions(val answer: String)

// Liked quiz of the quiz text field's keyboard action.
class UserModel

// The question about to be unpinned, shown above the unpin confirmation.
@Composable
fun homePinnedCardContent(db: db_quizidby_catid_viewmodel, darkmode: MutableState<Boolean>) {
    val question = db.pinned_select(true, if (utils.quiz_set == 5) 2 else utils.quiz_set).firstOrNull { it.quiz_id == pin_remmove_index }
    HtmlTexts(
        text = question?.quiz_name ?: "",
        modifier = Modifier.fillMaxWidth().padding(10.dp),
        color = if (darkmode.value) Color.White else Color.Black,
        fontFamily = FontFamily(Font(R.font.regular))
    )
}
