package com.bravinix.unicorn.datepicker.wheel.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * View-based item source for a wheel. Items are returned as Android views built against the given
 * parent, and a caller may pass back a view it got earlier as convertView for reuse. Observers
 * registered here are held by the adapter until removed with unregisterDataSetObserver, using the
 * same observer instance.
 */
public interface WheelViewAdapter {

    /**
     * Gets items count
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * Get a View that displays the data at the specified position in the data
     * set. You can either create a View manually or inflate it from an XML
     * layout file. When the View is inflated, the parent View (GridView,
     * ListView...) will apply layout parameters. In this case,
     * {@code parent} is used to resolve layout parameters only. You can also
     * create parameters and assign it to the new view.
     *
     * @param convertView Used to reuse View objects.
     * @param parent The parent that this view will eventually be attached to
     *
     * @return A View corresponding to the data at the specified position.
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * Gets an empty item view object
     * @param convertView the old view to reuse if possible
     * @param parent the parent that this view will eventually be attached to
     *
     * @return the empty view
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * Register an observer that is called when changes happen to the data used
     * by this adapter.
     *
     * @param observer the object that gets notified when the data set changes.
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregister an observer that has previously been registered with this
     * adapter via {@link #registerDataSetObserver}.
     *
     * @param observer the object to unregister.
     */
    void unregisterDataSetObserver(DataSetObserver observer);

}
