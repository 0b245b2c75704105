/*
 * Shows one month's life-pay spending as a total, a pie chart of fee categories and a list of fee
 * items, all fetched from the life API. onCreate binds the views and then requests the current
 * month. Choosing another month in the dialog opened by the month icon calls onMonthChosen, which
 * builds a year-month string and requests again. Each successful response goes through
 * showPayDetail to renderDetail, which switches between the detail layout and the empty view and
 * fills the chart, list and total. The year stays fixed at the one read in onCreate, so only
 * months of that year can be requested.
 */
package com.bradevik.elvalio.lifemodule.lifepay.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.FeeItem;
import com.bradevik.elvalio.lifemodule.bean.LifePayDetail;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.lifepay.adapter.LifePayListAdapter;
import com.bradevik.elvalio.lifemodule.lifepay.interfaces.OnMonthChooseListener;
import com.bradevik.elvalio.lifemodule.util.LifeModuleDialogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LifePayDetailActivity extends BaseActivity implements View.OnClickListener, OnMonthChooseListener {
    @BindView(R2.id.tool_bar)
    SimpleToolbar toolbar;
    @BindView(R2.id.current_month_title)
    TextView current_month_title;
    @BindView(R2.id.current_month_sum_tv)
    TextView current_month_sum_tv;
    @BindView(R2.id.choose_month_img)
    ImageView choose_month_img;
    @BindView(R2.id.piechart)
    PieChart pieChart;
    @BindView(R2.id.life_pay_list)
    ListView life_pay_list;
    @BindView(R2.id.empty_view)
    LinearLayout empty_view;
    @BindView(R2.id.pay_detail_ll)
    LinearLayout pay_detail_ll;

    /**
     * Created on the first non-empty response and reused afterwards, so the list view keeps a
     * single adapter.
     */
    public LifePayListAdapter adapter;
    /**
     * Four-digit year taken once in onCreate and used as the prefix for every chosen month.
     */
    public String currentYear;
    /**
     * Month exactly as the dialog returned it; it is null until a month is chosen and is passed
     * back to the dialog the next time it opens.
     */
    public String selectedMonth;

    /**
     * For a date in March, yearMonthFormat gives the request key yyyy-03 and monthFormat gives 03.
     */
    public SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    public SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.CHINA);;
    public SimpleDateFormat monthFormat = new SimpleDateFormat("MM", Locale.CHINA);;

    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because Android rejects window features once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_pay_detail);
        // Assigned before loadPayDetail, which reads it to get the user id.
        context = this;

        // Binding needs the inflated layout, and initViews below needs the bound views.
        ButterKnife.bind(this);
        StatusBarUtil.setTitleBar(this, toolbar);

        initViews();

        Date now = new Date();
        currentYear = yearFormat.format(now);
        // Two-digit month, so the title reads like 03月总消费 for March.
        String monthCount = monthFormat.format(now);

        current_month_title.setText(String.format("%s月总消费", monthCount));
        loadPayDetail(yearMonthFormat.format(now));
    }

    /**
     * 加载每月的缴费明细数据
     */
    public final void loadPayDetail(String month) {
        // month is sent only when non-empty; user_id and entrance are always sent.
        Map<String, Object> params = new HashMap<>();
        if (Util.isNotEmpty(month))
            params.put("month", month);
        params.put("user_id", CommonTool.getUserId(context));
        params.put("entrance", "1");

        showDefaultProgress();
        // The request is composed with the base activity's lifecycle transformer, and a successful
        // body goes through showPayDetail to renderDetail.
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .getLifePayDetail(params)
                .compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<LifePayDetail>(this) {
                    @Override
                    public void onSuccess(LifePayDetail lifePayDetail) {
                        showPayDetail(LifePayDetailActivity.this, lifePayDetail);
                    }
                });
    }

    public final void initViews() {

        choose_month_img.setOnClickListener(this);

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(0xffffffff);
    }

    /**
     * Parses a hex colour with or without a leading #; for example, #8F6AB3 gives 0x8F6AB3, so
     * r=143, g=106 and b=179. Only the low 24 bits are used and Color.rgb returns a fully opaque
     * colour, so the alpha byte of an eight-digit string is dropped. Input that is not hex throws
     * NumberFormatException.
     */
    public final int hexToColor(String hexStr) {
        int color = (int) Long.parseLong(hexStr.replace("#", ""), 16);
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = (color >> 0) & 0xFF;
        return Color.rgb(r, g, b);
    }


    /**
     * 渲染饼状图
     */
    public final void renderPieChart(List<FeeItem> lifePayItemList) {
        List<FeeItem> feeItems = null;
        if (lifePayItemList != null && lifePayItemList.size() > 0) {
            feeItems = lifePayItemList;
        } else {
            //模拟数据测试
            feeItems = new ArrayList<>();
            FeeItem feeItem1 = new FeeItem("水费", "100", "0", "", "");
            FeeItem feeItem2 = new FeeItem("电费", "110", "0", "", "");
            FeeItem feeItem3 = new FeeItem("网费", "120", "0", "", "");
            FeeItem feeItem4 = new FeeItem("其他", "130", "0", "", "");
            feeItems.add(feeItem1);
            feeItems.add(feeItem2);
            feeItems.add(feeItem3);
            feeItems.add(feeItem4);
        }
        int count = feeItems.size();
        ArrayList<PieEntry> yVals1 = new ArrayList<PieEntry>();

        // Each slice's value is the parsed total_amount and its label is the name followed by the
        // amount, so 水费 and 100 give 水费100; an amount that is not a number throws
        // NumberFormatException.
        for (int i = 0; i < count; i++) {
            String feeName = feeItems.get(i).getFee_name();
            String fee = feeItems.get(i).getTotal_amount();
            yVals1.add(new PieEntry(Float.parseFloat(fee), feeName + fee));//设置每个饼状图实体
        }

        PieDataSet dataSet = new PieDataSet(yVals1, "");
        dataSet.setSliceSpace(0f);  //设置个饼状图之间的距离
        dataSet.setSelectionShift(5f);  //设置饼状图点击之后离原图的距离

        ArrayList<Integer> colors = new ArrayList<Integer>();   //饼图颜色
        // Four fixed colours plus holo blue make five, and MPAndroidChart reuses colours
        // cyclically when there are more slices.
        String[] chartColorsStr = {"#8F6AB3", "#21ABFA", "#E98CBC", "#FCC33B"};
        for (int i = 0; i < chartColorsStr.length; i++) {
            colors.add(hexToColor(chartColorsStr[i]));
        }

        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);

        // 没有数据时候的文字提示
        pieChart.setNoDataText("暂无缴费数据");
        pieChart.setNoDataTextDescription("暂无缴费数据");

        PieData data = new PieData(dataSet);
        // PercentFormatter adds a percent sign to each value, and the values become percentages
        // once setUsePercentValues is on.
        data.setValueFormatter(new PercentFormatter()); //设置饼状图显示格式
        data.setValueTextSize(11f);                 //设置字体大小
        data.setValueTextColor(0xffffffff);    //设置字体颜色
        pieChart.setData(data);                       //设置数据

        pieChart.setDescription("");                //设置饼状图描述文字
        pieChart.highlightValues(null);             //清除高亮
        pieChart.invalidate();                      //刷新饼状图
        pieChart.setUsePercentValues(true);         //设置是否使用百分比显示
    }

    /**
     * 渲染每月的缴费明细列表
     */
    public final void renderDetailList(List<FeeItem> detail) {
        // The first call creates and installs the adapter; later calls pass the new items to
        // setItems.
        if (adapter == null) {
            adapter = new LifePayListAdapter(context, detail);
            life_pay_list.setAdapter(adapter);
        } else {
            adapter.setItems(detail);
        }
    }

    /**
     * 渲染缴费明细
     */
    public final void renderDetail(LifePayDetail lifePayDetail) {
        // A null response leaves the screen unchanged.
        if (lifePayDetail == null) return;

        List<FeeItem> lifePayItemList = lifePayDetail.getTotal();
        // The total list decides the layout: a non-empty list shows the chart and the detail list,
        // otherwise the empty view; in the empty case the detail list is not re-rendered.
        if (Util.isListNotEmpty(lifePayItemList)) {
            pay_detail_ll.setVisibility(View.VISIBLE);
            empty_view.setVisibility(View.GONE);

            renderPieChart(lifePayItemList);

            List<FeeItem> detail = lifePayDetail.getDetail();
            renderDetailList(detail);

        } else {
            //设置缴费明细和饼状图为隐藏
            pay_detail_ll.setVisibility(View.GONE);
            empty_view.setVisibility(View.VISIBLE);
        }

        //显示当月总费用
        if (Util.isNotEmpty(lifePayDetail.getTotal_fee())) {
            current_month_sum_tv.setText(String.format("-%s", lifePayDetail.getTotal_fee()));
        } else {
            current_month_sum_tv.setText("");
        }
    }

    /**
     * 显示每月的缴费明细
     */
    public static void showPayDetail(LifePayDetailActivity activity, LifePayDetail lifePayDetail) {
        activity.renderDetail(lifePayDetail);
    }

    @Override
    public void onMonthChosen(String monthCount) {
        selectedMonth = monthCount;
        // One-digit months are padded, so 3 becomes 03 and the request is for currentYear-03,
        // while the title keeps the unpadded 3; input that is not a number throws
        // NumberFormatException.
        Integer month = Integer.parseInt(monthCount);
        String targetMonth = month >= 1 && month < 10 ? "0" + monthCount : monthCount;
        String selectedYearMonth = currentYear + "-" + targetMonth;
        loadPayDetail(selectedYearMonth);
        current_month_title.setText(String.format("%s月总消费", monthCount));//显示选中月份的
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // Only the month icon is handled, but the analytics click is recorded for every view.
        if (view.getId() == R.id.choose_month_img) {//显示月份选择弹窗
            LifeModuleDialogUtil.showMonthChooseDialog(this, selectedMonth, this);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
