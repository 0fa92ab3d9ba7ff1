/*
 * Edits the standard-sample replacement part of the worksheet held in the static
 * FormDetailActivity.worksheetVo, which every method here reads and writes directly. initData
 * first calls setData so the replacement record exists, then asks the presenter for the
 * "standard_water" dictionary. The list view is built only when showDictionary delivers that
 * dictionary, so each row's spinner has options. Each row's add and delete buttons change the
 * worksheet's detail list in place and refresh the adapter. Each spinner choice writes the chosen
 * dictionary id back onto its row.
 */
package com.ralmedor.hboperation.mvp.ui.fragment.form.water.standard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.hboperation.BR;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.databinding.OhbFragmentFormWaterStandard2Binding;
import com.ralmedor.hboperation.di.component.DaggerDictionaryComponent;
import com.ralmedor.hboperation.di.module.DictionaryModule;
import com.ralmedor.hboperation.mvp.contract.DictionaryContract;
import com.ralmedor.hboperation.mvp.presenter.DictionaryPresenter;
import com.ralmedor.hboperation.mvp.ui.activity.FormDetailActivity;
import com.ralmedor.hboperation.mvp.ui.adapter.CommonDataBindingAdapter;
import com.ralmedor.commonres.view.DividerItemDecoration;
import com.ralmedor.hboperation.util.SpinnerUtil;
import com.ralmedor.operate.model.dictionary.DictionaryVo;
import com.ralmedor.operate.model.worksheet.WaterStandardSampleReplacementDetailVo;
import com.ralmedor.operate.model.worksheet.WaterStandardSampleReplacementVo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 标准样品运维更换记录
 */
