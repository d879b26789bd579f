/*
 * Shows a prop filter panel for one game. setData takes a selector bean and fills three parts: a
 * horizontal row of type tabs, a content list for the chosen tab, and a search list fed by the
 * text box. When isGloryKing is 1, the content is a vertical list of PropItem groups whose items
 * hold the selectable props; otherwise each tab's props sit in a five-column grid. Every list
 * holds the selector's own bean objects, so toggling isSelected anywhere is seen by
 * getSelectCount, which writes the distinct selected total to tvSelect. Typed text goes through a
 * TextWatcher into a PublishSubject, is debounced, and then filters the search list on the main
 * thread.
 */
package com.calmevel.zubajie.page.home.widget

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.KeyboardUtils
import com.calmevel.zubajie.databinding.ViewGamePropsFilterBinding
import com.calmevel.zubajie.extension.safeGet
import com.calmevel.zubajie.page.home.adapter.PropSkinsAdapter
import com.calmevel.zubajie.page.home.adapter.PropsContentAdapter
import com.calmevel.zubajie.page.home.adapter.PropsTypesAdapter
import com.calmevel.zubajie.page.home.bean.FilterSelectorItemBean
import com.calmevel.zubajie.page.home.bean.GameSelectorItemBean
import com.calmevel.zubajie.page.home.bean.PropItem
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.vallario.expand.getDp

import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit
import kotlin.math.max

/**
 * Suppresses the lint warning because every list refresh here, apart from the single-row toggles,
 * calls notifyDataSetChanged.
 */
