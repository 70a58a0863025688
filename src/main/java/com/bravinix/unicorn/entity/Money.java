/*
 * Carries one int amount as a bindable property. setMoney stores it and notifies observers every
 * time, even when the value is unchanged, and toString gives text such as Money{money=5}.
 */
package com.bravinix.unicorn.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class Money extends BaseObservable implements Serializable{
    private int money;

    @Bindable
    public int getMoney() {
        return money;
    }

    // 128 is the generated data-binding field id of "money"
    public void setMoney(int money) {
        this.money = money;
        this.notifyPropertyChanged(128);
    }

    @Override
    public String toString() {
        return "Money{" +
                "money=" + money +
                '}';
    }
}
