package app.chat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.model.bean.MessgeTemplate;

import app.util3.ViewExtKt;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Binds message templates as single-line rows and reports taps through a callback that can be
 * swapped. Each row's label depends on the des value: "1" gets a question prefix, "0" with type 1
 * gets an answer prefix, any other "0" is indented by eight spaces, and other values leave the
 * text untouched. A tap passes the template's title to whichever listener is installed when the
 * tap happens. That listener starts as the shared no-op.
 */
public final class MessageTemplateAdapter extends RvCommonAdapter<MessgeTemplate> {
    /**
     * Looked up on every tap through getSelectOnclick, so replacing it also redirects taps on rows
     * that are already bound.
     */
    public Function1<? super String, Unit> selectListener = DefaultSelectAction.INSTANCE;

    public final Function1<String, Unit> getSelectOnclick() {
        return (Function1<String, Unit>) selectListener;
    }

    public final void setSelectOnclick(Function1<? super String, Unit> selectOnclick) {
        selectListener = selectOnclick;
    }

    public MessageTemplateAdapter(Context context, int layoutId, List<? extends MessgeTemplate> list) {
        super(context, layoutId, (List<MessgeTemplate>) list);
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder viewHolder, MessgeTemplate messgeTemplate, int position) {
        TextView view = (TextView) viewHolder.getView(R.id.city);
        String des = messgeTemplate.getDes();
        if (des != null) {
            // This is the string-switch pattern: "0" hashes to 48 and "1" to 49, and equals then
            // confirms the exact match.
            int hashCode = des.hashCode();
            // Values other than "0" and "1", and null, set no text, so a recycled row keeps its
            // previous label.
            if (hashCode != 48) {
                if (hashCode == 49 && des.equals("1")) {
                    view.setText("问：" + messgeTemplate.getTitle());
                }
            } else if (des.equals("0")) {
                if (messgeTemplate.getType() == 1) {
                    view.setText("答：" + messgeTemplate.getTitle());
                } else {
                    view.setText("        " + messgeTemplate.getTitle());
                }
            }
        }
        // A new TemplateClick is made on every bind, so each row reports its own current template.
        ViewExtKt.setTriggerClickListener(viewHolder.getConvertView(), new TemplateClick(messgeTemplate));
    }

    /**
     * Inner click handler that asks the enclosing adapter for its listener at tap time and passes
     * it this template's title. super(1) declares an arity of one argument.
     */
    public final class TemplateClick extends Lambda<Unit> implements Function1<View, Unit> {
        final MessgeTemplate datas;

        @Override
        public Unit invoke(View view) {
            Function1<String, Unit> selectOnclick = getSelectOnclick();
            String title = datas.getTitle();
            selectOnclick.invoke(title);
            return Unit.INSTANCE;
        }

        TemplateClick(MessgeTemplate messgeTemplate) {
            super(1);
            datas = messgeTemplate;
        }
    }
}
