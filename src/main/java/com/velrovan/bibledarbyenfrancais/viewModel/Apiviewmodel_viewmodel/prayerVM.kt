/*
 * Runs four paged lists: the prayer wall, the user's own prayers, a post's comments and a verse's
 * comments. Every paged list goes through paginate. It marks the list LOADING, sends the page held
 * in that list's counter, appends the answer to a top-level state list, then sets the state, the
 * more flag and the next page. The rows live in top-level lists rather than in the view model, so
 * every screen reads the same rows and they outlast any one prayerVM. Every other call is handed
 * back unsent and leaves the lists alone.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.popular_verse.category.popularversecategorModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.popular_verse.popularverselist.popularModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.TagModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.childreplayshowModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.commentModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.commentModelClassData
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.commentreplayModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.createchildreplayModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.createprayerModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.myprayerModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.myprayerModelClassData
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.postcommentModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.poststatusModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.prayerreqpostModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.reportModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.reportcommentModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.getcommentModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.getcommentModelData
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.getreplyModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.putcommentModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.putreplyModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.versecommendUseradd
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.versecommentreportModelClass
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import com.velrovan.bibledarbyenfrancais.view.PrayerRequest.PaginationListState
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// The lists the prayer and comment screens show, shared by every screen of the activity. The
// *CallInitial flags ask for the first page on the next pass.
var apiCallInitial = true
var apimyprayerCallInitial = true
var apiprayercommentCallInitial = true
var apigetcommentCallInitial = true
/**
 * Rows of each paged list. This file only appends to them (and swaps comment markers), so asking
 * for page 1 again adds its rows after the ones already there.
 */
var apiprayerReqListData: SnapshotStateList<prayerreqpostModelClassData> = mutableStateListOf()
var apimyprayerListData: SnapshotStateList<myprayerModelClassData> = mutableStateListOf()
var apiprayercommentListData: SnapshotStateList<commentModelClassData> = mutableStateListOf()
var apigetcommentListData: SnapshotStateList<getcommentModelData> = mutableStateListOf()

// Items the server sends per page.
private const val PAGE_SIZE = 10

/**
 * Prayer wall, comments on prayers and on verses, and popular verses. Each paged list keeps its
 * page to ask for next, its state and whether more pages may follow.
 */
class prayerVM : ViewModel() {
    /**
     * Prayer-wall list: the next page to ask for (starting at 1), its PaginationListState and
     * whether the last page was full.
     */
    val pageNum = mutableStateOf(1)
    val paginateState = mutableStateOf(PaginationListState.IDLE)
    val canPaginate = mutableStateOf(false)
    /**
     * The same three values for the user's own prayers.
     */
    val myprayerpageNum = mutableStateOf(1)
    val myprayerpaginateState = mutableStateOf(PaginationListState.IDLE)
    val myprayercanPaginate = mutableStateOf(false)
    /**
     * The same for the comments of a post.
     */
    val commentpageNum = mutableStateOf(1)
    val commentpaginateState = mutableStateOf(PaginationListState.IDLE)
    val commentcanPaginate = mutableStateOf(false)
    /**
     * The same for the comments on a verse.
     */
    val getcommentpageNum = mutableStateOf(1)
    val getcommentpaginateState = mutableStateOf(PaginationListState.IDLE)
    val getcommentcanPaginate = mutableStateOf(false)

