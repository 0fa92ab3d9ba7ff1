/*
 * Edits the remark of a station building record through a single text field. newInstance puts the
 * record and the editable flag into the arguments and also keeps that same record object in a
 * field. initData uses the field and reads the record from the arguments only when the field is
 * null, as when the system recreates the fragment and only the arguments survive. Every text
 * change is written back to the record through setRemark.
 */
package com.ralmedor.hboperation.mvp.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ralmedor.hboperation.R;
import com.ralmedor.operate.model.station.StationBuildingExtListVo;

/**
 * 描述:站房运维记录表单。直接改宿主传入的记录对象，宿主保存时提交的就是它；不可编辑时只读
 */
public class FormStationFragment extends BaseFragment {

    /**
     * Argument keys shared by newInstance and initData; both sides must use the same key for the
     * record and the flag to be read back.
     */
    private static final String ARG_STATION_BUILDING = "stationBuildingExtListVo";
    private static final String ARG_EDITABLE = "editable";

    private StationBuildingExtListVo stationBuilding;

    /**
     * putSerializable accepts the record, which means StationBuildingExtListVo is Serializable.
     * The editable flag decides whether the field below is enabled.
     */
    public static FormStationFragment newInstance(StationBuildingExtListVo stationBuilding, boolean editable) {
        FormStationFragment fragment = new FormStationFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_STATION_BUILDING, stationBuilding);
        arguments.putBoolean(ARG_EDITABLE, editable);
        fragment.setArguments(arguments);
        // 与宿主共用同一个对象
        fragment.stationBuilding = stationBuilding;
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ohb_fragment_form_station, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The arguments are read only when the field is empty. With both a null field and no
        // arguments, stationBuilding stays null.
        if (stationBuilding == null && getArguments() != null) {
            stationBuilding = (StationBuildingExtListVo) getArguments().getSerializable(ARG_STATION_BUILDING);
        }
        // Missing arguments or a missing flag both mean read-only.
        boolean editable = getArguments() != null && getArguments().getBoolean(ARG_EDITABLE);
        EditText etRemark = getView().findViewById(R.id.et_remark);
        // The text is set before the watcher is added, so filling in the starting remark does not
        // call setRemark.
        etRemark.setText(stationBuilding.getRemark());
        // Disabling the field is what makes the form read-only; the watcher below is still
        // attached.
        etRemark.setEnabled(editable);
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes the full current text on every change, so the record always holds what is
                // on screen.
                stationBuilding.setRemark(s.toString());
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
