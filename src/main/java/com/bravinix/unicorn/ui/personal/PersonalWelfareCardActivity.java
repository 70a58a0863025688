package com.bravinix.unicorn.ui.personal;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.bravinix.unicorn.entity.Volunteer;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.zxing.qrcode.Encoder;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityPersonalWelfareCardBinding;

/**
 * The logged-in volunteer's welfare card: name, head, stars by service time, the volunteer number
 * and its QR code ("volunteer:" + volunteer number), which the scanner opens as the volunteer's
 * details. PersonalFragment opens it only for a volunteer with a number.
 */
public class PersonalWelfareCardActivity extends BaseActivity<ActivityPersonalWelfareCardBinding> {

    @Override
    protected int inflateLayout() {
        return R.layout.activity_personal_welfare_card;
    }

    @Override
    protected void initialization() {
        Volunteer volunteer = SPUtils.getVolunteer();
        if (volunteer == null) {
            finish();
            return;
        }
        getBinding().setName(TextUtils.isEmpty(volunteer.getRealName()) ? volunteer.getNickName() : volunteer.getRealName());
        getBinding().setHeadUrl(volunteer.getHeadUrl());
        getBinding().setNumber(volunteer.getVolunteerCode());
        getBinding().setTime(volunteer.getTimes());

        int size = getResources().getDimensionPixelSize(R.dimen.card_qr_size);
        final Encoder encoder = new Encoder.Builder()
                .setBackgroundColor(0xFFFFFFFF)
                .setCodeColor(0xFF000000)
                .setOutputBitmapPadding(0)
                .setOutputBitmapWidth(size)
                .setOutputBitmapHeight(size)
                .build();
        new AsyncTask<String, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(String... strings) {
                return encoder.encode(strings[0]);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                getBinding().qrIV.setImageBitmap(bitmap);
            }
        }.execute("volunteer:" + volunteer.getVolunteerCode());
    }
}
