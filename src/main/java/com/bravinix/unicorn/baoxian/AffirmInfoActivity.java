/*
 * Shows a summary of an insurance claim held in a shared cache object, lets the user reopen the
 * insurance, bank or photo editors, and submits the claim. The cache comes from UIManager; the
 * data binding shows its text fields, and seven NineGridImageView grids show its seven photo
 * lists. Editors are started for a result, and on RESULT_OK the cache is fetched again and either
 * the binding or the grids are refreshed. Submitting builds an InsuranceClaimRequest from the
 * cache, turns every photo into a map entry, and sends it through DataSourceUtil2, opening a
 * success screen when the reply's ret is 0.
 */
package com.bravinix.unicorn.baoxian;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import cn.finalteam.galleryfinal.PhotoInfo;
import cn.finalteam.galleryfinal.PhotoPreviewActivity;
import cn.trycat.ninegridimg.NineGridImageView;
import cn.trycat.ninegridimg.NineGridImageViewAdapter;

import com.bumptech.glide.Glide;
import com.bravinix.unicorn.baoxian.beans.InsuranceClaimCache;
import com.bravinix.unicorn.baoxian.beans.InsuranceClaimRequest;
import com.bravinix.unicorn.baoxian.beans.InsuranceUpdateClaimRequest;
import com.bravinix.unicorn.baoxian.beans.Response;
import com.bravinix.unicorn.baoxian.retrofit.DataSourceUtil2;
import com.bravinix.unicorn.baoxian.util.PictureCompresser;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.retrofit.subscribers.ProgressSubscriber;
import com.bravinix.unicorn.utils.retrofit.subscribers.SubscriberOnNextListener;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityAffirmInfoBinding;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 确认保单信息
 */
public class AffirmInfoActivity extends BaseActivity<ActivityAffirmInfoBinding> {
    /**
     * Request codes for the three editors; onActivityResult uses them to choose whether to rebind
     * the text fields or reload the photo grids.
     */
    private static final int REQUEST_INSURANCE_INFO = 10;
    private static final int REQUEST_BANK_INFO = 11;
    private static final int REQUEST_IMAGE_INFO = 12;

    private NineGridImageView medicalFeeGV;
    private NineGridImageViewAdapter<PhotoInfo> medicalFeeAdapter;

    private NineGridImageView identityGV;
    private NineGridImageViewAdapter<PhotoInfo> identityAdapter;

    private NineGridImageView outpatientCaseGV;
    private NineGridImageViewAdapter<PhotoInfo> outpatientCaseAdapter;

    private NineGridImageView hospitalCaseGV;
    private NineGridImageViewAdapter<PhotoInfo> hospitalCaseAdapter;

    private NineGridImageView medicalFeeDetailsGV;
    private NineGridImageViewAdapter<PhotoInfo> medicalFeeDetailsAdapter;

    private NineGridImageView imageCheckReportGV;
    private NineGridImageViewAdapter<PhotoInfo> imageCheckReportAdapter;

    private NineGridImageView accidentProveGV;
    private NineGridImageViewAdapter<PhotoInfo> accidentProveAdapter;

    /**
     * Extra key and value passed to every editor that click launches.
     */
    public static final String TYPE = "edit";
    public static final String FROM = "from";
    /**
     * Read once when the activity is created; onActivityResult replaces it with whatever getCache
     * returns after an editor reports RESULT_OK, while submit reads the cache again instead of
     * using this field.
     */
    private InsuranceClaimCache cache = UIManager.getInstance().getCache();

    @Override
    protected int inflateLayout() {
        return R.layout.activity_affirm_info;
    }

    @Override
    protected void initialization() {
        // Title bar whose back image simply finishes the activity.
        new TitleBuilder(getActivity())
                .setLeftImage(R.drawable.return_btn_common)
                .setTitleText("确认保单信息")
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .build();
        // Binds the cache to the layout so its text fields are shown; the insurance and bank
        // editor results repeat this call to show their edits.
        getBinding().setBean(cache);




        System.out.println("======================"+cache.insuranceId);

        // Builds all seven grids and their adapters, then fills them from the cache through
        // setGVData.
        initGV();

    }

