/*
 * Holds counters and expiry dates: total, used and remaining counts for sms and voice, counts for
 * users, online, power and days, a trial flag and four Date deadlines. Each value is set and read
 * on its own. Nothing here computes a remaining count from a total and a used count, or compares a
 * date with the current time, so callers get exactly what was set. The int fields default to 0
 * when never set, so an unset count cannot be told apart from a real zero, while canTry stays null
 * when unset.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.io.Serializable;
import java.util.Date;

public class PsOrganPayInfo implements Serializable {
    /**
     * Boxed Boolean, so getCanTry can return null, and unboxing that into a boolean throws
     * NullPointerException.
     */
    private Boolean canTry;
    /**
     * Kept as text, while every other count in this class is an int.
     */
    private String userCountPay;
    private int notExpiredUserCount;
    private int smsCount;
    private int smsUseCount;
    /**
     * Not derived here: with smsCount 100 and smsUseCount 30 this still reads 0 unless
     * setSmsRemainingCount(70) is called.
     */
    private int smsRemainingCount;
    private int voiceCount;
    private int voiceUseCount;
    /**
     * Like the sms trio, stored apart from voiceCount and voiceUseCount, with no arithmetic
     * linking them.
     */
    private int voiceRemainingCount;
    /**
     * Each Date field is null until set, and its getter returns the stored mutable instance.
     */
    private Date timeout;
    private Date openInfoTimeoutDate;
    private Date onlineTimeoutDate;
    private Date powerTimeoutDate;
    private int onlineCount;
    private int powerCount;
    private int userCount;
    private int dayCount;


    public Boolean getCanTry() {
        return canTry;
    }

    public int getDayCount() {
        return dayCount;
    }

    public int getNotExpiredUserCount() {
        return notExpiredUserCount;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public Date getOnlineTimeoutDate() {
        return onlineTimeoutDate;
    }

    public Date getOpenInfoTimeoutDate() {
        return openInfoTimeoutDate;
    }

    public int getPowerCount() {
        return powerCount;
    }

    public Date getPowerTimeoutDate() {
        return powerTimeoutDate;
    }

    public int getSmsCount() {
        return smsCount;
    }

    public int getSmsRemainingCount() {
        return smsRemainingCount;
    }

    public int getSmsUseCount() {
        return smsUseCount;
    }

    public Date getTimeout() {
        return timeout;
    }

    public int getUserCount() {
        return userCount;
    }

    public String getUserCountPay() {
        return userCountPay;
    }

    public int getVoiceCount() {
        return voiceCount;
    }

    public int getVoiceRemainingCount() {
        return voiceRemainingCount;
    }

    public int getVoiceUseCount() {
        return voiceUseCount;
    }

    public void setCanTry(Boolean canTry) {
        this.canTry = canTry;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public void setNotExpiredUserCount(int notExpiredUserCount) {
        this.notExpiredUserCount = notExpiredUserCount;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }

    public void setOnlineTimeoutDate(Date onlineTimeoutDate) {
        this.onlineTimeoutDate = onlineTimeoutDate;
    }

    public void setOpenInfoTimeoutDate(Date openInfoTimeoutDate) {
        this.openInfoTimeoutDate = openInfoTimeoutDate;
    }

    public void setPowerCount(int powerCount) {
        this.powerCount = powerCount;
    }

    public void setPowerTimeoutDate(Date powerTimeoutDate) {
        this.powerTimeoutDate = powerTimeoutDate;
    }

    public void setSmsCount(int smsCount) {
        this.smsCount = smsCount;
    }

    public void setSmsRemainingCount(int smsRemainingCount) {
        this.smsRemainingCount = smsRemainingCount;
    }

    public void setSmsUseCount(int smsUseCount) {
        this.smsUseCount = smsUseCount;
    }

    public void setTimeout(Date timeout) {
        this.timeout = timeout;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public void setUserCountPay(String userCountPay) {
        this.userCountPay = userCountPay;
    }

    public void setVoiceCount(int voiceCount) {
        this.voiceCount = voiceCount;
    }

    public void setVoiceRemainingCount(int voiceRemainingCount) {
        this.voiceRemainingCount = voiceRemainingCount;
    }

    public void setVoiceUseCount(int voiceUseCount) {
        this.voiceUseCount = voiceUseCount;
    }
}
