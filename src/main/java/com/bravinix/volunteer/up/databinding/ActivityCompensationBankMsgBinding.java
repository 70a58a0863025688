/*
 * Gives typed access to the views of the activity_compensation_bank_msg form: edit fields for
 * name, account and amount, text views for city, bank and branch, icons, divider views and a next
 * button. The static inflate and bind methods check the root tag, and the constructor copies
 * nineteen views out of the hierarchy into fields. The layout declares no variables, so
 * setVariable accepts none, and a rebind only clears the dirty flags without touching any view. No
 * text or listener is set on these views from inside the binding.
 */
package com.bravinix.volunteer.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravinix.volunteer.up.R;

public class ActivityCompensationBankMsgBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 18, for example R.id.bankAccountET to 5 and R.id.nextBtn to 18; slot 0
     * is the root, found by its tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_my_more_political_logo, 1);
        sViewsWithIds.put(R.id.bankAccountNameET, 2);
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.img_my_more_yrz, 4);
        sViewsWithIds.put(R.id.bankAccountET, 5);
        sViewsWithIds.put(R.id.View01, 6);
        sViewsWithIds.put(R.id.ImageView02, 7);
        sViewsWithIds.put(R.id.bankAccountCityTV, 8);
        sViewsWithIds.put(R.id.View02, 9);
        sViewsWithIds.put(R.id.ImageView03, 10);
        sViewsWithIds.put(R.id.bankNameTV, 11);
        sViewsWithIds.put(R.id.View03, 12);
        sViewsWithIds.put(R.id.ImageView04, 13);
        sViewsWithIds.put(R.id.bankBranchNameTV, 14);
        sViewsWithIds.put(R.id.View04, 15);
        sViewsWithIds.put(R.id.ImageView05, 16);
        sViewsWithIds.put(R.id.applyCostET, 17);
        sViewsWithIds.put(R.id.nextBtn, 18);
    }
    // views
    public final android.widget.ImageView ImageView02;
    public final android.widget.ImageView ImageView03;
    public final android.widget.ImageView ImageView04;
    public final android.widget.ImageView ImageView05;
    public final android.view.View View01;
    public final android.view.View View02;
    public final android.view.View View03;
    public final android.view.View View04;
    public final android.widget.EditText applyCostET;
    public final android.widget.TextView bankAccountCityTV;
    public final android.widget.EditText bankAccountET;
    public final android.widget.EditText bankAccountNameET;
    public final android.widget.TextView bankBranchNameTV;
    public final android.widget.TextView bankNameTV;
    public final android.widget.ImageView imgMyMorePoliticalLogo;
    public final android.widget.ImageView imgMyMoreYrz;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Button nextBtn;
    public final android.view.View view1;

    public ActivityCompensationBankMsgBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nineteen slots: the root at 0 plus the eighteen id-mapped views at 1 to 18.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        // Fields are filled in a different order than their slots. Each cast must match the view
        // type at its slot, or a ClassCastException is thrown.
        this.ImageView02 = (android.widget.ImageView) bindings[7];
        this.ImageView03 = (android.widget.ImageView) bindings[10];
        this.ImageView04 = (android.widget.ImageView) bindings[13];
        this.ImageView05 = (android.widget.ImageView) bindings[16];
        this.View01 = (android.view.View) bindings[6];
        this.View02 = (android.view.View) bindings[9];
        this.View03 = (android.view.View) bindings[12];
        this.View04 = (android.view.View) bindings[15];
        this.applyCostET = (android.widget.EditText) bindings[17];
        this.bankAccountCityTV = (android.widget.TextView) bindings[8];
        this.bankAccountET = (android.widget.EditText) bindings[5];
        this.bankAccountNameET = (android.widget.EditText) bindings[2];
        this.bankBranchNameTV = (android.widget.TextView) bindings[14];
        this.bankNameTV = (android.widget.TextView) bindings[11];
        this.imgMyMorePoliticalLogo = (android.widget.ImageView) bindings[1];
        this.imgMyMoreYrz = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared.
        this.mboundView0.setTag(null);
        this.nextBtn = (android.widget.Button) bindings[18];
        this.view1 = (android.view.View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding uses.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True until the first executeBindings clears the flags, and true again after each
     * invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no layout variables every id is refused, so callers that set variables generically get
     * false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A pass only clears the flags under the lock, since no view depends on any value.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityCompensationBankMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCompensationBankMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCompensationBankMsgBinding>inflate(inflater, R.layout.activity_compensation_bank_msg, root, attachToRoot, bindingComponent);
    }
    public static ActivityCompensationBankMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCompensationBankMsgBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_compensation_bank_msg, null, false), bindingComponent);
    }
    public static ActivityCompensationBankMsgBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException with the tag in its message unless the root is tagged
     * "layout/activity_compensation_bank_msg_0".
     */
    public static ActivityCompensationBankMsgBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_compensation_bank_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCompensationBankMsgBinding(bindingComponent, view);
    }
}
