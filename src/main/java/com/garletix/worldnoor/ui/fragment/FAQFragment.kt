/*
 * Shows a web page with a title bar and a back button. newInstance puts the URL and title into the
 * fragment arguments. onCreate copies them into lateinit fields, and onCreateView and setWebview
 * read those fields later. onViewCreated mirrors the back button for right-to-left languages,
 * starts loading the page, and sends back taps to backListener. JavaScript is enabled, and every
 * link the page follows loads inside the same WebView.
 */
package com.garletix.worldnoor.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ServerHosts
import com.garletix.worldnoor.databinding.FragmentFaqBinding
import com.garletix.worldnoor.listener.FAQFragmentBackListener
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals

private const val PAGE_TITLE = "PAGE_TITLE"

private const val PAGE_URL = "PAGE_URL"

class FAQFragment : Fragment() {

    var backListener: FAQFragmentBackListener? = null
    private lateinit var binding: FragmentFaqBinding
    private lateinit var pageURL: String
    private lateinit var pageTitle: String

    companion object {

        @JvmStatic
        fun newInstance(pageURL: String, pageTitle: String): FAQFragment {
            return FAQFragment().apply {
                arguments = Bundle().apply {
                    putString(PAGE_URL, pageURL)
                    putString(PAGE_TITLE, pageTitle)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Both keys must be present, because !! throws if either string is missing. If
            // arguments is null, the lateinit fields stay unset and reading pageTitle in
            // onCreateView throws.
            pageURL = it.getString(PAGE_URL)!!
            pageTitle = it.getString(PAGE_TITLE)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faq, container, false)
        binding.windowTitle.text = pageTitle
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the context is not a BaseActivity, the safe calls yield null and toString() passes
        // the text "null" to isLanguageRightToLeft.
        if (Globals.isLanguageRightToLeft((context as? BaseActivity)?.sharedPrefsHelper?.applicationLanguage.toString())) {
            // A 180° turn makes the back arrow point the other way for right-to-left layouts.
            binding.backBtn.rotation = 180F
        }

        setWebview()
        // Taps do nothing until a host assigns backListener.
        binding.backBtn.setOnClickListener { backListener?.onFAQFragmentBackPressed() }
    }

    private fun setWebview() {
        // this will enable the javascript.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(ServerHosts.url(pageURL))

        // WebViewClient allows you to handle
        // onPageFinished and override Url loading.
        binding.webView.webViewClient = WorldNoorWebClient()
    }

    inner class WorldNoorWebClient : WebViewClient() {
        /**
         * Returning true after calling loadUrl keeps each navigation inside this WebView, so no
         * other app is asked to open the link.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

}
