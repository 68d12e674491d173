/*
 * Keeps a phone number typed into mEditTextUserName grouped as three, four and four digits,
 * rebuilding the whole text on each change and writing it back with an adjusted cursor.
 */
package com.seltadex.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class PhoneNumberFormatWatcher implements TextWatcher {
  final FindPassWordActivity activity;

  PhoneNumberFormatWatcher(FindPassWordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable editable) {
  }

  @Override
  public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    // An empty or null text is left as is, so a cleared field stays empty.
    if (sequence == null || sequence.length() == 0) return;

    // Rebuild the text as "xxx xxxx xxxx", dropping spaces everywhere but at the separator positions
    StringBuilder stringBuilder = new StringBuilder();
    for (int i = 0; i < sequence.length(); i++) {
      // At positions 3 and 8 of the incoming text the character is kept even if it is a space, so
      // an existing separator survives; at other positions spaces are dropped.
      if (i == 3 || i == 8) {
        stringBuilder.append(sequence.charAt(i));
        // Reaching length 4 or 9 with a digit means it sits where a separator belongs, so a space
        // goes in before it: "1381" becomes "138 1".
        if (stringBuilder.length() == 4 || stringBuilder.length() == 9) {
          if (stringBuilder.charAt(stringBuilder.length() - 1) != ' ') {
            stringBuilder.insert(stringBuilder.length() - 1, ' ');
          }
        }
      } else {

        if (sequence.charAt(i) != ' ') {
          stringBuilder.append(sequence.charAt(i));
          if (stringBuilder.length() == 4 || stringBuilder.length() == 9) {
            if (stringBuilder.charAt(stringBuilder.length() - 1) != ' ') {
              stringBuilder.insert(stringBuilder.length() - 1, ' ');
            }
          }
        }
      }
    }

    // Formatted text equals the input, so a pass over this method's own output ("138 1") writes
    // nothing and the rewrite stops.
    if (!stringBuilder.toString().equals(sequence.toString())) {
      // Typing '1' at start 3 of "138" gives "138 1"; position 3 holds a space and before is 0, so
      // index becomes 5, just after the '1'.
      int index = start + 1;
      if (start < stringBuilder.length() && stringBuilder.charAt(start) == ' ') {
        if (before == 0) {
          index++;
        } else {
          index--;
        }
      } else {
        if (before == 1) {
          index--;
        }
      }
      activity.mEditTextUserName.setText(stringBuilder.toString());
      // The cursor is clamped to the new length, because removed spaces can leave index past the
      // end.
      activity.mEditTextUserName.setSelection(Math.min(index, stringBuilder.length()));
    }
  }
}
