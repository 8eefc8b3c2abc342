/*
 * Search screen that shows saved history tags, a fixed list of suggested keywords and a grid of
 * hot items, and switches to an embedded SearchResultFragment when a keyword is submitted. History
 * is read from shared preferences as a JSON string array when the UI is built, kept in the history
 * adapter while the screen is open, and written back only in onBackPressed, capped at twelve
 * entries. The search button, the keyboard search action and taps on history or suggestion tags
 * all end in showResultFragment, which hides the scroll view and passes the keyword to the
 * fragment. Clearing the input reverses this and shows the scroll view again.
 */
package com.ixsazo.ggzj.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.library.flowlayout.FlowLayoutManager
import com.library.flowlayout.SpaceItemDecoration
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.GsonUtil
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.SharedPreferencesUtil
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.ActivityHomeSearchBinding
import com.ixsazo.ggzj.ui.home.adapter.SearchHotAdapter
import com.ixsazo.ggzj.ui.home.adapter.SearchTagAdapter
import com.ixsazo.ggzj.utils.getDp

import org.json.JSONArray

class HomeSearchActivity : BaseActivity() {
    /**
     * Kept across searches so each new keyword reuses the same fragment instead of adding another.
     */
    private var resultFragment: SearchResultFragment? = null
    private lateinit var binding: ActivityHomeSearchBinding
    private lateinit var adapter: SearchTagAdapter
    private lateinit var findAdapter: SearchTagAdapter
    private lateinit var hotAdapter:SearchHotAdapter
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityHomeSearchBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
    }

    /**
     * Uses binding, so it depends on binding having been inflated in onCreate.
     */
    override fun initUI() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.mainColor))
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(getDp(5f)))
        binding.recyclerView.layoutManager = FlowLayoutManager()
        adapter = SearchTagAdapter(null)
        binding.recyclerView.adapter = adapter
        // Reads preferences through the searchHistory getter; an unreadable or empty value yields
        // an empty list.
        adapter.setNewData(searchHistory)
        // The history title is shown only while there is at least one history tag, here and after
        // later adds or clears.
        if(adapter.data.isEmpty()){
            binding.searchHistoryTitle.visibility=View.GONE
        }else{
            binding.searchHistoryTitle.visibility=View.VISIBLE
        }
        binding.searchFindRV.layoutManager=FlowLayoutManager()
        binding.searchFindRV.addItemDecoration(SpaceItemDecoration(getDp(5f)))
        findAdapter= SearchTagAdapter(null)
        binding.searchFindRV.adapter=findAdapter

        val findList= mutableListOf("雕刻机","3D打印机","条幅机","卷材墨水","平板墨水","无人机","光刻机")
        findAdapter.setNewData(findList)


        binding.hotRV.layoutManager=GridLayoutManager(this,4)
        hotAdapter= SearchHotAdapter(null)
        binding.hotRV.adapter=hotAdapter
        // Four entries fill exactly one row of the four-column grid.
        hotAdapter.setNewData(mutableListOf("","","",""))

        //创建fragment
        resultFragment=supportFragmentManager.findFragmentById(binding.container.id) as? SearchResultFragment
        // Looks up any fragment already attached to the container first, so a restored activity
        // does not stack a second copy.
        if(resultFragment==null){
            resultFragment=SearchResultFragment()
            supportFragmentManager.beginTransaction().add(binding.container.id,resultFragment!!).commit()
        }
    }

    override fun initData() {
        binding.backImage.setOnClickListener { onBackPressed() }
        binding.searchText.setOnClickListener {
            val value: String = binding.contentEdit.getText().toString().trim()
            // Whitespace-only input trims to empty and is rejected before touching history.
            if (value.isEmpty()) {
                showError("请输入搜索关键字")
                return@setOnClickListener
            }
            val data = adapter.data
            // Duplicate check: with history [a, b], searching b leaves it unchanged, while
            // searching c gives [c, a, b]; an existing keyword is not moved to the front.
            var notAdd = true
            for (datum in data) {
                if (datum == value) notAdd = false
            }
            if (notAdd) {
                adapter.addData(0, value)
                binding.searchHistoryTitle.visibility=View.VISIBLE
            }
            DisplayUtil.hideSoftInputFromWindow(this)
            //弹出去fragment
            showResultFragment(value )
        }
        binding.removeHistoryImage.setOnClickListener {
            // Writes an empty string, which the searchHistory getter treats as no history;
            // saveSearchHistory skips empty lists, so this write is what clears storage.
            PopupHelper.showConfirmDialog(this, "提示", "确认删除全部历史记录？", onConfirm = {
                SharedPreferencesUtil.putString(this, KEY_SEARCH, "")
                adapter.setNewData(ArrayList())
                binding.searchHistoryTitle.visibility=View.GONE
                showError("清除成功")
            })

        }
        binding.deleteImage.setOnClickListener {
            binding.contentEdit.setText("")
            //隐藏fragment
            hideResultFragment()
        }
        // Whitespace-only text counts as empty, hiding the clear icon and returning to the history
        // view.
        binding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val value: String = s.toString()
                if (value.trim().length > 0) {
                    binding.deleteImage.visibility = View.VISIBLE
                } else  {
                    binding.deleteImage.visibility =View.INVISIBLE
                    hideResultFragment()
                }
            }
        })
        // Routes the keyboard search key through the same validation and history logic as the
        // search button; returning true consumes the action.
        binding.contentEdit.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                binding.searchText.performClick()
                return@setOnEditorActionListener true
            }
            false
        }
        // setText fires afterTextChanged with non-empty text, so the result view is not hidden
        // before the search runs; the tapped tag's position in history is unchanged.
        adapter.setOnItemClickListener { adapter, view, i ->
            binding.contentEdit.setText(this.adapter.data[i].toString())
            showResultFragment(this.adapter.data[i].toString())
        }
        findAdapter.setOnItemClickListener { adapter, view, i ->
            binding.contentEdit.setText(this.findAdapter.data[i].toString())
            showResultFragment(this.findAdapter.data[i].toString())
        }
        hotAdapter.setOnItemClickListener { adapter, view, i ->
            showError("跳转到分类列表页面")
        }

    }

    /**
     * History is persisted only here, from the adapter's current list.
     */
    override fun onBackPressed() {
        saveSearchHistory()
        super.onBackPressed()
    }

    /**
     * 跳转搜索结果页面
     */
    private fun showResultFragment(keyword:String) {
        binding.container.visibility=View.VISIBLE
        binding.scrollView.visibility=View.GONE
        // Fallback in case the fragment was not created in initUI.
        if(resultFragment==null){
            //创建fragment
            resultFragment=SearchResultFragment()
            supportFragmentManager.beginTransaction().add(binding.container.id,resultFragment!!).commit()
        }
        // The safe call is a no-op only if resultFragment is still null.
        resultFragment?.doSearch(keyword)
    }

    private fun hideResultFragment() {
        binding.container.visibility=View.GONE
        binding.scrollView.visibility=View.VISIBLE
    }

    /**
     * 获取历史搜索记录
     */
    private val searchHistory: List<String>
        get() {
            val json: String =
                SharedPreferencesUtil.getString(this, KEY_SEARCH, "")
            // An empty stored value returns early; a parse failure is logged and also falls back
            // to an empty list.
            if (json.isEmpty()) return ArrayList()
            var list: List<String>? = null
            try {
                list = GsonUtil.jsonToList(
                    json,
                    String::class.java
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return list ?: ArrayList()
        }

    private fun saveSearchHistory() {
        val data: List<String> = this.adapter.data
        // Returns without writing, leaving any stored history as it was.
        if (data.isEmpty()) return
        //最多12个标签
        val save = if (data.size < 12) data else data.subList(
            0,
            12
        )
        // Serializes to a JSON string array, the format the searchHistory getter parses back into
        // a list.
        val array = JSONArray(save)
        Log.e("lxx",array.toString())
        SharedPreferencesUtil.putString(
            this,
            KEY_SEARCH,
            array.toString()
        )
    }


    companion object {
        private val KEY_SEARCH: String = "search"
        /**
         * Launches with no extras; the screen needs no input besides stored history.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, HomeSearchActivity::class.java)
            context.startActivity(intent)
        }
    }


}
