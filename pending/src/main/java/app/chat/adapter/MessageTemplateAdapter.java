package app.chat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.model.bean.MessgeTemplate;

import app.util3.ViewExtKt;

import ec.l_2;

import java.util.List;

import wb.k_2;

public final class MessageTemplateAdapter extends RvCommonAdapter<MessgeTemplate> {
    /**
     * Starts as a no-op, so a tap before setSelectOnclick does nothing.
     */
    public l_2<? super String, k_2> selectListener = DefaultSelectAction.INSTANCE;

    public final l_2<String, k_2> getSelectOnclick() {
        return (l_2<String, k_2>) selectListener;
    }

    public final void setSelectOnclick(l_2<? super String, k_2> selectOnclick) {
        selectListener = selectOnclick;
    }

    public MessageTemplateAdapter(Context context, int layoutId, List<? extends MessgeTemplate> list) {
        super(context, layoutId, (List<MessgeTemplate>) list);
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void convert(jb.c viewHolder, MessgeTemplate messgeTemplate, int position) {
        TextView view = (TextView) viewHolder.getView(R.id.city);
        String des = messgeTemplate.getDes();
        // The hash checks are a string switch: "0" hashes to 48 and "1" to 49. Null or any other
        // value leaves the recycled text unchanged.
        if (des != null) {
            int hashCode = des.hashCode();
            if (hashCode != 48) {
                // "1" marks a question and gets a question prefix.
                if (hashCode == 49 && des.equals("1")) {
                    view.setText("问：" + messgeTemplate.getTitle());
                }
            } else if (des.equals("0")) {
                // Under "0", type 1 gets an answer prefix. Every other type gets a blank indent
                // instead.
                if (messgeTemplate.getType() == 1) {
                    view.setText("答：" + messgeTemplate.getTitle());
                } else {
                    view.setText("        " + messgeTemplate.getTitle());
                }
            }
        }
        ViewExtKt.setTriggerClickListener(viewHolder.getConvertView(), new TemplateClick(messgeTemplate));
    }

    public final class TemplateClick extends fc.l_2 implements l_2<View, k_2> {
        final MessgeTemplate datas;

        @Override
        public k_2 invoke(View view) {
            // The listener is read at tap time, so replacing it after binding still takes effect.
            // It receives the template title.
            l_2<String, k_2> selectOnclick = getSelectOnclick();
            String title = datas.getTitle();
            selectOnclick.invoke(title);
            return k_2.a;
        }

        TemplateClick(MessgeTemplate messgeTemplate) {
            super(1);
            datas = messgeTemplate;
        }
    }
}
