package com.elsavel.dorviren.widget.filterpopwindow;

import java.util.List;

/**
 * An entry of a filter tree (e.g. province, city, district): code, names, parent and children.
 */
public interface FilterInfoUiModel {

    List<? extends FilterInfoUiModel> getFilterChild();

    String getFilterCode();

    String getFilterName();

    String getFilterParentName();

    String getFilterParentNum();

    String getFilterShowName();
}
