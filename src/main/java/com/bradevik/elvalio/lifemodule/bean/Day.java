package com.bradevik.elvalio.lifemodule.bean;

/**
 * One cell of a month grid in the date selector: the text shown (the day number, or empty for a
 * leading blank), what kind of day it is, and whether it is the chosen (ordered) day.
 */
public class Day {
    private String name;
    private DayType type;
    private boolean ordered;

    public Day(String name, DayType type, boolean ordered) {
        this.name = name;
        this.type = type;
        this.ordered = ordered;
    }

    public String getName() {
        return name;
    }

    public DayType getType() {
        return type;
    }

    public void setType(DayType type) {
        this.type = type;
    }

    public boolean isOrdered() {
        return ordered;
    }

    /**
     * ENABLE can be picked, NOT_ENABLE can't; TODAY, TOMORROW and T_D_A_T (the day after
     * tomorrow) are the first three pickable days.
     */
    public enum DayType {
        ENABLE, NOT_ENABLE, TODAY, TOMORROW, T_D_A_T
    }
}
