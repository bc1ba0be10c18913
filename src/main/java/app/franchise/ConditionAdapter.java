/*
 * Binds a list of Condition items as an accordion: each row shows a title and content, plus an
 * image and an arrow that follow the item's expansion flag. A row click may first report the item
 * to an outside listener. It then expands that row, collapses whichever row was open, and redraws
 * the whole list. Expansion state lives in two places, the flags on the Condition items and the
 * adapter's selected index, and the click handler keeps them in step.
 */
package app.franchise;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.Condition;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import app.util3.ImageLoaderKt;
import app.util3.ViewExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class ConditionAdapter extends RvCommonAdapter<Condition> {
  /**
   * Index of the expanded row, or -1 when none is open; setSelectedPosition changes only this
   * index, not any item's expansion flag.
   */
  private int selectedPosition = -1;
  
  /**
   * Receives the title and position of a clicked item that has no content; it may be null, in
   * which case such clicks only toggle expansion.
   */
  private Function2<? super String, ? super Integer, Unit> onItemClickListener;
  
  public ConditionAdapter(Context context, ArrayList<Condition> datas) {
    super(context, com.elsavel.dorviren.R.layout.item_condition, datas);
  }
  
  public final int getSelectedPosition() {
    return this.selectedPosition;
  }
  
  public final Function2<String, Integer, Unit> getOnItemClickListener() {
    return (Function2)this.onItemClickListener;
  }
  
  public final void setOnItemClickListener(Function2<? super String, ? super Integer, Unit> paramFunction2) {
    this.onItemClickListener = paramFunction2;
  }
  
  public final void setSelectedPosition(int paramInt) {
    this.selectedPosition = paramInt;
  }
  
  @Override
  public void convert(ViewHolder paramViewHolder, final Condition item, final int paramInt) {
    if (paramViewHolder == null || item == null)
      return; 
    ((TextView)paramViewHolder.getView(com.elsavel.dorviren.R.id.title)).setText(item.getTitle());
    ((TextView)paramViewHolder.getView(com.elsavel.dorviren.R.id.content)).setText(item.getContent());
    ImageView imageView = (ImageView)paramViewHolder.getView(com.elsavel.dorviren.R.id.image);
    ImageLoaderKt.loadImageAspectRatio(imageView, item.getImg());
    // A collapsed row's image is GONE, so it takes no space.
    imageView.setVisibility(item.getExpansion() ? View.VISIBLE : View.GONE);
    ImageView imageView2 = (ImageView)paramViewHolder.getView(com.elsavel.dorviren.R.id.arrow);
    float rotation;
    // The arrow is rotated to 90 degrees when the row is expanded and to -90 degrees when it is
    // collapsed.
    if (item.getExpansion()) {
      rotation = 90.0f;
    } else {
      rotation = -90.0f;
    } 
    imageView2.setRotation(rotation);
    // Mask 1 with null: the throttle argument 0L is replaced by its default value
    ViewExtKt.setTriggerClickListener(paramViewHolder.getConvertView(), new Function1<View, Unit>() {
          @Override
          public Unit invoke(View param1View) {
            int i;
            CharSequence charSequence = item.getContent();
            if (charSequence == null || charSequence.length() == 0) {
              i = 1;
            } else {
              i = 0;
            } 
            // Items without content are reported to the listener by title
            if (i != 0) {
              Function2<String, Integer, Unit> function2 = ConditionAdapter.this.getOnItemClickListener();
              if (function2 != null) {
                function2.invoke(item.getTitle(), Integer.valueOf(paramInt));
              } 
            } 
            // Only one item is expanded at a time; clicking it again collapses it
            if (ConditionAdapter.this.getSelectedPosition() == paramInt) {
              item.setExpansion(false);
              ConditionAdapter.this.setSelectedPosition(-1);
              ConditionAdapter.this.notifyDataSetChanged();
              return Unit.INSTANCE;
            } 
            // Example: with row 2 open, clicking row 5 clears row 2's flag through mDatas, sets
            // row 5's flag and makes 5 the selected index. This relies on selectedPosition still
            // being a valid index into mDatas.
            if (ConditionAdapter.this.getSelectedPosition() == -1) {
              ConditionAdapter.this.setSelectedPosition(paramInt);
              item.setExpansion(true);
            } else {
              ((Condition)ConditionAdapter.this.mDatas.get(ConditionAdapter.this.getSelectedPosition())).setExpansion(false);
              item.setExpansion(true);
              ConditionAdapter.this.setSelectedPosition(paramInt);
            } 
            ConditionAdapter.this.notifyDataSetChanged();
            return Unit.INSTANCE;
          }
        });
  }
}