    /**
     * 初始化图片九宫格控件
     */
    private void initGV() {
        // 医疗费用
        medicalFeeGV = getBinding().medicalFeeGV;
        // Each of the seven grids gets its own adapter with identical behaviour; this one serves
        // the medical fee photos.
        medicalFeeAdapter = new NineGridImageViewAdapter<PhotoInfo>() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, PhotoInfo photo, int index) {
                // Loads the photo from its file path with Glide, showing the placeholder until it
                // is ready and cropping it to fill the cell.
                Glide.with(context).load(photo.getPhotoPath()).placeholder(R.mipmap.head_placeholder_80).centerCrop().into(imageView);
            }

            @Override
            protected ImageView generateImageView(Context context) {
                // Keeps the library's default cell view; the override changes nothing.
                return super.generateImageView(context);
            }

            @Override
            protected void onItemImageClick(Context context, int index, List<PhotoInfo> list) {
                // Opens the preview screen with the grid's whole photo list and the tapped index,
                // so paging starts at the tapped photo.
                Intent intent = new Intent(getActivity(), PhotoPreviewActivity.class);
                intent.putExtra("photo_list", (Serializable) list); // 图片的路径
                intent.putExtra("photo_page", index); // 预览图片的哪一页
                startActivity(intent);
            }
        };
        medicalFeeGV.setAdapter(medicalFeeAdapter);

        // 身份证明
        identityGV = getBinding().identityGV;
        // Identity document grid; display and preview work exactly as in the medical fee adapter
        // above.
        identityAdapter = new NineGridImageViewAdapter<PhotoInfo>() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, PhotoInfo photo, int index) {
                Glide.with(context).load(photo.getPhotoPath()).placeholder(R.mipmap.head_placeholder_80).centerCrop().into(imageView);
            }

            @Override
            protected ImageView generateImageView(Context context) {
                return super.generateImageView(context);
            }

            @Override
            protected void onItemImageClick(Context context, int index, List<PhotoInfo> list) {
                Intent intent = new Intent(getActivity(), PhotoPreviewActivity.class);
                intent.putExtra("photo_list", (Serializable) list); // 图片的路径
                intent.putExtra("photo_page", index); // 预览图片的哪一页
                startActivity(intent);
            }
        };
        identityGV.setAdapter(identityAdapter);

        // 门诊
        outpatientCaseGV = getBinding().outpatientCaseGV;
        // Outpatient record grid, with the same display and preview behaviour.
        outpatientCaseAdapter = new NineGridImageViewAdapter<PhotoInfo>() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, PhotoInfo photo, int index) {
                Glide.with(context).load(photo.getPhotoPath()).placeholder(R.mipmap.head_placeholder_80).centerCrop().into(imageView);
            }

            @Override
            protected ImageView generateImageView(Context context) {
                return super.generateImageView(context);
            }

            @Override
            protected void onItemImageClick(Context context, int index, List<PhotoInfo> list) {
                Intent intent = new Intent(getActivity(), PhotoPreviewActivity.class);
                intent.putExtra("photo_list", (Serializable) list); // 图片的路径
                intent.putExtra("photo_page", index); // 预览图片的哪一页
                startActivity(intent);
            }
        };
        outpatientCaseGV.setAdapter(outpatientCaseAdapter);

        // 住院病历
        hospitalCaseGV = getBinding().hospitalCaseGV;
        // Inpatient record grid, same behaviour.
        hospitalCaseAdapter = new NineGridImageViewAdapter<PhotoInfo>() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, PhotoInfo photo, int index) {
                Glide.with(context).load(photo.getPhotoPath()).placeholder(R.mipmap.head_placeholder_80).centerCrop().into(imageView);
            }

            @Override
            protected ImageView generateImageView(Context context) {
                return super.generateImageView(context);
            }

            @Override
            protected void onItemImageClick(Context context, int index, List<PhotoInfo> list) {
                Intent intent = new Intent(getActivity(), PhotoPreviewActivity.class);
                intent.putExtra("photo_list", (Serializable) list); // 图片的路径
                intent.putExtra("photo_page", index); // 预览图片的哪一页
                startActivity(intent);
            }
        };
        hospitalCaseGV.setAdapter(hospitalCaseAdapter);

        // 医疗费用明细
        medicalFeeDetailsGV = getBinding().medicalFeeDetailsGV;
        // Medical fee detail grid, same behaviour.
        medicalFeeDetailsAdapter = new NineGridImageViewAdapter<PhotoInfo>() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, PhotoInfo photo, int index) {
                Glide.with(context).load(photo.getPhotoPath()).placeholder(R.mipmap.head_placeholder_80).centerCrop().into(imageView);
            }

            @Override
            protected ImageView generateImageView(Context context) {
                return super.generateImageView(context);
            }

            @Override
            protected void onItemImageClick(Context context, int index, List<PhotoInfo> list) {
                Intent intent = new Intent(getActivity(), PhotoPreviewActivity.class);
                intent.putExtra("photo_list", (Serializable) list); // 图片的路径
                intent.putExtra("photo_page", index); // 预览图片的哪一页
                startActivity(intent);
            }
        };
        medicalFeeDetailsGV.setAdapter(medicalFeeDetailsAdapter);

        // 影像检查报告
        imageCheckReportGV = getBinding().imageCheckReportGV;
        // Imaging report grid, same behaviour.
        imageCheckReportAdapter = new NineGridImageViewAdapter<PhotoInfo>() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, PhotoInfo photo, int index) {
                Glide.with(context).load(photo.getPhotoPath()).placeholder(R.mipmap.head_placeholder_80).centerCrop().into(imageView);
            }

            @Override
            protected ImageView generateImageView(Context context) {
                return super.generateImageView(context);
            }

            @Override
            protected void onItemImageClick(Context context, int index, List<PhotoInfo> list) {
                Intent intent = new Intent(getActivity(), PhotoPreviewActivity.class);
                intent.putExtra("photo_list", (Serializable) list); // 图片的路径
                intent.putExtra("photo_page", index); // 预览图片的哪一页
                startActivity(intent);
            }
        };
        imageCheckReportGV.setAdapter(imageCheckReportAdapter);

        // 意外证明
        accidentProveGV = getBinding().accidentProveGV;
        // Accident proof grid, same behaviour.
        accidentProveAdapter = new NineGridImageViewAdapter<PhotoInfo>() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, PhotoInfo photo, int index) {
                Glide.with(context).load(photo.getPhotoPath()).placeholder(R.mipmap.head_placeholder_80).centerCrop().into(imageView);
            }

            @Override
            protected ImageView generateImageView(Context context) {
                return super.generateImageView(context);
            }

            @Override
            protected void onItemImageClick(Context context, int index, List<PhotoInfo> list) {
                Intent intent = new Intent(getActivity(), PhotoPreviewActivity.class);
                intent.putExtra("photo_list", (Serializable) list); // 图片的路径
                intent.putExtra("photo_page", index); // 预览图片的哪一页
                startActivity(intent);
            }
        };
        // Every grid has its adapter attached before setGVData below supplies the images.
        accidentProveGV.setAdapter(accidentProveAdapter);

        setGVData();
    }

    /**
     * Pushes each cached photo list into its grid, pairing medicalFeeBitmap with medicalFeeGV and
     * so on for all seven. It reads the cache field, so after a photo edit the field has to be
     * refreshed first, which onActivityResult does before calling this.
     */
    private void setGVData() {
        medicalFeeGV.setImagesData(cache.medicalFeeBitmap);
        identityGV.setImagesData(cache.identityBitmap);
        outpatientCaseGV.setImagesData(cache.outpatientCaseBitmap);
        hospitalCaseGV.setImagesData(cache.hospitalCaseBitmap);
        medicalFeeDetailsGV.setImagesData(cache.medicalFeeDetailsBitmap);
        imageCheckReportGV.setImagesData(cache.imageCheckReportBitmap);
        accidentProveGV.setImagesData(cache.accidentProveBitmap);
    }

    /**
     * Dispatches on the clicked view's id: the submit button sends the claim, and the three edit
     * buttons each start an editor for a result with its own request code.
     */
    public void click(View v) {
        switch (v.getId()) {
            case R.id.submitBtn: // 提交保单信息
                // The request is built from a freshly fetched cache, not the field. All images are
                // compressed on the click thread before the call starts, so a large photo set
                // delays the tap response. A photo that can't be read stops the submit here.
                InsuranceClaimRequest request = createInsuranceClaimRequest(UIManager.getInstance().getCache());
                // A null request means converting a photo failed; the user is asked to reselect
                // photos and nothing is sent.
                if (request == null) {
                    showToastDefault("照片读取失败，请重新选择照片");
                    break;
                }
                // Sends the claim; the ProgressSubscriber is tied to this activity and passes the
                // reply to onNext.
                DataSourceUtil2.getInstance().createInsuranceClaim(new ProgressSubscriber<Response>(new SubscriberOnNextListener<Response>() {
                    @Override
                    public void onNext(Response response) {
                        // A ret of 0 counts as success and opens the success screen; this activity
                        // is not finished here, so Back returns to it.
                        if (response.getRet() == 0) {
                            Intent intent = new Intent(getActivity(), SubmitSuccessActivity.class);
                            startActivity(intent);
                        } else {
                            // Any other ret shows the message carried in the reply.
                            showToastDefault(response.getMsg());
                        }

                    }
                }, getActivity()), request);
                break;
            case R.id.insuranceInfoBtn: // 更新保险公司信息
                // Insurance editor; its RESULT_OK result rebinds the text fields.
                Intent intent1 = new Intent(getActivity(), CompensationDetailsActivity.class);
                intent1.putExtra(FROM, TYPE);
                startActivityForResult(intent1, REQUEST_INSURANCE_INFO);
                break;
            case R.id.bankInfoBtn: // 更新银行账户信息
                // Bank account editor, handled on return the same way as the insurance editor.
                Intent intent2 = new Intent(getActivity(), CompensationBankMsgActivity.class);
                intent2.putExtra(FROM, TYPE);
                startActivityForResult(intent2, REQUEST_BANK_INFO);
                break;
            case R.id.imageDataBtn: // 更新相关图片信息
                // Photo editor; its RESULT_OK result reloads the seven grids instead of rebinding.
                Intent intent3 = new Intent(getActivity(), UpLoadingImageActivity.class);
                intent3.putExtra(FROM, TYPE);
                startActivityForResult(intent3, REQUEST_IMAGE_INFO);
                break;
        }
    }

    /**
     * 第一次保存保险理赔
     *
     * @param claimCache 保险理赔对象
     * @return 第一次保存保险理赔参数类
     */
    private InsuranceClaimRequest createInsuranceClaimRequest(InsuranceClaimCache claimCache) {
        // Money is written with two decimals and a dot whatever the device locale: 12.5 becomes
        // "12.50", 3 becomes "3.00", and 1234.5 becomes "1234.50" since the pattern has no
        // grouping.
        DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        // The claim date is sent as eight digits, year then month then day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        InsuranceClaimRequest req = new InsuranceClaimRequest();
        req.setInsuranceId(claimCache.insuranceId);
        req.setRecordId(claimCache.recordId);
        req.setDangerDate(sdf.format(claimCache.claimDate));
        req.setBankAccountName(claimCache.bankAccountName);
        req.setBankAccount(claimCache.bankAccount);
        req.setBankAccountCity(claimCache.bankCity);
        req.setBankName(claimCache.bank);
        // The same subBank value fills both the branch and the sub-branch field.
        req.setBankBranchName(claimCache.subBank);
        req.setBankSubBranchName(claimCache.subBank);
        req.setContactAddress(claimCache.regionName);
        req.setApplyCost(df.format(claimCache.claimMoney));
        // Photos are converted in a fixed category order; any exception, whether from converting a
        // single photo or from a null photo list, abandons the whole request.
        try {
            req.setMedicalPayList(createPictureListMap(claimCache.medicalFeeBitmap, "医疗费用"));
            req.setIdentificationList(createPictureListMap(claimCache.identityBitmap, "身份证明"));
            req.setMedicalRecordList(createPictureListMap(claimCache.outpatientCaseBitmap, "门诊病历"));
            req.setInHospitalList(createPictureListMap(claimCache.hospitalCaseBitmap, "住院病历"));
            req.setMedicalExpenseList(createPictureListMap(claimCache.medicalFeeDetailsBitmap, "医疗费用明细"));
            req.setCheckReportList(createPictureListMap(claimCache.imageCheckReportBitmap, "检查报告"));
            req.setAccidentList(createPictureListMap(claimCache.accidentProveBitmap, "意外证明"));
        } catch (Exception e) {
            // When this happens the method returns null, and the submit stops with a toast.
            req = null;
        }

        return req;
    }

    /**
     * 更新储存的保险理赔对象
     *
     * @param claimCache 保险理赔对象
     * @return 更新保险理赔的请求参数类
     */
    private InsuranceUpdateClaimRequest createInsuranceUpdateClaimRequest(InsuranceClaimCache claimCache) {
        // Builds the update variant: the same fields and photo categories as
        // createInsuranceClaimRequest plus the cache's claimId, with the same rule that any photo
        // failure yields null.
        DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        InsuranceUpdateClaimRequest req = new InsuranceUpdateClaimRequest();
        req.setInsuranceId(claimCache.insuranceId);
        req.setApplyCost(df.format(claimCache.claimMoney));
        req.setBankAccount(claimCache.bankAccount);
        req.setBankAccountCity(claimCache.bankCity);
        req.setBankAccountName(claimCache.bankAccountName);
        req.setBankBranchName(claimCache.subBank);
        req.setBankSubBranchName(claimCache.subBank);
        req.setBankName(claimCache.bank);
        req.setContactAddress(claimCache.regionName);
        req.setDangerDate(sdf.format(claimCache.claimDate));
        req.setRecordId(claimCache.recordId);
        // claimId is the only field set here that the first-save request does not set.
        req.setClaimId(claimCache.claimId);
        try {
            req.setMedicalPayList(createPictureListMap(claimCache.medicalFeeBitmap, "医疗费用"));
            req.setIdentificationList(createPictureListMap(claimCache.identityBitmap, "身份证明"));
            req.setMedicalRecordList(createPictureListMap(claimCache.outpatientCaseBitmap, "门诊病历"));
            req.setInHospitalList(createPictureListMap(claimCache.hospitalCaseBitmap, "住院病历"));
            req.setMedicalExpenseList(createPictureListMap(claimCache.medicalFeeDetailsBitmap, "医疗费用明细"));
            req.setCheckReportList(createPictureListMap(claimCache.imageCheckReportBitmap, "检查报告"));
            req.setAccidentList(createPictureListMap(claimCache.accidentProveBitmap, "意外证明"));
        } catch (Exception e) {
            // As in the first-save request, one failing photo turns the whole result into null.
            req = null;
        }

        return req;
    }

    /**
     * 创建专为请求的参数照片map集合
     *
     * @param pictureCacheList 储存的照片集合
     * @param prefix           照片的前缀，例如医疗费用
     * @return 符合要求的照片集合map
     */
    private List<Map> createPictureListMap(List<PhotoInfo> pictureCacheList, String prefix) throws Exception {
        // Produces one map per photo, in list order, with an img entry holding the converted image
        // and an imgName entry built from the prefix and the photo's position. An empty list gives
        // an empty result; a null list throws, which both callers turn into a null request.
        List<Map> pictureMapList = new ArrayList<>();
        // Position counter for names, starting at 0: with prefix "X" and three photos the names
        // are X0.jpeg, X1.jpeg and X2.jpeg.
        int i = 0;
        for (PhotoInfo pictureCache : pictureCacheList) {
            HashMap<String, String> picture = new HashMap<>();
            // Each photo is converted synchronously on the calling thread, which during submit is
            // the click handler; an exception here leaves the loop and stops the whole list.
            picture.put("img", PictureCompresser.compressImageToBase64(getActivity(), pictureCache.getPhotoPath()));
            picture.put("imgName", prefix + i + ".jpeg");
            pictureMapList.add(picture);
            i++;
        }

        return pictureMapList;
    }

    /**
     * Refreshes this screen after an editor returns; any result other than RESULT_OK, such as the
     * user backing out, leaves the display and the cache field as they were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The cache is fetched again before the switch so both the rebinding and setGVData see
            // what the editor left.
            cache = UIManager.getInstance().getCache();
            switch (requestCode) {

                // The two text editors share one branch: rebinding the bean updates every bound
                // field at once.
                case REQUEST_INSURANCE_INFO:
                case REQUEST_BANK_INFO:
                    getBinding().setBean(cache);
                    break;
                // Only the grids are reloaded; the bound text fields are not rebound after a photo
                // edit.
                case REQUEST_IMAGE_INFO:
                    setGVData();
                    break;
            }
        }
    }
}
