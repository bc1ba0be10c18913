/*
 * Fills the education certification screen from a loaded certification record and sets the submit
 * button's handler for that record. onSuccess writes the record into the activity's views and into
 * the activity's shared CertificationParams. It reaches the activity's private state through its
 * static access$ methods. The submit handler it installs decides from the record's status whether
 * another upload may start.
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

import kotlin.Unit;

/**
 * The activity is held in a field so the click handler installed in onSuccess can reach its views
 * and params later.
 */
final class CertificationLoadCallback extends ApiSuccessAction<ResultBase<Certification>> {

    final EducationCertificationActivity activity;

    public CertificationLoadCallback(EducationCertificationActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        CommonUtil.showToast(msg);
    }

    @Override
    public void onSuccess(ResultBase<Certification> result) {
        // A null data value also fails this check, so nothing on screen changes and no submit
        // handler is set here.
        if (result.data instanceof Certification) {
            TextView tv_highest_education = (TextView) activity._$_findCachedViewById(R.id.tv_highest_education);
            tv_highest_education.setText(result.data.getEducation());

            ((EditText) activity._$_findCachedViewById(R.id.et_graduated_school)).setText(result.data.getSchoolGraduation());
            ((EditText) activity._$_findCachedViewById(R.id.et_majors_studied)).setText(result.data.getMajor());
            // The stored photos are shown by URL only; photoOne and photoTwo on the activity stay
            // unset until the user picks new images.
            ImageUtil.loadImage(EducationCertificationActivity.access$getMContext$p(activity), ((ImageView) activity._$_findCachedViewById(R.id.iv_file_1)), result.data.getPhotoOne());
            ImageUtil.loadImage(EducationCertificationActivity.access$getMContext$p(activity), ((ImageView) activity._$_findCachedViewById(R.id.iv_file_2)), result.data.getPhotoTwo());

            // Copying the loaded id lets the upload carry the existing record's id, while the
            // other fields below are refreshed from the screen.
            activity.getCertificationParams().setId(result.data.getId());
            activity.getCertificationParams().setUserId(EducationCertificationActivity.access$getApp$p(activity).getUserInfo().getId());
            // Type "4" is the same type initView passes to loadCertificationStatus.
            activity.getCertificationParams().setType("4");
            activity.getCertificationParams().setSchoolGraduation(ViewExtKt.getTextString(((EditText) activity._$_findCachedViewById(R.id.et_graduated_school))));
            activity.getCertificationParams().setMajor(ViewExtKt.getTextString(((EditText) activity._$_findCachedViewById(R.id.et_majors_studied))));
            activity.getCertificationParams().setEducation(result.data.getEducation());
            // The params take getPhotoOne2 and getPhotoTwo2, not the getPhotoOne and getPhotoTwo
            // values used for display above.
            activity.getCertificationParams().setPhotoOne(result.data.getPhotoOne2());
            activity.getCertificationParams().setPhotoTwo(result.data.getPhotoTwo2());

            // This handler is set on the same tv_submit view that initView configured. The status
            // it checks is the one captured in this result and is not reloaded per click.
            ViewExtKt.setTriggerClickListener(((TextView) activity._$_findCachedViewById(R.id.tv_submit)), it -> {
                if ("0".equals(result.data.getStatus())) {
                    activity.showToast("当前正在审核中，请勿重复提交");
                } else if ("1".equals(result.data.getStatus())) {
                    activity.showToast("您已审核通过，请勿重复提交");
                } else {
                    // The fields are read again at click time because the user may have edited
                    // them after the load.
                    activity.getCertificationParams().setSchoolGraduation(ViewExtKt.getTextString(((EditText) activity._$_findCachedViewById(R.id.et_graduated_school))));
                    activity.getCertificationParams().setMajor(ViewExtKt.getTextString(((EditText) activity._$_findCachedViewById(R.id.et_majors_studied))));
                    // Both files must have been picked in this session. Unlike initView's handler,
                    // this path does not check that school, major or education are filled.
                    if ((activity.getPhotoOne() != null) && (activity.getPhotoTwo() != null)) {
                        EducationCertificationActivity.access$uploadImages(activity);
                    } else {
                        activity.showToast("请重新更换认正照片");
                    }
                }
                return Unit.INSTANCE;
            });
        }
    }
}
