/*
 * Dagger members injector for MoneyOutRecordActivity: injectMembers takes the activity's nested
 * RecordDataSource and a PtrRefreshViewHolder from their providers and stores them, record source
 * first, in the activity's dataSource and refreshViewHolder fields through the static setters.
 */
package app.franchise;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.MoneyOutRecordActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MoneyOutRecordActivityMembersInjector implements MembersInjector<MoneyOutRecordActivity> {
   private final Provider<MoneyOutRecordActivity.RecordDataSource> dataSourceProvider;
   private final Provider<PtrRefreshViewHolder> refreshViewHolderProvider;

   public MoneyOutRecordActivityMembersInjector(Provider<MoneyOutRecordActivity.RecordDataSource> dataSourceProvider, Provider<PtrRefreshViewHolder> refreshViewHolderProvider) {
      this.dataSourceProvider = dataSourceProvider;
      this.refreshViewHolderProvider = refreshViewHolderProvider;
   }

   /**
    * Each call asks both providers for values again, so repeated injection overwrites both fields.
    */
   @Override
   public void injectMembers(MoneyOutRecordActivity instance) {
      injectRecordDataSource(instance, dataSourceProvider.get());
      injectRefreshViewHolder(instance, refreshViewHolderProvider.get());
   }

   
   /**
    * Writes the field directly; the static form lets one field be set without an injector
    * instance.
    */
   public static void injectRecordDataSource(MoneyOutRecordActivity moneyOutRecordActivity, MoneyOutRecordActivity.RecordDataSource recordDataSource) {
      moneyOutRecordActivity.dataSource = recordDataSource;
   }
   
   public static void injectRefreshViewHolder(MoneyOutRecordActivity moneyOutRecordActivity, PtrRefreshViewHolder ptrRefreshViewHolder) {
      moneyOutRecordActivity.refreshViewHolder = ptrRefreshViewHolder;
   }
}
