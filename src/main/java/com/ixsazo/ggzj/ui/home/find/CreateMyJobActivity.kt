/*
 * Lets a logged-in user create a new job profile or edit an existing one, and the FindPersonInfo
 * passed in the launching intent decides which. A null id means create; any other id means edit.
 * initUI sets up the photo grid and, in edit mode, copies the stored profile into the form.
 * initData builds the presenters, wires every click handler and fetches job types up front. On
 * submit the values from edit texts, dialogs, the location picker and the image adapter are
 * checked in checkData, packed into an AddFindPersonInfo and sent to the add or edit presenter,
 * whose callbacks close the screen.
 */
package com.ixsazo.ggzj.ui.home.find

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.services.core.PoiItem
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.ImagePickerHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.RegexUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.business.GetJobTypeListContract
import com.ixsazo.ggzj.contract.common.ImageCompressorContract
import com.ixsazo.ggzj.contract.home.AddFindPersonContract
import com.ixsazo.ggzj.contract.home.EditFindPersonContract
import com.ixsazo.ggzj.data.common.SelectImageItem
import com.ixsazo.ggzj.data.event.EditMyJobEvent
import com.ixsazo.ggzj.data.home.AddFindPersonInfo
import com.ixsazo.ggzj.data.home.FindPersonInfo
import com.ixsazo.ggzj.data.home.JobTypeInfo
import com.ixsazo.ggzj.databinding.ActivityCreateMyJobBinding
import com.ixsazo.ggzj.manager.AMapManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.model.HomeModel
import com.ixsazo.ggzj.presenter.common.ImageCompressorPresenter
import com.ixsazo.ggzj.presenter.home.AddFindPersonPresenter
import com.ixsazo.ggzj.presenter.home.EditFindPersonPresenter
import com.ixsazo.ggzj.presenter.home.GetJobTypeListPresenter
import com.ixsazo.ggzj.ui.common.adapter.SelectImageAdapter
import com.ixsazo.ggzj.ui.mine.business.SelectLatLngActivity
import com.ixsazo.ggzj.utils.JumpUtil
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.PermissionHelper
import com.ixsazo.ggzj.utils.bind
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import org.greenrobot.eventbus.EventBus

/**
 * Implements four presenter view contracts so each presenter can call back into this screen. The
 * type-list, add-success, edit-success and compressed-path overrides below are those entry points.
 */
