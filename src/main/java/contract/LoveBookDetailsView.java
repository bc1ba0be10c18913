package contract;

import com.elsavel.dorviren.base.MvpView;
import com.elsavel.dorviren.base.TipCommonMvpView;

/**
 * The details screen of a love book (GardaZo) driven by GardaZoPresenter.
 */
public interface LoveBookDetailsView extends MvpView, TipCommonMvpView {

    void onLikeSuccess();

    void onCancelLikeSuccess();

    /** The comment typed in the input was accepted. */
    void onCommentSent();
}
