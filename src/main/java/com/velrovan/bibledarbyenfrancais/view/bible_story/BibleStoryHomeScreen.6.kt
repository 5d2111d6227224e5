package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.QuestionidByCatId.questionidbycatid
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.UpdateQuestionList.update_question_list
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_questiobycatid
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page
import java.net.SocketException
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback




/**
 * Tablet values, all larger than or equal to the mobile ones. Both functions assign the same set
 * of utils fields, so whichever runs last wins; for example, Home_cardcount ends as 3 here or 2
 * after mobileScales.
 */
fun tabScales() {
    utils.iconsize_bottombar = (50)
    utils.home_bottom_padding = (85)
    utils.home_heading = (25)
    utils.card_text_size = (23)
    utils.setting_iconsize = (55)
    utils.setting_fontsize = (25)
    utils.setting_iconsize2 = (30)
    utils.setting_arrowicon = (40)
    utils.Rateus_cardsize = (400)
    utils.rateus_content = (20)
    utils.Home_cardimagesize = (250)
    utils.Home_cardcount = (3) //3

    utils.themetick_iconsize = (80)

    utils.questionpage_markfavicon = (35)
    utils.bottombar_icontext = (15)
    utils.Fontselect_cardsize = (350)
    utils.Reset_fontsize = (20)
    utils.Reset_fontsize2 = (15)
    utils.Home_bottom_icon = (30)
    utils.Home_fontsize = (18)
    utils.Dropdown_offset = (550)

    utils.Styleselect_font = (17)
    utils.Style3icon = (75)
    utils.Style4icon = (85)
    utils.Style6_cardheight = (130)
    utils.Style6_cardhwidth = 350
    utils.Style6_icon = 160
    utils.Style8_font = 22
    utils.Style9_img = 70
    utils.Style10_icon = 110
    utils.Style11_icon = 155
    utils.Style11_height = 235
    utils.Style11_with = 250
    utils.Style11_padding = 135

    utils.size45to55 = (55)
    utils.size65to90 = (90)
    utils.size70to95 = (95)
    utils.size70to80 = (80)
    utils.size300to500 =(500)

    utils.themecardcount = (4)
    utils.size15to17 = (17)
    utils.size200to250 = (350)
    utils.size50to65 = (65)
    utils.size15to25 = (25)
    utils.size40to70 = (70)
    utils.size215to315 = (295)
    utils.size220to320 = (320)
    utils.size110to280 = (280)
    utils.size10to100 = (100)
    utils.size240to340 = (340)
    utils.size250to350 = (400)
    utils.size30to50 = (50)
    utils.size150to250 = (250)
    utils.size90to150 = (150)
    utils.size150to180 = (180)
    utils.size125to180 = (180)
    utils.size300to400 = (400)
    utils.size50to60 = (60)
    utils.size160to330 = (330)
    utils.size200to400 = (400)
    utils.size90to110 = (110)
    utils.size20to25 = (25)
    utils.size13to23 = (23)
    utils.size20to40 = (200)
    utils.size10to30 = (30)
}

/**
 * Phone values for the same fields tabScales assigns. Every field must be set in both functions,
 * or a value from the other profile would carry over.
 */
fun mobileScales() {
    utils.iconsize_bottombar = (40)
    utils.home_bottom_padding = (70)
    utils.home_heading = (20)
  utils.card_text_size = (18)
    utils.setting_iconsize = (35)
    utils.setting_fontsize = (20)
    utils.setting_iconsize2 = (20)
    utils.setting_arrowicon = (30)
    utils.Rateus_cardsize = (280)
    utils.rateus_content = (15)
    utils.Home_cardimagesize = (195)
    utils.Home_cardcount = (2) //2

    utils.themetick_iconsize = (65)

    utils.questionpage_markfavicon = (22)
    utils.bottombar_icontext = (10)

    utils.Fontselect_cardsize = (250)
    utils.Reset_fontsize = (15)
    utils.Reset_fontsize2 = (13)
    utils.Home_bottom_icon = (25)
    utils.Home_fontsize = (16)
    utils.Dropdown_offset = (250)

    utils.Styleselect_font = (12)
    utils.Style3icon = (45)
    utils.Style4icon = (60)
    utils.Style6_cardheight = (85)
    utils.Style6_cardhwidth = 235
    utils.Style6_icon = 89
    utils.Style8_font = 17
    utils.Style9_img = 55
    utils.Style10_icon = 100
    utils.Style11_icon = 110
    utils.Style11_height = 130
    utils.Style11_with = 210
    utils.Style11_padding = 80

    utils.size45to55 = (45)
    utils.size65to90 = (65)
    utils.size70to95 = (70)
    utils.size70to80 = (70)
    utils.size300to500 =(300)

    utils.themecardcount = (2)
    utils.size15to17 = (15)
    utils.size200to250 = (200)
    utils.size50to65 = (50)
    utils.size15to25 = (15)
    utils.size40to70 = (40)
    utils.size215to315 = (222)
    utils.size220to320 = (220)
    utils.size110to280 = (110)
    utils.size10to100 = (100)

    utils.size240to340 = (200)
    utils.size250to350 = (250)
    utils.size30to50 = (30)
    utils.size150to250 = (170)
    utils.size90to150 = (90)
    utils.size150to180 = (150)
    utils.size125to180 = (125)
    utils.size300to400 = (300)
    utils.size50to60 = (50)
    utils.size160to330 = (160)
    utils.size200to400 = (200)
    utils.size90to110 = (90)
    utils.size20to25 = (20)
    utils.size13to23 = (15)
    utils.size20to40 = (20)
    utils.size10to30 = (10)
}



