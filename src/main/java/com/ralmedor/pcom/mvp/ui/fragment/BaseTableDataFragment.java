/*
 * Shows a table in a SmartTable, built either from a JSON payload or from a ready TableData,
 * inside a pull-to-refresh layout and a stateful layout. The host sets the Refresh, LoadMore and
 * OnFragmentLoadListener callbacks before initData runs; initData then registers this fragment
 * with the refresh layout, and each gesture is passed on to those callbacks. Data arrives through
 * setData as an android Message: what 0 carries a JSONObject that loadTableFromJson parses, and
 * what 1 carries a finished TableData. Both paths end in updateTable, which closes any pending
 * refresh or load and hands tableData to the table. Error and empty results go to the stateful
 * layout, and its retry click calls refresh again.
 */
package com.ralmedor.pcom.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.pcom.R;
import com.ralmedor.pcom.R2;
import com.ralmedor.pcom.mvp.ui.util.SmartTable;
import com.ralmedor.pcom.utils.SmartTableUtils;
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
import org.json.JSONObject;

public class BaseTableDataFragment extends BaseFragment
			implements OnRefreshListener, OnLoadMoreListener {

	@BindView(R2.id.smartTable)
	public SmartTable table;
	@BindView(R2.id.smartRefreshLayout_data_detail_search)
	SmartRefreshLayout smartRefreshLayoutDataDetailSearch;
	@BindView(R2.id.stateful_layout)
	StatefulLayout statefulLayout;

	/**
	 * columns and rows build up across paged JSON responses and are only reset when the request
	 * count is 0; tableData is rebuilt over the whole rows list each time.
	 */
	List<Column<String>> columns = new ArrayList<>();
	List rows = new ArrayList<>();
	TableData tableData;

	/**
	 * A null callback means that gesture is off; initData reads loadMore and refresh once, so they
	 * must be set before the view is created.
	 */
	LoadMore loadMore;
	Refresh refresh;
	OnFragmentLoadListener fragmentLoadListener;
	/**
	 * The click listeners are kept here rather than on a TableData because tableData is replaced
	 * on every load; updateTable attaches them to each new instance.
	 */
	TableData.OnItemClickListener itemClickListener;
	TableData.OnRowClickListener rowClickListener;

	public SmartRefreshLayout getSmartRefreshLayoutDataDetailSearch() {
		return smartRefreshLayoutDataDetailSearch;
	}

	public interface LoadMore {
		void loadMore();
	}

	public interface Refresh {
		void refresh();
	}

	public interface OnFragmentLoadListener {
		void onFragmentLoad();
	}

	/**
	 * Any refresh or load in progress is closed with success before the data check, so the spinner
	 * stops even when nothing can be drawn yet. The method returns early while the view is not
	 * bound or no data has arrived.
	 */
	protected void updateTable() {
		if (smartRefreshLayoutDataDetailSearch != null) {
			if (smartRefreshLayoutDataDetailSearch.getState().equals(RefreshState.Refreshing)) {
				smartRefreshLayoutDataDetailSearch.finishRefresh(true);
			}
			if (smartRefreshLayoutDataDetailSearch.getState().equals(RefreshState.Loading)) {
				smartRefreshLayoutDataDetailSearch.V(true);
			}
		}
		if (table == null || tableData == null) {
			return;
		}
		statefulLayout.c();
		// These listeners are set again here because setData and loadTableFromJson swap in a new
		// TableData object that does not yet have them.
		if (rowClickListener != null) {
			tableData.a(rowClickListener);
		}
		if (itemClickListener != null) {
			tableData.a(itemClickListener);
		}
		table.setTableData(tableData);
		table.invalidate();
	}

	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.ele_fragment_base_table2, container, false);
	}

	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {

	}

	public void finishLoadMoreWithNoMoreData() {
		if (smartRefreshLayoutDataDetailSearch != null) {
			smartRefreshLayoutDataDetailSearch.finishLoadMoreWithNoMoreData();
		}
	}

	/**
	 * Order matters: the table goes through SmartTableUtils.a first, then any data set before the
	 * view existed is drawn. After that the gesture flags and listeners are set, and the host is
	 * told last that the fragment is ready.
	 */
	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		SmartTableUtils.a(getActivity(), table);
		updateTable();
		// N gets true only when a refresh callback exists; c0 below follows the same rule for
		// loadMore.
		if (refresh == null) {
			smartRefreshLayoutDataDetailSearch.N(false);
		} else {
			smartRefreshLayoutDataDetailSearch.N(true);
		}

		if (loadMore == null) {
			smartRefreshLayoutDataDetailSearch.c0(false);
		} else {
			smartRefreshLayoutDataDetailSearch.c0(true);
		}
		smartRefreshLayoutDataDetailSearch.a((OnRefreshListener) this);
		smartRefreshLayoutDataDetailSearch.a((OnLoadMoreListener) this);

		// This runs after the listeners are registered, so a host that starts a load here finds
		// the refresh layout already wired.
		if (fragmentLoadListener != null) {
			fragmentLoadListener.onFragmentLoad();
		}
	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		if (loadMore != null) {
			loadMore.loadMore();
		}
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		if (refresh != null) {
			refresh.refresh();
		}
	}

	/**
	 * This mirrors updateTable but passes false to close a pending refresh or load. It then gives
	 * the message to the stateful layout with a retry click that calls refresh, and it null-checks
	 * each view.
	 */
	public void searchError(String e) {
		if (smartRefreshLayoutDataDetailSearch != null) {
			if (smartRefreshLayoutDataDetailSearch.getState().equals(RefreshState.Refreshing)) {
				smartRefreshLayoutDataDetailSearch.finishRefresh(false);
			}
			if (smartRefreshLayoutDataDetailSearch.getState().equals(RefreshState.Loading)) {
				smartRefreshLayoutDataDetailSearch.V(false);
			}
		}
		if (statefulLayout != null) {
			statefulLayout.a(e, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (refresh != null) {
						refresh.refresh();
					}
				}
			});
		}
	}

	/**
	 * Uses a fixed text and, unlike the error paths, registers no retry click.
	 */
	public void showEmptyData() {
		statefulLayout.a("无数据");
	}

	protected void showErrorMessage(String message) {
		statefulLayout.a(message, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (refresh != null) {
					refresh.refresh();
				}
			}
		});
	}

	public void showLoading() {
		if (statefulLayout != null) {
			statefulLayout.e();
		}
	}

	public void showMessage(@NonNull String message) {
		ArmsUtils.e(getActivity(), message);
	}

	/**
	 * Anything that is not a Message is ignored, as is any what other than 0 or 1. For what 0,
	 * arg1 is the request count: 0 starts a fresh table, while 1 appends the second page's rows to
	 * the rows already held.
	 */
	@Override
	public void setData(@Nullable Object message) {
		if (message == null || !(message instanceof Message)) return;
		Message msg = (Message) message;
		switch (msg.what) {
			case 0:
				if (msg.obj instanceof JSONObject) {
					loadTableFromJson((JSONObject) msg.obj, msg.arg1);
					updateTable();
				}
				break;
			case 1:
				if (msg.obj == null || !(msg.obj instanceof TableData)) {
					showEmptyData();
				} else {
					boolean isUpdate = false;
					// isUpdate is true only when the TableData already in the table has a
					// non-empty k() list, so a(false) and the second round of closing run only
					// when the table already held data.
					if (table.getTableData() != null) {
						if (table.getTableData().k().size() > 0) {
							isUpdate = true;
						}
					}
					tableData = (TableData) msg.obj;
					updateTable();
					if (isUpdate) {
						if (smartRefreshLayoutDataDetailSearch != null) {
							smartRefreshLayoutDataDetailSearch.a(false);
							if (smartRefreshLayoutDataDetailSearch.getState().equals(RefreshState.Refreshing)) {
								smartRefreshLayoutDataDetailSearch.finishRefresh(true);
							}
							if (smartRefreshLayoutDataDetailSearch.getState().equals(RefreshState.Loading)) {
								smartRefreshLayoutDataDetailSearch.V(true);
							}
						}
					}
				}
				break;

		}
	}

	public void setOnRowClickListener(TableData.OnRowClickListener rowClickListener) {
		this.rowClickListener = rowClickListener;
	}

	public void setOnItemClickListener(TableData.OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	/**
	 * The payload holds either an "error" pair or both "column" and "data" arrays; anything else
	 * is treated as empty. If either array in this response is empty, the earlier tableData is
	 * kept unchanged.
	 */
	protected void loadTableFromJson(JSONObject data, int requestTimes) {
		if (data != null && data instanceof JSONObject) {
			if (requestTimes == 0) {
				columns = new ArrayList<>();
				rows = new ArrayList<>();
				tableData = null;
			}
			try {
				if (data.has("error")) {
					// The two strings are joined with no separator; if "error_description" is
					// absent, getString throws and the outer catch reports that exception's
					// message instead.
					showErrorMessage(data.getString("error") + data.getString("error_description"));
				} else if (data.has("column") && data.has("data")) {
					JSONArray jsonArrayCol = data.getJSONArray("column");
					JSONArray jsonArrayData = data.getJSONArray("data");
					if (jsonArrayCol == null || jsonArrayCol.length() == 0
								|| jsonArrayData == null || jsonArrayData.length() == 0) {
						showEmptyData();
					} else {
						//添加列名
						if (columns == null || !columns.isEmpty()) {
							columns = new ArrayList<>();
						}
						for (int i = 0; i < jsonArrayCol.length(); i++) {
							JSONObject obj = jsonArrayCol.getJSONObject(i);
							String colName = obj.getString("name");
							Column<String> column;
							// A "children" array makes a group column from each child's name and
							// id. If a child fails to parse, the error is logged and the group
							// keeps the children read up to that point.
							if (obj.has("children") && obj.get("children") instanceof JSONArray) {
								List children = new ArrayList<>();
								try {
									JSONArray jsonArrayChildren = obj.getJSONArray("children");
									for (int j = 0; j < jsonArrayChildren.length(); j++) {
										JSONObject objChild = (JSONObject) jsonArrayChildren.get(j);
										String childColName = objChild.getString("name");
										String childColId = objChild.getString("id");
										children.add(new Column(childColName, childColId));
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
								column = new Column<>(colName, children);
							} else {
								String colId = obj.getString("id");
								column = new Column<>(colName, colId);
							}
							columns.add(column);
						}
						//添加数据
						for (int i = 0; i < jsonArrayData.length(); i++) {
							// Every field of the row object is copied under its own key, whether
							// or not a column names it.
							Map<String, Object> map = new HashMap<>();
							JSONObject obj = jsonArrayData.getJSONObject(i);
							//取所有字段
							Iterator<String> keys = obj.keys();
							while (keys.hasNext()) {
								String key = keys.next();
								map.put(key, obj.get(key));
							}
							rows.add(map);
						}
						// The new TableData covers all rows gathered so far, not just this page.
						tableData = new TableData<>("数据", rows, (List) columns);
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

	public void handleColumnsAndData(JSONArray jsonArrayCol, JSONArray jsonArrayData) {
	}

	public void setRefresh(Refresh refresh) {
		this.refresh = refresh;
	}

	public void setLoadMore(LoadMore loadMore) {
		this.loadMore = loadMore;
	}

	public void setFragmentLoadListener(OnFragmentLoadListener fragmentLoadListener) {
		this.fragmentLoadListener = fragmentLoadListener;
	}

}
