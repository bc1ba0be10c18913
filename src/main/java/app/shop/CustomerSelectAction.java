/*
 * Handles a click on a customer-service item. It collects each customer service in the owner
 * fragment's ShopInfo whose user id equals the clicked user's id. It encodes them with save code 3
 * as customerServiceJson on the fragment's shared store params, then saves the store through the
 * fragment. invoke unboxes the Integer and delegates to onCustomerSelected.
 */
package app.shop;

import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.ui.cooperationtojoin.data.FranchiseStoreCustomerService;
import com.elsavel.dorviren.ui.cooperationtojoin.data.ShopInfo;
import com.elsavel.dorviren.ui.cooperationtojoin.data.UserParam;
import com.elsavel.dorviren.util.GsonUtil;
import com.elsavel.dorviren.util.LogX;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomerSelectAction
  extends Lambda<Unit>
  implements Function2<Integer, UserInfo, Unit>
{
  public final CustomerAdapterFactory factory;

  public CustomerSelectAction(CustomerAdapterFactory factory)
  {
    super(2);
    this.factory = factory;
  }

  @Override
  public Unit invoke(Integer position, UserInfo info)
  {
    onCustomerSelected(((Number)position).intValue(), info);
    return Unit.INSTANCE;
  }

  public final void onCustomerSelected(int position, UserInfo info)
  {
    ArrayList<UserParam> params = new ArrayList<>();
    ShopInfo shopInfo = factory.owner.getShopInfo();
    // A missing ShopInfo or service list leaves params empty, and the empty list is still encoded
    // and saved.
    List<FranchiseStoreCustomerService> services = shopInfo != null ? shopInfo.getFranchiseStoreCustomerServiceList() : null;
    if (services != null) {
      for (FranchiseStoreCustomerService service : services) {
        // the chosen customer service is marked for removal
        if (Intrinsics.areEqual(service.getUserId(), info != null ? info.getId() : null)) {
          // Each matching service becomes one UserParam: the service id goes in the first slot and
          // the user id in the third. areEqual also matches a null clicked user against services
          // whose user id is null.
          params.add(new UserParam(service.getId(), null, service.getUserId(), 3));
        }
      }
    }
    factory.owner.getStoreParams().setCustomerServiceJson(GsonUtil.parseObject(params));
    LogX.d(StoreEditFragment.tagOf(factory.owner), " 修改客服 ");
    StoreEditFragment fragment = factory.owner;
    // This goes through saveStore, so it creates or updates depending on shopInfo's id, and it
    // sends every field already held in the shared params.
    StoreEditFragment.saveStoreOf(fragment, fragment.getStoreParams());
  }
}
