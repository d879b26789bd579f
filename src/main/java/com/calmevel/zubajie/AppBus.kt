package com.calmevel.zubajie

import io.reactivex.subjects.PublishSubject

/** App-wide Rx events between screens. */
object AppBus {
    val refreshAccountDetailSubject: PublishSubject<Boolean> = PublishSubject.create()
    val closeConfirmOrderSubject: PublishSubject<Boolean> = PublishSubject.create()
    val actionConfirmBlockRefund: PublishSubject<Boolean> = PublishSubject.create()
    val refreshHomeChildFragment: PublishSubject<Boolean> = PublishSubject.create()
    val registerSubject: PublishSubject<Boolean> = PublishSubject.create()
}
