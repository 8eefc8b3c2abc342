/*
 * Shows a bottom sheet with two choices: adding an exhibition good, which starts
 * ExhibitionAddGoodActivity, or a VR option that only shows a toast; each choice then closes the
 * sheet.
 */
package com.ixsazo.ggzj.ui.home.exhibition.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.ui.home.exhibition.ExhibitionAddGoodActivity

class ExhibitionAddPopup(context: Context ) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()

        // A tap on the root view itself closes the sheet without starting anything.
        findViewById<View>(R.id.rootView).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.addText).setOnClickListener {
            // The activity is started with the popup's context before the sheet is dismissed.
            ExhibitionAddGoodActivity.startActivity(context, null)
            dismiss()
        }
        findViewById<TextView>(R.id.vrText).setOnClickListener {
            ToastUtils.showShort("敬请期待！")
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_exhibition_add
    }

}
