/*
 * Checks rules the alarm receiver screen depends on, with no backend involved. These are the
 * quarter-hour slots from Utils.getTimeSlots, the name and phone validators in both the add dialog
 * layout and the edit fields of the screen's own layout, and the fixed-line number regex resource.
 * Both layouts are inflated through the app theme, and the same assertions run on each pair of
 * fields.
 */
package com.ralmedor.oment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.ralmedor.oment.utils.Utils;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The rules the alarm receiver screen rests on: its quarter-hour time slots and what a receiver
 * needs to be added or saved.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiveRulesTest {

    /**
     * Wraps the application in AppTheme so the inflated MaterialEditText fields resolve their
     * themed attributes.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void theTimeSlotsAreTheQuartersOfADay() {
        // A 15-minute step gives 24 × 60 / 15 = 96 slots, slot i being i × 15 minutes after
        // midnight: 24 × 15 = 360 minutes is 06:00, 88 × 15 = 1320 is 22:00 and 95 × 15 = 1425 is
        // 23:45.
        String[] slots = Utils.getTimeSlots(15);
        assertEquals(96, slots.length);
        assertArrayEquals(new String[]{"00:00", "00:15", "00:30"}, Arrays.copyOf(slots, 3));
        // the screen's default quiet period, slots 88 to 24
        assertEquals("22:00", slots[88]);
        assertEquals("06:00", slots[24]);
        assertEquals("23:45", slots[95]);
    }

    @Test
    public void anAddedReceiverNeedsANameAndAMobileOrFixedNumber() {
        View dialog = LayoutInflater.from(context).inflate(R.layout.oment_dialog_alarm_receive_add, null);
        assertNameAndPhoneRules(dialog.findViewById(R.id.et_personName), dialog.findViewById(R.id.et_mobile));
    }

    @Test
    public void anEditedReceiverKeepsTheSameRules() {
        View screen = LayoutInflater.from(context).inflate(R.layout.oment_activity_alarm_receive_management, null);
        assertNameAndPhoneRules(screen.findViewById(R.id.et_alarmReceiverPerson_name), screen.findViewById(R.id.et_mobileInput_mobile));
    }

    @Test
    public void onlyAFixedNumberCountsAsOneThatGetsNoSms() {
        String fixed = context.getString(R.string.oment_regex_phone_number_fixed);
        // A fixed number matches with or without the dash after the area code, while an 11-digit
        // mobile number does not.
        assertTrue("010-12345678".matches(fixed));
        assertTrue("057112345678".matches(fixed));
        assertFalse("13900000000".matches(fixed));
    }

    private static void assertNameAndPhoneRules(MaterialEditText name, MaterialEditText phone) {
        // Each empty field fails with its own message. A phone that is neither a mobile nor a
        // fixed number fails with a second message. A mobile and a fixed number then both pass.
        assertFalse(name.validate());
        assertEquals("请输入接收人姓名", String.valueOf(name.getError()));
        name.setText("王五");
        assertTrue(name.validate());

        assertFalse(phone.validate());
        assertEquals("请输入电话号码", String.valueOf(phone.getError()));
        phone.setText("12345");
        assertFalse(phone.validate());
        assertEquals("请输入正确的手机号或固定电话", String.valueOf(phone.getError()));
        phone.setText("13900000000");
        assertTrue(phone.validate());
        phone.setText("010-12345678");
        assertTrue(phone.validate());
    }
}
