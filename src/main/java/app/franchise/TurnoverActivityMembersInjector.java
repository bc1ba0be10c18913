/*
 * Dagger members injector for TurnoverActivity: injectMembers takes the activity's nested
 * TurnoverDataSource and a PtrRefreshViewHolder from their providers and assigns them, data source
 * first, to the activity's dataSource and refreshViewHolder fields.
 */
package app.franchise;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.TurnoverActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TurnoverActivityMembersInjector implements MembersInjector<TurnoverActivity> {
   private final Provider<TurnoverActivity.TurnoverDataSource> dataSourceProvider;
   private final Provider<PtrRefreshViewHolder> refreshViewHolderProvider;

   public TurnoverActivityMembersInjector(Provider<TurnoverActivity.TurnoverDataSource> dataSourceProvider, Provider<PtrRefreshViewHolder> refreshViewHolderProvider) {
      this.dataSourceProvider = dataSourceProvider;
      this.refreshViewHolderProvider = refreshViewHolderProvider;
   }

   /**
    * Values come from the providers on each call, so repeated injection overwrites both fields.
    */
   @Override
   public void injectMembers(TurnoverActivity instance) {
      injectTurnoverDataSource(instance, dataSourceProvider.get());
      injectRefreshViewHolder(instance, refreshViewHolderProvider.get());
   }

   
   /**
    * Static setter that writes the field directly and can be used without an injector instance.
    */
   public static void injectTurnoverDataSource(TurnoverActivity turnoverActivity, TurnoverActivity.TurnoverDataSource turnoverDataSource) {
      turnoverActivity.dataSource = turnoverDataSource;
   }
   
   public static void injectRefreshViewHolder(TurnoverActivity turnoverActivity, PtrRefreshViewHolder ptrRefreshViewHolder) {
      turnoverActivity.refreshViewHolder = ptrRefreshViewHolder;
   }
}
