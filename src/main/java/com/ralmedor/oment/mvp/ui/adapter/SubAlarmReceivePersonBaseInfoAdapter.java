/*
 * Supplies one block of a vlayout list that shows and edits an alarm receiver's contact name,
 * phone number and do-not-disturb window. The constructor seeds the adapter's fields,
 * onBindViewHolderWithOffset pushes those fields into the row's views and installs listeners, and
 * the listeners write user edits back into the same fields. Callers read the edited values through
 * the getters, and overnight is recomputed whenever the switch turns on or a time is picked.
 * setEditable is only read while binding, so it must be called before the row is bound.
 */
package com.ralmedor.oment.mvp.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.jess.arms.integration.AppManager;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.ralmedor.commonres.view.TimePickerDialogUtil;
import com.ralmedor.commonsdk.core.Constants;
import com.ralmedor.commonsdk.utils.DateUtils;
import com.ralmedor.commonsdk.utils.InputTextWatcher;
import com.ralmedor.oment.R;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

import java.text.SimpleDateFormat;

/**
 * 子报警接收人
 *
 */
public class SubAlarmReceivePersonBaseInfoAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fallback window used when the switch turns on with no stored times, and as the picker's
     * starting value; 23:00 to 07:00 gives overnight true.
     */
    private final String defaultStartTime = "23:00";
    private final String defaultEndTime = "07:00";
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Rows reported for this block; every row binds the same shared fields, so several rows would
     * show and edit one contact.
     */
    private int itemCount = 0;
    /**
     * Template copied into each bound row's params in onBindViewHolder, so rows never share one
     * params object.
     */
    private VirtualLayoutManager.LayoutParams layoutParams;

    /**
     * 是否可以编辑
     */
    private boolean editable = true;
    private String emptyText = "";
    private String emptyNumber = "";
    /**
     * Mirrors the switch; its listener writes it through setNotDisturbOn.
     */
    private boolean notDisturbOn;
    /**
     * After construction only updateOvernight writes this, so it keeps the constructor value until
     * the switch turns on or a time is picked.
     */
    private boolean overnight;
    /**
     * Held as "HH:mm" strings; null means none chosen, and binding shows the defaults instead.
     */
    private String startTime;
    private String endTime;
    /**
     * Live copies of the two text fields, updated on each edit by the watchers installed during
     * binding.
     */
    private String contactName;
    private String contactNumber;

    /**
     * Uses full width and wrap-content height for the row.
     */
    public SubAlarmReceivePersonBaseInfoAdapter(Context context, LayoutHelper layoutHelper, int count,
                                                String contactName, String contactNumber,
                                                boolean notDisturbOn, String startTime, String endTime,
                                                boolean overnight) {
        this(context, layoutHelper, count, new VirtualLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
                contactName, contactNumber, notDisturbOn, startTime, endTime, overnight);
    }

    /**
     * Stores every argument as given; no view work happens until binding.
     */
    public SubAlarmReceivePersonBaseInfoAdapter(Context context, LayoutHelper layoutHelper, int count,
                                                @NonNull VirtualLayoutManager.LayoutParams layoutParams,
                                                String contactName, String contactNumber, boolean notDisturbOn,
                                                String startTime, String endTime,
                                                boolean overnight) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.itemCount = count;
        this.layoutParams = layoutParams;
        this.contactName = contactName;
        this.contactNumber = contactNumber;
        this.notDisturbOn = notDisturbOn;
        this.startTime = startTime;
        this.endTime = endTime;
        this.overnight = overnight;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Same constant for every position, so all rows use one holder type.
     */
    @Override
    public int getItemViewType(int position) {
        return 84;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Inflated with no parent, so the root's XML layout params are dropped; onBindViewHolder
     * supplies them.
     */
    @Override
    public RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewItemHolder(LayoutInflater.from(context)
                .inflate(R.layout.oment_item_alarm_receive_person_base_info,null));
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Copies the template so each row gets its own params instance.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(layoutParams));
    }

    /**
     * Fills the views from the fields and wires listeners that write user changes back to them.
     */
    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position,
                                              int offsetTotal) {

        final RecyclerViewItemHolder viewHolder = (RecyclerViewItemHolder) holder;

        final EditText nameEditText = viewHolder.nameEditText;
        // A recycled holder keeps its old watchers, so they are removed first; otherwise each bind
        // would stack another pair.
        nameEditText.removeTextChangedListener(viewHolder.nameInputWatcher);
        nameEditText.removeTextChangedListener(viewHolder.nameWatcher);
        // Stored on the holder so the next bind can remove exactly this instance.
        viewHolder.nameInputWatcher = new InputTextWatcher(context, nameEditText, 0);
        nameEditText.addTextChangedListener(viewHolder.nameInputWatcher);
        if (nameEditText != null) {
            nameEditText.setEnabled(editable);
            // Filled before the name watcher is added, so setting the text does not write back
            // into contactName.
            nameEditText.setText(contactName);
            nameEditText.addTextChangedListener(viewHolder.nameWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s != null) {
                        // Keeps at most MAX_NAME_LENGTH characters; with a limit of 10, typing 12
                        // characters stores the first 10 while the field still shows all 12.
                        if (s.length() > Constants.MAX_NAME_LENGTH) {
                            contactName = s.toString().substring(0, Constants.MAX_NAME_LENGTH);
                        } else {
                            contactName = s.toString();
                        }
                    }
                }
            });
        }

        final EditText phoneNumberEditText = viewHolder.phoneEditText;
        phoneNumberEditText.setInputType(InputType.TYPE_CLASS_PHONE);
        phoneNumberEditText.removeTextChangedListener(viewHolder.phoneInputWatcher);
        phoneNumberEditText.removeTextChangedListener(viewHolder.phoneWatcher);
        viewHolder.phoneInputWatcher = new InputTextWatcher(context, phoneNumberEditText, 0);
        phoneNumberEditText.addTextChangedListener(viewHolder.phoneInputWatcher);
        if (phoneNumberEditText != null) {
            phoneNumberEditText.setEnabled(editable);
            phoneNumberEditText.setText(contactNumber);
            phoneNumberEditText.addTextChangedListener(viewHolder.phoneWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stores the text as typed, with no length limit, unlike the name.
                    contactNumber = s.toString();
                }
            });
        }

        final TextView startTimeText = viewHolder.startTimeText;
        final TextView endTimeText = viewHolder.endTimeText;
        // The time texts and their rows follow editable, like the text fields.
        startTimeText.setEnabled(editable);
        endTimeText.setEnabled(editable);
        viewHolder.startTimeLayout.setEnabled(editable);
        viewHolder.endTimeLayout.setEnabled(editable);

        viewHolder.notDisturbSwitch.setEnabled(editable);
        // The listener is set before setChecked below, so restoring the saved state runs it
        // whenever the checked state actually changes, showing or hiding the time rows to match.
        viewHolder.notDisturbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                setNotDisturbOn(isChecked);
                // Turning on fills any missing time with its default, so both getters return
                // non-null from then on.
                if (isChecked) {
                    if (startTime == null) {
                        startTime = defaultStartTime;
                    }
                    if (endTime == null) {
                        endTime = defaultEndTime;
                    }
                    startTimeText.setText(startTime != null ? startTime : defaultStartTime);
                    endTimeText.setText(endTime != null ? endTime : defaultEndTime);
                    // Recomputed here because the defaults may have just been assigned.
                    updateOvernight();
                    ((RecyclerViewItemHolder)holder).startTimeLine.setVisibility(View.VISIBLE);
                    ((RecyclerViewItemHolder)holder).endTimeLine.setVisibility(View.VISIBLE);
                    ((RecyclerViewItemHolder)holder).startTimeLayout.setVisibility(View.VISIBLE);
                    ((RecyclerViewItemHolder)holder).endTimeLayout.setVisibility(View.VISIBLE);
                } else {
                    ((RecyclerViewItemHolder)holder).startTimeLine.setVisibility(View.GONE);
                    ((RecyclerViewItemHolder)holder).endTimeLine.setVisibility(View.GONE);
                    ((RecyclerViewItemHolder)holder).startTimeLayout.setVisibility(View.GONE);
                    ((RecyclerViewItemHolder)holder).endTimeLayout.setVisibility(View.GONE);
                }
            }
        });
        viewHolder.notDisturbSwitch.setChecked(notDisturbOn);

        // The fixed date only carries hour and minute into a timestamp for the picker's starting
        // value; a null start gives "2020-04-21 23:00:00".
        String timeStringStart = "2020-04-21 " + (startTime != null ? startTime : defaultStartTime) + ":00";
        String timeStringEnd = "2020-04-21 " + (endTime != null ? endTime : defaultEndTime) + ":00";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long startTimeLong = TimePickerDialogUtil.stringToLong(timeStringStart, format);
        long endTimeLong = TimePickerDialogUtil.stringToLong(timeStringEnd, format);
        // The activity comes from AppManager and is cast to FragmentActivity; the picker runs in
        // hour-and-minute mode, starting from the timestamp computed above.
        TimePickerDialogUtil.newInstence().setTextViewToTimeView((FragmentActivity) AppManager.getAppManager().c(),
                startTimeText, new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
                        startTimeText.setText(TimePickerDialogUtil.getDateToString(millseconds,
                                new SimpleDateFormat("HH:mm")));
                        // Read back from the text, so startTime keeps the "HH:mm" form, e.g.
                        // "22:30", before overnight is recomputed.
                        startTime = startTimeText.getText().toString();
                        updateOvernight();
                    }
                }, "开启时间", Type.HOURS_MINS, startTimeLong);
        TimePickerDialogUtil.newInstence().setTextViewToTimeView((FragmentActivity) AppManager.getAppManager().c(),
                endTimeText, new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
                        endTimeText.setText(TimePickerDialogUtil.getDateToString(millseconds,
                                new SimpleDateFormat("HH:mm")));
                        // Same order as the start picker: text, then field, then overnight.
                        endTime = endTimeText.getText().toString();
                        updateOvernight();
                    }
                }, "关闭时间", Type.HOURS_MINS, endTimeLong);

        // Taps anywhere on the row are forwarded to the text view, whose click handling comes from
        // setTextViewToTimeView.
        viewHolder.startTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startTimeText.performClick();
            }
        });
        viewHolder.endTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                endTimeText.performClick();
            }
        });
    }

    /**
     * Holds the constructor value until the user edits, then the typed name cut to
     * MAX_NAME_LENGTH.
     */
    public String getContactName() {
        return contactName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public boolean getNotDisturbOn() {
        return notDisturbOn;
    }

    /**
     * Result of the last updateOvernight run, or the constructor value if none has run.
     */
    public boolean getOvernight() {
        return overnight;
    }

    /**
     * Sets the field only; the switch and time rows change at the next bind.
     */
    public void setNotDisturbOn(boolean notDisturbOn) {
        this.notDisturbOn = notDisturbOn;
    }

    /**
     * May be null if none was passed in and the switch was never turned on.
     */
    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    // A start time later than the end time means the period spans midnight
    private void updateOvernight() {
        // Both times sit on one fixed date, so only hour and minute decide the order: 23:00
        // against 07:00 gives true, 08:00 against 18:00 gives false, and equal times give false.
        long startTimeStamp = DateUtils.stringToMillis("2018-08-08 " + startTime + ":00",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        long endTimeStamp = DateUtils.stringToMillis("2018-08-08 " + endTime + ":00",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        overnight = startTimeStamp > endTimeStamp;
    }

    /**
     * Holds the row's views and the four watchers currently attached, so rebinding can detach
     * exactly those.
     */
    public class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        // 联系人名称
        EditText nameEditText;
        // 联系人电话
        EditText phoneEditText;
        // 开关
        SwitchButton notDisturbSwitch;
        /**
         * The time layouts and their divider lines are visible only while the switch is on.
         */
        RelativeLayout startTimeLayout;
        RelativeLayout endTimeLayout;
        View startTimeLine;
        View endTimeLine;
        TextView startTimeText;
        TextView endTimeText;
        TextWatcher nameInputWatcher;
        TextWatcher nameWatcher;
        TextWatcher phoneInputWatcher;
        TextWatcher phoneWatcher;
        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            // 联系人名称
            nameEditText = itemView.findViewById(R.id.et_contact_phone_name);
            // 联系人电话
            phoneEditText = itemView.findViewById(R.id.et_contact_phone_number);
            // 开关
            notDisturbSwitch = itemView.findViewById(R.id.sb_notDisturb);
            startTimeLayout = itemView.findViewById(R.id.rl_notDisturbStartTime);
            endTimeLayout = itemView.findViewById(R.id.rl_notDisturbEndTime);
            startTimeLine = itemView.findViewById(R.id.view_notDisturbLineStartTime);
            endTimeLine = itemView.findViewById(R.id.view_notDisturbLineEndTime);
            startTimeText = itemView.findViewById(R.id.tv_startTime);
            endTimeText = itemView.findViewById(R.id.tv_endTime);
        }
    }
}
