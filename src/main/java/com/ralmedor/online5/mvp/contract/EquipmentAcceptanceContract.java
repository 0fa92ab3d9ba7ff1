package com.ralmedor.online5.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.online5.mvp.model.entity.EquipmentAcceptanceVO;

import io.reactivex.Observable;

public interface EquipmentAcceptanceContract
{
	interface View extends IView
	{
		/**
		 * 显示错误信息
		 *
		 * @param msg 要显示的消息
		 */
		void showErrorData(String msg);

		/**
		 * 显示空数据的字样
		 */
		void showEmptyData();

		/**
		 * 显示列表数据
		 */
		void showListData();

		/**
		 * 加载列表结束，刷新控件非加载状态
		 */
		void finishLoadData();

		void refreshViewFinishLoadMoreWithNoMoreData();

		/**
		 * The adapter's click handler uses this activity to start navigation to the detail screen,
		 * so it must not return null.
		 */
		Activity getActivity();
	}

	interface Model extends IModel
	{
		/**
		 * @param oneId         请求的 id
		 * @param pullToRefresh 是否下拉刷新(为 true 时清除缓存)
		 */
		Observable<EquipmentAcceptanceVO> loadEquipmentAcceptance(String oneId, boolean pullToRefresh);
	}
}
