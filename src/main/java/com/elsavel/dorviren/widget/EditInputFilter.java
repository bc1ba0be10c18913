/*
 * Input filter for amount fields. It allows digits and at most one dot, no leading dot, no value
 * above MAX_VALUE and no more than two digits after the dot. Returning null accepts the edit.
 * Returning dest.subSequence(dstart, dend) puts back the text being replaced, which rejects the
 * edit.
 */
package com.elsavel.dorviren.widget;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditInputFilter implements InputFilter {
    public static final int PONTINT_LENGTH = 2;  //小数点后面的位数

    public static final double MAX_VALUE = 99999999.99;   //edittext最大输入值，以实际需求为准

    public Pattern p; //正则表达式
    public EditInputFilter(){
        p=Pattern.compile("[0-9]*");

    }
    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        String dindex=dest.toString();
        // An empty source means a deletion, and deletions are always accepted.
        if("".equals(source.toString())){
            return null;
        }
        Matcher matcher=p.matcher(source);
        //已经存在小数点的情况下，只能输入数字
        if(dindex.contains(".")) {
            if (!matcher.matches()) {
                return dest.subSequence(dstart, dend);
            }
        }else{
            if((!matcher.matches())&&(!source.equals("."))) {
                return dest.subSequence(dstart, dend);
            }
        }
        //小数点不能在首位输入
        if(dindex.equals("")&&source.equals(".")){
            return "";
        }
        if(!source.toString().equals("")&&!source.equals(".")){
            // The candidate text is the old text with source spliced in. For example, typing "4"
            // at the end of "12.3" gives "12.34" = 12.34.
            Double setScale = Double.parseDouble(dest.toString().substring(0, dstart)
                    + source.toString()
                    + dest.toString().substring(dend, dest.toString().length()));
            //判断数字范围，代表的是设置edittext输入的最大值，实际需求
            if(setScale>MAX_VALUE){
                // For example, "99999999.99" followed by another digit gives a value above
                // MAX_VALUE, so the input is refused.
                return dest.subSequence(dstart, dend);
            }else if(setScale==MAX_VALUE&&source.toString().equals(".")){
                return dest.subSequence(dstart, dend);
            }
        }

        //判断小数点后只能输入两位
        if(dindex.contains(".")&& dend-dindex.indexOf(".")>PONTINT_LENGTH) {

            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
