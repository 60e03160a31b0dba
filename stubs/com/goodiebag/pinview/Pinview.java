// Stand-in for com.goodiebag.pinview.Pinview (not served here): a row of six one-digit boxes.
package com.goodiebag.pinview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Lays out six one-digit number boxes; a typed digit moves focus right, and backspace in an empty
 * box clears the previous box and focuses it. XML attributes are ignored, so the length stays six,
 * unlike the library, whose pinLength attribute sets it.
 */
public class Pinview extends LinearLayout {
    private static final int PIN_LENGTH = 6;
    private final EditText[] boxes = new EditText[PIN_LENGTH];

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int width = (int) (48 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < PIN_LENGTH; i++) {
            final int index = i;
            EditText box = new EditText(context);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setGravity(Gravity.CENTER);
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // a typed digit moves on to the next box
                    if (s.length() == 1 && index + 1 < PIN_LENGTH) {
                        boxes[index + 1].requestFocus();
                    }
                }
            });
            // backspace in an empty box goes back to the one before
            box.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                            && boxes[index].length() == 0 && index > 0) {
                        boxes[index - 1].setText("");
                        boxes[index - 1].requestFocus();
                        return true;
                    }
                    return false;
                }
            });
            boxes[i] = box;
            addView(box, new LayoutParams(width, LayoutParams.WRAP_CONTENT));
        }
    }

    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (EditText box : boxes) {
            value.append(box.getText());
        }
        return value.toString();
    }

    public void clearValue() {
        for (EditText box : boxes) {
            box.setText("");
        }
        boxes[0].requestFocus();
    }
}
