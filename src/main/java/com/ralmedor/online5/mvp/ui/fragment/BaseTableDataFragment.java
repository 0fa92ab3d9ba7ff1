/*
 * Shows server-supplied tabular data in a SmartTable, inside a pull-to-refresh layout and a
 * stateful layout that switches between content, empty, loading and error views. A host pushes
 * data through setData as a Message. The payload is either a JSONObject, which fillTable parses
 * into nested header columns and row maps, or a finished TableData that is taken as is. In both
 * cases refreshTable then closes any running refresh or load-more and binds the table. The
 * columns, rows and tableData fields carry state from page to page, so appended pages reuse the
 * first page's headers. Pull and load-more gestures go to the Refresh and LoadMore callbacks,
 * which must be set before initData runs for the gestures to be enabled.
 */
package com.ralmedor.online5.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.utils.DensityUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.utils.Utils;
import com.ralmedor.online5.R;
import com.ralmedor.online5.utils.TableDataUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseTableDataFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.smartRefreshLayoutDataDetailSearch)
    SmartRefreshLayout smartRefreshLayoutDataDetailSearch;

    @BindView(R.id.statefulLayout)
    StatefulLayout statefulLayout;
    @BindView(R.id.table)
    public SmartTable table;
    /**
     * The table that is bound, or waiting to be bound. refreshTable leaves the view alone while it
     * is null, and fillTable sets it to null on a fresh load.
     */
    TableData tableData;
    /**
     * Header columns built from the first page. fillTable rebuilds them only when this list is
     * empty, so appended pages keep the first page's headers.
     */
    List<Column<String>> columns = new ArrayList<>();
    /**
     * Row maps from every page loaded since the last reset; each new TableData is built over this
     * whole list.
     */
    List rows = new ArrayList();
    /**
     * JSON keys under which fillTable looks for the column array and the row array. Change them
     * through the setters before data arrives.
     */
    String columnKey = "column";
    String dataKey = "data";
    LoadMore loadMoreListener;
    Refresh refreshListener;
    /**
     * Ids of columns to fix. It is read only while leaf columns are built, so it has to be set
     * before the page that builds the columns.
     */
    List<String> checkedIds;

    /**
     * 测量文字测量宽度
     *
     * @param content
     * @return
     */
    public int measureTextWidth(String content) {
        // Steps by code point rather than by char, so a surrogate pair counts once. Codes that
        // isWideCodePoint accepts add 2 and all others add 1: the letter a followed by code point
        // 12354 measures 1 + 2 = 3. A null or empty string gives 0.
        if (TextUtils.isEmpty(content)) {
            return 0;
        } else {
            int width = 0;
            int length = content.length();

            for (int i = 0; i < length; i = content.offsetByCodePoints(i, 1)) {
                int code = content.codePointAt(i);
                if (isWideCodePoint(code)) {
                    width += 2;
                } else {
                    width += 1;
                }
            }

            return width;
        }
    }


    private static boolean isWideCodePoint(int code) {
        return (code >= 4352 && (code <= 4447 || code == 9001 || code == 9002))
                || (11904 <= code && code <= 12287)
                || (12288 <= code && code <= 12351)
                || (12352 <= code && code <= 42191)
                || (44032 <= code && code <= 55215)
                || (63744 <= code && code <= 64255)
                || (65072 <= code && code <= 65103)
                || (65280 <= code && code <= 65519)
                || (131072 <= code && code <= 196605)
                || (196608 <= code && code <= 262141);
    }

    /**
     * column:列key
     */
    public void setColumnKey(String columnKey) {
        this.columnKey = columnKey;
    }

    /**
     * data:行key
     */
    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayoutDataDetailSearch;
    }


    /**
     * Styles the table: the width floor, hidden title and sequence rows, cell and header colours,
     * and paddings. initData calls it before the first bind. It reads the top activity and
     * getActivity, so the fragment must be attached.
     */
    public void configTable() {

        //通用配置
        TableConfig config = table.getConfig();
        // The minimum table width is the top activity's display width in pixels, so a table with
        // few narrow columns still stretches across the screen.
        int w = AppManager.getAppManager().getTopActivity().getWindowManager().getDefaultDisplay().getWidth();
        config.setMinTableWidth(w);
        config.setShowTableTitle(false);
        config.setShowXSequence(false);
        config.setShowYSequence(false);
        BaseCellBackgroundFormat cellBackgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                // Cells in even rows get the home background colour; odd ones stay
                // transparent.
                if (cellInfo.row % 2 == 0) return ContextCompat.getColor(getActivity(), R.color.online5_table_background_home);
                else {
                    return Color.TRANSPARENT;
                }
            }

            // The resolver field is read each time a cell's text colour is requested, so a
            // resolver set after configTable still applies. A null resolver or a null answer falls
            // back to the default colour.
            @Override
            public int getTextColor(CellInfo cellInfo) {
                if (textColorResolver != null) {
                    Integer color = textColorResolver.resolveTextColor(cellInfo);
                    if (color != null) return color;
                }
                return super.getTextColor(cellInfo);
            }
        };

        BaseCellBackgroundFormat columnCellBackgroundFormat = new BaseCellBackgroundFormat<Integer>() {
            @Override
            public int getBackGroundColor(Integer integer) {
                return ContextCompat.getColor(getActivity(), R.color.cb_colorPrimary);
            }

            @Override
            public int getTextColor(Integer o) {
                return ContextCompat.getColor(getActivity(), R.color.public_white);
            }
        };

        FontStyle fontStyle = new FontStyle();
        fontStyle.setTextColor(getActivity().getResources().getColor(R.color.public_white));
        // Header row: background from the theme colour, white title text, and 8 dp by 4 dp
        // paddings converted to pixels through the application context.
        BaseBackgroundFormat columnTitleBackgroundFormat = new BaseBackgroundFormat(Utils.getThemeColorData(getActivity()));

        config.setContentCellBackgroundFormat(cellBackgroundFormat)
                .setColumnTitleBackground(columnTitleBackgroundFormat)
                .setColumnTitleStyle(fontStyle)
                .setHorizontalPadding(ArmsUtils.dip2px(AppLifecyclesImpl.appContext, 8))
                .setVerticalPadding(ArmsUtils.dip2px(AppLifecyclesImpl.appContext, 4))
                .setColumnTitleHorizontalPadding(ArmsUtils.dip2px(AppLifecyclesImpl.appContext, 8))
                .setColumnTitleVerticalPadding(ArmsUtils.dip2px(AppLifecyclesImpl.appContext, 4));
        config.setFixedCountRow(true);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.online5_fragment_base_table, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setData(@Nullable Object data) {
        // Message.what picks the payload. 0 carries a JSONObject to parse, with arg1 passed as the
        // append flag (0 means a fresh load); 1 carries a finished TableData. Other codes, other
        // payload types and non-Message data are ignored.
        if (data != null && data instanceof Message) {
            Message msg = (Message) data;
            switch (msg.what) {
                case 0:
                    if (msg.obj instanceof JSONObject) {
                        JSONObject dataJson = (JSONObject) msg.obj;
                        fillTable(dataJson, msg.arg1);
                        refreshTable();
                    }
                    break;
                case 1:
                    if (msg.obj instanceof TableData) {
                        tableData = (TableData) msg.obj;
                        refreshTable();
                    }
                    break;
            }
        }
    }

    public void setCheckedIds(List<String> checkedIds) {
        this.checkedIds = checkedIds;
    }

    public void setTextColorResolver(TextColorResolver textColorResolver) {
        this.textColorResolver = textColorResolver;
    }

    private TextColorResolver textColorResolver;

    public interface TextColorResolver {
        /**
         * 解析要设置的颜色
         * @param cellInfo 单元格信息
         * @return 返回要设置的颜色值或者返回null
         */
        @Nullable Integer resolveTextColor(CellInfo cellInfo);
    }

    TableData.OnRowClickListener rowClickListener;

    public void setRowClickListener(TableData.OnRowClickListener rowClickListener) {
        this.rowClickListener = rowClickListener;
    }

    /**
     * The leaf column is titled with the padded name and keyed by the JSON "id". The flag passed
     * to setFixed is true only when checkedIds is set and contains that id.
     */
    private Column<String> buildLeafColumn(JSONObject columnJson, String spaceText) throws JSONException {
        String columnId = columnJson.getString("id");
        Column<String> column = new Column<>(spaceText, columnId);
        column.setFixed(checkedIds != null && checkedIds.contains(columnId));
        return column;
    }

    private List<Column<String>> buildChildColumns(JSONArray childrenArray, int spaceWidth) throws JSONException {
        List<Column<String>> children = new ArrayList<>();
        int childrenWidth = 0;
        for (int index = 0; index < childrenArray.length(); index++) {
            JSONObject childColumn = (JSONObject) childrenArray.getJSONObject(index);
            String columnName = childColumn.getString("name");
            if (childrenWidth > 0) childrenWidth += 4;
            childrenWidth += measureTextWidth(columnName);
        }
        // Stays null when the children already fit, so buildColumn leaves their names unpadded.
        String spaceText = null;

        // 父列比子列宽时，用空格把多出的宽度平分到子列两侧
        if (childrenArray.length() > 0 && spaceWidth > 0 && spaceWidth > childrenWidth) {
            int extraWidth = spaceWidth - childrenWidth;
            int spaceSize = 2 * childrenArray.length();
            int spaceSizeWith = extraWidth + extraWidth % spaceSize;
            int vaildSpaceWidth = spaceSizeWith / spaceSize;
            StringBuilder spaceBuffer = new StringBuilder();
            for (int i = 0; i < vaildSpaceWidth; i++) spaceBuffer.append("\u2000");
            spaceText = spaceBuffer.toString();
        }
        // Widths above use the bare name, without the info suffix that buildColumn appends. Each
        // child's padded width is what it passes on as spaceWidth to its own children.
        for (int index = 0; index < childrenArray.length(); index++) {
            JSONObject childColumn = (JSONObject) childrenArray.getJSONObject(index);
            Column<String> column = buildColumn(childColumn, spaceText);
            children.add(column);
        }
        return children;
    }

    /**
     * Builds one header from its JSON: the name, plus "(info)" when info is present, non-empty and
     * not the text null, then padding on both sides. A children JSONArray makes a parent column
     * whose measured width sizes its children. Anything else, including a children value that is
     * not an array, yields a leaf that needs an id; a missing id throws a JSONException up to
     * fillTable.
     */
    private Column<String> buildColumn(JSONObject columnJson, String spaceText) throws JSONException {
        String columnName = columnJson.getString("name");
        if (columnJson.has("info")) {
            String info = columnJson.getString("info");
            if (!TextUtils.isEmpty(info) && !"null".equals(info)) {
                columnName += "(" + info + ")";
            }
        }
        if (!TextUtils.isEmpty(spaceText)) {
            columnName = spaceText + columnName + spaceText;
        }
        int columnWidth = measureTextWidth(columnName);
        if (columnJson.has("children") && columnJson.get("children") instanceof JSONArray) { //拥有子节点
            JSONArray childrenArray = columnJson.getJSONArray("children");
            List<Column<String>> children = buildChildColumns(childrenArray, columnWidth);
            return new Column<>(columnName, (List) children);
        } else { //叶子节点
            return buildLeafColumn(columnJson, columnName);
        }
    }

    /**
     * 填充表格
     */
    protected void fillTable(JSONObject dataJson, int appendQuery) {
        //处理后台返回的数据
        if (dataJson != null && dataJson instanceof JSONObject) {
            // A zero append flag starts over by dropping headers, rows and the bound table. Any
            // other value keeps them and adds the new rows.
            if (appendQuery == 0) {
                columns = new ArrayList<>();
                rows = new ArrayList<>();
                tableData = null;
            }
            try {
                // A payload with an error key is shown in the error view as error followed by
                // error_description. If error_description is missing, getString throws and the
                // catch below shows the exception message instead.
                if (dataJson.has("error")) {
                    showErrorMessage(dataJson.getString("error") + dataJson.getString("error_description"));
                } else if (dataJson.has(columnKey) && dataJson.has(dataKey)) {
                    JSONArray columnArray = dataJson.getJSONArray(columnKey);
                    JSONArray rowArray = dataJson.getJSONArray(dataKey);
                    // Both arrays must be non-empty; an empty column or row array shows the empty
                    // view. Because setData calls refreshTable right afterwards, a tableData kept
                    // from an earlier page switches the view back to content.
                    if (columnArray != null && columnArray.length() != 0 && rowArray != null && rowArray.length() != 0) {
                        if (columns == null)
                            columns = new ArrayList<>();
                        // Headers are built only when none exist yet. On an appended page the
                        // column array still has to be non-empty, but it is not read otherwise.
                        if (columns.size() == 0) {
                            for (int i = 0; i < columnArray.length(); i++) {
                                JSONObject columnJson = columnArray.getJSONObject(i);
                                Column<String> column = buildColumn(columnJson, null);
                                columns.add(column);
                            }
                        }

                        for (int index = 0; index < rowArray.length(); index++) {
                            Map row = new HashMap();
                            JSONObject rowObject = (JSONObject) rowArray.getJSONObject(index);
                            Iterator<String> iterator = rowObject.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                Object value = null;
                                value = rowObject.get(key);
                                if (value != null) {
                                    // Doubles, and strings that Utils.isNumeric accepts, both go
                                    // through TableDataUtil.formatNumber with 6 as the second
                                    // argument. A numeric string is trimmed and parsed first, and
                                    // a parse failure keeps the original string. Integer and Long
                                    // values pass through unformatted.
                                    if (value instanceof Double) {
                                        value = TableDataUtil.formatNumber((Double) value, 6);
                                    } else if (value instanceof String && Utils.isNumeric((String) value)) {
                                        String srcStr = ((String) value).trim();
                                        if (!srcStr.isEmpty()) {
                                            try {
                                                value = TableDataUtil.formatNumber(Double.parseDouble(srcStr), 6);
                                            } catch (NumberFormatException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                                row.put(key, value);
                            }
                            rows.add(row);
                        }
                        // A new TableData is built over the cumulative rows for every page, so an
                        // appended page rebinds every row loaded so far.
                        tableData = new TableData<Map>("数据", rows, (List) columns);
                        DensityUtils.dp2px(getActivity(), 15);
                    } else {
                        showEmptyData();
                    }
                } else {
                    showEmptyData();
                }
            } catch (Exception e) {
                e.printStackTrace();
                showErrorMessage(e.getMessage());
            }
        }
    }

    /**
     * 刷新表格
     */
    protected void refreshTable() {
        // Ends a running refresh or load-more as successful before binding, so the indicator stops
        // even when there is nothing to bind.
        if (smartRefreshLayoutDataDetailSearch != null) {
            if (smartRefreshLayoutDataDetailSearch.getState().equals(RefreshState.Refreshing))
                smartRefreshLayoutDataDetailSearch.finishRefresh(true);
            if (smartRefreshLayoutDataDetailSearch.getState().equals(RefreshState.Loading))
                smartRefreshLayoutDataDetailSearch.finishLoadMore(true);
        }
        // The row click listener is reattached on each bind, so a listener passed to
        // setRowClickListener takes effect at the next refreshTable.
        if (table != null && tableData != null) {
            statefulLayout.showContent();
            tableData.setOnRowClickListener(rowClickListener);
            table.setTableData(tableData);
        }
    }

    public void finishLoadMoreWithNoMoreData() {
        if (smartRefreshLayoutDataDetailSearch != null) smartRefreshLayoutDataDetailSearch.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // configTable has to come before the first bind. refreshTable here binds a tableData that
        // is already stored when the view is set up.
        configTable();
        refreshTable();
        // Gestures are enabled only for callbacks already set here. Setting a Refresh or LoadMore
        // later does not enable them.
        if (refreshListener == null) {
            smartRefreshLayoutDataDetailSearch.setEnableRefresh(false);
        } else {
            smartRefreshLayoutDataDetailSearch.setEnableRefresh(true);
        }
        if (loadMoreListener == null) {
            smartRefreshLayoutDataDetailSearch.setEnableLoadMore(false);
        } else {
            smartRefreshLayoutDataDetailSearch.setEnableLoadMore(true);
        }
        smartRefreshLayoutDataDetailSearch.setOnRefreshListener((OnRefreshListener) this);
        smartRefreshLayoutDataDetailSearch.setOnLoadMoreListener((OnLoadMoreListener) this);
        // The load listener fires last, after the table is configured and the gesture listeners
        // are attached, so a host can start pushing data from it.
        if (fragmentLoadListener != null) fragmentLoadListener.onFragmentLoaded();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (loadMoreListener != null) loadMoreListener.loadMore();

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Only forwarded. The pull state is ended later by refreshTable, showEmptyData,
        // searchError or showErrorWithAction.
        if (refreshListener != null) refreshListener.refresh();
    }

    /**
     * Ends a running refresh or load-more as failed and shows the message. A retry click reruns
     * the Refresh callback only when one was set at the time of this call.
     */
    public void searchError(String message) {
        if (smartRefreshLayoutDataDetailSearch != null) {
            if (smartRefreshLayoutDataDetailSearch.getState().equals(RefreshState.Refreshing))
                smartRefreshLayoutDataDetailSearch.finishRefresh(false);
            if (smartRefreshLayoutDataDetailSearch.getState().equals(RefreshState.Loading))
                smartRefreshLayoutDataDetailSearch.finishLoadMore(false);
        }
        if (statefulLayout != null) {
            if (refreshListener != null)
                statefulLayout.showError(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        refreshListener.refresh();
                    }
                });
            else statefulLayout.showError(message, null);
        }
    }

    public interface Refresh {
        void refresh();
    }

    /**
     * An empty result still ends the refresh or load-more as successful.
     */
    public void showEmptyData() {
        if (smartRefreshLayoutDataDetailSearch != null) {
            if (smartRefreshLayoutDataDetailSearch.getState().equals(RefreshState.Refreshing))
                smartRefreshLayoutDataDetailSearch.finishRefresh(true);
            if (smartRefreshLayoutDataDetailSearch.getState().equals(RefreshState.Loading))
                smartRefreshLayoutDataDetailSearch.finishLoadMore(true);
        }
        statefulLayout.showEmpty("无数据");
    }

    /**
     * Leaves the refresh state as it is. The retry handler looks for a Refresh callback only when
     * it is clicked.
     */
    protected void showErrorMessage(String message) {
        statefulLayout.showError(message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refreshListener != null) refreshListener.refresh();
            }
        });
    }

    public void showLoading() {
        if (statefulLayout != null)
            statefulLayout.showLoading();
    }

    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(getActivity(), message);
    }

    public void onDataLoaded(JSONArray columnArr, JSONArray dataArray) {

    }

    public void setRefreshListener(Refresh refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Ends the pull state as failed, like searchError, but the action label and its click handler
     * come from the caller.
     */
    public void showErrorWithAction(String errorText, String action, View.OnClickListener onClickListener) {
        if (smartRefreshLayoutDataDetailSearch != null) {
            if (smartRefreshLayoutDataDetailSearch.getState().equals(RefreshState.Refreshing))
                smartRefreshLayoutDataDetailSearch.finishRefresh(false);
            if (smartRefreshLayoutDataDetailSearch.getState().equals(RefreshState.Loading))
                smartRefreshLayoutDataDetailSearch.finishLoadMore(false);
        }
        if (statefulLayout != null) statefulLayout.showError(errorText, action, onClickListener);
    }

    public interface LoadMore {
        void loadMore();
    }

    public void setLoadMoreListener(LoadMore refreshListener) {
        this.loadMoreListener = refreshListener;
    }

    public interface OnFragmentLoadListener {
        void onFragmentLoaded();
    }

    OnFragmentLoadListener fragmentLoadListener;

    public void setFragmentLoadListener(OnFragmentLoadListener listener) {
        this.fragmentLoadListener = listener;
    }
}
