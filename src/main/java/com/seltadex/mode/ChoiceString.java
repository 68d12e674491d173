/*
 * Holds a text with a selected flag and a selectedEnable flag; with only getters and a default
 * constructor, the flags start false and the text null.
 */
package com.seltadex.mode;

/**
 * A text in a list of choices, with whether it is selected and whether it can be.
 */
public class ChoiceString {
    private String string;
    private boolean selected;
    private boolean selectedEnable;

    public String getString() {
        return string;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isSelectedEnable() {
        return selectedEnable;
    }
}
