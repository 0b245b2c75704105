/*
 * Shows a fixed catalogue of professions grouped by field, marks the one the caller already has,
 * and returns whichever profession the user taps. onCreate runs the steps in a set order. First
 * the list view is found, then the groups are built, then the adapter is attached and all groups
 * are expanded, then the saved name is matched, and finally the child click listener is installed.
 * The groups list is shared by reference with the adapter, so flags set on its children show up
 * after a refresh. The caller passes its current profession in the "name" extra and receives the
 * chosen one in "new_name" with RESULT_OK.
 */
package com.bradevik.elvalio.minemodule.user.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.ProfessionChild;
import com.bradevik.elvalio.minemodule.bean.ProfessionGroup;
import com.bradevik.elvalio.minemodule.user.adapter.ProfessionAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/choose_profession")
public class ChooseProfessionActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind through the generated binding class. It must be set before
     * initView, which passes it to StatusBarUtil.
     */
    @BindView(R.id.tool_bar)
    SimpleToolbar toolBar;

    public Context context;
    public ProfessionAdapter adapter;
    /**
     * Built in place by initData. The capacity of 11 matches the eleven groups added there.
     */
    public List<ProfessionGroup> groups = new ArrayList<>(11);
    /**
     * Not bound by ButterKnife; initView finds it with findViewById.
     */
    public ExpandableListView professionList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content is set, so this call comes ahead
        // of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_choose_profession);

        context = this;

        // Binding needs the layout inflated by setContentView, and initView then uses the bound
        // toolbar.
        ButterKnife.bind(this);

        initView();
        initData();
        setupAdapter();
        selectSavedProfession();
        setupChildListener();
    }

    public final void setupChildListener() {
        professionList.setOnChildClickListener((expandableListView, view, groupPosition, childPosition, l) -> {
            // With no groups, the tap is still tracked and marked as handled, but no result is set
            // and the screen stays open.
            if (groups == null || groups.size() <= 0) {
                SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(expandableListView, view, groupPosition, childPosition);
                return true;
            }

            // Group and child positions index straight into the same list the adapter displays, so
            // the tapped row's text becomes the result. For example, group 1, child 0 returns
            // 开发工程师.
            ProfessionGroup group = groups.get(groupPosition);
            List<ProfessionChild> children = group.getChild();
            ProfessionChild selectedChild = children.get(childPosition);
            String targetProfession = selectedChild.getProfession();

            Intent intent = new Intent();
            intent.putExtra("new_name", targetProfession);
            // The result is set before finish so the caller receives RESULT_OK with the "new_name"
            // extra rather than a cancelled result.
            setResult(Activity.RESULT_OK, intent);

            ChooseProfessionActivity.this.finish();
            // Tracking runs after finish has been requested. Returning true tells the list view
            // that the click was handled.
            SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(expandableListView, view, groupPosition, childPosition);
            return true;
        });
    }

    public final void selectSavedProfession() {
        Intent intentFrom = getIntent();
        // The incoming name is trimmed before matching. A name that Util.hasText rejects leaves
        // every profession unchecked.
        String name = intentFrom.getStringExtra("name").trim();
        if (!Util.hasText(name)) {
            return;
        }

        if (groups == null || groups.size() <= 0) {
            return;
        }

        // true 找到目标
        boolean find = false;

        // break leaves only the inner loop, so the scan goes on through later groups. A name
        // listed in two groups gets marked in both; 技工 appears under both 通用岗位 and 工业制造.
        for (int i = 0, s = groups.size(); i < s; i++) {
            ProfessionGroup group1 = groups.get(i);
            if (group1 != null) {
                List<ProfessionChild> children = group1.getChild();
                if (children != null && children.size() > 0) {
                    int s1 = children.size();

                    for (int j = 0; j < s1; j++) {
                        ProfessionChild profession1 = children.get(j);
                        if (profession1 != null) {
                            // Both sides are trimmed, so a caller value of " 记者 " still matches
                            // 记者.
                            String name1 = profession1.getProfession().trim();
                            if (name.equals(name1)) {
                                // 这个是选中的 标记位 选中后就 跳出本层 for循环
                                ProfessionChild selectedChild = groups.get(i).getChild().get(j);
                                selectedChild.setChecked(true);
                                find = true;
                                break;
                            }
                        }
                    }
                }
            }
        }

        // The refresh runs only when something was marked. The adapter exists at this point
        // because the empty-groups case returned earlier in both this method and setupAdapter.
        if (find) {
            adapter.setGroups(groups);
        }
    }

    public final void setupAdapter() {
        // With no groups, no adapter is created and the list view stays empty.
        if (groups == null || groups.size() <= 0) {
            return;
        }

        adapter = new ProfessionAdapter(groups, context);
        professionList.setAdapter(adapter);
        // Groups can be expanded only after the adapter is set, because expandGroup works on the
        // adapter's group positions.
        expandAllGroups();

        professionList.setOnGroupClickListener((expandableListView, view, groupPosition, l) -> {
            //不允许group的点击，只有child可以响应点击
            SensorsDataAutoTrackHelper.trackExpandableListViewOnGroupClick(expandableListView, view, groupPosition);
            // Returning true suppresses the list view's default collapse on a group tap, so every
            // group stays open as expandAllGroups left it.
            return true;
        });
    }

    public final void expandAllGroups() {
        // Guards against running before initView has found the list view or before initData has
        // filled the groups.
        if (professionList == null || groups == null || groups.size() <= 0) {
            return;
        }
        for (int i = 0, s = groups.size(); i < s; i++) {
            professionList.expandGroup(i);
        }
    }

    /**
     * Appends eleven groups in display order, each child starting unchecked; selectSavedProfession
     * sets the flag later. The ArrayList capacities are only initial sizes and do not limit the
     * counts; the first group takes 13 entries with a capacity of 15.
     */
    public final void initData() {
        ProfessionGroup group = new ProfessionGroup();
        group.setTitle("通用岗位");
        List<ProfessionChild> group0Children = new ArrayList<>(15);
        group0Children.add(new ProfessionChild("销售", false));
        group0Children.add(new ProfessionChild("市场", false));
        group0Children.add(new ProfessionChild("人力资源", false));
        group0Children.add(new ProfessionChild("行政", false));
        group0Children.add(new ProfessionChild("公关", false));
        group0Children.add(new ProfessionChild("客服", false));
        group0Children.add(new ProfessionChild("采购", false));
        group0Children.add(new ProfessionChild("技工", false));
        group0Children.add(new ProfessionChild("公司职员", false));
        group0Children.add(new ProfessionChild("职业经理人", false));
        group0Children.add(new ProfessionChild("私营企业主", false));
        group0Children.add(new ProfessionChild("中层管理者", false));
        group0Children.add(new ProfessionChild("自由职业者", false));
        group.setChild(group0Children);
        groups.add(group);

        ProfessionGroup group1 = new ProfessionGroup();
        group1.setTitle("IT互联网");
        List<ProfessionChild> group1Children = new ArrayList<>(10);
        group1Children.add(new ProfessionChild("开发工程师", false));
        group1Children.add(new ProfessionChild("测试工程师", false));
        group1Children.add(new ProfessionChild("设计师", false));
        group1Children.add(new ProfessionChild("运营", false));
        group1Children.add(new ProfessionChild("产品经理", false));
        group1Children.add(new ProfessionChild("风控安全", false));
        group1Children.add(new ProfessionChild("个体/网店", false));
        group1.setChild(group1Children);
        groups.add(group1);

        ProfessionGroup group2 = new ProfessionGroup();
        group2.setTitle("文化传媒");
        List<ProfessionChild> group2Children = new ArrayList<>(10);
        group2Children.add(new ProfessionChild("编辑策划", false));
        group2Children.add(new ProfessionChild("记者", false));
        group2Children.add(new ProfessionChild("艺人", false));
        group2Children.add(new ProfessionChild("经纪人", false));
        group2Children.add(new ProfessionChild("媒体工作者", false));
        group2.setChild(group2Children);
        groups.add(group2);

        ProfessionGroup group3 = new ProfessionGroup();
        group3.setTitle("金融");
        List<ProfessionChild> group3Children = new ArrayList<>(10);
        group3Children.add(new ProfessionChild("咨询", false));
        group3Children.add(new ProfessionChild("投行", false));
        group3Children.add(new ProfessionChild("保险", false));
        group3Children.add(new ProfessionChild("金融分析", false));
        group3Children.add(new ProfessionChild("财务", false));
        group3Children.add(new ProfessionChild("风险管理", false));
        group3Children.add(new ProfessionChild("风险投资人", false));
        group3.setChild(group3Children);
        groups.add(group3);

        ProfessionGroup group4 = new ProfessionGroup();
        group4.setTitle("教育培训");
        List<ProfessionChild> group4Children = new ArrayList<>(10);
        group4Children.add(new ProfessionChild("学生", false));
        group4Children.add(new ProfessionChild("留学生", false));
        group4Children.add(new ProfessionChild("大学生", false));
        group4Children.add(new ProfessionChild("研究生", false));
        group4Children.add(new ProfessionChild("博士", false));
        group4Children.add(new ProfessionChild("科研人员", false));
        group4Children.add(new ProfessionChild("教师", false));
        group4.setChild(group4Children);
        groups.add(group4);

        ProfessionGroup group5 = new ProfessionGroup();
        group5.setTitle("医疗生物");
        List<ProfessionChild> group5Children = new ArrayList<>(5);
        group5Children.add(new ProfessionChild("医疗", false));
        group5Children.add(new ProfessionChild("护士", false));
        group5Children.add(new ProfessionChild("宠物医生", false));
        group5Children.add(new ProfessionChild("医学研究", false));
        group5.setChild(group5Children);
        groups.add(group5);

        ProfessionGroup group6 = new ProfessionGroup();
        group6.setTitle("政府组织");
        List<ProfessionChild> group6Children = new ArrayList<>(10);
        group6Children.add(new ProfessionChild("公务员", false));
        group6Children.add(new ProfessionChild("事业单位", false));
        group6Children.add(new ProfessionChild("军人", false));
        group6Children.add(new ProfessionChild("律师", false));
        group6Children.add(new ProfessionChild("警察", false));
        group6Children.add(new ProfessionChild("国企工作者", false));
        group6Children.add(new ProfessionChild("运动员", false));
        group6.setChild(group6Children);
        groups.add(group6);

        ProfessionGroup group7 = new ProfessionGroup();
        group7.setTitle("工业制造");
        List<ProfessionChild> group7Children = new ArrayList<>(10);
        group7Children.add(new ProfessionChild("技术研发", false));
        group7Children.add(new ProfessionChild("技工", false));
        group7Children.add(new ProfessionChild("质检", false));
        group7Children.add(new ProfessionChild("建筑工人", false));
        group7Children.add(new ProfessionChild("装修工人", false));
        group7Children.add(new ProfessionChild("建筑设计师", false));
        group7.setChild(group7Children);
        groups.add(group7);

        ProfessionGroup group8 = new ProfessionGroup();
        group8.setTitle("餐饮出行");
        List<ProfessionChild> group8Children = new ArrayList<>(10);
        group8Children.add(new ProfessionChild("厨师", false));
        group8Children.add(new ProfessionChild("服务员", false));
        group8Children.add(new ProfessionChild("收银", false));
        group8Children.add(new ProfessionChild("导购", false));
        group8Children.add(new ProfessionChild("保安", false));
        group8Children.add(new ProfessionChild("乘务人员", false));
        group8Children.add(new ProfessionChild("驾驶员", false));
        group8Children.add(new ProfessionChild("航空人员", false));
        group8Children.add(new ProfessionChild("空乘", false));
        group8.setChild(group8Children);
        groups.add(group8);

        ProfessionGroup group9 = new ProfessionGroup();
        group9.setTitle("服务业");
        List<ProfessionChild> group9Children = new ArrayList<>(10);
        group9Children.add(new ProfessionChild("导游", false));
        group9Children.add(new ProfessionChild("快递员", false));
        group9Children.add(new ProfessionChild("美容美发", false));
        group9Children.add(new ProfessionChild("家政服务", false));
        group9Children.add(new ProfessionChild("婚庆摄影", false));
        group9Children.add(new ProfessionChild("运动健身", false));
        group9.setChild(group9Children);
        groups.add(group9);

        ProfessionGroup group10 = new ProfessionGroup();
        group10.setTitle("其他");
        List<ProfessionChild> group10Children = new ArrayList<>(2);
        group10Children.add(new ProfessionChild("其他", false));
        group10.setChild(group10Children);
        groups.add(group10);
    }

    /**
     * Finds the expandable list, which every later step in onCreate needs. The toolbar adaptation
     * relies on ButterKnife.bind having already run.
     */
    public final void initView() {
        StatusBarUtil.adaptToolbar(this, toolBar);
        professionList = (ExpandableListView) findViewById(R.id.profession_list);
    }
}
