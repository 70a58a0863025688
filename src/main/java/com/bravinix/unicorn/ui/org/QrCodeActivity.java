/*
 * Shows a QR code for an activity or an organization described by the WebBackObj passed in under
 * "obj", and lets the user save it. initialization picks the title and binding type from the
 * object's page and sizes an Encoder to the screen. When a code is present, it starts DecodeTask,
 * which encodes on a background thread and puts the bitmap into qrIV. The title bar's right button
 * opens an action sheet whose save entry copies the view's drawing cache into bitmap, which
 * onDestroy recycles.
 */
package com.bravinix.unicorn.ui.org;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.AsyncTask;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.bravinix.unicorn.entity.WebBackObj;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.BitMapUtil;
import com.bravinix.unicorn.utils.StringUtils2;
import com.bravinix.unicorn.utils.zxing.qrcode.Encoder;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.unicorn.widgets.actionsheet.ActionSheet;
import com.bravinix.unicorn.widgets.actionsheet.OnItemClickListener;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityQrCodeBinding;

public class QrCodeActivity extends BaseActivity<ActivityQrCodeBinding> {
    private Encoder    mEncoder;
    private DecodeTask mDecodeTask;
    private WebBackObj  obj;
    private  Bitmap  bitmap;

    @Override
    protected int inflateLayout() {
        return R.layout.activity_qr_code;
    }

    @Override
    protected void initialization() {
        obj=(WebBackObj)getIntent().getSerializableExtra("obj");

        String barTitle="";
        // Only "activityInfo" and "groupInfo" are recognised; any other page leaves the title
        // empty and the binding type unset.
        if("activityInfo".equals(obj.getPage())){
            barTitle="活动二维码";
            getBinding().setType(0);
        }else  if("groupInfo".equals(obj.getPage())){
            barTitle="组织二维码";
            getBinding().setType(1);
        }

        new TitleBuilder(getActivity()).setTitleText(barTitle)
                .setRightImage(R.mipmap.popup_qrcode_btn)
                .setLeftImage(R.drawable.return_btn_common)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        QrCodeActivity.this.finish();
                    }
                })
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //弹出框
                        ActionSheet actionSheet = new ActionSheet("取消", new String[]{"保存二维码"}, QrCodeActivity.this.getActivity(), new OnItemClickListener() {
                            @Override
                            public void onItemClick(String item, int position) {
                                if(position==0){
                                    //保存二维码
                                    if(StringUtils2.isEmpty(obj.getCode())){
                                        showToastDefault("二维码未加载，不能保存");
                                    }else{
                                        // The drawing cache is enabled only around the copy, and
                                        // the page value is passed along to
                                        // BitMapUtil.saveImageToSD.
                                        getBinding().qrIV.setDrawingCacheEnabled(true);
                                         bitmap = Bitmap.createBitmap(getBinding().qrIV.getDrawingCache());
                                        getBinding().qrIV.setDrawingCacheEnabled(false);
                                        BitMapUtil.saveImageToSD(QrCodeActivity.this.getActivity(),bitmap,obj.getPage());
                                    }

                                }else  if(position==1){
                                    showToastDefault("扫描二维码");

                                }
                            }
                        });
                        actionSheet.show();

                    }
                })
                .build();

        getBinding().setObj(obj);

        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        // The code is a square as large as the shorter screen side, for example 1080 for a 1080 by
        // 1920 display, drawn black on white with no padding.
        int qrcodeSize = width < height ? width : height;

        mEncoder = new Encoder.Builder()
                .setBackgroundColor(0xFFFFFFFF)
                .setCodeColor(0xFF000000)
                .setOutputBitmapPadding(0)
                .setOutputBitmapWidth(qrcodeSize)
                .setOutputBitmapHeight(qrcodeSize)
                .build();
        mDecodeTask = new DecodeTask();
        // The content is prefixed by kind: code abc gives "activity:abc" for an activity page or
        // "group:abc" for a group page.
        if(!StringUtils2.isEmpty(obj.getCode())){
            if("activityInfo".equals(obj.getPage()))
                mDecodeTask.execute("activity:"+obj.getCode());
            else  if("groupInfo".equals(obj.getPage())){
                mDecodeTask.execute("group:"+obj.getCode());
            }
        }

    }

    /**
     * Runs the Encoder off the main thread; onPostExecute then sets the result on qrIV on the main
     * thread.
     */
    private class DecodeTask extends AsyncTask<String,Void,Bitmap>{
        @Override
        protected Bitmap doInBackground(String... strings) {
            Bitmap bt = mEncoder.encode(strings[0]);
            return bt;
        }

        @Override
        protected void onPostExecute(Bitmap bt) {
            getBinding().qrIV.setImageBitmap(bt);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the saved copy is recycled here; bitmap stays null if the user never saved.
        if(bitmap!=null&&!bitmap.isRecycled()){
            bitmap.recycle();
            System.gc();
        }
    }


}
