/*
 * Gives typed access to the capture layout's views: a preview SurfaceView, a viewfinder overlay,
 * and a title bar's left image and right text. The constructor resolves them with mapBindings and
 * the id table. Nothing is bound into these views, so a binding pass only clears the dirty flags.
 * Instances come from the static inflate or bind methods.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bravinix.unicorn.utils.zxing.CaptureActivity;
import com.bravinix.volunteer.up.R;

public class CaptureActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids mapped to slots 1 to 4. Slot 0, the root FrameLayout, is found without this table and is
     * the only view whose tag gets cleared.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.preview_view, 1);
        sViewsWithIds.put(R.id.viewFinderView, 2);
        sViewsWithIds.put(R.id.titleBarIVLeft, 3);
        sViewsWithIds.put(R.id.titleBarTVRight, 4);
    }

    public final android.view.SurfaceView previewView;
    public final android.support.v7.widget.AppCompatImageView titleBarIVLeft;
    public final android.widget.TextView titleBarTVRight;
    public final com.bravinix.unicorn.utils.zxing.view.ViewfinderView viewFinderView;

    /**
     * Bit 0x2 stands for a full rebind. The starting value of -1 lasts only until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;

    public CaptureActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four ids listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.previewView = (android.view.SurfaceView) bindings[1];
        this.titleBarIVLeft = (android.support.v7.widget.AppCompatImageView) bindings[3];
        this.titleBarTVRight = (android.widget.TextView) bindings[4];
        this.viewFinderView = (com.bravinix.unicorn.utils.zxing.view.ViewfinderView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites every flag with 0x2, so hasPendingBindings stays true until the next
            // executeBindings clears it.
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
        switch (variableId) {
            case 2:
                return true;
        }
        return false;
    }

    public void setActivity(CaptureActivity Activity) {
    }

    public CaptureActivity getActivity() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since 0 was passed to super, so every change notification is
        // ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags here is the pass's whole effect, and it is what makes
            // hasPendingBindings return false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static CaptureActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CaptureActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CaptureActivityBinding) DataBindingUtil.<CaptureActivityBinding>inflate(inflater, R.layout.capture_activity, root, attachToRoot, bindingComponent);
    }

    public static CaptureActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CaptureActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root's
        // tag.
        return bind(inflater.inflate(R.layout.capture_activity, null, false), bindingComponent);
    }

    public static CaptureActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CaptureActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this layout's tag is refused with a RuntimeException that shows the tag
        // found.
        if (!"layout/capture_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CaptureActivityBinding(bindingComponent, view);
    }
}
