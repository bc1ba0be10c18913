/*
 * Dagger members injector for MonthlyInquiryActivity: on injectMembers it takes the activity's
 * nested MonthlyInquiryDataSource and a PtrRefreshViewHolder from its providers and assigns them,
 * in that order, to the activity's dataSource and iRefreshViewHolder fields.
 */
package app.franchise;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.MonthlyInquiryActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MonthlyInquiryActivityMembersInjector implements MembersInjector<MonthlyInquiryActivity> {
   private final Provider<MonthlyInquiryActivity.MonthlyInquiryDataSource> dataSourceProvider;
   /**
    * Named iRefreshViewHolderProvider, yet it supplies the concrete PtrRefreshViewHolder type.
    */
   private final Provider<PtrRefreshViewHolder> iRefreshViewHolderProvider;

   public MonthlyInquiryActivityMembersInjector(Provider<MonthlyInquiryActivity.MonthlyInquiryDataSource> dataSourceProvider, Provider<PtrRefreshViewHolder> iRefreshViewHolderProvider) {
      this.dataSourceProvider = dataSourceProvider;
      this.iRefreshViewHolderProvider = iRefreshViewHolderProvider;
   }

   /**
    * Both providers are asked for a value on every call.
    */
   @Override
   public void injectMembers(MonthlyInquiryActivity instance) {
      injectInquiryDataSource(instance, dataSourceProvider.get());
      injectRefreshViewHolder(instance, iRefreshViewHolderProvider.get());
   }

   
   public static void injectInquiryDataSource(MonthlyInquiryActivity monthlyInquiryActivity, MonthlyInquiryActivity.MonthlyInquiryDataSource monthlyInquiryDataSource) {
      monthlyInquiryActivity.dataSource = monthlyInquiryDataSource;
   }
   
   /**
    * The method is named for refreshViewHolder but writes the activity's iRefreshViewHolder field.
    */
   public static void injectRefreshViewHolder(MonthlyInquiryActivity monthlyInquiryActivity, PtrRefreshViewHolder ptrRefreshViewHolder) {
      monthlyInquiryActivity.iRefreshViewHolder = ptrRefreshViewHolder;
   }
}
