/*
 * A Button subclass whose only constructor is the one layout inflation uses, taking the XML
 * attributes.
 */
package com.zenmelio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class CustomButton extends Button {

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
