/*
 * Builds the fragment's customer adapter when it is first used. The adapter is a KefuAddAdapter on
 * the fragment's context with an empty list, and its item click goes to a CustomerSelectAction
 * that holds this factory so it can reach the owning fragment.
 */
package app.shop;

import app.dorviren.adapter.KefuAddAdapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CustomerAdapterFactory
  extends Lambda<KefuAddAdapter>
  implements Function0<KefuAddAdapter>
{
  /**
   * The fragment whose context, ShopInfo and shared store params the adapter and its click action
   * use.
   */
  public final StoreEditFragment owner;

  public CustomerAdapterFactory(StoreEditFragment owner)
  {
    super(0);
    this.owner = owner;
  }

  @Override
  public final KefuAddAdapter invoke()
  {
    KefuAddAdapter adapter = new KefuAddAdapter(StoreEditFragment.contextOf(owner), new ArrayList<>());
    adapter.setOnItemClick(new CustomerSelectAction(this));
    return adapter;
  }
}
