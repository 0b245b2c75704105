/*
 * Hosts the find-roommate section as three pages in a ViewPager2 (home, message, mine) driven by a
 * custom bottom navigation bar, with swiping turned off so pages change only through the bar or
 * code. The bar's listener moves the pager, and the pager's page callback re-checks the matching
 * bar item, keeping the two in step. The publish button routes by login state and by
 * userInfoPopup, which EventBus events and the basic-info screen's result update. The fragment
 * registers with EventBus at the end of onViewCreated and unregisters in onDestroyView.
 */
package com.bradevik.elvalio.findmatemodule.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.bradevik.elvalio.coremodule.common.bean.RefreshList
import com.bradevik.elvalio.coremodule.config.BaseFragment
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.findmatemodule.R
import com.bradevik.elvalio.findmatemodule.databinding.FragmentFindMateMainBinding
import com.bradevik.elvalio.findmatemodule.dialog.FindMatePublishDialog
import de.greenrobot.event.EventBus

/**
 * 找室友-首页
 */
@Route(path = "/findmate/main")
@SensorsDataIgnoreTrackAppViewScreen
class FindMateMainFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; any access before that throws because it is lateinit.
     */
    private lateinit var binding: FragmentFindMateMainBinding

    /**
     * Created once per fragment instance and attached to each new view's pager in onViewCreated.
     */
    private val findMateAdapter by lazy {
        FragmentManageAdapter(this@FindMateMainFragment)
    }

    /**
     * Null and empty both make onPublishClick return without doing anything; any non-empty value
     * other than "1" opens the publish dialog.
     */
    var userInfoPopup: String?= null  //0不弹，1，弹， null初始状态


    /**
     * Matched in onActivityResult to recognise the result of the basic-info screen started by
     * onPublishClick.
     */
    private val publishRequestCode = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFindMateMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Paired with the register at the end of onViewCreated, so events stop arriving once the
        // view and binding they touch are torn down.
        EventBus.getDefault().unregister(this)
        // Detaches the adapter, which lives as long as the fragment, from the pager of the view
        // being destroyed.
        binding.viewPager.adapter = null
        super.onDestroyView()
    }

    override fun initView() {
    }

    override fun initData() {
    }

    /**
     * Does nothing unless the login check passes. With "1" it starts the basic-info screen and
     * waits for its result. With "0" or any other non-empty value it shows the publish dialog.
     */
    fun onPublishClick(view: View) {
        if (CoreModuleUtil.checkLogin(requireActivity())) {
            when {
                userInfoPopup.isNullOrEmpty() -> return
                "1" == userInfoPopup  -> {
                    startActivityForResult(
                        Intent(
                            requireActivity(),
                            FindMateBasicInfoActivity::class.java
                        ), publishRequestCode
                    )
                }
                else -> {
                    FindMatePublishDialog().show(childFragmentManager, "publish")
                }
            }
        }
    }

    /**
     * EventBus calls this on the main thread for each posted RefreshList. The branches are tried
     * in order, so an event whose key matches one of the first two never reaches the targetType
     * check.
     */
    fun onEventMainThread(data: RefreshList) {
        when {
            "refresh_logout" == data.key -> {
                // 退出登录
                binding.viewPager.setCurrentItem(0, false)
            }
            "userInfoChange" == data.key -> {
                //信息发生变化时，也不用再弹框
                userInfoPopup = "0"
            }
            "login_success" == data.targetType -> {
                //登录时重置状态
                userInfoPopup = null
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == publishRequestCode && resultCode == Activity.RESULT_OK) {
            // 基本信息编辑完成
            userInfoPopup = "0"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opening with the "mine" extra starts on page 2. The extra is then removed, so a later
        // view recreation in the same activity starts at home again.
        val requestType = requireActivity().intent.getStringExtra("index")
        var index = 0
        if (requestType == "mine") {
            index = 2
            requireActivity().intent.removeExtra("index")
        }

        binding.llPublish.setOnClickListener { onPublishClick(it) }
        binding.viewPager.adapter = findMateAdapter
        // With swiping off, users cannot reach the login-gated pages without passing the bar's
        // login check.
        binding.viewPager.isUserInputEnabled = false
        // Message and mine need login. If checkLogin fails, the bar is put back on home and the
        // pager stays where it is.
        binding.bottomNavigationBar.onCheckedChangeListener = { checkedView, _ ->
            when (checkedView?.id) {
                R.id.llHome -> {
                    switchToPage(0)
                }
                R.id.llMessage -> {
                    if (CoreModuleUtil.checkLogin(requireActivity())) {
                        switchToPage(1)
                    } else {
                        binding.bottomNavigationBar.setCheckedItem(binding.llHome)
                    }
                }
                R.id.llMine -> {
                    if (CoreModuleUtil.checkLogin(requireActivity())) {
                        switchToPage(2)
                    } else {
                        binding.bottomNavigationBar.setCheckedItem(binding.llHome)
                    }
                }

            }
        }
        // Keeps the bar's checked item matching the pager, including after setCurrentItem calls
        // that come from events or from the start index.
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        binding.bottomNavigationBar.setCheckedItem(binding.llHome)
                    }
                    1 -> {
                        binding.bottomNavigationBar.setCheckedItem(binding.llMessage)
                    }
                    2 -> {
                        binding.bottomNavigationBar.setCheckedItem(binding.llMine)
                    }
                }
            }
        })
        // Page 0 is already the pager's default, so only a non-zero start index needs a move.
        if (index != 0) {
            binding.viewPager.setCurrentItem(index, false)
        }
        EventBus.getDefault().register(this)

    }

    /**
     * Skips setCurrentItem when the pager is already on that position, so re-checking the current
     * tab changes nothing.
     */
    private fun switchToPage(position: Int) {
        if (binding.viewPager.currentItem != position) {
            binding.viewPager.setCurrentItem(position, false)
        }
    }

    override fun onClick(v: View?) {
    }

    /**
     * Three fixed pages. Any position other than 0 or 1 yields the mine page, which covers
     * position 2.
     */
    class FragmentManageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return 3
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> FindMateHomeFragment()
                1 -> FindMateMessageFragment()
                else -> FindMateMineFragment()
            }
        }
    }
}
