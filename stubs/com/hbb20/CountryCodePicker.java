// Stand-in for com.hbb20.CountryCodePicker (served only as AndroidX builds, which this
// support-library app can't load): shows the selected phone code; a tap moves to the next one.
package com.hbb20;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class CountryCodePicker extends AppCompatTextView {
    private static final String[] CODES = {"91", "1", "44", "61", "65", "971"};
    private int selected;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = (selected + 1) % CODES.length;
                setText(getSelectedCountryCodeWithPlus());
            }
        });
        setText(getSelectedCountryCodeWithPlus());
    }

    public String getSelectedCountryCode() {
        return CODES[selected];
    }

    public String getSelectedCountryCodeWithPlus() {
        return "+" + getSelectedCountryCode();
    }
}
