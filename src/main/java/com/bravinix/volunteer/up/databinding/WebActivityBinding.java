/*
 * Ties the data binding runtime to a web_activity tree, exposing the ProgressWebView by id and
 * holding one WebActivity variable. setVariable with id 2, or setActivity, stores the activity,
 * sets bit 0x1, notifies listeners and requests a pass. Because executeBindings writes nothing to
 * the web view, each pass only clears the bits.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bravinix.unicorn.ui.WebActivity;
import com.bravinix.unicorn.views.ProgressWebView;
import com.bravinix.volunteer.up.R;

/**
 * Binding for web_activity: the web view with its progress line, found by id. The activity
 * variable is kept but writes no view.
 */
public class WebActivityBinding extends ViewDataBinding {

    /**
     * The layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The web view is slot 1; the cast in the constructor depends on this index.
        sViewsWithIds.put(R.id.webView, 1);
    }

    // views
    private final LinearLayout mboundView0;
    /**
     * Read from slot 1 of the mapped array.
     */
    public final ProgressWebView webView;
    // variables
    private WebActivity mActivity;
    /**
     * Bits: 0x1 activity, 0x2 rebind everything. All bits are set until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public WebActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and the web view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the marker tag makes any later bind on this root throw.
        this.mboundView0.setTag(null);
        this.webView = (ProgressWebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit replaces the initial -1, so one pass is owed right after
            // construction.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids fall to the default branch and return false without touching any state.
        switch (variableId) {
            case 2:
                // Null is stored unchanged; a value that is not a WebActivity makes the cast
                // throw.
                setActivity((WebActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * ORs in 0x1 so an unconsumed full-rebind bit stays set: 0x2 becomes 0x3.
     */
    public void setActivity(WebActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners see property id 2, matching the dispatch in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Null until an activity has been set.
     */
    public WebActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Both bits are dropped together, so hasPendingBindings reports false until the next
            // set or invalidation.
            mDirtyFlags = 0;
        }
        // No view of this layout is written from a variable, so a pass only clears the flags.
    }

    public static WebActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WebActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WebActivityBinding>inflate(inflater, R.layout.web_activity, root, attachToRoot, bindingComponent);
    }

    public static WebActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WebActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent; bind checks the tag before wrapping.
        return bind(inflater.inflate(R.layout.web_activity, null, false), bindingComponent);
    }

    public static WebActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WebActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for web_activity passes; a missing tag throws too, and the message
        // then shows null.
        if (!"layout/web_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebActivityBinding(bindingComponent, view);
    }
}
