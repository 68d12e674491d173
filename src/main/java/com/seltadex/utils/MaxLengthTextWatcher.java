/*
 * Caps the length on each text change: when the EditText holds more than maxLength characters, the
 * text is replaced by its first maxLength characters and the cursor is put back, clamped to the
 * new end. When the watcher is attached to that same EditText, setting the text calls it again,
 * and that pass finds the length within range and stops.
 */
package com.seltadex.utils;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Cuts the text of an EditText down to 11 characters.
 */
public class MaxLengthTextWatcher implements TextWatcher {
    private int maxLength = 11;
    private EditText editText;
    public MaxLengthTextWatcher(EditText editText){
        this.editText = editText;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Editable editable = editText.getText();
        int len = editable.length();

        if(len > maxLength)
        {
            int selEndIndex = Selection.getSelectionEnd(editable);
            String str = editable.toString();
            //截取新字符串
            String newStr = str.substring(0,maxLength);
            editText.setText(newStr);
            editable = editText.getText();

            //新字符串的长度
            int newLen = editable.length();
            //旧光标位置超过字符串长度
            if(selEndIndex > newLen)
            {
                // A cursor past the new end, for example 14 after a 14-character paste, moves to
                // 11; a cursor at 5 stays at 5.
                selEndIndex = editable.length();
            }
            //设置新光标所在的位置
            Selection.setSelection(editable, selEndIndex);

        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
