/*
 * Binds one claim-result record to the nine views of a list row: eight text views plus the root
 * layout. setItem stores the record, subscribes to its changes and marks it dirty. onChangeItem
 * turns each reported field id into its own bit in mDirtyFlags. executeBindings later takes and
 * clears those bits under the lock and writes only the text views whose mask is hit. Bit 512
 * forces every view and bit 1 means the record itself was replaced; the static inflate and bind
 * helpers build an instance from the layout or from an already inflated view.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bravinix.unicorn.baoxian.beans.InsuranceClaimResultResponse;
import com.bravinix.unicorn.binding.StringXmlFormat;
import com.bravinix.unicorn.views.config.CustomTextView;
import com.bravinix.volunteer.up.R;

public class ItemCheckCompensationScheduleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CustomTextView applyCostTV;
    @NonNull
    public final CustomTextView approvalStatusTV;
    @NonNull
    public final CustomTextView bankAccountTV;
    @NonNull
    public final CustomTextView disbursementTV;
    @NonNull
    public final CustomTextView insuranceDateTV;
    @NonNull
    public final CustomTextView insuranceNumTV;
    /**
     * Pending-change bits, guarded by synchronized (this) wherever read or written; -1 starts with
     * every bit set, and the constructor then narrows it to 512 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private InsuranceClaimResultResponse mItem;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CustomTextView remitMoneyCostTV;
    @NonNull
    public final CustomTextView remitMoneyDateTV;

    public ItemCheckCompensationScheduleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 gives the base class one observable slot, slot 0, which setItem fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Collects 9 views into an array indexed by each view's binding tag; with no includes and
        // no id table every view is found by tag, so slot 0 is the root LinearLayout and slots 1
        // to 8 are the text views.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.applyCostTV = (CustomTextView) bindings[5];
        // The tag is cleared once the view sits in its slot; the same is done for every mapped
        // view below.
        this.applyCostTV.setTag(null);
        this.approvalStatusTV = (CustomTextView) bindings[8];
        this.approvalStatusTV.setTag(null);
        this.bankAccountTV = (CustomTextView) bindings[3];
        this.bankAccountTV.setTag(null);
        this.disbursementTV = (CustomTextView) bindings[6];
        this.disbursementTV.setTag(null);
        this.insuranceDateTV = (CustomTextView) bindings[2];
        this.insuranceDateTV.setTag(null);
        this.insuranceNumTV = (CustomTextView) bindings[1];
        this.insuranceNumTV.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remitMoneyCostTV = (CustomTextView) bindings[7];
        this.remitMoneyCostTV.setTag(null);
        this.remitMoneyDateTV = (CustomTextView) bindings[4];
        this.remitMoneyDateTV.setTag(null);
        setRootTag(root);
        // Schedules a first full pass even before setItem is called; with no record every text
        // view but the status view gets null, and the status view gets whatever claimStatusShow
        // returns for null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 512 alone is enough: every mask in
            // executeBindings includes 512.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a single field bit from onChangeItem.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 107 is accepted and routed to setItem; an object of the wrong type throws
     * ClassCastException in the cast, and any other id returns false so the caller knows this
     * layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 107:
                setItem((InsuranceClaimResultResponse) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(@Nullable InsuranceClaimResultResponse Item) {
        // Moves the listener in slot 0 to the new record, so later property changes on it arrive
        // in onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 1 is in every view's mask, so replacing the record refreshes all eight text
            // views on the next pass.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Nullable
    public InsuranceClaimResultResponse getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((InsuranceClaimResultResponse) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(InsuranceClaimResultResponse Item, int fieldId) {
        // Maps each field id to its own bit; the mask in executeBindings that contains that bit
        // names the view refreshed. For example, id 100 sets 2, and only mask 515 (512|2|1)
        // contains 2, so only insuranceNumTV is rewritten. Id 0 means the whole record changed and
        // sets bit 1; unknown ids return false and mark nothing.
        if (fieldId != 0) {
            if (fieldId != 25) {
                if (fieldId != 28) {
                    if (fieldId != 36) {
                        if (fieldId != 52) {
                            if (fieldId != 64) {
                                if (fieldId != 100) {
                                    if (fieldId != 166) {
                                        if (fieldId != 174) {
                                            return false;
                                        }
                                        synchronized (this) {
                                            this.mDirtyFlags |= 16;
                                        }
                                        return true;
                                    }
                                    synchronized (this) {
                                        this.mDirtyFlags |= 128;
                                    }
                                    return true;
                                }
                                synchronized (this) {
                                    this.mDirtyFlags |= 2;
                                }
                                return true;
                            }
                            synchronized (this) {
                                this.mDirtyFlags |= 4;
                            }
                            return true;
                        }
                        synchronized (this) {
                            this.mDirtyFlags |= 256;
                        }
                        return true;
                    }
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            }
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String advanceCost;
        String applyCost;
        String claimStatusText;
        String remittanceDate;
        long flags;
        String realCost;
        String itemRemittanceDate;
        String itemRealCost;
        String dangerDate;
        String insuranceNo;
        String bankAccount;
        String itemBankAccount;
        synchronized (this) {
            // Reading and clearing under the lock means a change reported while the views are
            // being written sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // holds the claim status first, then the bank account
        String text = null;
        InsuranceClaimResultResponse item = this.mItem;
        // 1023 covers bits 1 through 512; when none is set, no getter is called and no view is
        // written.
        if ((1023 & dirtyFlags) != 0) {
            // 769 = 512|256|1: full refresh, record replaced, or field id 52. The status is passed
            // through claimStatusShow even when the record is null.
            if ((dirtyFlags & 769) != 0) {
                if (item != null) {
                    text = item.getClaimStatus();
                }
                text = StringXmlFormat.claimStatusShow(text);
            }
            // Each later mask has the same shape, 512|1 plus one field bit: 521 bank account (bit
            // 8, id 36), 577 advance cost (64, id 25), 545 apply cost (32, id 28), 515 insurance
            // number (2, id 100), 517 danger date (4, id 64), 641 real cost (128, id 166), 529
            // remittance date (16, id 174).
            if ((dirtyFlags & 521) != 0) {
                if (item != null) {
                    itemBankAccount = item.getBankAccount();
                } else {
                    itemBankAccount = null;
                }
                bankAccount = itemBankAccount;
            } else {
                bankAccount = null;
            }
            if ((dirtyFlags & 577) != 0) {
                if (item != null) {
                    advanceCost = item.getAdvanceCost();
                } else {
                    advanceCost = null;
                }
            } else {
                advanceCost = null;
            }
            if ((dirtyFlags & 545) != 0) {
                if (item != null) {
                    applyCost = item.getApplyCost();
                } else {
                    applyCost = null;
                }
            } else {
                applyCost = null;
            }
            if ((dirtyFlags & 515) != 0) {
                if (item != null) {
                    insuranceNo = item.getInsuranceNo();
                } else {
                    insuranceNo = null;
                }
            } else {
                insuranceNo = null;
            }
            if ((dirtyFlags & 517) != 0) {
                if (item != null) {
                    dangerDate = item.getDangerDate();
                } else {
                    dangerDate = null;
                }
            } else {
                dangerDate = null;
            }
            if ((dirtyFlags & 641) != 0) {
                if (item != null) {
                    itemRealCost = item.getRealCost();
                } else {
                    itemRealCost = null;
                }
            } else {
                itemRealCost = null;
            }
            if ((dirtyFlags & 529) != 0) {
                if (item != null) {
                    itemRemittanceDate = item.getRemittanceDate();
                } else {
                    itemRemittanceDate = null;
                }
            } else {
                itemRemittanceDate = null;
            }
            // claimStatusText takes the status string before text is reassigned just below, so the
            // status survives the reuse.
            claimStatusText = text;
            remittanceDate = itemRemittanceDate;
            realCost = itemRealCost;
            flags = dirtyFlags;
            text = bankAccount;
        } else {
            remittanceDate = null;
            long pendingFlags = dirtyFlags;
            advanceCost = null;
            realCost = null;
            applyCost = null;
            claimStatusText = null;
            dangerDate = null;
            insuranceNo = null;
            flags = pendingFlags;
        }
        // Each view is written only when its own mask is hit, so one field change costs one
        // setText call; e.g. flags 8 pass only 521 and reach only bankAccountTV.
        if ((545 & flags) != 0) {
            TextViewBindingAdapter.setText(this.applyCostTV, applyCost);
        }
        if ((769 & flags) != 0) {
            TextViewBindingAdapter.setText(this.approvalStatusTV, claimStatusText);
        }
        if ((521 & flags) != 0) {
            TextViewBindingAdapter.setText(this.bankAccountTV, text);
        }
        if ((577 & flags) != 0) {
            TextViewBindingAdapter.setText(this.disbursementTV, advanceCost);
        }
        if ((517 & flags) != 0) {
            TextViewBindingAdapter.setText(this.insuranceDateTV, dangerDate);
        }
        if ((515 & flags) != 0) {
            TextViewBindingAdapter.setText(this.insuranceNumTV, insuranceNo);
        }
        if ((641 & flags) != 0) {
            TextViewBindingAdapter.setText(this.remitMoneyCostTV, realCost);
        }
        if ((529 & flags) != 0) {
            TextViewBindingAdapter.setText(this.remitMoneyDateTV, remittanceDate);
        }
    }

    @NonNull
    public static ItemCheckCompensationScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCheckCompensationScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (ItemCheckCompensationScheduleBinding) DataBindingUtil.inflate(inflater, R.layout.item_check_compensation_schedule, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCheckCompensationScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCheckCompensationScheduleBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the result through bind.
        return bind(inflater.inflate(R.layout.item_check_compensation_schedule, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCheckCompensationScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCheckCompensationScheduleBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The root tag must name this layout's default variant; any other view, including one
        // whose tag is null, is rejected with a RuntimeException carrying the tag.
        if ("layout/item_check_compensation_schedule_0".equals(view.getTag())) {
            return new ItemCheckCompensationScheduleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
