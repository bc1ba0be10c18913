package app.franchise;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.MonthlyInquiryActivity;

import inject.MembersInjector;

public final class MonthlyInquiryActivityMembersInjector implements MembersInjector<MonthlyInquiryActivity> {
   
   public static void injectInquiryDataSource(MonthlyInquiryActivity monthlyInquiryActivity, MonthlyInquiryActivity.MonthlyInquiryDataSource monthlyInquiryDataSource) {
      monthlyInquiryActivity.dataSource = monthlyInquiryDataSource;
   }
   
   /**
    * This activity's field is named iRefreshViewHolder, unlike the refreshViewHolder used by most
    * sibling activities.
    */
   public static void injectRefreshViewHolder(MonthlyInquiryActivity monthlyInquiryActivity, PtrRefreshViewHolder ptrRefreshViewHolder) {
      monthlyInquiryActivity.iRefreshViewHolder = ptrRefreshViewHolder;
   }
}
