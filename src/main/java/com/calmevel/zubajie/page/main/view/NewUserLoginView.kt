/*
 * Login prompt view that should show only on the home tab while no user is logged in, with a
 * button that routes to the login screen. setTabType stores the tab id and re-checks visibility;
 * updateLoginStatus can be called again whenever the login state changes.
 */
package com.calmevel.zubajie.page.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.calmevel.lszh.R
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.main.navigation.NavigationUtils
import com.calmevel.zubajie.router.RouteTo
import com.vallario.widget.button.AppButton

class NewUserLoginView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet) {

    /**
     * Starts empty, so until setTabType is called the view keeps the VISIBLE state set in init.
     */
    private var tabId: String = ""

    private val loginBtn: AppButton

    init {
        View.inflate(context, R.layout.view_new_user_login, this@NewUserLoginView)

        loginBtn = findViewById(R.id.loginBtn)

        visibility = View.VISIBLE

        this.loginBtn.setOnEnableClickEvent {
            RouteTo.goLogin()
        }
    }

    fun setTabType(id: String) {
        tabId = id
        updateLoginStatus()
    }

    fun updateLoginStatus() {
        // The tab id is compared with the home id string resource, so any other tab hides the view
        // even when logged out.
        if (UserManager.isLogin() || tabId != NavigationUtils.getId(R.string.navigation_id_home)) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
        }
    }


}
