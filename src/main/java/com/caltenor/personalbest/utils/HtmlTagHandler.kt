/*
 * Turns an HTML string into styled text. The b, i and sup tags are renamed to custom tags so that
 * Html.fromHtml passes them to handleTag. An opening tag leaves a zero-length marker span at the
 * current end of the output. A closing tag replaces the latest marker of its kind with real
 * styling over the text written since then. convertTags then copies every span onto a fresh
 * Spannable, with FontSpans first, and turns a parse failure into a fixed error text.
 */
package com.caltenor.personalbest.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan

import androidx.core.content.ContextCompat

import com.microsoft.appcenter.crashes.Crashes
import com.caltenor.personalbest.R

import java.util.ArrayList

import kotlin.text.Regex

import org.xml.sax.XMLReader

import uk.co.valleno.thedistancetheming.fonts.FontSpan

class HtmlTagHandler(private val context: Context) : Html.TagHandler {

    /**
     * Marker types: their instances only record where an open tag began.
     */
    private class Bold
    private class SuperScript
    private class Italic

    private fun convertExistingTags(html:String): String {

        // prefix a zero-width joiner, then rename the b/i/sup tags so that handleTag receives them

        var newHtml="&zwj;$html"

        // The group carries attributes over, and the required whitespace keeps tags such as <br>
        // or <big> from matching; for example, <b class=x> becomes <bold class=x>.
        newHtml = newHtml.replace(Regex("<b((?:\\s[^>]*?)?)>"), "<bold$1>")
        newHtml = newHtml.replace(Regex("</b((?:\\s[^>]*?)?)>"), "</bold$1>")

        newHtml = newHtml.replace(Regex("<i((?:\\s[^>]*?)?)>"), "<italic$1>")
        newHtml = newHtml.replace(Regex("</i((?:\\s[^>]*?)?)>"), "</italic$1>")

        // Here no whitespace is required after sup, so whatever follows it up to > is carried
        // over.
        newHtml = newHtml.replace(Regex("<sup([^>]*?)>"), "<superscript$1>")
        newHtml = newHtml.replace(Regex("</sup([^>]*?)>"), "</superscript$1>")

        return newHtml
    }

    fun convertTags(html:String): Spanned {
        try {
            val spanned = Html.fromHtml(convertExistingTags(html), null, this)
            // Only the plain text is copied; the spans are re-added below in the chosen order.
            val spannable: Spannable = Spannable.Factory.getInstance().newSpannable(spanned.toString())
            val spans: Array<out Any> = spanned.getSpans(0, spanned.length, Any::class.java)
            // FontSpans are applied first, the other spans after them
            val ordered = ArrayList<Any>(spans.size)
            // add(0, …) moves each FontSpan to the front, so several FontSpans end up in reverse
            // order, while the other spans keep their order.
            spans.asList().forEach { if (it is FontSpan) ordered.add(0, it) else ordered.add(it) }
            ordered.forEach { spannable.setSpan(it, spanned.getSpanStart(it), spanned.getSpanEnd(it), spanned.getSpanFlags(it)) }

            return spannable
        }catch (e: RuntimeException) {
            Crashes.trackError(e)
            e.printStackTrace()
            return SpannableString("** Error parsing HTML string **")
        }

    }


    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
            if (opening) {
                startTypeFace(tag, output)
            } else {
                endTypeFace(tag, output)
            }
    }

    private fun getLast(text: Editable, kind: Class<*>) =
            text.getSpans(0, text.length, kind).let { if(it.isEmpty()) null else it[it.size-1] }

    /**
     * SPAN_MARK_MARK keeps the empty marker at its start while text is appended after it.
     */
    private fun startTypeFace(tag: String, output: Editable) {
        val len = output.length
        when(tag){
            "bold" -> output.setSpan(Bold(), len, len,Spannable.SPAN_MARK_MARK)
            "italic" -> output.setSpan(Italic(), len, len,Spannable.SPAN_MARK_MARK)
            "superscript" -> output.setSpan(SuperScript(), len, len,Spannable.SPAN_MARK_MARK)
        }
    }

    private fun endTypeFace(tag: String, output: Editable) {
        val len = output.length

        when(tag){
            "bold" -> {
                val obj = getLast(output, Bold::class.java)
                if(obj != null){
                    val where = output.getSpanStart(obj)
                    // An empty element leaves its marker in place and adds no styling.
                    if (where != len) {
                        output.removeSpan(obj)
                        // Bold is shown as the Font900 font in darkBlue, not as a bold StyleSpan.
                        output.setSpan(FontSpan(context, context.getString(R.string.Font900)), where, len,0)
                        output.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.darkBlue)), where, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            "italic" -> {
                val obj  = getLast(output, Italic::class.java)
                if(obj != null) {

                    val where = output.getSpanStart(obj)
                    if (where != len) {
                        output.removeSpan(obj)
                        output.setSpan(StyleSpan(Typeface.ITALIC), where, len,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            "superscript" -> {
                val obj  = getLast(output, SuperScript::class.java)
                if(obj != null) {

                    val where = output.getSpanStart(obj)
                    if (where != len) {
                        output.removeSpan(obj)
                        output.setSpan(SuperscriptSpan(), where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }
    }

}
