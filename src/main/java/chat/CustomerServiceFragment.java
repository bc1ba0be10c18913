/*
 * A chat message fragment for a customer-service session that installs CustomInputPanel and makes
 * itself the panel's press listener. On the first send press in this fragment instance, it also
 * asks the API to save the session as a customer-service chat; every press then runs the panel's
 * own send. The action list puts an image action ahead of any customization actions. A hint view
 * opens the VIP recharge screen when clicked. Views looked up by id are cached in a map that is
 * cleared when the view is destroyed.
 */
package chat;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elsavel.dorviren.chat.action.ImageAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.ui.user.activity.VipRechargeActivity;
import com.elsavel.dorviren.util.LogX;
import com.elsavel.dorviren.util.RxUtil;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.input.InputPanel;

import app.util3.ViewExtKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CustomerServiceFragment extends MessageFragment implements PressListener {

  /**
   * Maps a view id to the view found for it. The map is created on first lookup and cleared in
   * onDestroyView, so views from an old layout are dropped.
   */
  public HashMap viewCache;
  public final String tag = "MyMessage3Fragment";
  /**
   * Set to false after the first save request, whether or not that request succeeds.
   */
  public boolean needSaveChat = true;

  public CustomerServiceFragment() {
  }

  public void _$_clearFindViewByIdCache() {
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }

  }

  public View _$_findCachedViewById(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    // A cached null, meaning the id was not found, counts as a miss and is looked up again.
    View cached = (View) this.viewCache.get(id);
    View result = cached;
    if (cached == null) {
      View root = this.getView();
      // With no root view, before creation or after destruction, nothing is cached.
      if (root == null) {
        return null;
      }

      cached = root.findViewById(id);
      this.viewCache.put(id, cached);
      result = cached;
    }

    return result;
  }

  public final void saveCustomerService(String customerServiceId) {
    Intrinsics.checkNotNullParameter(customerServiceId, "customerServiceId");
    // Runs on the schedulers from RxUtil.normalSchedulers. Results go to the save-chat success and
    // failure actions, which add nothing beyond their base handling.
    ApiManger.getApiService().saveCustomerServiceChat(customerServiceId)
        .compose(RxUtil.normalSchedulers())
        .subscribe(new SaveChatSuccessAction(), new SaveChatFailAction());
  }

  @Override
  public int getContentViewId() {
    return com.elsavel.dorviren.R.layout.nim_message_fragment;
  }

  @Override
  public List<BaseAction> getActionList() {
    List<BaseAction> list = new ArrayList<>();
    list.add(new ImageAction());
    SessionCustomization customization = this.customization;
    if (customization != null) {
      ArrayList<BaseAction> actions = customization.actions;
      if (actions != null) {
        list.addAll(actions);
      }
    }
    return list;
  }

  @Override
  public void initInputPanel() {
    InputPanel inputPanel = this.inputPanel;
    // The panel is built once; later calls only reload it with the current container and
    // customization.
    if (inputPanel == null) {
      Container container = this.container;
      Intrinsics.checkNotNullExpressionValue(container, "container");
      View rootView = this.rootView;
      Intrinsics.checkNotNullExpressionValue(rootView, "rootView");
      this.inputPanel = new CustomInputPanel(container, rootView, this.getActionList(), this);
      this.inputPanel.setCustomization(this.customization);
    } else {
      inputPanel.reload(this.container, this.customization);
    }

    ViewExtKt.setTriggerClickListener((TextView)this._$_findCachedViewById(com.elsavel.dorviren.R.id.hint_info),
      
        new Function1() {

          @Override
          public Object invoke(Object value) {
            invoke((TextView) value);
            return Unit.INSTANCE;
          }

          public final void invoke(TextView it) {
            Context context = CustomerServiceFragment.this.getContext();
            if (context != null) {
              Intrinsics.checkNotNullExpressionValue(context, "it1");
              VipRechargeActivity.starter.start(context);
            }

          }
        });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this._$_clearFindViewByIdCache();
  }

  @Override
  public void onPressed2() {
    LogX.d(this.tag, "onPressed() called");
    // The chat with customer service is saved only once, on the first send
    if (this.needSaveChat) {
      String sessionId = this.sessionId;
      Intrinsics.checkNotNullExpressionValue(sessionId, "sessionId");
      this.saveCustomerService(sessionId);
      this.needSaveChat = false;
    }

    this.inputPanel.onTextSend();
  }
}
