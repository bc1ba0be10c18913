/*
 * Backs a list editor of News entries, each with a picture, an editable description and buttons to
 * add a picture, save, delete and add a new entry after it. convert binds each row: it shows or
 * hides the picture, keeps one text watcher per view that copies typed text back into the row's
 * News, and gives each button a handler holding that bind's item and position. Add-picture, save
 * and delete go out to callbacks that can be replaced, while adding an entry and confirming a
 * delete change mDatas here through addDynamicAfter and removeItem. When removeItem or
 * updateDynamics would leave the list empty, they put a single blank News in its place.
 */
package app.dorviren.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.util3.ImageLoaderKt;
import app.util3.ViewExtKt;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.ui.cooperationtojoin.data.News;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import okhttp3.internal.Util;

import kotlin.Unit;

import java.util.List;

/**商铺动态编辑器*/
public final class DynamicEditAdapter extends RvCommonAdapter<News> {

    /**
     * The callbacks start as shared do-nothing listeners, so the handlers can call them without
     * null checks; the setters replace them and reject null.
     */
    public Function1<? super Integer, Unit> onAddPicClick = DefaultAddPicListener.instance;

    /**
     * The listener gets the position, the row's News and a confirm block. The row is removed only
     * if the listener runs that block, and the default listener never runs it.
     */
    public Function3<? super Integer, ? super News, ? super Function0<Unit>, Unit> onDelClick = DefaultDelListener.instance;

    public Function2<? super Integer, ? super News, Unit> onSaveClick =DefaultSaveListener.instance;

    public final void setOnAddPicClick(Function1<? super Integer, Unit> function1){
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onAddPicClick = function1;
    }

    public final void setOnDelClick(Function3<? super Integer, ? super News, ? super Function0<Unit>, Unit> function3){
        Intrinsics.checkNotNullParameter(function3, "<set-?>");
        this.onDelClick = function3;
    }

    public final void setOnSaveClick(Function2<? super Integer, ? super News, Unit> function2){
        Intrinsics.checkNotNullParameter(function2, "<set-?>");
        this.onSaveClick = function2;
    }

    /**
     * The getters cast the wildcard field types to concrete ones so the handlers can pass an int
     * position and a News.
     */
    public final Function1<Integer, Unit> getOnAddPicClick(){
        return (Function1<Integer, Unit>) onAddPicClick;
    }

    public final Function3<Integer, News, Function0<Unit>, Unit> getOnDelClick(){
        return (Function3<Integer, News, Function0<Unit>, Unit>) (Function3) onDelClick;
    }

    public final Function2<Integer, News, Unit> getOnSaveClick(){
        return (Function2<Integer, News, Unit>) onSaveClick;
    }
    /**
     * Removes the row at position, then rebinds every row from position to the end, because each
     * bound handler keeps the position it was bound with. Example: with three rows, removing 1
     * leaves two, and notifyItemRangeChanged(1, 1) rebinds the row that moved up. Removing the
     * only row at 0 empties the list, so a blank News is inserted at 0 and rebound with the range
     * (0, 1).
     */
    public final void removeItem(int position){
        // On an empty list it returns at once instead of calling remove.
        if (this.mDatas.isEmpty()){
            return;
        }
        this.mDatas.remove(position);
        notifyItemRemoved(position);
        if (this.mDatas.isEmpty()){
            News news = new News();
            this.mDatas.add(news);
            notifyItemInserted(position);
        }
        if (position < this.mDatas.size()){
            notifyItemRangeChanged(position,this.mDatas.size() - position);
        }
    }
    public DynamicEditAdapter(Context context,List<News> list) {
        super(context, R.layout.layout_shop_dynamic_item, list);
    }
    /**
     * Runs the rounded-corner image load for one row. The constructor does not keep its adapter
     * and position arguments.
     */
    private final class PictureLoadRunnable implements Runnable{
        private final ImageView view;
        private final News news;

        @Override
        public  final void run(){
            ImageLoaderKt.loadRoundedCornerImageAspectRatio(this.view, this.news.getPicture(),16);
        }

