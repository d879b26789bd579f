/*
 * Buffers tracking events as a JSON list stored in SPStaticUtils under SP_TRACE and periodically
 * drains it. addTrace reads, appends to and rewrites the list, dropping a repeat of an equal event
 * that comes within EXPOSE_MIN_GAP. addRecycleViewListener wires a TraceHelper so each entered
 * position becomes an expose event. onFront starts a timer that drains the store every 10 seconds;
 * onBack stops it and drains once.
 */
package com.calmevel.zubajie.trace

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import androidx.recyclerview.widget.RecyclerView
import com.calmevel.zubajie.page.home.bean.GameAccountBean
import com.calmevel.zubajie.trace.bean.TraceBean
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.vallario.expand.safetyExecute
import java.util.Timer
import java.util.TimerTask

object TraceManager {
    val SP_TRACE = "SP_TRACE"
    /**
     * Milliseconds; an equal event is stored again only if more than this has passed since its
     * latest copy.
     */
    val EXPOSE_MIN_GAP = 5000L

    private var time: Timer? = null


    /**
     * 解析本地埋点数据并清空缓存
     */
    @Synchronized
    private fun postToServer() {
        // This method and addTrace both lock on TraceManager, so the timer thread cannot clear the
        // store between addTrace's read and write.
        val trace = SPStaticUtils.getString(SP_TRACE)
        if (trace.isNotEmpty()) {
            safetyExecute {
                val report = GsonUtils.fromJson(trace, JsonArray::class.java)

                // The store is emptied only after parsing returns; a parse that throws never
                // reaches this line.
                SPStaticUtils.put(SP_TRACE, "")
            }
        }
    }


    /**
     * 添加监听RecyclerView Item曝光，曝光的逻辑此处
     */
    fun addRecycleViewListener(
        recyclerView: RecyclerView,
        handler: (Int) -> GameAccountBean?
    ): TraceHelper {
        return TraceHelper().apply {
            this.setOnScrollStatusListener(recyclerView, object : TraceHelper.OnScrollStatusListener {
                override fun onSelectEnterPosition(position: Int) {
                    // A null from handler skips the position.
                    handler(position)?.let { data ->
                        addTrace(
                            trace = TraceBean(
                                accountId = data.id,
                                bhvType = TraceType.曝光.bhvType,
                                bhvValue = "",
                                trace = data.trace,
                                createTime = System.currentTimeMillis()
                            )
                        )
                    }
                }

                override fun onSelectExitPosition(position: Int) {
                }

            })
        }
    }


    /**
     * 添加埋点事件
     */
    @Synchronized
    fun addTrace(trace: TraceBean) {
        LogUtils.d("添加事件 ${GsonUtils.toJson(trace)}")
        safetyExecute {
            //读取本地按
            val tmpData = SPStaticUtils.getString(SP_TRACE, "")
            if (tmpData.isEmpty()) {
                val list: ArrayList<TraceBean> = arrayListOf()
                list.add(trace)
                SPStaticUtils.put(SP_TRACE, GsonUtils.toJson(list))
            } else {
                val type = object : TypeToken<ArrayList<TraceBean>>() {}.type
                val oldTrace = GsonUtils.fromJson<ArrayList<TraceBean>>(tmpData, type)
                // Equality comes from TraceBean. The gap is measured from the current time, not
                // the event's createTime: latest copy at 1000 and now 5500 gives 4500, so it is
                // dropped; at 6001 it is kept.
                if (oldTrace.contains(trace)) {
                    val current = System.currentTimeMillis()

                    val old = oldTrace.findLast {
                        it == trace
                    }

                    if (current - (old?.createTime ?: 0) > EXPOSE_MIN_GAP) oldTrace.add(trace)
                } else {
                    oldTrace.add(trace)
                }

                SPStaticUtils.put(SP_TRACE, GsonUtils.toJson(oldTrace))
            }
        }
    }


    fun onBack() {
        // Drains on the calling thread.
        time?.cancel()
        postToServer()
    }

    fun onFront() {
        // Cancelling first keeps repeated onFront calls from leaving several timers running.
        time?.cancel()
        time = Timer()
        time?.schedule(object : TimerTask() {
            override fun run() {
                postToServer()
            }
        }, 10000, 10000)
    }


    enum class TraceType(
        var bhvType: String
    ) {
        曝光("expose"),
        点击("click"),
        收藏("collect"),
        加购("cart"),
        购买("buy"),
        不喜欢("dislike"),
    }


}
