package app.franchise;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.TurnoverActivity;

import inject.MembersInjector;

/**
 * Sets the activity's nested TurnoverDataSource and its refresh view holder by direct field
 * assignment.
 */
public final class TurnoverActivityMembersInjector implements MembersInjector<TurnoverActivity> {
   
   public static void injectTurnoverDataSource(TurnoverActivity turnoverActivity, TurnoverActivity.TurnoverDataSource turnoverDataSource) {
      turnoverActivity.dataSource = turnoverDataSource;
   }
   
   public static void injectRefreshViewHolder(TurnoverActivity turnoverActivity, PtrRefreshViewHolder ptrRefreshViewHolder) {
      turnoverActivity.refreshViewHolder = ptrRefreshViewHolder;
   }
}
