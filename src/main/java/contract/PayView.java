package contract;

import com.elsavel.dorviren.base.MvpView;
import com.elsavel.dorviren.base.TipCommonMvpView;

/**
 * The screen PayMoneyPresenter reports a payment to (pay, withdraw, red packet, web pay): paid,
 * cancelled by the user, or failed with a message.
 */
public interface PayView extends MvpView, TipCommonMvpView {

    void aliPaySuccess();

    void aliPayCancel();

    void payFail(String msg);
}
