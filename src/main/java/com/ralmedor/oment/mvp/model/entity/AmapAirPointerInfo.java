/*
 * Carries air-quality data for one point: name, city, region, coordinates as strings, level and
 * colour text, and a list of entries of the inner type poll, each holding count, IAQI, name and
 * value as text. As in the city variant, the fields are package-private, capitalized and never
 * parsed here.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class AmapAirPointerInfo implements Serializable {

    String AQI;
    /**
     * Coordinates are kept as text. Callers must parse them before any arithmetic, and a null or
     * non-numeric value fails there, not here.
     */
    String CLat;
    String CLng;
    String City;
    String Color;
    String DataTime;
    String Intro;
    String Level;
    String LevelIndex;
    String MaxPoll;
    String Name;

    /**
     * Null until set. The setter stores the caller's list by reference.
     */
    List<poll> pollList;
    String Region;
    String ShowDetail;
    String Tips;

    public String getAQI() {
        return AQI;
    }

    public String getCLat() {
        return CLat;
    }

    public String getCLng() {
        return CLng;
    }

    public String getCity() {
        return City;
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

    public List<poll> getPollList() {
        return pollList;
    }

    public String getRegion() {
        return Region;
    }

    public String getShowDetail() {
        return ShowDetail;
    }

    public String getTips() {
        return Tips;
    }

    public void setAQI(String AQI) {
        this.AQI = AQI;
    }

    /**
     * Same pattern as setAQI: the parameter matches the field name, so "this." selects the field.
     */
    public void setCLat(String CLat) {
        this.CLat = CLat;
    }

    public void setCLng(String CLng) {
        this.CLng = CLng;
    }

    public void setCity(String city) {
        City = city;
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

    public void setPollList(List<poll> pollList) {
        this.pollList = pollList;
    }

    public void setRegion(String region) {
        Region = region;
    }

    public void setShowDetail(String showDetail) {
        ShowDetail = showDetail;
    }

    public void setTips(String tips) {
        Tips = tips;
    }

    /**
     * Non-static inner class: every instance holds a hidden reference to an enclosing
     * AmapAirPointerInfo and must be created as outer.new poll(). Because it is Serializable,
     * serializing a poll also serializes that enclosing object.
     */
    public class poll implements Serializable{
        /**
         * Package-private like the outer fields, so same-package code can set them without the
         * setters.
         */
        String Count;
        String IAQI;
        String Name;
        String Value;

        public String getCount() {
            return Count;
        }

        public String getIAQI() {
            return IAQI;
        }

        public String getName() {
            return Name;
        }

        public String getValue() {
            return Value;
        }

        public void setCount(String count) {
            Count = count;
        }

        /**
         * "this." is needed here because the parameter is named like the field.
         */
        public void setIAQI(String IAQI) {
            this.IAQI = IAQI;
        }

        public void setName(String name) {
            Name = name;
        }

        public void setValue(String value) {
            Value = value;
        }
    }

}
