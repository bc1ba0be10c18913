/*
 * Submit handler installed once a previous certification has loaded. It refuses to resubmit while
 * the record's status is "0" or "1", showing a different toast for each. Otherwise it rereads the
 * name and number fields into the activity's params and uploads, but only when both photos have
 * been picked again.
 */
package com.elsavel.dorviren.ui.user.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.model.bean.Certification;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.util3.ViewExtKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class SubmitClickAction extends Lambda<Unit> implements Function1<TextView, Unit> {

    @Override
    public Unit invoke(TextView view) {
        onSubmitClick(view);
        return Unit.INSTANCE;
    }

    /**
     * Gives access to the activity, its shared params and its upload method.
     */
    public final CertificationLoadAction loadAction;
    public final ResultBase result;

    public SubmitClickAction(CertificationLoadAction loadAction, ResultBase result) {
        // The argument 1 is the arity of Function1.
        super(1);
        this.loadAction = loadAction;
        this.result = result;
    }

    public final void onSubmitClick(TextView view) {
        // Each of the statuses "0" and "1" shows its own toast and stops; any other status,
        // including null, falls through to the resubmit path.
        if (Intrinsics.areEqual(((Certification) result.data).getStatus(), "0")) {
            loadAction.activity.showToast("当前正在审核中，请勿重复提交");
        } else if (Intrinsics.areEqual(((Certification) result.data).getStatus(), "1")) {
            loadAction.activity.showToast("您已审核通过，请勿重复提交");
        } else {
            String textString = ViewExtKt.getTextString((EditText) loadAction.activity._$_findCachedViewById(R.id.et_actual_name));
            // Overwrites the name and number copied in from the record with whatever the user has
            // typed since.
            loadAction.activity.getCertificationParams().setRealName(textString);

            textString = ViewExtKt.getTextString((EditText) loadAction.activity._$_findCachedViewById(R.id.et_identification_number));
            loadAction.activity.getCertificationParams().setCertificateNumber(textString);

            // The certificate type is not checked here; it comes from the loaded record or from a
            // later dialog pick.
            if (loadAction.activity.getFrontFile() != null && loadAction.activity.getBackFile() != null) {
                loadAction.activity.uploadImages();
            } else {
                loadAction.activity.showToast("请重新更换认正照片");
            }
        }
    }

}
