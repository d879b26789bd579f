/*
 * Runs a full-screen cloud game session. It wraps the subclass's layout in a FloatingBallView,
 * binds the Hmcp video view to CloudGameSDK, and sends some player callbacks to dedicated handlers
 * while only logging the rest. onCreate must run first: it builds the views, messageManage and the
 * five handlers, then reads the launch config from the intent and calls the subclass's initData.
 * launchGame picks either a plain play request or a control-permission request from the config's
 * auth code, and onSuccess then builds the floating UI and reports the order. Lifecycle overrides
 * forward pause and stop to the video view, and the resume paths run through
 * CloudGameSDK.checkOrderStatus.
 */
package com.calmevel.cloud.game.base

import app.ui.immersive.ImmersiveHelper

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.BrightnessUtils
import com.blankj.utilcode.util.LogUtils

import com.calmevel.cloud.game.CloudGameSDK
import com.calmevel.cloud.game.MessageManage
import com.calmevel.cloud.game.bean.CloudGameConfigBean
import com.calmevel.cloud.game.callback.OnExitGameListener
import com.calmevel.cloud.game.enums.LaunchTypeEnum
import com.calmevel.cloud.game.enums.MessageTypeEnum
import com.calmevel.cloud.game.handler.CloudGameErrorHandler
import com.calmevel.cloud.game.handler.CloudGameMessageHandler
import com.calmevel.cloud.game.handler.CloudGamePermissionHandler
import com.calmevel.cloud.game.handler.CloudGameSceneHandler
import com.calmevel.cloud.game.handler.CloudGameStatusHandler
import com.calmevel.cloud.game.view.CloudGameView
import com.calmevel.cloud.game.view.FloatingBallView
import com.haima.hmcp.HmcpManager
import com.haima.hmcp.beans.Control
import com.haima.hmcp.beans.Message
import com.haima.hmcp.beans.ResolutionInfo
import com.haima.hmcp.beans.UserInfo
import com.haima.hmcp.enums.CloudPlayerKeyboardStatus
import com.haima.hmcp.enums.ErrorType
import com.haima.hmcp.enums.NetWorkState
import com.haima.hmcp.enums.ScreenOrientation
import com.haima.hmcp.listeners.HmcpPlayerListener
import com.haima.hmcp.listeners.OnContronListener
import com.haima.hmcp.widgets.HmcpVideoView

/**
 * The activity is its own system UI visibility listener and HmcpPlayerListener, so the SDK
 * callbacks below arrive here; subclasses supply the layout, the video view, the dialog view, data
 * setup and the post-launch step.
 */
