/*
 * Real-name certification screen where the user types a name and ID number, picks a certificate
 * type from a dialog and chooses two photos. On submit the input is copied into the shared
 * certificationParams, both photos are compressed, and the params plus compressed files go to the
 * injected presenter. The view then reports back through onSubmitSuccess or onSubmitFailure. While
 * the screen is set up, an existing record is fetched, and CertificationLoadAction refills the
 * form and the same params. Photos reach frontFile and backFile through showPhoto, either from the
 * image grid result or from the picker's camera callback.
 */
package com.elsavel.dorviren.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.model.bean.DictParam;
import com.elsavel.dorviren.model.params.CertificationParams;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.ImageUtil;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.util.Token2UrlFunc;
import com.elsavel.dorviren.widget.TopBar;
import com.elsavel.dorviren.widget.linkmandialog.ListDialog;
import com.ruanyun.imagepicker.AndroidImagePicker;
import com.ruanyun.imagepicker.compressimage.CompressImageProxy;
import com.ruanyun.imagepicker.compressimage.CompressImageProxyService;
import com.ruanyun.imagepicker.compressimage.CompressTaskCallback;
import com.ruanyun.imagepicker.compressimage.CompressTaskResult;
import com.ruanyun.imagepicker.ui.ImagesGridActivity;

import app.presenter.CertificationPresenter;
import app.util3.ViewExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import contract.CertificationView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 实名认证页
 */
public final class RealNameCertificationActivity extends BaseActivity implements AndroidImagePicker.OnPictureTakeCompleteListener, CertificationView, ListDialog.OnActionClickListener {

    /**
     * Built on the first getTypeDialog call, so the dialog is created with mContext only once it
     * is needed.
     */
    public final Lazy typeDialog = LazyKt.lazy(new Function0<ListDialog>() {
        @Override
        public final ListDialog invoke() {
            return new ListDialog(mContext);
        }
    });

    public AndroidImagePicker imagePicker;
    /**
     * Set only by showPhoto for request code 1001; it stays null until a photo is chosen, and both
     * submit handlers refuse to upload while it is null.
     */
    public File frontFile;
    public File backFile;
    /**
     * Created lazily by _$_findCachedViewById.
     */
    public HashMap<Integer, View> findViewCache;

    /**
     * The two choices offered by the type dialog; selectValue stores the chosen entry's name as
     * the certificate type.
     */
    public final ArrayList<DictParam> certificateTypes = CollectionsKt.arrayListOf(new DictParam("", "居民身份证", "1"), new DictParam("", "士兵证", "2"));

    @Inject
    public CertificationPresenter presenter;
    public final CompressImageProxy compressImageProxy = new CompressImageProxy();
    /**
     * Obtained in initView; uploadImages depends on it having been set there.
     */
    public CompressImageProxyService proxyService;

    public final CertificationParams getCertificationParams() {
        return certificationParams;
    }

    /**
     * Shared state written by the submit handlers, selectValue and CertificationLoadAction, and
     * read by uploadImages when the presenter is called.
     */
    public final CertificationParams certificationParams = new CertificationParams();

    /**
     * 供同包的回调类读取继承来的受保护成员
     */
    public static final App appOf(RealNameCertificationActivity activity) {
        return activity.app;
    }

    /**
     * Lets CertificationLoadAction load the remote photos with this activity's context.
     */
    public static final Context contextOf(RealNameCertificationActivity activity) {
        return activity.mContext;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before initView, because initView looks up views by id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_certification);
        immerse();
        // The presenter field is used directly here, so it must already be injected when onCreate
        // runs.
        presenter.attachView(this);

