/*
 * Renders HTML or styled resource text in a Compose Text and turns tapped links into verse
 * navigation. Two entry composables turn their input into an AnnotatedString through the
 * toAnnotatedString extensions. The input is either a string resource or a raw HTML string. Those
 * extensions copy URL, colour, bold/italic, underline and strikethrough spans, and tag each URL
 * range with a "url" annotation. The third HtmlText draws that string and keeps the latest layout
 * so a tap position can be mapped back to a character offset, then parses the tapped link text as
 * "Book chapter:verse". A valid reference updates the shared book, chapter and start-verse state
 * and persists book and chapter; a reference failing any check shows a toast, while accessibility
 * actions instead store the link's URL in urlfromcommentryvalue.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.graphics.Typeface
import android.text.Html
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.commentryBible.urlfromcommentryvalue
import com.velrovan.bibledarbyenfrancais.view.home.chapernum
import com.velrovan.bibledarbyenfrancais.view.home.readName
import com.velrovan.bibledarbyenfrancais.view.home.startIndex
import com.velrovan.bibledarbyenfrancais.view.home.versevalues

/**
 * Loads the resource with getText rather than getString, so markup kept in the string resource
 * arrives as spans. Every styling argument is forwarded unchanged to the AnnotatedString overload.
 * No popup-closing callback is passed here, so it stays null for text built from resources.
 */
@OptIn(ExperimentalTextApi::class)
@Composable
// Vous pouvez tout à fait étendre votre composant avec d'autres styles
fun HtmlText(
    modifier: Modifier = Modifier,
    textRes: Int,
    urlSpanStyle: SpanStyle = SpanStyle(
        color = MaterialTheme.colors.secondary,
        textDecoration = TextDecoration.Underline
    ),
    colorMapping: Map<Color, Color> = mapOf(),
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    textStyle: TextStyle = LocalTextStyle.current
) {
    val htmlText = LocalContext.current.resources.getText(textRes)
    HtmlText(
        modifier = modifier,
        annotatedString = htmlText.toAnnotatedString(urlSpanStyle, colorMapping),
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        inlineContent = inlineContent,
        onTextLayout = onTextLayout,
        textStyle = textStyle
    )
}

/**
 * Parses the HTML string with Html.fromHtml in legacy mode, where block elements are separated by
 * blank lines. The result goes to the AnnotatedString overload together with closeCommentryPopup.
 * The parsing and conversion run again on every recomposition, since they are not wrapped in
 * remember.
 */
@OptIn(ExperimentalTextApi::class)
@Composable
// Vous pouvez tout à fait étendre votre composant avec d'autres styles
fun HtmlTexts(
    modifier: Modifier = Modifier,
    text: String,
    urlSpanStyle: SpanStyle = SpanStyle(
        color = MaterialTheme.colors.secondary,
        textDecoration = TextDecoration.Underline
    ),
    colorMapping: Map<Color, Color> = mapOf(),
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    textStyle: TextStyle = LocalTextStyle.current ,
    closeCommentryPopup: (() -> Unit)?=null
) {
    HtmlText(
        modifier = modifier,
        annotatedString =  Html.fromHtml(text,Html.FROM_HTML_MODE_LEGACY).toAnnotatedString(urlSpanStyle, colorMapping),
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        inlineContent = inlineContent,
        onTextLayout = onTextLayout,
        textStyle = textStyle,
        closeCommentryPopup =  closeCommentryPopup
    )
}

/**
 * Draws an AnnotatedString and adds tap handling and accessibility actions only when it carries
 * "url" annotations. Tap handling depends on layoutResult, which is filled by onTextLayoutCb after
 * each layout, so a tap arriving before the first layout does nothing.
 */
