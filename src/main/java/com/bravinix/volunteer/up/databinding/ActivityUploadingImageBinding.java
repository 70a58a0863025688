/*
 * Binds the image upload screen, which has no binding variables: it looks up 24 views of the
 * layout once at construction and exposes most of them as fields. These include a scroll view,
 * seven expandable grids, text views, plain views and a next button. The dirty flag and rebind
 * requests follow the usual binding cycle, but executeBindings only clears the flag and writes
 * nothing to any view. Content and listeners therefore have to be set by the code that holds the
 * binding. Instances come from the inflate overloads or from bind, which checks the root view's
 * tag first.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bravinix.unicorn.views.ExpandableHeightGridView;
import com.bravinix.volunteer.up.R;

public class ActivityUploadingImageBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 23 are found by view id; only slot 0, the root LinearLayout, is found through
        // its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView1, 1);
        sViewsWithIds.put(R.id.tv_registry_sex, 2);
        sViewsWithIds.put(R.id.medicalFeeGV, 3);
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.TextView03, 5);
        sViewsWithIds.put(R.id.tv_insurance_picture_msg_identification_paper_must_upload, 6);
        sViewsWithIds.put(R.id.identityGV, 7);
        sViewsWithIds.put(R.id.View01, 8);
        sViewsWithIds.put(R.id.outpatientCaseGV, 9);
        sViewsWithIds.put(R.id.View02, 10);
        sViewsWithIds.put(R.id.TextView12, 11);
        sViewsWithIds.put(R.id.hospitalCaseGV, 12);
        sViewsWithIds.put(R.id.View06, 13);
        sViewsWithIds.put(R.id.TextView10, 14);
        sViewsWithIds.put(R.id.medicalFeeDetailsGV, 15);
        sViewsWithIds.put(R.id.View05, 16);
        sViewsWithIds.put(R.id.TextView08, 17);
        sViewsWithIds.put(R.id.imageCheckReportGV, 18);
        sViewsWithIds.put(R.id.View04, 19);
        sViewsWithIds.put(R.id.TextView06, 20);
        sViewsWithIds.put(R.id.accidentProveGV, 21);
        sViewsWithIds.put(R.id.View03, 22);
        sViewsWithIds.put(R.id.nextBtn, 23);
    }
    // views
    @NonNull
    public final TextView TextView03;
    @NonNull
    public final TextView TextView06;
    @NonNull
    public final TextView TextView08;
    @NonNull
    public final TextView TextView10;
    @NonNull
    public final TextView TextView12;
    @NonNull
    public final View View01;
    @NonNull
    public final View View02;
    @NonNull
    public final View View03;
    @NonNull
    public final View View04;
    @NonNull
    public final View View05;
    @NonNull
    public final View View06;
    @NonNull
    public final ExpandableHeightGridView accidentProveGV;
    @NonNull
    public final ExpandableHeightGridView hospitalCaseGV;
    @NonNull
    public final ExpandableHeightGridView identityGV;
    @NonNull
    public final ExpandableHeightGridView imageCheckReportGV;
    /**
     * The root layout is kept in a private field, so no public field exposes it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ExpandableHeightGridView medicalFeeDetailsGV;
    @NonNull
    public final ExpandableHeightGridView medicalFeeGV;
    @NonNull
    public final Button nextBtn;
    @NonNull
    public final ExpandableHeightGridView outpatientCaseGV;
    @NonNull
    public final ScrollView scrollView1;
    @NonNull
    public final TextView tvInsurancePictureMsgIdentificationPaperMustUpload;
    @NonNull
    public final TextView tvRegistrySex;
    @NonNull
    public final View view1;

    /**
     * The value -1 sets every bit; invalidateAll in the constructor narrows it to 0x1, the only
     * flag this binding uses.
     */
    private long mDirtyFlags = -1L;

    public ActivityUploadingImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 reserves no observed-object slots, since nothing here is observed.
        super(bindingComponent, root, 0);
        // Builds a 24-entry array indexed by slot; each cast below assumes the layout keeps that
        // view type at that slot.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.TextView03 = (TextView) bindings[5];
        this.TextView06 = (TextView) bindings[20];
        this.TextView08 = (TextView) bindings[17];
        this.TextView10 = (TextView) bindings[14];
        this.TextView12 = (TextView) bindings[11];
        this.View01 = (View) bindings[8];
        this.View02 = (View) bindings[10];
        this.View03 = (View) bindings[22];
        this.View04 = (View) bindings[19];
        this.View05 = (View) bindings[16];
        this.View06 = (View) bindings[13];
        this.accidentProveGV = (ExpandableHeightGridView) bindings[21];
        this.hospitalCaseGV = (ExpandableHeightGridView) bindings[12];
        this.identityGV = (ExpandableHeightGridView) bindings[7];
        this.imageCheckReportGV = (ExpandableHeightGridView) bindings[18];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the binding tag from the root after lookup; the root is the only view that
        // carries one.
        this.mboundView0.setTag(null);
        this.medicalFeeDetailsGV = (ExpandableHeightGridView) bindings[15];
        this.medicalFeeGV = (ExpandableHeightGridView) bindings[3];
        this.nextBtn = (Button) bindings[23];
        this.outpatientCaseGV = (ExpandableHeightGridView) bindings[9];
        this.scrollView1 = (ScrollView) bindings[1];
        this.tvInsurancePictureMsgIdentificationPaperMustUpload = (TextView) bindings[6];
        this.tvRegistrySex = (TextView) bindings[2];
        this.view1 = (View) bindings[4];
        setRootTag(root);
        // Leaves one rebind pending, and that rebind only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, and hasPendingBindings reports true until
                // executeBindings resets it.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id, with any value, returns false and nothing is stored.
        boolean variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: nothing is registered, so every change notice returns false and causes no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, as in other bindings; no view depends on
        // a variable, so clearing them is the whole rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityUploadingImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUploadingImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_uploading_image and builds this binding from it;
        // attachToRoot decides whether the new view is added to root.
        return (ActivityUploadingImageBinding)DataBindingUtil.inflate(inflater, R.layout.activity_uploading_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUploadingImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUploadingImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the tag and builds the binding.
        return bind(inflater.inflate(R.layout.activity_uploading_image, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUploadingImageBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUploadingImageBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's root tag, including one whose tag is null, throws a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_uploading_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUploadingImageBinding(bindingComponent, view);
    }
}