        initView();
    }

    public final void initView() {
        proxyService = compressImageProxy.getProxyService(CompressImageProxyService.class);
        imagePicker = AndroidImagePicker.getInstance();
        imagePicker.setSelectMode(0);
        // Camera results arrive through onPictureTakeComplete; the listener is removed again in
        // onDestroy.
        imagePicker.addOnPictureTakeCompleteListener(this);


        ((TopBar) _$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);
        ViewExtKt.setSafeClickListener((RelativeLayout) _$_findCachedViewById(R.id.rl_select_file_1), new Function1<RelativeLayout, Unit>() {
            @Override
            public Unit invoke(RelativeLayout layout) {
                // The request codes 1001 and 1002 decide in showPhoto whether the chosen photo
                // becomes frontFile or backFile.
                openImageGrid(1001);
                return Unit.INSTANCE;
            }
        });
        ViewExtKt.setSafeClickListener((RelativeLayout) _$_findCachedViewById(R.id.rl_select_file_2), new Function1<RelativeLayout, Unit>() {
            @Override
            public Unit invoke(RelativeLayout layout) {
                openImageGrid(1002);
                return Unit.INSTANCE;
            }
        });
        ViewExtKt.setSafeClickListener((RelativeLayout) _$_findCachedViewById(R.id.layout_type), new Function1<RelativeLayout, Unit>() {
            @Override
            public Unit invoke(RelativeLayout layout) {
                // Request code 1 is the only one selectValue acts on.
                getTypeDialog().showDialog(getCertificateTypes(), 1, true);
                return Unit.INSTANCE;
            }
        });
        // Default submit handler; the user id and type "1" are set on every click, and the typed
        // text is read fresh from the fields.
        ViewExtKt.setSafeClickListener((TextView) _$_findCachedViewById(R.id.tv_submit), new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView view) {
                certificationParams.setUserId(app.getUserInfo().getId());
                certificationParams.setType("1");

                String textString = ViewExtKt.getTextString((EditText) _$_findCachedViewById(R.id.et_actual_name));
                certificationParams.setRealName(textString);

                textString = ViewExtKt.getTextString((EditText) _$_findCachedViewById(R.id.et_identification_number));
                certificationParams.setCertificateNumber(textString);

                // The certificate type is never read from the view; it is only set through
                // selectValue or by CertificationLoadAction, so skipping the dialog ends in the
                // toast.
                if (CommonUtil.isNotEmpty(certificationParams.getRealName())
                        && CommonUtil.isNotEmpty(certificationParams.getCertificateNumber())
                        && CommonUtil.isNotEmpty(certificationParams.getCertificateType())
                        && frontFile != null && backFile != null) {
                    uploadImages();
                } else {
                    showToast("请填写所有内容");
                }
                return Unit.INSTANCE;
            }
        });
        // Selections from the type dialog arrive in selectValue.
        getTypeDialog().setOnActionClickListener(this);
        // Fetches the existing record for type "1"; a successful response refills the form through
        // CertificationLoadAction.
        fetchCertification("1");
    }

    public final void openImageGrid(int requestCode) {
        ImagesGridActivity.start(this, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves the earlier photo in place.
        if (resultCode == RESULT_OK && data != null) {
            // The picked path comes from the "selected_pic" extra.
            String imagePath = data.getStringExtra("selected_pic");
            if (imagePath != null) {
                showPhoto(requestCode, imagePath);
            }
        }
    }

    /**
     * 显示图片
     */
    public final void showPhoto(int requestCode, String imagePath) {
        // Any other request code is ignored, and picking again for the same slot replaces the
        // earlier file.
        switch (requestCode) {
            case 1001:
                frontFile = new File(imagePath);
                ImageUtil.loadFileImage(mContext, (ImageView) _$_findCachedViewById(R.id.iv_file_1), frontFile);
                break;
            case 1002:
                backFile = new File(imagePath);
                ImageUtil.loadFileImage(mContext, (ImageView) _$_findCachedViewById(R.id.iv_file_2), backFile);
                break;
        }
    }

    public final void fetchCertification(String type) {
        // Queries by the current user's id; the response goes to CertificationLoadAction and the
        // failure callback goes to LoadFailAction.
        ApiManger.getApiService().getCertificationStatus(app.getUserInfo().getId(), type)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new CertificationLoadAction(RealNameCertificationActivity.this, mContext),
                        new LoadFailAction());
    }

    /**
     * 压缩上传文件
     */
    public final void uploadImages() {
        // The loading dialog is dismissed in onSubmitFailure, onSubmitSuccess and onCompresFail.
        showLoading("上传中");
        // Each photo is tagged with a parameter name, "photoOne" or "photoTwo", which is carried
        // through compression as paramsName.
        List<Token2UrlFunc.InputInfo> imagePathList = new ArrayList<>();
        imagePathList.add(new Token2UrlFunc.InputInfo("photoOne", frontFile));
        imagePathList.add(new Token2UrlFunc.InputInfo("photoTwo", backFile));
        proxyService.getCompressTask("", imagePathList).start(new CompressTaskCallback<CompressTaskResult[]>() {
            @Override
            public void onCompresComplete(CompressTaskResult[] compressResults) {
                Intrinsics.checkParameterIsNotNull(compressResults, "compressResults");

                List<Token2UrlFunc.InputInfo> fileList = new ArrayList<>();
                // Rebuilds the upload list from the compressed files, keeping each result's
                // parameter name next to its file.
                for (CompressTaskResult imageInfo : compressResults) {
                    fileList.add(new Token2UrlFunc.InputInfo(imageInfo.paramsName, imageInfo.imageFile));
                }
                // The loading dialog stays open until the presenter reports through
                // onSubmitSuccess or onSubmitFailure.
                getPresenter().uploadCertification(certificationParams, fileList);
            }

            @Override
            public void onCompresFail(Throwable throwable) {
                Intrinsics.checkParameterIsNotNull(throwable, "throwable");
                // The presenter is never reached on this path, so the dialog is dismissed here.
                disMissLoading();
                showToast("图片压缩失败");
            }
        });
    }

    @Override
    public void onPictureTakeComplete(final String imagePath, int requestCode) {
        // Camera pictures go through the same request-code routing as picks from the grid.
        if (imagePath != null) {
            showPhoto(requestCode, imagePath);
        }
    }

    @Override
    public void confirm(int requestCode, List<String> keyList, List<String> valueList) {

    }

    @Override
    public void selectValue(int requestCode, DictParam data) {
        // A null selection clears both the stored type and the shown text.
        if (requestCode == 1) {
            certificationParams.setCertificateType(data != null ? data.getName() : null);
            ((TextView) _$_findCachedViewById(R.id.tv_type_of_certificate)).setText(data != null ? data.getName() : null);
        }
    }

    @Override
    public void onSubmitSuccess() {
        disMissLoading();
        // A successful submission closes the screen.
        finish();
    }

    @Override
    public void onSubmitFailure() {
        // On failure the screen stays open with the form intact, so the user can submit again.
        disMissLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener added in initView, so the picker obtained through getInstance stops
        // calling into this finished activity.
        imagePicker.removeOnPictureTakeCompleteListener(this);
        presenter.detachView();
    }

    public final CertificationPresenter getPresenter() {
        CertificationPresenter certificationPresenter = this.presenter;
        // Throws instead of returning null if injection has not happened.
        if (certificationPresenter != null) {
            return certificationPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public final File getFrontFile() {
        return this.frontFile;
    }

    public final File getBackFile() {
        return this.backFile;
    }

    public final ArrayList<DictParam> getCertificateTypes() {
        return certificateTypes;
    }

    public final ListDialog getTypeDialog() {
        return (ListDialog) typeDialog.getValue();
    }

    public View _$_findCachedViewById(int id) {
        // Views are cached by id after their first lookup; a null lookup result is looked up again
        // on the next call.
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    public final static Launcher launcher = new Launcher();

    public final static class Launcher {
        public Launcher() {
        }

        /**
         * Starts the screen with no extras; all its data comes from the fetch in initView.
         */
        public final void start(Context context) {
            Intent intent = new Intent(context, RealNameCertificationActivity.class);
            context.startActivity(intent);
        }
    }
}
