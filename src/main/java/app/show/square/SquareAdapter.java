/*
 * Binds one Square per row of a RecyclerView list and routes each tap either to a fixed screen or
 * to an action the host screen assigns. convert fills the author, the text, the nested image,
 * liker and comment lists and the like, comment and gift counts. It also uses the current user's
 * id to decide whether the apply and delete buttons show. Like, gift, book and delete taps call
 * the Function fields; a comment goes through one shared SendMessageDialog and sendMessageAction,
 * while applying for a date calls the API here and then onApplySuccess.
 */
package app.show.square;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.bean.Square;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;
import com.elsavel.dorviren.ui.show.activity.AppointmentDetailsActivity;
import com.elsavel.dorviren.ui.show.activity.ShowShowDetailsActivity;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.ImageUtil;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.CommonDialog;
import com.elsavel.dorviren.widget.linkmandialog.SendMessageDialog;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The square (晒晒) list: each row shows the author, the text and pictures, the likes (with the
 * likers' avatars), the comments and the gifts of one square. A love book row opens the book, a
 * date row can be applied for, and the user's own rows can be deleted (owner mode). What a tap
 * means is up to the screen: it sets the actions below.
 */
public final class SquareAdapter extends RvCommonAdapter<Square> {

    /**
     * Each action stays null until the screen sets it, and every call site checks for null, so an
     * unset action makes its tap do nothing; the row itself never changes the square's like, gift
     * or delete state.
     */
    public Function1<? super Square, Unit> onLikeClick;
    public Function1<? super Square, Unit> onGiftClick;
    public Function1<? super Square, Unit> onBookClick;
    public Function1<? super Square, Unit> onDeleteConfirmed;
    public Function0<Unit> onApplySuccess;
    /**
     * Receives the square, the typed text and a SendMessageCallback; calling onMessageSent on that
     * callback runs commentSuccess on the shared comment dialog.
     */
    public Function3<? super Square, ? super String, ? super SendMessageCallback, Unit> sendMessageAction;

    /**
     * Whether the delete button shows on the user's own squares.
     */
    public boolean ownerMode = true;

    /**
     * Both dialogs are built on first use and then shared by every row; each open replaces their
     * handlers, so they act on the square tapped last.
     */
    private SendMessageDialog sendMessageDialog;
    private CommonDialog commonDialog;

    public SquareAdapter(Context context, List<Square> datas) {
        super(context, R.layout.item_square_list, datas);
    }

    public final void setOnLikeClick(Function1<? super Square, Unit> action) {
        this.onLikeClick = action;
    }

    public final void setOnGiftClick(Function1<? super Square, Unit> action) {
        this.onGiftClick = action;
    }

    public final void setOnBookClick(Function1<? super Square, Unit> action) {
        this.onBookClick = action;
    }

    public final void setOnDeleteConfirmed(Function1<? super Square, Unit> action) {
        this.onDeleteConfirmed = action;
    }

    public final void setOnApplySuccess(Function0<Unit> action) {
        this.onApplySuccess = action;
    }

    public final void setSendMessageAction(Function3<? super Square, ? super String, ? super SendMessageCallback, Unit> action) {
        this.sendMessageAction = action;
    }

    /**
     * Read in convert, so the new mode shows on a row only when that row is bound again.
     */
    public final void setOwnerMode(boolean ownerMode) {
        this.ownerMode = ownerMode;
    }

    /**
     * The comment input shared by all rows; the screen closes it once the comment is accepted.
     */
    public final SendMessageDialog getSendMessageDialog() {
        if (sendMessageDialog == null) {
            sendMessageDialog = new SendMessageDialog(mContext);
        }
        return sendMessageDialog;
    }

    private CommonDialog getCommonDialog() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(mContext);
        }
        return commonDialog;
    }

    private static UserInfo currentUser() {
        return App.getInstance().getUserInfo();
    }

    @Override
    public void convert(ViewHolder holder, final Square square, final int position) {
        if (square == null) {
            return;
        }
        // Read once per bind and captured by the click lambdas below, so a tap uses the user id
        // from the moment the row was bound.
        final String myId = currentUser() != null ? currentUser().getId() : null;

        ImageView head = holder.getView(R.id.iv_head);
        ImageUtil.loadImage(mContext, head, square.getHeadPortrait());
        // Opens the author's profile, passing the viewer's id along with the author's.
        head.setOnClickListener(v ->
                VipInformationActivity.companion.launch(mContext, square.getUserId(), myId));
        holder.setText(R.id.tv_nickname, square.getNickName());
        holder.setText(R.id.tv_time, square.getCreateTime());

        // A love book shows its title and opens through the screen (which may ask for payment);
        // a date opens the date's details, any other square its details.
        boolean isBook = !TextUtils.isEmpty(square.getTitle());
        holder.setVisible(R.id.tv_book_title, isBook);
        holder.setText(R.id.tv_book_title, square.getTitle());
        holder.setText(R.id.tv_content, square.getContent());
        // Book is tested before date, so a square with both a title and getData text opens as a
        // book on a row tap, yet still shows the apply button below.
        boolean isDate = !TextUtils.isEmpty(square.getData());
        holder.getConvertView().setOnClickListener(v -> {
            if (isBook) {
                if (onBookClick != null) {
                    onBookClick.invoke(square);
                }
            } else if (isDate) {
                AppointmentDetailsActivity.launcher.launch(mContext, square.getAId());
            } else {
                // Any other square opens its details with its aId and this row's adapter position.
                ShowShowDetailsActivity.launcher.start(mContext, square.getAId(), position);
            }
        });

        RecyclerView images = holder.getView(R.id.rv_images);
        // The nested image adapter and its three-column grid are rebuilt on every bind, so the
        // images always match the square bound last; an empty list hides the grid.
        images.setVisibility(square.getImgList().isEmpty() ? View.GONE : View.VISIBLE);
        images.setLayoutManager(new GridLayoutManager(mContext, 3));
        images.setAdapter(new ImageListAdapter(mContext, R.layout.item_square_image, square.getImgList()));

        // A date offer can be applied for by anyone but its author.
        holder.setVisible(R.id.bt_apply, isDate && !TextUtils.equals(square.getUserId(), myId));
        holder.setOnClickListener(R.id.bt_apply, v -> applyAppointment(square, myId));

        TextView like = holder.getView(R.id.tv_like);
        // Shows the liked state and count as the square holds them; the tap only hands the square
        // to onLikeClick, and the row shows new values only when it is bound again.
        like.setSelected(square.isLikeStatus());
        like.setText(String.valueOf(square.getLikes()));
        like.setOnClickListener(v -> {
            if (onLikeClick != null) {
                onLikeClick.invoke(square);
            }
        });
        RecyclerView likers = holder.getView(R.id.rv_like_users);
        likers.setVisibility(square.getLikeList().isEmpty() ? View.GONE : View.VISIBLE);
        likers.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        likers.setAdapter(new UserInfoAdapter(mContext, R.layout.item_square_like_user, square.getLikeList()));

        holder.setText(R.id.tv_comment, String.valueOf(square.getCommentCount()));
        // The count comes from getCommentCount while the nested list shows getCommentList; tapping
        // the count opens the shared comment input for this square.
        holder.setOnClickListener(R.id.tv_comment, v -> openCommentInput(square));
        RecyclerView comments = holder.getView(R.id.rv_comments);
        comments.setVisibility(square.getCommentList().isEmpty() ? View.GONE : View.VISIBLE);
        comments.setLayoutManager(new LinearLayoutManager(mContext));
        comments.setAdapter(new CommentAdapter(mContext, R.layout.item_square_comment, square.getCommentList()));

        // The gift count shown is the size of the gift list, not a separate field.
        holder.setText(R.id.tv_gift, String.valueOf(square.getGiftList().size()));
        holder.setOnClickListener(R.id.tv_gift, v -> {
            if (onGiftClick != null) {
                onGiftClick.invoke(square);
            }
        });

        // Delete shows only in owner mode and on the user's own squares. The confirm dialog's
        // close button dismisses it; its confirm button dismisses it and then passes the square to
        // onDeleteConfirmed. The adapter does not remove the row itself.
        holder.setVisible(R.id.tv_delete, ownerMode && TextUtils.equals(square.getUserId(), myId));
        holder.setOnClickListener(R.id.tv_delete, v -> getCommonDialog().showDialog(R.layout.dialog_pay)
                .setText(R.id.tv_title, "提示")
                .setText(R.id.tv_content, "确定删除这条晒晒吗？")
                .setOnDismissListener(R.id.bt_close)
                .setOnClickListener(R.id.bt_sure, view -> {
                    getCommonDialog().dismiss();
                    if (onDeleteConfirmed != null) {
                        onDeleteConfirmed.invoke(square);
                    }
                }));
    }

    /**
     * The shared input sends through the screen's action; the accepted comment clears the input.
     */
    private void openCommentInput(final Square square) {
        // Shows the dialog first, then sets its hint and replaces its send listener, so text sent
        // from the shared dialog goes to the square whose comment count was tapped last.
        SendMessageDialog dialog = getSendMessageDialog();
        dialog.show();
        dialog.setTextHint("评论");
        dialog.setOnClickListener(text -> {
            if (sendMessageAction != null) {
                // The callback fetches the dialog again through getSendMessageDialog, which
                // returns the same shared instance, and tells it the comment succeeded.
                sendMessageAction.invoke(square, text, (SendMessageCallback) () -> getSendMessageDialog().commentSuccess());
            }
        });
    }

    // 报名约会
    private void applyAppointment(Square square, String myId) {
        // Applies with the square's aId and the viewer's id on normalSchedulers. Any success
        // toasts the server's message and calls onApplySuccess, whatever the returned Boolean is.
        // A server error code or a failed request only toasts its message.
        ApiManger.getApiService().applyAppointment(square.getAId(), myId)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<Boolean>>(mContext) {
                    @Override
                    public void onSuccess(ResultBase<Boolean> result) {
                        CommonUtil.showToast(result.message);
                        if (onApplySuccess != null) {
                            onApplySuccess.invoke();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        CommonUtil.showToast(msg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        CommonUtil.showToast(msg);
                    }
                });
    }
}
