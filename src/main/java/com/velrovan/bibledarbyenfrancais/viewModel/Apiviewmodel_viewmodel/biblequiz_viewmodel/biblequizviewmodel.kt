package com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.biblequiz_viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.biblequiz.bibleCategory.biblequizCategory
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.biblequiz.categoryUpdate.categoryUpdate
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.biblequiz.questionlistbycatid.questionListbyCatId
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.biblequiz.updatequizquestion.updatequizquestion
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import retrofit2.Call

/**
 * Local-quiz downloads: categories and their questions, in full or after the last stored ones.
 * The two flags drive the screens' spinners; they are Compose state, so a screen recomposes when a download ends.
 */
class biblequizviewmodel : ViewModel() {
    var bibleCategoryStateProgress by mutableStateOf(false)
    var questionListProgress by mutableStateOf(false)

    // A Call can be sent once, so each read makes a new one.
    val bibleCategory: Call<biblequizCategory>
        get() = Api.instance().bibleQuizCategory()

    fun getUpdateCategoryData(categoryTimeId: String, timestamp: String): Call<categoryUpdate> =
        Api.instance().getUpdateCategoryData(categoryTimeId, timestamp)

    fun getQuizQuestionFromCatId(catid: String): Call<questionListbyCatId> = Api.instance().getQuizQuestionFromCatId(catid)

    fun getUpdatedQuizList(catid: String, lastQuizId: String, maxTimeStamp: String): Call<updatequizquestion> =
        Api.instance().getUpdatedQuizList(catid, lastQuizId, maxTimeStamp)
}
