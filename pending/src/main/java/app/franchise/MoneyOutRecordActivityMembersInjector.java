package app.franchise;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.MoneyOutRecordActivity;

import inject.MembersInjector;

/**
 * Sets the activity's nested RecordDataSource and its refresh view holder, each by direct field
 * assignment.
 */
public final class MoneyOutRecordActivityMembersInjector implements MembersInjector<MoneyOutRecordActivity> {
   
   public static void injectRecordDataSource(MoneyOutRecordActivity moneyOutRecordActivity, MoneyOutRecordActivity.RecordDataSource recordDataSource) {
      moneyOutRecordActivity.dataSource = recordDataSource;
   }
   
   public static void injectRefreshViewHolder(MoneyOutRecordActivity moneyOutRecordActivity, PtrRefreshViewHolder ptrRefreshViewHolder) {
      moneyOutRecordActivity.refreshViewHolder = ptrRefreshViewHolder;
   }
}
