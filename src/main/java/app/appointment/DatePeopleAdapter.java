/*
 * Adapter for the people signed up to one date record, with two behaviours chosen by mode. In mode
 * 1, the default, each row has a confirm button whose look and action follow the person's isAffirm
 * value; in any other mode only a cancel button is offered. Row buttons open prompts in one shared
 * CommonDialog, and confirming those prompts calls cancelDate or confirmDate. These send
 * dateRecordId to the API, update isAffirm or the list, then refresh every row. setDateRecordId
 * and setMode need to be called before binding and requests for these to use the intended record
 * and mode.
 */
package app.appointment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.widget.CommonDialog;
import com.elsavel.dorviren.widget.LoadingDialog;
import com.elsavel.dorviren.widget.RoundImageView;
import com.elsavel.dorviren.widget.linkmandialog.ReportDialog;

import app.util3.ImageLoaderKt;
import app.util3.ViewExtKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class DatePeopleAdapter extends RvCommonAdapter<UserInfo> {
   /**
    * Runs after the user confirms the prompt opened from bt_successful; it does nothing until the
    * host supplies its own through setOnSuccessAction.
    */
   public Function0<Unit> onSuccessAction;
   /**
    * Counterpart of onSuccessAction for the prompt opened from bt_failure, also a no-op by
    * default.
    */
   public Function0<Unit> onFailureAction;
   /**
    * 1 selects the view with per-person confirm states, and any other value selects the sign-up
    * view. It is read both when rows bind and when a cancel succeeds.
    */
   public int mode;
   /**
    * Record id sent with both the cancel and the confirm requests, supplied through
    * setDateRecordId.
    */
   public String dateRecordId;
   /**
    * Created on first use rather than at construction; after that, the one instance serves every
    * prompt opened by this adapter and its row actions.
    */
   public final Lazy commonDialog$delegate = LazyKt.lazy(new commonDialog$2());
   /**
    * Shared in the same way by cancelDate and confirmDate.
    */
   public final Lazy loadingDialog$delegate = LazyKt.lazy(new loadingDialog$2());
   public final CommonDialog getCommonDialog() {
      return (CommonDialog)this.commonDialog$delegate.getValue();
   }

   public final LoadingDialog getLoadingDialog() {
      return (LoadingDialog)this.loadingDialog$delegate.getValue();
   }

   public final Function0<Unit> getOnSuccessAction() {
      return this.onSuccessAction;
   }

   public final void setOnSuccessAction(Function0<Unit> action) {
      this.onSuccessAction = action;
   }

   public final Function0<Unit> getOnFailureAction() {
      return this.onFailureAction;
   }

   public final void setOnFailureAction(Function0<Unit> action) {
      this.onFailureAction = action;
   }

   public final int getMode() {
      return this.mode;
   }

   public final void setMode(int mode) {
      this.mode = mode;
   }

   public final void setDateRecordId(String dateRecordId) {
      this.dateRecordId = dateRecordId;
   }

   /**
    * Rows inflate item_sign_appointment_people_num2, both callbacks start as no-ops and mode
    * starts at 1.
    */
   public DatePeopleAdapter(Context context, List<UserInfo> datas) {
      super(context, R.layout.item_sign_appointment_people_num2, datas);
      // the report dialog is set up lazily but never read
      LazyKt.lazy(new reportDialog$2());
      NoOpInitAction initAction = NoOpInitAction.INSTANCE;
      this.onSuccessAction = (Function0)NoOpAction.INSTANCE;
      this.onFailureAction = (Function0)NoOpDismissAction.INSTANCE;
      this.mode = 1;
      this.dateRecordId = "";
   }

   @Override
   public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, UserInfo data, int position) {
      if(data != null) {
         RoundImageView headPortraitImageView = (RoundImageView)holder.getView(R.id.head_portrait_image);
         TextView btConfirm = (TextView)holder.getView(R.id.bt_confirm);
         TextView btnCancel = (TextView)holder.getView(R.id.btn_cancel);
         ImageLoaderKt.loadImageHead(headPortraitImageView, data.getHeadPortrait());
         // Each bind builds new click actions that capture the current item and position.
         ViewExtKt.setTriggerClickListener(headPortraitImageView, new HeadPortraitClickAction(data, this, holder, position));
         holder.setText(R.id.nickname, data.getNickName());
         holder.setImageResource(R.id.user_type_logo, data.getlitVipIcon());
         holder.setText(R.id.tv_age, data.getAge() + "岁");
         holder.setText(R.id.tv_marital, data.getMaritalStatus());
         holder.setText(R.id.tv_user_city, data.getNowCity());
         // The divider is hidden only on the last row. With three items, position 2 hides bg_line
         // while positions 0 and 1 show it.
         if(position == this.mDatas.size() - 1) {
            holder.setVisible(R.id.bg_line, false);
         } else {
            holder.setVisible(R.id.bg_line, true);
         }

         // Local action for bt_successful that shows the outcome prompt. Only the prompt's confirm
         // button closes it and runs whatever onSuccessAction holds at that moment.
         final class ConfirmSuccessClickAction extends Lambda implements Function1 {
            public final com.zhy.adapter.recyclerview.base.ViewHolder holder;
            public final int position;

            @Override
            public Object invoke(Object view) {
               invoke((TextView)view);
               return Unit.INSTANCE;
            }

            public final void invoke(TextView view) {
               DatePeopleAdapter.this.getCommonDialog().showDialog(R.layout.dialog_pay).setText(R.id.tv_title, "提示").setText(R.id.tv_content, "是否确定交友完成，确认后会将交友基金转入对方账户？").setOnDismissListener(R.id.bt_close).setOnClickListener(R.id.bt_confirm, new View.OnClickListener() {
                  @Override
                  public final void onClick(View it) {
                     DatePeopleAdapter.this.getCommonDialog().dismiss();
                     DatePeopleAdapter.this.getOnSuccessAction().invoke();
                  }
               });
            }

            public ConfirmSuccessClickAction(com.zhy.adapter.recyclerview.base.ViewHolder holder, int position) {
               super(1);
               this.holder = holder;
               this.position = position;
            }
         }
         ViewExtKt.setTriggerClickListener(holder.getView(R.id.bt_successful), new ConfirmSuccessClickAction(holder, position));

         // Mirror of the success action for bt_failure, ending in onFailureAction instead.
         final class ConfirmFailureClickAction extends Lambda implements Function1 {
            public final com.zhy.adapter.recyclerview.base.ViewHolder holder;
            public final int position;

            @Override
            public Object invoke(Object view) {
               invoke((TextView)view);
               return Unit.INSTANCE;
            }

            public final void invoke(TextView view) {
               DatePeopleAdapter.this.getCommonDialog().showDialog(R.layout.dialog_pay).setText(R.id.tv_title, "提示").setText(R.id.tv_content, "是否确定此次交友失败？").setOnDismissListener(R.id.bt_close).setOnClickListener(R.id.bt_confirm, new View.OnClickListener() {
                  @Override
                  public final void onClick(View it) {
                     DatePeopleAdapter.this.getCommonDialog().dismiss();
                     DatePeopleAdapter.this.getOnFailureAction().invoke();
                  }
               });
            }

            public ConfirmFailureClickAction(com.zhy.adapter.recyclerview.base.ViewHolder holder, int position) {
               super(1);
               this.holder = holder;
               this.position = position;
            }
         }
         ViewExtKt.setTriggerClickListener(holder.getView(R.id.bt_failure), new ConfirmFailureClickAction(holder, position));
         // The cancel label follows mode and matches the prompt that CancelDateAction will open:
         // withdrawing a confirmation in mode 1, withdrawing a sign-up otherwise.
         if(this.mode == 1) {
            btnCancel.setText("取消确认");
         } else {
            btnCancel.setText("取消报名");
         }

         // The cancel action is attached in every mode, even where the states below hide the
         // button.
         ViewExtKt.setTriggerClickListener(btnCancel, new CancelDateAction(data, this, holder, position));
         if(this.mode == 1) {
            // isAffirm has three handled states: 0 pending, 1 this person confirmed, and 2 another
            // person confirmed, as confirmDate sets them. A null or any other value matches no
            // branch and leaves bt_confirm, bt_layout and btn_cancel as they were.
            Integer isAffirm = data.getIsAffirm();
            if(isAffirm != null && isAffirm.intValue() == 0) {
               btConfirm.setText("等待确认");
               btConfirm.setBackgroundResource(R.drawable.coner_rectangle_redpacket_bt_bg_def);
               // Only state 0 makes bt_confirm start the confirm flow; the outcome buttons and
               // cancel stay hidden until someone has been chosen.
               ViewExtKt.setTriggerClickListener(btConfirm, new ConfirmPeopleAction(data, this, holder, position));
               holder.setVisible(R.id.bt_layout, false);
               holder.setVisible(R.id.btn_cancel, false);
            } else if(isAffirm != null && isAffirm.intValue() == 1) {
               btConfirm.setText("已确认");
               btConfirm.setBackgroundResource(R.drawable.coner_rectangle_redpacket_bt_bg_def);
               // Once confirmed, tapping bt_confirm only toasts, and the success, failure and
               // cancel buttons become visible.
               ViewExtKt.setTriggerClickListener(btConfirm, AlreadyConfirmedToast.INSTANCE);
               holder.setVisible(R.id.bt_layout, true);
               holder.setVisible(R.id.btn_cancel, true);
            } else if(isAffirm != null && isAffirm.intValue() == 2) {
               btConfirm.setText("等待确认");
               btConfirm.setBackgroundResource(R.drawable.coner_rectangle_redpacket_bt_bg_def3);
               // Rows for the other candidates keep the waiting label, but with a different
               // background and an action that does nothing.
               ViewExtKt.setTriggerClickListener(btConfirm, NoOpTextAction.INSTANCE);
               holder.setVisible(R.id.bt_layout, false);
               holder.setVisible(R.id.btn_cancel, false);
            }
         } else {
            // Outside mode 1 the confirm and outcome buttons are hidden and only cancel is shown.
            holder.setVisible(R.id.bt_layout, false);
            holder.setVisible(R.id.bt_confirm, false);
            holder.setVisible(R.id.btn_cancel, true);
         }
      }

   }

   /**
    * Cancels the date record on the server. The loading dialog stays up until one of the three
    * callbacks dismisses it. position matters only outside mode 1, where it picks the row to drop.
    */
   public final void cancelDate(final int position) {
      getLoadingDialog().setMsg("取消中");
      getLoadingDialog().show();
      ApiManger.getApiService().cancelDateRecord(this.dateRecordId).compose(RxUtil.normalSchedulers())
            .subscribe(new ApiSuccessAction<ResultBase<Boolean>>(mContext) {
         @Override
         public void onError(int code, String msg) {
            CommonUtil.showToast(msg);
            DatePeopleAdapter.this.getLoadingDialog().dismiss();
         }

         @Override
         public void onSuccess(ResultBase<Boolean> result) {
            CommonUtil.showToast(result.message);
            // In mode 1 a cancel clears the choice: every non-null item goes back to isAffirm 0,
            // so every row shows the pending state again after the refresh.
            if(DatePeopleAdapter.this.getMode() == 1) {
               Iterable datas = DatePeopleAdapter.datasOf(DatePeopleAdapter.this);
               for(UserInfo info : (Iterable<UserInfo>)datas) {
                  if(info != null) {
                     info.setIsAffirm(0);
                  }
               }
            } else {
               // Otherwise only the row at the captured position is removed from the backing list.
               DatePeopleAdapter.datasOf(DatePeopleAdapter.this).remove(position);
            }
            // A full refresh rebinds every row so the reset states or the shorter list take
            // effect.
            DatePeopleAdapter.this.notifyDataSetChanged();
            DatePeopleAdapter.this.getLoadingDialog().dismiss();
         }
      }, new ApiFailAction() {
         @Override
         public void onFail(String msg) {
            // This failure path only closes the loading dialog and shows no message, unlike
            // onError, which toasts the server's message.
            DatePeopleAdapter.this.getLoadingDialog().dismiss();
         }
      });
   }

   /**
    * Confirms user as the chosen person for dateRecordId. The request and the update below both go
    * by the user's id, not by a row position.
    */
   public final void confirmDate(final UserInfo user) {
      getLoadingDialog().setMsg("确认中");
      getLoadingDialog().show();
      ApiManger.getApiService().confirmTheDate(this.dateRecordId, user.getId()).compose(RxUtil.normalSchedulers())
            .subscribe(new ApiSuccessAction<ResultBase<Boolean>>(mContext) {
         @Override
         public void onError(int code, String msg) {
            CommonUtil.showToast(msg);
            DatePeopleAdapter.this.getLoadingDialog().dismiss();
         }

         @Override
         public void onSuccess(ResultBase<Boolean> result) {
            // The result dialog reuses the shared CommonDialog, and both its confirm and close
            // buttons only close it.
            DatePeopleAdapter.this.getCommonDialog().showDialog(R.layout.dialog_pay).setText(R.id.tv_title, "提示").setText(R.id.tv_content, "确认成功，请按时到达交友地点哦，祝您交友愉快").setOnDismissListener(R.id.bt_close).setOnClickListener(R.id.bt_confirm, new View.OnClickListener() {
               @Override
               public final void onClick(View it) {
                  DatePeopleAdapter.this.getCommonDialog().dismiss();
               }
            });
            DatePeopleAdapter.this.getLoadingDialog().dismiss();
            // the confirmed person becomes 1, everyone else 2
            Iterable datas = DatePeopleAdapter.datasOf(DatePeopleAdapter.this);
            for(UserInfo info : (Iterable<UserInfo>)datas) {
               // The comparison is case-sensitive, and two null ids count as a match. With rows A,
               // B and C and B confirmed, A gets 2, B gets 1 and C gets 2; any other row sharing
               // B's id also gets 1.
               if(StringsKt.equals(info != null ? info.getId() : null, user.getId(), false)) {
                  if(info != null) {
                     info.setIsAffirm(1);
                  }
               } else if(info != null) {
                  info.setIsAffirm(2);
               }
            }
            // Rebinding applies the new states, so rows in state 2 hide their cancel and outcome
            // buttons.
            DatePeopleAdapter.this.notifyDataSetChanged();
         }
      }, new ApiFailAction() {
         @Override
         public void onFail(String msg) {
            DatePeopleAdapter.this.getLoadingDialog().dismiss();
         }
      });
   }

   /**
    * Static entry called by ConfirmPeopleClickListener.
    */
   public static final void access$confirmDate(DatePeopleAdapter adapter, UserInfo info) {
      adapter.confirmDate(info);
   }

   /**
    * Returns the adapter's own backing list, not a copy, so callers change the adapter's data in
    * place.
    */
   public static final List datasOf(DatePeopleAdapter adapter) {
      return adapter.mDatas;
   }

   /**
    * Static entry called by both cancel-prompt listeners.
    */
   public static final void access$cancelDate(DatePeopleAdapter adapter, int position) {
      adapter.cancelDate(position);
   }

   /**
    * Context accessor used by the dialog factories and HeadPortraitClickAction.
    */
   public static final Context contextOf(DatePeopleAdapter adapter) {
      return adapter.mContext;
   }

   /**
    * Factory run once, on the first getLoadingDialog call, building the dialog on the adapter's
    * context.
    */
   final class loadingDialog$2 extends Lambda<LoadingDialog> implements Function0<LoadingDialog> {
      @Override
      public final LoadingDialog invoke() {
         Context context = DatePeopleAdapter.contextOf(DatePeopleAdapter.this);
         return new LoadingDialog(context);
      }

      public loadingDialog$2() {
         super(0);
      }
   }

   /**
    * Factory run once, on the first getCommonDialog call.
    */
   final class commonDialog$2 extends Lambda<CommonDialog> implements Function0<CommonDialog> {
      @Override
      public final CommonDialog invoke() {
         return new CommonDialog(DatePeopleAdapter.contextOf(DatePeopleAdapter.this));
      }

      public commonDialog$2() {
         super(0);
      }
   }

   /**
    * Builds a ReportDialog on the adapter's context when its lazy value is first requested.
    */
   final class reportDialog$2 extends Lambda<ReportDialog> implements Function0<ReportDialog> {
      @Override
      public final ReportDialog invoke() {
         return new ReportDialog(DatePeopleAdapter.contextOf(DatePeopleAdapter.this));
      }

      public reportDialog$2() {
         super(0);
      }
   }
}
