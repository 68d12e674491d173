/*
 * Holds a server answer listing countries: a status count plus Country items whose names fill the
 * search list.
 */
package com.seltadex.ui.activity.sendbbs;

import java.util.List;

/**
 * The countries a post can name as its place of purchase; count 200 marks a good answer, as for
 * Album.
 */
public class CountryList {

    private int count;
    private List<Country> items;

    public int getCount() {
        return count;
    }

    public List<Country> getItems() {
        return items;
    }

    /**
     * The name is settable so CountrySearchAdapter can reuse one Country as its "add" row.
     */
    public static class Country {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
