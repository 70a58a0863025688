/*
 * Holds an int isApply, 0 until set, and a refuseCase string, null until set. Neither getter is
 * @Bindable and the setters send no notification, so they do not refresh bound views.
 */
package com.bravinix.unicorn.entity;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class MyRelationship extends BaseObservable implements Serializable{
    private int isApply;

    private String refuseCase;

    public int getIsApply() {
        return isApply;
    }

    public void setIsApply(int isApply) {
        this.isApply = isApply;
    }

    public String getRefuseCase() {
        return refuseCase;
    }

    public void setRefuseCase(String refuseCase) {
        this.refuseCase = refuseCase;
    }
}