abstract class BaseCloudGameActivity : AppCompatActivity(), View.OnSystemUiVisibilityChangeListener,
    HmcpPlayerListener {

    /**
     * 回调错误信息
     *
     * @param errorType
     * @param errorInfo
     */
    override fun onError(errorType: ErrorType?, errorInfo: String?) {
        Log.i("HmCloudGameSDK", "errorType:$errorType errorInfo:$errorInfo")
        // errorHandler is reached only when both values are non-null; a callback with either one
        // null is only logged.
        if (errorType != null && errorInfo != null) {
            errorHandler.handler(errorType, errorInfo)
        }
    }

    /**
     * 云游戏启动成功回调
     */
    override fun onSuccess() {
        Log.i("HmCloudGameSDK", "onSuccess")
        // The subclass hook runs before initUI, and both need config, which onCreate sets only
        // when the intent carries the "config" extra.
        launchGameSucceed()
        initUI()
        LogUtils.d("启动游戏成功 cid:${HmcpManager.getInstance().cloudId}")
        // The order info is sent through messageManage, which was built on the same video view in
        // onCreate.
        messageManage.sendMessage(MessageTypeEnum.ORDER_INFO, config)
        CloudGameSDK.launchGameCallback?.launchGameSucceed(config)


        //上传数据
        CloudGameSDK.cloudGameRepo
            .uploadData(HmcpManager.getInstance().getCloudId())

    }

    /**
     * 排队中玩家离开游戏回调
     */
    override fun onExitQueue() {
        Log.i("HmCloudGameSDK", "onExitQueue")
        LogUtils.d("退出游戏")
        // Finishing here leads to onDestroy, which releases the SDK and the video view.
        finish()
    }

    /**
     * 网络链接状态的回调
     *
     * @param state
     */
    override fun onNetworkChanged(state: NetWorkState?) {
        Log.i("HmCloudGameSDK", "onNetworkChanged:$state")
        LogUtils.d("onNetworkChanged:$state")
    }

    /**
     * 播放器状态回调
     *
     * @param message
     */
    override fun HmcpPlayerStatusCallback(message: String?) {
        Log.i("HmCloudGameSDK", "HmcpPlayerStatusCallback:$message")
        LogUtils.d("HmcpPlayerStatusCallback:$message")
        message?.let {
            // The status handler keeps currentStatus, which handlerCurrentStatus reads when the
            // video view is tapped.
            statusHandler.handler(it)
        }
    }

    /**
     * 场景变更回调
     */
    override fun onSceneChanged(message: String?) {
        Log.i("HmCloudGameSDK", "onSceneChanged:$message")
        message?.let {
            sceneHandler.handler(it)
        }
    }

    /**
     * 重要信息通知
     * @param message
     */
    override fun onMessage(message: Message?) {
        Log.i("HmCloudGameSDK", "onMessage:${message?.toString()}")
        message?.let {
            // The null check comes before the handler call, so a null message is logged but never
            // handled.
            messageHandler.handler(it)
        }
        LogUtils.d("云游戏收到消息:$message")
    }

    /**
     * 缺少对应权限
     */
    override fun onPermissionNotGranted(permission: String?) {
        Log.i("HmCloudGameSDK", "onPermissionNotGranted:$permission")
        permission?.let {
            permissionHandler.handler(it)
        }
    }

    /**
     * 播放状态回调
     *
     * @param status
     * @param value
     * @param data
     */
    override fun onPlayStatus(status: Int, value: Long, data: String?) {
        Log.i(
            "HmCloudGameSDK",
            "onPlayStatus status:$status value:$value data:$data"
        )
        LogUtils.d("onPlayStatus:$status value:$value data:$data")
    }

    /**
     * 播放器错误回调
     * @param errorCode
     * @param errMsg
     */
    override fun onPlayerError(errorCode: String?, errMsg: String?) {
        Log.i(
            "HmCloudGameSDK",
            "onPlayerError errorCode:$errorCode errorMsg:$errMsg"
        )
        LogUtils.e("onPlayerError:$errorCode msg:$errMsg")
    }

    /**
     * 云机状态
     * @param cloudDevice
     */
    override fun onCloudDeviceStatus(cloudDevice: String?) {
        Log.i("HmCloudGameSDK", "onCloudDeviceStatus:$cloudDevice")
        LogUtils.e("onCloudDeviceStatus:$cloudDevice")
    }


    /**
     * 云游戏键盘输入发生变化
     */
    override fun onCloudPlayerKeyboardStatusChanged(boardType: CloudPlayerKeyboardStatus?) {
        Log.i("HmCloudGameSDK", "onCloudPlayerKeyboardStatusChanged:$boardType")
        LogUtils.e("onCloudPlayerKeyboardStatusChanged:$boardType")
    }

    /**
     * 拦截跳转回调
     */
    override fun onInterceptIntent(data: String?) {
        Log.i("HmCloudGameSDK", "onInterceptIntent:$data")
        LogUtils.e("onInterceptIntent:$data")
    }

    /**
     * 输入信息
     */
    override fun onInputMessage(message: String?) {
        Log.i("HmCloudGameSDK", "onInputMessage:$message")
        LogUtils.e("onInputMessage:$message")
    }

    /**
     * 手柄输入信息
     */
    override fun onInputDevice(deviceName: Int, operatingType: Int) {
        Log.i(
            "HmCloudGameSDK",
            "onInputDevice device:$deviceName operationType:$operatingType"
        )
        LogUtils.e("onInputDevice:$deviceName operationType:$operatingType")
    }

    /**
     * Wraps the view from getViewBinding and is the activity's content view; it is also passed to
     * the status handler.
     */
    private lateinit var floatRootView: FloatingBallView
    private lateinit var videoView: HmcpVideoView
    /**
     * Public so that the handlers and subclasses can show dialogs through it, as the back key and
     * control-permission paths do here.
     */
    lateinit var customView: CloudGameView
    /**
     * Readable from outside but assigned only in onCreate.
     */
    lateinit var messageManage: MessageManage
        private set
    private lateinit var statusHandler: CloudGameStatusHandler
    private lateinit var permissionHandler: CloudGamePermissionHandler
    private lateinit var errorHandler: CloudGameErrorHandler
    private lateinit var sceneHandler: CloudGameSceneHandler
    private lateinit var messageHandler: CloudGameMessageHandler
    /**
     * Set only in onCreate and only when the intent has the "config" extra; methods that read it
     * assume that happened.
     */
    lateinit var config: CloudGameConfigBean
        private set

    /**
     * The returned view becomes the child of FloatingBallView, so it must exist before
     * setContentView is called.
     */
    abstract fun getViewBinding(): View

    /**
     * Called after setContentView, so it can return a view from the layout given by
     * getViewBinding.
     */
    abstract fun getVideoView(): HmcpVideoView

    abstract fun getCloudGameView(): CloudGameView

    /**
     * 启动游戏成功
     */
    abstract fun launchGameSucceed()


    /**
     * On KITKAT and above IMMERSIVE_STICKY is added so the bars hide again after a swipe; older
     * versions use LOW_PROFILE in its place.
     */
    private fun setHideVirtualKey() {
        val uiOptions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LOW_PROFILE
        }
        window.decorView.setSystemUiVisibility(uiOptions)
    }

    /**
     * 资源加载与初始化
     */
    abstract fun initData()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // Hides only the navigation bar at first; the visibility listener set below applies the
        // full flag set on each later change.
        window.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        //设置系统UI显示监听回调
        window.decorView.setOnSystemUiVisibilityChangeListener(this)
        ImmersiveHelper.setTransparentStatusBar(this)
        floatRootView = FloatingBallView(this, getViewBinding())
        setContentView(floatRootView)
        // The order matters: the video view is fetched after the content view is set, and
        // initHandler needs videoView, customView and floatRootView to be ready.
        videoView = getVideoView()
        CloudGameSDK.initHmyInstance(videoView)
        customView = getCloudGameView()
        messageManage = MessageManage(videoView)
        initHandler()
        ImmersiveHelper.installTouchHider(this, videoView)
        //获取启动配置信息
        if (intent.hasExtra("config")) {
            // The extra must be a Serializable CloudGameConfigBean; any other type makes this cast
            // throw.
            config = intent.getSerializableExtra("config") as CloudGameConfigBean
            initData()
            // A tap on the video view may restart play, depending on the status last given to
            // statusHandler.
            videoView.setOnClickListener {
                handlerCurrentStatus()
            }
            // The listener is stored on the shared SDK object, so an exit request from elsewhere
            // finishes this activity.
            CloudGameSDK.exitGameListener = object : OnExitGameListener {
                override fun exitGame() {
                    finish()
                }
            }
        } else {
            // Without the extra, the activity stays open with only a toast: initData is not called
            // and config stays uninitialized.
            Toast.makeText(this, "配置异常，请检查", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 初始化各种处理器，监听 [videoView] 返回的数据，并展示到弹窗
     */
    private fun initHandler() {
        // Each handler gets this activity, the video view and the dialog view; only the status
        // handler also gets the floating-ball container.
        statusHandler = CloudGameStatusHandler(this, videoView, customView, floatRootView)
        permissionHandler = CloudGamePermissionHandler(this, videoView, customView)
        errorHandler = CloudGameErrorHandler(this, videoView, customView)
        sceneHandler = CloudGameSceneHandler(this, videoView, customView)
        messageHandler = CloudGameMessageHandler(this, videoView, customView)

    }

    /**
     * 初始化悬浮球界面，非租号用户按启动方式展示托管提示
     */
    private fun initUI() {
        // Rent users get only the initialized floating view; other users also get a trusteeship
        // prompt whose text depends on the launch type.
        if (config.userType != CloudGameSDK.RENT_USER_TYPE) {
            floatRootView.initView(config)
            // For a control-permission launch, the prompt asks the user to finish verification and
            // confirm login, and the window brightness is raised to 255.
            if (config.launchType == LaunchTypeEnum.获取控制权) {
                floatRootView.showTrusteeshipView(" 请解除验证并确认游戏已登录成功", "我已完成")
                BrightnessUtils.setWindowBrightness(window, 255)
            } else {
                floatRootView.showTrusteeshipView()
            }
        } else {
            floatRootView.initView(config)
        }
    }

    /**
     * Each system UI change puts the hide flags back, so the bars come back only briefly.
     */
    override fun onSystemUiVisibilityChange(visibility: Int) {
        //虚拟键实时监听，保持隐藏
        setHideVirtualKey()
    }


    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only the ACTION_DOWN of the back key is consumed and turned into a confirmation dialog;
        // finish runs only from its positive action, and every other key goes to super.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            customView.showCommonDialog(desc = "当前正在游戏中，确认退出游戏吗？",
                positiveResId = "确认",
                negativeResId = "取消",
                positiveAction = {
                    finish()
                })
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * 开启游戏
     */
    fun launchGame() {
        // TextUtils.isEmpty is true for both null and "", so an authCode of null or "" starts a
        // normal game, and any other value such as "1234" takes the control-permission path.
        if (TextUtils.isEmpty(config.authCode)) {
            startGame()
        } else {
            getControlPermissions()
        }
    }

    /**
     *  获取控制权
     */
    private fun getControlPermissions() {
        // Sends the same user info as startGame, then asks for control of the cloud device named
        // by cid, with the auth code as pinCode.
        try {
            LogUtils.d("开始获取控制权...")
            val userInfo = UserInfo().apply {
                userId = config.userId
                userToken = config.userToken
                userType = config.userType ?: 0
            }
            videoView.setUserInfo(userInfo)
            val control = Control().apply {
                cid = config.cid
                cameraOpenPermissionCheck = true
                accessKeyID = config.accessKeyId
                pinCode = config.authCode
                isIPV6 = false
                // Only orientaion 0 gives LANDSCAPE; any other value, for example 1, gives
                // PORTRAIT.
                orientation = if (config.orientaion == 0) {
                    ScreenOrientation.LANDSCAPE
                } else {
                    ScreenOrientation.PORTRAIT
                }
            }


            videoView.contronPlay(
                config.streamType, control,
                object : OnContronListener {
                    // The pin code timing result is received but not used.
                    override fun pinCodeResult(
                        futureTime: Boolean,
                        day: String?,
                        hour: String?,
                        minutes: String?,
                    ) {
                    }

                    // On success the updated order is sent through messageManage; on failure the
                    // SDK message is shown, or a default text when msg is null.
                    override fun contronResult(success: Boolean, msg: String?) {
                        //获取控制权回调
                        LogUtils.d("开始获取控制权结果：${success} msg:${msg}")
                        if (success) {
                            messageManage.sendMessage(MessageTypeEnum.UPDATE_ORDER_INFO, config)
                        } else {
                            customView.showCommonDialog(desc = msg ?: "获取控制权失败",
                                positiveResId = "我知道了",
                                positiveAction = {
                                })
                        }
                    }

                    // A lost control gets only a dialog; no new control request is made here.
                    override fun contronLost() {
                        //控制权丢失时回调
                        customView.showCommonDialog(desc = "网络不稳定，控制权已丢失，请尝试重新操作",
                            positiveResId = "我知道了",
                            positiveAction = {
                            })
                    }

                })
        } catch (e: Exception) {
            // Exceptions thrown while building the request or calling contronPlay are caught here
            // and shown in a dialog with the exception text.
            e.printStackTrace()
            customView.showCommonDialog(desc = "获取控制权异常:$e",
                positiveResId = "我知道了",
                positiveAction = {
                })
        }
    }

    /**
     * 开始游戏
     */
    private fun startGame() {
        // Passes the user info and config string to the video view, then starts play with a Bundle
        // built from config.
        val userInfo = UserInfo().apply {
            userId = config.userId
            userToken = config.userToken
            // A null userType becomes 0.
            userType = config.userType ?: 0
        }
        videoView.setUserInfo(userInfo)
        videoView.setConfigInfo(config.configInfo)
        val bundle = Bundle().apply {
            // Same rule as the control path: 0 gives landscape and anything else gives portrait.
            putSerializable("orientation", if (config.orientaion == 0) {
                ScreenOrientation.LANDSCAPE} else {ScreenOrientation.PORTRAIT})
            putInt("playTime", config.playTime)
            putInt("priority", 0)
            putString("appName", config.packageName)
            putString("appChannel", config.appChannel)
            putString("cToken", config.ctoken)
            putString("extraId", config.extraId)
            putString("payStr", "")
            putString("protoData", config.protoData)
            putBoolean("isShowTime", true)
            // cid goes in only when it is non-empty, so a launch without one leaves the key out.
            if (!TextUtils.isEmpty(config.cid)) {
                putString("cid", config.cid)
            }
            putInt("noInputLimitTime", config.noInputTime)
            // A negative interval such as -1 leaves the key out, while 0 or more is passed as it
            // is.
            if (config.cidCacheInterval >= 0) {
                putLong("cidCacheInterval", config.cidCacheInterval)
            }
            putBoolean("allowCompatibleIpv6", false)
            putInt("streamType", config.streamType)
            putBoolean("openCameraPermissionCheck", true)
            putBoolean("archived", config.archived)
        }
        // 日志中不输出 cToken
        LogUtils.d("bundle信息:${Bundle(bundle).apply { remove("cToken") }}")
        // The Bundle passed to play is the full one; only the logged copy had cToken removed.
        videoView.play(bundle)
    }

    /**
     * 云游戏状态处理
     */
    private fun handlerCurrentStatus() {
        // Only status 3 or 11 leads to startPlay, and only through the callback given to
        // checkOrderStatus; every other status makes a tap do nothing.
        when (statusHandler.currentStatus) {
            3, 11 -> {
                CloudGameSDK.checkOrderStatus {
                    videoView.startPlay()
                }
            }
        }
    }

    /**
     * 配置云游戏域名
     *
     * @param cloudGameUrl
     */
    fun configCloudGameServiceUrl(cloudGameUrl: String?) {
        // A null URL changes nothing; otherwise it is stored in a Bundle under the SaaS auth URL
        // key and set on the HmcpManager singleton.
        cloudGameUrl?.let {
            val bundle = Bundle()
            bundle.putString(HmcpManager.BUNDLE_HMCP_SAAS_AUTH_URL, it)
            HmcpManager.getInstance().setServiceUrl(bundle)
        }
    }

    /**
     * 分辨率切换
     * @param resolution 分辨率的配置
     */
    fun switchResolution(resolution: ResolutionInfo) {
        Log.i("HmCloudGameSDK", "switchResolution:$resolution")
        // Only the id of the ResolutionInfo is passed to the video view.
        videoView.onSwitchResolution(resolution.id)
    }

    override fun onDestroy() {
        // The SDK, the floating view and the video view are released first, and the listeners are
        // told afterwards.
        CloudGameSDK.release()
        floatRootView.onDestroy()
        videoView.release()
        // config can be uninitialized if the intent had no extra; the isInitialized check then
        // gives null, which goes to the empty else branch.
        when (if (::config.isInitialized) config.launchType else null) {
            LaunchTypeEnum.托管 -> {
                // For a trusteeship launch, the authorization status stored on
                // CloudGameSDK.currentVideoConfig is sent to the authorization listener, if one is
                // set.
                CloudGameSDK.authorizationListener?.onAuthorizationResult(CloudGameSDK.currentVideoConfig.authorizationStatus)
            }
            LaunchTypeEnum.更新授权 -> {

            }
            else -> {
            }
        }
        // gameStop is sent for every launch type, including when config was never set.
        CloudGameSDK.launchGameCallback?.gameStop()

        super.onDestroy()
    }

    /**
     * onPause()手动暂停SDK，在onStop()之前执行。
     */
    override fun onPause() {
        // The video view is paused before super.onPause, with no order check, unlike the resume
        // paths.
        videoView.onPause()
        super.onPause()
    }


    /**
     * onResume()手动恢复SDK。
     */
    override fun onResume() {
        // The video view resumes only through the callback given to checkOrderStatus;
        // super.onResume is called in any case.
        CloudGameSDK.checkOrderStatus {
            videoView.onResume()
        }

        super.onResume()
    }

    /**
     * onStop()手动暂停SDK。
     */
    override fun onStop() {
        // Like onPause, stopping is not gated by the order check.
        videoView.onStop()
        super.onStop()
    }

    /**
     * onRestart()手动恢复SDK。
     */
    override fun onRestart() {
        CloudGameSDK.checkOrderStatus {
            // onRestart and onStart use the same order-check gate as onResume before the video
            // view continues.
            videoView.onRestart(0)
        }
        super.onRestart()
    }

    /**
     * onStart()手动恢复SDK。
     */
    override fun onStart() {
        CloudGameSDK.checkOrderStatus {
            videoView.onStart()
        }
        super.onStart()
    }


}
