/*
 * Binds the QR code screen's layout to an observable WebBackObj and an Integer type. setObj
 * registers the object, so its change notifications reach onFieldChange, which maps each property
 * id to its own dirty bit. setType and setObj also set bits. executeBindings reads and clears
 * those bits and refreshes only the affected views. The type selects which of two image views
 * shows, and the object supplies the title, the code and the head image URL.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;

import com.bravinix.volunteer.up.R;

public class ActivityQrCodeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the views located by id to slots 5 to 7; slots 0 to 4 hold the bound views located
        // by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconIV, 5);
        sViewsWithIds.put(R.id.personalNumTV, 6);
        sViewsWithIds.put(R.id.qrIV, 7);
    }
    // views
    public final android.widget.FrameLayout iconIV;
    private final android.widget.LinearLayout mboundView0;
    private final com.bravinix.unicorn.views.ShapedImageView mboundView1;
    private final com.bravinix.unicorn.views.ShapedImageView mboundView2;
    public final com.bravinix.unicorn.views.config.CustomTextView nameTV;
    public final com.bravinix.unicorn.views.config.CustomTextView numberTV;
    public final com.bravinix.unicorn.views.config.CustomTextView personalNumTV;
    public final android.widget.ImageView qrIV;
    // variables
    private com.bravinix.unicorn.entity.WebBackObj mObj;
    private java.lang.Integer mType;
    /**
     * Bit 0x1 marks the whole obj, 0x2 the type, 0x8, 0x10 and 0x20 single obj properties, and
     * 0x40 a full invalidation; -1 leaves all of them pending at the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityQrCodeBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 reserves one observed-object slot, which obj uses as local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.iconIV = (android.widget.FrameLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravinix.unicorn.views.ShapedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.bravinix.unicorn.views.ShapedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[3];
        this.nameTV.setTag(null);
        this.numberTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[4];
        this.numberTV.setTag(null);
        this.personalNumTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[6];
        this.qrIV = (android.widget.ImageView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x40, which every mask in executeBindings includes, so all four groups of views
     * refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 202: type, 142: obj, 2: activity
        if (202 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (142 == variableId) {
            setObj((com.bravinix.unicorn.entity.WebBackObj) variable);
        }
        else if (2 == variableId) {
            // the activity variable is accepted but not used by this layout
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(com.bravinix.unicorn.ui.org.QrCodeActivity Activity) {
    }
    public com.bravinix.unicorn.ui.org.QrCodeActivity getActivity() {
        return null;
    }
    public void setType(java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    public java.lang.Integer getType() {
        return mType;
    }
    public void setObj(com.bravinix.unicorn.entity.WebBackObj Obj) {
        // Moves observation to the new object, so property changes on it, and no longer those on
        // the previous object, reach onFieldChange under local id 0.
        updateRegistration(0, Obj);
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    public com.bravinix.unicorn.entity.WebBackObj getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed slot; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeObj((com.bravinix.unicorn.entity.WebBackObj) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObj(com.bravinix.unicorn.entity.WebBackObj Obj, int fieldId) {
        // Field id 0 means the whole object changed, so bit 0x1 refreshes every view fed by obj,
        // while the other ids each set one bit. Example: id 200 sets 0x10, which only the 0x51
        // mask reads, so only nameTV is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Returning false for any other property id requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objGetHeadUrl = null;
        java.lang.Integer type = mType;
        boolean typeDefaultH = false;
        java.lang.String objCode = null;
        boolean typeDefaultT = false;
        int typeDefaultTViewVISIBLEViewGONE1 = 0;
        int typeDefaultHViewVISIBLEViewGONE2 = 0;
        java.lang.String objTitle = null;
        com.bravinix.unicorn.entity.WebBackObj obj = mObj;

        // Mask 0x49 covers a replaced obj, the 0x8 property change and a full invalidation; a null
        // obj leaves the URL null, and that null is still passed to loadHeadImage.
        if ((dirtyFlags & 0x49L) != 0) {
                if (obj != null) {
                        // read obj.headUrl
                        objGetHeadUrl = obj.getHeadUrl();
                }
        }
        // Type 0 shows mboundView1, type 1 shows mboundView2, and any other value hides both.
        // Example: type 1 gives GONE for mboundView1 and VISIBLE for mboundView2.
        if ((dirtyFlags & 0x42L) != 0) {
                typeDefaultT = type.intValue() == 0;
                typeDefaultH = type.intValue() == 1;
                typeDefaultTViewVISIBLEViewGONE1 =((typeDefaultT)?(android.view.View.VISIBLE):(android.view.View.GONE));
                typeDefaultHViewVISIBLEViewGONE2 =((typeDefaultH)?(android.view.View.VISIBLE):(android.view.View.GONE));
        }
        // The code is read for mask 0x61: a replaced obj, the 0x20 property change or a full
        // invalidation.
        if ((dirtyFlags & 0x61L) != 0) {
                if (obj != null) {
                        // read obj.code
                        objCode = obj.getCode();
                }
        }
        // The title is read for mask 0x51: a replaced obj, the 0x10 property change or a full
        // invalidation.
        if ((dirtyFlags & 0x51L) != 0) {
                if (obj != null) {
                        // read obj.title
                        objTitle = obj.getTitle();
                }
        }
        // Visibility depends only on the type, so an obj change never reaches these calls.
        if ((dirtyFlags & 0x42L) != 0) {
           this.mboundView1.setVisibility(typeDefaultTViewVISIBLEViewGONE1);
           this.mboundView2.setVisibility(typeDefaultHViewVISIBLEViewGONE2);
        }
        // Only mboundView2 receives the head image; mboundView1 gets nothing bound to it except
        // its visibility.
        if ((dirtyFlags & 0x49L) != 0) {
            com.bravinix.unicorn.adapter.binding.ImageViewBindings.loadHeadImage(this.mboundView2, objGetHeadUrl);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, objTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numberTV, objCode);
        }
    }
    public static ActivityQrCodeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQrCodeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityQrCodeBinding>inflate(inflater, R.layout.activity_qr_code, root, attachToRoot, bindingComponent);
    }
    public static ActivityQrCodeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQrCodeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_qr_code, null, false), bindingComponent);
    }
    public static ActivityQrCodeBinding bind(android.view.View view){
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root view carrying this layout's root tag; any other view throws.
     */
    public static ActivityQrCodeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_qr_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQrCodeBinding(bindingComponent, view);
    }
}
