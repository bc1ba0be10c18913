/*
 * Screen for submitting an education certification with school, major, highest education level and
 * two proof photos. onCreate attaches the injected presenter and calls initView, which wires the
 * education dialog, the two photo pickers and the submit button, then requests the existing
 * certification of type "4". Photos arrive through onActivityResult or the picker's take-complete
 * listener and are routed by request code 1001 or 1002 into photoOne or photoTwo. Submitting fills
 * certificationParams, compresses both files in uploadImages and passes the results to the
 * presenter. onSubmitSuccess and onSubmitFailure close the loading dialog.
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
import contract.CertificationView;

import app.util3.ViewExtKt;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * 教育认证
 */
public final class EducationCertificationActivity extends BaseActivity
                        implements AndroidImagePicker.OnPictureTakeCompleteListener
            , CertificationView, ListDialog.OnActionClickListener {

    /**
     * Launcher object, so callers open this screen with Companion.start(context).
     */
    public static final Starter Companion = new Starter();

    /**
     * Created lazily by _$_findCachedViewById and maps view ids to views already looked up.
     */
    private HashMap _$_findViewCache;

    /**
     * Must be injected before onCreate runs, since onCreate calls attachView on it right away.
     */
    @Inject
    public CertificationPresenter presenter;

    /**
     * Each file is set only by onImageSelected. Both must be non-null before either submit path
     * uploads.
     */
    private File photoOne;
    private File photoTwo;

    /**
     * Options for the highest-education dialog. selectValue keeps only the chosen option's name.
     */
    private final ArrayList<DictParam> educationOptions = CollectionsKt.arrayListOf(
            new DictParam("","高中及以下","1")
            ,new DictParam("","大专","2")
            ,new DictParam("","本科","1")
            ,new DictParam("","硕士","1")
            ,new DictParam("","博士","1")
    );

    /**
     * The dialog is built on first use, after mContext is available, not while the activity is
     * constructed.
     */
    private final Lazy<ListDialog> dialog = LazyKt.lazy(()-> new ListDialog(mContext));

    /**
     * On failure only the loading indicator is hidden; entered fields and picked photos stay for a
     * retry.
     */
    @Override
    public void onSubmitFailure() {
        disMissLoading();
    }

    @Override
    public void onSubmitSuccess() {
        // A submitted application dismisses loading and then closes the page.
        disMissLoading();
        finish();
    }

    private AndroidImagePicker imagePicker;
    private CompressImageProxyService imageProxyService;
    private final CompressImageProxy compressImageProxy = new CompressImageProxy();
    /**
     * One params object is shared by both submit handlers, selectValue and
     * CertificationLoadCallback, so each of them writes into the same request.
     */
    private final CertificationParams certificationParams = new CertificationParams();

    /**
     * Must run after setContentView, because every handler here looks up views from that layout.
     */
    public final void initView() {
        CompressImageProxyService service = this.compressImageProxy.getProxyService(CompressImageProxyService.class);
        this.imageProxyService = service;
        AndroidImagePicker imagePickerInstance = AndroidImagePicker.getInstance();
        this.imagePicker = imagePickerInstance;
        AndroidImagePicker androidImagePicker = this.imagePicker;
        androidImagePicker.setSelectMode(0);
        AndroidImagePicker androidImagePicker2 = this.imagePicker;
        // The listener is removed again in onDestroy.
        androidImagePicker2.addOnPictureTakeCompleteListener(this);

        ((TopBar)_$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);

        ViewExtKt.setTriggerClickListener(((TextView) _$_findCachedViewById(R.id.tv_highest_education)), v -> {
            // Type code 0x01 is passed back in selectValue, which uses it to recognise this
            // dialog.
            dialog.getValue().showDialog(educationOptions, 0x01, true);
            return Unit.INSTANCE;
        });
        // One listener registration covers every later showing, since the lazy dialog instance is
        // reused.
        dialog.getValue().setOnActionClickListener(this);


        // Request codes 1001 and 1002 decide which photo slot the picked image fills in
        // onImageSelected.
        ViewExtKt.setTriggerClickListener(((RelativeLayout) _$_findCachedViewById(R.id.rl_select_file_1)), v -> {
            startImagePicker(1001);
            return Unit.INSTANCE;
        });

        ViewExtKt.setTriggerClickListener(((RelativeLayout) _$_findCachedViewById(R.id.rl_select_file_2)), v -> {
            startImagePicker(1002);
            return Unit.INSTANCE;
        });

        ViewExtKt.setTriggerClickListener(((TextView) _$_findCachedViewById(R.id.tv_submit)), v -> {
            // User id and type are set on every click, so the params are complete even when no
            // record was loaded.
            certificationParams.setUserId(app.getUserInfo().getId());
            certificationParams.setType("4");
            certificationParams.setSchoolGraduation(ViewExtKt.getTextString(((EditText) _$_findCachedViewById(R.id.et_graduated_school))));
            certificationParams.setMajor(ViewExtKt.getTextString(((EditText) _$_findCachedViewById(R.id.et_majors_studied))));
            // Education is only set through selectValue or the load callback, so the user must
            // have picked from the dialog or had a record loaded.
            if (CommonUtil.isNotEmpty(certificationParams.getSchoolGraduation())
                    && CommonUtil.isNotEmpty(certificationParams.getMajor())
                    && CommonUtil.isNotEmpty(certificationParams.getEducation())
                    && photoOne != null
                    && photoTwo != null) {
                uploadImages();
            } else {
                showToast("请填写所有内容");
            }
            return Unit.INSTANCE;
        });

        // Runs after the handlers above are set, so a successful load sets its own submit handler
        // on the same view afterwards.
        loadCertificationStatus("4");
    }

    /**
     * Shows a loading indicator that is not dismissed on the success path here; onSubmitSuccess or
     * onSubmitFailure does that.
     */
    public final void uploadImages() {
        showLoading("上传中");
        List<Token2UrlFunc.InputInfo> list = new ArrayList<>();
        // The names "photoOne" and "photoTwo" travel with each file through compression as
        // paramsName.
        list.add(new Token2UrlFunc.InputInfo("photoOne", photoOne));
        list.add(new Token2UrlFunc.InputInfo("photoTwo", photoTwo));

        imageProxyService.getCompressTask("", list).start(new CompressTaskCallback<CompressTaskResult[]>() {
            @Override
            public void onCompresComplete(CompressTaskResult[] compressResults) {
                // Each compressed result is rewrapped with its original parameter name, so the
                // upload receives smaller files under the same keys.
                List<Token2UrlFunc.InputInfo> list = new ArrayList<>();

                int index = 0;
                for (int count = compressResults.length; index < count; ++index) {
                    CompressTaskResult result = compressResults[index];
                    list.add(new Token2UrlFunc.InputInfo(result.paramsName, result.imageFile));
                }

                presenter.uploadCertification(certificationParams, list);
            }

            // A compression failure stops the submit before anything reaches the presenter.
            @Override
            public void onCompresFail(Throwable throwable) {
                disMissLoading();
                showToast("图片压缩失败");
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education_certification);
        immerse();
        // Attached before initView, so the presenter has its view before any upload can start;
        // onDestroy detaches it.
        presenter.attachView(this);
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and missing data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            // Results without the "selected_pic" extra are dropped, as are cancelled ones.
            String imagePath = data.getStringExtra("selected_pic");
            if (imagePath == null) {
                return;
            }

            onImageSelected(requestCode, imagePath);
        }
    }

    public final void startImagePicker(int requestCode) {
        ImagesGridActivity.start(this, requestCode);
    }

    /**
     * For example, a path returned for request code 1002 becomes photoTwo and is previewed in
     * iv_file_2.
     */
    public final void onImageSelected(int requestCode, String path) {
        switch (requestCode) {
            case 1001:
                this.photoOne = new File(path);
                ImageUtil.loadFileImage(mContext, ((ImageView) _$_findCachedViewById(R.id.iv_file_1)), photoOne);
                break;
            case 1002:
                this.photoTwo = new File(path);
                ImageUtil.loadFileImage(mContext, ((ImageView) _$_findCachedViewById(R.id.iv_file_2)), photoTwo);
                break;
            // Any other request code leaves both photos unchanged.
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AndroidImagePicker androidImagePicker = this.imagePicker;
        // Unregisters this activity so the picker stops calling back into it after destruction.
        androidImagePicker.removeOnPictureTakeCompleteListener(this);
        presenter.detachView();
    }

    /**
     * Images taken through the picker's listener follow the same request-code routing as gallery
     * results.
     */
    @Override
    public void onPictureTakeComplete(String imagePath, int requestCode) {
        if (imagePath != null) {
            onImageSelected(requestCode, imagePath);
        }
    }

    /**
     * The first lookup of an id calls findViewById and stores the view; later calls return the
     * stored view.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(id);
        // A view that was not found is stored as null, so the next call looks it up again.
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void selectValue(int type, DictParam value) {
        if (type == 0x01) {
            // A null selection clears both the stored education and the visible label.
            certificationParams.setEducation(value!=null?value.getName() : null);
            TextView tv_highest_education = ((TextView) _$_findCachedViewById(R.id.tv_highest_education));
            tv_highest_education.setText(value!=null?value.getName() : null);
        }
    }

    @Override
    public void confirm(int type, List<String> confirmlist, List<String> cancaellist) {
    }

    /**
     * Success goes to CertificationLoadCallback, which fills the form; failures go to
     * CertificationFailAction.
     */
    public final void loadCertificationStatus(String type) {
        ApiManger.getApiService().getCertificationStatus(app.getUserInfo().getId(),type)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new CertificationLoadCallback(this, mContext), new CertificationFailAction());
    }

    /**
     * Calling this creates the dialog if it does not exist yet.
     */
    public final ListDialog getDialog() {
        return dialog.getValue();
    }

    public final CertificationParams getCertificationParams() {
        return certificationParams;
    }

    public final CertificationPresenter getPresenter() {
        return presenter;
    }

    public final File getPhotoOne() {
        return photoOne;
    }

    public final File getPhotoTwo() {
        return photoTwo;
    }

    public final ArrayList<DictParam> getEducationOptions() {
        return educationOptions;
    }

    /**
     * Static accessors that give CertificationLoadCallback access to uploadImages, app and
     * mContext on a given activity.
     */
    public static final void access$uploadImages(EducationCertificationActivity $this) {
        $this.uploadImages();
    }

    public static final void access$startImagePicker(EducationCertificationActivity $this, int requestCode) {
        $this.startImagePicker(requestCode);
    }

    public static final App access$getApp$p(EducationCertificationActivity $this) {
        return $this.app;
    }

    public static final Context access$getMContext$p(EducationCertificationActivity $this) {
        return $this.mContext;
    }

    public EducationCertificationActivity() {
    }

    public static final class Starter {
        public final void start(Context context) {
            context.startActivity(new Intent(context, EducationCertificationActivity.class));
        }

        public Starter() {
        }
    }
}