@SuppressLint("NotifyDataSetChanged")
class GamePropsFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The selector passed to the last non-null setData call; getSelectCount reads its isSelected
     * flags, which the adapters change in place.
     */
    private var mGameSelectorBean: GameSelectorItemBean? = null
    /**
     * Inflated with attachToRoot false and added to this frame in init.
     */
    private val viewBinding by lazy {
        ViewGamePropsFilterBinding.inflate(LayoutInflater.from(context), this, false)
    }
    /**
     * Read only when a lazy adapter is first built, so adapters keep the game id of the first
     * setData call that builds them.
     */
    private var mGameId = ""

    /**
     * Collects every prop of every tab, keeps the selected ones and counts distinct propId values.
     * For example, propId 7 selected under two tabs plus propId 9 selected once shows "(2)". With
     * isGloryKing 1, the props are one level deeper, inside each PropItem of each tab's heroSkins.
     */
    private fun getSelectCount() {
        var isKing = 0
        val heroSkins = mutableListOf<PropItem>()

        // isKing is only ever 0 or 1, which mirrors isGloryKing == 1.
        if (mGameSelectorBean?.isGloryKing == 1) ++isKing

        if (isKing == 1) {
            val selectorLists = mGameSelectorBean?.items ?: emptyList()

            selectorLists.forEach { gameSelector ->
                heroSkins += gameSelector.heroSkins ?: emptyList()
            }

            val props = mutableListOf<FilterSelectorItemBean>()

            heroSkins.forEach { itemBean ->
                props += itemBean.items ?: emptyList()
            }

            val size = props.filter {
                it.isSelected
            }.distinctBy {
                it.propId
            }.size

            viewBinding.tvSelect.text = "($size)"
        } else {
            val selectorLists = mGameSelectorBean?.items ?: emptyList()


            val props = mutableListOf<FilterSelectorItemBean>()
            selectorLists.forEach { gameSelector ->
                props += gameSelector.items ?: emptyList()
            }

            val size = props.filter {
                it.isSelected
            }.distinctBy {
                it.propId
            }.size

            viewBinding.tvSelect.text = "($size)"
        }
    }

    /**
     * Wires all views for one selector and may be called again. Each call replaces the search
     * subscription and the text watcher, so only the latest selector reacts to typing.
     */
    fun setData(
        gameId: String,
        selector: GameSelectorItemBean?,
        name: String,
        listener: OnFilterOperationListener
    ) {
        // A null selector leaves the previous bindings and count untouched.
        if (selector == null) return

        LogUtils.d("进入${GsonUtils.toJson(selector)}")
        mGameId = gameId
        // Serialized before the tab flags below are reset, so the JSON holds the selector exactly
        // as received.
        backUpsJson = GsonUtils.toJson(selector)
        mGameSelectorBean = selector
        viewBinding.tvSelectHeroHint.text = "选择道具"
        // Clearing the text also pushes "" through the watcher, which restores the full lists
        // after the debounce.
        viewBinding.imgBackFilter.setOnClickListener {
            viewBinding.etSearchHero.setText("")
            KeyboardUtils.hideSoftInput(this)
            listener.onBack()
        }

        // Glory King layout: tabs hold PropItem groups, and the selectable props are inside each
        // group's items.
        if (mGameSelectorBean?.isGloryKing == 1) {

            // Clears selections across every tab, not only the visible one, then refreshes the
            // content list and the count.
            viewBinding.tvCleanSelectSkin.setOnClickListener {
                (selector.items ?: emptyList()).forEach { gameSelector ->
                    (gameSelector.heroSkins ?: emptyList()).forEach { item ->
                        (item.items ?: emptyList()).filter {
                            it.isSelected
                        }.forEach { skin ->
                            skin.isSelected = false
                        }
                    }
                }

                mPropsContentAdapter.notifyDataSetChanged()
                getSelectCount()
            }

            // The search source is a flat list of every tab's groups. These are the same objects
            // the content list shows, so their isDismiss and isSelected flags are shared.
            mSearchHeroSkin.clear()
            (selector.items ?: emptyList()).forEach { gameSelector ->
                mSearchHeroSkin.addAll(gameSelector.heroSkins ?: emptyList())
            }

            viewBinding.rvSearch.let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = mSearchAdapter
            }

            viewBinding.rvHero.let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = mPropsContentAdapter
                val dividerDecoration = it.context.dividerBuilder()
                    .asSpace()
                    .size(4.getDp())
                    .build()
                // Added only once so that repeated setData calls do not stack extra spacing.
                if (it.itemDecorationCount == 0) dividerDecoration.addTo(it)
            }
            viewBinding.rvFilterType.let {
                it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
                // Copies the list but not its beans, so resetting isSelected here also resets the
                // selector's tabs.
                val items = (selector.items ?: emptyList()).toMutableList()
                items.forEach { gameSelector ->
                    gameSelector.isSelected = false
                }
                items.safeGet(0)?.isSelected = true
                mPropsContentAdapter.replaceData(items.safeGet(0)?.heroSkins ?: emptyList())
                val adapter: PropsTypesAdapter = PropsTypesAdapter(items)
                // Reads selector.items rather than the copy; both hold the same beans, so the tab
                // flags stay consistent.
                adapter.setOnItemClickListener { _, _, position ->
                    val types = selector.items ?: emptyList()
                    types.forEach { gameSelector ->
                        gameSelector.isSelected = false
                    }
                    types.safeGet(position)?.isSelected = true
                    adapter.notifyDataSetChanged()

                    mPropsContentAdapter.replaceData(types.safeGet(position)?.heroSkins ?: emptyList())
                }
                it.adapter = adapter
            }

            // Handles each debounced keyword on the main thread, where it may touch views.
            object : DisposableObserver<String>() {
                override fun onNext(word: String) {
                    // An empty keyword leaves search mode: it shows the normal content again and
                    // clears every hide flag set by earlier searches.
                    if (word.isEmpty()) {
                        viewBinding.rvSearch.visibility = View.GONE
                        viewBinding.llContent.visibility = View.VISIBLE

                        mSearchHeroSkin.forEach { item ->
                            item.isDismiss = false
                            (item.items ?: emptyList()).forEach { prop ->
                                prop.isDismiss = false
                            }
                        }

                        mSearchAdapter.notifyDataSetChanged()
                        mPropsContentAdapter.notifyDataSetChanged()
                    } else {
                        viewBinding.rvSearch.visibility = View.VISIBLE
                        viewBinding.llContent.visibility = View.GONE

                        // Hide each hero, then show it again when its name or one of its props matches the keyword
                        mSearchHeroSkin.forEach { item ->
                            item.isDismiss = true
                            if ((item.name ?: "").contains(word)) {
                                // The group itself is already hidden at this point, so this asks
                                // whether another visible group has the same name. Because tabs
                                // can repeat a group, only the first copy visited is shown.
                                if (!mSearchHeroSkin.filter { !it.isDismiss }.map { it.name }
                                        .contains(item.name)) {
                                    item.isDismiss = false
                                    (item.items ?: emptyList()).forEach { prop ->
                                        prop.isDismiss = false
                                    }
                                }
                            } else {
                                (item.items ?: emptyList()).forEach { prop ->
                                    if ((prop.name ?: "").contains(word)) {
                                        // Here the current group is excluded by identity, so a
                                        // group already revealed by an earlier matching prop keeps
                                        // revealing its later matching props.
                                        if (!mSearchHeroSkin.filter { it !== item && !it.isDismiss }.map { it.name }
                                                .contains(item.name)) {
                                            prop.isDismiss = false
                                            item.isDismiss = false
                                        }
                                    } else {
                                        // Props that do not match stay hidden even when their
                                        // group is shown.
                                        prop.isDismiss = true
                                    }
                                }
                            }
                        }

                        mSearchAdapter.notifyDataSetChanged()
                        mPropsContentAdapter.notifyDataSetChanged()
                    }
                }

                /**
                 * Left empty; the subject is never completed or errored in this class.
                 */
                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                }
            }.also {
                // Drops the subscription from an earlier setData call before the new one starts.
                mSearchDisposable?.dispose()
                mSearchDisposable = it
                // Emits a keyword only after 250 ms without further typing; observeOn moves onNext
                // back to the main thread.
                mEditPublishSubject.debounce(250, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(it)
            }

        } else {
            // Plain layout: each tab directly holds its selectable props.
            viewBinding.tvCleanSelectSkin.setOnClickListener {
                (selector.items ?: emptyList()).forEach { gameSelector ->
                    (gameSelector.items ?: emptyList()).filter {
                        it.isSelected
                    }.forEach { skin ->
                        skin.isSelected = false
                    }
                }

                mPropsAdapter.notifyDataSetChanged()
                getSelectCount()
            }
            viewBinding.rvFilterType.let {
                it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)

                val items = (selector.items ?: emptyList()).toMutableList()
                items.forEach { gameSelector ->
                    gameSelector.isSelected = false
                }

                // Preselects the tab whose name equals the name argument. When none matches,
                // indexOfFirst gives -1, and max turns that into tab 0.
                val index = items.indexOfFirst { it.name == name }
                items.safeGet(max(index, 0))?.isSelected = true
                mPropsAdapter.replaceData(items.safeGet(max(index, 0))?.items ?: emptyList())

                val adapter: PropsTypesAdapter = PropsTypesAdapter(items)
                adapter.setOnItemClickListener { _, _, position ->
                    val types = selector.items ?: emptyList()
                    types.forEach { gameSelector ->
                        gameSelector.isSelected = false
                    }
                    types.safeGet(position)?.isSelected = true
                    adapter.notifyDataSetChanged()

                    mPropsAdapter.replaceData(types.safeGet(position)?.items ?: emptyList())
                }
                it.adapter = adapter
            }


            // Flat list of every tab's props, used as the unfiltered search source.
            mSearchProps.clear()
            (selector.items ?: emptyList()).forEach {
                mSearchProps.addAll(it.items ?: emptyList())
            }

            viewBinding.rvSearch.let {
                it.layoutManager = GridLayoutManager(it.context, 5)
                it.adapter = mSearchPropsAdapter
                // With no item animator, a toggled cell redraws without the default change
                // animation.
                it.itemAnimator = null
            }

            viewBinding.rvHero.let {
                it.layoutManager = GridLayoutManager(it.context, 5)
                it.adapter = mPropsAdapter
                it.itemAnimator = null
            }

            object : DisposableObserver<String>() {
                override fun onNext(word: String) {
                    if (word.isEmpty()) {
                        viewBinding.rvSearch.visibility = View.GONE
                        viewBinding.llContent.visibility = View.VISIBLE
                        // Puts the full flat list back into the search adapter after a filtered
                        // search.
                        mSearchPropsAdapter.setNewInstance(mSearchProps)
                        mSearchPropsAdapter.notifyDataSetChanged()
                        mPropsAdapter.notifyDataSetChanged()
                    } else {
                        viewBinding.rvSearch.visibility = View.VISIBLE
                        viewBinding.llContent.visibility = View.GONE
                        // Case-sensitive substring match. Props whose name is null never match.
                        mSearchPropsAdapter.setNewInstance(mSearchProps.filter {
                            it.name?.contains(word) == true
                        }.toMutableList())
                        mSearchPropsAdapter.notifyDataSetChanged()
                        // The grid is refreshed too, because a selection made in search changes
                        // the same beans that the grid shows.
                        mPropsAdapter.notifyDataSetChanged()
                    }
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                }
            }.also {
                mSearchDisposable?.dispose()
                mSearchDisposable = it
                mEditPublishSubject.debounce(250, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(it)
            }
        }

        // Forwards only the final text of each edit to the subject; the other callbacks do
        // nothing.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                LogUtils.d("关键字$s")
                mEditPublishSubject.onNext(s.toString())
            }
        }
        // Removes the watcher from the previous call so each edit is pushed only once.
        mSearchWatcher?.let { viewBinding.etSearchHero.removeTextChangedListener(it) }
        mSearchWatcher = watcher
        viewBinding.etSearchHero.addTextChangedListener(watcher)

        // Sets the initial count from the flags as they stand after the tab setup.
        getSelectCount()
    }

    /**
     * 原始道具json数据
     */
    private var backUpsJson = ""

    /**
     * Subscription of the current search observer, kept so the next setData call can dispose it.
     */
    private var mSearchDisposable: Disposable? = null

    private var mSearchWatcher: TextWatcher? = null

    /**
     * Bridge from the text watcher to the debounced search stream. It is created once and shared
     * by every setData call.
     */
    private val mEditPublishSubject by lazy {
        PublishSubject.create<String>()
    }

    private var mHeroSkins = arrayListOf<PropItem>()
    /**
     * Starts on an empty list that replaceData later fills from the selected tab. Its callback
     * recomputes the selected count.
     */
    val mPropsContentAdapter by lazy {
        PropsContentAdapter(mGameId, mHeroSkins) {
            getSelectCount()
        }
    }
    var mProps = arrayListOf<FilterSelectorItemBean>()

    val mPropsAdapter by lazy {
        PropSkinsAdapter(mGameId, mProps, 10f).apply {
            // Flips the prop at the clicked position, redraws only that cell and updates the
            // count.
            setOnItemClickListener { _, _, position ->
                mProps[position].isSelected = !data[position].isSelected

                notifyItemChanged(position)
                getSelectCount()
            }
        }
    }

    /**
     * Filled by setData in Glory King mode; search hides entries through isDismiss instead of
     * removing them.
     */
    var mSearchHeroSkin = arrayListOf<PropItem>()
    val mSearchAdapter by lazy {
        PropsContentAdapter(mGameId, mSearchHeroSkin) {
            getSelectCount()
        }
    }
    var mSearchProps = arrayListOf<FilterSelectorItemBean>()

    val mSearchPropsAdapter by lazy {
        PropSkinsAdapter(mGameId, mSearchProps, 10f).apply {
            setOnItemClickListener { _, _, position ->
                data[position].isSelected = !data[position].isSelected
                notifyItemChanged(position)
                getSelectCount()
            }
        }
    }

    init {
        // Attaches the inflated layout to this frame, since the binding was inflated without
        // attaching.
        addView(viewBinding.root)
    }


    /**
     * Callback for the back arrow, run after the search text is cleared and the keyboard is
     * hidden.
     */
    interface OnFilterOperationListener {
        fun onBack()
    }
}