@OptIn(ExperimentalTextApi::class)
@Composable
// Vous pouvez tout à fait étendre votre composant avec d'autres styles
fun HtmlText(
    modifier: Modifier = Modifier,
    annotatedString: AnnotatedString,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    textStyle: TextStyle = LocalTextStyle.current ,
    closeCommentryPopup: (() -> Unit)?=null

) {
    // On vérifie si l'AnnotatedString contient une 'annotation' d'URL sur toute sa longueur
    val hasLinks = annotatedString.getStringAnnotations(start = 0, end = annotatedString.length-1)
        .any { it.tag == "url" }

    val uriHandler = LocalUriHandler.current

    // Not keyed, so the holder survives recomposition and is overwritten on each layout, holding
    // the most recent TextLayoutResult.
    val layoutResult = remember {
        mutableStateOf<TextLayoutResult?>(null)
    }

    // Annotations d'URL utilisées pour l'accessibilité
    val urlAnnotations = remember(annotatedString) {
        // Keyed on annotatedString so the list is rebuilt only when the text changes. The
        // semantics block reads it to choose between one click action and a list of custom
        // actions.
        annotatedString.getStringAnnotations("url", 0, annotatedString.lastIndex)
    }

    // Récupération des annotations liées au lien cliquable. Notez l'annotation `item` qui est l'URL
    val linkInteractionModifier = if (hasLinks) {
        Modifier
            .pointerInput(annotatedString, closeCommentryPopup) {
                detectTapGestures { pos ->
                    layoutResult.value?.let { layoutRes ->
                        val position = layoutRes.getOffsetForPosition(pos)
                        // Querying the range [position, position] returns annotations covering
                        // that offset. Only the first is examined, and one not tagged "url" is
                        // ignored.
                        annotatedString.getStringAnnotations(start = position, end = position)
                            .firstOrNull()
                            ?.let { annotation ->
                                if(annotation.tag=="url"){
                                    // The visible link text is parsed, not the annotation's URL.
                                    // Example: "Jean 3:16-18" has its last space at index 4,
                                    // giving book "Jean" and reference "3:16-18". Splitting on ':'
                                    // gives chapter "3" and verse part "16-18", which is later cut
                                    // to "16".
                                    var content=annotatedString.subSequence(annotation.start, annotation.end).toString().trim()
                                    // searching last index of space
                                    val a = content.lastIndexOf(" ")
                                    val strlen =  content.length
                                    // With no space the text cannot be split into book and
                                    // reference, so the user gets the content-not-available toast
                                    // instead of navigation.
                                    if (a == -1|| content.length <= a) {
                                        val context = utils.activity!!
                                        val text = utils.activity!!.resources.getString(R.string.content_not_avilable)
                                        utils.ToastMessage(context,  text)

                                    }else{
                                        // Splitting at the last space keeps multi-word book names
                                        // intact: "1 Jean 2:1" gives book "1 Jean" and reference
                                        // "2:1".
                                        var bookname = content.subSequence(0, a).trim()
                                        var chaptreandversenum = content.subSequence(a , strlen).trim()
                                        if(bookname.isNotEmpty() && chaptreandversenum.isNotEmpty()) {
                                            var book="${bookname}".trim()
                                            var chapterandversestr= "${chaptreandversenum}".trim()
                                            var content2 = chapterandversestr.split(":")
                                            // Exactly one colon with text on both sides is
                                            // required. "3" or "3:16:2" fails here, and the return
                                            // ends handling of this tap early.
                                            if(content2.size!=2 || content2[0].isEmpty()|| content2[1].isEmpty() ){
                                                val context = utils.activity!!
                                                val text = utils.activity!!.resources.getString(R.string.content_not_avilable)
                                                utils.ToastMessage(context,  text)

                                                return@detectTapGestures
                                            }
                                            var chapterstr= "${content2[0]}".trim()
                                            var chaptervers= "${content2[1]}".trim()
                                            // For a verse range only the first verse is kept, so
                                            // "16-18" opens at verse 16.
                                            if(content2[1].contains("-")){
                                                var i=chaptervers.split("-")
                                                chaptervers= i[0]
                                            }
                                            // The book title must match a readName entry exactly
                                            // after trimming, and both chapter and verse must
                                            // parse as integers; otherwise the toast in the else
                                            // branch is shown.
                                            var find_book_data = readName.firstOrNull { it.title == book.trim() }
                                            if( find_book_data!=null && chapterstr.trim().toIntOrNull()!=null && chaptervers.trim().toIntOrNull()!=null){
                                                var chapternum2 =chapterstr.trim().toInt()
                                                // check chapter no is avilable orr not
                                                if(find_book_data!!.chapter_count >=chapternum2){

                                                    // Shared state is updated in this order: first the
                                                    // book, then the chapter stored zero-based
                                                    // (reference chapter 3 becomes 2), then the same
                                                    // chapter is copied to libearyChapterNo. Book and
                                                    // chapter are saved through sharedHelper only when
                                                    // an activity is present.
                                                    utils.booknum.value= find_book_data!!.book_num
                                                    chapernum.intValue=chapternum2 - 1
                                                    utils.libearyChapterNo = chapernum.intValue
                                                    utils.activity?.let {
                                                        utils.sharedHelper.putInt(
                                                            it,
                                                            utils.booknum_key,
                                                            utils.booknum.value
                                                        )
                                                    }
                                                    utils.activity?.let {
                                                        utils.sharedHelper.putInt(
                                                            it,
                                                            utils.chapternum,
                                                            chapernum.intValue
                                                        )
                                                    }
                                                    // Counts versevalues entries whose book_num and
                                                    // chapter_num match the values just stored; this
                                                    // count bounds the verse jump below.
                                                    var selectposition= versevalues.filter { it.book_num == utils.booknum.value && it.chapter_num == chapernum.intValue}.size
                                                    closeCommentryPopup?.invoke()
                                                    var versenum2 =chaptervers.trim().toInt()
                                                    // startIndex is zero-based. Verse 16 in a chapter
                                                    // with 20 matching entries gives 15. Verse 25 there,
                                                    // or any verse when no entries matched, falls back
                                                    // to 0.
                                                    startIndex.value= if (selectposition>(versenum2-1)) (versenum2-1) else 0
                                                }else{
                                                    val context = utils.activity!!
                                                    val text = utils.activity!!.resources.getString(R.string.content_not_avilable)
                                                    utils.ToastMessage(context,  text)

                                                }
                                            }else{
                                                val context = utils.activity!!
                                                val text = utils.activity!!.resources.getString(R.string.content_not_avilable)
                                                utils.ToastMessage(context,  text)
                                            }


                                        }else{
                                            val context = utils.activity!!
                                            val text = utils.activity!!.resources.getString(R.string.content_not_avilable)
                                            utils.ToastMessage(context,  text)

                                        }
                                    }
                                }

                            }
                    }
                }
            }
            .semantics {
                // With a single link the whole text acts as one button for accessibility services.
                // Several links are instead exposed as separate custom actions, each labelled with
                // its visible text.
                if (urlAnnotations.size == 1) {
                    role = Role.Button
                    // Unlike a tap, this action does not parse the reference. It stores the
                    // annotation's URL in urlfromcommentryvalue, closes the popup if a callback
                    // exists, and returns true to report the action as handled.
                    onClick(label = "Link (" + annotatedString.subSequence(urlAnnotations[0].start, urlAnnotations[0].end).toString() + ")",action = {
                        // On mémorise le lien sur lequel l'utilisateur a cliqué
                        urlfromcommentryvalue.value= urlAnnotations[0].item
                        closeCommentryPopup?.invoke()
                        true})
                } else {
                    // Each action captures its own annotation, so choosing one stores that link's
                    // URL.
                    customActions = urlAnnotations.map {
                        CustomAccessibilityAction(
                            label = "Link (" + annotatedString.subSequence(it.start, it.end).toString() + ")",
                            action = {
                                // On mémorise le lien sur lequel l'utilisateur a cliqué
                                urlfromcommentryvalue.value= it.item
                                closeCommentryPopup?.invoke()
                                true
                            }
                        )
                    }
                }
            }
    } else {
        // Without url annotations no gesture or semantics modifier is added, so the text behaves
        // like a regular Text.
        Modifier
    }

    // On mémorise la fonction de rappel qui enregistre le layout du composant
    val onTextLayoutCb = remember(onTextLayout) { { res: TextLayoutResult ->
        layoutResult.value = res
        // The layout is recorded first so the tap handler can map positions to offsets; the
        // caller's onTextLayout still receives every layout afterwards. Remembering the wrapper
        // per onTextLayout keeps the lambda passed to Text stable unless the caller supplies a new
        // one.
        onTextLayout(res)
    } }

    // On utilise cette dernière instance du composant Text dans notre composant
    Text(
        modifier = modifier then linkInteractionModifier ,
        text = annotatedString,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        inlineContent = inlineContent,
        onTextLayout = onTextLayoutCb,
        style = textStyle
    )
}

