/*
 * Shows a bundled HTML help page in a WebView and sends taps on its links to outside apps. The
 * page is the Indonesian or English asset, chosen from the current locale. The nested web client
 * intercepts navigation. A fixed list of known addresses opens in an external viewer, and the chat
 * link opens only when the host's whatsAppClicked returns true. Phone and email links open the
 * dialler or an email chooser, and anything else loads inside the WebView.
 */
package com.dravizo.carbooking.view.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dravizo.carbooking.R
import com.dravizo.carbooking.databinding.FragmentHelpBinding
import com.dravizo.carbooking.model.BookingModel
import com.dravizo.carbooking.utils.ContextUtil
import com.dravizo.carbooking.utils.LocaleHelper
import com.dravizo.carbooking.utils.openApp
import com.dravizo.carbooking.view.base.BaseFragment
import com.dravizo.logger.QILogger

class HelpFragment : BaseFragment(), HelpCentreActionsInterface {
    private lateinit var rootBinding: FragmentHelpBinding

    /**
     * Holds the context used to start intents. When it is null, each redirect silently does
     * nothing but the URL is still consumed.
     */
    class MyWebViewClient(
        private val context: Context?,
        private val callback: HelpCentreActionsInterface
    ) :
        WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        }

        override fun onPageFinished(view: WebView?, url: String?) {
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            QILogger.d("helpCenterUrl=${url}")
            // Only exact string matches reach the listed branches. Any change, such as an extra
            // slash or query, falls through to the else branch.
            when (url) {
                "https://api.whatsapp.com/send?phone=6280000000001" -> {
                    // Returns true even when the host declines, so the WebView never loads this
                    // link itself.
                    if (callback.whatsAppClicked()) handleRedirection(url)
                    return true
                }
                "https://www.2c2p.com/download/2C2P-PCI-DSS.pdf",
                "https://www.pcisecuritystandards.org/",
                "https://www.rental.example/en/harga",
                "https://www.rental.example/harga",
                "https://www.rental.example/en/syarat-dan-ketentuan",
                "https://www.rental.example/syarat-dan-ketentuan",
                "https://www.youtube.com/watch?v=9BPo-ADNkWQ",
                "https://www.rental.example/",
                    -> {
                    handleRedirection(url)
                    return true
                }
                else -> {
                    // Uses contains rather than a prefix check, so the scheme may appear anywhere
                    // in the URL. Only the text between the first and second colon is used; for
                    // example, tel:12345 dials 12345.
                    if ((url?.contains("phone:") == true) || (url?.contains("tel:") == true)) {
                        val phoneNumber = url.split(":")
                        if (phoneNumber.size > 1) {
                            openDialler(phoneNumber[1])
                        }
                        return true
                    }
                    // Same split as for phone links: mailto:name@host passes name@host as the
                    // single recipient.
                    if (url?.contains("email:") == true || url?.contains("mailto:") == true) {
                        val email = url.split(":")
                        if (email.size > 1) {
                            openEmailer(email[1])
                        }
                        return true
                    }
                    // Returning false lets the WebView load the URL itself.
                    return false
                }
            }
        }

        private fun openDialler(number: String) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$number")
            context?.startActivity(intent)
        }

        private fun openEmailer(email: String) {
            val intent = Intent(Intent.ACTION_SEND)
            // Puts the recipient in EXTRA_EMAIL and wraps the intent in a chooser titled with the
            // send_email string.
            intent.type = "text/html"
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            context?.startActivity(Intent.createChooser(intent, ContextUtil.getInstance().getString(R.string.send_email)))
        }

        private fun handleRedirection(url: String?) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            context?.startActivity(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        rootBinding = FragmentHelpBinding.inflate(inflater, container, false)
        return rootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootBinding.webView.webViewClient = MyWebViewClient(context, this)
        rootBinding.webView.settings.javaScriptEnabled = true
        rootBinding.webView.isVerticalScrollBarEnabled = false
        // Any language other than the INDONESIAN_2 value gets the English page.
        if (LocaleHelper.language == LocaleHelper.Language.INDONESIAN_2.value)
            rootBinding.webView.loadUrl("file:///android_asset/htmls/help-id.html")
        else
            rootBinding.webView.loadUrl("file:///android_asset/htmls/help-en.html")
        rootBinding.ratingLayout.setOnClickListener { context?.openApp() }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleHelper.onAttach(requireActivity())
        }
    }

    /**
     * Always returns true, so the chat link always opens externally.
     */
    override fun whatsAppClicked(): Boolean {
        return true
    }

    /**
     * Returns true for every booking model, including null.
     */
    override fun handleBookingStatus(bookingModel: BookingModel?): Boolean {
        return true
    }

}
