/*
 * Holds the question and answer TextViews of one item_question_answer row so callers can set their
 * text directly, with no variables involved. mapBindings fills a three-slot array from the id
 * table, and the constructor picks the two text views out by index. The first scheduled pass only
 * clears the dirty word.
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
import android.widget.TextView;

import com.bravinix.volunteer.up.R;

/**
 * Binding for item_question_answer, one question with the applicant's answer, found by id. The
 * list adapters inflate it directly; there are no variables.
 */
public class ItemQuestionAnswerBinding extends ViewDataBinding {

    /**
     * No includes; the id table alone tells mapBindings which children to collect.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // questionTV goes to slot 1 and answerTV to slot 2. The constructor reads them back by
        // these same indexes, so changing one side without the other swaps or miscasts the views.
        sViewsWithIds.put(R.id.questionTV, 1);
        sViewsWithIds.put(R.id.answerTV, 2);
    }

    // views
    public final TextView answerTV;
    private final LinearLayout mboundView0;
    public final TextView questionTV;
    /**
     * Bit 0x1 is the full rebind; there are no variables. All bits are set until invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ItemQuestionAnswerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: root, question, answer.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Slot 2 per the id table, so this is the answer view even though it is assigned first.
        this.answerTV = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removing the layout marker makes any later bind call on this row root throw.
        this.mboundView0.setTag(null);
        this.questionTV = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flags go from the construction value -1 to exactly 0x1, then requestRebind asks for
            // a pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a pass has been requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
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
            // Taking and zeroing the bits under the same lock as invalidateAll keeps a concurrent
            // request from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view of this layout is written from a variable, so a pass only clears the flags.
    }

    public static ItemQuestionAnswerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemQuestionAnswerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates and binds in one step, attaching to the
        // parent only if attachToRoot is true.
        return DataBindingUtil.<ItemQuestionAnswerBinding>inflate(inflater, R.layout.item_question_answer, root, attachToRoot, bindingComponent);
    }

    public static ItemQuestionAnswerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemQuestionAnswerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated detached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.item_question_answer, null, false), bindingComponent);
    }

    public static ItemQuestionAnswerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemQuestionAnswerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for item_question_answer, including an untagged one, with a
        // RuntimeException.
        if (!"layout/item_question_answer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemQuestionAnswerBinding(bindingComponent, view);
    }
}
