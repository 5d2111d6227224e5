/*
 * Each method hands its arguments unchanged to the matching Api.instance() call and returns the
 * Retrofit Call without sending it. The caller must run execute or enqueue and read the body. No
 * state is held here, so the methods can be called in any order.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel

import androidx.lifecycle.ViewModel
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.getPlan_readingPlan.getplans
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.planHitcount.planhitcount
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.plansbycategorys.planbycategories
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.readingPlancategoryList.readingplancategoryList
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.readingplan_search.readingplan_search
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.relatedPlan.relatedplans
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import retrofit2.Call

/**
 * Reading plans: categories, popular plans of a length, plans of a category, search, related
 * plans, and counting a plan's views.
 */
class readingplancategory_viewmodel : ViewModel() {
    /**
     * The only call here without languageCode; packageName is its sole argument.
     */
    fun readingplancatListViewmodel(packageName: String): Call<readingplancategoryList> = Api.instance().readingplancatList(packageName)

    /**
     * plansOfDays goes over as a String, so the caller must turn any number into text first.
     */
    fun getplanday(packageName: String, plansOfDays: String, languageCode: String): Call<getplans> =
        Api.instance().getplanday(packageName, plansOfDays, languageCode)

    fun planbycategories(categoryId: String, languageCode: String): Call<planbycategories> =
        Api.instance().planbycategories(categoryId, languageCode)

    /**
     * serch is passed on as given; no trimming or empty check is done here.
     */
    fun readingplansearch(serch: String, languageCode: String): Call<readingplan_search> = Api.instance().readingplansearch(serch, languageCode)

    fun relatedplanApiviewmodel(planId: String, languageCode: String): Call<relatedplans> = Api.instance().relatedplan(planId, languageCode)

    /**
     * Unlike the others, it carries device and country values instead of a language code.
     */
    fun apiPlanHitcount(appId: String, udid: String, country: String, planId: String): Call<planhitcount> =
        Api.instance().apiPlanHitcount(appId, udid, country, planId)
}
