/* Stand-in for PickerView's WheelView (not served): told when the wheel settles on an item. */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