        public PictureLoadRunnable(ImageView v, DynamicEditAdapter dtaAdapter, News news, int position) {
            this.view = v;
            this.news = news;
        }
    }
    /**
     * Each click handler below is made fresh on every bind and keeps that bind's News and
     * position, which it forwards when its view is tapped.
     */
    private final class SaveClickHandler extends Lambda implements Function1 {
        private final News storeNews;
        private final int position;

        public  final void invoke(TextView it) {
            DynamicEditAdapter.this.getOnSaveClick().invoke(this.position, this.storeNews);
        }

        @Override
        public  Object invoke(Object view) {
           this.invoke((TextView)view);
            return Unit.INSTANCE;
        }

        public SaveClickHandler(News news,int position) {
            super(1);
            this.storeNews = news;
            this.position = position;
        }
    }
    private final class AddPicClickHandler extends Lambda implements Function1 {
        private final News storeNews;
        private final int position;

        public  final void invoke(FrameLayout it) {
            DynamicEditAdapter.this.getOnAddPicClick().invoke(this.position);
        }

        @Override
        public  Object invoke(Object view) {
            this.invoke((FrameLayout)view);
            return Unit.INSTANCE;
        }

        public AddPicClickHandler(News news,int position) {
            super(1);
            this.storeNews = news;
            this.position = position;
        }

    }
    /**
     * Adds a blank entry right after this row, inside the adapter, with no outside callback.
     */
    private final class AddClickHandler extends Lambda implements Function1 {
        private final News storeNews;
        private final int position;

        public  final void invoke(TextView it) {
            DynamicEditAdapter.this.addDynamicAfter(this.position);
        }

        @Override
        public  Object invoke(Object view) {
            this.invoke((TextView)view);
            return Unit.INSTANCE;
        }

        public AddClickHandler(News news,int position) {
            super(1);
            this.storeNews = news;
            this.position = position;
        }

    }
    private final class DeleteClickHandler extends Lambda implements Function1 {
        private final News storeNews;
        private final int position;

        public  final void invoke(TextView it) {
            // Gives the listener a new confirm block. Running that block removes the position this
            // handler was bound with.
            DynamicEditAdapter.this.getOnDelClick().invoke(this.position, this.storeNews, new DeleteConfirmHandler());
        }

        @Override
        public  Object invoke(Object view) {
           this.invoke((TextView)view);
            return Unit.INSTANCE;
        }

        public DeleteClickHandler(News news,int position) {
            super(1);
            this.storeNews = news;
            this.position = position;
        }

        /** Removes the item once the delete listener confirms. */
        private final class DeleteConfirmHandler extends Lambda implements Function0 {
            public  final void confirmDelete() {
                DynamicEditAdapter.this.removeItem(position);
            }

            @Override
            public Unit invoke() {
                this.confirmDelete();
                return Unit.INSTANCE;
            }

            public DeleteConfirmHandler() {
                super(0);
            }
        }
    }
    /**
     * Copies the field's text into its News after every change, so the description is kept in the
     * data when the view is recycled; a null Editable stores null.
     */
    private final class DescriptionWatcher implements TextWatcher {
        private final News item;

