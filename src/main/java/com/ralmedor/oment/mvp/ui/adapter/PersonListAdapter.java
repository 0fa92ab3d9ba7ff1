/*
 * Lists person records through the DefaultAdapter base and creates a PersonListItemHolder for each
 * row. The presenter from setPresenter is handed to holders as they are created, so it should be
 * set before rows first appear.
 */
package com.ralmedor.oment.mvp.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.ralmedor.oment.R;
import com.ralmedor.oment.mvp.model.entity.PersonInfoVO;
import com.ralmedor.oment.mvp.presenter.PersonPresenter;
import com.ralmedor.oment.mvp.ui.holder.PersonListItemHolder;

import java.util.List;

public class PersonListAdapter extends DefaultAdapter<PersonInfoVO> {
    List<PersonInfoVO>  persons;
    Activity activity;
    /**
     * The same list goes to the base class and to persons, so both refer to one object, also
     * after setPersons.
     */
    public PersonListAdapter(List<PersonInfoVO> infos,Activity activity) {
        super(infos);
        persons=infos;
        this.activity=activity;
    }
    /**
     * Null until setPresenter runs; holders made earlier keep the value they were given.
     */
    PersonPresenter presenter;
    @Override
    public BaseHolder<PersonInfoVO> getHolder(View v, int viewType) {
        PersonListItemHolder holder = new PersonListItemHolder(v,activity);

        holder.setPresenter(presenter);
        return holder;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.oment_item_person;
    }
    public void setPresenter(PersonPresenter presenter){
        this.presenter=presenter;
    }
    public void setPersons(List<PersonInfoVO> persons){
        this.persons=persons;
        // mInfos is the base class's list, so this swap is what changes the rows shown.
        mInfos=persons;
        notifyDataSetChanged();
    }
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
