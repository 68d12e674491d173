/*
 * Orders cities by their letter string. Equal letters tie, '@' sorts before every other letter and
 * '#' after, and all other pairs fall back to String.compareTo. compare casts both arguments to
 * City.
 */
package com.seltadex.ui.view.listviewselect;

import java.util.Comparator;

/**
 * 用来比较city的Letter
 * 
 */
public class CityComparator implements Comparator {

    @Override
    public int compare(Object first, Object second) {
        return compareByLetter((City)first,(City)second);
    }

    /**
     * 比较 Letter【比较字母】
     */
    public int compareByLetter(City city0, City city1) {
        if (city0.getLetter().equals(city1.getLetter())) {
            return 0;
        } else if (city0.getLetter().equals("@") || city1.getLetter().equals("#")) {
            return -1;
        } else if (city0.getLetter().equals("#") || city1.getLetter().equals("@")) {
            return 1;
        } else {
            return city0.getLetter().compareTo(city1.getLetter());
        }
    }


}
