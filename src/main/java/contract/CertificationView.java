package contract;

import com.elsavel.dorviren.base.MvpView;
import com.elsavel.dorviren.base.TipCommonMvpView;

/**
 * A certification form (real name, education, vehicle, real estate) submitted through
 * CertificationPresenter.
 */
public interface CertificationView extends MvpView, TipCommonMvpView {

    /** Photos uploaded and the application accepted. */
    void onSubmitSuccess();

    /** Upload or submission failed (the presenter has shown the message). */
    void onSubmitFailure();
}