public class FormWaterStandardFragment2 extends BaseFragment<DictionaryPresenter> implements DictionaryContract.View {
    /**
     * Set in initView and read by setupRecyclerView to reach the list view.
     */
    OhbFragmentFormWaterStandard2Binding binding;
    View rootView;
    CommonDataBindingAdapter adapter;
    /**
     * Stays null until showDictionary receives the "standard_water" list; the list view is not
     * built before then.
     */
    List<DictionaryVo> dictionaryList;
    List<WaterStandardSampleReplacementDetailVo> detailList;
    /**
     * Assigned in onAttach only when the host is a FormDetailActivity; otherwise it stays null.
     */
    FormDetailActivity activity;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view, which injects mPresenter
        // used in initData.
        DaggerDictionaryComponent.builder().appComponent(appComponent).dictionaryModule(new DictionaryModule(this)).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the dictionary request so the detail list exists before showDictionary
        // wraps it in the adapter.
        setData(null);
        mPresenter.getDictionary("standard_water");

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host of another type throws ClassCastException here, which is caught and printed,
            // so attaching still succeeds.
            activity = (FormDetailActivity) context;
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Uses the context of the root view created in initView.
        ArmsUtils.makeText(rootView.getContext(), message);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.ohb_fragment_form_water_standard2, container, false);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void setData(@Nullable Object sampleData) {
        // Creates an empty replacement record when the worksheet has none, so the getters below
        // and in setupRecyclerView have an object to read.
        if(FormDetailActivity.worksheetVo.getWaterStandardSampleReplacementVo() == null) {
            FormDetailActivity.worksheetVo.setWaterStandardSampleReplacementVo(new WaterStandardSampleReplacementVo());
        }
        WaterStandardSampleReplacementVo waterStandardSampleReplacementVo = FormDetailActivity.worksheetVo.getWaterStandardSampleReplacementVo();
        List<WaterStandardSampleReplacementDetailVo> detailVos = waterStandardSampleReplacementVo.getWaterStandardSampleReplacementDetailVoList();
        // Seeds the form only when the detail list is null or empty and the form is editable. A
        // new editable worksheet gets today's record date and one blank row dated now. A read-only
        // form with no rows is left as it is.
        if((detailVos == null || detailVos.size() == 0) && FormDetailActivity.enable) {
            waterStandardSampleReplacementVo.setDate(new Date());
            detailList = new ArrayList<>();
            WaterStandardSampleReplacementDetailVo detailVo = new WaterStandardSampleReplacementDetailVo();
            detailVo.setReplacementDate(new Date());
            detailVo.setConfigurationTime(new Date());
            detailList.add(detailVo);
            // The fragment's detailList and the worksheet now share the same list object.
            waterStandardSampleReplacementVo.setWaterStandardSampleReplacementDetailVoList(detailList);
        }
    }

    @Override
    public void showKeyValues(List keyValues) {

    }

    @Override
    public void showDictionary(String type, List<DictionaryVo> vos) {
        // Other dictionary types are ignored. Once the list is set, every later call of any type
        // rebuilds the list view.
        if("standard_water".equals(type)) {
            dictionaryList = vos;
        }
        if(dictionaryList != null) {
            setupRecyclerView();
        }
    }

    private void setupRecyclerView() {

        RecyclerView v = binding.rvFormWaterStandard;
        LinearLayoutManager layoutManager = new LinearLayoutManager(v.getContext(), RecyclerView.VERTICAL, false);
        v.setLayoutManager(layoutManager);

        // The adapter wraps the worksheet's own detail list, so insertions and removals made by
        // the buttons show after notifyDataSetChanged.
        adapter = new CommonDataBindingAdapter<WaterStandardSampleReplacementDetailVo>(FormDetailActivity.worksheetVo.getWaterStandardSampleReplacementVo().getWaterStandardSampleReplacementDetailVoList(), R.layout.ohb_item_form_water_standard, BR.standardWaterReplacementDetailVo){
            @Override
            public void bindItemView(View itemView, WaterStandardSampleReplacementDetailVo itemData, final int position) {
                EditText etSampleContent = (EditText)itemView.findViewById(R.id.et_itemWaterStandard_sampleConcentration);
                // A null value shows an empty field; otherwise the Double's text is shown, e.g.
                // 2.5 shows "2.5" and 3 shows "3.0".
                Double sampleContent = itemData.getSampleConcentration();
                if(sampleContent == null) {
                    etSampleContent.setText("");
                }else {
                    etSampleContent.setText(String.valueOf(sampleContent));
                }

                EditText etCount = (EditText)itemView.findViewById(R.id.et_itemWaterStandard_count);
                Double count = itemData.getCount();
                if(count == null) {
                    etCount.setText("");
                }else {
                    etCount.setText(String.valueOf(count));
                }
                final View goBut = itemView.findViewById(R.id.ib_itemWater_add);
                // Inserts a blank row, dated now, right after the clicked row. With rows A and B,
                // clicking add on A gives A, new, B. notifyDataSetChanged rebinds every row so the
                // captured positions match again.
                goBut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ArmsUtils.makeText(rootView.getContext(), "添加新的标准样品成功！");
                        WaterStandardSampleReplacementDetailVo vo = new WaterStandardSampleReplacementDetailVo();
                        vo.setConfigurationTime(new Date());
                        vo.setReplacementDate(new Date());
                        FormDetailActivity.worksheetVo.getWaterStandardSampleReplacementVo().getWaterStandardSampleReplacementDetailVoList().add(position+1,vo);
                        notifyDataSetChanged();
                    }
                });
                View cancelBut = itemView.findViewById(R.id.ib_itemWater_delete);
                cancelBut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ArmsUtils.makeText(rootView.getContext(), "删除标准样品成功！");
                        // Removes the row at its bound position. In editable mode row 0 never
                        // shows the delete button, so at least one row remains.
                        FormDetailActivity.worksheetVo.getWaterStandardSampleReplacementVo().getWaterStandardSampleReplacementDetailVoList().remove(position);
                        notifyDataSetChanged();
                    }
                });

                Spinner standardWaterId = (Spinner)itemView.findViewById(R.id.sp_itemConsumables_standardWaterId);
                // The row's current standard water id preselects the spinner. Each selection
                // writes the chosen dictionary id back to the same row of the worksheet list.
                String id = FormDetailActivity.worksheetVo.getWaterStandardSampleReplacementVo().getWaterStandardSampleReplacementDetailVoList().get(position).getStandardWaterId();
                SpinnerUtil.bindDictionary(standardWaterId, dictionaryList, new SpinnerUtil.OnDictionaryItemSelected() {
                    @Override
                    public void onItemSelected(DictionaryVo dictionaryVo) {
                        FormDetailActivity.worksheetVo.getWaterStandardSampleReplacementVo().getWaterStandardSampleReplacementDetailVoList().get(position).setStandardWaterId(dictionaryVo.getId());
                    }
                }, id,true);

            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // Editable form: only the first row hides delete. Read-only form: the whole
                // operate area is hidden, so rows cannot be added or removed.
                if(FormDetailActivity.enable) {
                    if(position == 0) {
                        holder.binding.getRoot().findViewById(R.id.ib_itemWater_delete).setVisibility(View.GONE);
                    }else {
                        holder.binding.getRoot().findViewById(R.id.ib_itemWater_delete).setVisibility(View.VISIBLE);
                    }

                }else {
                    holder.binding.getRoot().findViewById(R.id.ll_itemWaterStandard_operate).setVisibility(View.GONE);
                }
            }
        };
        //设置分隔线
        v.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        v.setAdapter(adapter);
    }

}