/**
 * Dispatches on runtime type. Spanned input, such as Html.fromHtml output or styled resources,
 * goes to the span-copying overload below. Any other CharSequence becomes an AnnotatedString
 * holding its text with no styles or annotations.
 */
fun CharSequence.toAnnotatedString(
    urlSpanStyle: SpanStyle = SpanStyle(
        color = Color.Blue,
        textDecoration = TextDecoration.Underline
    ),
    colorMapping: Map<Color, Color> = mapOf()
) = when (this) {
    is Spanned -> toAnnotatedString(urlSpanStyle, colorMapping)
    else -> AnnotatedString.Builder().run {
        append(this@toAnnotatedString.toString())
        toAnnotatedString()
    }
}

/**
 * Cela ne gère que les spans d'URL, de style (gras, italique, gras-italique),
 * de style de souligné, de couleur et de texte barré
 */

fun Spanned.toAnnotatedString(
    urlSpanStyle: SpanStyle = SpanStyle(
        color = Color.Blue,
        textDecoration = TextDecoration.Underline
    ),
    colorMapping: Map<Color, Color> = mapOf()
) = AnnotatedString.Builder().run {
    // The text is appended unchanged first, so span offsets taken from the Spanned are valid
    // offsets in the builder without any shifting.
    append(this@toAnnotatedString.toString())

    // URL
    getSpans(0, length, URLSpan::class.java)?.forEach { urlSpan ->
        val start = getSpanStart(urlSpan)
        val end = getSpanEnd(urlSpan)

        // getSpanStart and getSpanEnd return -1 for a span that is not attached, so such spans are
        // skipped. Each link gets urlSpanStyle for its look and a "url" annotation carrying the
        // link target, which HtmlText's hasLinks check and tap handler look for.
        if (start >= 0 && end >= 0) {
            addStyle(urlSpanStyle, start, end)
            addStringAnnotation("url", urlSpan.url, start, end)
        }
    }

    // Couleur
    getSpans(0, length, ForegroundColorSpan::class.java)?.forEach { span ->
        val start = getSpanStart(span)
        val end = getSpanEnd(span)

        if (start >= 0 && end >= 0) {
            // Span colours are ARGB ints. colorMapping replaces an exact colour match: mapping
            // Color.Black to Color.White recolours black HTML text, and colours with no entry are
            // kept as they are.
            val originalColor = Color(span.foregroundColor)
            addStyle(SpanStyle(colorMapping[originalColor] ?: originalColor), start, end)
        }
    }

    // Style
    getSpans(0, length, StyleSpan::class.java)?.forEach { styleSpan ->
        val start = getSpanStart(styleSpan)
        val end = getSpanEnd(styleSpan)

        if (start >= 0 && end >= 0) {
            // Only bold, italic and bold-italic are translated; other StyleSpan styles add
            // nothing.
            when (styleSpan.style) {
                Typeface.BOLD -> {
                    if(start==-1&& end==-1)
                        addStyle(SpanStyle(fontWeight = FontWeight.Bold), 0, 0) else
                        addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                }
                Typeface.ITALIC -> {
                    if(start==-1&& end==-1)
                        addStyle(SpanStyle(fontStyle = FontStyle.Italic), 0, 0) else
                        addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                }
                Typeface.BOLD_ITALIC -> {
                    if(start==-1&& end==-1)
                        addStyle(SpanStyle(
                            fontWeight = FontWeight.Bold,
                            fontStyle = FontStyle.Italic
                        ), 0,0)
                    else
                    addStyle(
                        SpanStyle(
                            fontWeight = FontWeight.Bold,
                            fontStyle = FontStyle.Italic
                        ), start, end
                    )
                }
            }
        }
    }

    // Souligné
    getSpans(0, length, UnderlineSpan::class.java)?.forEach { span ->
        val start = getSpanStart(span)
        val end = getSpanEnd(span)

        // Underline and strikethrough both set textDecoration, each over its own span range.
        if (start != -1 && end != -1) {
            addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
        }
    }

    // Barré
    getSpans(0, length, StrikethroughSpan::class.java)?.forEach { span ->
        val start = getSpanStart(span)
        val end = getSpanEnd(span)

        if (start != -1 && end != -1) {
            addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), start, end)
        }
    }

    // Builds the immutable AnnotatedString returned by this extension.
    toAnnotatedString()
}
