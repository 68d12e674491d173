/*
 * Plain holder for a city's name and index letter; CityAdapter groups its rows by that letter and
 * CityComparator orders cities by it.
 */
package com.seltadex.ui.view.listviewselect;

/**
 * 城市实体类
 *
 */
public class City {
    private String name; //名称
    private String letter; //首字母


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
