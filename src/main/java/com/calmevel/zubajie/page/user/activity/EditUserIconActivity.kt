/*
 * Lets the signed-in user change their avatar and nickname, then saves only what changed.
 * initialize creates the view model and the three launchers, then initUi fills the fields from the
 * login bean and wires the clicks, and initVm observes results and requests the preset icons. A
 * new avatar comes from the camera or gallery (permission, then crop, then uploadFile, then
 * mUploadImageLD) or from the preset grid. Each route writes the shared userIcon. The title bar's
 * right button sends the changes, and a successful edit result updates the stored login bean and
 * closes the screen.
 */
package com.calmevel.zubajie.page.user.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.lszh.R
import com.calmevel.permission.RxPermissionUtils
import com.calmevel.zubajie.base.BaseActivity
import com.calmevel.zubajie.databinding.ActivityEditHeaderBinding
import com.calmevel.zubajie.page.login.UserManager
import com.calmevel.zubajie.page.user.adapter.UserIconGridViewAdapter
import com.calmevel.zubajie.page.user.viewModel.UserCenterViewModel
import com.calmevel.zubajie.page.user.widget.BottomSelectDialog
import com.google.gson.JsonObject
import com.vallario.result.api.CropPictureFileLauncher
import com.vallario.result.api.SinglePhotoUriLauncher
import com.vallario.result.api.TakePictureUriLauncher
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.AppUtils
import java.io.File

class EditUserIconActivity : BaseActivity() {
    /**
     * Built lazily on first access, and getViewBinding hands this same instance to the base class.
     */
    private val headerBinding by lazy {
        ActivityEditHeaderBinding.inflate(layoutInflater)
    }

    /**
     * These lateinit members are assigned in initialize before initUi and initVm use them; reading
     * one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var cameraLauncher: TakePictureUriLauncher
    lateinit var cropLauncher: CropPictureFileLauncher
    lateinit var mUserViewModel: UserCenterViewModel
    lateinit var photoLauncher: SinglePhotoUriLauncher
    private var userIconGridViewAdapter: UserIconGridViewAdapter? = null
    /**
     * Holds the avatar value the user has currently chosen. It starts as the login bean's icon and
     * is replaced by a grid pick or an upload result, and on save it is compared against the bean.
     */
    var userIcon: String = ""

    override fun customQQLoginListener(): Boolean {
        return true
    }

    private fun initUi() {
        headerBinding.navTitle.setRightClickListener {
            // Trimming with it <= ' ' strips spaces and control characters from both ends, so an
            // all-blank name counts as empty.
            val nickName = headerBinding.etUserName.text.toString().trim { it <= ' ' }
            if (nickName.isEmpty()) {
                ToastUtils.showShort("请输入用户昵称")
                return@setRightClickListener
            }
            val loginBean = UserManager.getLoginBean()
            if (loginBean == null) {
                finish()
                return@setRightClickListener
            }
            // Only send the fields that actually changed
            val jsonObject = JsonObject()
            // An icon is sent only if it differs and is non-empty. If the bean's icon equals
            // userIcon, the key is omitted.
            if (loginBean.icon != userIcon && userIcon.isNotEmpty()) {
                jsonObject.addProperty("userIcon", userIcon)
            }
            if (loginBean.nickName != nickName && nickName.isNotEmpty()) {
                jsonObject.addProperty("nickName", nickName)
            }
            // With nothing changed, the screen closes at once. Otherwise closing waits for a
            // successful mEditUserProfileLD result.
            if (jsonObject.size() > 0) {
                mUserViewModel.editUserProfile(jsonObject)
            } else {
                finish()
            }
        }
        if (UserManager.getLoginBean() != null) {
            userIcon = UserManager.getLoginBean()!!.icon
            headerBinding.etUserName.setText(UserManager.getLoginBean()!!.nickName)
            headerBinding.ivUserIcon.setAvatar(UserManager.getLoginBean()!!.icon)
        }
        headerBinding.ivUserIcon.setOnClickListener {
            BottomSelectDialog("拍照", "相册", object : BottomSelectDialog.OnParamClick {
                override fun onParam1Click() {
                    fun takeCamera() {
                        // Reads the dp_128 dimension in pixels and truncates it to an Int for the
                        // crop size.
                        val cropSize = resources.getDimension(R.dimen.dp_128).toInt()
                        // The captured image's uri goes to the cropper, and the cropped file's
                        // path goes to uploadFile.
                        cameraLauncher.launch2camera({ uri ->
                            cropLauncher.launchCrop(uri!!, cropSize) { path -> uploadFile(path) }
                        }, false)
                    }
                    // takeCamera runs only from the permission callback, so the camera opens only
                    // after the camera permission request succeeds.
                    RxPermissionUtils.requestPermission(
                        this@EditUserIconActivity,
                        RxPermissionUtils.PermissionType.相机,
                        { takeCamera() }
                    )
                }

                override fun onParam2Click() {
                    fun selectPhoto() {
                        val cropSize = resources.getDimension(R.dimen.dp_128).toInt()
                        photoLauncher.launch2photo({ uri ->
                            cropLauncher.launchCrop(uri!!, cropSize) { path -> uploadFile(path) }
                        }, true)
                    }
                    // Gallery picking is gated the same way, behind the storage permission.
                    RxPermissionUtils.requestPermission(
                        this@EditUserIconActivity,
                        RxPermissionUtils.PermissionType.读写存储,
                        { selectPhoto() }
                    )
                }
            }).show(supportFragmentManager, BottomSelectDialog::class.java.name)
        }
        // Unlocks the nickname field, puts the cursor at the end, focuses it and hides the edit
        // icon while editing.
        headerBinding.imgEditUserName.setOnClickListener {
            headerBinding.etUserName.isEnabled = true
            headerBinding.etUserName.setSelection(headerBinding.etUserName.text.length)
            headerBinding.etUserName.requestFocus()
            headerBinding.imgEditUserName.visibility = View.GONE
            KeyboardUtils.showSoftInput(headerBinding.imgEditUserName)
        }
        // Tapping the content area locks the field again and restores the edit icon.
        headerBinding.rlContent.setOnClickListener {
            headerBinding.etUserName.isEnabled = false
            headerBinding.etUserName.clearFocus()
            headerBinding.imgEditUserName.visibility = View.VISIBLE
        }
    }

