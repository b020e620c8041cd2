/*
 * Holds one selectable flag entry: an int icon value, a name, a flag string and a check state, all
 * given at construction.
 */
package com.seldara.speech.entity;

public class NationalFlagEntity {

    private int icon;

    private String name;

    private String national_flag;

    private boolean is_check;

    public NationalFlagEntity(int icon, String name, String national_flag, boolean is_check) {
        this.icon = icon;
        this.name = name;
        this.national_flag = national_flag;
        this.is_check = is_check;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getNational_flag() {
        return national_flag;
    }

    public boolean isCheck() {
        return is_check;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    /**
     * Only this setter and the constructor change the check state. Nothing here clears other
     * entries, so single-choice behaviour has to be handled by the code that holds the list.
     */
    public void setIsCheck(boolean check) {
        is_check = check;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNational_flag(String national_flag) {
        this.national_flag = national_flag;
    }
}
