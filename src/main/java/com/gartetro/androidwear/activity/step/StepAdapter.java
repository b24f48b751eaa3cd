/*
 * Feeds a nine-row RecyclerView of step data: row 0 is a seven-bar chart, row 1 a title, and rows
 * 2 to 8 one day each. The constructor loads two date lists from CalendarUtil, one for row texts
 * and one for chart labels. bindStepCountsData keeps the last seven counts and triggers a full
 * rebind. The chart reads counts in list order, while the day rows walk them in reverse, so row 2
 * shows the final count. Until counts arrive, rows show 0 and the chart has no bars.
 */
package com.gartetro.androidwear.activity.step;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.gartetro.androidwear.R;
import com.gartetro.androidwear.utils.CalendarUtil;
import com.gartetro.keep.common.utils.CollectionUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StepAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final static int ITEM_CHART = 1;
    private final static int ITEM_TITLE = 2;
    private final static int ITEM_STEP_ONE_DAY = 3;
    /**
     * Day labels for rows 2 to 8, read at index position - 2, so it needs at least seven entries.
     */
    private List<String> dataList = new ArrayList<>();
    private List<String> dataListWithFormat = new ArrayList<>();
    /**
     * Empty until bindStepCountsData runs; after that it holds exactly seven counts.
     */
    private List<Integer> stepCounts = new ArrayList<>();

    public StepAdapter() {
        dataList = CalendarUtil.getSevenDayBeforeWithToday();
        dataListWithFormat = CalendarUtil.getSevenDayBeforeWithFormat();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than chart or title falls through to a one-day row.
        return viewType == ITEM_CHART ? ChartHolder.createHolder(parent) : viewType == ITEM_TITLE ?
                TitleHolder.createHolder(parent) : OneDayStepHolder.createHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case ITEM_TITLE:
                break;
            case ITEM_CHART:
                ((ChartHolder) holder).bindData(dataListWithFormat, stepCounts);
                break;
            case ITEM_STEP_ONE_DAY:
                // With seven counts, row position p shows index 6 - (p - 2): row 2 gets index 6
                // and row 8 gets index 0. Any shorter list, including the initial empty one, shows
                // 0 instead.
                if (stepCounts.size() >= 7) {
                    ((OneDayStepHolder) holder).bindData(dataList.get(position - 2), stepCounts.get(stepCounts.size() -
                                    1 - (position - 2)),
                            position == getItemCount() - 1);
                } else {
                    ((OneDayStepHolder) holder).bindData(dataList.get(position - 2), 0,
                            position == getItemCount() - 1);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at one chart, one title and seven day rows, however many counts are bound.
        return 9;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? ITEM_CHART : position == 1 ? ITEM_TITLE : ITEM_STEP_ONE_DAY;
    }

    public void bindStepCountsData(List<Integer> stepCountsData) {
        // subList returns a view over the caller's list, not a copy. A list with fewer than seven
        // entries gives a negative start index and throws; with ten entries the kept range is
        // indices 3 to 9.
        stepCounts = stepCountsData.subList(stepCountsData.size() - 7, stepCountsData.size());
        // Rebinds every row, so both the chart and the day rows pick up the new counts.
        notifyDataSetChanged();
    }

    static class OneDayStepHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.text_data)
        TextView textData;
        @Bind(R.id.text_steps)
        TextView textSteps;
        @Bind(R.id.divider_bottom)
        View dividerBottom;

        public OneDayStepHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        static OneDayStepHolder createHolder(ViewGroup parent) {
            return new OneDayStepHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .item_step_one_day, parent, false));
        }

        void bindData(String data, Integer steps, boolean isLast) {
            textData.setText(data);
            // Groups thousands with the default locale's separator, e.g. 12345 becomes "12,345" in
            // an English locale.
            textSteps.setText(new DecimalFormat(",###").format(steps));
            // Only the final row, position 8, shows its bottom divider.
            dividerBottom.setVisibility(isLast ? View.VISIBLE : View.GONE);
        }
    }

    private static class TitleHolder extends RecyclerView.ViewHolder {

        public TitleHolder(View itemView) {
            super(itemView);
        }

        static TitleHolder createHolder(ViewGroup parent) {
            return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_step_tab,
                    parent, false));
        }
    }

    /**
     * Holds the summary row: the text shows the last count and the chart plots all seven; styling
     * runs once per holder in the constructor, and bindData only replaces the data.
     */
    static class ChartHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.text_step)
        TextView textStep;
        @Bind(R.id.bar_chart)
        BarChart barChart;

        public ChartHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            initChart();
        }

        static ChartHolder createHolder(ViewGroup parent) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .item_step_chart, parent, false);
            return new ChartHolder(rootView);
        }

        void bindData(List<String> dataListWithFormat, List<Integer> stepCounts) {
            // Shows the last entry of stepCounts, the same count row 2 shows; an empty list gives
            // "0".
            textStep.setText(stepCounts.isEmpty() ? "0" : new DecimalFormat(",###").format(stepCounts.get(stepCounts.size() -
                    1)));
            barChart.setData(getBarData(dataListWithFormat, stepCounts));
        }

        // 初始化图表，相关属性设置
        void initChart() {
            // 无描述
            barChart.setDescription("");
            barChart.setTouchEnabled(false);
            Legend legend = barChart.getLegend();
            legend.setEnabled(false);
            barChart.setDrawBarShadow(true);
            barChart.setMinimumHeight(50);
            // x轴的样式设置
            XAxis xAxis = barChart.getXAxis();
            // Zero skip means every one of the seven date labels is drawn.
            xAxis.setLabelsToSkip(0);
            xAxis.setDrawGridLines(false);
            xAxis.setAxisLineColor(Color.TRANSPARENT);
            xAxis.setTextColor(Color.WHITE);
            xAxis.setTextSize(7f);
            xAxis.setPosition(XAxisPosition.BOTTOM);
            // 左侧y轴的样式设置
            YAxis leftYAxis = barChart.getAxisLeft();
            leftYAxis.setAxisMinValue(0f);
            leftYAxis.setEnabled(false);
            YAxis rightYAxis = barChart.getAxisRight();
            rightYAxis.setEnabled(false);
            // Horizontal reference line at the value 10000 on the left axis.
            LimitLine stepGoalLine = new LimitLine(10000f, "1w");
            stepGoalLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            stepGoalLine.setLineColor(0x0dffffff);
            stepGoalLine.setTextColor(0x80ffffff);
            stepGoalLine.setTextSize(6f);
            leftYAxis.addLimitLine(stepGoalLine);
        }

        private List<BarEntry> getChartData(List<Integer> stepCounts) {
            // y轴的数据
            List<BarEntry> barEntryList = new ArrayList<>();
            // A list with fewer than seven counts yields no bars; otherwise bar i takes
            // stepCounts.get(i), so only the first seven are plotted.
            if (!CollectionUtils.isEmpty(stepCounts) && stepCounts.size() >= 7) {
                for (int i = 0; i < 7; i++) {
                    barEntryList.add(new BarEntry(stepCounts.get(i), i));
                }
            }
            return barEntryList;
        }

        private List<String> getLabels(List<String> dataListWithFormat) {
            List<String> labelNames = new ArrayList<>();
            // Requires at least seven labels; a shorter list throws IndexOutOfBoundsException.
            for (int i = 0; i < 7; i++) {
                labelNames.add(dataListWithFormat.get(i));
            }
            return labelNames;
        }

        private BarData getBarData(List<String> dataListWithFormat, List<Integer> stepCounts) {
            BarDataSet barDataSet = new BarDataSet(getChartData(stepCounts), "");
            barDataSet.setColor(0xff24c789);
            barDataSet.setDrawValues(false);
            barDataSet.setBarShadowColor(0xff3e3941);
            barDataSet.setBarSpacePercent(80f);
            // Label i pairs with the bar whose x index is i.
            return new BarData(getLabels(dataListWithFormat), barDataSet);
        }
    }
}
