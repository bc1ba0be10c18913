/*
 * Refills the real-name certification screen from a previously submitted record. On success it
 * writes the name, number and certificate type into the form, loads both stored photos, and copies
 * the record into the activity's shared certificationParams. It then puts a SubmitClickAction on
 * the submit button, so a resubmission is checked against this record's status. An error is shown
 * as a toast with its message.
 */
package com.elsavel.dorviren.ui.user.activity;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.bean.Certification;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.ImageUtil;

import app.util3.ViewExtKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * 回填已提交的认证信息
 */
public final class CertificationLoadAction extends ApiSuccessAction<ResultBase<Certification>> {

    /**
     * Kept so the callback can look up the activity's views and write into its
     * certificationParams.
     */
    public final RealNameCertificationActivity activity;

    public CertificationLoadAction(RealNameCertificationActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        CommonUtil.showToast(msg);
    }

    @Override
    public void onSuccess(ResultBase<Certification> result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
        // If data is null or not a Certification, nothing changes and the form keeps whatever the
        // user typed.
        if (result.data instanceof Certification) {
            ((EditText) activity._$_findCachedViewById(R.id.et_actual_name)).setText(result.data.getRealName());
            ((EditText) activity._$_findCachedViewById(R.id.et_identification_number)).setText(result.data.getCertificateNumber());
            TextView tv_type_of_certificate = (TextView) activity._$_findCachedViewById(R.id.tv_type_of_certificate);
            Intrinsics.checkExpressionValueIsNotNull(tv_type_of_certificate, "tv_type_of_certificate");
            tv_type_of_certificate.setText(result.data.getCertificateType());
            // The remote photos are only displayed; frontFile and backFile stay unset, so a
            // resubmission still needs both photos picked again.
            ImageUtil.loadImage(RealNameCertificationActivity.contextOf(activity), (ImageView) activity._$_findCachedViewById(R.id.iv_file_1), result.data.getPhotoOne());
            ImageUtil.loadImage(RealNameCertificationActivity.contextOf(activity), (ImageView) activity._$_findCachedViewById(R.id.iv_file_2), result.data.getPhotoTwo());

            // The record id is carried into the params so the next upload refers to this existing
            // record.
            activity.getCertificationParams().setId(result.data.getId());
            activity.getCertificationParams().setUserId(RealNameCertificationActivity.appOf(activity).getUserInfo().getId());
            activity.getCertificationParams().setType("1");

            activity.getCertificationParams().setRealName(result.data.getRealName());
            activity.getCertificationParams().setCertificateType(result.data.getCertificateType());
            activity.getCertificationParams().setCertificateNumber(result.data.getCertificateNumber());
            // The params take getPhotoOne2 and getPhotoTwo2, which are separate getters from the
            // ones used to display the photos.
            activity.getCertificationParams().setPhotoOne(result.data.getPhotoOne2());
            activity.getCertificationParams().setPhotoTwo(result.data.getPhotoTwo2());
            // The whole result is handed over so the click handler can read the record's status.
            ViewExtKt.setSafeClickListener((TextView) activity._$_findCachedViewById(R.id.tv_submit),
                    new SubmitClickAction(this, result));
        }
    }
}
