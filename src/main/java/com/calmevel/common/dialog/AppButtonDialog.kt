/*
 * Shows a centered popup whose title, HTML body and up to four buttons are all read from query
 * parameters of the Uri passed in. onCreate binds the views, then parsingParams reads the
 * parameters and configures each button through setButton, then initData fills the title and body
 * from the values parsingParams stored. Each button carries a Params tag, and onClick reads that
 * tag to decide whether the tap closes the dialog.
 */
package com.calmevel.common.dialog

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.sdk.init.LayoutIds
import app.sdk.init.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.vallario.expand.safetyExecute

class AppButtonDialog(context: Context, val uri: Uri) : CenterPopupView(context), View.OnClickListener {

    private lateinit var titleText: TextView
    private lateinit var contentText: TextView
    private lateinit var action1View: TextView
    private lateinit var action2View: TextView
    private lateinit var action3View: TextView
    private lateinit var action4View: TextView
    /**
     * Set by parsingParams and read by initData; both stay empty when the Uri lacks the parameter.
     */
    private var title = ""
    private var content = ""

    override fun onCreate() {
        super.onCreate()
        titleText = findViewById(R.id.title)
        contentText = findViewById(R.id.content)
        action1View = findViewById(R.id.action1)
        action2View = findViewById(R.id.action2)
        action3View = findViewById(R.id.action3)
        action4View = findViewById(R.id.action4)
        // Must run after the view lookups, because setButton writes to the action views, and
        // before initData, which reads the title and content set here.
        parsingParams()
        initData()
    }

    private fun initData() {
        // An empty or missing title falls back to a fixed default heading.
        titleText.text = if (!TextUtils.isEmpty(title)) {
            title
        } else {
            "温馨提示"
        }
        // The body is parsed as HTML in compact mode, so tags in the content parameter render as
        // formatting.
        contentText.text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    private fun parsingParams() {
        safetyExecute {
            title = uri.getQueryParameter("title").orEmpty()
            content = uri.getQueryParameter("content").orEmpty()

            // Missing parameters become empty strings, so a Uri carrying only action1=OK shows one
            // button and hides the other three.
            val action1 = uri.getQueryParameter("action1").orEmpty()
            val action2 = uri.getQueryParameter("action2").orEmpty()
            val action3 = uri.getQueryParameter("action3").orEmpty()
            val action4 = uri.getQueryParameter("action4").orEmpty()

            val action1Route = uri.getQueryParameter("action1Route").orEmpty()
            val action2Route = uri.getQueryParameter("action2Route").orEmpty()
            val action3Route = uri.getQueryParameter("action3Route").orEmpty()
            val action4Route = uri.getQueryParameter("action4Route").orEmpty()

            val action1Close = uri.getQueryParameter("action1Close").orEmpty()
            val action2Close = uri.getQueryParameter("action2Close").orEmpty()
            val action3Close = uri.getQueryParameter("action3Close").orEmpty()
            val action4Close = uri.getQueryParameter("action4Close").orEmpty()
            setButton(action1View, action1, action1Close, action1Route)
            setButton(action2View, action2, action2Close, action2Route)
            setButton(action3View, action3, action3Close, action3Route)
            setButton(action4View, action4, action4Close, action4Route)
        }
    }

    /**
     * Hides the button when its label is empty, and stores the route and close flag in the tag for
     * onClick.
     */
    private fun setButton(view: TextView, title: String, close: String, route: String) {
        view.visibility = if (!TextUtils.isEmpty(title)) View.VISIBLE else View.GONE
        view.text = title
        view.tag = Params(route, close)
        view.setOnClickListener(this)
        // Only the exact string true counts as closing; any other value, including empty, gets the
        // selected style.
        if (close == "true") {
            view.setBackgroundResource(R.drawable.bg_dialog_un_select)
            view.setTextColor(ContextCompat.getColor(context, R.color.black_80))
        } else {
            view.setBackgroundResource(R.drawable.bg_dialog_select)
            view.setTextColor(ContextCompat.getColor(context, R.color.c_FF8A00))
        }
    }

    override fun getImplLayoutId(): Int {
        return LayoutIds.dialog_app_button
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.action1, R.id.action2, R.id.action3, R.id.action4 -> {
                safetyExecute {
                    val params = view.tag as Params
                    if (params.close == "true") {
                        dismiss()
                    }
                }
            }
        }
    }
    /**
     * Per-button data kept in the view tag: the route string and the close flag as raw text.
     */
    data class Params(val router:String,val close:String)

    fun showDialog() {
        val builder = XPopup.Builder(context)
        builder.isDestroyOnDismiss(true)
        builder.dismissOnTouchOutside(false)
        /**
         * Outside taps never close this dialog; the back key does.
         */
        builder.dismissOnBackPressed(true)
        builder.asCustom(this)
        show()
    }

}