    private fun initView(icons: List<String>) {
        // The title shows the icon count, so 12 icons end in "(12)".
        headerBinding.tvIconTitle.text = AppUtils.getAppName() + "头像专区(" + icons.size + ")"
        headerBinding.rlUserIconRecycler.layoutManager = GridLayoutManager(this, 3)
        userIconGridViewAdapter = UserIconGridViewAdapter(icons)
        headerBinding.rlUserIconRecycler.adapter = userIconGridViewAdapter
        // A pick only changes local state, the grid highlight and the preview. Nothing is sent
        // until the save button.
        userIconGridViewAdapter!!.setOnItemClickListener { adapter, view, position ->
            userIcon = icons[position]
            LogUtils.d("userIcon$userIcon")
            userIconGridViewAdapter?.setSelectIcon(icons[position])
            headerBinding.ivUserIcon.setAvatar(userIcon)
        }
    }

    private fun initVm() {
        // A null list is ignored, and null entries are dropped before the grid is built.
        mUserViewModel.mHeadIconLD.observe(this) { list ->
            if (list != null) {
                initView(list.filterNotNull())
            }
        }
        // Storing the uploaded value in userIcon makes the next save send it as the new icon.
        mUserViewModel.mUploadImageLD.observe(this) { icon ->
            if (icon != null) {
                userIcon = icon
                headerBinding.ivUserIcon.setAvatar(icon)
            }
        }
        // A null or failed result leaves the screen open. On success the nickname is saved from
        // the field's current, untrimmed text.
        mUserViewModel.mEditUserProfileLD.observe(this) { bean ->
            if (bean != null && bean.isSuccess) {
                val loginBean = UserManager.getLoginBean()
                if (loginBean != null) {
                    loginBean.nickName = headerBinding.etUserName.text.toString()
                    loginBean.icon = userIcon
                    UserManager.saveLoginBean(loginBean)
                }
                finish()
            }
        }
        // Requested after the observers are registered so the grid is built from the response.
        mUserViewModel.getHeadIcon()
    }

    /**
     * Any null or empty path and any exception while building the File or starting the upload end
     * in the same failure toast.
     */
    fun uploadFile(path: String?) {
        try {
            if (path != null && !TextUtils.isEmpty(path)) {
                mUserViewModel.uploadImage(0, File(path))
            } else {
                ToastUtils.showShort("获取文件失败，请稍后重试")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort("获取文件失败，请稍后重试")
        }
    }

    /**
     * The view model and launchers must exist before initUi and initVm, which use them.
     */
    override fun initialize() {
        mUserViewModel = ViewModelProvider(this).get(UserCenterViewModel::class.java)
        cameraLauncher = TakePictureUriLauncher(this)
        photoLauncher = SinglePhotoUriLauncher(this)
        cropLauncher = CropPictureFileLauncher(this)
        initUi()
        initVm()
    }

    override fun getViewBinding(): ViewBinding {
        return headerBinding
    }
}
