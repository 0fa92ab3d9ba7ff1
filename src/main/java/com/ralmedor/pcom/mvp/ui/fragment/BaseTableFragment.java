/*
 * Shows a String[][] grid in a TableFixHeaders through CommonDataTableAdapter, inside a
 * SmartRefreshLayout, with an EmptyView that replaces it for empty or error states. The first grid
 * can come from the "tableData" argument, and later grids arrive through setTableData. A grid of
 * one row or fewer counts as no data. The Refresh and LoadMore callbacks must be set before
 * initData, and tapping the empty view calls refresh.
 */
package com.ralmedor.pcom.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.inqbarna.tablefixheaders.TableFixHeaders;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ralmedor.commonres.view.EmptyView;
import com.ralmedor.pcom.R;
import com.ralmedor.pcom.R2;
import com.ralmedor.pcom.mvp.model.entity.BaseDataTableBean;
import com.ralmedor.pcom.mvp.ui.adapter.CommonDataTableAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class BaseTableFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
	/**
	 * This single-cell placeholder stands in whenever no usable grid is present, so the adapter
	 * always gets an array.
	 */
	String[][] data = {{""}};
	@BindView(R2.id.tfh_data_detail_search)
	TableFixHeaders tfhDataDetailSearch;
	@BindView(R2.id.empty)
	EmptyView empty;

	@BindView(R2.id.smartRefreshLayout_data_detail_search)
	SmartRefreshLayout smartRefreshLayoutDataDetailSearch;


	CommonDataTableAdapter adapter;

	Refresh refresh;
	LoadMore loadMore;

	public void finishRefreshing() {
		if(smartRefreshLayoutDataDetailSearch != null) {
			smartRefreshLayoutDataDetailSearch.finishRefresh(true);
		}
	}

	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.ele_fragment_base_table, container, false);
	}

	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {

	}

	@Override
	public void setData(@Nullable Object data) {

	}

	/**
	 * Calls are dropped until an adapter exists, either from setAdapter or from initData. A grid
	 * of length 0 or 1, for example a one-row array, is swapped for the placeholder and the empty
	 * view is shown with type 2. Any longer grid is shown as it is. In both cases the adapter
	 * receives the resulting array.
	 */
	public void setTableData(String[][] dataTemp) {
		if(adapter == null) return;
		if(dataTemp == null || dataTemp.length <= 1) {
			data = new String[][]{{""}};
			if (smartRefreshLayoutDataDetailSearch != null) {
				smartRefreshLayoutDataDetailSearch.setVisibility(View.GONE);
			}
			if (empty != null) {
				empty.setVisibility(View.VISIBLE);
				empty.setErrorType(2, "暂无数据");
			}
		} else {
			if (smartRefreshLayoutDataDetailSearch != null) {
				smartRefreshLayoutDataDetailSearch.setVisibility(View.VISIBLE);
			}
			if (empty != null) {
				empty.setVisibility(View.GONE);
			}
			data = dataTemp;
		}
		adapter.a(data);
	}

	/**
	 * The refresh layout is made visible again. With noMoreData true, only the no-more-data close
	 * runs; otherwise finishRefresh and V both get true. a(false) is called in both cases.
	 */
	public void finishLoading(boolean noMoreData) {
		if (smartRefreshLayoutDataDetailSearch != null) {
			smartRefreshLayoutDataDetailSearch.setVisibility(View.VISIBLE);
			if (noMoreData) {
				smartRefreshLayoutDataDetailSearch.finishLoadMoreWithNoMoreData();
			} else {
				smartRefreshLayoutDataDetailSearch.finishRefresh(true);
				smartRefreshLayoutDataDetailSearch.V(true);
			}
			smartRefreshLayoutDataDetailSearch.a(false);
		}
	}

	/**
	 * The gesture flags follow which callbacks are set. A grid passed in the arguments replaces
	 * the placeholder, but an adapter given through setAdapter is kept and never sees that grid.
	 */
	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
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
		Bundle bundle = getArguments();
		if (bundle != null) {
			// The "tableData" argument must hold a BaseDataTableBean; its ss array becomes the
			// initial grid.
			BaseDataTableBean baseDataTableBean = (BaseDataTableBean) bundle.getSerializable("tableData");
			if (baseDataTableBean != null) {
				data = baseDataTableBean.ss;
			}
		}
		// This is the same one-row-or-fewer rule as setTableData, also applied to null.
		if (data == null || data.length == 0 || data.length == 1) {
			smartRefreshLayoutDataDetailSearch.setVisibility(View.GONE);
			empty.setVisibility(View.VISIBLE);
			empty.setErrorType(2, "暂无数据");
		}
		if (adapter == null) {
			adapter = new CommonDataTableAdapter(getActivity(), data);
		}
		// A tap sets error type 1 with empty text before asking the host to reload.
		empty.setOnLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				empty.setErrorType(1, "");
				if (refresh != null) {
					refresh.refresh();
				}
			}
		});
		tfhDataDetailSearch.setAdapter(adapter);
		smartRefreshLayoutDataDetailSearch.a((OnRefreshListener) this);
		smartRefreshLayoutDataDetailSearch.a((OnLoadMoreListener) this);
	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		loadMore.loadMore();
		// After passing the gesture on, a is called with 10000 and false each time; onRefresh
		// below does the same.
		refreshLayout.a(10000, false);
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		refresh.refresh();
		refreshLayout.a(10000, false);
	}

	public void setEmptyData() {
		if (smartRefreshLayoutDataDetailSearch != null && empty != null) {
			smartRefreshLayoutDataDetailSearch.setVisibility(View.GONE);
			empty.setVisibility(View.VISIBLE);
			empty.setErrorType(2, "暂无数据");
		}
	}

	/**
	 * Same layout switch as setEmptyData, but with type 3 and the shared network-error string.
	 */
	public void setErrorData() {
		if (smartRefreshLayoutDataDetailSearch != null && empty != null) {
			smartRefreshLayoutDataDetailSearch.setVisibility(View.GONE);
			empty.setVisibility(View.VISIBLE);
			empty.setErrorType(3, getActivity().getString(com.ralmedor.commonres.R.string.public_network_error));
		}
	}

	/**
	 * Both interfaces are package-private, so only code in this package can name them when calling
	 * the public setters.
	 */
	interface Refresh{
		void refresh();
	}

	interface LoadMore{
		void loadMore();
	}

	/**
	 * This must run before initData for the given adapter to be used instead of one built from the
	 * initial grid.
	 */
	public void setAdapter(CommonDataTableAdapter adapter) {
		this.adapter = adapter;
	}

	public void setRefresh(Refresh refresh) {
		this.refresh = refresh;
	}

	public void setLoadMore(LoadMore loadMore) {
		this.loadMore = loadMore;
	}
}
