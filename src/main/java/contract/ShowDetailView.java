package contract;

import com.elsavel.dorviren.base.MvpView;
import com.elsavel.dorviren.base.TipCommonMvpView;
import com.elsavel.dorviren.model.bean.RadioBanner;

import java.util.List;

/**
 * A list of squares (晒晒) driven by ShowPresenter. The screen applies a like / unlike at once;
 * the presenter undoes it when the server refuses, and reports comments, gifts, deletions and
 * the banner list.
 */
public interface ShowDetailView extends MvpView, TipCommonMvpView {

    /** A like was refused: take it back from the selected square. */
    void resetLikeState();

    /** An unlike was refused: put the like back on the selected square. */
    void resetCancelLikeState();

    /** The comment was accepted: add it to the selected square and close the input. */
    void clearCommentInput();

    /** The gift was accepted: add it to the selected square. */
    void refreshGiftCount();

    /** The selected square was deleted. */
    void refreshShowList();

    void showLampList(List<? extends RadioBanner> list);
}
