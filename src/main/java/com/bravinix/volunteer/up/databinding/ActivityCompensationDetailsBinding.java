/*
 * Gives typed access to the views of the activity_compensation_details layout: text views, icons,
 * divider views and a button. The constructor maps the inflated tree once into a 23-slot array and
 * copies each id'd view into a public field, and every static inflate and bind overload ends in
 * that constructor. No variables, listeners or observable fields are declared, so any text, images
 * or click handling must be set through the fields by the code that holds the binding. The only
 * binding state is a dirty flag, guarded by the instance lock, that records whether a rebind is
 * pending; executeBindings clears it without updating any view.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravinix.volunteer.up.R;

public class ActivityCompensationDetailsBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Assigns each of the 22 view ids a slot from 1 to 22 in the mapBindings array; slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_my_more_political_logo, 1);
        sViewsWithIds.put(R.id.applicatNameTV, 2);
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.img_my_more_yrz, 4);
        sViewsWithIds.put(R.id.TextView02, 5);
        sViewsWithIds.put(R.id.applicatTypeTV, 6);
        sViewsWithIds.put(R.id.View01, 7);
        sViewsWithIds.put(R.id.ImageView02, 8);
        sViewsWithIds.put(R.id.TextView03, 9);
        sViewsWithIds.put(R.id.applicatDateTV, 10);
        sViewsWithIds.put(R.id.View02, 11);
        sViewsWithIds.put(R.id.ImageView03, 12);
        sViewsWithIds.put(R.id.TextView06, 13);
        sViewsWithIds.put(R.id.applicatmobileTV, 14);
        sViewsWithIds.put(R.id.View03, 15);
        sViewsWithIds.put(R.id.ImageView04, 16);
        sViewsWithIds.put(R.id.TextView09, 17);
        sViewsWithIds.put(R.id.contactAddressTV, 18);
        sViewsWithIds.put(R.id.View04, 19);
        sViewsWithIds.put(R.id.textView2, 20);
        sViewsWithIds.put(R.id.textView3, 21);
        sViewsWithIds.put(R.id.nextBtn, 22);
    }

    // views
    public final ImageView ImageView02;
    public final ImageView ImageView03;
    public final ImageView ImageView04;
    public final TextView TextView02;
    public final TextView TextView03;
    public final TextView TextView06;
    public final TextView TextView09;
    /**
     * These four are typed as plain View, so only View methods are available on them without a
     * cast.
     */
    public final View View01;
    public final View View02;
    public final View View03;
    public final View View04;
    public final TextView applicatDateTV;
    public final TextView applicatNameTV;
    public final TextView applicatTypeTV;
    public final TextView applicatmobileTV;
    public final TextView contactAddressTV;
    public final ImageView imgMyMorePoliticalLogo;
    public final ImageView imgMyMoreYrz;
    /**
     * The binding sets no click listener on this button; the screen using it must attach one.
     */
    public final Button nextBtn;
    public final TextView textView2;
    public final TextView textView3;
    public final View view1;

    /**
     * Every bit set at construction, so the binding reads as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ActivityCompensationDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 23 slots: the root at 0 plus the 22 id'd views at 1 to 22, matching the numbers in
        // sViewsWithIds; for example nextBtn is mapped to 22 and read from bindings[22].
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.ImageView02 = (ImageView) bindings[8];
        this.ImageView03 = (ImageView) bindings[12];
        this.ImageView04 = (ImageView) bindings[16];
        this.TextView02 = (TextView) bindings[5];
        this.TextView03 = (TextView) bindings[9];
        this.TextView06 = (TextView) bindings[13];
        this.TextView09 = (TextView) bindings[17];
        this.View01 = (View) bindings[7];
        this.View02 = (View) bindings[11];
        this.View03 = (View) bindings[15];
        this.View04 = (View) bindings[19];
        this.applicatDateTV = (TextView) bindings[10];
        this.applicatNameTV = (TextView) bindings[2];
        this.applicatTypeTV = (TextView) bindings[6];
        this.applicatmobileTV = (TextView) bindings[14];
        this.contactAddressTV = (TextView) bindings[18];
        this.imgMyMorePoliticalLogo = (ImageView) bindings[1];
        this.imgMyMoreYrz = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag from the root once mapping is done; setRootTag below links this
        // binding to the root instead.
        this.mboundView0.setTag(null);
        this.nextBtn = (Button) bindings[22];
        this.textView2 = (TextView) bindings[20];
        this.textView3 = (TextView) bindings[21];
        this.view1 = (View) bindings[3];
        setRootTag(root);
        // Sets the flag and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag bit this layout uses; any nonzero value means a rebind is
            // pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock that invalidateAll and executeBindings also hold, so a flag
            // being set or cleared is never seen half-way.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // this layout declares no variables
        boolean variableSet = false;
        // No variable id is recognised, so every call returns false.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields bound, every change is ignored and no rebind follows.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and resets the flags in one locked step; an invalidateAll racing with it is
            // either consumed now or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityCompensationDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default one from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCompensationDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // When attachToRoot is true the view is added to root; either way root supplies its layout
        // params.
        return DataBindingUtil.<ActivityCompensationDetailsBinding>inflate(inflater, R.layout.activity_compensation_details, root, attachToRoot, bindingComponent);
    }

    public static ActivityCompensationDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCompensationDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated detached with no parent, then sent through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_compensation_details, null, false), bindingComponent);
    }

    public static ActivityCompensationDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCompensationDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_compensation_details carries this tag; a view from another
        // layout, or one with a null tag, raises a RuntimeException naming the tag found.
        if (!"layout/activity_compensation_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCompensationDetailsBinding(bindingComponent, view);
    }
}