class CreateMyJobActivity : BaseActivity(), GetJobTypeListContract.View, AddFindPersonContract.View,
    EditFindPersonContract.View, ImageCompressorContract.View {

    private lateinit var binding: ActivityCreateMyJobBinding

    private lateinit var typePresenter: GetJobTypeListPresenter
    /**
     * Null until the type presenter reports back. The job field's click handler and showTypeDialog
     * treat null as "fetch again" rather than "show".
     */
    private var jobTypeList: List<JobTypeInfo>? = null
    /**
     * Sent as typeId. It is filled from the stored profile in edit mode or from the chosen dialog
     * row; otherwise it stays empty.
     */
    private var jobTypeId = ""

    private lateinit var addPresenter: AddFindPersonPresenter
    private lateinit var editPresenter: EditFindPersonPresenter
    private lateinit var compressPresenter: ImageCompressorPresenter
    private lateinit var imageAdapter: SelectImageAdapter
    /**
     * Set only by onActivityResult from the location picker. In edit mode, null means keep the
     * stored address and coordinates. submit() dereferences it with !! and relies on checkData
     * having seen a non-empty location text, which in create mode this class sets only in that
     * callback.
     */
    private var placePoiItem: PoiItem? = null

    /**
     * Read from the launching intent in initUI with !!, so the activity must be started with the
     * "personInfo" extra, as the companion startActivity does.
     */
    private lateinit var personInfo: FindPersonInfo

    /**
     * Each of the three ID-card fields holds either a local path chosen in the picker or, in edit
     * mode, the stored URL. An empty string means no image, which checkData rejects.
     */
    private var idCardFrontImagePath: String = ""
    private var idCardBackImage: String = ""
    private var idCardHandFrontImage: String = ""

    /**
     * Written only by showCompressFilePaths, with the list the compress presenter reports.
     */
    private var compressImagePathList: List<String>? = null

    companion object {
        /**
         * Opens the form only when UserManager reports a login and stores the profile under the
         * key initUI reads back. Otherwise it hands off to LoginHelper and the form is not opened.
         */
        fun startActivity(context: Context, personInfo: FindPersonInfo) {
            if (UserManager.isLogin()) {
                val intent = Intent(context, CreateMyJobActivity::class.java)
                intent.putExtra("personInfo", personInfo)
                context.startActivity(intent)
            } else {
                LoginHelper.toLogin(context)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateMyJobBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * The adapter has to exist before showEditPersonInfo runs, because that method replaces its
     * items.
     */
    override fun initUI() {
        setStatusBarColor()
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        imageAdapter = SelectImageAdapter(null, 9)
        binding.recyclerView.adapter = imageAdapter

        // The mode chosen here by personInfo.id is checked again on submit, so both places must
        // agree on what a null id means.
        personInfo = intent.getParcelableExtra("personInfo")!!
        if (personInfo.id == null) {
            binding.titleLayout.bind("创建我的职业") {
                finish()
            }
        } else {
            binding.titleLayout.bind("编辑我的职业") {
                finish()
            }
            showEditPersonInfo()
        }
    }

    /**
     * Copies the stored profile into the form and keeps the ID-card URLs as the current image
     * values. An untouched image therefore still passes checkData and is sent back unchanged.
     */
    private fun showEditPersonInfo() {
        binding.nameEdit.setText(personInfo.name)
        // "0" shows the first option and any other value shows the second, the same mapping submit
        // and submitForEdit use in reverse.
        if (personInfo.sex == "0") {
            binding.genderText.text = "男"
        } else {
            binding.genderText.text = "女"
        }
        binding.jobText.text = personInfo.typeName
        // A missing type id becomes empty, the same as "not chosen".
        jobTypeId = personInfo.typeId ?: ""

        binding.locationText.text = personInfo.address
        binding.phoneEdit.setText(personInfo.phone)
        binding.IdCardEdit.setText(personInfo.idNumber)
        binding.workYearEdit.setText(personInfo.workAge)
        GlideHelper.loadImage(this, binding.idCardFrontImage, personInfo.idFrontUrl)
        idCardFrontImagePath = personInfo.idFrontUrl ?: ""
        GlideHelper.loadImage(this, binding.idCardBackImage, personInfo.idBackUrl)
        idCardBackImage = personInfo.idBackUrl ?: ""
        GlideHelper.loadImage(this, binding.idCardHandFrontImage, personInfo.idUserUrl)
        idCardHandFrontImage = personInfo.idUserUrl ?: ""
        binding.introduceText.setText(personInfo.brief)
        binding.experienceEdit.setText(personInfo.experience)
        // workPics is a comma-separated string. For example, "a.jpg,b.jpg" gives two entries,
        // "a.jpg" gives one, and an empty or null value gives none.
        val images = personInfo.workPics ?: ""
        var imagePathList = arrayListOf<String>()
        if (images.contains(",")) {
            val pathList = images.split(",")
            for (i in pathList.indices) {
                imagePathList.add(pathList[i])
            }
        } else {
            if (images.isNotEmpty()) {
                imagePathList.add(images)
            }
        }

        // Any first item already in the adapter is dropped, the images are appended, and a
        // TYPE_ADD tile goes back on the end only while fewer than 9 items exist. For example, 4
        // images plus the tile make 5 items, while 9 images leave no tile.
        if (imagePathList.isNotEmpty()) {
            if (imageAdapter.data.size > 0) {
                imageAdapter.remove(0)
            }
            imagePathList.forEach {
                imageAdapter.addData(SelectImageItem(SelectImageItem.TYPE_IMAGE, it))
            }
            if (imageAdapter.data.size < 9) {
                imageAdapter.addData(SelectImageItem(SelectImageItem.TYPE_ADD, ""))
            }
        }
    }

    /**
     * Creates the presenters before any click handler can reach them and registers each through
     * BaseActivity's addPresenter. It ends by requesting the job types so the first tap on the job
     * field can usually show them at once.
     */
    override fun initData() {

        typePresenter = GetJobTypeListPresenter(this, HomeModel)
        addPresenter = AddFindPersonPresenter(this, HomeModel)
        editPresenter = EditFindPersonPresenter(this, HomeModel)
        compressPresenter = ImageCompressorPresenter(this, CommonModel)

        addPresenter(compressPresenter)
        addPresenter(editPresenter)
        addPresenter(addPresenter)
        addPresenter(typePresenter)

        // The chosen text is written straight into genderText, and the submit methods read that
        // text back to derive sex.
        binding.genderText.setOnClickListener {
            PopupHelper.showCenterListDialog(
                this,
                "性别",
                arrayOf("男", "女")
            ) { _, text ->
                binding.genderText.text = text
            }
        }

        // If the up-front fetch has not returned, a tap only requests the list again. Because
        // showJobTypeList just stores the list, the dialog appears only on a later tap.
        binding.jobText.setOnClickListener {
            if (jobTypeList == null) {
                typePresenter.getJobTypeList()
            } else {
                showTypeDialog()
            }
        }

        // Location needs the permission and GPS. With both, the picker opens with request code
        // 100, which onActivityResult matches. With GPS off, a confirm dialog links to the GPS
        // settings. With the permission refused, only an error is shown.
        binding.locationText.setOnClickListener {
            PermissionHelper.locationPermission(this) { granted ->
                if (granted) {
                    if (AMapManager.isGpsEnabled(this)) {
                        SelectLatLngActivity.startActivity(this, 100)
                    } else {
                        PopupHelper.showConfirmDialog(
                            this,
                            "提示",
                            "为了更好的定位，请打开GPS",
                            null,
                            "去开启",
                            false,
                            false,
                            {
                                JumpUtil.toGpsSetting(this)
                            },
                            null
                        )
                    }
                } else {
                    showError("用户已禁止定位权限,请打开定位权限！")
                }
            }
        }

        // Picks a single image. The loop leaves the last item's path in both the field and the
        // preview. A failed pick changes nothing, so the previous value stays. The back and
        // hand-held slots below repeat this pattern, each writing its own field and view.
        binding.idCardFrontImage.setOnClickListener {
            ImagePickerHelper.pickImage(
                this, 1, null, object : OnImagePickCompleteListener2 {
                    override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                        for (item in items) {
                            idCardFrontImagePath = item.path
                            GlideHelper.loadImage(
                                this@CreateMyJobActivity,
                                binding.idCardFrontImage,
                                item.path
                            )
                        }
                    }

                    override fun onPickFailed(error: PickerError) {

                    }
                }
            )
        }

        binding.idCardBackImage.setOnClickListener {
            ImagePickerHelper.pickImage(
                this, 1, null, object : OnImagePickCompleteListener2 {
                    override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                        for (item in items) {
                            idCardBackImage = item.path
                            GlideHelper.loadImage(
                                this@CreateMyJobActivity,
                                binding.idCardBackImage,
                                item.path
                            )
                        }
                    }

                    override fun onPickFailed(error: PickerError) {

                    }
                }
            )
        }

        binding.idCardHandFrontImage.setOnClickListener {
            ImagePickerHelper.pickImage(
                this, 1, null, object : OnImagePickCompleteListener2 {
                    override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                        for (item in items) {
                            idCardHandFrontImage = item.path
                            GlideHelper.loadImage(
                                this@CreateMyJobActivity,
                                binding.idCardHandFrontImage,
                                item.path
                            )
                        }
                    }

                    override fun onPickFailed(error: PickerError) {

                    }
                }
            )
        }

        // Validation runs first. Then a null personInfo.id sends the form as a new profile, and
        // any other id sends it as an edit.
        binding.submitButton.setOnClickListener {
            if (checkData()) {
                if (personInfo.id == null) {
                    val addImageList = arrayListOf<String>(
                        idCardFrontImagePath,
                        idCardBackImage,
                        idCardHandFrontImage,
                    )
                    if (imageAdapter.localPaths.isNotEmpty()) {
                        addImageList.addAll(imageAdapter.localPaths)
                    }
                    submit()
                } else {
                    submitForEdit()
                }

            }
        }

        // First fetch of the job type list, so the type dialog can open on the first tap once it
        // returns.
        typePresenter.getJobTypeList()
    }

    /**
     * Builds the edit request. It starts from the stored address and a "lat,lng" location string:
     * "30.5,114.3" gives latitude 30.5 and longitude 114.3, unparsable parts become 0.0, and a
     * string without a comma leaves both at 0.0. A newly picked place then overrides the address
     * and both coordinates.
     */
    private fun submitForEdit() {
        val name = binding.nameEdit.text.toString()
        val sex: String
        // The first gender option maps to "0" and anything else to "1", matching
        // showEditPersonInfo.
        if (binding.genderText.text.toString() == "男") {
            sex = "0"
        } else {
            sex = "1"
        }

        val typeName = binding.jobText.text.toString()
        val phone = binding.phoneEdit.text.toString()
        val idCard = binding.IdCardEdit.text.toString()
        val workYear = binding.workYearEdit.text.toString()
        val brief = binding.introduceText.text.toString()
        val experience = binding.experienceEdit.text.toString()

        var address = personInfo.address ?: ""
        var latitude = 0.0
        var longitude = 0.0
        val locationStr = personInfo.location ?: ""
        if (locationStr.contains(",")) {
            val locationList = locationStr.split(",")
            latitude = locationList[0].toDoubleOrNull() ?: 0.0
            longitude = locationList[1].toDoubleOrNull() ?: 0.0
        }
        if (placePoiItem != null) {
            // The address is the province name followed directly by the city name, with no
            // separator.
            address = placePoiItem!!.provinceName + placePoiItem!!.cityName
            latitude = placePoiItem!!.latLonPoint.latitude
            longitude = placePoiItem!!.latLonPoint.longitude
        }
        // The three ID-image path fields carry whatever is current, a new local path or the stored
        // URL. The three URL fields always carry the profile's stored URLs, so the edit presenter
        // receives both.
        val info = AddFindPersonInfo(
            name = name,
            sex = sex,
            typeId = jobTypeId,
            typeName = typeName,
            phone = phone,
            workAge = workYear,
            brief = brief,
            experience = experience,
            idNumber = idCard,
            idFrontPath = idCardFrontImagePath,
            idBackPath = idCardBackImage,
            idHandPath = idCardHandFrontImage,
            workImageList = imageAdapter.localPaths,
            address = address,
            latitude = latitude.toString(),
            longitude = longitude.toString(),
            idBackUrl = personInfo.idBackUrl ?: "",
            idFrontUrl = personInfo.idFrontUrl ?: "",
            idUserUrl = personInfo.idUserUrl ?: ""
        )

        editPresenter.editUserInfo(info)
    }

    /**
     * Builds the create request. Unlike submitForEdit there is no stored location to fall back on,
     * so the address and coordinates come only from placePoiItem.
     */
    private fun submit() {
        val name = binding.nameEdit.text.toString()
        val sex: String
        if (binding.genderText.text.toString() == "男") {
            sex = "0"
        } else {
            sex = "1"
        }

        val typeName = binding.jobText.text.toString()
        val phone = binding.phoneEdit.text.toString()
        val idCard = binding.IdCardEdit.text.toString()
        val workYear = binding.workYearEdit.text.toString()
        val brief = binding.introduceText.text.toString()
        val experience = binding.experienceEdit.text.toString()

        val info = AddFindPersonInfo(
            name = name,
            sex = sex,
            typeId = jobTypeId,
            typeName = typeName,
            phone = phone,
            workAge = workYear,
            brief = brief,
            experience = experience,
            idNumber = idCard,
            idFrontPath = idCardFrontImagePath,
            idBackPath = idCardBackImage,
            idHandPath = idCardHandFrontImage,
            workImageList = imageAdapter.localPaths,
            address = placePoiItem?.provinceName + placePoiItem?.cityName,
            latitude = placePoiItem!!.latLonPoint.latitude.toString(),
            longitude = placePoiItem!!.latLonPoint.longitude.toString()
        )

        addPresenter.addUserInfo(info)
    }

    /**
     * Checks the fields in form order and stops at the first failure, so only one message is shown
     * per tap. Beyond being non-empty, the ID number must also pass RegexUtil.isIDCard18. Work
     * photos are not required.
     */
    private fun checkData(): Boolean {
        val name = binding.nameEdit.text.toString()
        val gender = binding.genderText.text.toString()
        val type = binding.jobText.text.toString()
        val phone = binding.phoneEdit.text.toString()
        val idCard = binding.IdCardEdit.text.toString()
        val workYear = binding.workYearEdit.text.toString()
        val introduce = binding.introduceText.text.toString()
        val experience = binding.experienceEdit.text.toString()
        val workPicPathList = imageAdapter.localPaths
        if (name.isEmpty()) {
            showError("请输入姓名")
            return false
        }

        if (gender.isEmpty()) {
            showError("请选择性别")
            return false
        }

        if (type.isEmpty()) {
            showError("请选择工作范围")
            return false
        }

        // In create mode this text is set only after a place is picked, which is what makes the
        // later placePoiItem!! in submit() hold.
        if (binding.locationText.text.isEmpty()) {
            showError("请选择地址")
            return false
        }

        if (phone.isEmpty()) {
            showError("请输入电话号码")
            return false
        }

        if (idCard.isEmpty()) {
            showError("请输入您的身份证号")
            return false
        }

        if (!RegexUtil.isIDCard18(idCard)) {
            showError("请输入正确的身份证号码")
            return false
        }

        if (workYear.isEmpty()) {
            showError("请输入实际工作年限")
            return false
        }

        // In edit mode these already hold stored URLs, so they pass without the user picking the
        // images again.
        if (idCardFrontImagePath.isEmpty()) {
            showError("请上传身份证正面照")
            return false
        }

        if (idCardBackImage.isEmpty()) {
            showError("请上传身份证背面照")
            return false
        }

        if (idCardHandFrontImage.isEmpty()) {
            showError("请上传手持身份证正面照")
            return false
        }

        if (introduce.isEmpty()) {
            showError("请输入您的简介")
            return false
        }

        if (experience.isEmpty()) {
            showError("请输入您的工作经验")
            return false
        }

        return true
    }

    /**
     * Only stores the list. A null result keeps the tap-to-fetch behaviour in the job field and
     * showTypeDialog.
     */
    override fun showJobTypeList(list: List<JobTypeInfo>?) {
        jobTypeList = list
    }

    private fun showTypeDialog() {
        if (jobTypeList == null) {
            typePresenter.getJobTypeList()
        } else {
            // Null names appear as empty rows, so each row position still matches the same index
            // in jobTypeList when the id is looked up.
            val pickList = jobTypeList!!.map { it.name ?: "" }.toTypedArray()
            PopupHelper.showBottomListDialog(
                this,
                "工作范围",
                pickList
            ) { position, text ->
                binding.jobText.text = text
                // A null id is stored as empty, which still lets checkData pass because that
                // method checks the visible type text, not the id.
                jobTypeId = jobTypeList!![position].id ?: ""
            }
        }
    }

    /**
     * Called by the add presenter once the profile is created; the screen closes after the toast.
     */
    override fun showAddSuccess() {
        ToastUtils.showShort("提交成功")
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 100: location picked in SelectLatLngActivity
        if (resultCode == RESULT_OK && requestCode == 100 && data != null) {
            // The picker returns a PoiItem under "data". Its business area is shown here, while
            // the submit methods build the address from the same item's province and city names.
            placePoiItem = data.getParcelableExtra("data")
            binding.locationText.text = placePoiItem!!.businessArea
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }

    }

    /**
     * Posts an EditMyJobEvent on the default EventBus before closing, for any subscriber waiting
     * on a profile edit.
     */
    override fun showEditSuccess() {
        ToastUtils.showShort("修改成功")
        EventBus.getDefault().post(EditMyJobEvent())
        finish()
    }

    /**
     * Keeps the compressed paths reported by the compress presenter in compressImagePathList.
     */
    override fun showCompressFilePaths(list: List<String>) {
        compressImagePathList = list
        Log.e("lxx", list.toString())
    }
}
