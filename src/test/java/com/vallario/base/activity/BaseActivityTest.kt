package com.vallario.base.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import backend.endWork
import com.vallario.base.BaseLibraryBuilder
import com.vallario.base.imp.BasePageStatusModel
import com.vallario.base.status.BasePageStatus
import com.vallario.base.viewmodel.BaseViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    class PageBinding(private val root: FrameLayout) : ViewBinding {
        override fun getRoot() = root

        companion object {
            @JvmStatic
            fun inflate(inflater: LayoutInflater) = PageBinding(FrameLayout(inflater.context))
        }
    }

    class PageViewModel : BaseViewModel()

    class PageActivity : BaseActivity<PageViewModel, PageBinding>() {
        var retries = 0
        override fun defaultPageStatus() = LOADING
        override fun isSetDefaultStatusConfig() = false
        override fun initData() {}
        override fun createdObserve() {}
        override fun onRetryClick() {
            retries++
        }
    }

    /** A status view that is one TextView showing the tips; its retry button is that TextView. */
    class TextPageStatus(private val id: Int) : BasePageStatus() {
        override fun getPageStatusId() = id
        override fun getLayoutResId() = android.R.layout.simple_list_item_1
        override fun getRetryButtonId() = android.R.id.text1
        override fun updateTips(tips: String?) {
            findViewById<TextView>(android.R.id.text1)?.text = tips
        }
        override fun initData() {
            findViewById<TextView>(android.R.id.text1)?.text = "status $id"
        }
    }

    private fun statusText(activity: PageActivity): String? =
        activity.pageStatusContainer.pageStatus?.statusView?.findViewById<TextView>(android.R.id.text1)?.text?.toString()

    @After
    fun tearDown() = endWork()

    @Test
    fun pageStatusFollowsTheViewModelAndRetryReachesTheActivity() {
        BaseLibraryBuilder().setPageStatusModel(object : BasePageStatusModel() {
            override fun getAnimationDuration() = 0L
            override fun initPageStatus() {
                addPageStatus(LOADING, TextPageStatus(LOADING))
                addPageStatus(ERROR, TextPageStatus(ERROR))
            }
        }).init()
        val controller = Robolectric.buildActivity(PageActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val content = activity.viewBinding.root

        // The default status covers the content from the start.
        assertEquals("status $LOADING", statusText(activity))
        assertEquals(View.GONE, content.visibility)

        activity.viewModel.changePageStatus(ERROR, "network down")
        assertEquals("network down", statusText(activity))
        assertEquals(2, activity.pageStatusContainer.childCount)

        activity.pageStatusContainer.pageStatus!!.statusView!!.performClick()
        assertEquals(1, activity.retries)

        activity.switchPageSucceedStatus()
        assertEquals(View.VISIBLE, content.visibility)
        assertEquals(1, activity.pageStatusContainer.childCount)
        assertTrue(activity.pageStatusContainer.pageStatus == null)
    }

    companion object {
        const val LOADING = 1
        const val ERROR = 2
    }
}
