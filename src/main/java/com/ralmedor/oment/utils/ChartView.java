/*
 * Builds a compound view from a spinner and a bar chart and renders hourly monitoring values into
 * the chart. Spinner selections are passed to an optional Callback by position, and any selection
 * made before setCallback is dropped. Both draw methods read a JSON array by key through JsonUtil,
 * turn each record's value string for a pollutant code into one float, reverse that list and hand
 * it to BarChartUtils with x positions 0..n-1. drawChartByType also draws an upper-limit line,
 * while drawChartByItem shows the empty-data hint when every value is missing.
 */
package com.ralmedor.oment.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.ralmedor.commonres.view.SpinnerAdapter;
import com.ralmedor.commonsdk.utils.JsonUtil;
import com.ralmedor.oment.R;
import com.ralmedor.oment.mvp.model.entity.GasVO;
import com.ralmedor.oment.mvp.model.entity.WaterVO;
import com.ralmedor.oment.mvp.ui.adapter.DateAdapter;
import com.ralmedor.oment.view.BarChartUtils;
import com.ralmedor.oment.view.MyBarChart;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own spinner listener, so no separate listener object is needed; only onItemSelected
 * does any work.
 */
public class ChartView extends LinearLayout implements AdapterView.OnItemSelectedListener {

    /**
     * Package-private and nullable; it stays null until setCallback is called, and selections are
     * ignored while it is null.
     */
    Callback callback;

    /**
     * Implemented by the host to learn which spinner row was chosen; position is the index into
     * the list given to setSpinnerItems.
     */
    public interface Callback {
        void onPollutantSelected(int position);
    }

    /**
     * Both child views are looked up once in initView from the inflated layout and reused by every
     * later call.
     */
    private Spinner pollutantSpinner;
    private MyBarChart alarmChart;