        /**新闻描述*/
        @Override
        public void afterTextChanged(Editable s) {
            this.item.setDynamicDescription(s != null ? s.toString() : null);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public DescriptionWatcher(News news) {
            this.item = news;
        }
    }
    @Override
    public void convert(ViewHolder holder, News item,int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (item!=null){
            CharSequence picture = item.getPicture();
            // A null or empty picture hides the image view. Otherwise the view is shown and the
            // load is posted to the view's message queue rather than run during binding.
            if (picture == null || picture.length() == 0){
               holder.getView(R.id.image).setVisibility(View.GONE);
            }else{
                ImageView imageView = holder.getView(R.id.image);
                imageView.setVisibility(View.VISIBLE);
                imageView.post(new DynamicEditAdapter.PictureLoadRunnable(imageView,this,item,position));
            }

            ViewExtKt.setTriggerClickListener(holder.getView(R.id.flAddPic), new DynamicEditAdapter.AddPicClickHandler(item,position));
            DescriptionWatcher watcher = new DescriptionWatcher(item);
            TextView descriptionView = (AppCompatEditText) holder.getView(R.id.description);
            // The view's tag holds the watcher added on its last bind, so that watcher can be
            // found and removed; any tag that is not a TextWatcher counts as no watcher.
            Object tag = descriptionView.getTag();
            if(!(tag instanceof TextWatcher)){
                tag = null;
            }

            // drop the watcher left by the item this recycled view showed before
            descriptionView.removeTextChangedListener((TextWatcher) tag);
            // setText runs only after the old watcher is gone, so this item's text is not written
            // into the previous item. The new watcher is added afterwards, so setText does not
            // trigger it either.
            descriptionView.setText(item.getDynamicDescription());
            descriptionView.addTextChangedListener(watcher);
            tag = watcher;
            descriptionView.setTag(tag);
            // All three buttons get new handlers on each bind, so they carry this bind's item and
            // position.
            ViewExtKt.setTriggerClickListener(holder.getView(R.id.delDynamic), new DynamicEditAdapter.DeleteClickHandler(item,position));
            ViewExtKt.setTriggerClickListener(holder.getView(R.id.saveDynamic), new DynamicEditAdapter.SaveClickHandler(item,position));
            ViewExtKt.setTriggerClickListener(holder.getView(R.id.addDynamic), new DynamicEditAdapter.AddClickHandler(item,position));
        }
    }
    /**
     * Inserts a blank News with save value 1 at position + 1, then rebinds from there to the end
     * so the rows pushed down get their new positions. Example: with three rows and position 0,
     * the entry goes in at 1, the list grows to four, and notifyItemRangeChanged(1, 3) rebinds the
     * new row and the two rows that moved.
     */
    public final void addDynamicAfter(int position){
        int insertPosition = position + 1;
        List<News> mDatas = this.mDatas;
        News item = new News();
        item.setSave(1);
        Unit result = Unit.INSTANCE;
        mDatas.add(insertPosition,item);
        notifyItemInserted(insertPosition);
        notifyItemRangeChanged(insertPosition,this.mDatas.size() - insertPosition);
    }
    /**
     * Replaces the list through refresh. An empty input becomes a list holding one blank News, so
     * the editor still shows one entry.
     */
    public final void updateDynamics(List<News> map2){
        Intrinsics.checkNotNullParameter(map2,"map2");
        if(map2.isEmpty()){
            this.refresh(Util.immutableListOf(new News()));
        }else{
            this.refresh(map2);
        }
    }



    /**
     * These shared default listeners do nothing beyond the parameter null checks that some of them
     * make.
     */
    private static final class DefaultAddPicListener extends Lambda implements Function1 {
        public static final  DynamicEditAdapter.DefaultAddPicListener instance = new DynamicEditAdapter.DefaultAddPicListener();

        public  void invoke(int it) {
        }

        @Override
        public  Object invoke(Object value) {
            // The generic invoke unboxes the Number argument and calls the int overload.
            this.invoke(((Number)value).intValue());
            return Unit.INSTANCE;
        }

        public DefaultAddPicListener() {
            super(1);
        }
    }
    private static final class DefaultSaveListener extends Lambda implements Function2 {
        public static final  DynamicEditAdapter.DefaultSaveListener instance= new DynamicEditAdapter.DefaultSaveListener();

        public  void invoke(int  pos, News  storeNews) {
            Intrinsics.checkNotNullParameter(storeNews, "storeNews");
        }

        @Override
        public  Object invoke(Object pos, Object storeNews) {
            this.invoke(((Number)pos).intValue(), (News)storeNews);
            return Unit.INSTANCE;
        }

        public DefaultSaveListener() {
            super(2);
        }
    }
    private static final class DefaultDelListener extends Lambda implements Function3 {
        public static final  DynamicEditAdapter.DefaultDelListener instance = new DynamicEditAdapter.DefaultDelListener();

        public  void invoke(int  num, News  storeNews, Function0 block) {
            Intrinsics.checkNotNullParameter(storeNews, "storeNews");
            Intrinsics.checkNotNullParameter(block, "block");
        }

        @Override
        public  Object invoke(Object num, Object storeNews, Object block) {
            this.invoke(((Number)num).intValue(), (News)storeNews, (Function0)block);
            return Unit.INSTANCE;
        }

        public DefaultDelListener() {
            super(3);
        }
    }
}
