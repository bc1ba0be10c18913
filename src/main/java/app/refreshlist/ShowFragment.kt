/*
 * Hosts a ViewPager with two SquareFragment pages, one per tab title, linked to a TabLayout, plus
 * a send button that opens SendShowActivity. onCreateView inflates the layout once and reuses the
 * cached view on later calls. onActivityCreated then runs initView, which rebuilds the title and
 * fragment lists, creates or refreshes the adapter, binds the pager and tabs, and selects the
 * first page. Each title produces one fragment in the same order, so both lists reach
 * BaseFragmentAdapter aligned by index.
 */
package app.refreshlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.util3.setTriggerClickListener
import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.BaseFragmentAdapter
import com.elsavel.dorviren.ui.show.activity.SendShowActivity
import com.elsavel.dorviren.util.LogX
import com.google.android.material.tabs.TabLayout

class ShowFragment : com.elsavel.dorviren.base.BaseFragment() {

    private var adapter: com.elsavel.dorviren.base.BaseFragmentAdapter? = null
    private val titles: MutableList<String> = mutableListOf()
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The cached view may still be attached to the parent from an earlier creation; it is
        // detached first because a View can have only one parent.
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.fragemnt_show_show, null)
        } else {
            (mContentView?.parent as? ViewGroup)?.removeView(mContentView)
        }
        return mContentView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initView()


    }

    private fun initView() {

        //标题
        titles.clear()
        fragments.clear()
        titles.add("广场")
        titles.add("关注")
        //fragment
        for (index in titles.indices) {

            // The first title maps to showType 1 and the second to 2; any other title gives null
            // and is skipped, which leaves that title without a page.
            val shouyefragment = when (titles[index]) {
                "广场" -> {
                    createFragment(1) ///广场画面
                }
                "关注" -> {
                    createFragment(2) ///关注界面
                }
                else -> null
            }
            shouyefragment?.let {
                fragments.add(shouyefragment)
            }
        }

        //适配器
        if (adapter == null) {
            LogX.d(TAG, "-------------> 晒晒初始化   广场关注")
            // The adapter is created once; on later calls the existing one gets the new lists
            // through setFragments instead of being replaced.
            adapter = BaseFragmentAdapter(childFragmentManager, fragments, titles)
        } else {
            adapter!!.setFragments(childFragmentManager, fragments, titles)
        }


        //绑定适配器，成员变量
        requireView().findViewById<ViewPager>(R.id.mViewPager).adapter = adapter
        //TabLayout 绑定 ViewPager，TabLayout  tab对应的titles
        requireView().findViewById<TabLayout>(R.id.tabs).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.mViewPager))


        val tabs = requireView().findViewById<TabLayout>(R.id.tabs)

        // Shrinks the indicator to the width of the tab's text instead of the whole tab.
        tabs.setTabIndicatorFullWidth(false)
        addPageListener()

        requireView().findViewById<TextView>(R.id.send_btn).setTriggerClickListener {
            SendShowActivity.Companion.start(mContext)
        }


        val mViewPagerm_viewPager = requireView().findViewById<ViewPager>(R.id.mViewPager)
        // Opens on the first page, the showType 1 fragment.
        mViewPagerm_viewPager.currentItem = 0


    }

    /**
     * Every callback is empty, so attaching this listener does not change paging.
     */
    class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {

        }
    }

    private fun addPageListener() {
        val onPage = PageChangeListener()
        requireView().findViewById<ViewPager>(R.id.mViewPager).addOnPageChangeListener(onPage)
    }


    private fun createFragment(showType: Int): SquareFragment {

        return SquareFragment.FACTORY.newInstance(showType)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
