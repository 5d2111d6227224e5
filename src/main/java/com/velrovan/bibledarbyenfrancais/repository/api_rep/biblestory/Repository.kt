/*
 * Each method passes its arguments, unchanged and in order, to the Api.instance() method of the
 * same name, and this class holds no state. The caller decides whether to run the request with
 * execute() or enqueue(). A Retrofit Call runs only once, so repeating a request needs clone() or
 * a new call from here.
 */
package com.velrovan.bibledarbyenfrancais.repository.api_rep.biblestory

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.Category.update_category
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.NewCategory.appid
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.NewQuestionV2.NewQuestionV2
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.QuestionidByCatId.questionidbycatid
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.Trendingwords.trendingwords
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.UpdateQuestion.updatedquestions
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.UpdateQuestionList.update_question_list
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.search.search
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import retrofit2.Call

/**
 * Bible-story (question bank) calls. Each returns an unsent Call.
 */
class Repository {
    fun getcategory(app_id: String): Call<appid> = Api.instance().getcategory(app_id)

    /**
     * Both ids are passed through as strings, and nothing here parses or checks them.
     */
    fun update_category(appid: String, categories_id: String): Call<update_category> =
        Api.instance().update_category(appid, categories_id)

    fun questiobycatid(question_category_id: String): Call<questionidbycatid> =
        Api.instance().questiobycatid(question_category_id)

    fun update_question_list(appid: String, questionId: String): Call<update_question_list> =
        Api.instance().update_question_list(appid, questionId)

    /**
     * The version string is forwarded as given, and this layer does no version comparison.
     */
    fun update_question(Qid: String, lastupdate_version: String): Call<updatedquestions> =
        Api.instance().update_question(Qid, lastupdate_version)

    fun get_answer(question_id: String): Call<NewQuestionV2> = Api.instance().get_answer(question_id)

    /**
     * The search text is not checked, so empty text still produces a request.
     */
    fun search(search: String, app_id: String): Call<search> = Api.instance().search(search, app_id)

    fun trendingwords(app_id: String): Call<trendingwords> = Api.instance().trendingwords(app_id)
}
