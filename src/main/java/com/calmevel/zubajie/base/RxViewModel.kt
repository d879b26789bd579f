/*
 * Ties Rx Disposables to a ViewModel: addDispose and both autoDispose forms put them in one
 * CompositeDisposable, which onCleared clears.
 */
package com.calmevel.zubajie.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** A view model whose Rx subscriptions end when it is cleared. */
open class RxViewModel : ViewModel() {
    private val disposables = CompositeDisposable()

    fun addDispose(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCleared() {
        disposables.clear()
    }
}

fun Disposable.autoDispose(viewModel: RxViewModel) {
    viewModel.addDispose(this)
}

/**
 * Gives the plain function its own JVM name, since its JVM signature would otherwise clash with
 * the extension's.
 */
@JvmName("autoDisposeOf")
fun autoDispose(disposable: Disposable, viewModel: RxViewModel) = disposable.autoDispose(viewModel)
