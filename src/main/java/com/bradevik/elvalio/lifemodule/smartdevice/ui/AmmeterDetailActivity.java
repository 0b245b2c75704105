/*
 * Shows an electricity meter's usage for a chosen year and month. initData requests that month
 * from LifeApiService, handleResponse sorts the result, and renderAmmeterData either fills a table
 * plus line chart or shows the empty layout. On the first load with data, the adapter is created
 * and the chart is inflated as its header; later loads reuse both and only replace the list, the
 * chart points and the viewport. The date picker answers through onTimeChosen, which stores
 * selectedDate and reloads. A "去缴费" toolbar menu opens the payment home page unless the page was
 * opened with from=life_pay.
 */
package com.bradevik.elvalio.lifemodule.smartdevice.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.bradevik.elvalio.componentmodule.listener.OnTimeChooseListener;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.DateUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.componentmodule.view.recyclerbanner.layoutmanager.SnappingLinearLayoutManager;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.AmmeterBean;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.lifepay.ui.LifePayHomePageActivity;
import com.bradevik.elvalio.lifemodule.smartdevice.adapter.AmmeterAdapter;
import com.bradevik.elvalio.lifemodule.util.LifeModuleDialogUtil;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.LineChartView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Route(path = "/BLTSmartDeviceModule/electronicDetailPage")
public class AmmeterDetailActivity extends BaseActivity implements OnTimeChooseListener {

    public Context context;
    @BindView(R.id.tool_bar)
    SimpleToolbar tool_bar;


    @BindView(R.id.ammeter_empty_ll)
    LinearLayout ammeter_empty_ll;



    @BindView(R.id.check_date)
    TextView check_date;
    /**
     * Empty until a month is picked; onTimeChosen then stores it as "YYYY-MM-", which initData
     * splits for the request.
     */
    public String selectedDate = "";


    @BindView(R.id.ammeter_rcv)
    RecyclerView ammeterRcv;

    public AmmeterAdapter adapter;
    @BindView(R.id.elec_detail_empty_tv)
    TextView tv_detail_empty_tip;
    public LineChartView chartView;
    public LineChartData chartData;

    /**
     * Starts at 31 and is replaced by the curve list size whenever the chart is built or updated;
     * setChartViewport uses pointCount - 1 as the right edge.
     */
    public int pointCount=31;

    /**
     * Filled only by bindChartData, which runs once when the adapter is created; later updates
     * build PointValue objects directly.
     */
    public ArrayList<Float> pointValues = new ArrayList<>();//点的集合

    public ValueShape valueShape=ValueShape.CIRCLE;

    public String fromPage;
    /**
     * Sent as the third request parameter; stays "0" unless the intent carries use_type.
     */
    public String useType ="0";


