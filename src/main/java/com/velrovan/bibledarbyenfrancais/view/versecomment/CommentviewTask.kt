/*
 * A suspending entry point that runs CommentTableCreation with the activity, app and user ids, and
 * the prayerVM currently held in vmObj.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.prayerVM
import kotlin.jvm.internal.Ref

suspend fun commentviewTask(mainActivity: MainActivity,appId:String,userId:String,vmObj: Ref.ObjectRef<prayerVM>){
        CommentTableCreation(mainActivity, appId, userId, vmObj.element)
}
