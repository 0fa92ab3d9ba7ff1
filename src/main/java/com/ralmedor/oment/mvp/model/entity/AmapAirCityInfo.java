/*
 * Carries one city's air-quality summary as eleven text fields with bean accessors. No value is
 * parsed, so numbers and times stay strings for the caller to convert.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.io.Serializable;

public class AmapAirCityInfo implements Serializable {

    /**
     * These fields have no access modifier, so code in the same package can read and write them
     * directly, bypassing the setters. Their names start with a capital letter, unlike the
     * property names the getters imply.
     */
    String Name;
    String LevelIndex;
    String Level;
    String Intro;
    String DataTime;
    String Color;
    String AQI;
    String Type;
    String MaxPoll;
    String ShowDetail;
    String Tips;

    public String getAQI() {
        return AQI;
    }

    public String getColor() {
        return Color;
    }

    public String getDataTime() {
        return DataTime;
    }

    public String getIntro() {
        return Intro;
    }

    public String getLevel() {
        return Level;
    }

    public String getLevelIndex() {
        return LevelIndex;
    }

    public String getMaxPoll() {
        return MaxPoll;
    }

    public String getName() {
        return Name;
    }

    public String getShowDetail() {
        return ShowDetail;
    }

    public String getTips() {
        return Tips;
    }

    public String getType() {
        return Type;
    }

    /**
     * The parameter shares the field's name, so "this." is needed. The other setters assign the
     * capitalized field directly because their parameters are lowercase.
     */
    public void setAQI(String AQI) {
        this.AQI = AQI;
    }

    public void setColor(String color) {
        Color = color;
    }

    public void setDataTime(String dataTime) {
        DataTime = dataTime;
    }

    public void setIntro(String intro) {
        Intro = intro;
    }

    public void setLevel(String level) {
        Level = level;
    }

    public void setLevelIndex(String levelIndex) {
        LevelIndex = levelIndex;
    }

    public void setMaxPoll(String maxPoll) {
        MaxPoll = maxPoll;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setShowDetail(String showDetail) {
        ShowDetail = showDetail;
    }

    public void setTips(String tips) {
        Tips = tips;
    }

    public void setType(String type) {
        Type = type;
    }
}
