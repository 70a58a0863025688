package com.bravinix.unicorn.datepicker.wheel;

/**
 * Reports which item was clicked as an index, not as a view.
 */
public interface OnWheelClickedListener {
    /**
     * Callback method to be invoked when current item clicked
     * @param wheel the wheel view
     * @param itemIndex the index of clicked item
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