    /**
     * Null until a successful response is rendered; handleResponse's error branch reads it, so an
     * error before any success takes its else path.
     */
    public String isMeter;





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ammeter);
        context=this;
        ButterKnife.bind(this);
        StatusBarUtil.setToolbarStatusBar(this,tool_bar);
        // Extras are read before initToolbar because the toolbar's menu handling depends on
        // fromPage.
        readIntentExtras();
        initToolbar();
        initData();
    }

    public final void readIntentExtras(){
        if (getIntent().hasExtra("from")){
            fromPage =getIntent().getStringExtra("from");
        }
        if (getIntent().hasExtra("use_type")){
            useType =getIntent().getStringExtra("use_type");
        }

    }

    public final void initToolbar() {
        // Outside life_pay, menu clicks open the payment home page; from life_pay all menus are
        // removed.
        if (!"life_pay".equals(fromPage)){
            tool_bar.setMenuClickListener((view, position) -> onPayMenuClick(view, position));
        }else {
            tool_bar.clearMenus();
        }


    }

    private void onPayMenuClick(View view, int position) {

        Intent intent=new Intent(context, LifePayHomePageActivity.class);
        intent.putExtra("life_pay_home_page_entrance", "1");
        intent.putExtra("hasValidContract",true);
        startActivity(intent);
    }

    public final void initData() {
        String iyear;
        String imonth;
        // "YYYY-MM-" split on "-" gives the year at index 0 and the month at index 1; String.split
        // drops the trailing empty piece.
        if (Util.isNotEmpty(selectedDate)){
            String[] split = selectedDate.split("-");
            iyear=split[0];
            imonth=split[1];
        }else {
            String currentTime = DateUtil.formatCurrentTime("yyyy-MM-dd");
            String[] split = currentTime.split("-");
            iyear=split[0];
            imonth=split[1];
            // Only the default path writes the label; after a pick, onTimeChosen has already set
            // it.
            check_date.setText(String.format("%s年   |   %s月", iyear, imonth));
        }
        showDefaultProgress();
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .getElectricMeterMonthlyWattage(iyear,imonth,useType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(httpResult -> handleResponse(httpResult),
                        throwable -> onLoadError(throwable));

    }

    private void onPayMenuItemClick(View view, int position) {
        Intent intent=new Intent(context, LifePayHomePageActivity.class);
        intent.putExtra("life_pay_home_page_entrance", "1");
        intent.putExtra("hasValidContract",true);
        startActivity(intent);
    }

    private void onLoadError(Throwable throwable) {
        dismissProgressDialog();
        throwable.printStackTrace();
        SnackbarUtil.showSnackbar(this,"加载失败，请检查网络", Prompt.WARNING);
    }

    private void handleResponse(HttpResultBase<AmmeterBean> httpResult) {
        dismissProgressDialog();
        // A null result only closes the progress dialog.
        if (null!=httpResult){
            check_date.setVisibility(View.VISIBLE);
            if (0==httpResult.getCode()){
                renderAmmeterData(httpResult.getResult());
            }else {
                // If an earlier success reported isMeter other than "1", an error also removes the
                // menus and hides the date selector; otherwise only the list is swapped for the
                // empty layout.
                if (Util.isNotEmpty(isMeter)&&!"1".equals(isMeter)){
                    ammeter_empty_ll.setVisibility(View.VISIBLE);
                    tv_detail_empty_tip.setText(httpResult.getMsg());

                    tool_bar.clearMenus();
                    check_date.setVisibility(View.GONE);
                    ammeterRcv.setVisibility(View.GONE);
                }else {
                    ammeterRcv.setVisibility(View.GONE);
                    ammeter_empty_ll.setVisibility(View.VISIBLE);
                    tv_detail_empty_tip.setText(httpResult.getMsg());
                }
            }
            // Runs for every non-null response, including code 0.
            SnackbarUtil.showSnackbar(this,httpResult.getMsg(), Prompt.WARNING);
        }
    }

    public final void renderAmmeterData(AmmeterBean data) {

        isMeter = data.getIs_meter();
        // Only "1" shows data; any other value, or null, hides the date selector and the list.
        if ("1".equals(isMeter)){
            if (!"life_pay".equals(fromPage)){
                // The menu is added only when none exists, so repeated loads do not stack several
                // "去缴费" entries.
                if (tool_bar.getMenuSize()<=0){
                    tool_bar.addTextMenu("去缴费");
                    tool_bar.setMenuClickListener((view, position) -> onPayMenuItemClick(view, position));
                }
            }else {
                tool_bar.clearMenus();
            }
            check_date.setVisibility(View.VISIBLE);
            ammeterRcv.setVisibility(View.VISIBLE);
            ammeter_empty_ll.setVisibility(View.GONE);
            List<AmmeterBean.ListBean> list = data.getList();
            if (Util.isListNotEmpty(list)){
                // A label row is inserted at index 0 of the returned list itself; AmmeterAdapter
                // draws that first data row in bold as the table heading.
                AmmeterBean.ListBean listBean=new AmmeterBean.ListBean();
                listBean.setDate("日期");
                listBean.setBefore_today_value("初始电量");
                listBean.setRead_value("剩余电量");
                listBean.setShared_value("分摊电量");
                listBean.setWattage("当天耗电量");
                list.add(0,listBean);
                // Only the first load with data creates the adapter, layout manager and chart
                // header. addChartHeader already builds the chart from this data, so
                // updateChartPoints on the same pass redraws the same points with an animation.
                if (adapter==null){
                    adapter=new AmmeterAdapter();
                    SnappingLinearLayoutManager linearLayoutManager = new SnappingLinearLayoutManager(AmmeterDetailActivity.this);
                    ammeterRcv.setLayoutManager(linearLayoutManager);
                    adapter.bindToRecyclerView(ammeterRcv);
                    addChartHeader(adapter,data);
                }
                adapter.setNewData(list);
                updateChartPoints(data);
            }
            else {
                // An empty list hides the table but leaves the date selector visible, so another
                // month can be picked.
                ammeterRcv.setVisibility(View.GONE);
                ammeter_empty_ll.setVisibility(View.VISIBLE);
            }
        }else {
            check_date.setVisibility(View.GONE);
            ammeterRcv.setVisibility(View.GONE);
            ammeter_empty_ll.setVisibility(View.VISIBLE);
        }

    }

    public final void updateChartPoints(AmmeterBean data) {
        // A missing or empty curve list leaves the previous chart as it was.
        if (null!=data&&Util.isListNotEmpty(data.getCurve_list())){
            List<String> curve_list = data.getCurve_list();
            pointCount=curve_list.size();
            String curve_max = data.getCurve_max();
            // Relies on buildChart having created chartData with a single line at index 0.
            Line line = chartData.getLines().get(0);
            List<PointValue> values=new ArrayList<>();
            for (int i = 0; i <pointCount ; i++) {
                float f= i;
                PointValue value=new PointValue(f,0);
                // Each point's x is its index in the list and its y is the parsed string; a
                // non-numeric entry throws NumberFormatException.
                value.set(f,Float.parseFloat(curve_list.get(i)));
                values.add(value);
            }
            line.setValues(values);
            setChartViewport(curve_max);
            chartView.startDataAnimation();
        }

    }

    public final void addChartHeader(AmmeterAdapter adapter,AmmeterBean data) {

        View chartTopView = View.inflate(context, R.layout.ammeter_top, null);
        chartView = (LineChartView) chartTopView.findViewById(R.id.chart);
        adapter.addHeaderView(chartTopView);
        bindChartData(data);

    }

    public final void bindChartData(AmmeterBean data) {

        List<String> curve_list = data.getCurve_list();
        // A null curve list yields zero points, and the loop is skipped.
        pointCount=curve_list==null?0:curve_list.size();
        for (int i = 0; i < pointCount; ++i) {
            float f = Float.parseFloat(curve_list.get(i));
            pointValues.add(f);
        }
        buildChart();
        // Automatic viewport fitting is turned off so the chart keeps the ranges set by
        // setChartViewport.
        chartView.setViewportCalculationEnabled(false);
        chartView.setZoomEnabled(false);
        chartView.setValueSelectionEnabled(true);

        String curve_max = data.getCurve_max();
        setChartViewport(curve_max);

    }

    public final void buildChart(){

        List<Line> lines=new ArrayList<>();
        List<PointValue> values = new ArrayList<>();
        for (int i = 0; i < pointCount; ++i) {
            values.add(new PointValue(i, pointValues.get(i)));
        }

        Line line = new Line(values);
        line.setColor(ChartUtils.COLORS[0]);//颜色
        line.setShape(valueShape);//点类型
        line.setCubic(true);
        line.setHasLines(true);//折线
        line.setHasPoints(true);//点
        line.setHasLabelsOnlyForSelected(true);
        line.setFilled(true);//阴影
        line.setPointRadius(4);//点的大小
        line.setStrokeWidth(1);
        lines.add(line);
        chartData = new LineChartData(lines);

        Axis axisX = new Axis();
        Axis axisY = new Axis().setHasLines(true);

        axisX.setName("单位:日期");
        axisY.setName("单位:度(KWH)");
        chartData.setAxisXBottom(axisX);
        chartData.setAxisYLeft(axisY);
        // With negative infinity as the base value, the filled area reaches down to the bottom of
        // the visible range.
        chartData.setBaseValue(Float.NEGATIVE_INFINITY);
        chartView.setLineChartData(chartData);
        chartView.setValueSelectionEnabled(true);

    }

    /**
     * Viewport arguments are left, top, right, bottom. For example, 30 points with curveMax "250"
     * give x from 0 to 29 and y from 0 to 250; without curveMax the top is 100. Setting it as both
     * the maximum and the current viewport keeps the chart from scrolling past it.
     */
    public final void setChartViewport(String curveMax) {

        if (Util.isNotEmpty(curveMax)){
            float maxY = Float.parseFloat(curveMax);
            Viewport v = new Viewport(0, maxY, pointCount - 1, 0);
            chartView.setMaximumViewport(v);
            chartView.setCurrentViewport(v);
        }else {
            Viewport v = new Viewport(0, 100, pointCount - 1, 0);
            chartView.setMaximumViewport(v);
            chartView.setCurrentViewport(v);
        }
    }

    @OnClick(R.id.check_date)
    public void onClick(View v) {

        // The dialog is seeded with selectedDate, or with today when none is picked; this activity
        // is the listener, so the choice comes back through onTimeChosen.
        if (v.getId() == R.id.check_date) {
            if (Util.isNotEmpty(selectedDate)){
                LifeModuleDialogUtil.showAmmeterWheelDialog(6, 3, this, this, selectedDate);
            }else {
                LifeModuleDialogUtil.showAmmeterWheelDialog(6, 3, this, this, DateUtil.formatCurrentTime("yyyy-MM-dd"));
            }

        }
    }

    @Override
    public void onTimeChosen(String time, int type) {

        // A pick of "YYYY年MM月" becomes selectedDate "YYYY-MM-" and label "YYYY年   |   MM月", the
        // same format as the default label in initData.
        selectedDate=time.replace("年","-").replace("月","-");
        String showDate=time.replace("年","年   |   ");
        check_date.setText(showDate);
        initData();
    }
}
