// Stand-in for the unserved SmartMaterialSpinner library: an AppCompatSpinner whose selection can be cleared.
package com.chivorn.smartmaterialspinner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class SmartMaterialSpinner extends AppCompatSpinner {

    public SmartMaterialSpinner(Context context) {
        super(context);
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Leaves no item selected: getSelectedItemPosition() gives INVALID_POSITION, getSelectedItem() null. */
    public void clearSelection() {
        setSelection(INVALID_POSITION);
    }
}
