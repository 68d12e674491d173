/*
 * The transliterator is built once per parser: Han-Latin gives pinyin with tone marks, Latin-ASCII
 * strips those marks, and trim drops any surrounding spaces.
 */
package com.seltadex.ui.activity;

import android.icu.text.Transliterator;

/**
 * Turns a Chinese name into its pinyin in Latin letters (for example 中国 to "zhong guo"), so that
 * the country list can be sorted by letter.
 */
class CharacterParser {

    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    String convert(String text) {
        return transliterator.transliterate(text).trim();
    }
}