    /**
     * All three constructors end in initView, so the child views exist however the view is
     * created.
     */
    public ChartView(Context context) {
        super(context);
        initView(context);

    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    private void initView(Context context) {
        // Inflating with this as the root attaches the layout's children directly to this
        // LinearLayout, which is why findViewById below can find them.
        View.inflate(context, R.layout.oment_view_chart_and_spinner, this);

        pollutantSpinner = findViewById(R.id.spinner_pollutantName);
        alarmChart = findViewById(R.id.chart_alarmData);

        // Registered once here; setSpinnerItems only swaps the adapter, so the listener survives
        // new item lists.
        pollutantSpinner.setOnItemSelectedListener(this);

    }
    /**
     * Replaces any previous callback; passing null stops forwarding.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;


    }


    /**
     * Each call builds a new adapter that replaces the spinner's previous items, so positions
     * reported to the callback then refer to itemNames.
     */
    public void setSpinnerItems(Context context, List<String> itemNames) {
        // 设置下拉菜单数据
        ArrayAdapter<String> spinnerAdapter = new SpinnerAdapter(context, android.R.layout.simple_spinner_item,
                android.R.id.text1, itemNames);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        pollutantSpinner.setAdapter(spinnerAdapter);
    }
    /**
     * psType "2" reads gas records and "1" reads water records. Any other psType, or a key whose
     * JSON JsonUtil reports as invalid, leaves the chart and the hint view untouched. upLimit sets
     * the limit line, and AvgType chooses the avg or zsavg field only for codes 01, 02 and 03.
     */
    public void drawChartByType(Context context, String code, String jsonKey, String psType, String upLimit, String AvgType, LinearLayout no_alarm_data) {
        // A new helper is built on each call and wraps the shared chart, so settings such as the
        // unit are applied again on every draw.
        BarChartUtils barChartUtils = new BarChartUtils(context, alarmChart);
        barChartUtils.setUnit("时");
        // entries holds the x positions and valueList the bar heights; both grow once per record,
        // so they stay the same length.
        ArrayList<Float> entries = new ArrayList<>();

        List<List<Float>> datas = new ArrayList<>(); // 监测数据集
        List<Float> valueList = new ArrayList<Float>(); // avg 或 zsavg

        // Fetched before the validity check, but used only after isValidJson passes, and checked
        // for null separately.
        JSONArray dataArray = JsonUtil.getJsonArray(context, jsonKey, false);
        if (JsonUtil.isValidJson(context, jsonKey)) {
            if (psType.equals("2")) {
                // 气日志对象
                GsonBuilder gsonBuilder = new GsonBuilder();
                // The Gson instance maps Date fields with DateAdapter and the given pattern; the
                // value fields are then overwritten from the raw JSONObject below.
                gsonBuilder.registerTypeAdapter(Date.class, new DateAdapter());
                gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");
                Gson gson = gsonBuilder.create();
                Type jsonType = new TypeToken<GasVO>() {
                }.getType();

                if (dataArray != null) {
                    // Stays 0 unless upLimit is a usable number, so an empty, "-" or "undefined"
                    // upLimit draws the limit line at 0.
                    float limit = 0.0f;
                    try {
                        int length = dataArray.length();
                        for (int n = 0; n < length; n++) {
                            // Each record is read twice: once into a GasVO and once as a
                            // JSONObject. getString throws JSONException when a key is missing,
                            // which sends control to the catch block.
                            GasVO gasvo = gson.fromJson(dataArray.get(n).toString(), jsonType);
                            JSONObject jo = dataArray.getJSONObject(n);
                            // AvgType picks the field that is set: "avg" sets avg, "zsavg" sets
                            // zsAvg, and any other value sets neither. Codes other than 01, 02
                            // and 03 always set avg, the field they chart.
                            if (AvgType.equals("avg") || !(code.equals("01") || code.equals("02") || code.equals("03")))
                                gasvo.setAvg(jo.getString(code + "-" + "avg"));
                            else if (AvgType.equals("zsavg"))
                                gasvo.setZsAvg(jo.getString(code + "-" + "zsavg"));
                            // upLimit is the same for every record, so limit is re-parsed on each
                            // pass but ends with the same value.
                            gasvo.setAlarm_uplimit(upLimit);
                            // A record without "isSmoke" or "date" throws JSONException here and
                            // switches the whole chart to the zero-filled fallback.
                            gasvo.setIsSmoke(jo.getString("isSmoke"));
                            gasvo.setMonitorTime(jo.getString("date"));

                            // null, "-", "undefined" and "" count as no value. Any other text goes
                            // to Float.parseFloat, and a NumberFormatException from it propagates
                            // to the caller.
                            if (gasvo.getAlarm_uplimit() != null && !gasvo.getAlarm_uplimit().equals("-") && !gasvo.getAlarm_uplimit().equals("undefined") && !gasvo.getAlarm_uplimit().equals("")) {
                                limit = Float.parseFloat(gasvo.getAlarm_uplimit());
                            }
                            // Codes 01, 02 and 03 chart whichever field AvgType names, and every
                            // other code charts avg. For example, code "02" with AvgType "zsavg"
                            // reads key "02-zsavg", and a value of "-" becomes a 0 bar.
                            if (code.equals("01") || code.equals("02") || code.equals("03")) {
                                if (AvgType.equals("zsavg")) {
                                    if (gasvo.getZsAvg() != null && !gasvo.getZsAvg().equals("-") && !gasvo.getZsAvg().equals("undefined") && !gasvo.getZsAvg().equals("")) {
                                        valueList.add(Float.parseFloat(gasvo.getZsAvg()));
                                    } else {
                                        valueList.add(0f);
                                    }
                                } else if (AvgType.equals("avg")) {
                                    if (gasvo.getAvg() != null && !gasvo.getAvg().equals("-") && !gasvo.getAvg().equals("undefined") && !gasvo.getAvg().equals("")) {
                                        valueList.add(Float.parseFloat(gasvo.getAvg()));
                                    } else {
                                        valueList.add(0f);
                                    }
                                }
                            } else {
                                if (gasvo.getAvg() != null && !gasvo.getAvg().equals("-") && !gasvo.getAvg().equals("undefined") && !gasvo.getAvg().equals("")) {
                                    valueList.add(Float.parseFloat(gasvo.getAvg()));
                                } else {
                                    valueList.add(0f);
                                }
                            }
                            // The x position is the record index, so a 24-record array gives
                            // positions 0 to 23.
                            entries.add((float) n);
                        }
                        // Reached only when every record was read, so the hint is hidden even if
                        // all values were zero-filled.
                        no_alarm_data.setVisibility(View.GONE);

                        List<String> legends = new ArrayList<>(); // 图例
                        List<Integer> colors = new ArrayList<>(); // 颜色

                        // Only the values are reversed and the x positions stay ascending, so
                        // record values [5, 7, 9] are drawn as 9, 7, 5 at positions 0, 1, 2.
                        Collections.reverse(valueList);
                        // 数据集
                        datas.add(valueList);

                        // Index 0 colours the bars and index 1 colours the limit line.
                        colors.add(context.getResources().getColor(R.color.public_colorPrimary));
                        colors.add(context.getResources().getColor(R.color.public_color_table_title));

                        legends.add("监测数据");
                        barChartUtils.showBarChart(entries, datas.get(0), legends.get(0), colors.get(0));
                        // Drawn after showBarChart. Its label joins "标准" with the float, so an
                        // upLimit of "50" gives "标准50.0".
                        barChartUtils.addLimitLine(limit, "标准" + limit, colors.get(1));

                    } catch (JSONException e) {
                        // 解析失败时补零显示
                        entries.clear();
                        // Values parsed before the failing record are discarded, and the fallback
                        // shows one 0 bar per array element instead.
                        valueList.clear();
                        for (int k = 0; k < dataArray.length(); k++) {
                            entries.add((float) k);
                            valueList.add(0f);
                        }
                        List<Integer> colors = new ArrayList<>(); // 颜色
                        colors.add(context.getResources().getColor(R.color.public_colorPrimary));
                        colors.add(context.getResources().getColor(R.color.public_color_table_title));

                        // The hint is shown over the zero chart to signal that the data could not
                        // be read.
                        no_alarm_data.setVisibility(View.VISIBLE);

                        datas.add(valueList);
                        barChartUtils.showBarChart(entries, datas.get(0), "监测数据", colors.get(0));
                        // limit keeps whatever was parsed before the failure, so the line is drawn
                        // at the real upper limit, or at 0 if the first record failed.
                        barChartUtils.addLimitLine(limit, "标准" + limit, colors.get(1));
                        e.printStackTrace();
                    }
                }
            } else if (psType.equals("1")) {
                // 水日志对象
                GsonBuilder gsonBuilder = new GsonBuilder();
                // Same Gson setup as the gas path, mapping records to WaterVO instead.
                gsonBuilder.registerTypeAdapter(Date.class, new DateAdapter());
                gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");
                Gson gson = gsonBuilder.create();
                Type jsonType = new TypeToken<WaterVO>() {
                }.getType();

                if (dataArray != null) {
                    float limit = 0.0f;
                    try {
                        int length = dataArray.length();
                        for (int n = 0; n < length; n++) {
                            WaterVO wtvo = gson.fromJson(dataArray.get(n).toString(), jsonType); // 水环境要素vo
                            JSONObject jo = dataArray.getJSONObject(n);
                            // Water records always use "<code>-avg"; AvgType and the 01–03 rule do
                            // not apply here, and "isSmoke" is not required.
                            wtvo.setAvg(jo.getString(code + "-" + "avg"));
                            wtvo.setMonitorTime(jo.getString("date"));
                            wtvo.setAlarm_uplimit(upLimit);

                            // Same rule as the gas path: null, "-", "undefined" and "" leave limit
                            // at its last value.
                            if (wtvo.getAlarm_uplimit() != null && !wtvo.getAlarm_uplimit().equals("-") && !wtvo.getAlarm_uplimit().equals("undefined") && !wtvo.getAlarm_uplimit().equals("")) {
                                limit = Float.parseFloat(wtvo.getAlarm_uplimit());
                            }
                            // A missing value becomes a 0 bar, which keeps the values aligned with
                            // entries.
                            if (wtvo.getAvg() != null && !wtvo.getAvg().equals("-") && !wtvo.getAvg().equals("undefined") && !wtvo.getAvg().equals("")) {
                                valueList.add(Float.parseFloat(wtvo.getAvg()));
                            } else {
                                valueList.add(0f);
                            }
                            entries.add((float) n);
                        }
                        no_alarm_data.setVisibility(View.GONE);
                        List<String> legends = new ArrayList<>(); // 图例
                        List<Integer> colors = new ArrayList<>(); // 颜色

                        // Reversed as in the gas path, so the last record is drawn at position 0.
                        Collections.reverse(valueList);
                        // 数据集
                        datas.add(valueList);

                        colors.add(context.getResources().getColor(R.color.public_colorPrimary));
                        colors.add(context.getResources().getColor(R.color.public_color_table_title));

                        legends.add("监测数据");
                        barChartUtils.showBarChart(entries, datas.get(0), legends.get(0), colors.get(0));
                        // The limit line uses the second colour so that it stands apart from the
                        // bars.
                        barChartUtils.addLimitLine(limit, "标准" + limit, colors.get(1));

                    } catch (JSONException e) {
                        // 解析失败时补零显示
                        entries.clear();
                        // As in the gas path, a JSONException replaces all bars with zeros, one
                        // per array element.
                        valueList.clear();
                        for (int k = 0; k < dataArray.length(); k++) {
                            entries.add((float) k);
                            valueList.add(0f);
                        }
                        List<Integer> colors = new ArrayList<>(); // 颜色
                        colors.add(context.getResources().getColor(R.color.public_colorPrimary));
                        colors.add(context.getResources().getColor(R.color.public_color_table_title));

                        no_alarm_data.setVisibility(View.VISIBLE);

                        datas.add(valueList);
                        barChartUtils.showBarChart(entries, datas.get(0), "监测数据", colors.get(0));
                        barChartUtils.addLimitLine(limit, "标准" + limit, colors.get(1));
                        e.printStackTrace();
                    }
                }
            }
        }

    }
    /**
     * Reads records the same way as drawChartByType but draws no limit line. Instead, addNum
     * counts zero-filled values so the hint can show whether any real data exists. The parameter
     * order differs: no_alarm_data comes before AvgType.
     */
    public void drawChartByItem(Context context, String code, String jsonKey, String psType, LinearLayout no_alarm_data, String AvgType) {
        BarChartUtils barChartUtils = new BarChartUtils(context, alarmChart);
        barChartUtils.setUnit("时");
        ArrayList<Float> entries = new ArrayList<>();

        List<List<Float>> datas = new ArrayList<>(); // 监测数据集
        List<Float> valueList = new ArrayList<Float>(); // avg 或 zsavg

        // Same key lookup as drawChartByType; invalid JSON or an unknown psType leaves the chart
        // and hint untouched.
        JSONArray dataArray = JsonUtil.getJsonArray(context, jsonKey, false);
        if (JsonUtil.isValidJson(context, jsonKey)) {

            if (psType.equals("2")) {
                // 气日志对象
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.registerTypeAdapter(Date.class, new DateAdapter());
                gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");
                Gson gson = gsonBuilder.create();
                Type jsonType = new TypeToken<GasVO>() {
                }.getType();

                if (dataArray != null) {
                    try {
                        // Counts records whose value was missing; it is compared with the list
                        // size after the loop.
                        int addNum = 0;
                        int length = dataArray.length();
                        for (int n = 0; n < length; n++) {
                            // Unlike drawChartByType, no upLimit is set on the record, because
                            // this chart has no limit line.
                            GasVO gasvo = gson.fromJson(dataArray.get(n).toString(), jsonType);
                            JSONObject jo = dataArray.getJSONObject(n);
                            // Codes other than 01, 02 and 03 always set avg, the field they chart.
                            if (AvgType.equals("avg") || !(code.equals("01") || code.equals("02") || code.equals("03")))
                                gasvo.setAvg(jo.getString(code + "-" + "avg"));
                            else if (AvgType.equals("zsavg"))
                                gasvo.setZsAvg(jo.getString(code + "-" + "zsavg"));
                            gasvo.setIsSmoke(jo.getString("isSmoke"));
                            gasvo.setMonitorTime(jo.getString("date"));
                            // In this path missing values become 0 and are added to addNum.
                            if (code.equals("01") || code.equals("02") || code.equals("03")) {
                                if (AvgType.equals("zsavg")) {
                                    if (gasvo.getZsAvg() != null && !gasvo.getZsAvg().equals("-") && !gasvo.getZsAvg().equals("undefined") && !gasvo.getZsAvg().equals("")) {
                                        valueList.add(Float.parseFloat(gasvo.getZsAvg()));
                                    } else {
                                        // Both branches add exactly one value, so valueList ends
                                        // with one entry per record.
                                        addNum ++;
                                        valueList.add(0f);
                                    }
                                } else if (AvgType.equals("avg")) {
                                    if (gasvo.getAvg() != null && !gasvo.getAvg().equals("-") && !gasvo.getAvg().equals("undefined") && !gasvo.getAvg().equals("")) {
                                        valueList.add(Float.parseFloat(gasvo.getAvg()));
                                    } else {
                                        addNum ++;
                                        valueList.add(0f);
                                    }
                                }
                            } else {
                                if (gasvo.getAvg() != null && !gasvo.getAvg().equals("-") && !gasvo.getAvg().equals("undefined") && !gasvo.getAvg().equals("")) {
                                    valueList.add(Float.parseFloat(gasvo.getAvg()));
                                } else {
                                    addNum ++;
                                    valueList.add(0f);
                                }
                            }
                            entries.add((float) n);
                        }
                        // Reversing does not change how many zeros there are, so the comparison
                        // below still holds.
                        Collections.reverse(valueList);
                        // 数据集
                        datas.add(valueList);

                        List<String> legends = new ArrayList<>();
                        List<Integer> colors = new ArrayList<>();

                        // 颜色
                        colors.add(context.getResources().getColor(R.color.public_colorPrimary));
                        colors.add(context.getResources().getColor(R.color.public_color_table_title));

                        // 图例
                        legends.add("监测数据");

                        // 全部无数据时显示提示
                        if (addNum == datas.get(0).size()) {
                            // Every value was missing. For example, 24 records that are all "-"
                            // give addNum 24, equal to size 24. An empty array gives 0 equal to 0
                            // and also shows the hint.
                            no_alarm_data.setVisibility(View.VISIBLE);
                        } else {
                            no_alarm_data.setVisibility(View.GONE);
                        }

                        // Only the bars are drawn here; no limit line is added.
                        barChartUtils.showBarChart(entries, datas.get(0), legends.get(0), colors.get(0));

                    } catch (JSONException e) {
                        // A parse failure shows the hint over a zero-filled chart.
                        entries.clear();
                        valueList.clear();
                        for (int k = 0; k < dataArray.length(); k++) {
                            entries.add((float) k);
                            valueList.add(0f);
                        }
                        // The hint is forced visible because none of the values could be read.
                        no_alarm_data.setVisibility(View.VISIBLE);
                        // The fallback chart has one 0 bar per array element, at positions 0..n-1.
                        barChartUtils.showBarChart(entries, valueList, "监测数据", context.getResources().getColor(R.color.public_colorPrimary));
                        e.printStackTrace();
                    }
                }
            } else if (psType.equals("1")) {
                // 水日志对象
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.registerTypeAdapter(Date.class, new DateAdapter());
                gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");
                Gson gson = gsonBuilder.create();
                Type jsonType = new TypeToken<WaterVO>() {
                }.getType();

                if (dataArray != null) {
                    // Counts water records with a missing avg; the hint shows only when this count
                    // equals the number of bars.
                    int addNum = 0;
                    try {
                        // length() is re-read on each pass, but the array is not modified in the
                        // loop, so the count stays fixed.
                        for (int n = 0; n < dataArray.length(); n++) {
                            WaterVO wtvo = gson.fromJson(dataArray.get(n).toString(), jsonType); // 水环境要素vo
                            JSONObject jo = dataArray.getJSONObject(n);
                            // A missing "<code>-avg" or "date" key throws JSONException and
                            // switches to the zero-filled fallback.
                            wtvo.setAvg(jo.getString(code + "-" + "avg"));
                            wtvo.setMonitorTime(jo.getString("date"));

                            if (wtvo.getAvg() != null && !wtvo.getAvg().equals("-") && !wtvo.getAvg().equals("undefined") && !wtvo.getAvg().equals("")) {
                                valueList.add(Float.parseFloat(wtvo.getAvg()));
                            } else {
                                addNum ++;
                                valueList.add(0f);
                            }
                            entries.add((float) n);
                        }
                        Collections.reverse(valueList);
                        // 数据集
                        datas.add(valueList);
                        List<String> legends = new ArrayList<>();
                        List<Integer> colors = new ArrayList<>();

                        // 颜色
                        colors.add(context.getResources().getColor(R.color.public_colorPrimary));
                        colors.add(context.getResources().getColor(R.color.public_color_table_title));

                        // 图例
                        legends.add("监测数据");

                        // 全部无数据时显示提示
                        if (addNum == datas.get(0).size()) {
                            // Shown when all values were zero-filled, which includes an empty
                            // array.
                            no_alarm_data.setVisibility(View.VISIBLE);
                        } else {
                            no_alarm_data.setVisibility(View.GONE);
                        }

                        // Water bars are drawn in the primary colour, without a limit line.
                        barChartUtils.showBarChart(entries, datas.get(0), legends.get(0), colors.get(0));

                    } catch (JSONException e) {
                        entries.clear();
                        valueList.clear();
                        for (int k = 0; k < dataArray.length(); k++) {
                            entries.add((float) k);
                            valueList.add(0f);
                        }
                        // Same fallback as the gas path: zero bars, one per element, with the hint
                        // shown.
                        no_alarm_data.setVisibility(View.VISIBLE);
                        barChartUtils.showBarChart(entries, valueList, "监测数据", context.getResources().getColor(R.color.public_colorPrimary));
                        e.printStackTrace();
                    }
                }
            }
        }

    }
    /**
     * Called by the spinner when a row is chosen; it forwards only the position, and only when a
     * callback is set.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
        if (callback != null) {
            callback.onPollutantSelected(position);
        }
    }
    /**
     * Left empty, so clearing the selection does not notify the callback.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
