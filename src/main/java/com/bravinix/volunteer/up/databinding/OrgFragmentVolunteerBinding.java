/*
 * Connects the org_fragment_volunteer layout to an OrgFragment. It looks up the root and three
 * LinearLayouts, and once an OrgFragment is set as the vm variable, clicks on those three layouts
 * are routed to that fragment's onClick. State changes set bits in mDirtyFlags (0x1 for the vm,
 * 0x2 for a full invalidation) and request a rebind. executeBindings later reads and clears those
 * bits and applies the listeners. Instances come from the static inflate or bind methods, which
 * end in the constructor.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravinix.unicorn.ui.mainfragment.OrgFragment;
import com.bravinix.volunteer.up.R;

public class OrgFragmentVolunteerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // admin_icon is found by its id rather than by a layout tag, so it takes slot 4, after the
        // tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.admin_icon, 4);
    }
    // views
    public final android.widget.ImageView adminIcon;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout orgActivityLL;
    public final android.widget.LinearLayout orgInfoLL;
    public final android.widget.LinearLayout orgMemberLL;
    // variables
    private OrgFragment mVm;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OrgFragmentVolunteerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: tagged views fill 0 to 3 and admin_icon fills 4 through sViewsWithIds. The
        // casts below rely on this numbering matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.adminIcon = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the tag-located views; adminIcon, located by id, is left as it
        // is.
        this.mboundView0.setTag(null);
        this.orgActivityLL = (android.widget.LinearLayout) bindings[1];
        this.orgActivityLL.setTag(null);
        this.orgInfoLL = (android.widget.LinearLayout) bindings[3];
        this.orgInfoLL.setTag(null);
        this.orgMemberLL = (android.widget.LinearLayout) bindings[2];
        this.orgMemberLL.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass sets the listeners even before
        // any vm is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone is enough: executeBindings tests the
                // combined mask 0x3, which covers both this bit and the vm bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the vm id 204, after casting the value to OrgFragment. Any other id is
     * ignored and reported as false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 204 :
                setVm((OrgFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Storing the vm and setting bit 0x1 make the next pass rebuild the listeners. A null vm is
     * accepted and clears them.
     */
    public void setVm(@Nullable OrgFragment Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    public OrgFragment getVm() {
        return mVm;
    }

    /**
     * The super constructor was given 0 observable slots, so no field can report a change here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset the flags under the lock, so a setVm that arrives during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrgFragment vm = mVm;
        android.view.View.OnClickListener vmOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null vm the listener stays null, so the calls below detach any earlier
                // click handlers.
                if (vm != null) {
                    // reuse the cached listener, pointing it at the current vm
                    OnClickListenerImpl impl;
                    if (mAndroidViewViewOnCl == null) {
                        impl = new OnClickListenerImpl();
                        mAndroidViewViewOnCl = impl;
                    } else {
                        impl = mAndroidViewViewOnCl;
                    }
                    vmOnClickListener = impl.setValue(vm);
                }
        }
        // Example: after setVm(f), dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so all three
        // layouts get the same listener, which points at f.
        if ((dirtyFlags & 0x3L) != 0) {
                this.orgActivityLL.setOnClickListener(vmOnClickListener);
                this.orgInfoLL.setOnClickListener(vmOnClickListener);
                this.orgMemberLL.setOnClickListener(vmOnClickListener);
        }
    }
    @NonNull
    public static OrgFragmentVolunteerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgFragmentVolunteerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OrgFragmentVolunteerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.bravinix.volunteer.up.R.layout.org_fragment_volunteer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrgFragmentVolunteerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgFragmentVolunteerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag and wraps the view
        // through bind.
        return bind(inflater.inflate(com.bravinix.volunteer.up.R.layout.org_fragment_volunteer, null, false), bindingComponent);
    }
    @NonNull
    public static OrgFragmentVolunteerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgFragmentVolunteerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Any other view, including one with no tag,
        // fails here before the constructor's casts run.
        if (!"layout/org_fragment_volunteer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrgFragmentVolunteerBinding(bindingComponent, view);
    }
    /**
     * One shared instance forwards clicks to the OrgFragment it currently holds; executeBindings
     * retargets it instead of allocating a new one each pass.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OrgFragment value;
        public OnClickListenerImpl setValue(OrgFragment value) {
            this.value = value;
            // Returning null for a null target lets callers pass the result straight to
            // setOnClickListener, so no listener without a target is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClick(arg0); 
        }
    }
}