    /**
     * Asks for page [page] and adds its items with [add]. A full page leaves the list IDLE with
     * more to come; a short one STOPs it; an empty first page is NODATA; a failure is ERROR.
     */
    private fun <T, R> paginate(
        call: Call<R>,
        page: androidx.compose.runtime.MutableState<Int>,
        state: androidx.compose.runtime.MutableState<PaginationListState>,
        more: androidx.compose.runtime.MutableState<Boolean>,
        items: (R) -> List<T>?,
        add: (List<T>) -> Unit
    ) {
        // LOADING is set before the request goes out, so a screen can tell a call is in flight.
        state.value = PaginationListState.LOADING
        call.enqueue(object : Callback<R> {
            override fun onResponse(call: Call<R>, response: Response<R>) {
                val body = response.body()
                // An HTTP error or empty body marks ERROR and returns before add. The rows, the
                // page and the more flag stay as they were.
                if (!response.isSuccessful || body == null) {
                    state.value = PaginationListState.ERROR
                    return
                }
                // items gives null for an answer whose result is not "1", and that counts as an
                // empty page.
                val list = items(body) ?: emptyList()
                add(list)
                // Only a page of exactly PAGE_SIZE items allows more; a page of 9 ends the list
                // just as a page of 0 does.
                more.value = list.size == PAGE_SIZE
                // Worked cases: page 1 with 10 items is IDLE and advances to 2; page 2 with 4 is
                // STOP and stays at 2; page 1 with none is NODATA; page 3 with none is STOP, since
                // only the first page can be NODATA.
                state.value = when {
                    list.isEmpty() && page.value == 1 -> PaginationListState.NODATA
                    list.size < PAGE_SIZE -> PaginationListState.STOP
                    else -> PaginationListState.IDLE
                }
                // The counter moves only after a full page, so after a short page or an error it
                // still names the page just asked for.
                if (more.value) page.value = page.value + 1
            }

            override fun onFailure(call: Call<R>, t: Throwable) {
                // A network failure leaves the rows, page and more flag unchanged, like an HTTP
                // error.
                state.value = PaginationListState.ERROR
            }
        })
    }

    /**
     * The page sent is read from pageNum when the call is built, before paginate runs. Rows of a
     * successful answer are added to apiprayerReqListData.
     */
    fun PaginationApi(appId: String, userId: String, packageName: String) {
        paginate(Api.instance().prayerList(appId, userId, packageName, pageNum.value.toString()),
            pageNum, paginateState, canPaginate, { it: prayerreqpostModelClass -> if (it.result == "1") it.data else null }) {
            apiprayerReqListData.addAll(it)
        }
    }

    /**
     * Same flow for the user's own prayers, keyed only by app and user.
     */
    fun myprayerPaginationApi(app_id: String, user_id: String) {
        paginate(Api.instance().myprayerList(app_id, user_id, myprayerpageNum.value.toString()),
            myprayerpageNum, myprayerpaginateState, myprayercanPaginate, { it: myprayerModelClass -> if (it.result == "1") it.data else null }) {
            apimyprayerListData.addAll(it)
        }
    }

    /**
     * The first page of a post's comments replaces a "-2" (loading) row; a post with no comment
     * gets a "-1" row, which the comment screen shows as "no comment".
     */
    fun commentPaginationApi(app_id: String, postId: String) {
        // first is taken before the request goes out, so only the answer to the page-1 request
        // touches the markers.
        val first = commentpageNum.value == 1
        // The "-2" marker shows at once, before the answer comes back.
        if (first) apiprayercommentListData.add(placeholderComment("-2"))
        paginate(Api.instance().commentList(app_id, postId, commentpageNum.value.toString()),
            commentpageNum, commentpaginateState, commentcanPaginate, { it: commentModelClass -> if (it.result == "1") it.data else null }) {
            if (first) {
                // A marker is a row whose name and command_text are both the mark. Example: page 1
                // answering three comments turns [-2] into those three rows, while answering none
                // turns it into a single [-1].
                apiprayercommentListData.removeAll { row -> row.name == "-2" && row.command_text == "-2" }
                if (it.isEmpty()) apiprayercommentListData.add(placeholderComment("-1"))
            }
            apiprayercommentListData.addAll(it)
        }
    }

    /**
     * A marker row whose first three constructor fields carry mark and whose other fields are
     * empty.
     */
    private fun placeholderComment(mark: String) = commentModelClassData(mark, mark, mark, "", "", emptyList())

    /**
     * From here on, every call except getcomment is returned unsent. The caller enqueues it, and
     * its answer never reaches the shared lists or page counters.
     */
    fun postcomment(app_id: String, user_id: String, postId: String, comment_text: String, comment_id: String): Call<postcommentModelClass> =
        Api.instance().postcomment(app_id, user_id, postId, comment_text, comment_id)

    fun commentreply(app_id: String, user_id: String, postId: String, comment_id: String, reply_id: String, reply_text: String): Call<commentreplayModelClass> =
        Api.instance().commentreply(app_id, user_id, postId, comment_id, reply_id, reply_text)

    // flag "1"/"2" reports, "3" edits, "4"/"5" deletes the comment or reply.
    fun reportcomment(app_id: String, user_id: String, postId: String, comment_id: String, reply_id: String, flag: String, report_reason: String, reply_text: String): Call<reportcommentModelClass> =
        Api.instance().reportcomment(app_id, user_id, postId, comment_id, reply_id, flag, report_reason, reply_text)

