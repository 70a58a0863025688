/*
 * Binds one recruit-verification list row to an OrgRecuritVerify item. setItem stores the item and
 * registers it for change callbacks, onChangeItem turns each property change into a dirty bit, and
 * executeBindings reads only the properties whose bits are set. It then pushes them into the
 * avatar, the two text views, the pass button's visibility and its click handler. The bits live in
 * mDirtyFlags, which is read and cleared under a lock on this binding, so a change that arrives
 * during a pass is kept for the next one. The static inflate and bind methods lead to the
 * constructor, which schedules a full first pass.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravinix.volunteer.up.R;

public class RecruitVerifyItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // arrowBtn is reached only by its id, in slot 5 of the bindings array; no expression binds
        // it, so the constructor leaves its tag alone.
        sViewsWithIds.put(R.id.arrowBtn, 5);
    }

    // views
    public final android.widget.ImageView arrowBtn;
    public final com.bravinix.unicorn.views.ShapedImageView headIV;
    private final android.widget.LinearLayout mboundView0;
    public final com.bravinix.unicorn.views.config.CustomTextView nameTV;
    public final com.bravinix.unicorn.views.config.CustomTextView nicknameTV;
    public final android.widget.TextView passVerifyBtn;
    // variables
    private com.bravinix.unicorn.entity.OrgRecuritVerify mItem;

    // runtime
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for id 107, the item variable; any other id leaves the binding
        // unchanged and returns false.
        boolean variableSet = true;
        switch (variableId) {
            // item
            case 107:
                setItem((com.bravinix.unicorn.entity.OrgRecuritVerify) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.bravinix.unicorn.entity.OrgRecuritVerify Item) {
        // Registers the item under local field 0, the one observable slot reserved by the
        // constructor's super call, so its property changes reach onFieldChange. Bit 0x1 is in
        // every mask of executeBindings, so a new item refreshes all views.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Nullable
    public com.bravinix.unicorn.entity.OrgRecuritVerify getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((com.bravinix.unicorn.entity.OrgRecuritVerify) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(com.bravinix.unicorn.entity.OrgRecuritVerify Item, int fieldId) {
        // Maps each property id to its own bit so that only dependent views refresh. For example,
        // a headUrl change (id 91) sets 0x2, which only the 0x23 mask contains, so only the avatar
        // reloads. Id 0 means the whole object changed and sets the item bit 0x1; unknown ids
        // return false and request nothing.
        switch (fieldId) {
            // whole object
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            // headUrl
            case 91:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            // realName
            case 167:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            // nickName
            case 140:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            // showBtn
            case 185:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and clears them in one locked step; bits set by another thread after
        // this point stay for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int item_showBtnItemVISIBLEVi = 0;
        com.bravinix.unicorn.entity.OrgRecuritVerify item = mItem;
        java.lang.String item_realName = null;
        java.lang.String item_nickName = null;
        java.lang.String item_headUrl = null;
        boolean item_showBtn = false;

        // 0x3f covers bits 0x1 to 0x20. Each inner mask is the item bit 0x1, plus the full-refresh
        // bit 0x20, plus one property bit, e.g. 0x25 = item + realName + full.
        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x31L) != 0)) {
                if (item != null) {
                    // read item.showBtn
                    item_showBtn = item.getShowBtn();
                }
                if (((dirtyFlags & 0x31L) != 0)) {
                    if (item_showBtn) {
                        // Records in the local flags which branch of the visibility choice was
                        // taken: 0x80 for VISIBLE, 0x40 for GONE.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // A null item leaves item_showBtn false, so the button is hidden with GONE.
                if (item_showBtn) {
                    item_showBtnItemVISIBLEVi = android.view.View.VISIBLE;
                } else {
                    item_showBtnItemVISIBLEVi = android.view.View.GONE;
                }
            }
            if (((dirtyFlags & 0x25L) != 0)) {
                if (item != null) {
                    // read item.realName
                    item_realName = item.getRealName();
                }
            }
            if (((dirtyFlags & 0x29L) != 0)) {
                if (item != null) {
                    // read item.nickName
                    item_nickName = item.getNickName();
                }
            }
            if (((dirtyFlags & 0x23L) != 0)) {
                if (item != null) {
                    // read item.headUrl
                    item_headUrl = item.getHeadUrl();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {
            // All reads are done before any view is set; with a null item the adapters receive
            // null for the URL and both texts.
            com.bravinix.unicorn.adapter.binding.ImageViewBindings.loadHeadImage(this.headIV, item_headUrl);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, item_realName);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameTV, item_nickName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.passVerifyBtn.setVisibility(item_showBtnItemVISIBLEVi);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Uses mask 0x21, so the click binding depends only on the item reference; property
            // changes alone do not rebind it.
            com.bravinix.unicorn.adapter.binding.ClickIntoItemBindings.verify(this.passVerifyBtn, item);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RecruitVerifyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fills 6 slots: slot 0 is the root layout, slots 1 to 4 the expression-bound views, and
        // slot 5 the id-only arrowBtn. The super argument 1 reserves the single local field used
        // by setItem.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.arrowBtn = (android.widget.ImageView) bindings[5];
        this.headIV = (com.bravinix.unicorn.views.ShapedImageView) bindings[1];
        this.headIV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[2];
        this.nameTV.setTag(null);
        this.nicknameTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[3];
        this.nicknameTV.setTag(null);
        this.passVerifyBtn = (android.widget.TextView) bindings[4];
        this.passVerifyBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is in every mask of executeBindings, so this one bit forces every property
            // to be read and every view to be set.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit from construction, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    public static RecruitVerifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecruitVerifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates recruit_verify_item and returns this binding; the new view is
        // attached to root only when attachToRoot is true.
        return (RecruitVerifyItemBinding) DataBindingUtil.<RecruitVerifyItemBinding>inflate(inflater, R.layout.recruit_verify_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecruitVerifyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecruitVerifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is attached nowhere, then validates it through
        // bind.
        return bind(inflater.inflate(R.layout.recruit_verify_item, null, false), bindingComponent);
    }

    @NonNull
    public static RecruitVerifyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecruitVerifyItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is a string representing the laid-out config that was inflated.
        Object tag = view.getTag();
        // A view not inflated from this layout, including one with a null tag, is rejected with a
        // RuntimeException before any cast in the constructor can fail.
        if (!"layout/recruit_verify_item_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new RecruitVerifyItemBinding(bindingComponent, view);
    }
    
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.headUrl
        flag 2 (0x4L): item.realName
        flag 3 (0x8L): item.nickName
        flag 4 (0x10L): item.showBtn
        flag 5 (0x20L): null
        flag 6 (0x40L): if(item.showBtn) { VISIBLE : GONE }
        flag 7 (0x80L): if(item.showBtn) { VISIBLE : GONE }
    flag mapping end*/
}
