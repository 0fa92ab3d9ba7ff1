/*
 * Supplies the parts of the equipment acceptance screen to Dagger: the view passed in at
 * construction, an empty list of rows, an adapter built on that list, the model and a page size.
 * Every provider is activity-scoped. Within one component, the adapter is therefore built on the
 * same list instance that other consumers receive, so filling that list changes what the adapter
 * shows. Tapping a row opens the detail screen through the router, using the stored view's
 * activity.
 */
package com.ralmedor.online5.di.module;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.online5.mvp.contract.EquipmentAcceptanceContract;
import com.ralmedor.online5.mvp.model.EquipmentAcceptanceModel;
import com.ralmedor.online5.mvp.model.entity.EquipmentAcceptanceVO;
import com.ralmedor.online5.mvp.ui.adapter.EquipmentAcceptanceAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class EquipmentAcceptanceModule {

	/**
	 * Read by provideView and by the adapter's click handler, so the screen the module was built
	 * for is the one used for navigation.
	 */
	private EquipmentAcceptanceContract.View view;

	/**
	 * 构建EquipmentAcceptanceModule时,将View的实现类传进来,这样就可以提供View的实现类给其他对象
	 *
	 * @param view
	 */
	public EquipmentAcceptanceModule(EquipmentAcceptanceContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	List<EquipmentAcceptanceVO.DataBean> provideDataList() {
		return new ArrayList<>();
	}

	@ActivityScope
	@Provides
	EquipmentAcceptanceContract.View provideView() {
		return this.view;
	}

	@ActivityScope
	@Provides
	EquipmentAcceptanceAdapter provideAdapter(List<EquipmentAcceptanceVO.DataBean> list) {
		EquipmentAcceptanceAdapter adapter = new EquipmentAcceptanceAdapter(list);
		adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<EquipmentAcceptanceVO.DataBean>() {
			@Override
			public void onItemClick(View view, int position, EquipmentAcceptanceVO.DataBean data, int id) {
				// The field is reached through EquipmentAcceptanceModule.this because the click's
				// own View parameter shadows it. Eight fields of the tapped item are sent as
				// string extras under fixed keys.
				ARouter.getInstance()
						.build("/online5/EquipmentAcceptanceDetailActivity")
						.withString("portName", data.getPortname())
						.withString("deviceName", data.getDevname())
						.withString("checkStatus", data.getNc())
						.withString("checkTime", data.getDevDate())
						.withString("checkPs", data.getDevUnit())
						.withString("checkPerson", data.getHeader())
						.withString("deviceState", data.getDevStatename())
						.withString("note", data.getRemarks())
						.navigation(EquipmentAcceptanceModule.this.view.getActivity());
			}
		});
		return adapter;
	}

	@ActivityScope
	@Provides
	EquipmentAcceptanceContract.Model provideModel(EquipmentAcceptanceModel model) {
		return model;
	}

	@ActivityScope
	@Provides
	int providePageSize() {
		return 1000;
	}
}