/**
 * Reads the file-level holder that the callback fills. Every access inside the loop goes back to
 * this shared value.
 */
fun getResponce_questiobycatid(): questionidbycatid?{
    return responce_questiobycatid
}

/**
 * Overwrites the holder for every caller; a later 200 response replaces what an earlier one
 * stored.
 */
fun setResponce_questiobycatid(responce_questiobycatid: questionidbycatid? ){
    com.velrovan.bibledarbyenfrancais.view.bible_story.responce_questiobycatid=responce_questiobycatid
}


fun subCategoryInsertApiCall2( viewmodeObjQuestionbycatid: viewmodel_questiobycatid, subcat:String, localdbQuestion: dbviewmodel_question_page, progresscheck:
MutableState<Boolean>, check: MutableState<Boolean>, nodatafound: MutableState<Boolean>, somethingWentWron: MutableState<Boolean>){

   // The call may be null; the safe call below then sends no request and leaves every flag
   // unchanged.
   var responcequestion= viewmodeObjQuestionbycatid.fectchquestionbycatid(subcat)


    responcequestion?.enqueue(object : Callback<questionidbycatid> {
        override fun onResponse(
            call: Call<questionidbycatid?>,
            response: retrofit2.Response<questionidbycatid?>
        )
        {

            // Only a 200 code is handled. Any other code leaves progresscheck, check, nodatafound
            // and somethingWentWron as they were.
            if (response.code() == 200)
            {
                setQuestionapicall(true)
                // Stored even when the body is null. The shared holder then reads null and the
                // branch below only clears progress.
                setResponce_questiobycatid(response.body())
                  // Rows are written only when this category has nothing stored locally yet. If it
                  // already does, progress is cleared but check is not set.
                  if(!localdbQuestion.categoryIdIsHere(subcat)) {
                          if (getResponce_questiobycatid() != null) {
                              // A result other than "1" ends the same way as an empty list:
                              // progress off and nodatafound on.
                              if (getResponce_questiobycatid()!!.result == "1") {
                                  if (!getResponce_questiobycatid()!!.data.isEmpty()) {
                                      // The range 0..size-1 is never empty here, because the
                                      // isEmpty check above already handled zero items.
                                      for (i in 0..getResponce_questiobycatid()!!.data.size-1) {
                                          var question_id =
                                              getResponce_questiobycatid()!!.data[i].question_id
                                          var question_name =
                                              getResponce_questiobycatid()!!.data[i].question_name

                                          var question_image =
                                              getResponce_questiobycatid()!!.data[i].question_image

                                          var question_description =
                                              getResponce_questiobycatid()!!.data[i].question_description

                                          var question_short_description =
                                              getResponce_questiobycatid()!!.data[i].question_short_description

                                          var isfavorite = false
                                          var isMCQ = false
                                          // Each timestamp is read separately, so createdAt,
                                          // updatedAt, MCQTime and quizTime may differ by a few
                                          // milliseconds.
                                          var createdAt = System.currentTimeMillis()
                                          var updatedAt = System.currentTimeMillis()
                                          var MCQTime = System.currentTimeMillis()
                                          var MCQSubmited = false
                                          var quizSubmit = false
                                          var quizTime = System.currentTimeMillis()
                                          // The category comes from the requested subcat, not from
                                          // the response, so every row is tied to the id that was
                                          // asked for.
                                          var category_id = subcat
                                          var question_version =
                                              getResponce_questiobycatid()!!.data[i].question_version

                                          val localData = questionpage(
                                              0,
                                              question_id,
                                              question_name,
                                              question_image,
                                              question_description,
                                              question_short_description,
                                              isfavorite,
                                              isMCQ,
                                              createdAt,
                                              updatedAt,
                                              MCQTime,
                                              MCQSubmited,
                                              quizSubmit,
                                              quizTime,
                                              category_id,
                                              question_version
                                          )
                                          localdbQuestion.insert(localData)
                                          // The flags flip once the last insert has been issued.
                                          // With a single item this happens at i == 0.
                                          if (i == getResponce_questiobycatid()!!.data.size - 1) {
                                              check.value = true
                                              progresscheck.value = false
                                          }
                                      }
                                  }
                                  else {
                                      progresscheck.value = false
                                      nodatafound.value = true
                                  }
                              } else {
                                  progresscheck.value = false
                                  nodatafound.value = true
                              }
                          } else {
                              // A null body clears progress without setting nodatafound, so
                              // neither message state is raised.
                              progresscheck.value = false
                          }
                    }
                  else {
                      progresscheck.value = false

                  }
            }
        }
        override fun onFailure(call: Call<questionidbycatid?>, t: Throwable) {
            // Only somethingWentWron is set on failure; progresscheck keeps its current value.
            try {
                somethingWentWron.value =true
            } catch (e: SocketTimeoutException) {
                e.printStackTrace()
            } catch (e: SocketException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    )
}

fun getResponce_update_question_list(): update_question_list?{
    return responce_update_question_list
}

fun setResponce_update_question_list(responce_update_question_list: update_question_list? ){
    com.velrovan.bibledarbyenfrancais.view.bible_story.responce_update_question_list=responce_update_question_list
}

/**
 * Private to this file and null until the setter runs; it is reached only through the getter and
 * setter above.
 */
private  var responce_update_question_list: update_question_list?= null

/**
 * Starts as null, so the getter returns null before the first 200 response arrives.
 */
private  var responce_questiobycatid: questionidbycatid?= null