    fun childreplayshow(app_id: String, postId: String, comment_id: String, reply_id: String): Call<childreplayshowModelClass> =
        Api.instance().childreplayshow(app_id, postId, comment_id, reply_id)

    fun createchildreply(app_id: String, user_id: String, postId: String, comment_id: String, reply_id: String, reply_text: String): Call<createchildreplayModelClass> =
        Api.instance().createchildreply(app_id, user_id, postId, comment_id, reply_id, reply_text)

    // post_id "" posts a new prayer request, else edits that one.
    fun createprayer(app_id: String, user_id: String, name: String, post_text: String, tags_ids: String, post_id: String): Call<createprayerModelClass> =
        Api.instance().createprayer(app_id, user_id, name, post_text, tags_ids, post_id)

    // status "1" Amen, "2" Praying (sent again to undo), "4" deletes the post.
    fun updatepoststatus(app_id: String, user_id: String, post_id: String, status: String): Call<poststatusModelClass> =
        Api.instance().updatepoststatus(app_id, user_id, post_id, status)

    fun reportlist(app_id: String): Call<reportModelClass> = Api.instance().reportlist(app_id)

    fun taglist(app_id: String): Call<TagModelClass> = Api.instance().taglist(app_id)

    /**
     * Verse comments are paged like the prayer lists: the page comes from getcommentpageNum and
     * rows are appended to apigetcommentListData.
     */
    fun getcomment(category: String, userID: String, booknum: String, chapternum: String, versenum: String) {
        paginate(Api.instance().getcomment(category, userID, booknum, chapternum, versenum, getcommentpageNum.value.toString()),
            getcommentpageNum, getcommentpaginateState, getcommentcanPaginate, { it: getcommentModelClass -> if (it.result == "1") it.data else null }) {
            apigetcommentListData.addAll(it)
        }
    }

    /**
     * Unlike getcomment, replies are not tracked here: the caller passes the page as an Int and
     * keeps its own count.
     */
    fun getreply(app_id: String, booknum: String, chapternum: String, versenum: String, comment_id: String, reply_id: String, page: Int): Call<getreplyModelClass> =
        Api.instance().getreply(app_id, booknum, chapternum, versenum, comment_id, reply_id, page)

    fun putcomment(app_id: String, user_id: String, booknum: String, chapternum: String, versenum: String, comment_text: String, comment_id: String): Call<putcommentModelClass> =
        Api.instance().putcomment(app_id, user_id, booknum, chapternum, versenum, comment_text, comment_id)

    /**
     * Takes a flag and report reason like reportcomment, but is keyed by book, chapter and verse
     * instead of a post.
     */
    fun versecommentreport(app_id: String, user_id: String, booknum: String, chapternum: String, versenum: String, comment_id: String, reply_id: String, flag: String, report_reason: String, reply_text: String): Call<versecommentreportModelClass> =
        Api.instance().versecommentreport(app_id, user_id, booknum, chapternum, versenum, comment_id, reply_id, flag, report_reason, reply_text)

    fun putreply(app_id: String, user_id: String, booknum: String, chapternum: String, versenum: String, comment_id: String, reply_id: String, reply_text: String): Call<putreplyModelClass> =
        Api.instance().putreply(app_id, user_id, booknum, chapternum, versenum, comment_id, reply_id, reply_text)

    /**
     * Every detail travels as a string, page included, and goes to the API unchanged.
     */
    fun app_put_details(app_id: String, user_id: String, bible_prayer_category_id: String, build_number: String, versenum: String, country: String, language: String, os_version: String, device_id: String, device_type: String, android_package_name: String, page: String): Call<versecommendUseradd> =
        Api.instance().app_put_details(app_id, user_id, bible_prayer_category_id, build_number, versenum, country, language, os_version, device_id, device_type, android_package_name, page)

    fun popular_verse(category: String): Call<popularModelClass> = Api.instance().popular_verse(category)

    /**
     * popular_verse takes a category string, while this call lists categories for an app and
     * language.
     */
    fun popular_verse_category(appId: String, languageCode: String): Call<popularversecategorModelClass> =
        Api.instance().popular_verse_category(appId, languageCode)
}
