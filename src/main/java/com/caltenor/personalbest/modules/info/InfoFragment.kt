/*
 * Shows one Information entry, looked up by the infoId argument, as a titled HTML page in a
 * WebView. The view is built in onCreateView, which needs onCreate to have injected dataRepo
 * first. A custom WebViewClient sends every resource request through getWebResourceResponse. That
 * method fetches JPEG and PNG web images with Picasso and hands the re-encoded bytes back to the
 * WebView. For anything else it returns null, so the WebView loads the resource itself. The back
 * arrow in the title bar delegates to the hosting activity's back handling.
 */
package com.caltenor.personalbest.modules.info

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.novoda.simplechromecustomtabs.SimpleChromeCustomTabs
import com.caltenor.personalbest.R
import com.caltenor.personalbest.RichmondApplication
import com.caltenor.personalbest.databinding.FragmentInfoBinding
import com.caltenor.personalbest.model.Information
import com.caltenor.personalbest.utils.DataRepo
import com.caltenor.personalbest.views.TitleView
import com.squareup.picasso.Picasso
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URLConnection
import javax.inject.Inject

class InfoFragment : Fragment() {

    private lateinit var binding : FragmentInfoBinding
    private var info: Information? = null
    private lateinit var infoId: String

    @Inject lateinit var dataRepo: DataRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RichmondApplication.get(context).appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_info, container, false)
        // Throws a NullPointerException when no arguments bundle was set; a missing key gives an
        // empty id.
        infoId = arguments!!.getString("infoId", "")
        info = dataRepo.getInformation(infoId)

        SimpleChromeCustomTabs.initialize(context)

        binding.title.setLeftAction(object : TitleView.TitleViewAction(R.drawable.back) {
            override fun onClick(view: View?) {
                activity!!.onBackPressed()
            }
        })

        val ws = binding.webView

        // Both overloads are overridden because newer Android versions call the WebResourceRequest
        // variant and older ones call the string variant.
        ws.webViewClient = object : WebViewClient() {

            @SuppressLint("NewApi")
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? {
                val url = request.url.toString()
                return getWebResourceResponse(url)
            }

            override fun shouldInterceptRequest(view: WebView?, url: String): WebResourceResponse? {
                return getWebResourceResponse(url)
            }
        }

        info?.let {
            binding.title.setTitle(it.title)
            // The asset base URL lets relative links in the HTML resolve to the app's bundled
            // assets; null content shows an empty page.
            binding.webView.loadDataWithBaseURL("file:///android_asset/", it.contentHtml ?: "", "text/html", "UTF-8", null)
        }

        return binding.root
    }

    private fun getWebResourceResponse(url: String): WebResourceResponse? {

        if (!Patterns.WEB_URL.matcher(url).matches()) {
            return null
        }

        // The type is guessed from the name's extension only, so a URL ending in logo.png gives
        // image/png and takes the PNG branch below; other image types such as GIF return null.
        val type = URLConnection.guessContentTypeFromName(url)
        if (type?.startsWith("image") == true) {
            try {
                // This is a synchronous Picasso load; it runs on the WebView's background thread
                // for intercepted requests, not on the main thread.
                val bitmap = Picasso.get().load(url).get()
                bitmap?.run {
                    val bitmapData = ByteArrayOutputStream()
                    when {
                        type.endsWith("jpeg") -> compress(Bitmap.CompressFormat.JPEG, 100, bitmapData)
                        type.endsWith("png") -> compress(Bitmap.CompressFormat.PNG, 100, bitmapData)
                        else -> return null
                    }
                    val bs = ByteArrayInputStream(bitmapData.toByteArray())
                    return WebResourceResponse(type, "UTF-8", bs)
                }
            } catch (e: IOException) {
                // ошибка загрузки изображения
            }

        }
        return null
    }
}
