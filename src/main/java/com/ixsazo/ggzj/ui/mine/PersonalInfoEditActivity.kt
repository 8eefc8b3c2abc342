/*
 * Provides a one-field text editor that is opened for a result. The caller passes content, title
 * and hint extras, and the user edits the prefilled text. Confirming returns the trimmed text in a
 * "data" extra with RESULT_OK, while blank input shows the hint as an error and keeps the screen
 * open. The clear button's visibility follows whether the text has any non-whitespace content.
 */
package com.ixsazo.ggzj.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.ActivityPersonalInfoEditBinding

class PersonalInfoEditActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityPersonalInfoEditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalInfoEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        // A missing title extra leaves the title blank.
        binding.titleLayout.tvTitle.text = intent.getStringExtra("title") ?: ""
        binding.editText.hint = intent.getStringExtra("hint") ?: "请输入内容"
        binding.titleLayout.tvRight.text = "确定"
    }

    override fun initData() {
        binding.titleLayout.tvBack.setOnClickListener(this)
        binding.titleLayout.tvRight.setOnClickListener(this)
        binding.deleteImage.setOnClickListener(this)
        // The watcher is attached before setText at the end of initData, so the prefilled content
        // already sets the clear button's visibility.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                s.toString().let {
                    // Whitespace-only text counts as empty, so "  " makes the button INVISIBLE,
                    // which keeps its layout space.
                    if (it.trim().isNotEmpty()) {
                        binding.deleteImage.visibility = View.VISIBLE
                    }else{
                        binding.deleteImage.visibility = View.INVISIBLE

                    }
                }
            }
        })
        binding.editText.setText(intent.getStringExtra("content") ?: "")

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_back -> {
                finish()
            }
            R.id.tv_right -> {
                // The check trims first, so "   " is rejected with the hint text, or "请输入内容" when
                // no hint was passed.
                if (binding.editText.text.toString().trim().isEmpty()) {
                    showError(intent.getStringExtra("hint") ?: "请输入内容")
                } else {
                    // This local intent shadows Activity.intent, and the returned value is
                    // trimmed: " Tom " comes back as "Tom".
                    val intent = Intent()
                    intent.putExtra("data", binding.editText.text.toString().trim())
                    setResult(RESULT_OK, intent)
                    finish()
                }

            }
            R.id.deleteImage -> {
                // Clearing the text fires afterTextChanged, which hides the clear button.
                binding.editText.setText("")
            }
        }
    }

    companion object {
        /**
         * Takes an Activity because startActivityForResult is called on it. The reply reaches that
         * activity's onActivityResult under the given requestCode.
         */
        fun startActivity(
            context: Activity,
            requestCode: Int,
            content: String,
            title: String,
            hint: String
        ) {
            val intent = Intent(context, PersonalInfoEditActivity::class.java)
            intent.putExtra("content", content)
            intent.putExtra("title", title)
            intent.putExtra("hint", hint)
            context.startActivityForResult(intent, requestCode)

        }
    }
}
